/*
 * Configuration screen for one app widget. It loads that widget's stored background alpha and text
 * color from DailyLuckWidget and lets the user change them. On OK it saves both, calls
 * DailyLuckWidget.update and returns RESULT_OK with the widget id. Leaving any other way keeps the
 * RESULT_CANCELED result set in onCreate.
 */
package predictor.calendar.ui.dailyluck;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * 每日运势小部件的设置：背景透明度和文字颜色（黑/白），确定后保存并刷新小部件
 */
public class AcDailyLuckWidget extends BaseActivity
{
	private int widgetID;
	private int textColor;
	private SeekBar sb_alpha;
	private TextView tv_alpha, tv_black, tv_white;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_dailyluck_widget);
		// Falls back to INVALID_APPWIDGET_ID when the launching intent carries no widget id.
		widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		// 取消时小部件不被添加
		setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID));

		sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
		tv_alpha = (TextView) findViewById(R.id.tv_alpha);
		tv_black = (TextView) findViewById(R.id.tv_black);
		tv_white = (TextView) findViewById(R.id.tv_white);
		Button btn_ok = (Button) findViewById(R.id.btn_ok);
		Button btn_cancel = (Button) findViewById(R.id.btn_cancel);

		// The bar spans the full 0–255 alpha range.
		sb_alpha.setMax(255);
		sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Integer percent of 255: progress 128 shows 50% and 255 shows 100%.
				tv_alpha.setText(progress * 100 / 255 + "%");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});
		sb_alpha.setProgress(DailyLuckWidget.getBackgroundAlpha(this, widgetID));
		// Set again here because setProgress does not call the listener when the stored value
		// equals the current progress, for example 0.
		tv_alpha.setText(sb_alpha.getProgress() * 100 / 255 + "%");
		// Goes through the private setTextColor, so the stored color also marks the matching
		// option as selected.
		setTextColor(DailyLuckWidget.getTextColor(this, widgetID));

		tv_black.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				setTextColor(Color.BLACK);
			}
		});
		tv_white.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				setTextColor(Color.WHITE);
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				DailyLuckWidget.setBackgroundAlpha(AcDailyLuckWidget.this, sb_alpha.getProgress(), widgetID);
				DailyLuckWidget.setTextColor(AcDailyLuckWidget.this, textColor, widgetID);
				DailyLuckWidget.update(AcDailyLuckWidget.this);
				setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID));
				finish();
			}
		});
	}

	private void setTextColor(int color)
	{
		// textColor is what OK saves. A stored color other than black or white leaves neither
		// option selected but is saved back unchanged.
		textColor = color;
		tv_black.setSelected(color == Color.BLACK);
		tv_white.setSelected(color == Color.WHITE);
	}
}
