/*
 * Shows a mixed list of two record kinds, AcMyFace.Data and MeasureBean, in a RecyclerView, with
 * one footer row after the last record. getItemCount reports list size plus one when the list is
 * non-empty, and getItemViewType marks the index equal to list.size() as type 1, which
 * onCreateViewHolder inflates as the footer. onBindViewHolder and both click handlers skip
 * positions at or beyond list.size(), since the footer has no backing element. Taps are forwarded
 * to an externally set OnClickListener using the overload that matches the record's class, and
 * long presses pass only the position.
 */
package predictor.calendar.ui.new_face.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.new_face.activity.AcMyFace;

public class MyFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Object> list;

    public MyFaceAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the footer; any other type leaves viewHolder null and falls through to the
        // regular item holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            viewHolder = new ViewHolderFoot(LayoutInflater.from(context).inflate(R.layout.item_my_face_foot, parent, false));
        }
        if (viewHolder == null) {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_face, parent, false));

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass result is discarded; only the footer position is told apart here.
        super.getItemViewType(position);
        // The footer sits one past the last record: with three records the types are 0, 0, 0, 1.
        if (position == list.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer index has no element, so reading the list there would throw
        // IndexOutOfBoundsException; the footer keeps its inflated layout.
        if (position >= list.size()){
            return;
        }
        Object obj = list.get(position);
        // The list is typed Object, so the element's class picks the binding; an element of any
        // other class leaves the holder showing what it last bound.
        if (obj instanceof AcMyFace.Data){
            AcMyFace.Data data = (AcMyFace.Data) obj;
            // Data image paths are relative and get a fixed host prefix; OrderTime keeps only the
            // text before its first space with dashes turned into slashes, so "yyyy-MM-dd HH:mm"
            // becomes "yyyy/MM/dd".
            Glide.with(context).load("http://media-host.example" + data.ImageUrl).into(((ViewHolder) holder).img_head);
            ((ViewHolder) holder).tv_type.setText(data.Title);
            ((ViewHolder) holder).tv_gender_age.setText(String.format("性别:%s    年龄:%d岁",data.Gender,data.Age));
            ((ViewHolder) holder).tv_explain.setText(data.Conetnt);
            ((ViewHolder) holder).tv_time.setText(data.OrderTime.split(" ")[0].replace("-","/"));

        } else if (obj instanceof MeasureBean){
            // MeasureBean has no gender or age, so that field is cleared; otherwise a recycled
            // holder would still show a Data row's text.
            MeasureBean data = (MeasureBean) obj;
            // MeasureBean image sources are loaded as given, with no host prefix.
            Glide.with(context).load(data.getRows_img1()).into(((ViewHolder) holder).img_head);
            ((ViewHolder) holder).tv_type.setText(getTitle(data));
            ((ViewHolder) holder).tv_gender_age.setText("");
            ((ViewHolder) holder).tv_explain.setText(data.getFamilyFace());
            ((ViewHolder) holder).tv_time.setText(getDateStr(data.getCollectDate()));
        }
    }


    /**
     * Uses the same yyyy/MM/dd pattern as Data rows, so both kinds show dates alike.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.getDefault());

    private static String getDateStr(String dateStr) {
        Date date = getDate(dateStr);
        return sdf.format(date);
    }

    /**
     * Reads dateStr as epoch milliseconds; on any parse failure, including null or non-numeric
     * text, it returns the Date made at the start, which holds the current time, so the row shows
     * today's date rather than failing.
     */
    private static Date getDate(String dateStr) {
        Date date = new Date();
        try {
            long timestamp = Long.parseLong(dateStr);
            date.setTime(timestamp);
            return date;
        } catch (Exception ignored) {
        }
        return date;
    }

    /***
     * 获取title
     * @return
     */
    private String getTitle(MeasureBean bean){
        // Maps type codes 0 to 7 to title string resources.
        int title = 0;
        switch (bean.getType()) {
            case 0:
                title = R.string.home_facerecognition_title_yinyuan;
                break;
            case 1:
                title = R.string.home_facerecognition_title_suanming;
                break;
            case 2:
                title = R.string.home_facerecognition_title_ceshi;
                break;
            case 3:
                title = R.string.home_facerecognition_title_yanzhi;
                break;
            case 4:
                title = R.string.home_facerecognition_title_nianling;
                break;
            case 5:
                title = R.string.home_facerecognition_title_shiye;
                break;
            case 6:
                title = R.string.home_facerecognition_title_taohua;
                break;
            case 7:
                title = R.string.home_facerecognition_title_caiyun;
                break;
        }
        return context.getResources().getString(title);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no lone footer appears; five records give six
        // rows.
        return list == null || list.size() == 0 ? 0 : list.size()+1;
    }

    /**
     * The holder registers itself for taps and long presses on the whole item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView img_head;
        public TextView tv_type;
        public TextView tv_time;
        public TextView tv_gender_age;
        public TextView tv_explain;
        private View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_gender_age = itemView.findViewById(R.id.tv_gender_age);
            tv_explain = itemView.findViewById(R.id.tv_explain);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (onClickListener == null) {
                return;
            }

            // The layout position can be the footer index, which has no element to report.
            if (getLayoutPosition() >= list.size()){
                return;
            }
            // The element is read at click time, so the callback reflects the list's current
            // content at that position.
            Object obj = list.get(getLayoutPosition());
            if (obj instanceof AcMyFace.Data){
                AcMyFace.Data data = (AcMyFace.Data) obj;

                onClickListener.OnClick(data);
            } else if (obj instanceof MeasureBean){
                MeasureBean data = (MeasureBean) obj;
                onClickListener.OnClick(data);
            }

        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false with no listener leaves the long press unconsumed.
            if (onClickListener == null) {
                return false;
            }
            int layoutPosition = getLayoutPosition();
            if (layoutPosition >= list.size()){
                // A long press on the footer index is consumed but not forwarded.
                return true;
            }
            onClickListener.OnLongClick(layoutPosition);
            return true;
        }
    }


    /**
     * The footer holder binds no views and registers no listeners.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        public ViewHolderFoot(@NonNull View view) {
            super(view);

        }
    }


    /**
     * One listener is shared by every holder; it stays null until setOnClickListener is called,
     * and clicks are ignored until then.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * There are two OnClick overloads so the caller receives the concrete record type;
     * ViewHolder.onClick picks one with instanceof.
     */
    public interface OnClickListener {
        void OnClick(AcMyFace.Data data);
        void OnClick(MeasureBean data);

        void OnLongClick(int position);

    }
}
