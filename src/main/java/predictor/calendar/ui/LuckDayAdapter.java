/*
 * Binds a list of AcLuckDays.ChooseDayDate entries to list or grid rows, using either a compact
 * single-column row or a fuller two-column row depending on numColumns. getView asks
 * getItemViewType, which depends only on numColumns, and sends the call to initViewOne or
 * initView. Both reuse a holder kept in the view's tag, fill the texts from the entry's SuperDay,
 * the score from its ChooseDayInfo and an optional month label from ChooseMarryDate. Each row's
 * collect button reads and toggles the saved state through ElectionalCollect, using records taken
 * from the host activity, so the Context must be an AcLuckDays.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.util.MyUtil;

public class LuckDayAdapter extends BaseAdapter {
    private Context context;
    private List<AcLuckDays.ChooseDayDate> data;
    private LayoutInflater inflater;
    /**
     * Header text for the two-column row: four-digit year, 年, two-digit month, 月.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
    /**
     * Starts at 2, so the two-column layout is used until setNumColumns(1) is called.
     */
    private int numColumns = 2;
    private final int TYPE_SINGLE = 0;
    private final int TYPE_DOUBLE = 1;
    /**
     * May be null; the month label is then always hidden.
     */
    private ChooseMarryDate choose;
    /**
     * Passed unchanged to getMonthType together with each row's date.
     */
    private Date BaziWoman;

    public LuckDayAdapter(Context context, List<AcLuckDays.ChooseDayDate> data, ChooseMarryDate choose, Date BaziWoman) {
        this.context = context;
        this.data = data;
        this.choose = choose;
        this.BaziWoman = BaziWoman;
        inflater = LayoutInflater.from(context);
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

    /**
     * Two view types give the list separate recycling pools for the two layouts, so a convertView
     * handed to initView or initViewOne always carries the holder class that its getTag cast
     * expects.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Only changes which layout later getView calls use; rows already on screen keep their current
     * layout until they are bound again.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    /**
     * Every value except 1, including 0 or negatives, selects the two-column layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (numColumns == 1) {
            return TYPE_SINGLE;
        }
        return TYPE_DOUBLE;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_SINGLE) {
            return initViewOne(position, convertView, parent);
        } else {
            return initView(position, convertView, parent);
        }
    }


    /**
     * Two-column row: reuses convertView's ViewHolder when given one, otherwise inflates
     * luck_day_item1 and caches the child views, then overwrites every field so nothing from a
     * previously bound position stays visible.
     */
    public View initView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {// new一个view,或者复用converView
            convertView = inflater.inflate(R.layout.luck_day_item1, parent, false);
            holder = new ViewHolder();
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvWeek = (TextView) convertView.findViewById(R.id.tvWeek);
            holder.tvDay = (TextView) convertView.findViewById(R.id.tvDay);
            holder.tvLunar = (TextView) convertView.findViewById(R.id.tvLunar);
            holder.tvBazi = (TextView) convertView.findViewById(R.id.tvBazi);
            holder.tvChongsha = (TextView) convertView.findViewById(R.id.tvChongsha);
            holder.tvGod12 = (TextView) convertView.findViewById(R.id.tvGod12);
            holder.tvHuanghei = (TextView) convertView.findViewById(R.id.tvHuanghei);
            holder.tvDaliyue = (TextView) convertView.findViewById(R.id.tvDaliyue);
            holder.tvFenshu = (TextView) convertView.findViewById(R.id.tvFenshu);
            holder.ib_collect = (ImageButton) convertView.findViewById(R.id.ib_collect);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both superDay and chooseDayInfo of the entry are read without null checks, so each entry
        // must carry both.
        AcLuckDays.ChooseDayDate m = data.get(position);
        SuperDay superDay = m.superDay;
        ChooseCommonDate.ChooseDayInfo chooseDayInfo = m.chooseDayInfo;

        holder.tvDate.setText(sdf.format(superDay.getDate()));
        holder.tvWeek.setText(superDay.getXdate().getWeekStr());
        // Day of month is taken from a Calendar in the default time zone, the same zone sdf uses
        // for the header.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(superDay.getDate());
        holder.tvDay.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        // The lunar label is built, passed through TranslateChar, and then 歷 is replaced with 曆 in
        // the result.
        holder.tvLunar.setText(MyUtil.TranslateChar("农历" + superDay.getLunarMonth() + "月" + superDay.getLunarDay(), context).replace("歷", "曆"));
        // 八字
        holder.tvBazi.setText(MyUtil.TranslateChar(superDay.getChineseYear() + "(" + superDay.getAnimalYear() + ")年  " + superDay.getChineseMonth() + "月  " + superDay.getChineseDay() + "日", context));
        // 冲煞
        holder.tvChongsha.setText(MyUtil.TranslateChar(superDay.getCongAnimal1() + "冲" + superDay.getCongAnimal2(), context));

        // 建除
        holder.tvGod12.setText(MyUtil.TranslateChar(String.format(context.getString(R.string.god12), superDay.getGod12(context)) + "日", context));
        // 值神
        holder.tvHuanghei.setText(MyUtil.TranslateChar(context.getString(R.string.huangheidao) + ":" + superDay.getDayYellowBlack(context), context));

        // getMonthType result 1 shows 大利月 and 2 shows 小利月; any other value, or a null choose,
        // hides the label with INVISIBLE, which keeps its space in the row.
        if (choose != null) {
            int monthType = choose.getMonthType(superDay.getDate(), BaziWoman, context);
            if (monthType == 1) {
                holder.tvDaliyue.setVisibility(View.VISIBLE);
                holder.tvDaliyue.setText(MyUtil.TranslateChar("大利月", context));
            } else if (monthType == 2) {
                holder.tvDaliyue.setVisibility(View.VISIBLE);
                holder.tvDaliyue.setText(MyUtil.TranslateChar("小利月", context));
            } else {
                holder.tvDaliyue.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvDaliyue.setVisibility(View.INVISIBLE);
        }
        //分数
        holder.tvFenshu.setText("" + chooseDayInfo.getMark());

        // Weekend rows are marked by comparing the week string with 星期六 and 星期日. Both branches set
        // the colour because a recycled view would otherwise keep red text from an earlier weekend
        // row.
        if ("星期六".equals(superDay.getXdate().getWeekStr()) || "星期日".equals(superDay.getXdate().getWeekStr())) {
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvLunar.setTextColor(context.getResources().getColor(R.color.txt_red));
        } else {
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvLunar.setTextColor(context.getResources().getColor(R.color.txt_green));
        }

        // A new listener is attached on each bind and captures the current position, so a recycled
        // button always acts on the entry it now shows.
        holder.ib_collect.setOnClickListener(new OnCollectClickListener(position));
        // The icon is recomputed on every bind from ElectionalCollect, so the filled icon appears
        // only when the record for this position is already saved.
        boolean isExist = ElectionalCollect.isExist(context, ((AcLuckDays) context).getElectionalData(position));
        holder.ib_collect.setImageResource(isExist ? R.drawable.list_ic_collection_1 : R.drawable.list_ic_collection_0);
        return convertView;
    }

    /**
     * Single-column row: same reuse and binding as initView but with luck_day_item_one and
     * ViewHolderOne, a full numeric date instead of a header, and no 八字 line.
     */
    public View initViewOne(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.luck_day_item_one, parent, false);
            holder = new ViewHolderOne();
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvWeek = (TextView) convertView.findViewById(R.id.tvWeek);
            holder.tvLunar = (TextView) convertView.findViewById(R.id.tvLunar);
            holder.tvChongsha = (TextView) convertView.findViewById(R.id.tvChongsha);
            holder.tvGod12 = (TextView) convertView.findViewById(R.id.tvGod12);
            holder.tvHuanghei = (TextView) convertView.findViewById(R.id.tvHuanghei);
            holder.tvDaliyue = (TextView) convertView.findViewById(R.id.tvDaliyue);
            holder.tvFenshu = (TextView) convertView.findViewById(R.id.tvFenshu);
            holder.ib_collect = (ImageButton) convertView.findViewById(R.id.ib_collect);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOne) convertView.getTag();
        }

        AcLuckDays.ChooseDayDate m = data.get(position);
        SuperDay superDay = m.superDay;
        ChooseCommonDate.ChooseDayInfo chooseDayInfo = m.chooseDayInfo;

        Calendar c = Calendar.getInstance();
        c.setTime(superDay.getDate());
        // The date is written without zero padding, and two spaces are added for a one-digit month
        // and two more for a one-digit day. For example, month 3 and day 12 gives the text plus
        // two spaces, while month 3 and day 5 gives four.
        String date = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日";
        if (c.get(Calendar.MONTH) + 1 < 10) {
            date += "  ";
        }
        if (c.get(Calendar.DAY_OF_MONTH) < 10) {
            date += "  ";
        }
        holder.tvDate.setText(date);
        holder.tvWeek.setText(superDay.getXdate().getWeekStr());
        holder.tvLunar.setText(MyUtil.TranslateChar("农历" + superDay.getLunarMonth() + "月" + superDay.getLunarDay(), context).replace("歷", "曆"));
        // 冲煞
        holder.tvChongsha.setText(MyUtil.TranslateChar(superDay.getCongAnimal1() + "冲" + superDay.getCongAnimal2(), context));
        // 建除
        holder.tvGod12.setText(MyUtil.TranslateChar(String.format(context.getString(R.string.god12), superDay.getGod12(context)) + "日", context));
        // 值神
        holder.tvHuanghei.setText(MyUtil.TranslateChar(context.getString(R.string.huangheidao) + ":" + superDay.getDayYellowBlack(context), context));

        if (choose != null) {
            int monthType = choose.getMonthType(superDay.getDate(), BaziWoman, context);
            if (monthType == 1) {
                holder.tvDaliyue.setVisibility(View.VISIBLE);
                holder.tvDaliyue.setText(MyUtil.TranslateChar("大利月", context));
            } else if (monthType == 2) {
                holder.tvDaliyue.setVisibility(View.VISIBLE);
                holder.tvDaliyue.setText(MyUtil.TranslateChar("小利月", context));
            } else {
                holder.tvDaliyue.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvDaliyue.setVisibility(View.INVISIBLE);
        }

        //分数
        holder.tvFenshu.setText("" + chooseDayInfo.getMark());

        // Only the week text is coloured in this layout; the date and lunar texts keep the
        // layout's colour.
        if ("星期六".equals(superDay.getXdate().getWeekStr()) || "星期日".equals(superDay.getXdate().getWeekStr())) {
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.txt_red));
        } else {
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.txt_green));
        }

        holder.ib_collect.setOnClickListener(new OnCollectClickListener(position));
        boolean isExist = ElectionalCollect.isExist(context, ((AcLuckDays) context).getElectionalData(position));
        holder.ib_collect.setImageResource(isExist ? R.drawable.list_ic_collection_1 : R.drawable.list_ic_collection_0);
        return convertView;
    }

    private static class ViewHolderOne {
        TextView tvDate;
        TextView tvWeek;        // 星期几
        TextView tvLunar;   // 农历
        TextView tvChongsha, tvGod12, tvHuanghei;
        TextView tvDaliyue;//大利月  小利月
        TextView tvFenshu;
        ImageButton ib_collect;
    }

    private static class ViewHolder {
        TextView tvDate, tvWeek, tvDay;
        TextView tvLunar;   // 农历
        TextView tvBazi;         // 八字
        TextView tvChongsha, tvGod12, tvHuanghei;
        TextView tvDaliyue;//大利月  小利月
        TextView tvFenshu;
        ImageButton ib_collect;
    }

    /**
     * Toggles the collect state of one position's record and keeps the button icon in step with
     * it.
     */
    private class OnCollectClickListener implements View.OnClickListener {
        /**
         * Position fixed when the listener is created in initView or initViewOne.
         */
        private int position;

        public OnCollectClickListener(int position) {
            this.position = position;
        }

        private boolean isShowAnimation = false;
        private ImageButton imageButton;

        @Override
        public void onClick(View v) {
            imageButton = (ImageButton) v;
            ElectionalData data = ((AcLuckDays) context).getElectionalData(position);

            ImageView iv = (ImageView) v;
            // If the record is already saved it is deleted and the empty icon is shown; otherwise
            // the filled icon is shown, the record is saved, and the activity plays its animation
            // on the button.
            if (ElectionalCollect.isExist(context, data)) {
                deleteCollect(data);
                iv.setImageResource(R.drawable.list_ic_collection_0);
            } else {
                iv.setImageResource(R.drawable.list_ic_collection_1);
                collect(data);
                ((AcLuckDays) context).startCollectAnimator(imageButton);
            }
        }

        /**
         * 从数据库移除收藏
         */
        private void deleteCollect(ElectionalData data) {
            ElectionalCollect.deleteElectional(context, data.id);
            Toast.makeText(context, MyUtil.TranslateChar("取消收藏", context), Toast.LENGTH_SHORT).show();
        }

        /**
         * 逻辑，添加收藏
         */
        private void collect(ElectionalData data) {
            // Replaces any id on the record with the current time in milliseconds as a decimal
            // string before saving.
            data.id = "" + Calendar.getInstance().getTime().getTime();
            ElectionalCollect.SaveOrUpdate(context, data);
            Toast.makeText(context, MyUtil.TranslateChar("收藏成功", context), Toast.LENGTH_SHORT).show();
        }
    }
}
