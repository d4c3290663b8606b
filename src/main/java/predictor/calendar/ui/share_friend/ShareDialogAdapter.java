/*
 * Lists share targets in a RecyclerView, each row showing a ShareModel's icon and translated name,
 * and reports taps by row position through an optional ItemClickListener.
 */
package predictor.calendar.ui.share_friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class ShareDialogAdapter extends RecyclerView.Adapter<ShareDialogAdapter.ViewHolder> {
    private List<ShareModel> list;
    private Context mContext;
    private ItemClickListener itemClickListener;

    public ShareDialogAdapter(Context context, List<ShareModel> list) {
        this.mContext=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent to get layout params but not attached; the RecyclerView
        // attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_share_dialog,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        ShareModel shareModel=list.get(i);
        viewHolder.share_img.setImageResource(shareModel.img);
        viewHolder.share_name.setText(MyUtil.TranslateChar(shareModel.name,mContext));
        // The listener is read at bind time, so it must be set before rows are bound; rows bound
        // earlier get no click handler.
        if (itemClickListener != null) {
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound, which indexes into
                    // list.
                    itemClickListener.set(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null; the adapter reads the reference it was given directly.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView share_img;
        private TextView share_name;
        private ConstraintLayout item;


        public ViewHolder(View view) {
            super(view);
            share_img=(ImageView) view.findViewById(R.id.share_img);
            share_name=(TextView)view.findViewById(R.id.share_name);
            item=(ConstraintLayout)view.findViewById(R.id.item);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Callback for row taps; the int argument is the tapped row's position, not a model id.
     */
    public interface ItemClickListener
    {
        void set(int id);
    }
}
