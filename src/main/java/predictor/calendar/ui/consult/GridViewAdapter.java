/*
 * Feeds ConsultModel entries to a HandyGridView as TagView labels, colors each by its checked
 * flag, and shows delete icons in edit mode. It keeps the caller's list object, so drag reorders
 * from onItemMoved and removals from onDelete change that same list. The parent grid is captured
 * on the first getView call, and onDelete later uses it to map a tapped view to a list position.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class GridViewAdapter extends BaseAdapter implements OnItemMovedListener, TagView.OnTagDeleteListener {

    private List<ConsultModel> list;
    private Context context;
    private boolean inEditMode = false;
    /**
     * Null until the first getView call; onDelete depends on it being set.
     */
    private GridView mGridView;

    public GridViewAdapter(Context context, List<ConsultModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the contents in place so the shared list reference is kept, then redraws.
     */
    public void setData(List<ConsultModel> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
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
        // The id is the position, so ids shift when entries move.
        return position;
    }
    /**
     * 这里是固定位置的，这个移动的item的位置不会被替换
     *
     * @param position
     * @return
     */
    @Override
    public boolean isFixed(int position) {
        // Returns false for every position, so all items can be dragged and all show delete icons
        // in edit mode.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mGridView == null) {
            mGridView = (GridView) parent;
        }
        ConsultModel lunar = list.get(position);
        View itemView;
        final TagView view;
        // New views get a fixed 77x34 dp size, the consult_type_bg drawable looked up by name, and
        // centered single-line text; recycled views keep these and only have text, color and icon
        // updated below.
        if (convertView == null) {
            itemView = view = new TagView(context);
            view.setMaxLines(1);
            view.setWidth(DisplayUtil.dip2px(context, 77));
            view.setHeight(DisplayUtil.dip2px(context, 34));
            int drawableId = context.getResources().getIdentifier("consult_type_bg", "drawable", context.getPackageName());
            view.setBackgroundDrawable(context.getResources().getDrawable(drawableId));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(context.getResources().getColor(R.color.blak_txt));

        } else {
            view = (TagView) convertView;
            itemView = view;
        }
        if (!isFixed(position))

            view.showDeleteIcon(inEditMode);
        else
            view.showDeleteIcon(false);


        view.setText(MyUtil.TranslateChar(lunar.name,context));

        // The color is reset on every bind, so a recycled view from a checked item does not carry
        // its color over to an unchecked one.
        if (lunar.isChecked) {
            view.setTextColor(context.getResources().getColor(R.color.color_D01715_color));
        }else {
            view.setTextColor(context.getResources().getColor(R.color.blak_txt));
        }


        view.setOnTagDeleteListener(this);
        return itemView;
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Removes and then inserts, e.g. moving from 1 to 3 in [A,B,C,D] gives [A,C,D,B].
        ConsultModel f = list.remove(from);
        list.add(to, f);
    }

    @Override
    public void onDelete(View view) {
        // indexOfChild counts only visible children, so the first visible position is added to get
        // the list index: child 2 with first visible position 4 is entry 6. A view not found in
        // the grid gives -1 and is ignored.
        int position = mGridView.indexOfChild(view);
        if (position < 0 || position + mGridView.getFirstVisiblePosition() <= 0) {
            // Not allow delete the first item
            return;
        }
        position += mGridView.getFirstVisiblePosition();
        list.remove(position);
        notifyDataSetChanged();
    }
}
