/*
 * Renders a fixed list of eleven rows: a header with the user's name, gender and animal, the solar
 * and lunar birth dates, then rows that each show one attribute of the year, month, day and hour
 * pillars of a PaiPanBean. getItemViewType returns a layout resource id per position,
 * onCreateViewHolder inflates that id and picks the holder class, and onBindViewHolder casts the
 * holder by position and fills it. The position mapping in getItemViewType and the casts in
 * onBindViewHolder must agree, or a ClassCastException results. All data comes from the
 * constructor and is never reloaded.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import predictor.calendar.AnimalUtils;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.new_bazi.new_fate.PaiPanBean;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;

public class MajorPaiPanAdapter extends RecyclerView.Adapter {
    /**
     * Birth date used for the header's animal and for both date rows.
     */
    private Date birthday;
    /**
     * 0 is shown as the female label; any other value is shown as the male label.
     */
    private int gender;
    /**
     * Used for the login check, date formatting and color lookup; inflation uses the parent's
     * context instead.
     */
    private Context context;
    /**
     * Supplies the year, month, day and hour pillars; each data row reads one field from all four,
     * so none of the four may be null when those rows bind.
     */
    private PaiPanBean paiPanBean;

    public MajorPaiPanAdapter(Context context, PaiPanBean paiPanBean, Date birthday, int gender) {
        this.birthday = birthday;
        this.gender = gender;
        this.context = context;
        this.paiPanBean = paiPanBean;
    }

    /**
     * viewType is itself a layout id from getItemViewType, so it goes straight to inflate. Any id
     * not matched below, including major_paipan_item, gets an ImageAndTextHolder. Inflating with
     * attachToRoot false lets RecyclerView add the row itself while the parent's layout params
     * still apply.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.major_paipan_item_head) {
            return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        } else if (viewType == R.layout.major_paipan_item_date) {
            return new DateHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        } else if (viewType == R.layout.major_paipan_item_kunzao) {
            return new KunZaoHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        } else if (viewType==R.layout.major_paipan_item_zhisheng){
            return new ZhiShengHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }else if (viewType==R.layout.major_paipan_item_xiyongsheng){
            return new XiYongHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }else {
            return new ImageAndTextHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
    }

    /**
     * Picks what to write by position alone, so it relies on getItemViewType having produced the
     * holder type each branch casts to. A position above 10 matches no branch and leaves the
     * holder unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            //头文件部分
            if (UserLocal.IsLogin(context)) {
                UserInfo userInfo = UserLocal.ReadUser(context);
                ((HeadHolder) holder).tvUserName.setText(userInfo.NickName);
            }
            ((HeadHolder) holder).tvUserGender.setText(gender==0?"女":"男");
            // The animal comes from the year that XDate reports for birthday, passed to
            // AnimalUtils.getAnimal.
            String animal = AnimalUtils.getAnimal((new XDate(birthday)).getYear());
            ((HeadHolder) holder).tvUserAnimal.setText(animal);
        } else if (position == 1) {
            DateHolder dateHolder = (DateHolder) holder;
            // Rows 1 and 2 share DateHolder and differ only in the label and in which DateUtils
            // formatter is applied to the same birthday.
            dateHolder.tvDateType.setText("公历");
            dateHolder.tvDate.setText(DateUtils.getDesDate(context, birthday));
        } else if (position == 2) {
            DateHolder dateHolder = (DateHolder) holder;
            dateHolder.tvDateType.setText("农历");
            dateHolder.tvDate.setText(DateUtils.getDesLunarDate(context, birthday));
        } else if (position == 3) {
            ImageAndTextHolder imageAndTextHolder = (ImageAndTextHolder) holder;
            // Row 3 sets no text, only the four column colors, so its text comes from the inflated
            // layout.
            imageAndTextHolder.tvYear.setTextColor(context.getResources().getColor(R.color.specialYellow));
            imageAndTextHolder.tvMonth.setTextColor(context.getResources().getColor(R.color.specialYellow));
            imageAndTextHolder.tvDay.setTextColor(context.getResources().getColor(R.color.specialYellow));
            imageAndTextHolder.tvHour.setTextColor(context.getResources().getColor(R.color.specialYellow));
        } else if (position == 4) {
            ImageAndTextHolder imageAndTextHolder = (ImageAndTextHolder) holder;
            imageAndTextHolder.tvTitle.setText("十神");
            // The SHI_SHENG values are set as plain strings, while rows 5 to 7 pass their values
            // through ElementsUtil.getSpannableString.
            imageAndTextHolder.tvYear.setText(paiPanBean.year.SHI_SHENG);
            imageAndTextHolder.tvMonth.setText(paiPanBean.month.SHI_SHENG);
            imageAndTextHolder.tvDay.setText(paiPanBean.day.SHI_SHENG);
            imageAndTextHolder.tvHour.setText(paiPanBean.hour.SHI_SHENG);
        } else if (position == 5) {
            KunZaoHolder kunZaoHolder = (KunZaoHolder) holder;
            // Rows 5 and 6 use KunZaoHolder with its own layout; they differ only in the title and
            // in the field read from each pillar.
            kunZaoHolder.tv_title.setText("天干");
            kunZaoHolder.tvYear.setText(ElementsUtil.getSpannableString(paiPanBean.year.TIAN_GAN));
            kunZaoHolder.tvMonth.setText(ElementsUtil.getSpannableString(paiPanBean.month.TIAN_GAN));
            kunZaoHolder.tvDay.setText(ElementsUtil.getSpannableString(paiPanBean.day.TIAN_GAN));
            kunZaoHolder.tvHour.setText(ElementsUtil.getSpannableString(paiPanBean.hour.TIAN_GAN));
        } else if (position == 6) {
            KunZaoHolder kunZaoHolder = (KunZaoHolder) holder;
            kunZaoHolder.tv_title.setText("地支");
            kunZaoHolder.tvYear.setText(ElementsUtil.getSpannableString(paiPanBean.year.DI_ZI));
            kunZaoHolder.tvMonth.setText(ElementsUtil.getSpannableString(paiPanBean.month.DI_ZI));
            kunZaoHolder.tvDay.setText(ElementsUtil.getSpannableString(paiPanBean.day.DI_ZI));
            kunZaoHolder.tvHour.setText(ElementsUtil.getSpannableString(paiPanBean.hour.DI_ZI));
        } else if (position == 7) {
            ImageAndTextHolder imageAndTextHolder = (ImageAndTextHolder) holder;
            imageAndTextHolder.tvTitle.setText("藏干");
            imageAndTextHolder.tvYear.setText(ElementsUtil.getSpannableString(paiPanBean.year.CANG_GAN));
            imageAndTextHolder.tvMonth.setText(ElementsUtil.getSpannableString(paiPanBean.month.CANG_GAN));
            imageAndTextHolder.tvDay.setText(ElementsUtil.getSpannableString(paiPanBean.day.CANG_GAN));
            imageAndTextHolder.tvHour.setText(ElementsUtil.getSpannableString(paiPanBean.hour.CANG_GAN));
        }else if (position==8){
            // Row 8 can hold up to three pieces per column, so ZhiShengBind fills it rather than
            // inline code.
            ZhiShengBind((ZhiShengHolder) holder);
        } else if (position == 9) {
            ImageAndTextHolder imageAndTextHolder = (ImageAndTextHolder) holder;
            imageAndTextHolder.tvTitle.setText("纳音");
            // Rows 9 and 10 reuse the generic holder like row 4, each writing one plain string per
            // pillar.
            imageAndTextHolder.tvYear.setText(paiPanBean.year.NA_YIN);
            imageAndTextHolder.tvMonth.setText(paiPanBean.month.NA_YIN);
            imageAndTextHolder.tvDay.setText(paiPanBean.day.NA_YIN);
            imageAndTextHolder.tvHour.setText(paiPanBean.hour.NA_YIN);
        } else if (position == 10) {
            ImageAndTextHolder imageAndTextHolder = (ImageAndTextHolder) holder;
            imageAndTextHolder.tvTitle.setText("地势");
            imageAndTextHolder.tvYear.setText(paiPanBean.year.DI_SHI);
            imageAndTextHolder.tvMonth.setText(paiPanBean.month.DI_SHI);
            imageAndTextHolder.tvDay.setText(paiPanBean.day.DI_SHI);
            imageAndTextHolder.tvHour.setText(paiPanBean.hour.DI_SHI);
        }
    }
    /**
     * Splits each pillar's ZHI_SHENG on '#' and hands the pieces to setZhiSheng with that column's
     * three slots. For example, "a#b" gives two pieces, so slots 1 and 2 are shown and filled and
     * slot 3 stays as the layout left it. String.split drops trailing empty pieces, so "a#b#" also
     * gives two, while an empty string gives one empty piece. A null ZHI_SHENG throws
     * NullPointerException.
     */
    public void ZhiShengBind(ZhiShengHolder zhiShengHolder){

        String[] yearZhiSheng = paiPanBean.year.ZHI_SHENG.split("#");
        String[] monthZhiSheng = paiPanBean.month.ZHI_SHENG.split("#");
        String[] dayZhiSheng = paiPanBean.day.ZHI_SHENG.split("#");
        String[] hourZhiSheng = paiPanBean.hour.ZHI_SHENG.split("#");
        setZhiSheng(new TextView[]{zhiShengHolder.tvYear_1,zhiShengHolder.tvYear_2,zhiShengHolder.tvYear_3},yearZhiSheng);
        setZhiSheng(new TextView[]{zhiShengHolder.tvMonth_1,zhiShengHolder.tvMonth_2,zhiShengHolder.tvMonth_3},monthZhiSheng);
        setZhiSheng(new TextView[]{zhiShengHolder.tvDay_1, zhiShengHolder.tvDay_2,zhiShengHolder.tvDay_3},dayZhiSheng);
        setZhiSheng(new TextView[]{zhiShengHolder.tvHour_1,zhiShengHolder.tvHour_2,zhiShengHolder.tvHour_3},hourZhiSheng);
    }

    /**
     * Writes piece i into slot i and makes that slot visible; slots past the piece count are not
     * touched. The callers pass three slots, so a fourth piece throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setZhiSheng(TextView[] textViews, String[] zhiSheng) {
        for (int i = 0; i < zhiSheng.length; i++) {
            textViews[i].setVisibility(View.VISIBLE);
            textViews[i].setText(zhiSheng[i]);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so positions 0 through 10 are requested.
        return 11;
    }

    /**
     * The returned value doubles as the layout id that onCreateViewHolder inflates. Positions 3,
     * 4, 7, 9 and 10 fall to the generic major_paipan_item layout and so get ImageAndTextHolder,
     * which matches the casts in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.major_paipan_item_head;
        } else if (position == 2 || position == 1) {
            return R.layout.major_paipan_item_date;
        } else if (position == 5 || position == 6) {
            return R.layout.major_paipan_item_kunzao;
        }else if (position==8){
            return R.layout.major_paipan_item_zhisheng;
        } else {
            return R.layout.major_paipan_item;
        }
    }

    /**
     * ButterKnife.bind fills the holder fields through the generated ViewBinding class for that
     * holder, which assigns them directly, so they cannot be private.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_gender)
        TextView tvUserGender;
        @BindView(R.id.tv_user_animal)
        TextView tvUserAnimal;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_type)
        TextView tvDateType;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public DateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ImageAndTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_hour)
        TextView tvHour;

        public ImageAndTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has the same ids as ImageAndTextHolder but is a separate class, so rows 5 and 6 get their
     * own layout and their own cast.
     */
    class KunZaoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_hour)
        TextView tvHour;

        public KunZaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Twelve slots, three per pillar column, filled by ZhiShengBind in year, month, day, hour
     * order.
     */
    class ZhiShengHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_year_1)
        TextView tvYear_1;
        @BindView(R.id.tv_year_2)
        TextView tvYear_2;
        @BindView(R.id.tv_year_3)
        TextView tvYear_3;
        @BindView(R.id.tv_month_1)
        TextView tvMonth_1;
        @BindView(R.id.tv_month_2)
        TextView tvMonth_2;
        @BindView(R.id.tv_month_3)
        TextView tvMonth_3;
        @BindView(R.id.tv_day_1)
        TextView tvDay_1;
        @BindView(R.id.tv_day_2)
        TextView tvDay_2;
        @BindView(R.id.tv_day_3)
        TextView tvDay_3;
        @BindView(R.id.tv_hour_1)
        TextView tvHour_1;
        @BindView(R.id.tv_hour_2)
        TextView tvHour_2;
        @BindView(R.id.tv_hour_3)
        TextView tvHour_3;

        public ZhiShengHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class XiYongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_xiyong)
        TextView tvXiYong;

        public XiYongHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
