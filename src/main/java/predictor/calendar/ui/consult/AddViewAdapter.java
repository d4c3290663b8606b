/*
 * Builds each grid cell from the item_subscribe_category layout, hides its delete button, and
 * shows the topic name, passed through MyUtil.TranslateChar, after a plus sign.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * Grid of the topics not yet in the user's list; a tap adds one (handled by the screen).
 */
public class AddViewAdapter extends BaseAdapter {
    /**
     * Held by reference, so getItem(position) returns the same entry the cell at that position
     * shows.
     */
    private List<ConsultModel> list;
    private Context context;

    public AddViewAdapter(Context context, List<ConsultModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        // A new cell is inflated on every call and convertView is not used, so nothing from an
        // earlier cell carries over.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscribe_category, null);
        TextView text_item = view.findViewById(R.id.text_item);
        view.findViewById(R.id.btn_del).setVisibility(View.GONE);
        text_item.setText("+ " + MyUtil.TranslateChar(list.get(position).name, context));
        text_item.setTextColor(context.getResources().getColor(R.color.blak_txt));
        return view;
    }
}
