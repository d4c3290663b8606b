/*
 * Spinner adapter over a fixed string array that shows both the closed spinner and each drop-down
 * row as 14sp black text, using the platform's stock spinner layouts. Both overrides inflate a
 * layout only when no view is recycled and then set text, size and colour every time, so a reused
 * view never keeps another row's text.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class BeijiaoArrayAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private String[] mStringArray;

    /**
     * The rows read their text from mStringArray by position rather than through getItem.
     */
    public BeijiaoArrayAdapter(Context context, String[] stringArray) {
        super(context, android.R.layout.simple_spinner_item, stringArray);
        mContext = context;
        mStringArray = stringArray;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The drop-down uses the stock dropdown item layout, while getView uses the plain
            // spinner item layout for the closed state.
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        // android.R.id.text1 is the TextView id in both stock spinner layouts.
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(mStringArray[position]);
        textView.setTextSize(14); // 设置文本大小为14sp
        textView.setTextColor(Color.BLACK); // 设置文本颜色为黑色

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(mStringArray[position]);
        textView.setTextSize(14); // 设置文本大小为14sp
        textView.setTextColor(Color.BLACK); // 设置文本颜色为黑色

        return convertView;
    }
}
