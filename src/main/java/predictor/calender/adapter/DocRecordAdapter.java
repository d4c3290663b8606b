/*
 * A list adapter that renders DocRecord entries into item_docket rows and picks the text by
 * eventKind.id. Ids 1 and 2 show a yearly date counted against this year's or next year's
 * occurrence, ids 3 and 4 show an elapsed or remaining count in the record's unit, and any other
 * id shows a relative day label for the start date. Rows are reused through a ViewHolder kept in
 * the view's tag, and every row takes its icon from icons at index id minus one.
 */
package predictor.calender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calender.data.FlipViewData;
import predictor.calender.docket.DocRecord;

public class DocRecordAdapter extends BaseAdapter {
  private Context context;
  private List<DocRecord> data;
  /**
   * sdf gives the short month-day text used as the distance label on countdown rows, while sf
   * gives the full date and time used as content text.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
  SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
  /**
   * Indexed by eventKind.id - 1, so ids 1 to 6 map to these six drawables and ids 3 and 4 share
   * one. An id outside 1 to 6 throws ArrayIndexOutOfBoundsException.
   */
  private int[] icons = {R.drawable.ic_birth, R.drawable.ic_memory, R.drawable.ic_sandyclock, R.drawable.ic_sandyclock, R.drawable.ic_event, R.drawable.ic_memorandum };

  private String[] shi;
  private String[] ge;
  public DocRecordAdapter(Context context, List<DocRecord> data) {
    this.data = data;
    this.context = context;
    shi = context.getResources().getStringArray(R.array.lunar_days_shi2);
    ge = context.getResources().getStringArray(R.array.lunar_days_ge);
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
    DocRecord doc = data.get(position);
    if (convertView == null) {
      viewHolder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.item_docket, null);
      viewHolder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
      viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
      viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
      viewHolder.docIcon = (ImageView) convertView.findViewById(R.id.docIcon);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // set data
    if (doc.eventKind.id == 1 || doc.eventKind.id == 2) {
      setBirthContent(viewHolder, doc);
    } else if (doc.eventKind.id == 3 || doc.eventKind.id == 4) {
      setCountDownContent(viewHolder, doc);
    } else {
      // 备忘录，计划
      viewHolder.tvTitle.setText(doc.tip);
      viewHolder.tvContent.setText(sf.format(doc.startDate));
      // A positive count means the start date lies ahead. Counts 0, 1 and 2 get words, so 5 gives
      // "5天后" and -2 is negated to "2天前".
      int dis = FlipViewData.daysBetween(new Date(), doc.startDate);
      if (dis == 0) {
        viewHolder.tvDistance.setText("今天");
      } else if (dis == 1) {
        viewHolder.tvDistance.setText("明天");
      } else if (dis == 2) {
        viewHolder.tvDistance.setText("后天");
      } else if (dis > 0) {
        viewHolder.tvDistance.setText(dis + "天后");
      } else {
        viewHolder.tvDistance.setText((dis * -1) + "天前");
      }
    }
    // icon
    viewHolder.docIcon.setImageResource(icons[doc.eventKind.id - 1]);
    return convertView;
  }

  private void setCountDownContent(ViewHolder vh, DocRecord doc) {
    // 倒数日  已倒数  vs 倒数日
    if (doc.eventKind.id == 3) {
      // The arguments are swapped between the two kinds: kind 3 counts from the start date up to
      // now, and kind 4 counts from now up to the start date. The unit decides what is counted and
      // names it in the title.
      int d = FlipViewData.numsBetween(doc.startDate, new Date(), doc.unit);
      vh.tvTitle.setText(doc.tip + "已经" + d + doc.unit.unitName);
    } else {
      int d = FlipViewData.numsBetween(new Date(), doc.startDate, doc.unit);
      vh.tvTitle.setText("距离" + doc.tip + "还有" + d + doc.unit.unitName);
    }
    vh.tvDistance.setText(sdf.format(doc.startDate));
    vh.tvContent.setText(sf.format(doc.startDate));
  }

  private void setMemorialContent(ViewHolder vh, DocRecord doc) {

  }

  private void setBirthContent(ViewHolder vh, DocRecord doc) {
    vh.tvTitle.setText(doc.tip + ((doc.eventKind.id == 1) ? "生日" : ""));
    // 与当前日期对比 距离 多少天   形式
    Calendar cal = Calendar.getInstance();
    int curYear = cal.get(Calendar.YEAR);
    // curYear is read before setTime, so it holds the current year and not the record's year.
    cal.setTime(doc.startDate);

    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH) + 1;
    int day = cal.get(Calendar.DAY_OF_MONTH);

    // 设置 并计算（今年）距离
    cal.set(Calendar.YEAR, curYear);
    int dis = FlipViewData.daysBetween(new Date(), cal.getTime());
    if (dis > 0) {
      if(dis == 1) {
        vh.tvDistance.setText("明天");
      } else if (dis == 2) {
        vh.tvDistance.setText("后天");
      } else {
        vh.tvDistance.setText(dis + "天后");
      }
    } else if (dis == 0) {
      vh.tvDistance.setText("今天");
    } else {
      // 下次生日的时间 用明年的日期计算
      cal.set(Calendar.YEAR, curYear + 1);
      vh.tvDistance.setText(FlipViewData.daysBetween(new Date(), cal.getTime()) + "天后");
    }
    // content
    vh.tvContent.setText("每年" + month + "月" + day + "日" +"09:00  " + (curYear - year) + ((doc.eventKind.id == 1) ? "周岁" : "周年"));

  }

  /**
   * Caches the row's subviews, so findViewById runs only when a row is first inflated.
   */
  static class ViewHolder {
    TextView tvDistance;
    TextView tvTitle;
    TextView tvContent;
    ImageView docIcon;
  }
}
