/*
 * An expandable list adapter with one group per HistoryInfo and exactly one child under each
 * group, and getGroup and getChild both return that same entry. A group row shows a 1-based
 * number, the translated title and a chevron that follows the expanded state. A child row shows
 * the indented introduction and an image loaded from its URL with a placeholder. When detailUrl is
 * present, the child row also shows a button that opens AcWebView with the title and address as
 * extras.
 */
package predictor.calender.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.AcWebView;
import predictor.calender.data.HistoryInfo;
import predictor.ui.imagecheck.ImageDownLoader;
import predictor.util.MyUtil;

public class HistoryTodayAdapter extends BaseExpandableListAdapter {

  private List<HistoryInfo> historyList;
  private Context c;

  public HistoryTodayAdapter(List<HistoryInfo> historyList, Context c) {
    this.historyList = historyList;
    this.c  = c;
  }

  @Override
  public int getGroupCount() {
    return historyList.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // With one child per group, childPosition is always 0, so getChildId always returns 0.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return historyList.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return historyList.get(groupPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    TitleViewHolder titleViewHolder;
    if (convertView == null) {
      titleViewHolder = new TitleViewHolder();
      convertView = LayoutInflater.from(c).inflate(R.layout.history_title, null);
      titleViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
      titleViewHolder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
      titleViewHolder.imgIndicator = (ImageView) convertView.findViewById(R.id.imgIndicator);
      convertView.setTag(titleViewHolder);
    } else {
      titleViewHolder = (TitleViewHolder) convertView.getTag();
    }
    // The number is position plus one, so the first entry reads "1. ".
    titleViewHolder.tvNum.setText((groupPosition + 1) + ". ");
    titleViewHolder.tvTitle.setText(MyUtil.TranslateChar(historyList.get(groupPosition).title,c));
    if (isExpanded) {
      titleViewHolder.imgIndicator.setImageResource(R.drawable.ic_chevron_top_grey);
    } else {
      titleViewHolder.imgIndicator.setImageResource(R.drawable.ic_chevron_down_grey);
    }
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    IntroduceViewHolder introduceViewHolder ;
    if (convertView == null) {
      introduceViewHolder = new IntroduceViewHolder();
      convertView = LayoutInflater.from(c).inflate(R.layout.history_introduce, null);
      introduceViewHolder.tvIntroduce = (TextView) convertView.findViewById(R.id.tvIntroduce);
      introduceViewHolder.imgHistory = (ImageView) convertView.findViewById(R.id.imgHistory);
      introduceViewHolder.btnMore = (Button) convertView.findViewById(R.id.btnMore);
      convertView.setTag(introduceViewHolder);
    } else {
      introduceViewHolder = (IntroduceViewHolder) convertView.getTag();
    }
    // Two ideographic spaces indent the first line of the introduction.
    introduceViewHolder.tvIntroduce.setText("　　"+MyUtil.TranslateChar(historyList.get(groupPosition).introduce, c));
    ImageDownLoader.showUrlImage(historyList.get(groupPosition).image, introduceViewHolder.imgHistory, R.drawable.circular_menu_ic_action_picture_light);
    // A null or empty detailUrl hides the button. It is hidden explicitly so a recycled row does
    // not keep an earlier entry's button.
    if (historyList.get(groupPosition).detailUrl != null && !"".equals(historyList.get(groupPosition).detailUrl)) {
      introduceViewHolder.btnMore.setVisibility(View.VISIBLE);
      // A fresh listener on each bind carries this entry's address and title.
      introduceViewHolder.btnMore.setOnClickListener(new LinkClick(historyList.get(groupPosition).detailUrl, historyList.get(groupPosition).title));
    } else {
      introduceViewHolder.btnMore.setVisibility(View.GONE);
    }
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Children are not selectable, so only the button inside a child reacts to taps.
    return false;
  }

  static class IntroduceViewHolder {
    TextView tvIntroduce;
    ImageView imgHistory;
    Button btnMore;
  }

  static class TitleViewHolder {
    TextView tvTitle;
    TextView tvNum;
    ImageView imgIndicator;
  }

  class LinkClick implements View.OnClickListener {
    private String linkAddr;
    private String title;
    public LinkClick(String linkAddr, String title) {
      this.linkAddr = linkAddr;
      this.title = title;
    }
    @Override
    public void onClick(View v) {
      Intent intent = new Intent(c, AcWebView.class);
      // The first six characters of the title are dropped before it is passed on. A title shorter
      // than six characters makes subSequence throw StringIndexOutOfBoundsException.
      intent.putExtra("title", title.subSequence(6, title.length()).toString());
      intent.putExtra("addr", linkAddr);
      c.startActivity(intent);
    }
  }
}
