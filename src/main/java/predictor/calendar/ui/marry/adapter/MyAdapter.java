/*
 * Binds a list of acMarryMainListBean entries to rows of a list widget, each row showing the
 * bean's title next to an image resource. getView inflates the row layout only when no recycled
 * view is passed in. It caches the two child views in a ViewHolder kept as the row's tag, so
 * reused rows skip the findViewById lookups. The list is kept by reference, not copied, so a
 * caller that changes it must then call notifyDataSetChanged.
 */
package predictor.calendar.ui.marry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.marry.model.acMarryMainListBean;

public class MyAdapter extends BaseAdapter {
    private List<acMarryMainListBean> list_data;
    private Context context;

    public MyAdapter() {

    }

    public MyAdapter(List<acMarryMainListBean> list_data, Context context) {
        this.list_data = list_data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list_data.size();
    }

    @Override
    public Object getItem(int position) {
        return list_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent builds the row without the parent's layout parameters;
            // the list widget applies its own when it adds the row.
            v = LayoutInflater.from(context).inflate(R.layout.ac_marry_main_list_item, null);
            viewHolder.ac_marry_main_tv = (TextView) v.findViewById(R.id.ac_marry_main_tv);
            viewHolder.left_img = (ImageView) v.findViewById(R.id.left_img);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        }

        acMarryMainListBean bean = list_data.get(position);
        viewHolder.ac_marry_main_tv.setText(bean.getTitle());
        // getImgId must return a drawable resource id, because setImageResource resolves it as
        // one.
        viewHolder.left_img.setImageResource(bean.getImgId());

        return v;
    }

    class ViewHolder {
        TextView ac_marry_main_tv;
        ImageView left_img;

    }
}
