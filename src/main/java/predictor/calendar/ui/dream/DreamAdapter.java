/*
 * Adapter that shows each DreamDetail's keyword in one text cell. The list is held by reference,
 * so changes to it appear after notifyDataSetChanged.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;

/**
 * Grid of dream keywords; each cell shows one entry's keyword.
 */
public class DreamAdapter extends BaseAdapter {
    private List<DreamDetail> list;
    private LayoutInflater inflater;

    public DreamAdapter(List<DreamDetail> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. A recycled view is reused, and
        // only its text is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dream_more_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        tv.setText(list.get(position).keyword);
        return convertView;
    }
}
