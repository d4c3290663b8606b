/*
 * Shows a grid of physiognomy entries passed in through the "data" intent extra, with each cell
 * showing an entry's image and name, and opens AcPhysiognomyResult for a tapped entry. onCreate
 * reads the list into the data field and then initGrid attaches an adapter and a click listener.
 * Both look up that field by position, so the list must not change while the grid is on screen.
 * The result screen gets a one-element list under the same "data" key, the same shape this screen
 * reads.
 */
package predictor.calendar.ui.physiognomy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;

public class AcPhysiognomySelect extends BaseActivity {

    private GridView gv_grid;
    private List<Map<String, Object>> gridData;

    private List<AcPhysiognomy.PhysiognomyData> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_physiognomy_select);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_face);

        // The cast is unchecked. A missing extra leaves data null, and initGrid returns early in
        // that case.
        data = (List<AcPhysiognomy.PhysiognomyData>) getIntent().getSerializableExtra("data");
        initGrid();

    }

    private void initGrid() {

        gridData = new ArrayList<>();
        // With no list the method returns before the grid is looked up, so no adapter or click
        // listener is attached and the grid stays empty.
        if (data == null) {
            return;
        }
        for (AcPhysiognomy.PhysiognomyData d : data) {
            addData(d.img, d.name);
        }

        gv_grid = findViewById(R.id.gv_grid);

        gv_grid.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                ViewHolder holder;

                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(AcPhysiognomySelect.this).inflate(R.layout.physiognomy_select_item, null);
                    holder.tv_name = convertView.findViewById(R.id.tv_name);
                    holder.iv_img = convertView.findViewById(R.id.iv_img);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // The first two positions get 6dp of top padding. Because convertView may be a
                // recycled cell that still carries that padding, every other position resets it to
                // zero.
                if (position < 2) {
                    convertView.setPadding(0, DisplayUtil.dip2px(AcPhysiognomySelect.this, 6), 0, 0);
                } else {
                    convertView.setPadding(0, 0, 0, 0);
                }

                // Rows are read from the outer data field, not from gridData. This local name
                // shadows the field, hence the qualified access.
                AcPhysiognomy.PhysiognomyData data = AcPhysiognomySelect.this.data.get(position);

                holder.tv_name.setText(data.name);
                holder.iv_img.setImageResource(data.img);

                return convertView;
            }

            @Override
            public Object getItem(int position) {
                return AcPhysiognomySelect.this.data.get(position);
            }

            @Override
            public int getCount() {
                return AcPhysiognomySelect.this.data.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            class ViewHolder {

                public TextView tv_name;
                public ImageView iv_img;

            }
        });

        gv_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                intent.setClass(AcPhysiognomySelect.this, AcPhysiognomyResult.class);
                // The tapped entry is wrapped in a new list so the receiver gets a List, as this
                // screen does. For example, tapping position 3 sends a list holding only
                // data.get(3).
                List<AcPhysiognomy.PhysiognomyData> data = new ArrayList<>();
                data.add(AcPhysiognomySelect.this.data.get(position));
                intent.putExtra("data", (Serializable) data);
                startActivity(intent);

            }
        });

    }

    /**
     * Builds an img/name map per entry into gridData. The adapter and click handler never read
     * these maps; they read data directly.
     */
    private void addData(int img, String name) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("img", img);
        data.put("name", name);
        gridData.add(data);
    }


}
