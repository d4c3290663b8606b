/*
 * Lists one row per year of a life-fortune timeline. Each row shows the year and age, and badges
 * for love, career, position and money when their level passes checkLevel. It also shows a hot
 * icon and a horizontal bar whose width scales that year's lucky level against every year in the
 * list. Bar widths are recomputed over the whole data list on each bind. Taps on a row's details
 * button go to an optional ItemClickListener with the row's position.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fate.power.LuckyLevelType;

import java.util.List;

import predictor.calendar.R;
import predictor.times.YearInfo;
import predictor.util.MyUtil;

/**
 * @Function 运势总览列表
 */
public class FeetingAdapter extends RecyclerView.Adapter<FeetingAdapter.ViewHolder> {
    private Context mContext;
    public final static int POSITION = 1;//事业
    public final static int CAREER = 2;//就业
    public final static int LOVE = 3;//婚恋
    public final static int MONEY = 4;//财运
    public final static int ALL = 5;
    private List<YearInfo> data;
    /**
     * Bar widths in pixels for all rows, rebuilt on every bind; only the entry for the bound
     * position is used.
     */
    private double[] luckys;

    public FeetingAdapter(Context context, List<YearInfo> yearInfos) {
        this.mContext = context;
        this.data = yearInfos;
    }

    @Override
    public FeetingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fate_feeting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        YearInfo item = data.get(position);
        // Example: year 1990 and age 30 give "1990年30岁" before translation.
        holder.tv_feeting_year.setText(MyUtil.TranslateChar(item.year + "年" + item.age + "岁", mContext));
        holder.b_love_layout.setVisibility(checkLevel(item.desInfo.love.level) ? View.VISIBLE : View.GONE);
        holder.b_study_layout.setVisibility(checkLevel(item.desInfo.career.level) ? View.VISIBLE : View.GONE);
        holder.b_position_layout.setVisibility(checkLevel(item.desInfo.position.level) ? View.VISIBLE : View.GONE);
        holder.b_luck_layout.setVisibility(checkLevel(item.desInfo.money.level) ? View.VISIBLE : View.GONE);
        // The hot icon applies the same two-level test to the year's overall type.
        holder.img_hot.setVisibility(checkLevel(item.type) ? View.VISIBLE : View.GONE);

        // Both extremes come from the whole list, so each bar is scaled against every year, not
        // only the rows on screen.
        int max = getLuckyValue(true);//大限最大值
        int min = getLuckyValue(false);//大限最小值
        double width = mContext.getResources().getDisplayMetrics().widthPixels;
        luckys = new double[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // With a negative minimum, levels are shifted into 0..1: with levels -20, 0 and 30,
            // the 0 year gets 20 / 50 = 0.4 of the screen width; otherwise each level is divided
            // by the maximum.
            if (min < 0)
                luckys[i] = (data.get(i).luckyLevel - min) / (1.00f * (max - min));
            else
                luckys[i] = (data.get(i).luckyLevel) / (1.00f * max);
            // Scaled to the screen width in pixels; 0.4 on a 1080 px screen gives 432.
            luckys[i] *= width;
            // Bars of 10 px or less are widened to 20 px, so the lowest years still show a visible
            // bar.
            if (luckys[i] <= 10) {
                luckys[i] = 20;
            }
        }
        //设置吉凶指数
        ViewGroup.LayoutParams vp = holder.feeting_view.getLayoutParams();
        vp.width = (int) luckys[position];

        holder.feeting_view.setLayoutParams(vp);
    }

    /**
     * Receives the layout position of the row whose details button was tapped.
     */
    public interface ItemClickListener {
        void set(int position);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_feeting_year;
        private View feeting_view;
        private LinearLayout b_love_layout;
        private LinearLayout b_study_layout;
        private LinearLayout b_luck_layout;
        private LinearLayout b_position_layout;
        private ImageView img_hot;
        private LinearLayout btn_details;
        private ConstraintLayout btn_to_details;

        public ViewHolder(View view) {
            super(view);
            tv_feeting_year = itemView.findViewById(R.id.tv_feeting_year);
            feeting_view = itemView.findViewById(R.id.feeting_view);
            b_love_layout = itemView.findViewById(R.id.b_love_layout);
            b_study_layout = itemView.findViewById(R.id.b_study_layout);
            b_luck_layout = itemView.findViewById(R.id.b_luck_layout);
            b_position_layout = itemView.findViewById(R.id.b_position_layout);
            btn_details = itemView.findViewById(R.id.btn_details);
            img_hot = itemView.findViewById(R.id.img_hot);
            btn_to_details = itemView.findViewById(R.id.btn_to_details);
            // Only btn_to_details forwards taps, through onClick below.
            btn_to_details.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.set(getLayoutPosition());
            }
        }
    }

    /**
     * maxLevel starts at 0, so with only negative levels the maximum returned is 0; with levels
     * -30 and -10 the bars come out as 20 px and 20/30 of the width.
     */
    private int getLuckyValue(boolean max) {
        int maxLevel = 0;
        int minLevel = Integer.MAX_VALUE;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).luckyLevel > maxLevel) {
                maxLevel = data.get(i).luckyLevel;
            }
            if (data.get(i).luckyLevel < minLevel) {
                minLevel = data.get(i).luckyLevel;
            }
        }
        if (max)
            return maxLevel;
        else
            return minLevel;
    }

    /**
     * Only Lucky_4 and Lucky_5 count; any other value, including null, gives false.
     */
    private boolean checkLevel(LuckyLevelType level) {
        return level == LuckyLevelType.Lucky_4 || level == LuckyLevelType.Lucky_5;
    }
}
