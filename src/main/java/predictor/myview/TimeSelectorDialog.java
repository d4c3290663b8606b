/*
 * Presents a title-less dialog listing the twelve two-hour periods of the day, starting with
 * 23:00-00:59, and reports the one picked. Tapping a row stores its position as the selection,
 * refreshes the list and closes the dialog. Only then is the tap forwarded to the listener set by
 * setOnItemClickListener. The inner adapter reads the outer selectItem directly, so the selected
 * row is redrawn after each notifyDataSetChanged.
 */
package predictor.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 时辰选择Dialog
 */

public class TimeSelectorDialog extends Dialog{
    private ListView listView ;

    private ListViewDialogAdapter adapter ;
    private List<String> data ;

    private AdapterView.OnItemClickListener onItemClickListener ;

    /**
     * Position in data of the selected row; it is 0 (the 23:00 period) until setSelection is
     * called.
     */
    private int selectItem = 0 ;

    public TimeSelectorDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the inflated layout's own background show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.time_selector_dialog_layout,null);
        // Fixes the content width at 250dp converted to pixels, with the height following the
        // list.
        setContentView(contentView,new  LinearLayout.LayoutParams(DisplayUtil.dip2px(context,250), LinearLayout.LayoutParams.WRAP_CONTENT));

        listView = (ListView) contentView.findViewById(R.id.listView);

        // Position i starts at hour 2i-1, wrapping to 23 for i = 0, the same slot indexing
        // TimeLuckView uses.
        data = new ArrayList<>() ;
        data.add("23:00-00:59(子时)");
        data.add("01:00-02:59(丑时)");
        data.add("03:00-04:59(寅时)");
        data.add("05:00-06:59(卯时)");
        data.add("07:00-08:59(辰时)");
        data.add("09:00-10:59(巳时)");
        data.add("11:00-12:59(午时)");
        data.add("13:00-14:59(未时)");
        data.add("15:00-16:59(申时)");
        data.add("17:00-18:59(酉时)");
        data.add("19:00-20:59(戌时)");
        data.add("21:00-22:59(亥时)");

        adapter = new ListViewDialogAdapter(getContext(),data);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is updated before the listener runs, so the listener can read it
                // through getSelectedItemPosition or getSelectedItemString.
                setSelection(position);
                dismiss();
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener ;
    }
    /**
     * There is no range check; a position outside 0-11 makes getSelectedItemString throw.
     */
    public void setSelection(int selectItem){
        this.selectItem = selectItem ;
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
    public int getSelectedItemPosition(){
        return selectItem ;
    }
    public String getSelectedItemString(){
        // Returns the untranslated entry, unlike the rows, which pass through TranslateChar.
        return data.get(selectItem) ;
    }

    private class ListViewDialogAdapter extends BaseAdapter {

        private Context context;
        private List<String>data;
        private LayoutInflater inflater;//得到一个LayoutInfalter对象和xml关联
        public ListViewDialogAdapter(Context context, List<String> data) {
            this.context = context;
            this.data=data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.size();
        }
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view=null;
            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag
            // only when there is no view to reuse.
            if(convertView == null){
                viewHolder = new ViewHolder();
                view=inflater.inflate(R.layout.time_selector_listview_item, null);
                viewHolder.textView = (TextView) view.findViewById(R.id.tv_text);
                viewHolder.cb_check = (CheckBox) view.findViewById(R.id.cb_check);
                view.setTag(viewHolder);
            }else{
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String string = data.get(position);
            string = MyUtil.TranslateChar(string,context);
            viewHolder.textView.setText(string);
            // The selected row is marked by disabling its check box. Every other row's box is
            // enabled again, which a recycled row needs.
            viewHolder.cb_check.setEnabled(position !=selectItem);
            return view;
        }
        public class ViewHolder{
            public TextView textView;
            public CheckBox cb_check ;

        }
    }
}
