/*
 * Shows lamp descriptions in a RecyclerView, one row per list entry, and passes taps to a
 * LampItemClilckInterface. onBindViewHolder hides the content of deprecated entries and otherwise
 * loads the image, sets the name and decides whether the hot marker is visible. The marker depends
 * on the adapter's type together with each entry's type string. Each ViewHolder listens for clicks
 * on its container and reports the row's layout position to the callback.
 */
package predictor.calendar.ui.lamp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;

public class LampMainRecycleAdapter extends RecyclerView.Adapter<LampMainRecycleAdapter.ViewHolder> {
    private List<LampDescropeEntity> list;
    private Context context;
    private LampItemClilckInterface lampItemClilckInterface;

    /**
     * When this is 0 the hot marker shows on every non-deprecated row; any other value shows it
     * only for entries whose type string contains "0".
     */
    private int type;

    public LampMainRecycleAdapter(int lampType, List<LampDescropeEntity> list, Context context, LampItemClilckInterface lampItem) {
        this.type = lampType;
        this.list = list;
        this.context = context;
        this.lampItemClilckInterface = lampItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lamp_item_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LampDescropeEntity entity = list.get(position);
        // A deprecated entry keeps its place in the count, but its container is hidden and the
        // bind returns early, so no image or text is loaded for it.
        if (entity.getDeprecated()) {
            holder.lampListItemBlank.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on every bind because a recycled holder may have been hidden for a
        // deprecated entry.
        holder.lampListItemBlank.setVisibility(View.VISIBLE);

        // The drawable is found by name: resource id "5" looks up "lamp_img_5". getIdentifier
        // returns 0 when no drawable has that name.
        Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + entity.getLampResId(), "drawable", context.getPackageName()))
                .into(holder.lampListItemImg);

        holder.lampListItemText.setText(entity.getLampName());
        // For example, with type 1, an entry typed "12" hides the marker and one typed "10" shows
        // it; with type 0 the marker always shows.
        if (type != 0 && !entity.getLampType().contains("0")) {
            holder.isHot.setVisibility(View.GONE);
        } else {
            holder.isHot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.lamp_list_item_img)
        ImageView lampListItemImg;
        @BindView(R.id.lamp_list_item_text)
        TextView lampListItemText;
        @BindView(R.id.lamp_list_item_blank)
        FrameLayout lampListItemBlank;
        @BindView(R.id.isHot)
        ImageView isHot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the container is clickable, so taps on a hidden deprecated row reach no
            // listener.
            lampListItemBlank.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lamp_list_item_blank:
                    // getLayoutPosition gives the row's position as of the latest layout pass, not
                    // the position at bind time.
                    lampItemClilckInterface.onItemClick(v, getLayoutPosition());
                    break;
                default:
                    break;
            }
        }
    }
}
