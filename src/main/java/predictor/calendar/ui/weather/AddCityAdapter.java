/*
 * Backs a grid of cities with one inflated row each, showing the city name and showing the
 * location icon only for the located city.
 */
package predictor.calendar.ui.weather;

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
 * The preset cities of AcAddCity's grid; the located city is marked with the location icon.
 */
public class AddCityAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, so later changes to the caller's list appear after
     * notifyDataSetChanged.
     */
    private List<MyCity> citys;

    public AddCityAdapter(Context context, List<MyCity> citys) {
        this.context = context;
        this.citys = citys;
    }

    @Override
    public int getCount() {
        return citys.size();
    }

    @Override
    public Object getItem(int position) {
        return citys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_city_item, parent, false);
        }
        MyCity city = citys.get(position);
        ((TextView) convertView.findViewById(R.id.tvCity)).setText(MyUtil.TranslateChar(city.name, context));
        // Visibility is set on every bind, so a recycled row never keeps the previous city's icon.
        convertView.findViewById(R.id.imgLocation).setVisibility(city.isLocation ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
