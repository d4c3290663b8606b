/*
 * Shows a list of PhysiognomyData taken from the serializable extra "data". Each row shows one
 * picture twice, on the left and on the right, with the translated name and explanation. If the
 * extra is missing, the list is treated as empty and the empty-state view is shown.
 */
package predictor.calendar.ui.physiognomy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.databinding.AcPhysiognomyResultBinding;
import predictor.calendar.databinding.PhysiognomyResultItemBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

/**
 * 面相分析结果：所选样子的解读。
 */
public class AcPhysiognomyResult extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcPhysiognomyResultBinding binding = AcPhysiognomyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An unchecked cast, so the sender must put a List of PhysiognomyData under "data"; any
        // other type fails with ClassCastException here.
        List<AcPhysiognomy.PhysiognomyData> list = (List<AcPhysiognomy.PhysiognomyData>) getIntent().getSerializableExtra("data");
        // A null extra becomes an empty list. The variable is final so the anonymous adapter can
        // capture it.
        final List<AcPhysiognomy.PhysiognomyData> data = list == null ? new ArrayList<AcPhysiognomy.PhysiognomyData>() : list;
        // Set once, because the list never changes after onCreate.
        binding.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.lvList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PhysiognomyResultItemBinding item = convertView == null
                        ? PhysiognomyResultItemBinding.inflate(getLayoutInflater(), parent, false)
                        : PhysiognomyResultItemBinding.bind(convertView);
                AcPhysiognomy.PhysiognomyData d = data.get(position);
                // Both image views show the same drawable, d.img.
                item.ivLeft.setImageResource(d.img);
                item.ivRight.setImageResource(d.img);
                item.tvName.setText(MyUtil.TranslateChar(d.name, AcPhysiognomyResult.this));
                item.tvExplain.setText(MyUtil.TranslateChar(d.explain, AcPhysiognomyResult.this));
                return item.getRoot();
            }
        });
    }
}
