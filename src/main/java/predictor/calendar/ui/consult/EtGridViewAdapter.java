/*
 * Feeds a grid of ConsultModel tags whose items can be dragged to reorder: HandyGridView's
 * OnItemMovedListener reports each move, and onItemMoved applies it to the backing list. Position
 * 0 is fixed, so isFixed keeps it from moving and edit mode never shows its delete button. The
 * list given to the constructor is kept, not copied, so setData and moves change the caller's
 * list, and getData returns that same list.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class EtGridViewAdapter extends BaseAdapter implements OnItemMovedListener, TagView.OnTagDeleteListener {
    private List<ConsultModel> list;
    private Context context;
    private boolean inEditMode = false;

    public EtGridViewAdapter(Context context, List<ConsultModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<ConsultModel> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    public List<ConsultModel>getData(){
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new item view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscribe_category, null);
        TextView text_item = view.findViewById(R.id.text_item);
        ImageView btn_del = view.findViewById(R.id.btn_del);
        // The name is shown after passing through MyUtil.TranslateChar.
        text_item.setText(MyUtil.TranslateChar(list.get(position).name,context));
        btn_del.setImageResource(R.drawable.icon_consult_delate);
        // The delete icon shows only in edit mode and never for position 0, matching isFixed.
        if (inEditMode) {
            if (position == 0) {
                btn_del.setVisibility(View.GONE);
            } else {
                btn_del.setVisibility(View.VISIBLE);
            }
        } else {
            btn_del.setVisibility(View.GONE);
        }
        text_item.setTextColor(context.getResources().getColor(R.color.blak_txt));
        return view;
    }

    @Override
    public boolean isFixed(int position) {
        return position == 0;
    }


    @Override
    public void onItemMoved(int from, int to) {
        // Removes the item, then reinserts it; [A,B,C] with from 2 and to 0 gives [C,A,B].
        ConsultModel fromTag = list.remove(from);
        list.add(to, fromTag);
    }


    @Override
    public void onDelete(View view) {

    }

}
