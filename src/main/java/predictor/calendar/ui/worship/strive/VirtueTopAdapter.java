/*
 * Binds a list of VirtueTop entries into item_virtue_top rows of a RecyclerView, treating list
 * position as rank. onCreateViewHolder inflates a row and the ViewHolder looks up its child views
 * once. onBindViewHolder then restyles that recycled row for its position. The first three
 * positions get an image badge, their own text colors and drawable backgrounds. Every later
 * position gets a numeric rank on a white background. The adapter keeps the caller's list
 * reference, so changes to that list show only after the usual RecyclerView notify calls.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.myview.RoundImageView;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;

public class VirtueTopAdapter extends RecyclerView.Adapter<VirtueTopAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied; index 0 is drawn as first place, index 1 as second, and so
     * on.
     */
    private ArrayList<VirtueTop> arrayList;
    private Context context;

    private int borderColor = Color.parseColor("#f1e1ca");
    public VirtueTopAdapter(Context context, ArrayList<VirtueTop> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_virtue_top,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView supplies position in the range 0 to getItemCount()-1, so this get stays
        // within the list.
        VirtueTop virtueTop = arrayList.get(position);

        // The cast requires ll_item to sit inside a LinearLayout; the params object is mutated in
        // place rather than replaced.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.ll_item.getLayoutParams();
        // Reset first because rows are recycled: a row last bound at position 1 or 2 would
        // otherwise keep its 1dp top margin when reused for position 0 or 3+.
        lp.topMargin=0;

        // Each branch sets badge/rank visibility, both text colors and both backgrounds, so a
        // recycled row carries no styling over from its previous position.
        if(position==0){
            holder.tv_top.setVisibility(View.GONE);
            holder.img_top.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#ce3d3a"));
            holder.tv_value.setTextColor(Color.parseColor("#ce3d3a"));
            holder.ll_item.setBackgroundResource(R.drawable.virtue_top_bg1);
            holder.img_top.setImageResource(R.drawable.worship_virtue_top1);

            holder.ll_round.setBackgroundResource(R.drawable.shape_portrait_round_bg1);

            // The portrait loads asynchronously with worship_default_head as the fallback image;
            // every branch makes the same call.
            ImageUtil.loadImageHeadAsync(virtueTop.PortraitUrl,holder.img_head, R.drawable.worship_default_head);

        }else if (position==1){
            holder.tv_top.setVisibility(View.GONE);
            holder.img_top.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#1f90f4"));
            holder.tv_value.setTextColor(Color.parseColor("#1f90f4"));
            holder.ll_item.setBackgroundResource(R.drawable.virtue_top_bg2);

            // Positions 1 and 2 get a 1dp top margin, converted to pixels for the screen density;
            // position 0 keeps the 0 set above.
            lp.topMargin= DisplayUtil.dip2px(context,1);

            holder.img_top.setImageResource(R.drawable.worship_virtue_top2);

            holder.ll_round.setBackgroundResource(R.drawable.shape_portrait_round_bg2);
            ImageUtil.loadImageHeadAsync(virtueTop.PortraitUrl,holder.img_head, R.drawable.worship_default_head);

        }else if (position==2){
            holder.tv_top.setVisibility(View.GONE);
            holder.img_top.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#4d8b81"));
            holder.tv_value.setTextColor(Color.parseColor("#4d8b81"));


            holder.ll_item.setBackgroundResource(R.drawable.virtue_top_bg3);
            lp.topMargin= DisplayUtil.dip2px(context,1);

            holder.img_top.setImageResource(R.drawable.worship_virtue_top3);

            holder.ll_round.setBackgroundResource(R.drawable.shape_portrait_round_bg3);
            ImageUtil.loadImageHeadAsync(virtueTop.PortraitUrl,holder.img_head, R.drawable.worship_default_head);

        } else {
            // Positions 3 onward hide the image badge and show the rank as text instead.
            holder.tv_top.setVisibility(View.VISIBLE);
            holder.img_top.setVisibility(View.GONE);
            holder.tv_name.setTextColor(Color.parseColor("#848484"));
            holder.tv_value.setTextColor(Color.parseColor("#848484"));
            holder.ll_item.setBackgroundColor(Color.WHITE);
            // Rank is one-based, so position 3 shows "4" and position 9 shows "10".
            holder.tv_top.setText((position+1) + "");
            holder.ll_round.setBackgroundResource(R.drawable.shape_portrait_round_bg);
            ImageUtil.loadImageHeadAsync(virtueTop.PortraitUrl,holder.img_head, R.drawable.worship_default_head);

        }



        // Positions 0 to 3 keep the divider INVISIBLE rather than GONE, so it still occupies its
        // space; from position 4 (rank 5) on it is drawn.
        if(position < 4){
            holder.view_line.setVisibility(View.INVISIBLE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);

        }

        // Falls back to UserCode when NickName is null or empty; a nickname made only of spaces is
        // not empty and is shown as is.
        if(virtueTop.NickName==null||virtueTop.NickName.equalsIgnoreCase("")){
            holder.tv_name.setText(virtueTop.UserCode);
        }else{
            holder.tv_name.setText(virtueTop.NickName);
        }


        // Concatenating with "" turns Virtue into its string form before it is set as the text.
        holder.tv_value.setText(virtueTop.Virtue+"");


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of throwing.
        return arrayList==null?0:arrayList.size();
    }

    /**
     * Caches the row's child views once per inflated row so that each bind avoids repeated
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_top;
        public TextView tv_top;
        public RoundImageView img_head;
        public TextView tv_name;
        public TextView tv_value;
        public View view_line;
        public LinearLayout ll_item;
        public LinearLayout ll_round;

        public ViewHolder(View itemView){
            super(itemView);
            img_top = (ImageView) itemView.findViewById(R.id.img_top);
            tv_top = (TextView) itemView.findViewById(R.id.tv_top);
            img_head = (RoundImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            view_line = itemView.findViewById(R.id.view_line);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ll_round = (LinearLayout) itemView.findViewById(R.id.ll_round);


        }

    }

}
