/*
 * Feeds a fixed eight-row table to a RecyclerView, each row showing one attribute of the year,
 * month, day and hour columns of the PaiPanBean given to the constructor. getItemViewType maps a
 * position to a layout resource id. onCreateViewHolder inflates that id and chooses the holder
 * class from it. onBindViewHolder casts the holder back by position and fills it, handing rows 2
 * and 3 to QianZaoBind and row 5 to ZhiShengBind. The position-to-layout mapping and the casts in
 * the bind switch must stay in step, or a ClassCastException follows.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.new_fate.PaiPanBean;

public class ImageAndTextPaiPanAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read on every bind, so each row shows the bean's fields as they are
     * when the row binds, not as they were at construction.
     */
    private PaiPanBean paiPanBean;
    private int gender;
    public ImageAndTextPaiPanAdapter(PaiPanBean paiPanBean,int gender) {
        this.paiPanBean = paiPanBean;
        this.gender = gender;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i==R.layout.image_and_text_paipan_item_qianzao){
            return new QianZaoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i,viewGroup,false));
        }
        if (i==R.layout.image_and_text_paipan_item_zhisheng){
            return new ZhiShengHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i,viewGroup,false));
        }

        // Header and plain rows both land here, and ImageAndTextHolder's constructor binds
        // tv_title and the four column ids, so the header layout must contain those ids too.
        return new ImageAndTextHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Stripes by position: for i = 1, 3, 5 and 7, (i+1)%2 is 0 and the row gets the beige
        // tint, while 0, 2, 4 and 6 stay white. Both branches set a colour, so a recycled view
        // never keeps its old tint, and this runs before the switch, so the header row is striped
        // too.
        if ((i+1)%2==0){
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f6ede1"));
        }else {
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
        //0:头部
        //1:十神
        //2:天干
        //3:地支--复用处理2
        //4:藏干
        //5:支生
        //6:纳音
        //7:地势
        switch (i) {
            // The header's content comes from its layout alone; only the background above is
            // applied.
            case 0:
                break;
            case 1:
                ImageAndTextHolder holder1 = (ImageAndTextHolder) viewHolder;
                holder1.tvTitle.setText("十神");
                holder1.tvYear.setText(paiPanBean.year.SHI_SHENG);
                holder1.tvMonth.setText(paiPanBean.month.SHI_SHENG);
                holder1.tvDay.setText(paiPanBean.day.SHI_SHENG);
                holder1.tvHour.setText(paiPanBean.hour.SHI_SHENG);
                break;
            case 2:
            case 3:
                // Both rows share one holder type; passing i lets QianZaoBind choose TIAN_GAN or
                // DI_ZI.
                QianZaoBind((QianZaoHolder) viewHolder, i);
                break;
            case 4:
                ImageAndTextHolder holder2 = (ImageAndTextHolder) viewHolder;
                holder2.tvTitle.setText("藏干");
                // CANG_GAN goes through ElementsUtil.getSpannableString instead of plain text, so
                // this row's cells can carry styled spans.
                holder2.tvYear.setText(ElementsUtil.getSpannableString(paiPanBean.year.CANG_GAN));
                holder2.tvMonth.setText(ElementsUtil.getSpannableString(paiPanBean.month.CANG_GAN));
                holder2.tvDay.setText(ElementsUtil.getSpannableString(paiPanBean.day.CANG_GAN));
                holder2.tvHour.setText(ElementsUtil.getSpannableString(paiPanBean.hour.CANG_GAN));
                break;
            case 5:
                ZhiShengBind((ZhiShengHolder) viewHolder);
                break;
            case 6:
                ImageAndTextHolder holder3 = (ImageAndTextHolder) viewHolder;
                holder3.tvTitle.setText("纳音");
                holder3.tvYear.setText(paiPanBean.year.NA_YIN);
                holder3.tvMonth.setText(paiPanBean.month.NA_YIN);
                holder3.tvDay.setText(paiPanBean.day.NA_YIN);
                holder3.tvHour.setText(paiPanBean.hour.NA_YIN);
                break;
            case 7:
                ImageAndTextHolder holder4 = (ImageAndTextHolder) viewHolder;
                holder4.tvTitle.setText("地势");
                holder4.tvYear.setText(paiPanBean.year.DI_SHI);
                holder4.tvMonth.setText(paiPanBean.month.DI_SHI);
                holder4.tvDay.setText(paiPanBean.day.DI_SHI);
                holder4.tvHour.setText(paiPanBean.hour.DI_SHI);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at eight to match cases 0 to 7 in onBindViewHolder; the row count never depends on
        // the bean.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return R.layout.image_and_text_paipan_item_head;
        }

        // Rows 2 and 3 share a layout, so RecyclerView may recycle a holder between them;
        // QianZaoBind rewrites every text, colour and icon in both branches, so nothing carries
        // over.
        if (position==2||position==3)
            return R.layout.image_and_text_paipan_item_qianzao;

        if (position==5)
            return R.layout.image_and_text_paipan_item_zhisheng;

        // Positions 1, 4, 6 and 7 fall through to the plain layout with a title and four text
        // cells.
        return R.layout.image_and_text_paipan_item;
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
        public ImageAndTextHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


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

        public ZhiShengHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Like the plain holder, but with an image view beside each of the four text cells.
     */
    class QianZaoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.img_year)
        ImageView imgYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.img_month)
        ImageView imgMonth;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.img_day)
        ImageView imgDay;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.img_hour)
        ImageView imgHour;

        public QianZaoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Sets text, text colour and icon for each column from the same string, so all three match.
     * The colour and icon are ElementsUtil lookups keyed on that string.
     */
    public void QianZaoBind(QianZaoHolder holder,int i){
        if (i==2) {
            holder.tvTitle.setText("天干");
            holder.tvYear.setText(paiPanBean.year.TIAN_GAN);
            holder.tvYear.setTextColor(ElementsUtil.getColor(paiPanBean.year.TIAN_GAN));
            holder.imgYear.setImageResource(ElementsUtil.getIcon(paiPanBean.year.TIAN_GAN));
            holder.tvMonth.setText(paiPanBean.month.TIAN_GAN);
            holder.tvMonth.setTextColor(ElementsUtil.getColor(paiPanBean.month.TIAN_GAN));
            holder.imgMonth.setImageResource(ElementsUtil.getIcon(paiPanBean.month.TIAN_GAN));
            holder.tvDay.setText(paiPanBean.day.TIAN_GAN);
            holder.tvDay.setTextColor(ElementsUtil.getColor(paiPanBean.day.TIAN_GAN));
            holder.imgDay.setImageResource(ElementsUtil.getIcon(paiPanBean.day.TIAN_GAN));
            holder.tvHour.setText(paiPanBean.hour.TIAN_GAN);
            holder.tvHour.setTextColor(ElementsUtil.getColor(paiPanBean.hour.TIAN_GAN));
            holder.imgHour.setImageResource(ElementsUtil.getIcon(paiPanBean.hour.TIAN_GAN));
        }else {
            holder.tvTitle.setText("地支");
            holder.tvYear.setText(paiPanBean.year.DI_ZI);
            holder.tvYear.setTextColor(ElementsUtil.getColor(paiPanBean.year.DI_ZI));
            holder.imgYear.setImageResource(ElementsUtil.getIcon(paiPanBean.year.DI_ZI));
            holder.tvMonth.setText(paiPanBean.month.DI_ZI);
            holder.tvMonth.setTextColor(ElementsUtil.getColor(paiPanBean.month.DI_ZI));
            holder.imgMonth.setImageResource(ElementsUtil.getIcon(paiPanBean.month.DI_ZI));
            holder.tvDay.setText(paiPanBean.day.DI_ZI);
            holder.tvDay.setTextColor(ElementsUtil.getColor(paiPanBean.day.DI_ZI));
            holder.imgDay.setImageResource(ElementsUtil.getIcon(paiPanBean.day.DI_ZI));
            holder.tvHour.setText(paiPanBean.hour.DI_ZI);
            holder.tvHour.setTextColor(ElementsUtil.getColor(paiPanBean.hour.DI_ZI));
            holder.imgHour.setImageResource(ElementsUtil.getIcon(paiPanBean.hour.DI_ZI));
        }
    }

    public void ZhiShengBind(ZhiShengHolder holder){
        // Each column's ZHI_SHENG string is split on '#' and spread over that column's three cells
        // in order; the string must not be null, or split throws.
        setZhiSheng(new TextView[]{holder.tvYear_1,holder.tvYear_2,holder.tvYear_3},paiPanBean.year.ZHI_SHENG.split("#"));
        setZhiSheng(new TextView[]{holder.tvMonth_1,holder.tvMonth_2,holder.tvMonth_3},paiPanBean.month.ZHI_SHENG.split("#"));
        setZhiSheng(new TextView[]{holder.tvDay_1,holder.tvDay_2,holder.tvDay_3},paiPanBean.day.ZHI_SHENG.split("#"));
        setZhiSheng(new TextView[]{holder.tvHour_1,holder.tvHour_2,holder.tvHour_3},paiPanBean.hour.ZHI_SHENG.split("#"));
    }

    /**
     * Fills cells by index from the pieces and makes each filled cell visible. For example, "a#b"
     * gives two pieces, so cells 0 and 1 are set and cell 2 stays as the layout or an earlier bind
     * left it. String.split drops trailing empty pieces, so "a#b#" gives the same result. More
     * than three pieces would index past the array.
     */
    private void setZhiSheng(TextView[] textViews, String[] spilt) {
        for (int i = 0; i < spilt.length; i++) {
            textViews[i].setVisibility(View.VISIBLE);
            textViews[i].setText(spilt[i]);
        }
    }

}
