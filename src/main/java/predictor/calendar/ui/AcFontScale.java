/*
 * Lets the user override the app's font scale with a slider whose progress maps to 0.8 + progress
 * × 0.01, previews the result live, and saves the choice in the "fontScaleSetting" preferences.
 * The slider, the toggle and the small/big labels all write the fontScale and isFontScale fields.
 * uploadPreview applies the current value to the app's resource configuration after a 50 ms
 * debounce and redraws the sample text. OK stores both fields through the static setters, and
 * finish restarts the app once anything has changed. The static uploadFontScale overloads apply a
 * scale, and the first call records the configuration's scale in fontScaleDefault.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.math.BigDecimal;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcFontScale extends BaseActivity {
	private LinearLayout ll_text;
	private TextView tv_small,tv_big,tv_fontScale;
	private SeekBar sb_scale;
	private ToggleButton tb_open;
	private Button btn_ok;
	/**
	 * True when a custom scale is active; the toggle shows the inverse, so checked means the
	 * system scale is kept.
	 */
	private boolean isFontScale;
	/**
	 * Static -1 sentinel until uploadFontScale first copies the configuration's fontScale into it;
	 * while it is still -1, turning the custom scale off yields a negative progress, which the
	 * SeekBar clamps to 0.
	 */
	private static float fontScaleDefault=-1f;
	private float fontScale;
	private Runnable uploadRunnable;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_font_scale);
		isFontScale=getIsFontScale(this);
		fontScale=getFontScale(this);
		// When customization is off, the slider starts from the recorded system scale rather than
		// the stored value.
		if(!isFontScale){
			fontScale=fontScaleDefault;
		}
		TitleBarView2 cv=(TitleBarView2) findViewById(R.id.title);
		cv.setImgLeftIcon(R.drawable.ic_arrow);
		cv.setTxtLeft(MyUtil.TranslateChar("字体大小",this));
		cv.setbtnLeftOnclick(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		View.OnClickListener sc=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.tv_big:
					sb_scale.setProgress(sb_scale.getProgress()+1);
					break;
				case R.id.tv_small:
					sb_scale.setProgress(sb_scale.getProgress()-1);
					break;
				}
			}
		};
		tv_small=(TextView) findViewById(R.id.tv_small);
		tv_big=(TextView) findViewById(R.id.tv_big);
		tv_small.setOnClickListener(sc);
		tv_big.setOnClickListener(sc);
		tv_fontScale=(TextView) findViewById(R.id.tv_fontScale);
		tb_open=(ToggleButton) findViewById(R.id.tb_open);
		ll_text=(LinearLayout) findViewById(R.id.ll_text);
		sb_scale=(SeekBar) findViewById(R.id.sb_scale);
		btn_ok=(Button) findViewById(R.id.btn_ok);
		if(isFontScale){
			sb_scale.setEnabled(true);
			tv_small.setEnabled(true);
			tv_big.setEnabled(true);
		}else{
			sb_scale.setEnabled(false);
			tv_small.setEnabled(false);
			tv_big.setEnabled(false);
		}
		tb_open.setChecked(!isFontScale);
		// Inverse of the listener's mapping: a scale of 1.15 gives (1.15 − 0.8) × 100 = 35.
		// Rounding to two decimals before the int cast stops float noise such as 34.9999 from
		// truncating to 34. The change listener is attached only after this call, so opening the
		// screen neither rewrites fontScale nor sets isChange.
		sb_scale.setProgress((int) new BigDecimal((fontScale-0.8f)*100f).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
		sb_scale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Maps progress back to a scale, e.g. progress 20 → 0.8 + 0.20 = 1.00, rounded to
				// two decimals so float noise stays out of the label and the stored value.
				fontScale=new BigDecimal(0.8f+progress*0.01f).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
				uploadPreview();
				// Any slider move counts as a change, so leaving the screen restarts the app even
				// if OK was not pressed.
				isChange=true;
			}
		});
		tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The toggle is checked when the custom scale is off.
				isFontScale=!isChecked;
				if(isFontScale){
					sb_scale.setEnabled(true);
					tv_small.setEnabled(true);
					tv_big.setEnabled(true);
				}else{
					// Falls back to the recorded system scale. The setProgress below may then fire
					// onProgressChanged, which replaces fontScale with the value derived from the
					// clamped progress.
					fontScale=fontScaleDefault;
					sb_scale.setEnabled(false);
					tv_small.setEnabled(false);
					tv_big.setEnabled(false);
				}
				sb_scale.setProgress((int) new BigDecimal((fontScale-0.8f)*100f).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
				uploadPreview();
				isChange=true;
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setIsFontScale(AcFontScale.this, isFontScale);
				setFontScale(AcFontScale.this, fontScale);
				finish();
			}
		});
		// Applies the loaded state once, so the preview matches the preferences before any input.
		uploadPreview();
	}
	/**
	 * Debounced: any pending update is removed before a new one is posted, so rapid slider moves
	 * apply only the last value, 50 ms after the final change. The label text updates at once.
	 */
	private void uploadPreview(){
		if(uploadRunnable!=null)
			ll_text.removeCallbacks(uploadRunnable);
		ll_text.postDelayed(uploadRunnable=new Runnable() {
			
			@Override
			public void run() {
				// Changes the app-wide resource configuration, not just this preview. The sample
				// TextView is recreated after this call, so it is built under the new
				// configuration.
				uploadFontScale(AcFontScale.this, fontScale, true);
				ll_text.removeAllViews();
				TextView text=new TextView(AcFontScale.this);
				ll_text.addView(text);
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtil.sp2px(AcFontScale.this, 16f));
				String[] array=getString(R.string.about_describe_hw).split("\n");
				text.setText(MyUtil.TranslateChar(array[0],AcFontScale.this));
			}
		},50);
		tv_fontScale.setText(MyUtil.TranslateChar("字体大小："+fontScale,this));
	}
	private static final String fontScaleSetting="fontScaleSetting";
	/**
	 * Applies the stored scale only when customization is enabled; either way the call still
	 * records fontScaleDefault.
	 */
	public static void uploadFontScale(Context context){
		uploadFontScale(context,getFontScale(context),getIsFontScale(context));
	}
	public static void uploadFontScale(Context context,float fontScale,boolean isUpload){
		// Only the first call captures the configuration scale, so it holds the system value only
		// if that call comes before any override in this process.
		if(fontScaleDefault==-1f){
			fontScaleDefault=context.getResources().getConfiguration().fontScale;
		}
		// A non-positive scale, such as the -1 returned when nothing is stored, leaves the
		// configuration untouched.
		if(isUpload&&fontScale>0f){
			Resources res=context.getResources();
			Configuration config=res.getConfiguration();
			config.fontScale=fontScale;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
	}
	private boolean isChange;
	@Override
	public void finish() {
		super.finish();
		if(isChange){
			Intent intent=getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			System.exit(0);
		}
	}
	/**
	 * Saved under key "fontScale". commit writes synchronously, which matters because finish may
	 * exit the process right after OK.
	 */
	public final static synchronized void setFontScale(Context context,float fontScale){
		SharedPreferences sharedPreferences=context.getSharedPreferences(fontScaleSetting, MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putFloat("fontScale", fontScale);
		editor.commit();
	}
	/**
	 * Returns -1 when no scale has been saved.
	 */
	public final static synchronized float getFontScale(Context context){
		return context.getSharedPreferences(fontScaleSetting, MODE_PRIVATE).getFloat("fontScale", -1f);
	}
	public final static synchronized void setIsFontScale(Context context,boolean isFontScale){
		SharedPreferences sharedPreferences=context.getSharedPreferences(fontScaleSetting, MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putBoolean("isFontScale", isFontScale);
		editor.commit();
	}
	/**
	 * Defaults to false, so until the user saves a choice the system scale is used.
	 */
	public final static synchronized boolean getIsFontScale(Context context){
		return context.getSharedPreferences(fontScaleSetting, MODE_PRIVATE).getBoolean("isFontScale", false);
	}
}
