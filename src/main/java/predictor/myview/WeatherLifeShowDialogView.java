/*
 * Detail view for the life-index dialog, showing an icon, a title and a description for one index.
 * The index picks an entry from the parallel sugNames and sugImgs arrays, so it must be 0 to 7;
 * entry 7 reuses the travel icon.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.model.SuggestionModel;
import predictor.util.MyUtil;

public class WeatherLifeShowDialogView extends LinearLayout{

	private ImageView imgSugges;
	private TextView tvSugges;
	private TextView tvSugDes;
	private TextView tvSugges_label;

	private String[] sugNames = {"紫外线指数", "感冒指数", "穿衣指数", "洗车指数", "运动指数", "旅游指数", "舒适度指数", "空气污染指数"};
	private int[] sugImgs = new int[]{R.drawable.weather_zhishu_uv, R.drawable.weather_zhishu_flu, R.drawable.weather_zhishu_drsg,
			R.drawable.weather_zhishu_cw, R.drawable.weather_zhishu_sport, R.drawable.weather_zhishu_trav, R.drawable.weather_zhishu_comf, R.drawable.weather_zhishu_trav};
	
	public WeatherLifeShowDialogView(Context context) {
		super(context);
		
		init(context);
	}

	/**
	 * Inflates the layout into this view before the lookups; both loaders rely on these four views
	 * being found.
	 */
	private void init(Context context) {
		View.inflate(getContext(), R.layout.weather_life_show_dialog_view, this);
		imgSugges = (ImageView) findViewById(R.id.imgSugges);
		tvSugges = (TextView) findViewById(R.id.tvSugges);
		tvSugDes = (TextView) findViewById(R.id.tvSugDes);
		tvSugges_label = (TextView) findViewById(R.id.tvSugges_label);
	}
	
	/**
	 * 根据不同的点击和传入的WeatherData更新自己的视图
	 * @param index 0：紫外线，1：感冒，2： 穿衣，3：洗车，4：运动，5：旅游
	 * @param sugges
	 */
	public void loadDataView(int index, WeatherData.Suggestion.Sugges sugges) {
		// Name and brief share one line here and tvSugges_label is left as it was; the description
		// gets two full-width spaces as an indent.
		imgSugges.setImageResource(sugImgs[index]);
		tvSugges.setText(MyUtil.TranslateChar(sugNames[index]+":"+sugges.brf, getContext()));
		tvSugDes.setText(MyUtil.TranslateChar("　　"+sugges.txt, getContext()));
	}

	/**
	 * The name goes into the separate label and the brief alone into tvSugges, with no indent on
	 * the description.
	 */
	public void loadDataView2(int index, SuggestionModel.Suggestion sugges) {
		imgSugges.setImageResource(sugImgs[index]);
		tvSugges_label.setText(MyUtil.TranslateChar(sugNames[index], getContext()));
		tvSugges.setText(MyUtil.TranslateChar(sugges.brf, getContext()));
		tvSugDes.setText(MyUtil.TranslateChar(sugges.txt, getContext()));
	}
}
