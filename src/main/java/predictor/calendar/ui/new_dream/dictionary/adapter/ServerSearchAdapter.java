/*
 * Renders server dream posts as cards with an avatar, nickname, time, content with the search key
 * coloured, a hot badge, and collect and interest controls. Each avatar is loaded twice through
 * Glide. A plain load goes into img_head, and a bitmap load, tracked per holder in headTarget,
 * then replaces it with a rounded bitmap from ImageUtil. Taps are split by view id: the collect
 * and interest controls call collect or interest on the listener with the row's animation and
 * image views, and any other click on the card calls onClick.
 */
package predictor.calendar.ui.new_dream.dictionary.adapter;

import static android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.myview.NiceImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;

/**
 * 梦字典搜索结果适配器(服务器梦记录)
 */
public class ServerSearchAdapter extends RecyclerView.Adapter<ServerSearchAdapter.ViewHolder> {
    private Context context;
    private List<DreamDetailsModel> list;
    private String key;
    private UserInfo userModel;

    public ServerSearchAdapter(Context context, List<DreamDetailsModel> list, String key) {
        this.context = context;
        this.list = list;
        this.key = key;
        // Reads the stored user once, when the adapter is created.
        userModel = UserLocal.ReadUser(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.server_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DreamDetailsModel model = list.get(position);
        // The plain load; its request is cleared in onResourceReady once the rounded bitmap is
        // ready.
        Glide.with(context).load(model.UserImage).into(holder.img_head);

        // Clearing the holder's earlier bitmap request before starting a new one stops a slow load
        // for the row's previous item from later overwriting this item's avatar after recycling.
        if (holder.headTarget != null) {
            Glide.with(context).clear(holder.headTarget);
        }
        holder.headTarget = Glide.with(context).asBitmap().load(model.UserImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 6), 0, 0);
                // Clears the plain request on img_head first so it cannot finish afterwards and
                // replace the rounded bitmap with the unrounded image.
                Glide.with(context).clear(holder.img_head);
                holder.img_head.setImageBitmap(bitmap);
            }
        });
        if (model.IsOwner) {
            holder.tv_nick.setText(model.NickName + "（我）");
            holder.tv_nick.setTextColor(Color.parseColor("#F47E55"));
        } else {
            holder.tv_nick.setText(model.NickName);
            holder.tv_nick.setTextColor(Color.parseColor("#48484A"));
        }
        holder.tv_time.setText(model.TimeString);
        // Mutates the model: each '#' becomes a line break in the stored Content, so rebinding the
        // same item leaves it unchanged.
        model.Content = model.Content.replace("#", "\n");
        // The search runs on the converted text so span offsets fit what is displayed; for Content
        // "a#big dog" and key "dog", the text becomes "a\nbig dog", indexOf gives 6 and characters
        // 6 to 9 are coloured.
        int mIndexOf = model.Content.indexOf(key);
        SpannableString ss = new SpannableString(model.Content);
        if (mIndexOf != -1) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), mIndexOf, mIndexOf + key.length(), SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.tv_content.setText(ss);
        if (model.IsHot) {
            holder.img_hot.setVisibility(View.VISIBLE);
        } else {
            holder.img_hot.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_hot;
        private NiceImageView img_head;
        private TextView tv_nick;
        private TextView tv_time;
        private TextView tv_content;
        private LottieAnimationView animation_view_collect;
        private ImageView img_collect;
        private LottieAnimationView animation_view_love;
        private ImageView img_interest;
        private TextView tv_collect;
        private TextView tv_interest;
        /**
         * The bitmap request last started for this holder, kept so the next bind can clear it.
         */
        private SimpleTarget<Bitmap> headTarget;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_hot = itemView.findViewById(R.id.img_hot);
            // The collect group and the interest group each have three clickable views, all routed
            // to this holder's onClick.
            img_collect=itemView.findViewById(R.id.img_collect);
            img_collect.setOnClickListener(this);
            img_interest=itemView.findViewById(R.id.img_interest);
            img_interest.setOnClickListener(this);
            animation_view_collect = itemView.findViewById(R.id.animation_view_collect);
            animation_view_collect.setOnClickListener(this);
            animation_view_love = itemView.findViewById(R.id.animation_view_love);
            animation_view_love.setOnClickListener(this);
            img_head = itemView.findViewById(R.id.img_head);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_interest = itemView.findViewById(R.id.tv_interest);
            tv_interest.setOnClickListener(this);
            tv_collect.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The model is fetched before the switch, from the row's latest layout position.
            DreamDetailsModel model = list.get(getLayoutPosition());
            switch (v.getId()) {
                case R.id.animation_view_collect:
                case R.id.img_collect:
                case R.id.tv_collect:
                    if (onClickListener != null) {
                        // Passes this holder's own Lottie and image views so the listener can
                        // update the tapped row's controls directly.
                        onClickListener.collect(model,animation_view_collect,img_collect);
                    }
                    break;
                case R.id.animation_view_love:
                case R.id.img_interest:
                case R.id.tv_interest:
                    if (onClickListener != null) {
                        onClickListener.interest(model,animation_view_love,img_interest);
                    }
                    break;
                // Any other click, including one on the card itself, goes to onClick.
                default:
                    if (onClickListener != null) {
                        onClickListener.onClick(model);
                    }
                    break;

            }


        }
    }

    private OnClickListener onClickListener;

    /**
     * Listener for the card's three actions; every call is skipped while no listener is set.
     */
    public interface OnClickListener {
        void onClick(DreamDetailsModel model);

        void collect(DreamDetailsModel model, LottieAnimationView animationView, ImageView imageView);

        void interest(DreamDetailsModel model, LottieAnimationView animationView, ImageView imageView);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
