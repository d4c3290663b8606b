/*
 * Shows six life-index tiles (UV, flu, dressing, car wash, sport, travel), each with a name and a
 * brief value, and opens a detail dialog when a tile is tapped. setData stores the WeatherData and
 * fills the tiles. onClick reads the stored suggestion and loads the matching entry into a single
 * dialog view, which init creates once and every tap reuses.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;

public class WeatherLifeView extends LinearLayout implements View.OnClickListener{

	private TextView tvSugges1,tvSugges2,tvSugges3,tvSugges4,tvSugges5,tvSugges6;
	private TextView tvSugDes1,tvSugDes2,tvSugDes3,tvSugDes4,tvSugDes5,tvSugDes6;
	private LinearLayout llSug1,llSug2,llSug3,llSug4,llSug5,llSug6;
	
	/**
	 * One dialog and one content view serve every tap; each tap overwrites the content before
	 * showing the dialog.
	 */
	private WeatherLifeShowDialogView weatherLifeShowDialogView;
	private MyDialog dialog;
	private WeatherData weatherData;
	
	public WeatherLifeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WeatherLifeView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		View.inflate(getContext(), R.layout.weather_life_view, this);
		dialog = new MyDialog(getContext());
		weatherLifeShowDialogView = new WeatherLifeShowDialogView(getContext());
		// The dialog content is fixed at 250 by 300 dp.
		dialog.setContentView(weatherLifeShowDialogView, new LayoutParams(DisplayUtil.dip2px(getContext(), 250), DisplayUtil.dip2px(getContext(), 300)));

		tvSugges1 = (TextView) findViewById(R.id.tvSugges1);
		tvSugges2 = (TextView) findViewById(R.id.tvSugges2);
		tvSugges3 = (TextView) findViewById(R.id.tvSugges3);
		tvSugges4 = (TextView) findViewById(R.id.tvSugges4);
		tvSugges5 = (TextView) findViewById(R.id.tvSugges5);
		tvSugges6 = (TextView) findViewById(R.id.tvSugges6);

		tvSugDes1 = (TextView) findViewById(R.id.tvSugDes1);
		tvSugDes2 = (TextView) findViewById(R.id.tvSugDes2);
		tvSugDes3 = (TextView) findViewById(R.id.tvSugDes3);
		tvSugDes4 = (TextView) findViewById(R.id.tvSugDes4);
		tvSugDes5 = (TextView) findViewById(R.id.tvSugDes5);
		tvSugDes6 = (TextView) findViewById(R.id.tvSugDes6);
		
		llSug1 = (LinearLayout) findViewById(R.id.llSug1);
		llSug2 = (LinearLayout) findViewById(R.id.llSug2);
		llSug3 = (LinearLayout) findViewById(R.id.llSug3);
		llSug4 = (LinearLayout) findViewById(R.id.llSug4);
		llSug5 = (LinearLayout) findViewById(R.id.llSug5);
		llSug6 = (LinearLayout) findViewById(R.id.llSug6);
		
		// The listener is set only on the six tile containers, so onClick sees only these ids.
		llSug1.setOnClickListener(this);
		llSug2.setOnClickListener(this);
		llSug3.setOnClickListener(this);
		llSug4.setOnClickListener(this);
		llSug5.setOnClickListener(this);
		llSug6.setOnClickListener(this);
	}
	
	public void setData(WeatherData weatherData, MyCity city) {
		// Missing data or suggestions clears the stored data, so taps do nothing, and the tiles
		// show their names with blank values.
		if(weatherData == null ||weatherData.suggestion == null){
			this.weatherData = null;
			tvSugges1.setText(MyUtil.TranslateChar("紫外线指数", getContext()));
			tvSugges2.setText(MyUtil.TranslateChar("感冒指数", getContext()));
			tvSugges3.setText(MyUtil.TranslateChar("穿衣指数", getContext()));
			tvSugges4.setText(MyUtil.TranslateChar("洗车指数", getContext()));
			tvSugges5.setText(MyUtil.TranslateChar("运动指数", getContext()));
			tvSugges6.setText(MyUtil.TranslateChar("旅游指数", getContext()));
		
			tvSugDes1.setText("");
			tvSugDes2.setText("");
			tvSugDes3.setText("");
			tvSugDes4.setText("");
			tvSugDes5.setText("");
			tvSugDes6.setText("");
		}else{
			// Each tile shows the brief text of its suggestion; uv, flu, drsg, cw, sport and trav
			// must all be non-null, or reading brf throws.
			this.weatherData = weatherData;
			
			//生活指数
			tvSugges1.setText(MyUtil.TranslateChar("紫外线指数", getContext()));
			tvSugges2.setText(MyUtil.TranslateChar("感冒指数", getContext()));
			tvSugges3.setText(MyUtil.TranslateChar("穿衣指数", getContext()));
			tvSugges4.setText(MyUtil.TranslateChar("洗车指数", getContext()));
			tvSugges5.setText(MyUtil.TranslateChar("运动指数", getContext()));
			tvSugges6.setText(MyUtil.TranslateChar("旅游指数", getContext()));
			
			tvSugDes1.setText(MyUtil.TranslateChar(weatherData.suggestion.uv.brf, getContext()));
			tvSugDes2.setText(MyUtil.TranslateChar(weatherData.suggestion.flu.brf, getContext()));
			tvSugDes3.setText(MyUtil.TranslateChar(weatherData.suggestion.drsg.brf, getContext()));
			tvSugDes4.setText(MyUtil.TranslateChar(weatherData.suggestion.cw.brf, getContext()));
			tvSugDes5.setText(MyUtil.TranslateChar(weatherData.suggestion.sport.brf, getContext()));
			tvSugDes6.setText(MyUtil.TranslateChar(weatherData.suggestion.trav.brf, getContext()));
		}
	}

	@Override
	public void onClick(View v) {
		// Same guard as setData's empty case: no dialog opens without data.
		if(weatherData == null || weatherData.suggestion == null){
			return;
		}
		// Tile order maps to dialog indices 0 to 5, matching the order of the dialog's name and
		// icon arrays.
		switch (v.getId()) {
		case R.id.llSug1:
			weatherLifeShowDialogView.loadDataView(0, weatherData.suggestion.uv);
			break;
		case R.id.llSug2:
			weatherLifeShowDialogView.loadDataView(1, weatherData.suggestion.flu);
			break;
		case R.id.llSug3:
			weatherLifeShowDialogView.loadDataView(2, weatherData.suggestion.drsg);
			break;
		case R.id.llSug4:
			weatherLifeShowDialogView.loadDataView(3, weatherData.suggestion.cw);
			break;
		case R.id.llSug5:
			weatherLifeShowDialogView.loadDataView(4, weatherData.suggestion.sport);
			break;
		case R.id.llSug6:
			weatherLifeShowDialogView.loadDataView(5, weatherData.suggestion.trav);
			break;
		}
		// Shown after the content is loaded, so it opens with the tapped index.
		dialog.show();
	}
}
