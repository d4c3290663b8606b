/*
 * Renders each of the user's lamps as a row showing the title, the owner name, the days left until
 * closing, a progress bar, an image and an expiring-soon marker. Row taps are passed to
 * MyLampItemClilckInterface. The list given to the constructor is kept by reference, so when the
 * caller changes it in place and calls notifyDataSetChanged the rows follow. Start and closing
 * dates are "yyyy-MM-dd" strings, parsed with one shared formatter and handed to LampUtil for day
 * counts and progress. The first and last rows get a 12dp outer margin.
 */
package predictor.calendar.ui.lamp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.lamp.LampUtil;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.util.DisplayUtil;

public class MyLampRecycleAdapter extends RecyclerView.Adapter<MyLampRecycleAdapter.ViewHolder> {
    private List<MyLampItemEntity> formList;
    private Context context;
    private MyLampItemClilckInterface lampItem;
    /**
     * One formatter is reused for every bind, and all of its parsing happens inside
     * onBindViewHolder.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public MyLampRecycleAdapter(List<MyLampItemEntity> list, Context context, MyLampItemClilckInterface lampItem) {
        this.formList = list;
        this.context = context;
        this.lampItem = lampItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_lamp_item_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A tap anywhere on the row reports the position this holder was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lampItem.onItemClick(v, position);
            }
        });
        // the progress bar is display-only: swallow all touches
        holder.myLampListItemProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Holders are recycled, so every branch sets both margins again. The 12dp is added only
        // while the margin is still 0, so binding the same end row repeatedly does not grow it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.myLampListItemBlank.getLayoutParams();
        // The first row gets top padding and no bottom margin. With a single item, position 0 is
        // also the last one, but only this branch runs, so that row gets no bottom margin.
        if (position == 0) {
            params.bottomMargin = 0;
            if (params.topMargin == 0) {
                params.topMargin += DisplayUtil.dip2px(context, 12f);
            }
            holder.myLampListItemBlank.setLayoutParams(params);
        } else if (position == formList.size() - 1) {
            params.topMargin = 0;
            if (params.bottomMargin == 0) {
                params.bottomMargin += DisplayUtil.dip2px(context, 12f);
            }
            holder.myLampListItemBlank.setLayoutParams(params);
        } else {
            // Middle rows drop both margins, which clears padding left on a holder that last
            // showed an end row.
            params.topMargin = 0;
            params.bottomMargin = 0;
            holder.myLampListItemBlank.setLayoutParams(params);
        }

        MyLampItemEntity entity = formList.get(position);
        holder.myLampListItemTitle.setText(entity.getMyLampName());
        if (entity.getMyLampUser() != null) {
            // the user field may carry a "#"-separated suffix; only the part before it is shown
            String Name = entity.getMyLampUser().contains("#") ? entity.getMyLampUser().split("#", -1)[0] : entity.getMyLampUser();
            // For example, a user value of "A#B" is shown as "A".
            holder.myLampListItemUser.setText(String.format("姓名：%s", Name));
        } else {
            // A null user still shows the label, with an empty name after it.
            holder.myLampListItemUser.setText(String.format("姓名：%s", ""));
        }
        // Cleared first so that a failed date parse leaves this text empty instead of showing a
        // recycled row's count.
        holder.myLampListItemDateReduce.setText("");
        try {
            holder.myLampListItemDateReduce.setText(String.format(context.getString(R.string.lamp_date_closing), "" + LampUtil.getDayBetweenClosingDate(dateFormat.parse(entity.getMyLampClosingDate()), true)));
            // LampUtil turns the start and closing dates into the progress value; both dates must
            // parse, otherwise the bar keeps whatever value the recycled holder had.
            holder.myLampListItemProgress.setProgress(LampUtil.getDaysProgressPercent(dateFormat.parse(entity.getMyLampStartDate()), dateFormat.parse(entity.getMyLampClosingDate())));
            // The row background must be a GradientDrawable; its color is changed directly on that
            // drawable.
            final GradientDrawable ship = (GradientDrawable) holder.my_lamp_bg_shape.getBackground();
            int dayBetweenClosingDate = LampUtil.getDayBetweenClosingDate(dateFormat.parse(entity.getMyLampClosingDate()), true);
            // A closing date 0 days away gets the color resource; any other count gets the fixed
            // color.
            if (dayBetweenClosingDate == 0) {
                ship.setColor(context.getResources().getColor(R.color.user_detail_item_press_color));
            } else {
                ship.setColor(Color.parseColor("#2fea4a67"));
            }

        } catch (Exception e) {
            // Any exception here (a parse failure or a failed cast) skips the rest of the block,
            // so progress and background color keep the values from earlier binds.
            e.printStackTrace();
        }
        // Images are found by the same naming scheme as the lamp list: "lamp_img_" followed by the
        // resource id.
        Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + entity.getMyLampResId(), "drawable", context.getPackageName()))
                .into(holder.lampListItemImg);

        // show the "expiring soon" marker within the last 7 days
        try {
            // Counted again from the closing date. For example, 7 or 1 shows the marker, while 0,
            // 8 or a negative count hides it.
            int dayBetweenClosingDate = LampUtil.getDayBetweenClosingDate(dateFormat.parse(entity.getMyLampClosingDate()), true);
            if (dayBetweenClosingDate <= 7 && dayBetweenClosingDate > 0) {
                holder.tv_over.setVisibility(View.VISIBLE);
            } else {
                holder.tv_over.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return formList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are assigned when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_lamp_list_item_img)
        ImageView lampListItemImg;
        @BindView(R.id.my_lamp_list_item_title)
        TextView myLampListItemTitle;
        @BindView(R.id.my_lamp_list_item_user)
        TextView myLampListItemUser;
        @BindView(R.id.my_lamp_list_item_date_reduce)
        TextView myLampListItemDateReduce;
        @BindView(R.id.my_lamp_list_item_progress)
        SeekBar myLampListItemProgress;
        @BindView(R.id.my_lamp_list_item_blank)
        RelativeLayout myLampListItemBlank;
        @BindView(R.id.my_lamp_bg_shape)
        FrameLayout my_lamp_bg_shape;
        @BindView(R.id.tv_over)
        TextView tv_over;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
