/*
 * Feeds a pinned-header sectioned list of festivals grouped by month. Sections follow the order of
 * keys, and each key maps in data to the festivals listed under it. Group rows turn the key into a
 * year and month header. Child rows show the name, the solar and lunar dates, and a countdown or
 * elapsed-days label whose colours depend on the sign of distance. setShowButton toggles a per-row
 * button that reports year, month and name to the registered listener, and setAlphaItem marks one
 * row to flash the next time it is bound.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import predictor.calendar.R;
import predictor.calendar.data.FestivalData;
import predictor.calendar.dockets.MyFestival;
import predictor.myview.PinnedHeaderListView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class FestivalAdapter1 extends PinnedHeaderListView.SectionedBaseAdapter {

    /**
     * Current calendar year, read once at construction; group headers leave the year out for keys
     * whose year equals it.
     */
    private int year;
    private Context context;
    private LayoutInflater inflater;
    private List<String> keys;
    private Map<String, List<MyFestival>> data;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    private boolean isShowButton;
    /**
     * Position of the row to flash; both null means no highlight is pending. Set by setAlphaItem
     * and cleared by the first getChildView call that binds that row.
     */
    private Integer alphaItemGroup, alphaItemChild;

    public FestivalAdapter1(Context context, Map<String, List<MyFestival>> data, List<String> keys) {
        this.context = context;
        this.keys = keys;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public Object getChild(int section, int position) {
        // Looks up the section's key in keys, then takes the festival at that index in the list
        // mapped to the key.
        return data.get(keys.get(section)).get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        return position;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int section) {
        return data.get(keys.get(section)).size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
        // Recycled rows reuse the tagged holder, so every branch below sets each styled property
        // again; that is why all three distance branches set colour, text and size.
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.fes_item_layout, null);
            holder.indicator = convertView.findViewById(R.id.indicator);
            holder.tvFesName = (TextView) convertView.findViewById(R.id.tvFesName);
            holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
            holder.tvSolar = (TextView) convertView.findViewById(R.id.tvSolar);
            holder.tvLunal = (TextView) convertView.findViewById(R.id.tvLunal);
            holder.showAllFestival = (TextView) convertView.findViewById(R.id.showAllFestival);
            holder.overlay = convertView.findViewById(R.id.overlay);
            holder.iv_xiu= (ImageView) convertView.findViewById(R.id.iv_xiu);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Any exception while binding is printed, and the row is returned with whatever was set
        // before it.
        try {
            final MyFestival fes = data.get(keys.get(groupPosition)).get(childPosition);

            holder.tvFesName.setText(MyUtil.TranslateChar(fes.name, context));
            holder.tvSolar.setText(MyUtil.TranslateChar(sdf.format(fes.solarDate), context));
            String lunal = "农历" + fes.lunarDate.getLunarMonth() + "月" + fes.lunarDate.getLunarDay();
            holder.tvLunal.setText(MyUtil.TranslateChar(lunal, context).replace("歷", "曆"));

            // Positive distance is formatted with fes_distance, with its number enlarged in
            // old_red. Zero shows the today string at 22sp. Negative values are negated before
            // formatting with fes_before and drawn in grey.
            if (fes.distance > 0) {
                holder.tvDistance.setTextColor(0xff909090);
                holder.tvFesName.setTextColor(context.getResources().getColor(R.color.red_normal));
                holder.tvDistance.setText(getDistance(String.format(context.getString(R.string.fes_distance), fes.distance), context.getResources().getColor(R.color.old_red)));
                holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
                holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else if (fes.distance == 0) {
                holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
                holder.tvDistance.setTextColor(context.getResources().getColor(R.color.old_red));
                holder.tvFesName.setTextColor(context.getResources().getColor(R.color.red_normal));
                holder.tvDistance.setText(context.getString(R.string.today));
                holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            } else {
                holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.doc_item_grey));

                holder.tvFesName.setTextColor(0xff909090);
                holder.tvDistance.setTextColor(0xff909090);
                // 0 - fes.distance makes the value positive; for example -3 is formatted as 3.
                holder.tvDistance.setText(getDistance(String.format(context.getString(R.string.fes_before), 0 - fes.distance), 0xff909090));
            }
            if (fes.isHoliday) {
                holder.iv_xiu.setVisibility(View.VISIBLE);
            } else {
                holder.iv_xiu.setVisibility(View.GONE);
            }


            // The button is hidden for rows with isHoliday set even when buttons are enabled. When
            // it is shown, a new listener is attached on each bind so that it captures this row's
            // group and festival.
            if (!isShowButton || fes.isHoliday) {
                holder.showAllFestival.setVisibility(View.GONE);
            } else {
                holder.showAllFestival.setVisibility(View.VISIBLE);
                holder.showAllFestival.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ym[0] is the year and ym[1] the month parsed from the section key, the
                        // same pair that the group header shows.
                        int[] ym = FestivalData.getYearMonth(keys.get(groupPosition));
                        if (onShowAllFestivalListener != null) {
                            onShowAllFestivalListener.showAllFestival(ym[0], ym[1], fes.name);
                        }
                    }
                });
            }
            // Flashes the marked row once: the fields are cleared before animating, so later binds
            // of a recycled view don't replay it. The overlay starts as translucent yellow and
            // fades from alpha 1 to 0 over 1500 ms, and fillAfter keeps it faded. With no
            // highlight pending, the overlay is reset to transparent.
            if (alphaItemGroup != null && alphaItemChild != null) {
                if (alphaItemGroup == groupPosition && alphaItemChild == childPosition) {
                    alphaItemGroup = alphaItemChild = null;
                    holder.overlay.setBackgroundColor(0x88eeff00);
                    AlphaAnimation animation = new AlphaAnimation(1, 0);
                    animation.setDuration(1500);
                    animation.setFillAfter(true);
                    holder.overlay.setAnimation(animation);
                }
            } else {
                holder.overlay.setBackgroundColor(Color.TRANSPARENT);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    // Enlarges and colours the number inside the distance text
    private CharSequence getDistance(String str, int color) {
        // Collects every run of digits and dots and joins them. For a text such as "12 days", num
        // is "12", start is 0 and end is 2, and that range is drawn at 22 dp converted to pixels
        // in the given colour.
        Pattern isNumericWithRange = Pattern.compile("[0-9\\.]+");
        Matcher mc = isNumericWithRange.matcher(str);
        String num = "";
        while (mc.find()) {
            num += mc.group();
        }
        int start = str.indexOf(num);
        int end = str.indexOf(num) + num.length();
        ColorStateList redColors = ColorStateList.valueOf(color);
        TextAppearanceSpan redSpan = new TextAppearanceSpan(null, Typeface.NORMAL, DisplayUtil.dip2px(context, 22), redColors, null);
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the span over text inserted at its end but not over
        // text inserted at its start.
        ssb.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the whole festival list of the section rather than a single festival.
        return data.get(keys.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int section, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.fes_group_item_layout, null);
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        try {
            // If the key's year equals the year captured at construction, only the month and 月 are
            // shown; otherwise the header shows the year with 年 followed by the month.
            int[] ym = FestivalData.getYearMonth(keys.get(section));
            if (year == (ym[0])) {
                holder.tv_month.setText(ym[1] + "月");
            } else {
                holder.tv_month.setText(ym[0] + "年" + ym[1] + "月");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Only records the position; it doesn't refresh the list, so the row flashes when it is next
     * bound.
     */
    public void setAlphaItem(int groupPosition, int childPosition) {
        this.alphaItemGroup = groupPosition;
        this.alphaItemChild = childPosition;
    }

    private OnShowAllFestivalListener onShowAllFestivalListener;

    public void setOnShowAllFestivalListener(OnShowAllFestivalListener onShowAllFestivalListener) {
        this.onShowAllFestivalListener = onShowAllFestivalListener;
    }

    private static class GroupViewHolder {
        TextView tv_month;
    }

    private static class ChildViewHolder {
        View indicator, overlay;
        TextView tvFesName,  tvDistance, tvSolar, tvLunal, showAllFestival;
        ImageView iv_xiu;
    }

    /**
     * Receives the year, month and festival name when a row's button is tapped; with no listener
     * set, taps do nothing.
     */
    public interface OnShowAllFestivalListener {
        void showAllFestival(int year, int month, String name);
    }

    /**
     * Calls notifyDataSetChanged to rebind the rows so the new button visibility applies at once.
     */
    public void setShowButton(boolean isShowButton) {
        this.isShowButton = isShowButton;
        notifyDataSetChanged();
    }
}
