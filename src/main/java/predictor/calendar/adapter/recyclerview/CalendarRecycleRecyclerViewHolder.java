/*
 * Finds the checkbox and title views of one row when the holder is built. The fields are
 * package-private so the adapter in this package sets them directly.
 */
package predictor.calendar.adapter.recyclerview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;

public class CalendarRecycleRecyclerViewHolder extends RecyclerView.ViewHolder {

    CheckBox recycle_item_checkBox;
    TextView recycle_item_title;

    public CalendarRecycleRecyclerViewHolder(View itemView) {
        super(itemView);
        recycle_item_checkBox = (CheckBox)itemView.findViewById(R.id.recycle_item_checkBox);
        recycle_item_title = (TextView)itemView.findViewById(R.id.recycle_item_title);
    }

}
