/*
 * Lists the coins the user has thrown into the pond as RecyclerView rows and hands each row tap to
 * whichever listener the host has registered. The list passed to the constructor is kept and
 * refilled in place by setData, so the adapter and its caller share one list. Each row binds the
 * coin picture, name, wish text, time, blessing count and a right-hand button whose label depends
 * on payType, Isgouqi and state. Five optional listeners cover the left area, the right button,
 * the heart, the share button and a long press. Any listener left unset turns its tap into a
 * no-op.
 */
package predictor.calendar.ui.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.databinding.PondMineItemBinding;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.util.MyUtil;

/**
 * 我投下的硬币：点左侧看详情，右侧按钮还愿（过期的普通币为重新投币），心形送祝福，分享，长按删除
 */
public class PondMineAdapter extends RecyclerView.Adapter<PondMineAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so any change the caller makes to this list shows up on the
     * next refresh.
     */
    private final List<PondNetCoinModel> list;
    private ItemClickListener itemClickListener;
    private ItemClickListener redeemClickListener;
    private ItemClickListener shareClickListener;
    private ItemClickListener toShareClickListener;
    private OnLongClickListener onLongClickListener;

    public PondMineAdapter(Context context, List<PondNetCoinModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * If the caller passes back the same list object, clearing it first would empty it before
     * addAll, so the copy is skipped and only the refresh runs.
     */
    public void setData(List<PondNetCoinModel> list) {
        if (list != this.list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(PondMineItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PondNetCoinModel model = list.get(position);
        PondMineItemBinding b = holder.binding;
        Glide.with(context).load(model.frontImageRes).into(b.pondMineCoinImg);
        b.pondMineCoinName.setText(MyUtil.TranslateChar(model.cionName, context));
        b.pondMineContent.setText(MyUtil.TranslateChar(model.Trevi, context));
        b.pondMineTime.setText(model.time);
        b.pondMinePickImg.setSelected(model.isPick);
        b.pondMinePickNum.setText(model.benediction + MyUtil.TranslateChar("人祝福", context));
        // Shows the rethrow label only for payType 1 with Isgouqi 0; otherwise state 1 reads 还愿
        // and any other state reads 已还愿.
        if (model.payType == 1 && model.Isgouqi == 0) {
            b.pondMineRightBtn.setText(MyUtil.TranslateChar("重新投币", context));
        } else {
            b.pondMineRightBtn.setText(MyUtil.TranslateChar(model.state == 1 ? "还愿" : "已还愿", context));
        }
        b.layouLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.set(model);
            }
        });
        // The button sends every label to the same redeem listener, so the listener has to tell
        // rethrow, redeem and already-redeemed apart from the model.
        b.pondMineRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redeemClickListener != null) redeemClickListener.set(model);
            }
        });
        b.pondMinePickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires only while isPick is false, so a coin already blessed cannot be blessed
                // again; the adapter never sets isPick, so the listener must update the model and
                // rebind.
                if (shareClickListener != null && !model.isPick) shareClickListener.set(model);
            }
        });
        b.pondMineShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShareClickListener != null) toShareClickListener.set(model);
            }
        });
        b.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the position captured at bind time. Returning true consumes the long
                // press, so no click follows it.
                if (onLongClickListener != null) onLongClickListener.set(model, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setRedeemClickListener(ItemClickListener listener) {
        this.redeemClickListener = listener;
    }

    public void setShareClickListener(ItemClickListener listener) {
        this.shareClickListener = listener;
    }

    public void settOShareClickListener(ItemClickListener listener) {
        this.toShareClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    /**
     * One callback shape shared by the detail, redeem, bless and share taps; only the setter used
     * decides which tap it answers.
     */
    public interface ItemClickListener {
        void set(PondNetCoinModel model);
    }

    public interface OnLongClickListener {
        void set(PondNetCoinModel model, int position);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without looking them
     * up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final PondMineItemBinding binding;

        ViewHolder(PondMineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
