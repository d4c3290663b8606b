/*
 * Shows a fixed list of eleven temple entries in a ListView inflated from temple_choose_list and
 * reports the tapped entry to an optional listener. GetData builds the entries from string and
 * drawable resources. init calls it twice, once for the list the click handler indexes and once
 * for the adapter, and positions match because both lists are built in the same order. AppAdapter
 * binds each entry's title, description and image into recycled row views through Holder.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import predictor.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class TempleChooseView extends LinearLayout {
    /**
     * The click handler reads TempleInfo from this list by the tapped position, not from the
     * adapter.
     */
    private List<TempleInfo> list;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListner onItemClickListner;

    public TempleChooseView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.temple_choose_list, this);
        ListView listView = (ListView) findViewById(R.id.lvTemples);
        list = GetData();
        // The adapter gets its own list from a second GetData call, with the same contents and
        // order as the list field.
        listView.setAdapter(new AppAdapter(GetData()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(list.get(position));
                }
            }
        });
    }

    /**
     * Each entry pairs a name string, a tip string, a drawable and a short code stored in
     * TempleInfo.data; the order here is the display order.
     */
    public List<TempleInfo> GetData() {
        List<TempleInfo> list = new ArrayList<TempleInfo>();

        list.add(new TempleInfo(getResources().getString(R.string.prophecy_gy_temple), getResources().getString(R.string.prophecy_gy_tip), R.drawable.qiuqian_god_gy, "gy"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_gg_temple), getResources().getString(R.string.prophecy_gg_tip), R.drawable.qiuqian_god_gg, "gg"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_mz_temple), getResources().getString(R.string.prophecy_mz_tip), R.drawable.qiuqian_god_mz, "mz"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_hdx_temple), getResources().getString(R.string.prophecy_hdx_tip), R.drawable.qiuqian_god_hdx, "hdx"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_yl_temple), getResources().getString(R.string.prophecy_yl_tip), R.drawable.qiuqian_god_yl, "yl"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_cs_temple), getResources().getString(R.string.prophecy_cs_tip), R.drawable.qiuqian_god_cs, "cs"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_zg_temple), getResources().getString(R.string.prophecy_zg_tip), R.drawable.qiuqian_god_zg, "zg"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_kz_temple), getResources().getString(R.string.prophecy_kz_tip), R.drawable.qiuqian_god_kz, "kz"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_lz_temple), getResources().getString(R.string.prophecy_lz_tip), R.drawable.qiuqian_god_lz, "lz"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_cg_temple), getResources().getString(R.string.prophecy_cg_tip), R.drawable.qiuqian_god_cg, "cg"));
        list.add(new TempleInfo(getResources().getString(R.string.prophecy_tdg_temple), getResources().getString(R.string.prophecy_tdg_tip), R.drawable.qiuqian_god_tdg, "tdg"));

        return list;
    }

    public void setItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClick(TempleInfo item);
    }

    /**
     * Binds rows from its own list; getCount is that list's size.
     */
    public class AppAdapter extends BaseAdapter {

        private List<TempleInfo> list;

        public AppAdapter(List<TempleInfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // On first use the row is inflated and its child views cached in a Holder stored as
            // the tag; recycled rows reuse the Holder.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.temple_choose_item, null);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
                holder.imgGod = (ImageView) convertView.findViewById(R.id.imgGod);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.tvTitle.setText(list.get(position).title);
            holder.tvDes.setText(list.get(position).des);
            holder.imgGod.setImageResource(list.get(position).img);
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            // The adapter exposes no items or ids; selection goes through the outer list and the
            // listener instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

    }

    /**
     * Caches the three child views of one row so getView avoids repeated lookups.
     */
    static class Holder {
        ImageView imgGod;
        TextView tvTitle, tvDes;
    }
}
