/*
 * Shows a list of strings in a focusable white popup, 140dp wide by default and as tall as its
 * rows. TextListAdapter builds one centred TextView per row. It looks up each row index in an
 * optional SparseArray of StyleInfo to choose the text colour, and uses dark gray when there is no
 * entry. setData and setStyleInfo replace the adapter's fields and refresh it. A tap dismisses the
 * popup and then passes the tap to the listener, if one is set.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字列表弹窗：点一项回调 OnItemClickListener 后关闭。setStyleInfo 可给指定行换文字颜色（如当前选中项标红）。
 */
public class ListViewPopupWindow extends PopupWindow {

    private final TextListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ListViewPopupWindow(Context context) {
        // Converts 140dp to pixels using the screen density; for example, 280px at density 2.
        this(context, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140,
                context.getResources().getDisplayMetrics()));
    }

    public ListViewPopupWindow(Context context, int width) {
        super(context);
        adapter = new TextListAdapter(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        setContentView(listView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With focus and outside touches both enabled, a touch outside the popup or the back key
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(List<String> data) {
        adapter.data = data;
        adapter.notifyDataSetChanged();
    }

    /**
     * Keys are row positions, not values. The map is kept when setData is called, so a style stays
     * on its index even if the list changes. A null map is treated as no styles.
     */
    public void setStyleInfo(SparseArray<StyleInfo> styleInfos) {
        adapter.styleInfos = styleInfos;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 某一行的显示样式 */
    public static class StyleInfo {
        /**
         * Full ARGB colour passed straight to setTextColor.
         */
        public int textColor;

        public StyleInfo(int textColor) {
            this.textColor = textColor;
        }
    }

    /** 一行一个 TextView 的文字列表 */
    static class TextListAdapter extends BaseAdapter {
        private final Context context;
        /**
         * Package-visible so both the popup and ListViewDialog can assign it directly. It starts
         * empty, so getCount is 0 until setData is called.
         */
        List<String> data = new ArrayList<>();
        /**
         * Style overrides keyed by row position; it may be set to null.
         */
        SparseArray<StyleInfo> styleInfos = new SparseArray<>();

        TextListAdapter(Context context) {
            this.context = context;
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
            // The row position doubles as its id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This adapter has one view type and only ever creates TextViews, so any recycled view
            // is safe to cast.
            TextView textView = (TextView) convertView;
            // Padding (12dp), centring and the 15sp text size are set only when a view is created;
            // recycled views keep them.
            if (textView == null) {
                textView = new TextView(context);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        context.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            textView.setText(data.get(position));
            StyleInfo style = styleInfos == null ? null : styleInfos.get(position);
            // The colour is set on every bind, because a recycled view may still carry another
            // row's colour. For example, a red view from styled row 2 that is reused for unstyled
            // row 5 goes back to dark gray.
            textView.setTextColor(style == null ? Color.DKGRAY : style.textColor);
            return textView;
        }
    }
}
