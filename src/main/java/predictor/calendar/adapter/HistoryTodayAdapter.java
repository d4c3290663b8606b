/*
 * Shows HistoryInfo entries in an expandable list where each entry is a group with exactly one
 * child. The group row shows a 1-based number, the title and an arrow that follows the expanded
 * state. The child row shows the introduction and an image loaded from the entry's URL. When a
 * detail link exists, the child also shows a button that opens AcWeb with that link. Both getGroup
 * and getChild return the same HistoryInfo, and rows are recycled through tagged holders.
 */
package predictor.calendar.adapter;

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
import predictor.calendar.data.HistoryInfo;
import predictor.calendar.ui.find.AcWeb;
import predictor.ui.imagecheck.ImageDownLoader;
import predictor.util.MyUtil;

public class HistoryTodayAdapter extends BaseExpandableListAdapter {

    private List<HistoryInfo> historyList;
    private Context context;

    public HistoryTodayAdapter(List<HistoryInfo> historyList, Context context) {
        this.historyList = historyList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return historyList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: its introduction panel.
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
        // IDs are list positions, so they stay valid only while historyList keeps its order and
        // size.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TitleViewHolder holder;
        if (convertView == null) {
            holder = new TitleViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.history_title, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            holder.imgIndicator = (ImageView) convertView.findViewById(R.id.imgIndicator);
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        // Numbering starts at 1, so the first group reads "1. ".
        holder.tvNum.setText((groupPosition + 1) + ". ");
        holder.tvTitle.setText(MyUtil.TranslateChar(historyList.get(groupPosition).title, context));
        // The arrow points up when the group is expanded and down when it is collapsed; it is set
        // on every bind because views are recycled.
        if (isExpanded) {
            holder.imgIndicator.setImageResource(R.drawable.ic_chevron_top_grey);
        } else {
            holder.imgIndicator.setImageResource(R.drawable.ic_chevron_down_grey);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        IntroduceViewHolder holder;
        if (convertView == null) {
            holder = new IntroduceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.history_introduce, null);
            holder.tvIntroduce = (TextView) convertView.findViewById(R.id.tvIntroduce);
            holder.imgHistory = (ImageView) convertView.findViewById(R.id.imgHistory);
            holder.btnMore = (Button) convertView.findViewById(R.id.btnMore);
            convertView.setTag(holder);
        } else {
            holder = (IntroduceViewHolder) convertView.getTag();
        }
        // Two full-width spaces indent the first line of the introduction.
        holder.tvIntroduce.setText("　　" + MyUtil.TranslateChar(historyList.get(groupPosition).introduce, context));
        ImageDownLoader.showUrlImage(historyList.get(groupPosition).image, holder.imgHistory,R.drawable.circular_menu_ic_action_picture_light);
        // Hides the button when detailUrl is null or empty. Otherwise a new LinkClick for this
        // entry replaces any listener that a recycled view still holds.
        if (historyList.get(groupPosition).detailUrl == null || "".equals(historyList.get(groupPosition).detailUrl)) {
            holder.btnMore.setVisibility(View.GONE);
        } else {
            holder.btnMore.setVisibility(View.VISIBLE);
            holder.btnMore.setOnClickListener(new LinkClick(historyList.get(groupPosition).detailUrl, historyList.get(groupPosition).title));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself can't be selected; only its button reacts to taps.
        return false;
    }

    static class TitleViewHolder {
        TextView tvTitle;
        TextView tvNum;
        ImageView imgIndicator;
    }

    static class IntroduceViewHolder {
        TextView tvIntroduce;
        ImageView imgHistory;
        Button btnMore;
    }

    /**
     * Holds one entry's link and title, and on click starts AcWeb with them as the "url" and
     * "title" extras.
     */
    class LinkClick implements View.OnClickListener {

        private String linkAddr;
        private String title;

        public LinkClick(String linkAddr, String title) {
            this.linkAddr = linkAddr;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, AcWeb.class);
            // Drops the first six characters of the title, so the title needs at least six
            // characters or subSequence throws.
            intent.putExtra("title", title.subSequence(6, title.length()).toString());
            intent.putExtra("url", linkAddr);
            context.startActivity(intent);
        }
    }
}
