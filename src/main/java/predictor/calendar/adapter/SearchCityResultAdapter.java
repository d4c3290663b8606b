/*
 * Shows a list of MyCity search results as rows. Each row holds the city name followed by its
 * distinct parent names joined by " - ", passed through MyUtil.TranslateChar before display.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.util.MyUtil;

/**
 * 搜索城市的结果列表：城市名后带所属的上级地区
 */
public class SearchCityResultAdapter extends BaseAdapter {
	private List<MyCity> citys;
	private Context context;

	public SearchCityResultAdapter(List<MyCity> citys, Context context) {
		this.citys = citys;
		this.context = context;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled row is given. The layout must contain tvCity.
			convertView = LayoutInflater.from(context).inflate(R.layout.search_city_result, parent, false);
		}
		MyCity city = citys.get(position);
		StringBuilder sb = new StringBuilder(city.name);
		// The parents are appended in the order parentName, parentName1, parentName2.
		for (String p : new String[] { city.parentName, city.parentName1, city.parentName2 }) {
			// Null, empty or same-as-city parents are skipped; for example city A with parents A,
			// B and null shows "A - B".
			if (p != null && !p.equals("") && !p.equals(city.name)) {
				sb.append(" - ").append(p);
			}
		}
		((TextView) convertView.findViewById(R.id.tvCity)).setText(MyUtil.TranslateChar(sb.toString(), context));
		return convertView;
	}
}
