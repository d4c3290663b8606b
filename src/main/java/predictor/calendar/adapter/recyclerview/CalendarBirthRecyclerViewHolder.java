/*
 * Finds the title text, the date text and the clickable row layout of one row once, when the
 * holder is built. The fields are package-private, so the adapter in the same package sets them
 * directly while binding.
 */
package predictor.calendar.adapter.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;

public class CalendarBirthRecyclerViewHolder extends RecyclerView.ViewHolder {

    TextView calendar_note_birth_item_title;
    TextView calendar_note_birth_item_date;
    RelativeLayout birthTo;

    public CalendarBirthRecyclerViewHolder(View itemView) {
        super(itemView);
        calendar_note_birth_item_title = (TextView)itemView.findViewById(R.id.calendar_note_birth_item_title);
        calendar_note_birth_item_date = (TextView) itemView.findViewById(R.id.calendar_note_birth_item_date);
        birthTo = itemView.findViewById(R.id.birthTo);
    }

}
