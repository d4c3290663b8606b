/*
 * Shows a list of saved city strings, turning each one into a MyCity with
 * WeatherDataUtil.paseAreaCity and displaying its name after MyUtil.TranslateChar. Rows are
 * recycled through a ViewHolder kept in each view's tag. The sort flag fixed at construction picks
 * one of two row modes. In edit mode every row shows drag and remove icons. In normal mode the
 * first row is marked as default, and a long press broadcasts its position.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class WeatherCityAdapter extends ArrayAdapter<String> {

    private boolean sortEnabled;//是否可以拖动排序
    /**
     * Layout inflated for every row; it must contain the ids text, Icon, drag_handle,
     * click_remove, rlItem and tvDefault, because the holder casts each lookup.
     */
    private int itemLayout;
    private Context context;

    public WeatherCityAdapter(Context context, int resLayoutId, int textViewResourceId, List<String> values, boolean isSort) {
        super(context, resLayoutId, textViewResourceId, values);
        this.itemLayout = resLayoutId;
        this.sortEnabled = isSort;
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The item is parsed before the view is chosen, so new and recycled rows both get the same
        // city.
        MyCity city = WeatherDataUtil.paseAreaCity(getItem(position));
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the row's own layout params are lost; initHandleItem
            // sets a fixed size afterwards.
            convertView = LayoutInflater.from(getContext()).inflate(itemLayout, null);
            viewHolder.text = ((TextView) convertView.findViewById(R.id.text));
            viewHolder.icon = ((ImageView) convertView.findViewById(R.id.Icon));
            viewHolder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);
            viewHolder.click_remove = (ImageView) convertView.findViewById(R.id.click_remove);
            viewHolder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            viewHolder.tvDefault = (TextView) convertView.findViewById(R.id.tvDefault);
            // The holder is stored in the tag so a recycled view skips the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String strCity = MyUtil.TranslateChar(city.name, context);
        viewHolder.text.setText(strCity);
        // Recycled views keep the previous row's visibility, so initHandleItem must set every
        // toggled view on each call.
        initHandleItem(convertView, viewHolder, sortEnabled, position, city);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView text;
        ImageView drag_handle;
        ImageView click_remove;
        RelativeLayout rlItem;
        TextView tvDefault;
    }

    /**
     * 自定义item
     */
    private void initHandleItem(View item, ViewHolder holder, boolean isDrag, final int position, MyCity myCity) {
        if (isDrag) {
            holder.tvDefault.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.drag_handle.setVisibility(View.VISIBLE);
            holder.click_remove.setVisibility(View.VISIBLE);
        } else {
            // Only the top row is labelled default; with three cities, positions 1 and 2 hide
            // tvDefault.
            if (position == 0) {
                holder.tvDefault.setVisibility(View.VISIBLE);
            } else {
                holder.tvDefault.setVisibility(View.GONE);
            }
            holder.icon.setVisibility(View.GONE);
            holder.text.setPadding(DisplayUtil.dip2px(context, 20), 0, 0, 0);
            holder.drag_handle.setVisibility(View.GONE);
            holder.click_remove.setVisibility(View.GONE);
            holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Sends a broadcast with action "LongClick" and the row index under
                    // "position". Returning false leaves the long press unconsumed.
                    Intent intent = new Intent();
                    intent.setAction("LongClick");
                    intent.putExtra("position", position);
                    context.sendBroadcast(intent);
                    return false;
                }
            });
        }
        // Every row is forced to full width and a 56dp height, converted to pixels with dip2px.
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 56)));
    }

}
