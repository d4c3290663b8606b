/*
 * Lists gods as RecyclerView rows. Each row has a picture loaded by Glide, a temple title and a
 * tip found by resource name, and three coloured category tags. Four arrays are read in step: gods
 * and godStrings by position, and texts and shapeColors by slots 3n, 3n+1 and 3n+2 for row n.
 * setDefSelect marks one row with a grey background and redraws the list, and taps on a row's root
 * go to the GodItemClilckInterface with the bound position.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

import predictor.calendar.R;
import predictor.calendar.ui.prophecy.for_new.GodItemClilckInterface;

public class GodRecycleAdapter  extends RecyclerView.Adapter<GodRecycleAdapter.ViewHolder> {

    private int[] gods;
    private Context context;
    private GodItemClilckInterface clilckInterface;
    private String[] godStrings;
    /**
     * Three tag labels per row, with row n in slots 3n to 3n+2. The 33 entries cover at most 11
     * rows. An empty third label hides that tag, as slot 14 does for the fifth row.
     */
    private String[] texts = new String[]{
            "问婚恋","问事业","问家庭"
            ,"问财运","问官司","问运势"
            ,"问生育","问出行","问健康"
            ,"问工作","问事业","问健康"
    ,"问婚恋","问生育",""
    ,"问财运","问移居","问失物"
    , "问解梦","问交易","问家庭"
    , "问学业","问运势","问家庭"
    , "问运势","问交易","问家庭"
    , "问投资","问交易","问财运"
    , "问运势","问交易","问家庭"};
    /**
     * Tag background colours, laid out in the same three-per-row order and count as texts.
     */
    private int[] shapeColors;

    public GodRecycleAdapter(int[] gods,String[] godStrings, Context context, GodItemClilckInterface clilckInterface) {
        this.gods = gods;
        this.godStrings = godStrings;
        this.context = context;
        this.clilckInterface = clilckInterface;
        // Built after context is assigned, because getC reads resources through it.
        shapeColors = new int[]{
          getC(R.color.qiuqian_F169A4)
          ,getC(R.color.qiuqian_4698E4)
          ,getC(R.color.qiuqian_AE5DA1)

          ,getC(R.color.qiuqian_FFA44B)
          ,getC(R.color.qiuqian_ED4949)
          ,getC(R.color.qiuqian_EC6941)

          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_AE5DA1)
          ,getC(R.color.qiuqian_30C776)

          ,getC(R.color.qiuqian_AE5DA1)
          ,getC(R.color.qiuqian_4698E4)
          ,getC(R.color.qiuqian_30C776)

          ,getC(R.color.qiuqian_F169A4)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_30C776)

          ,getC(R.color.qiuqian_FFA44B)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_ED4949)

          ,getC(R.color.qiuqian_AE5DA1)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_AE5DA1)

          ,getC(R.color.qiuqian_AE5DA1)
          ,getC(R.color.qiuqian_FFA44B)
          ,getC(R.color.qiuqian_AE5DA1)

          ,getC(R.color.qiuqian_FFA44B)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_AE5DA1)

          ,getC(R.color.qiuqian_FFA44B)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_FFA44B)

          ,getC(R.color.qiuqian_EC6941)
          ,getC(R.color.qiuqian_30C776)
          ,getC(R.color.qiuqian_AE5DA1)
        };
    }

    @Override
    public GodRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_sign_item_item_view, parent, false);
        return new ViewHolder(view1);
    }


    @Override
    public void onBindViewHolder(GodRecycleAdapter.ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
        holder.askItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clilckInterface.onItemClick(v, position);
            }
        });

        // gods holds drawable resource ids, and Glide loads each one into the row's picture view.
        Glide.with(context).load(gods[position]).into(holder.askItemGod);

        // Both strings are found by name from godStrings[position]: a code c reads prophecy_c_tip
        // and prophecy_c_temple, so each must exist as a string resource.
        holder.askItemGodDesc.setText(context.getResources().getIdentifier("prophecy_"+godStrings[position]+"_tip","string",context.getPackageName()));
        holder.askItemGodTitle.setText(context.getResources().getIdentifier("prophecy_"+godStrings[position]+"_temple","string",context.getPackageName()));

        // While defItem is -1, the background set by the layout is left alone. Once a selection
        // exists, every row is repainted grey or white, so recycled holders do not keep a stale
        // grey.
        if (defItem != -1) {
            if (defItem == position) {
                holder.askItemRoot.setBackgroundResource(R.color.grey_line);
            }else {
                holder.askItemRoot.setBackgroundResource(R.color.white);
            }
        }
        setShape(holder.askItemGodType1,holder.askItemGodType2,holder.askItemGodType3,position);
    }

    private void setShape(TextView type1,TextView type2,TextView type3,int position) {
        // For example, row 2 uses slots 6, 7 and 8 of both texts and shapeColors.
        setShapeItem(type1,texts[position*3],shapeColors[position*3]);
        setShapeItem(type2,texts[position*3+1],shapeColors[position*3+1]);
        setShapeItem(type3,texts[position*3+2],shapeColors[position*3+2]);

        // Visibility is set in both directions because holders are recycled; otherwise a tag
        // hidden on one row would stay hidden on a later row that has three labels.
        if (texts[position*3+2].equalsIgnoreCase("")){
            type3.setVisibility(View.GONE);
        }else {
            type3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Casts the tag's background to GradientDrawable, so each tag view in the row layout needs a
     * shape drawable background for setColor to work.
     */
    private void setShapeItem(TextView type2,String text,int color) {
        ((GradientDrawable)type2.getBackground()).setColor(color);

        type2.setText(text);
    }

    private int getC(int id) {
        // Turns a colour resource id into its packed ARGB int.
        return context.getResources().getColor(id);
    }

    /**
     * -1 means no row is selected.
     */
    private int defItem = -1;
    public void setDefSelect(int i) {
        defItem = i;
        // Redraws every row, because the row that was selected before must turn white again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes from gods alone, so godStrings needs at least as many entries and
        // texts and shapeColors need three per row.
        return gods.length;
    }
    // ViewHolder类
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ask_item_root)
        FrameLayout askItemRoot;
        @BindView(R.id.ask_item_god)
        ImageView askItemGod;
        @BindView(R.id.ask_item_god_title)
        TextView askItemGodTitle;
        @BindView(R.id.ask_item_god_desc)
        TextView askItemGodDesc;
        @BindView(R.id.ask_item_god_type1)
        TextView askItemGodType1;
        @BindView(R.id.ask_item_god_type2)
        TextView askItemGodType2;
        @BindView(R.id.ask_item_god_type3)
        TextView askItemGodType3;

        /**
         * Binds the annotated fields once, when the holder is created.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
