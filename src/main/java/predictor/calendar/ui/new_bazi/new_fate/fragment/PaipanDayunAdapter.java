/*
 * Lays out a row of size equal-width cells across parentWidth, each showing a DaYun entry's styled
 * yearName and its year. onCreateViewHolder sets each cell width to parentWidth/size and records
 * the leftover pixels as more. onBindViewHolder then gives the first more positions one extra
 * pixel so the row spans the full width.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.new_fate.PaiPanBean;

public class PaipanDayunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int parentWidth;
    /**
     * more is only set in onCreateViewHolder, which RecyclerView runs before binding any holder,
     * so onBindViewHolder can read it.
     */
    private int size,more;

    public PaipanDayunAdapter(Context context, ArrayList<PaiPanBean.DaYun> arrayList, int parentWidth,int size) {
        this.context = context;
        this.parentWidth = parentWidth;
        this.size=size;
        this.arrayList=arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutId =  R.layout.paipan_dayun_item;

        View inflate = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
         more =parentWidth%size ;
        inflate.getLayoutParams().width=parentWidth/size;

        return new ViewHolder(inflate);

    }

    /**
     * For parentWidth 1003 and size 8, the base width is 125 and more is 3: positions 0 to 2 get
     * 126 and the rest get 125, summing to 1003. When more is 0, the loop is skipped and every
     * position gets the base width.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {

            // the first "more" items take one extra pixel so the row fills the parent width
            for (int i = 0; i <more ; i++) {
                viewHolder.itemView.getLayoutParams().width=parentWidth/size+1;
            }
            if(pos>more-1){
                viewHolder.itemView.getLayoutParams().width=parentWidth/size;
            }
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        // Items are read from arrayList by position while the count is size, so the list needs at
        // least size entries or get throws IndexOutOfBoundsException.
        viewHolder1.tv_ganzhi.setText(ElementsUtil.getSpannableString(arrayList.get(pos).yearName));
        viewHolder1.tv_year.setText(""+arrayList.get(pos).year);

    }

    private ArrayList<PaiPanBean.DaYun> arrayList;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_ganzhi;
        TextView tv_year;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ganzhi = itemView.findViewById(R.id.tv_ganzhi);
            tv_year = itemView.findViewById(R.id.tv_year);

        }
    }
}
