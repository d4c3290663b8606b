/*
 * Shows saved measurement results as list rows, each with the original photo, a title and
 * explanation chosen by the result's type, and the formatted date it was collected. getView reuses
 * inflated rows through a ViewHolder kept in the view tag, then hands the holder to setTitle to
 * fill the type-dependent text before setting the date and loading the photo with Glide.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.SdfUtils;

/**
 * 数据库列表
 *
 */
public class FaceCollectAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list; a null list makes getCount return 0.
     */
    private List<MeasureBean> list = new ArrayList<MeasureBean>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Leaves context and mInflater unset; only the two-argument constructor prepares what getView
     * and TV use.
     */
    public FaceCollectAdapter() {

    }

    public FaceCollectAdapter(Context context, List<MeasureBean> list) {
        this.context = context;
        this.list = list;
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
        // Invalid positions or a missing list give null rather than an exception.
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
        // Fetched without a bounds check; positions are expected to stay below getCount.
        MeasureBean bean = list.get(position);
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
        /**更新标题*/
        setTitle(holder, bean);
        // The collect date is stored as a string; FaceABMorePerson stores it as milliseconds since
        // the epoch, and SdfUtils formats it for display.
        holder.collect_date.setText(SdfUtils.getDateStr(bean.getCollectDate()));
        /**原图*/
        Glide.with(context).load(bean.getRows_img1()).into(holder.collect_img);
        return convertView;
    }

    /**
     * Holds the row's child views so they are looked up only when a row is first inflated.
     */
    private class ViewHolder {
        private ImageView collect_img;
        private TextView collect_explain, collect_title, collect_date;
    }

    /**
     * Resolves a string resource through the adapter's context.
     */
    private String TV(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Chooses the title string and explanation text from the result type: type 1 shows
     * getCharacter, while types 0, 2, 3 and 4 show getFamilyFace.
     */
    private void setTitle(ViewHolder holder, MeasureBean bean) {
        /**类型*/
        int type = bean.getType(), title_id = 0;
        // Only types 0 to 4 have a case; any other type leaves title_id at 0 and does not set the
        // explanation.
        switch (type) {
            case 0:
                /**姻缘情侣*/
                holder.collect_explain.setText(bean.getFamilyFace());
                title_id = R.string.home_facerecognition_title_yinyuan;
                break;
            case 1:
                /**身相算命*/
                holder.collect_explain.setText(bean.getCharacter());
                title_id = R.string.home_facerecognition_title_suanming;
                break;
            case 2:
                /**吉祥测试*/
                holder.collect_explain.setText(bean.getFamilyFace());
                title_id = R.string.home_facerecognition_title_ceshi;
                break;
            case 3:
                /**颜值测试*/
                holder.collect_explain.setText(bean.getFamilyFace());
                title_id = R.string.home_facerecognition_title_yanzhi;
                break;
            case 4:
                /**年龄测试*/
                holder.collect_explain.setText(bean.getFamilyFace());
                title_id = R.string.home_facerecognition_title_nianling;
                break;
        }
        // The title is resolved after the switch, so whichever case ran supplies the string
        // resource id.
        holder.collect_title.setText(TV(title_id));
    }
}
