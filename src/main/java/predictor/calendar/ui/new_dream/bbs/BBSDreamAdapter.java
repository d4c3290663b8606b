/*
 * Binds a list of DreamDetailsModel posts to the rows of a RecyclerView. Each row shows the post
 * text, the time, a rounded avatar loaded through Glide, the author name, the interest and
 * favourite states, a hot badge, and a status label or report icon worked out from State and
 * Answer. The adapter keeps the list it was given and reads it both when binding and when a click
 * arrives, so the caller owns that list and must notify the adapter after changing it. Taps on a
 * row's controls are routed by view id in the ViewHolder to the one OnClickListener set through
 * setOnClickListener. With no listener set, the only tap that still does anything is a report on
 * an already reported post, which shows a toast.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.myview.NiceImageView;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.ToastUtil;

public class BBSDreamAdapter extends RecyclerView.Adapter <BBSDreamAdapter.ViewHolder>{

    private Context context;
    private List<DreamDetailsModel> list;
    private OnClickListener onClickListener;
    private boolean isHot;

    public BBSDreamAdapter(Context context, List<DreamDetailsModel> list,boolean isHot) {
        this.context = context;
        this.list = list;
        this.isHot = isHot;
    }

    private List<String> spreadList = new ArrayList<>();
    public void addSpread(String uid){
        spreadList.add(uid);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bbs_dream_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row's model is taken by position from the shared list, the same list the click
        // handler reads later.
        DreamDetailsModel model = list.get(position);
        holder.tv_content.setText(model.Content);
        holder.tv_time.setText(model.TimeString);

        // A recycled holder may still have an avatar request running for the row it showed before.
        // Clearing that request stops the old bitmap from landing in this row after the new one is
        // set.
        if (holder.headTarget != null) {
            Glide.with(context).clear(holder.headTarget);
        }
        // The target is kept on the holder so the next bind can cancel it. The loaded bitmap goes
        // through ImageUtil.getRoundBitmapByShader with 42dp by 42dp and 6dp, each converted to
        // pixels for this screen, before it is set on img_head.
        holder.headTarget = Glide.with(context).asBitmap().load(model.UserImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bm = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 42),
                        DisplayUtil.dip2px(context, 6), 0, 0);
                holder.img_head.setImageBitmap(bm);
            }
        });

        // The name falls back to UserCode when NickName is null or empty. On the user's own post
        // it gets the suffix "（我）" and a different text color; for example, an empty NickName and
        // UserCode "u1" gives "u1（我）".
        if (model.IsOwner){
            holder.tv_nick.setText((TextUtils.isEmpty(model.NickName) ? model.UserCode : model.NickName) + "（我）");
            holder.tv_nick.setTextColor(Color.parseColor("#fff47e55"));
        }else {
            holder.tv_nick.setText(TextUtils.isEmpty(model.NickName) ? model.UserCode : model.NickName);
            holder.tv_nick.setTextColor(Color.parseColor("#48484A"));
        }

        // Both icons are made visible on every bind. The selected flag on each icon and its label
        // follows IsClick and IsFavourite, so their selected-state appearance matches the model.
        holder.img_interest.setVisibility(View.VISIBLE);
        holder.img_interest.setSelected(model.IsClick);
        holder.img_collect.setVisibility(View.VISIBLE);
        holder.img_collect.setSelected(model.IsFavourite);
        holder.tv_collect.setSelected(model.IsFavourite);
        // The %s format accepts ClickCount whatever its type; for example, 12 gives "感兴趣 12".
        holder.tv_interest.setText(String.format("感兴趣 %s",model.ClickCount));
        holder.tv_interest.setSelected(model.IsClick);

        // The else branch matters for recycled rows: without it, a badge from an earlier hot post
        // would stay visible.
        if (model.IsHot){
            holder.img_hot.setVisibility(View.VISIBLE);
        }else {
            holder.img_hot.setVisibility(View.GONE);
        }

        // Both views are hidden first so a recycled row never keeps the label or icon of its
        // previous post; the branches below only ever turn them on.
        holder.tv_state.setVisibility(View.GONE);
        holder.img_report.setVisibility(View.GONE);
        // A non-null Answer counts as solved whatever State says, so it is tested first. For
        // example, State 1 with an Answer shows "已解梦" and no report icon.
        if (model.State == 3 || model.Answer != null){
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已解梦");
            holder.tv_state.setTextColor(Color.parseColor("#FF9500"));
        }else if (model.State == 4){
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("解梦中");
            holder.tv_state.setTextColor(Color.parseColor("#269944"));
        }else {
            // State 1 shows only the report icon, and only on posts the user does not own. Any
            // State outside 1 to 4 with no Answer leaves both the label and the icon hidden.
            if (model.State == 1){
                if (!model.IsOwner){
                    holder.img_report.setVisibility(View.VISIBLE);
                }
            }else if (model.State == 2){
                // State 2 shows the "已举报" label; the click handler also refuses a second report in
                // this state.
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_state.setText("已举报");
                holder.tv_state.setTextColor(Color.parseColor("#F47E55"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * The holder is an inner, non-static class, so it reads the adapter's current list and
     * onClickListener at click time. It is the click listener for every tappable child and for the
     * row itself.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView img_collect, img_interest, img_hot, img_report;
        private LottieAnimationView animation_view_collect, animation_view_love;
        private TextView tv_content, tv_time, tv_nick,tv_interest,tv_collect,tv_state;
        private NiceImageView img_head;
        /**
         * Holds the pending avatar request for this holder so that a later bind can clear it.
         */
        private SimpleTarget<Bitmap> headTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            //左上角是否已解梦,或者是解梦中
            tv_state = itemView.findViewById(R.id.tv_state);

            img_collect = itemView.findViewById(R.id.img_collect);
            img_collect.setOnClickListener(this);

            img_interest = itemView.findViewById(R.id.img_interest);
            img_interest.setOnClickListener(this);

            animation_view_collect = itemView.findViewById(R.id.animation_view_collect);
            animation_view_collect.setOnClickListener(this);

            animation_view_love = itemView.findViewById(R.id.animation_view_love);
            animation_view_love.setOnClickListener(this);

            img_hot = itemView.findViewById(R.id.img_hot);

            tv_time = itemView.findViewById(R.id.tv_time);

            tv_content = itemView.findViewById(R.id.tv_content);

            img_head = itemView.findViewById(R.id.img_head);

            tv_nick = itemView.findViewById(R.id.tv_nick);

            img_report = itemView.findViewById(R.id.img_report);

            tv_interest = itemView.findViewById(R.id.tv_interest);
            tv_interest.setOnClickListener(this);

            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_collect.setOnClickListener(this);

            img_report.setOnClickListener(this);

            // A tap on the row outside the listed children falls through to the default branch of
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or the data has
            // changed without a new layout. The size check also covers a list that has shrunk, so
            // a stale tap is dropped instead of reading a wrong or missing item.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= list.size()) {
                return;
            }
            DreamDetailsModel model = list.get(pos);
            switch (v.getId()){
                case R.id.img_report:
                    // A post already in State 2 only shows a toast. The listener's report is
                    // called for every other state.
                    if (model.State == 2){
                        ToastUtil.makeText("已举报");
                    }else {
                        if (onClickListener != null){
                            onClickListener.report(model);
                        }
                    }
                    break;
                // The icon, the animation and the label act as one favourite button. The listener
                // receives this row's own animation view and icon so it can play and update them.
                case R.id.img_collect:
                case R.id.animation_view_collect:
                case R.id.tv_collect:
                    if (onClickListener != null){
                        onClickListener.collect(model,animation_view_collect,img_collect);
                    }
                    break;
                // The interest group works the same way, passing animation_view_love and
                // img_interest.
                case R.id.img_interest:
                case R.id.animation_view_love:
                case R.id.tv_interest:
                    if (onClickListener != null){
                        onClickListener.interest(model,animation_view_love,img_interest);
                    }
                    break;
                // Taps on the row body open the post through the listener's onClick.
                default:
                    if (onClickListener != null){
                        onClickListener.onClick(model);
                    }
                    break;
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The screen hosting the list implements this interface. The view arguments of collect and
     * interest always belong to the row that was tapped.
     */
    public interface OnClickListener{
        void report(DreamDetailsModel model);
        void onClick(DreamDetailsModel model);
        void collect(DreamDetailsModel model,LottieAnimationView animationView,ImageView imageView);
        void interest(DreamDetailsModel model,LottieAnimationView animationView,ImageView imageView);
    }
}
