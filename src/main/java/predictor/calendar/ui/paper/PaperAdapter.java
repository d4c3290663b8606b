/*
 * Lays out PaperInfo entries as rows of three cells for an adapter-backed list.
 * notifyDataSetChanged pads the backing list with placeholder entries whose titles contain "NONE"
 * until there are at least 12, then splits it into rows of three held in array. getCount and
 * getView read only array, so the adapter shows no rows until notifyDataSetChanged has run at
 * least once. getView binds each cell's title, hides placeholder cells and shows a "new" marker. A
 * click maps the row and column back to the flat list and passes that entry to the listener.
 */
package predictor.calendar.ui.paper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;
import predictor.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class PaperAdapter extends BaseAdapter {
    /**
     * Minimum number of cells; with 7 real entries, 5 placeholders are added so the grid still
     * shows 4 full rows.
     */
    private static int MINI_COUNT = 12;//至少显示多少张灵符

    private LayoutInflater inflater;
    private Context c;
    /**
     * This is the caller's own list object, stored as passed, so the placeholders that
     * notifyDataSetChanged appends also appear in the caller's list.
     */
    private List<PaperInfo> list;
    /**
     * Rows of at most three entries taken from list in order; only the last row can be shorter.
     */
    private List<List<PaperInfo>> array = new ArrayList<>();
    private OnPaperClickListener onPaperClickListener;

    public PaperAdapter(Context c, List<PaperInfo> list,OnPaperClickListener onPaperClickListener) {
        super();
        this.list = list;
        this.c = c;
        this.inflater = LayoutInflater.from(c);
        this.onPaperClickListener = onPaperClickListener;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    // 开始绘制每一个子项
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // A recycled convertView may still show the second or third cell, or "new" markers, from a
        // fuller row, so those views are first set invisible and then shown only for the cells
        // this row actually has. The first cell is not reset because every row built by
        // notifyDataSetChanged holds at least one entry.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.paper_item, null);
            holder.tvOne = (TextView) convertView
                    .findViewById(R.id.tvOne);
            holder.rlButtonOne = (RelativeLayout) convertView
                    .findViewById(R.id.rlButtonOne);
            holder.imgNew1 = (ImageView) convertView.findViewById(R.id.imgNew1);

            holder.tvTwo = (TextView) convertView
                    .findViewById(R.id.tvTwo);
            holder.rlButtonTwo = (RelativeLayout) convertView
                    .findViewById(R.id.rlButtonTwo);
            holder.imgNew2 = (ImageView) convertView.findViewById(R.id.imgNew2);

            holder.tvThree = (TextView) convertView
                    .findViewById(R.id.tvThree);
            holder.rlButtonThree = (RelativeLayout) convertView
                    .findViewById(R.id.rlButtonThree);
            holder.imgNew3 = (ImageView) convertView.findViewById(R.id.imgNew3);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 先全部隐藏，再按需显示
        holder.tvTwo.setVisibility(View.INVISIBLE);
        holder.rlButtonTwo.setVisibility(View.INVISIBLE);
        holder.tvThree.setVisibility(View.INVISIBLE);
        holder.rlButtonThree.setVisibility(View.INVISIBLE);
        holder.imgNew1.setVisibility(View.INVISIBLE);
        holder.imgNew2.setVisibility(View.INVISIBLE);
        holder.imgNew3.setVisibility(View.INVISIBLE);

        // 重新显示出来
        List<PaperInfo> item = array.get(position);
        // The saved click record is read on every bind, so changes to it show on the next redraw.
        // The "new" test is a substring match of the title within this stored string.
        String dataIds = c.getSharedPreferences("clickData",Context.MODE_PRIVATE).getString("dataId","");

        // For each cell, titles longer than five characters get text size 12 and shorter ones 14
        // (a six-character title gets 12, a five-character one 14). Placeholder cells are hidden,
        // and the marker shows only for entries flagged isNew whose title is not in the click
        // record.
        if(array.get(position).size()>=1) {
            holder.tvOne.setVisibility(View.VISIBLE);

            // 灵符标题字可能长有长短
            if (item.get(0).title.length() > 5) {
                holder.tvOne.setTextSize(12);
            } else {
                holder.tvOne.setTextSize(14);
            }
            holder.tvOne.setText(MyUtil.TranslateChar(item.get(0).title, c));

            holder.rlButtonOne.setVisibility(View.VISIBLE);
            // A fresh listener is attached on every bind so that a recycled view reports the row
            // it now shows, not the row it showed before.
            holder.rlButtonOne.setOnClickListener(new OnClick(position, 0));

            // 空符特别对待，无灵符标题，不可点击，不显示
            if (item.get(0).title.contains("NONE")) {
                // INVISIBLE, not GONE, keeps the placeholder cell's space so the grid stays
                // aligned, and an invisible view receives no clicks.
                holder.rlButtonOne.setVisibility(View.INVISIBLE);
            }
            if (item.get(0).title.contains("NONE")) {
                holder.tvOne.setVisibility(View.INVISIBLE);
            }

            // 根据数据，判断是否要显示新换灵符提示
            holder.imgNew1.setVisibility(item.get(0).isNew && !dataIds.contains(item.get(0).title) ? View.VISIBLE : View.INVISIBLE);
        }

        if(array.get(position).size()>=2) {
            holder.tvTwo.setVisibility(View.VISIBLE);

            // 灵符标题字可能长有长短
            if (item.get(1).title.length() > 5) {
                holder.tvTwo.setTextSize(12);
            } else {
                holder.tvTwo.setTextSize(14);
            }
            holder.tvTwo.setText(MyUtil.TranslateChar(item.get(1).title, c));

            holder.rlButtonTwo.setVisibility(View.VISIBLE);
            holder.rlButtonTwo.setOnClickListener(new OnClick(position, 1));

            // 空符特别对待，无灵符标题，不可点击，不显示
            if (item.get(1).title.contains("NONE")) {
                holder.rlButtonTwo.setVisibility(View.INVISIBLE);
            }
            if (item.get(1).title.contains("NONE")) {
                holder.tvTwo.setVisibility(View.INVISIBLE);
            }

            // 根据数据，判断是否要显示新换灵符提示
            holder.imgNew2.setVisibility(item.get(1).isNew && !dataIds.contains(item.get(1).title) ? View.VISIBLE : View.INVISIBLE);
        }

        if(array.get(position).size()>=3) {
            holder.tvThree.setVisibility(View.VISIBLE);

            // 灵符标题字可能长有长短
            if (item.get(2).title.length() > 5) {
                holder.tvThree.setTextSize(12);
            } else {
                holder.tvThree.setTextSize(14);
            }
            holder.tvThree.setText(MyUtil.TranslateChar(item.get(2).title, c));

            holder.rlButtonThree.setVisibility(View.VISIBLE);
            holder.rlButtonThree.setOnClickListener(new OnClick(position, 2));

            // 空符特别对待，无灵符标题，不可点击，不显示
            if (item.get(2).title.contains("NONE")) {
                holder.rlButtonThree.setVisibility(View.INVISIBLE);
            }
            if (item.get(2).title.contains("NONE")) {
                holder.tvThree.setVisibility(View.INVISIBLE);
            }

            // 根据数据，判断是否要显示新换灵符提示
            holder.imgNew3.setVisibility(item.get(2).isNew && !dataIds.contains(item.get(2).title) ? View.VISIBLE : View.INVISIBLE);
        }
        return convertView;
    }

    // 具体的点击事件处理类
    private class OnClick implements View.OnClickListener {
        /**
         * Row index into array and column within that row (0 to 2).
         */
        private int row;
        private int col;

        public OnClick(int row, int col) {
            this.row = row;
            this.col = col;
        }

        @Override
        public void onClick(View v) {
            if(onPaperClickListener!=null){
                // The flat index is row*3+col; row 2, column 1 gives list index 7. This matches
                // because array was filled from list in order, three entries per row.
                onPaperClickListener.onClick(list.get(row*3+col));
            }
        }
    }

    public class ViewHolder {
        public TextView tvOne;
        public RelativeLayout rlButtonOne;
        public TextView tvTwo;
        public RelativeLayout rlButtonTwo;
        public TextView tvThree;
        public RelativeLayout rlButtonThree;
        public ImageView imgNew1;
        public ImageView imgNew2;
        public ImageView imgNew3;
    }

    @Override
    public void notifyDataSetChanged() {
        array.clear();

        // 以3为列，将灵符分行
        int emptyItemCount = MINI_COUNT - list.size();
        // emptyItemCount is zero or negative once list holds 12 or more entries, so the loop adds
        // nothing. Placeholders stay in list after the first call, so later calls do not add more.
        // They are titled NONE0, NONE1 and so on.
        for(int i=0;i<emptyItemCount;i++){
            PaperInfo item = new PaperInfo();
            item.title = "NONE"+i;
            list.add(item);
        }
        // With 14 entries, leftover is 2: the loop builds four full rows from indexes 0 to 11, and
        // the block below adds a fifth row holding indexes 12 and 13.
        int leftover = list.size()%3;
        for(int i=0;i<list.size()-leftover;i+=3) {
            List<PaperInfo> subList = new ArrayList<>();
            subList.add(list.get(i));
            subList.add(list.get(i+1));
            subList.add(list.get(i+2));
            array.add(subList);
        }
        List<PaperInfo> subList = new ArrayList<>();
        // A final short row is added only when the count is not a multiple of three, so no empty
        // row is ever created.
        if(leftover!=0){
            for(int i=list.size()-leftover;i<list.size();i++){
                subList.add(list.get(i));
            }
            array.add(subList);
        }

        // Observers are notified only after array has been rebuilt, so the redraw reads the new
        // rows.
        super.notifyDataSetChanged();
    }

    public interface OnPaperClickListener{
        void onClick(PaperInfo b);
    }
}
