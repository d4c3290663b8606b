/*
 * Fills a ListView with ranked face results from a list of faceAgeBean, one inflated row per item.
 * Each row is bound through ButterKnife and its holder is kept as the row's tag for reuse. The
 * isage flag picks which unit label shows beside the score. Positions 0–2 get a medal image and a
 * highlight background, and later positions get their rank as text.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.faceAgeBean;

public class FaceAgeListAdapter extends BaseAdapter {

    private Context context;
    private List<faceAgeBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * When true the age unit label is shown and the beauty unit label hidden; when false the
     * reverse.
     */
    private boolean isage;

    public FaceAgeListAdapter(Context con, List<faceAgeBean> list, boolean isage) {
        this.context = con;
        // The caller's list is kept, not copied, so later changes to it show after
        // notifyDataSetChanged; getCount and getItem also accept a null list.
        this.list = list;
        this.isage = isage;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        if (this.list != null) {
            return list.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        if (this.list != null && position >= 0 && position < this.list.size()) {
            return this.list.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Reads the list directly, relying on the ListView asking only for positions below
        // getCount.
        final faceAgeBean bean = list.get(position);
        final ViewHolder holder;
        int identifier;
        // A fresh row is inflated only when no recycled view is offered; the holder goes into the
        // tag so reused rows skip the view lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.face_age_list_item_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is set on each call, because a reused row still shows the state of the item
        // it last displayed.
        setBgTrans(holder.ageItemBg, position);
        holder.ageItemBeautyUnit.setVisibility(isage ? View.GONE : View.VISIBLE);
        holder.ageItemAgeUnit.setVisibility(isage ? View.VISIBLE : View.GONE);
        holder.ageItemScore.setText(String.format("%s", bean.getScore() + ""));
        holder.ageItemExplain.setText(String.format("%s", bean.getExplain()));
        // Sex value 0 shows the female icon; any other value shows the male icon.
        holder.ageItemSex.setImageResource(bean.getSex() == 0 ? R.drawable.female : R.drawable.male);
        Glide.with(context).load(bean.getB()).into(holder.ageItemIcon);
        // Ranks are 1-based: position 0 loads drawable facemeasure_img_champion_1 by name at run
        // time, and position 3 shows the text "4".
        if (position < 3) {
            holder.itemChamp.setVisibility(View.GONE);
            holder.champImg.setVisibility(View.VISIBLE);
            identifier = context.getResources().getIdentifier("facemeasure_img_champion_" + (position + 1), "drawable", context.getPackageName());
            holder.champImg.setImageResource(identifier);
        } else {
            holder.champImg.setVisibility(View.GONE);
            holder.itemChamp.setVisibility(View.VISIBLE);
            holder.itemChamp.setText(String.format("%s", (position + 1) + ""));
            // The badge background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            GradientDrawable drawable = ((GradientDrawable) holder.itemChamp.getBackground());
            drawable.setColor(context.getResources().getColor(R.color.face_shape_00a0e9_color));
        }
        return convertView;
    }

    /**
     * 高亮
     */
    private void setBgTrans(final RelativeLayout ageItemBg, int position) {
        // mutate gives this row its own drawable state, so the colour change does not spread to
        // other rows that share the same background resource. Positions 0–2 get the highlight
        // colour and positions 3 and above the plain one.
        GradientDrawable income_bg = (GradientDrawable) ageItemBg.getBackground().mutate();
        if (position > 2) {
            income_bg.setColor(context.getResources().getColor(R.color.face_shape_6bbded_color));
        } else {
            income_bg.setColor(context.getResources().getColor(R.color.face_shape_ef5b7f_color));
        }
    }

    /**
     * The fields are filled in by the generated ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.champ_img)
        ImageView champImg;
        @BindView(R.id.item_champ)
        TextView itemChamp;
        @BindView(R.id.age_item_icon)
        ImageView ageItemIcon;
        @BindView(R.id.age_item_explain)
        TextView ageItemExplain;
        @BindView(R.id.age_item_age_unit)
        TextView ageItemAgeUnit;
        @BindView(R.id.age_item_score)
        TextView ageItemScore;
        @BindView(R.id.age_item_beauty_unit)
        TextView ageItemBeautyUnit;
        @BindView(R.id.age_item_sex)
        ImageView ageItemSex;
        @BindView(R.id.age_item_bg)
        RelativeLayout ageItemBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
