/*
 * An ArrayAdapter that shows '#'-separated strings either as item rows or as header rows. A string
 * with four fields is an item: field 0 names a drawable, field 1 is the text and field 3 is a
 * state flag. Any other string is a header that shows field 0. sortEnabled switches item rows
 * between an add/remove toggle icon and a drag handle, and in sort mode it hides headers and items
 * whose flag is "0".
 */
package predictor.calender.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DragSortListAdapter extends ArrayAdapter<String> {

  private int itemLayout;
  private boolean sortEnabled;

  public DragSortListAdapter(Context context, int itemLayout, int textViewResourceId, List<String> objects, boolean sortEnabled) {
    super(context, itemLayout, textViewResourceId, objects);
    this.itemLayout = itemLayout;
    this.sortEnabled = sortEnabled;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    ViewHolder viewHolder;
    // The string is split again on every bind, including for recycled rows, so the fields always
    // match this position.
    String[] vs = getItem(position).split("#");
    if (convertView == null) {
      viewHolder = new ViewHolder();
      convertView = LayoutInflater.from(this.getContext()).inflate(itemLayout, null);
      viewHolder.text = (TextView) convertView.findViewById(R.id.text);
      viewHolder.icon = (ImageView) convertView.findViewById(R.id.Icon);
      viewHolder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);
      viewHolder.click_remove = (ImageView) convertView.findViewById(R.id.click_remove);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder)convertView.getTag();
    }
    // Layout runs before visibility is set, so a recycled row gets fresh height, icons and text
    // before it is shown or hidden.
    initHandleItem(convertView, viewHolder, vs);
    // In sort mode headers are hidden, and so are items flagged "0"; "a#b#c#0" hides and "a#b#c#1"
    // shows. Short-circuiting means vs[3] is read only when there are four fields.
    if((sortEnabled && vs.length != 4) || (sortEnabled && vs[3].equals("0"))) {
      convertView.setVisibility(View.GONE);
    } else {
      convertView.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  private void initHandleItem(View itemView, ViewHolder viewHolder, String[] vs) {
    if (vs.length == 4) {
      viewHolder.icon.setVisibility(View.VISIBLE);
      // Flag "1" shows the remove sign, and any other value shows the add sign.
      if (vs[3].equals("1")) {
        // 实心减号
        viewHolder.click_remove.setImageResource(R.drawable.ic_remove_a);
      } else {
        // 实心加号
        viewHolder.click_remove.setImageResource(R.drawable.ic_add_a);
      }
      if (sortEnabled) {
        viewHolder.click_remove.setVisibility(View.GONE);
        viewHolder.drag_handle.setVisibility(View.VISIBLE);
      } else {
        viewHolder.click_remove.setVisibility(View.VISIBLE);
        viewHolder.drag_handle.setVisibility(View.GONE);
      }
      // Text size and background are reset because a recycled row may last have been a header.
      viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);//修改字体大小
      viewHolder.text.setBackgroundColor(Color.TRANSPARENT);
      // The drawable is looked up by name in the app package, and getIdentifier returns 0 when no
      // drawable has that name.
      viewHolder.icon.setImageResource(getContext().getResources().getIdentifier(vs[0],"drawable", getContext().getPackageName()));
      viewHolder.text.setText(MyUtil.TranslateChar(vs[1], getContext()));
      // Items are 56dp tall and headers 24dp. The params are replaced on each bind so a recycled
      // row takes the height of its new role.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          DisplayUtil.dip2px(getContext(), 56.0f)
      );
      itemView.setLayoutParams(params);
    } else {
      // 隐藏 拖动 和 状态icon  修改标题文字大小
      viewHolder.icon.setVisibility(View.GONE);
      viewHolder.drag_handle.setVisibility(View.GONE);
      viewHolder.click_remove.setVisibility(View.GONE);

      viewHolder.text.setBackgroundColor(getContext().getResources().getColor(R.color.grey));
      viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);//修改字体大小
      viewHolder.text.setText(vs[0]);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          DisplayUtil.dip2px(getContext(), 24.0f)
      );
      itemView.setLayoutParams(params);
    }
  }

  static class ViewHolder{
    TextView text;
    ImageView icon;
    ImageView drag_handle;
    ImageView click_remove;
  }
}
