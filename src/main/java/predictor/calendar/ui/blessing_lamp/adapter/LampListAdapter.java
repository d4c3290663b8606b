/*
 * Shows parsed lamp rows in a RecyclerView, drawing each row with one of four layouts chosen by
 * its ArrangeType and adding one footer cell after the last row. getItemViewType returns the
 * layout resource ID itself, and onCreateViewHolder inflates that same ID, so view type and layout
 * stay in step without a separate table. onBindViewHolder fills names, hot badges and images from
 * the row's items by fixed index. The holders' click handlers map a tapped view back to its row by
 * layout position and to an item by index, then pass that item to the optional listener.
 */
package predictor.calendar.ui.blessing_lamp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.blessing_lamp.model.RowLampEntity;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;

public class LampListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Indexed by adapter position: positions 0 to size-1 are rows, and position size is the
     * footer.
     */
    private List<RowLampEntity> list;

    public LampListAdapter(Context context, List<RowLampEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list by reference and rebinds every position, including the footer.
     */
    public void setList(List<RowLampEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates the layout whose ID getItemViewType returned and wraps it in the
        // holder whose fields match that layout.
        if (viewType == R.layout.item_blessing_lamp_list_1) {
            return new ViewHolderOne(LayoutInflater.from(context).inflate(viewType, parent, false));
        } else if (viewType == R.layout.item_blessing_lamp_list_2) {
            return new ViewHolderTwo(LayoutInflater.from(context).inflate(viewType, parent, false));
        } else if (viewType == R.layout.item_blessing_lamp_list_3) {
            return new ViewHolderThree(LayoutInflater.from(context).inflate(viewType, parent, false));
        } else if (viewType == R.layout.item_blessing_lamp_list_4) {
            return new ViewHolderFour(LayoutInflater.from(context).inflate(viewType, parent, false));
        } else if (viewType == 0) {
            // A row without a matching layout gets an empty view holding one child.
            FrameLayout empty = new FrameLayout(context);
            // viewType 0 comes from the base getItemViewType, reached when ArrangeType is outside
            // 1 to 4. The child is added because onBindViewHolder calls getChildAt(0) on every row
            // holder, and an empty FrameLayout would return null there.
            empty.addView(new View(context));
            return new ViewHolderFoot(empty);
        } else {
            // Only the footer layout reaches this branch, since it is the one remaining ID
            // getItemViewType can return.
            return new ViewHolderFoot(LayoutInflater.from(context).inflate(viewType, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the last position is the footer
        if (position == getItemCount() - 1) {
            // The footer holder has no fields to fill, and the footer position has no entry in
            // list to read.
            return;
        }
        RowLampEntity rowLampEntity = list.get(position);
        // A deprecated row keeps its position but collapses its first child. The else branch
        // restores visibility because a recycled holder may have been hidden by an earlier
        // deprecated row.
        if (rowLampEntity.Deprecated) {
            ((ViewGroup) holder.itemView).getChildAt(0).setVisibility(View.GONE);
            return;
        } else {
            ((ViewGroup) holder.itemView).getChildAt(0).setVisibility(View.VISIBLE);
        }
        // Each arrangement reads a fixed number of items: type 1 reads one, types 2 and 4 read
        // two, and type 3 reads three. A row with fewer items throws IndexOutOfBoundsException
        // here. A row with any other ArrangeType falls through every branch, leaving only its
        // placeholder view.
        if (rowLampEntity.ArrangeType == 1) {
            LampDescropeEntity lampDescropeEntity1 = rowLampEntity.list.get(0);
            ((ViewHolderOne) holder).tv_name.setText(lampDescropeEntity1.getLampName());
            ((ViewHolderOne) holder).tv_apply.setText(lampDescropeEntity1.getLampUse());
            // Badges are set in both directions so a recycled holder never keeps a badge from
            // another row.
            if (lampDescropeEntity1.isHot) {
                ((ViewHolderOne) holder).img_remen.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderOne) holder).img_remen.setVisibility(View.GONE);
            }
            // The drawable is found by a name built from LampResId, so a value of "5" gives
            // lamp_img_5. getIdentifier returns 0 when no drawable has that name.
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity1.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderOne) holder).img_lamp);
        } else if (rowLampEntity.ArrangeType == 2) {
            LampDescropeEntity lampDescropeEntity1 = rowLampEntity.list.get(0);
            LampDescropeEntity lampDescropeEntity2 = rowLampEntity.list.get(1);

            if (lampDescropeEntity1.isHot) {
                ((ViewHolderTwo) holder).img_remen_1.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderTwo) holder).img_remen_1.setVisibility(View.GONE);
            }
            if (lampDescropeEntity2.isHot) {
                ((ViewHolderTwo) holder).img_remen_2.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderTwo) holder).img_remen_2.setVisibility(View.GONE);
            }

            // This is the same name lookup as the single-lamp case, once per slot. Type 2 sets
            // only images and badges, no text.
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity1.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderTwo) holder).img_lamp_1);
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity2.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderTwo) holder).img_lamp_2);
        } else if (rowLampEntity.ArrangeType == 3) {
            LampDescropeEntity lampDescropeEntity1 = rowLampEntity.list.get(0);
            LampDescropeEntity lampDescropeEntity2 = rowLampEntity.list.get(1);
            LampDescropeEntity lampDescropeEntity3 = rowLampEntity.list.get(2);

            if (lampDescropeEntity1.isHot) {
                ((ViewHolderThree) holder).img_remen_1.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderThree) holder).img_remen_1.setVisibility(View.GONE);
            }
            if (lampDescropeEntity2.isHot) {
                ((ViewHolderThree) holder).img_remen_2.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderThree) holder).img_remen_2.setVisibility(View.GONE);
            }
            if (lampDescropeEntity3.isHot) {
                ((ViewHolderThree) holder).img_remen_3.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderThree) holder).img_remen_3.setVisibility(View.GONE);
            }

            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity1.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderThree) holder).img_lamp_1);
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity2.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderThree) holder).img_lamp_2);
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity3.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderThree) holder).img_lamp_3);
        } else if (rowLampEntity.ArrangeType == 4) {
            // Type 4 is the only multi-lamp arrangement that also fills name labels.
            LampDescropeEntity lampDescropeEntity1 = rowLampEntity.list.get(0);
            LampDescropeEntity lampDescropeEntity2 = rowLampEntity.list.get(1);

            if (lampDescropeEntity1.isHot) {
                ((ViewHolderFour) holder).img_remen_1.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderFour) holder).img_remen_1.setVisibility(View.GONE);
            }
            if (lampDescropeEntity2.isHot) {
                ((ViewHolderFour) holder).img_remen_2.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderFour) holder).img_remen_2.setVisibility(View.GONE);
            }

            // drop the zodiac year prefix from the lamp names
            ((ViewHolderFour) holder).tv_lamp_name_1.setText(lampDescropeEntity1.getLampName().replace("牛年", "").replace("虎年", ""));
            ((ViewHolderFour) holder).tv_lamp_name_2.setText(lampDescropeEntity2.getLampName().replace("牛年", "").replace("虎年", ""));
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity1.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderFour) holder).img_lamp_1);
            Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity2.getLampResId(), "drawable", context.getPackageName())).into(((ViewHolderFour) holder).img_lamp_2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first because the last position has no row, and
        // list.get(size) would throw.
        if (position == getItemCount() - 1) {
            return R.layout.item_blessing_lamp_list_foot;
        }

        RowLampEntity rowLampEntity = list.get(position);
        if (rowLampEntity.ArrangeType == 1) {
            return R.layout.item_blessing_lamp_list_1;
        } else if (rowLampEntity.ArrangeType == 2) {
            return R.layout.item_blessing_lamp_list_2;
        } else if (rowLampEntity.ArrangeType == 3) {
            return R.layout.item_blessing_lamp_list_3;
        } else if (rowLampEntity.ArrangeType == 4) {
            return R.layout.item_blessing_lamp_list_4;
        }
        // The base adapter returns 0 here, which onCreateViewHolder turns into the placeholder
        // holder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The extra count is the footer, so an empty list still shows the footer alone.
        return list.size() + 1;
    }

    /**
     * In this single-lamp holder the whole cell is clickable, and a click always reports the row's
     * first item.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_lamp;
        private TextView tv_name;
        private TextView tv_apply;
        private ImageView img_remen;

        public ViewHolderOne(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            img_lamp = (ImageView) itemView.findViewById(R.id.img_lamp);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_apply = (TextView) itemView.findViewById(R.id.tv_apply);
            img_remen = (ImageView) itemView.findViewById(R.id.img_remen);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition works directly as a list index because the footer holder
                // registers no click handler, so clicks only come from row positions.
                onItemClickListener.onItemClick(list.get(getLayoutPosition()).list.get(0));
            }
        }
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_lamp_1, img_lamp_2;
        private ImageView img_remen_1, img_remen_2;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            img_lamp_1 = (ImageView) itemView.findViewById(R.id.img_lamp_1);
            img_lamp_2 = (ImageView) itemView.findViewById(R.id.img_lamp_2);

            img_remen_1 = (ImageView) itemView.findViewById(R.id.img_remen_1);
            img_remen_2 = (ImageView) itemView.findViewById(R.id.img_remen_2);

            img_lamp_1.setOnClickListener(this);
            img_lamp_2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            LampDescropeEntity lampDescropeEntity = null;
            // Only the two image views are registered, so every click matches a case, and the view
            // ID picks the item index.
            switch (v.getId()) {
                case R.id.img_lamp_1:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(0);
                    break;
                case R.id.img_lamp_2:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(1);
                    break;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(lampDescropeEntity);
            }
        }
    }

    class ViewHolderThree extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_lamp_1, img_lamp_2, img_lamp_3;
        private ImageView img_remen_1, img_remen_2, img_remen_3;

        public ViewHolderThree(View itemView) {
            super(itemView);

            img_lamp_1 = (ImageView) itemView.findViewById(R.id.img_lamp_1);
            img_lamp_2 = (ImageView) itemView.findViewById(R.id.img_lamp_2);
            img_lamp_3 = (ImageView) itemView.findViewById(R.id.img_lamp_3);

            img_remen_1 = (ImageView) itemView.findViewById(R.id.img_remen_1);
            img_remen_2 = (ImageView) itemView.findViewById(R.id.img_remen_2);
            img_remen_3 = (ImageView) itemView.findViewById(R.id.img_remen_3);

            img_lamp_1.setOnClickListener(this);
            img_lamp_2.setOnClickListener(this);
            img_lamp_3.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            LampDescropeEntity lampDescropeEntity = null;
            // This uses the same mapping as the two-lamp holder, with a third slot for index 2.
            switch (v.getId()) {
                case R.id.img_lamp_1:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(0);
                    break;
                case R.id.img_lamp_2:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(1);
                    break;
                case R.id.img_lamp_3:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(2);
                    break;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(lampDescropeEntity);
            }
        }
    }

    /**
     * Holder for arrangement 4. Its two lamps carry name labels, but only the images are
     * clickable, not the labels.
     */
    class ViewHolderFour extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_lamp_1, img_lamp_2;
        private TextView tv_lamp_name_1, tv_lamp_name_2;
        private ImageView img_remen_1, img_remen_2;

        public ViewHolderFour(View itemView) {
            super(itemView);

            img_lamp_1 = (ImageView) itemView.findViewById(R.id.img_lamp_1);
            img_lamp_2 = (ImageView) itemView.findViewById(R.id.img_lamp_2);

            tv_lamp_name_1 = (TextView) itemView.findViewById(R.id.tv_lamp_name_1);
            tv_lamp_name_2 = (TextView) itemView.findViewById(R.id.tv_lamp_name_2);

            img_remen_1 = (ImageView) itemView.findViewById(R.id.img_remen_1);
            img_remen_2 = (ImageView) itemView.findViewById(R.id.img_remen_2);

            img_lamp_1.setOnClickListener(this);
            img_lamp_2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            LampDescropeEntity lampDescropeEntity = null;
            switch (v.getId()) {
                case R.id.img_lamp_1:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(0);
                    break;
                case R.id.img_lamp_2:
                    lampDescropeEntity = list.get(getLayoutPosition()).list.get(1);
                    break;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(lampDescropeEntity);
            }
        }
    }

    /**
     * Serves both the footer and the placeholder for unknown arrangements. It holds no fields, and
     * binding never puts lamp data into it.
     */
    class ViewHolderFoot extends RecyclerView.ViewHolder {

        public ViewHolderFoot(View itemView) {
            super(itemView);
        }
    }

    /**
     * Setting a listener is optional, since each onClick checks for null. Passing null silences
     * clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shared by all holders, which read it at click time, so a listener set after binding still
     * receives clicks.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the single lamp item the user tapped, not the row containing it.
     */
    public interface OnItemClickListener {
        void onItemClick(LampDescropeEntity lampDescropeEntity);
    }
}
