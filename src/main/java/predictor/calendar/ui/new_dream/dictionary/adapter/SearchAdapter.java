/*
 * Merges server dream posts and the user's local dream records into one RecyclerView list and
 * renders each kind with its own layout. The constructor copies the server list first and the
 * local list after it into a new ArrayList, so server posts appear above local records.
 * getItemViewType decides each row's kind from whether its Title is empty and returns a layout id,
 * which onCreateViewHolder inflates directly. onBindViewHolder then casts the holder to the
 * matching type using the same test. Taps in either row type reach one shared listener with the
 * model at that position.
 */
package predictor.calendar.ui.new_dream.dictionary.adapter;

import static android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;

/**
 * 梦字典搜索结果适配器(服务器与本地梦记录)
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: later changes to the lists passed to the constructor do not reach it.
     */
    private List<DreamDetailsModel> list;
    private String key;

    /**
     * Either list may be null and is then skipped; for a server list of 3 and a local list of 2,
     * positions 0 to 2 are server posts and positions 3 and 4 are local records.
     */
    public SearchAdapter(Context context, List<DreamDetailsModel> uList, List<DreamDetailsModel> serverList, String key) {
        this.context = context;
        this.list = new ArrayList<>();
        if (serverList != null) {
            this.list.addAll(serverList);
        }
        if (uList != null) {
            this.list.addAll(uList);
        }
        this.key = key;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself, so any value other than the server
        // layout id falls through to the local layout.
        if (viewType == R.layout.server_search_item) {
            return new ServeViewHolder(LayoutInflater.from(context).inflate(R.layout.server_search_item, parent, false));
        } else {
            return new LocalViewHolder(LayoutInflater.from(context).inflate(R.layout.local_search_item, parent, false));
        }

    }

    // Items without a title come from the server
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(list.get(position).Title)) {
            return R.layout.server_search_item;
        } else {
            return R.layout.local_search_item;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        DreamDetailsModel model = list.get(position);
        // Gives only the first row a 20dp top margin; the else branch resets it to 0 because a
        // recycled holder that last showed position 0 would otherwise keep the gap.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) baseHolder.itemView.getLayoutParams();
        if (position == 0) {
            param.topMargin = DisplayUtil.dip2px(context, 20);
        } else {
            param.topMargin = 0;
        }
        baseHolder.itemView.setLayoutParams(param);

        // Must agree with getItemViewType, otherwise the casts below fail with a
        // ClassCastException.
        if (TextUtils.isEmpty(model.Title)) {
            ServeViewHolder holder = (ServeViewHolder) baseHolder;
            // The first load is superseded by the bitmap load below on the same view, which shows
            // the ImageUtil result, sized from 42dp and 6dp values.
            Glide.with(context).load(model.UserImage).into(holder.img_head);

            Glide.with(context).asBitmap().load(model.UserImage).into(new BitmapImageViewTarget(holder.img_head) {
                @Override
                protected void setResource(Bitmap resource) {
                    // A null bitmap clears the image through the base target instead of being
                    // passed to ImageUtil.
                    if (resource == null) {
                        super.setResource(null);
                        return;
                    }
                    Bitmap bitmap = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 6), 0, 0);
                    holder.img_head.setImageBitmap(bitmap);
                }
            });
            // The owner's own post gets the "（我）" suffix and a distinct name colour; both branches
            // set the colour because holders are reused.
            if (model.IsOwner) {
                holder.tv_nick.setText(model.NickName + "（我）");
                holder.tv_nick.setTextColor(Color.parseColor("#F47E55"));
            } else {
                holder.tv_nick.setText(model.NickName);
                holder.tv_nick.setTextColor(Color.parseColor("#48484A"));
            }
            holder.tv_time.setText(model.TimeString);
            // Writes the newline-converted text back into the model, so the change persists and
            // later binds of the same item find no '#' to replace.
            model.Content = model.Content.replace("#", "\n");
            // The key is searched after the conversion, so offsets match the displayed text; only
            // the first occurrence is coloured.
            int mIndexOf = model.Content.indexOf(key);
            SpannableString ss = new SpannableString(model.Content);
            if (mIndexOf != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), mIndexOf, mIndexOf + key.length(), SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.tv_content.setText(ss);
            // Visibility is set both ways because a reused holder may still show the hot badge
            // from a previous post.
            if (model.IsHot) {
                holder.img_hot.setVisibility(View.VISIBLE);
            } else {
                holder.img_hot.setVisibility(View.GONE);
            }
        } else {
            SpannableString ss = new SpannableString(model.Title);
            int mIndexOf = model.Title.indexOf(key);
            if (mIndexOf != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), mIndexOf, mIndexOf + key.length(), SPAN_INCLUSIVE_INCLUSIVE);
            }
            LocalViewHolder holder = (LocalViewHolder) baseHolder;
            holder.tv_title.setText(ss);
            // Unlike the server branch, the cleaned content is only displayed and the model's
            // Content is not changed.
            holder.tv_content.setText(model.Content.replace("#", "").replace(" ", "").replace("　", ""));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ServeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_hot;
        private ImageView img_head;
        private TextView tv_nick;
        private TextView tv_time;
        private TextView tv_content;
        private View view_line;


        public ServeViewHolder(@NonNull View itemView) {
            super(itemView);
            img_hot = itemView.findViewById(R.id.img_hot);
            img_head = itemView.findViewById(R.id.img_head);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                onClickListener.onClick(list.get(getLayoutPosition()));
            }
        }
    }

    class LocalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_content;
        private View view_line;


        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                onClickListener.onClick(list.get(getLayoutPosition()));
            }
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(DreamDetailsModel model);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
