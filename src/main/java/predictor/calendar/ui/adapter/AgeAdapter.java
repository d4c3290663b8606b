/*
 * Fills one grid cell per entry of ages, reusing a recycled cell through view binding when one is
 * given, and writes each entry's year and age text into it.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.GvAgeItemBinding;
import predictor.calendar.ui.AcChongSha;

/**
 * 冲煞页“属X人年龄”两列表格：前两格是表头（出生年份/周岁），其后每格一个年份与周岁
 */
public class AgeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied.
     */
    private List<AcChongSha.ChongShaData.Age> ages;

    public AgeAdapter(Context context, List<AcChongSha.ChongShaData.Age> ages) {
        this.context = context;
        this.ages = ages;
    }

    @Override
    public int getCount() {
        return ages.size();
    }

    @Override
    public Object getItem(int position) {
        return ages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GvAgeItemBinding binding = convertView == null
                ? GvAgeItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : GvAgeItemBinding.bind(convertView);
        AcChongSha.ChongShaData.Age age = ages.get(position);
        binding.year.setText(age.year);
        binding.age.setText(age.age);
        // Set on every call because cells are recycled: positions 0 and 1 get the header
        // background, so in a two-column grid the whole first row is the header, and every later
        // position gets the normal one.
        binding.getRoot().setBackgroundResource(position < 2
                ? R.drawable.animal_chong_sha_age_item_head_bg : R.drawable.animal_chong_sha_age_item_bg);
        return binding.getRoot();
    }
}
