/*
 * Binds a ranked list of faceAgeBean entries to list rows, each showing a face image, a gender
 * icon, a score, an explanation and a rank. The isage flag given to the constructor decides
 * whether the age unit or the beauty unit is visible beside every score. Row position alone
 * decides the striped background and whether the rank appears as a medal image (first three rows)
 * or as a number. Inflated rows are reused through a ViewHolder kept in the view tag, so every
 * field is set again on each bind.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.model.faceAgeBean;

/**
 * 更多测试人的列表
 *
 */
public class FaceAgeBeautyAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list; when that is null, getCount reports 0 rows.
     */
    private List<faceAgeBean> list = new ArrayList<faceAgeBean>();
    private LayoutInflater mInflater;
    private Context context;
    private boolean isage = true;

    /**
     * Leaves context and mInflater unset; only the three-argument constructor prepares what
     * getView uses.
     */
    public FaceAgeBeautyAdapter() {

    }

    public FaceAgeBeautyAdapter(Context context, List<faceAgeBean> list, boolean isage) {
        this.context = context;
        this.list = list;
        this.isage = isage;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range or missing-list lookups yield null instead of throwing.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Read without a bounds check, so this depends on the ListView passing only positions
        // below getCount.
        faceAgeBean bean = list.get(position);
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the row's layout params while letting
            // the ListView add the view itself.
            convertView = mInflater.inflate(R.layout.face_ab_more_person_item_view, parent, false);
            holder = new ViewHolder();
            holder.champ_img = (ImageView) convertView.findViewById(R.id.champ_img);
            holder.item_sex = (ImageView) convertView.findViewById(R.id.item_sex);
            holder.item_icon = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.item_champ = (TextView) convertView.findViewById(R.id.item_champ);
            holder.item_explain = (TextView) convertView.findViewById(R.id.item_explain);
            holder.item_bg = (RelativeLayout) convertView.findViewById(R.id.item_bg);
            holder.item_age_unit = (TextView) convertView.findViewById(R.id.item_age_unit);/**分数单位*/
            holder.item_score = (TextView) convertView.findViewById(R.id.item_score);/**分数*/
            holder.item_beauty_unit = (TextView) convertView.findViewById(R.id.item_beauty_unit);
            // The holder rides on the view's tag so a recycled convertView skips all findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /**设置背景*/
        setBgTrans(holder.item_bg, position);
        /**设置分数和单位*/
        if (isage) {
            // Both unit views are set on every bind because a recycled row keeps whatever
            // visibility it had before.
            holder.item_beauty_unit.setVisibility(View.GONE);
            holder.item_age_unit.setVisibility(View.VISIBLE);
        } else {
            holder.item_beauty_unit.setVisibility(View.VISIBLE);
            holder.item_age_unit.setVisibility(View.GONE);
        }
        // Appending "" turns the int into text; setText with a bare int would treat it as a string
        // resource id.
        holder.item_score.setText(bean.getScore() + "");
        holder.item_explain.setText(bean.getExplain() + "");
        /**性别*/
        holder.item_sex.setImageResource(bean.getSex() == 0 ? R.drawable.female : R.drawable.male);
        /**头像*/
        Glide.with(context).load(bean.getB()).into(holder.item_icon);
        // Positions 0 to 2 load a medal drawable by name, e.g. position 0 looks up "champ_1" and
        // position 2 looks up "champ_3".
        if (position < 3) {
            holder.item_champ.setVisibility(View.GONE);
            holder.champ_img.setVisibility(View.VISIBLE);
            /**冠军*/
            int imgResID = context.getResources().getIdentifier("champ_" + (position + 1), "drawable", context.getPackageName());
            holder.champ_img.setImageResource(imgResID);
        } else {
            holder.champ_img.setVisibility(View.GONE);
            holder.item_champ.setVisibility(View.VISIBLE);
            /**排名*/
            holder.item_champ.setText(position + 1 + "");
        }
        return convertView;
    }

    /**
     * Caches the row's child views so they are found once per inflated row.
     */
    private class ViewHolder {
        private ImageView item_icon, item_sex, champ_img;
        private TextView item_champ, item_explain, item_age_unit, item_score, item_beauty_unit;
        private RelativeLayout item_bg;
    }

    //设置背景色
    @SuppressLint("ResourceAsColor")
    private void setBgTrans(RelativeLayout item_bg, int position) {
        /**设置背景*/
        if (position % 2 == 0) {
            // Even positions take one color and odd positions the other, giving alternating
            // stripes; position 4 uses face_age_bl_trans and position 5 uses
            // face_age_bl_trans_add.
            item_bg.setBackgroundColor(context.getResources().getColor(R.color.face_age_bl_trans));
        } else {
            item_bg.setBackgroundColor(context.getResources().getColor(R.color.face_age_bl_trans_add));
        }
    }
}
