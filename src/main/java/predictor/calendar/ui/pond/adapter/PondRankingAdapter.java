/*
 * Shows pond wishes as RecyclerView rows, either as a plain newest list or as a ranked list,
 * depending on the type fixed at construction. Each row shows the poster (or an anonymous label),
 * the wish, its time, a portrait and a blessing count that appears only when above zero. Taps on
 * the heart and on the row are forwarded to two optional listeners. The adapter never changes the
 * models itself.
 */
package predictor.calendar.ui.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.databinding.PondRankingItemBinding;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.util.MyUtil;

/**
 * Wishes in the pond, newest or most blessed (type 1 = newest). The hot list shows the rank; the
 * heart blesses a wish, the row opens it.
 */
public class PondRankingAdapter extends RecyclerView.Adapter<PondRankingAdapter.ViewHolder> {
    private final Context context;
    private final List<PondNetCoinModel> list;
    /**
     * 1 hides the rank block; any other value shows it.
     */
    private final int type;
    private OnItemClick pickClickListener;
    private OnItemClick itemClickListener;

    public PondRankingAdapter(Context context, List<PondNetCoinModel> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(PondRankingItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PondNetCoinModel wish = list.get(position);
        PondRankingItemBinding b = holder.binding;
        // isHide 1 replaces the nickname with 匿名; any other value shows NickName.
        b.tvUsername.setText(MyUtil.TranslateChar(wish.isHide == 1 ? "匿名" : wish.NickName, context));
        b.tvWish.setText(MyUtil.TranslateChar(wish.Trevi, context));
        b.tvTime.setText(wish.time);
        b.imgLove.setSelected(wish.isPick);
        b.llTop.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        // The rank is the adapter position plus one, so it is only meaningful if the list arrives
        // already sorted; the third row shows "3".
        b.tvTop.setText(String.valueOf(position + 1));
        Glide.with(context).load(wish.PortraitUrl).into(b.imgPortrait);
        // A count of zero or less hides the badge, although the text is still set.
        b.rlBenediction.setVisibility(wish.benediction > 0 ? View.VISIBLE : View.GONE);
        b.tvBenediction.setText(String.valueOf(wish.benediction));
        b.imgLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not filtered on isPick here, so the listener receives taps on hearts already
                // selected and must decide what to do.
                if (pickClickListener != null) pickClickListener.onItemClick(wish);
            }
        });
        b.layoutPondTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(wish);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty adapter instead of throwing.
        return list == null ? 0 : list.size();
    }

    public void setPickClickListener(OnItemClick pickClickListener) {
        this.pickClickListener = pickClickListener;
    }

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClick {
        void onItemClick(PondNetCoinModel wish);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PondRankingItemBinding binding;

        ViewHolder(PondRankingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
