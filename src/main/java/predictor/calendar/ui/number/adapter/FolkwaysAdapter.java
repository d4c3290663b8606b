/*
 * Shows a header row followed by one row per NumberInfo from the given list, so adapter positions
 * are shifted by one against list indexes. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly. Position 0 gets the title layout and stays
 * unbound, while later positions get the body layout filled with code, count and explanation.
 */
package predictor.calendar.ui.number.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.supernumber.CultureNumber;

public class FolkwaysAdapter extends RecyclerView.Adapter<FolkwaysAdapter.ViewHolder>{
    private List<CultureNumber.NumberInfo> xlist;
    private String[] number;

    public FolkwaysAdapter(List<CultureNumber.NumberInfo> list) {
        this.number = new String[]{"数字", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
        this.xlist = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type passed in is the layout id from getItemViewType, so it can be inflated
        // without a lookup.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position 0 is the header, which keeps its inflated content; position 3 shows list
        // element 2.
        if (i > 0) {
            CultureNumber.NumberInfo ninfo = xlist.get(i - 1);
            viewHolder.tv_number.setText(ninfo.code);
            // Concatenating with an empty string turns the count into a String, so the
            // CharSequence overload of setText is used.
            viewHolder.tv_count.setText(ninfo.count + "");
            viewHolder.tv_explain.setText(ninfo.explain);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty list still shows the header alone.
        return xlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.folkways_recyclerview_title_item;
        } else {
            return R.layout.folkways_recyclerview_body_item;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number, tv_count, tv_explain;

        public ViewHolder(View view) {
            super(view);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        }
    }
}
