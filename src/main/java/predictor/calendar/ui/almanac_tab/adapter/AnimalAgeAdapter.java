/*
 * Shows a list of year/age pairs as RecyclerView rows, with a style chosen by each row's position.
 * The first row is a header with its own background and orange text. Later rows alternate between
 * no background and a striped one. Every row but the last gets a 9dp bottom gap.
 */
package predictor.calendar.ui.almanac_tab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.almanac_tab.AcAnimalsChongSha;
import predictor.util.DisplayUtil;

public class AnimalAgeAdapter extends RecyclerView.Adapter<AnimalAgeAdapter.ViewHolder> {

    private List<AcAnimalsChongSha.ChongShaData.Age> ages;
    private Context context;

    public AnimalAgeAdapter(Context context, List<AcAnimalsChongSha.ChongShaData.Age> ages) {
        this.ages = ages;
        this.context = context;
    }


    @Override
    public AnimalAgeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimalAgeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.animal_chong_sha_age_item,parent,false));
    }

    @Override
    public void onBindViewHolder(AnimalAgeAdapter.ViewHolder holder, int position) {
        // Recycled views keep their old layout params, so both branches set the margin explicitly.
        // Otherwise a view that was once the last row would keep a zero margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position != getItemCount()-1){
            layoutParams.bottomMargin = DisplayUtil.dip2px(context,9);
        }else{
            layoutParams.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        AcAnimalsChongSha.ChongShaData.Age age = ages.get(position);
        holder.tv_year.setText(age.year);
        holder.tv_age.setText(age.age);
        // Both colours are reset to black first because a recycled holder that last showed row 0
        // would otherwise keep its orange text.
        holder.tv_year.setTextColor(Color.BLACK);
        holder.tv_age.setTextColor(Color.BLACK);
        if (position == 0){
            holder.ll_bg.setBackgroundResource(R.drawable.animal_chong_sha_age_item_head_bg);
            holder.tv_year.setTextColor(Color.parseColor("#FFE87B27"));
            holder.tv_age.setTextColor(Color.parseColor("#FFE87B27"));
        }else{
            // Below the header, odd positions (1, 3, 5…) get no background and even positions (2,
            // 4…) get the striped drawable, giving alternating stripes.
            if (position%2 == 1){
                holder.ll_bg.setBackground(null);
            }else {
                holder.ll_bg.setBackgroundResource(R.drawable.animal_chong_sha_age_item_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return ages == null?0:ages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_bg;
        private TextView tv_year;
        private TextView tv_age;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_age = itemView.findViewById(R.id.tv_age);
        }
    }
}
