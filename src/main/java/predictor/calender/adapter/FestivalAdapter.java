/*
 * A list adapter for MyFestival entries that shows each name, solar date and lunar month/day
 * through MyUtil.TranslateChar, plus a distance label. Upcoming festivals (distance >= 0) show in
 * red, and past ones show in grey with a days-before count. Two pieces of state shape rendering.
 * isShowButton toggles a per-row button that reports the festival name to the listener. alphaItem
 * is a one-shot position whose row flashes a fading overlay the next time it is bound.
 */
package predictor.calender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calender.docket.MyFestival;
import predictor.util.MyUtil;

public class FestivalAdapter extends BaseAdapter {

  private Context context;
  /**
   * Locale.US fixes the digits the formatter writes, and the Chinese literals carry the date
   * units.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
  private List<MyFestival> data;
  private boolean isShowButton;
  private Integer alphaItem;
  private OnShowAllFestivalListener onShowAllFestivalListener;

  public FestivalAdapter(List<MyFestival> list, Context context) {
    this.data = list;
    this.context = context;
  }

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
    ViewHolder viewHolder;
    if (convertView == null) {
      viewHolder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.fes_item_layout, null);
      viewHolder.redCir = convertView.findViewById(R.id.redCir);
      viewHolder.indicator = convertView.findViewById(R.id.indicator);
      viewHolder.tvFesName = (TextView) convertView.findViewById(R.id.tvFesName);
      viewHolder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
      viewHolder.tvSolar = (TextView) convertView.findViewById(R.id.tvSolar);
      viewHolder.tvLunal = (TextView) convertView.findViewById(R.id.tvLunal);
      viewHolder.showAllFestival = (TextView) convertView.findViewById(R.id.showAllFestival);
      viewHolder.overlay = convertView.findViewById(R.id.overlay);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder)convertView.getTag();
    }

    // The indicator is reset to grey on each bind, because a recycled row may still carry an
    // upcoming entry's red.
    viewHolder.indicator.setBackgroundColor(context.getResources().getColor(R.color.doc_item_grey));
    final MyFestival fes = data.get(position);
    viewHolder.tvFesName.setText(MyUtil.TranslateChar(fes.name, context));
    viewHolder.tvSolar.setText(MyUtil.TranslateChar(sdf.format(fes.solarDate), context));
    viewHolder.tvLunal.setText(MyUtil.TranslateChar("农历" + fes.lunarDate.getLunarMonth() + "月" + fes.lunarDate.getLunarDay(), context));
    if (fes.getDistance() >= 0) {
      viewHolder.tvFesName.setTextColor(context.getResources().getColor(R.color.old_red));
      // Distance 0 shows the "today" string, and any larger value fills the fes_distance format
      // with the count.
      viewHolder.tvDistance.setText(fes.distance == 0 ? context.getString(R.string.today) : String.format(context.getString(R.string.fes_distance), fes.getDistance()));

      // The distance text stays red only when the row above is past or absent; otherwise it turns
      // grey. With distances -3, 2, 7 in order, the 2 row is red and the 7 row is grey.
      if (position - 1 >= 0 && data.get(position - 1).distance >= 0) {
        viewHolder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
      } else {
        viewHolder.tvDistance.setTextColor(context.getResources().getColor(R.color.old_red));
      }
      viewHolder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
    } else {
      viewHolder.tvFesName.setTextColor(context.getResources().getColor(R.color.grey_txt));
      viewHolder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
      // Past distances are negative, so they are negated for display; -3 fills fes_before with 3.
      viewHolder.tvDistance.setText(String.format(context.getString(R.string.fes_before), (0 - fes.getDistance())));
    }

    if (isShowButton) {
      viewHolder.showAllFestival.setVisibility(View.VISIBLE);
      // A new listener is made on each bind and captures this row's festival, so a recycled row
      // reports the right name.
      viewHolder.showAllFestival.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onShowAllFestivalListener != null) {
            onShowAllFestivalListener.showAllFestival(fes.name);
          }
        }
      });
    } else {
      viewHolder.showAllFestival.setVisibility(View.GONE);
    }

    if (alphaItem == null) {
      viewHolder.overlay.setBackgroundColor(0);
    } else if (alphaItem == position) {
      // 添加动画
      alphaItem = null;
      // A half-transparent tint (alpha 0x88) fades from full to none over 1.5 seconds. fillAfter
      // keeps it invisible afterwards.
      viewHolder.overlay.setBackgroundColor(0x88eeff00);
      AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
      alphaAnimation.setDuration(1500);
      alphaAnimation.setFillAfter(true);
      viewHolder.overlay.setAnimation(alphaAnimation);
    }

    return convertView;
  }

  /**
   * This does not refresh the list, so the flash shows only when the row is next bound.
   */
  public void setAlphaItem(int position) {
    this.alphaItem = position;
  }

  public interface OnShowAllFestivalListener {
    void showAllFestival(String name);
  }

  public void setOnShowAllFestivalListener(OnShowAllFestivalListener onShowAllFestivalListener) {
    this.onShowAllFestivalListener = onShowAllFestivalListener;
  }

  /**
   * Unlike setAlphaItem, this refreshes at once so every visible row updates its button.
   */
  public void setShowButton(boolean isShowButton) {
    this.isShowButton = isShowButton;
    notifyDataSetChanged();
  }

  static class ViewHolder {
    View redCir;
    View indicator;
    TextView tvFesName;
    TextView tvDistance;
    TextView tvSolar;
    TextView tvLunal;
    TextView showAllFestival;
    View overlay;  // 选中闪一闪效果
  }
}
