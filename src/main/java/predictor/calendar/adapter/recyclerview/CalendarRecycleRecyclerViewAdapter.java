/*
 * Shows note records as checkable rows and keeps each row's checked state in a static map from
 * adapter position to Boolean. That map is shared by every instance and exposed through
 * getIsSelected. Building an adapter replaces the map and marks every position unchecked. Checking
 * a box calls CalendarNoteRecycleActivity.ins.setTextColor. Clearing the last checked box calls
 * setTextColorGrey.
 */
package predictor.calendar.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.view.CalendarNoteRecycleActivity;

public class CalendarRecycleRecyclerViewAdapter extends RecyclerView.Adapter<CalendarRecycleRecyclerViewHolder> {


    private List<CalendarNoteDataBean> datas;
    private Context context;

    public CalendarRecycleRecyclerViewAdapter(Context context, List<CalendarNoteDataBean> datas) {
        this.datas = datas;
        this.context = context;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Adds a false entry for positions 0 to size-1. onBindViewHolder unboxes the entry for its
     * position, so every bound position needs an entry, and items added later need initDate to run
     * again.
     */
    public void initDate() {
        for (int i = 0; i < datas.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    private static HashMap<Integer, Boolean> isSelected;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public CalendarRecycleRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_recycle_list_item, parent, false);
        return new CalendarRecycleRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarRecycleRecyclerViewHolder holder, final int position) {

        // A non-recyclable holder is not reused for another position, so the listener and the
        // position it captures stay with this row.
        holder.setIsRecyclable(false);

        holder.recycle_item_title.setText(datas.get(position).getTip());
        holder.recycle_item_checkBox.setChecked(getIsSelected().get(position));
        holder.recycle_item_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getIsSelected().put(position, true);
                    CalendarNoteRecycleActivity.ins.setTextColor();
                } else {
                    getIsSelected().put(position, false);
                    // Puts a 0 into list1 for each unchecked entry and into list2 for each checked
                    // one. Only the list sizes are read afterwards.
                    List<Integer> list1 = new ArrayList<>();
                    List<Integer> list2 = new ArrayList<>();
                    for (Integer key : getIsSelected().keySet()) {
                        if (getIsSelected().get(key)) {
                            list2.add(0);
                        } else {
                            list1.add(0);
                        }
                    }

                    if (list1.size() == 0) {
                        CalendarNoteRecycleActivity.ins.setTextColor();
                    }
                    // With no checked entry left, for example after unticking the only ticked row
                    // of three, the activity is told to switch to grey.
                    if (list2.size() == 0) {
                        CalendarNoteRecycleActivity.ins.setTextColorGrey();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

}
