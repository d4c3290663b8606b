/*
 * Shows eight question categories in a GridView. Each row's height is the width reported by
 * DisplayUtil divided by three. Tapping a category opens AcQuestionResult with that category's
 * number in the "type" extra. onCreate builds the list once and pads it with blank cells to whole
 * rows of three. The adapter and the click listener share that one list object, so a grid position
 * maps to the same item in both. Blank cells have name 0: the adapter hides their views and clicks
 * on them are ignored.
 */
package predictor.calendar.ui.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcCategoryQuestion extends BaseActivity {
    private GridView gv_grid;
    private DecorationAdapter adapter;
    public List<MyQuestionInfo> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ac_category_question);
        getTitleBar().setTitle(R.drawable.nav_title_question);

        // Must run before InitView, which hands this list to the adapter.
        list = getList();
        InitView();
    }

    public void InitView() {
        OnItemClick itemclick = new OnItemClick();
        gv_grid = (GridView) findViewById(R.id.gv_grid);
        gv_grid.setOnItemClickListener(itemclick);

        adapter = new DecorationAdapter(this, list);
        gv_grid.setAdapter(adapter);

    }

    public class DecorationAdapter extends BaseAdapter {
        private List<MyQuestionInfo> list;
        private Context context;
        private LayoutInflater inflater;
        /**
         * Fixed row height for every cell. A reported width of 1080 gives rows 360 pixels tall.
         */
        private int itemHeight;

        public DecorationAdapter(Context context, List<MyQuestionInfo> list) {
            this.list = list;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            itemHeight = DisplayUtil.getDisplaySize(AcCategoryQuestion.this).width / 3;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null parent drops the layout params of the item's root. The
                // next line sets params to full width and itemHeight.
                convertView = inflater.inflate(R.layout.question_item_new, null);
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                // The holder is cached on the view, so recycled cells skip the findViewById
                // lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MyQuestionInfo item = list.get(position);
            // A name of 0 marks a padding cell. Its views are made INVISIBLE rather than GONE so
            // the cell keeps its space. The else branch must restore visibility because views are
            // recycled.
            if (item.name == 0) {
                holder.tv_name.setVisibility(View.INVISIBLE);
                holder.iv_image.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.iv_image.setVisibility(View.VISIBLE);
                // The string resource is passed through MyUtil.TranslateChar with the context
                // before it is shown.
                holder.tv_name.setText(MyUtil.TranslateChar(getString(item.name), context));
                holder.iv_image.setImageResource(item.bmp);
            }

            return convertView;
        }

        class ViewHolder {
            public TextView tv_name;
            public ImageView iv_image;
        }
    }


    class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Indexes the activity's list, the same object the adapter holds, so position refers
            // to the item that was tapped.
            MyQuestionInfo item = list.get(position);
            // Padding cells have no category, so no screen opens for them.
            if(item.name==0){
                return;
            }
            Intent _intent = new Intent(AcCategoryQuestion.this,
                    AcQuestionResult.class);
            // type is the category number from getList, 1 through 8.
            _intent.putExtra("type", item.type);
            startActivity(_intent);
        }

    }

    public List<MyQuestionInfo> getList() {
        List<MyQuestionInfo> list = new ArrayList<MyQuestionInfo>();
        list.add(new MyQuestionInfo(R.string.question_money, R.drawable.question_ic_money, 1));
        list.add(new MyQuestionInfo(R.string.question_love, R.drawable.question_ic_love, 2));
        list.add(new MyQuestionInfo(R.string.question_study, R.drawable.question_ic_study, 3));
        list.add(new MyQuestionInfo(R.string.question_baby, R.drawable.question_ic_pregnant, 4));
        list.add(new MyQuestionInfo(R.string.question_career, R.drawable.question_ic_cause, 5));
        list.add(new MyQuestionInfo(R.string.question_character, R.drawable.question_ic_interperson, 6));
        list.add(new MyQuestionInfo(R.string.question_healthy, R.drawable.question_ic_healthy, 7));
        list.add(new MyQuestionInfo(R.string.question_success, R.drawable.question_ic_success, 8));

        // pad with empty cells so the grid fills complete rows of three
        while (list.size() % 3 != 0) {
            // Eight categories leave a remainder of 2, so one blank cell is added, giving 9 cells
            // in three rows.
            list.add(new MyQuestionInfo());
        }
        return list;
    }

    /**
     * name and bmp hold resource ids. The empty constructor leaves all three fields at 0, which
     * getView and the click handler treat as a blank cell.
     */
    private class MyQuestionInfo {
        private int name;
        private int bmp;
        private int type;

        public MyQuestionInfo() {

        }

        public MyQuestionInfo(int name, int bmp, int type) {
            this.name = name;
            this.bmp = bmp;
            this.type = type;
        }
    }

}
