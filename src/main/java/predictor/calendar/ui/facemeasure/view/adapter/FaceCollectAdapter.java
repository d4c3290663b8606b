/*
 * Lists saved face-measure results from a list of MeasureBean, one row per item. Each row shows an
 * image, a title, a summary and a date, and the view lookups are cached in a holder kept on the
 * row tag. setTitle uses the result's type code to choose the title string and the bean field to
 * show as the summary. The collect date is stored as a millisecond string and shown in yyyy.MM.dd
 * form through a shared static formatter.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;

public class FaceCollectAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the caller's list in the two-argument constructor; getCount and getItem also
     * cope with null.
     */
    private List<MeasureBean> list = new ArrayList<>();
    private LayoutInflater mInflater;

    public FaceCollectAdapter(Context con, List<MeasureBean> list) {
        this.context = con;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Leaves context and mInflater unset and keeps the empty default list, so getCount returns 0.
     */
    public FaceCollectAdapter() {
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
        final MeasureBean bean = list.get(position);
        final ViewHolder holder;
        // Views are looked up only when a row is first inflated; reused rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.face_ab_collect_item_view, parent, false);
            holder = new ViewHolder();
            holder.collect_img = (ImageView) convertView.findViewById(R.id.collect_img);
            holder.collect_explain = (TextView) convertView.findViewById(R.id.collect_explain);
            holder.collect_title = (TextView) convertView.findViewById(R.id.collect_title);
            holder.collect_date = (TextView) convertView.findViewById(R.id.collect_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sets both the title and the summary text, since the summary field depends on the type.
        setTitle(holder, bean);
        holder.collect_date.setText(getDateStr(bean.getCollectDate()));
        Glide.with(context).load(bean.getRows_img1()).into(holder.collect_img);
        return convertView;
    }

    private String TV(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Types 0, 2, 3 and 4 show familyFace, type 1 shows character, and types 5, 6 and 7 show
     * career, love and money text. For a type outside 0–7, StringRes stays 0, which getString
     * cannot resolve, and the summary keeps the text of the row's previous item.
     */
    private void setTitle(ViewHolder holder, MeasureBean bean) {
        int StringRes = 0;
        switch (bean.getType()) {
            case 1:
                StringRes = R.string.home_facerecognition_title_suanming;
                holder.collect_explain.setText(bean.getCharacter());
                break;
            case 3:
                StringRes = R.string.home_facerecognition_title_yanzhi;

                holder.collect_explain.setText(bean.getFamilyFace());
                break;
            case 2:
                StringRes = R.string.home_facerecognition_title_ceshi;

                holder.collect_explain.setText(bean.getFamilyFace());
                break;
            case 0:
                StringRes = R.string.home_facerecognition_title_yinyuan;

                holder.collect_explain.setText(bean.getFamilyFace());
                break;
            case 5:
                StringRes = R.string.home_facerecognition_title_shiye;

                holder.collect_explain.setText(bean.getPlifeCareer());
                break;
            case 7:
                StringRes = R.string.home_facerecognition_title_caiyun;

                holder.collect_explain.setText(bean.getPlifeMoney());
                break;
            case 6:
                StringRes = R.string.home_facerecognition_title_taohua;

                holder.collect_explain.setText(bean.getPlifeLove());
                break;
            case 4:
                StringRes = R.string.home_facerecognition_title_nianling;

                holder.collect_explain.setText(bean.getFamilyFace());
                break;
        }
        holder.collect_title.setText(TV(StringRes));

    }

    private class ViewHolder {
        private ImageView collect_img;
        private TextView collect_title;
        private TextView collect_explain;
        private TextView collect_date;
    }

    /**
     * One formatter is shared by all adapter instances and uses the device's default locale.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale
            .getDefault());

    /**
     * Turns a millisecond string into a dotted year.month.day string via getDate.
     */
    private static String getDateStr(String dateString) {
        Date date = getDate(dateString);
        return sdf.format(date);
    }

    // Falls back to the current date when the value is not a millisecond timestamp
    private static Date getDate(String dateString) {
        // Parsing errors are caught, so a null or non-numeric value keeps this current-time
        // default.
        Date date = new Date();
        try {
            date = new Date(Long.parseLong(dateString));
        } catch (Exception e) {
        }
        return date;
    }

}
