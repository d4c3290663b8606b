/*
 * Lists question categories by name and highlights one selected position in bold with the selected
 * state. selectPosition starts at 0, so the first category is highlighted until setSelectPosition
 * is called. Both setters call notifyDataSetChanged so the list redraws at once.
 */
package predictor.calendar.ui.question;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;

/**
 * 问卷类别列表。
 */

public class QuestionTypeListAdapter extends BaseAdapter {
    private ArrayList<QuestionType> typeList;
    /**
     * setTypeList leaves this index unchanged, so after a shorter list is set it may point past
     * the end and no row is highlighted.
     */
    private int selectPosition = 0;

    public QuestionTypeListAdapter(ArrayList<QuestionType> list) {
        this.typeList = list;
    }

    @Override
    public int getCount() {
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        this.notifyDataSetChanged();
    }

    public void setTypeList(ArrayList<QuestionType> typeList) {
        this.typeList = typeList;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so layout parameters on the item's root are not applied
            // against the list.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_type, null);
            viewHolder.tvType = (TextView) view.findViewById(R.id.tv_type);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvType.setText(typeList.get(position).TionsName);
        // Both branches set the selected state and typeface, because a recycled view may still
        // carry the highlight of another row.
        if (position == selectPosition) {
            viewHolder.tvType.setSelected(true);
            viewHolder.tvType.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.tvType.setSelected(false);
            viewHolder.tvType.setTypeface(Typeface.DEFAULT);
        }

        return view;
    }


    class ViewHolder {
        public TextView tvType;
    }
}
