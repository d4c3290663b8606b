/*
 * Shows a list of ShiPingModel items in a RecyclerView, with each row's image loaded by Glide and
 * its text shown beneath. Tapping a row's image opens that item's SignUrl in AcWebView. The holder
 * looks up the tapped item by its current layout position in the same list the adapter binds from.
 * So the list must not change without the adapter being told.
 */
package predictor.calendar.ui.shiping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.find.AcWebView;

public class ShiPingAdapter extends RecyclerView.Adapter<ShiPingAdapter.ViewHolder> {
    private Context context;
    private List<ShiPingModel> list;

    public ShiPingAdapter(Context context,List<ShiPingModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ShiPingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shiping_pray, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ShiPingModel model = list.get(i);
        Glide.with(context).load(model.SignImg).into(viewHolder.img_shiping);
        viewHolder.tv_shiping.setText(model.SignTxt);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn and no lookup into it happens.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView img_shiping;
        private TextView tv_shiping;
        public ViewHolder(View view) {
            super(view);
            img_shiping = view.findViewById(R.id.img_shiping);
            // Only the image takes clicks; the text row does not open anything.
            img_shiping.setOnClickListener(this);
            tv_shiping = view.findViewById(R.id.tv_shiping);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_shiping:
                    // getLayoutPosition gives the row's place as currently laid out, so a tap
                    // after scrolling still opens the right item.
                    ShiPingModel model = list.get(getLayoutPosition());
                    AcWebView.open(context,model.SignUrl);
                    break;
            }
        }
    }
}
