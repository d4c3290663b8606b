/*
 * Feeds the VIP feature grid: each cell shows a model's icon, translated name and translated yibi
 * text. The yibi text is drawn struck through. Cells are recycled through a holder kept in the
 * view's tag.
 */
package predictor.calendar.ui.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.vip.model.VIPModel;
import predictor.util.MyUtil;

/**
 * VIP模块适配器
 */
public class VIPModelAdapter extends BaseAdapter {

    private Context context;
    private List<VIPModel> list;

    public VIPModelAdapter(Context context, List<VIPModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem has no such check, so it expects a list.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the models carry none.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation, lookups and paint flags happen only for a new cell. A recycled cell keeps its
        // holder and its strike-through, so only data is rebound.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_model, parent, false);
            viewHolder.img_icon = convertView.findViewById(R.id.img_icon);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_yibi = convertView.findViewById(R.id.tv_yibi);
            // setFlags replaces the paint's flags with strike-through alone, and anti-aliasing is
            // then switched back on.
            viewHolder.tv_yibi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_yibi.getPaint().setAntiAlias(true);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VIPModel model = list.get(position);
        // All three fields are set on every call, so a reused cell shows nothing of its previous
        // item.
        viewHolder.img_icon.setImageResource(model.imageRes);
        viewHolder.tv_name.setText(MyUtil.TranslateChar( model.name,context));
        viewHolder.tv_yibi.setText(MyUtil.TranslateChar(model.yibi,context));

        return convertView;
    }

    /**
     * Caches the cell's views so findViewById runs once per inflated cell.
     */
    class ViewHolder {
        public ImageView img_icon;
        public TextView tv_name, tv_yibi;

    }
}
