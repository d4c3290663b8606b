/*
 * Shows history records in a RecyclerView, one row per record plus a trailing footer row, and lets
 * the user pick records for deletion. Edit mode, switched by setEdit, slides a select marker in or
 * out of each row by animating its left margin. Row taps either toggle the record's OrderCode in
 * deleteIdList or pass the record to the registered listener. Callers read getDeleteIdList to
 * learn the picks, and every selection change is followed by notifyDataSetChanged so rows rebind
 * with their new selected state.
 */
package predictor.calendar.ui.new_palm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class MyPalmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HistoryModel> list;
    /**
     * Set by setEdit and cleared when any marker animation ends; while either is true, each bind
     * animates the marker instead of setting its margin directly.
     */
    private boolean enterDeleteAnimation; //是否进入删除模式
    private boolean exitDeleteAnimation; //是否退出删除模式
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");

    public MyPalmAdapter(Context context, List<HistoryModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * OrderCode values of the picked records, emptied whenever edit mode or select-all changes.
     */
    private List<String> deleteIdList = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Switching mode drops the current selection and raises one of the two animation flags, so the
     * rebind slides markers in (true) or out (false).
     */
    public void setEdit(boolean b){
        deleteIdList.clear();
        isEdit = b;
        enterDeleteAnimation = isEdit;
        exitDeleteAnimation = !isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit(){
        return isEdit;
    }

    /**
     * With false this only clears the selection; with true it adds the OrderCode of every record.
     */
    public void setSelectAll(boolean isAll){
        deleteIdList.clear();
        if(isAll){
            for(int i = 0; i < list.size(); i++){
                deleteIdList.add(list.get(i).OrderCode);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so later selection changes show through it.
     */
    public List<String> getDeleteIdList(){
        return deleteIdList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the footer that getItemViewType gives the extra last position.
        if (viewType == 1){
            return new ViewHolderFoot(LayoutInflater.from(context).inflate(R.layout.item_my_face_foot, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_palm, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // The position one past the last record is the footer, e.g. 3 records give rows at 0–2 and
        // the footer at 3.
        if (position == list.size()){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The footer position has no record to bind.
        if (position >= list.size()){
            return;
        }

        HistoryModel model = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // ImageUrl is appended to the API base address to form the full image address.
        Glide.with(context).load(PalmAPI.baseUrl + model.ImageUrl).into(viewHolder.img_head);
        viewHolder.tv_explain.setText(model.Content);
        try {
            // Turns "yyyy-MM-dd HH:mm:ss" into "yyyy/MM/dd". If OrderTime fails to parse, tv_time
            // is cleared.
            String date = simpleDateFormat2.format(simpleDateFormat.parse(model.OrderTime));
            viewHolder.tv_time.setText(date);
        }catch (Exception e){
            viewHolder.tv_time.setText("");

        }

        String OrderCode = list.get(position).OrderCode;
        if (deleteIdList.contains(OrderCode)){
            viewHolder.img_delete.setSelected(true);
        }else {
            viewHolder.img_delete.setSelected(false);
        }
        // While an animation flag is set every bound row animates; otherwise the margin is set at
        // once, 18dp in edit mode and -20dp outside it.
        if(enterDeleteAnimation){
            startDeleteAnimation(viewHolder.img_delete,true);
        }else{
            if(exitDeleteAnimation){
                startDeleteAnimation(viewHolder.img_delete,false);
            }else{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewHolder.img_delete.getLayoutParams();
                if(isEdit){
                    layoutParams.leftMargin = DisplayUtil.dip2px(context,18);
                }else{
                    layoutParams.leftMargin = DisplayUtil.dip2px(context,-20);
                }
                viewHolder.img_delete.setLayoutParams(layoutParams);
            }
        }
    }



    /**
     * Animates the view's left margin over 300 ms, from -20dp to 18dp when entering or 18dp to
     * -20dp when leaving, writing each step into its RelativeLayout params.
     */
    private void startDeleteAnimation(final View view,boolean enter){
        int[] startPosition = new int[2];
        startPosition[0] = enter?DisplayUtil.dip2px(context,-20):DisplayUtil.dip2px(context,18);
        startPosition[1] = enter?DisplayUtil.dip2px(context,18):DisplayUtil.dip2px(context,-20);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startPosition).setDuration(300);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
                layoutParams.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing both flags makes later binds take the direct-margin branch, so
                // scrolling new rows in does not replay the slide.
                enterDeleteAnimation = false;
                exitDeleteAnimation = false;
            }
        });

        valueAnimator.start();
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the footer; otherwise one extra item is
        // counted for it.
        if (list == null || list.size() == 0)return 0;
        return list.size() + 1;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void OnClick(HistoryModel model);
    }

    /**
     * Both the whole row and its marker send clicks to onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_head, img_delete;
        public TextView tv_type, tv_time, tv_explain;
        private View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_delete.setOnClickListener(this);
            img_head = itemView.findViewById(R.id.img_head);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_explain = itemView.findViewById(R.id.tv_explain);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // With no listener registered every tap is ignored, selection toggles included.
            if (onClickListener == null) return;

            // The bound check keeps positions past the last record from reaching list.
            int p = getLayoutPosition();
            if (p < list.size()){


                String tag = list.get(p).OrderCode;
                // A tap on the marker toggles selection in any mode; a tap on the row toggles it
                // only in edit mode and otherwise hands the record to the listener.
                if(v.getId() == R.id.img_delete){
                    if (deleteIdList.contains(tag)){
                        deleteIdList.remove(tag);
                    }else {
                        deleteIdList.add(tag);
                    }
                    notifyDataSetChanged();
                    return;
                }
                if(isEdit){
                    if (deleteIdList.contains(tag)){
                        deleteIdList.remove(tag);
                    }else {
                        deleteIdList.add(tag);
                    }
                    notifyDataSetChanged();
                }else{
                    final HistoryModel HistoryModel = list.get(p);
                    onClickListener.OnClick(HistoryModel);
                }
            }
        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        public ViewHolderFoot(View itemView) {
            super(itemView);
        }
    }
}
