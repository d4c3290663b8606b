/*
 * Binds DailyTypeModel entries to item_daily_introduce rows: a top image and a name background
 * looked up by drawable name, the name text, and a status line. The status compares each entry's
 * threshold with the app-wide AcApp.allVirtuesValue, so a row reflects that value only when it is
 * rebound. A tap on a row's button reports its position to an optional listener.
 */
package predictor.calendar.ui.daily_practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.daily_practice.model.DailyTypeModel;
import predictor.util.MyUtil;

public class DailyIntroduceAdapter extends RecyclerView.Adapter<DailyIntroduceAdapter.ViewHolder> {

    private Context mContext;
    private List<DailyTypeModel> list;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_top;
        private TextView type_name;
        private TextView num_text;
        private RelativeLayout btn_dialog;

        public ViewHolder(View view) {
            super(view);
            img_top = (ImageView) view.findViewById(R.id.img_top);
            type_name = (TextView) view.findViewById(R.id.type_name);
            num_text = (TextView) view.findViewById(R.id.num_text);
            btn_dialog = (RelativeLayout) view.findViewById(R.id.btn_dialog);
        }

    }

    public DailyIntroduceAdapter(Context context, List<DailyTypeModel> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_introduce, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DailyTypeModel dailyTypeModel = list.get(position);

        // Both images are looked up by name in the package returned by ContextUtil. An unknown
        // name gives id 0.
        holder.img_top.setImageResource(mContext.getResources().getIdentifier(dailyTypeModel.img_top, "drawable", ContextUtil.getPackageName()));
        holder.type_name.setBackgroundResource(mContext.getResources().getIdentifier(dailyTypeModel.text_bg, "drawable", ContextUtil.getPackageName()));
        holder.type_name.setText(dailyTypeModel.name);

        // The first row always reads as achieved and its num is never parsed. Every other row
        // needs num to be a decimal integer, or parseInt throws.
        if (position == 0) {
            holder.num_text.setText(MyUtil.TranslateChar("已达成", mContext));
        } else {
            // For example, num "100" with allVirtuesValue 150 shows the achieved text, while num
            // "200" shows numText as given.
            if (Integer.parseInt(dailyTypeModel.num) <= AcApp.allVirtuesValue) {
                holder.num_text.setText(MyUtil.TranslateChar("已达成", mContext));
            } else {
                holder.num_text.setText(dailyTypeModel.numText);
            }
        }

        // The listener is attached only if it was set before this row was bound. A tap reports the
        // position captured at bind time.
        if (itemClickListener != null) {
            holder.btn_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }
}
