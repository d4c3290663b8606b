/*
 * Shows a direction for each of the five entries returned by SuperDay.getLuckyGodInfo, over a
 * compass that turns with the device. The five icons and labels are paired by index with the
 * drawables in igs and with gd, so one position selects icon, name, direction and explanation
 * together. Clicking an icon highlights it, fills in its direction and explanation text, and shows
 * its picture in the one slot of rlJishenViews that matches the direction. Orientation readings
 * rotate the compass and the shown marker and update the facing and sitting texts.
 */
package predictor.calender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;
import predictor.xcalendar.LuckyGodDirection;
import predictor.xcalendar.SuperDay;

@SuppressLint("InflateParams")
public class AcJiShenDirection extends BaseActivity implements SensorEventListener, View.OnClickListener {
	private ImageView imgJishen1, imgJishen2, imgJishen3, imgJishen4,
			imgJishen5;
	private ImageView imgHand;
	private ImageView imgCompass;
	private TextView tvJishen1, tvJishen2, tvJishen3, tvJishen4, tvJishen5;
	private TextView tvJishen, tvJishenExplain;
	private RelativeLayout rlJishenViews, rlCompass;
	/**
	 * Drawable ids for the five icons, filled in initView; index i matches imgs, tvs and gd at i.
	 */
	private int[] igs = new int[5];
	private List<ImageView> imgs = new ArrayList<ImageView>();
	private List<TextView> tvs = new ArrayList<TextView>();
	private SuperDay sd;
	private LuckyGodDirection.GoodGodExplainInfo[] gd;
	private float currentDegree = 0f;// 罗盘箭头当前旋转的角度
	private TitleBarView title;
	private TextView tvAspect, tvSeat;
	/**
	 * Last heading truncated to two decimals by changeData.
	 */
	private float x_data;
	/**
	 * Marker currently shown in rlJishenViews; it stays null until the first icon click.
	 */
	private ImageView curImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_jishen_direction);
		findView();
		initView();
	}

	private void findView() {
		imgHand = (ImageView) findViewById(R.id.imgHand);
		imgCompass = (ImageView) findViewById(R.id.imgCompass);
		tvSeat = (TextView) findViewById(R.id.tvSeat);
		tvAspect = (TextView) findViewById(R.id.tvAspect);

		imgJishen1 = (ImageView) findViewById(R.id.imgJishen1);
		imgJishen2 = (ImageView) findViewById(R.id.imgJishen2);
		imgJishen3 = (ImageView) findViewById(R.id.imgJishen3);
		imgJishen4 = (ImageView) findViewById(R.id.imgJishen4);
		imgJishen5 = (ImageView) findViewById(R.id.imgJishen5);

		tvJishen1 = (TextView) findViewById(R.id.tvJishen1);
		tvJishen2 = (TextView) findViewById(R.id.tvJishen2);
		tvJishen3 = (TextView) findViewById(R.id.tvJishen3);
		tvJishen4 = (TextView) findViewById(R.id.tvJishen4);
		tvJishen5 = (TextView) findViewById(R.id.tvJishen5);

		tvJishen = (TextView) findViewById(R.id.tvJiShen);
		tvJishenExplain = (TextView) findViewById(R.id.tvJishenExplain);

		rlJishenViews = (RelativeLayout) findViewById(R.id.rlJishenViews);
		rlCompass = (RelativeLayout) findViewById(R.id.rlCompass);

		imgs.add(imgJishen1);
		imgs.add(imgJishen2);
		imgs.add(imgJishen3);
		imgs.add(imgJishen4);
		imgs.add(imgJishen5);
		tvs.add(tvJishen1);
		tvs.add(tvJishen2);
		tvs.add(tvJishen3);
		tvs.add(tvJishen4);
		tvs.add(tvJishen5);
	}

	private void initView() {
		// The intent must carry a SuperDay under superDay, and gd must hold at least five entries,
		// because the loop below reads gd[0] to gd[4].
		sd = (SuperDay) getIntent().getSerializableExtra("superDay");
		gd = sd.getLuckyGodInfo(this);
		initTitle();
		SensorManager sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// Registered here and again in onRestart, because onStop unregisters the listener;
		// onDestroy unregisters it once more.
		sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
		igs[0] = R.drawable.xishen;
		igs[1] = R.drawable.caishen;
		igs[2] = R.drawable.fushen;
		igs[3] = R.drawable.yangguiren;
		igs[4] = R.drawable.yinguiren;
		for (int i = 0; i < 5; i++) {
			ImageView img = imgs.get(i);
			TextView tv = tvs.get(i);
			img.setImageResource(igs[i]);
			img.setOnClickListener(this);
			tv.setText(MyUtil.TranslateChar(gd[i].name));
		}
	}

	/**
	 * Id of the last clicked icon; 0 means no icon has been clicked yet.
	 */
	private int witch;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// On the first window focus the first icon is clicked in code, so a selection is shown
			// at start. Once witch holds an icon id, later focus changes keep the user's choice.
			if (witch == 0)
				imgJishen1.performClick();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		witch = v.getId();
		ImageView img = (ImageView) v;
		initJishen(img);
		// Position of the clicked icon in imgs, used to index gd and igs and to build the
		// luck_direction_N string name. For example, the third icon reads luck_direction_2, whose
		// format argument is the direction.
		int position = imgs.indexOf(img);
		tvJishen.setText(MyUtil.TranslateChar(gd[position].name + "方位："
				+ gd[position].direction));
		tvJishenExplain.setText("　　"
				+ String.format(
						getString(getResources().getIdentifier(
								"luck_direction_" + position, "string",
								getPackageName())), MyUtil
								.TranslateChar(gd[position].direction)));
		tvJishenExplain.requestFocus();
		setJishenView(gd[position].direction, igs[position]);
	}

	@SuppressLint("NewApi")
	private void initJishen(ImageView imgSelect) {
		// setScaleX, setScaleY and setAlpha need API 11, so on older devices the icons keep their
		// look and no highlight is shown.
		if (Build.VERSION.SDK_INT >= 11) {
			int cursor = imgs.indexOf(imgSelect);
			imgSelect.setScaleX(1.2F);
			imgSelect.setScaleY(1.2F);
			imgSelect.setAlpha(1.0F);
			tvs.get(cursor).setAlpha(1.0F);
			for (int i = 0; i < 5; i++) {
				ImageView img = imgs.get(i);
				// Every other icon goes back to normal size and is dimmed to 30% along with its
				// label, leaving one highlighted.
				if (!img.equals(imgSelect)) {
					img.setScaleX(1.0F);
					img.setScaleY(1.0F);
					img.setAlpha(0.3F);
					tvs.get(i).setAlpha(0.3F);
				}
			}
		}
	}

	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(MyUtil.TranslateChar("吉神方位"));
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AcJiShenDirection.this.finish();
			}
		});
	}

	@SuppressLint("NewApi")
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			float degree = event.values[0];
			// Animates the compass layout around its centre from the previous angle to minus the
			// heading, so the dial turns against the device. currentDegree is updated only
			// afterwards, so the next reading animates on from here.
			RotateAnimation ra = new RotateAnimation(currentDegree, -degree,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			ra.setDuration(100);
			// curImg is null before any marker is shown; the exception is swallowed so the compass
			// still turns.
			try {
				curImg.setRotation(-currentDegree);
			} catch (Exception e) {
			}

			rlCompass.startAnimation(ra);
			changeData(event.values[0]);
			currentDegree = -degree;
		}
	}

	@Override
	protected void onDestroy() {
		SensorManager sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sm.unregisterListener(this);
		super.onDestroy();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SensorManager sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onStop() {
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
		super.onStop();
	}

	private void changeData(float x) {
		// Truncates to two decimals and splits the circle into 24 sectors of 15 degrees centred on
		// 0, 15, 30 and so on. For x = 100.456: x_data is 100.45, index is (int) 13.39 + 1 = 14,
		// and the facing entry is 14 / 2 = 7. The sitting entry is (7 + 12) % 24 = 19, the
		// opposite sector. For x = 359, index is 48 and 24 % 24 wraps to entry 0.
		x_data = (int) (x * 100) / 100F;
		int index = (int) (x_data / 7.5F) + 1;
		// R.array.jishen_direction must hold at least 24 entries, since it is read by sector
		// number.
		String direction[] = getResources()
				.getStringArray(R.array.jishen_direction);
		tvAspect.setText(MyUtil.TranslateChar("向：" + direction[index / 2 % 24]));
		tvSeat.setText(MyUtil.TranslateChar("坐：" + direction[(index / 2 + 12) % 24]));
	}

	private void setJishenView(String direction, int picId) {
		// Maps the eight compass directions to marker slots. Any other text leaves viewId at 0,
		// which hideElseView then compares against each child's id.
		int viewId = 0;
		if ("正北".equals(direction)) {
			viewId = R.id.topCenter;
		} else if ("东北".equals(direction)) {
			viewId = R.id.topRight;
		} else if ("正东".equals(direction)) {
			viewId = R.id.rigth;
		} else if ("东南".equals(direction)) {
			viewId = R.id.bottomRigth;
		} else if ("正南".equals(direction)) {
			viewId = R.id.bottomCenter;
		} else if ("西南".equals(direction)) {
			viewId = R.id.bottomLeft;
		} else if ("正西".equals(direction)) {
			viewId = R.id.left;
		} else if ("西北".equals(direction)) {
			viewId = R.id.topLeft;
		}
		hideElseView(viewId, picId);
	}

	@SuppressLint("NewApi")
	private void hideElseView(int viewId, int picId) {
		// Every child of rlJishenViews is cast to ImageView, so that layout must contain only
		// ImageViews; all but the matching slot are made invisible.
		int num = rlJishenViews.getChildCount();
		for (int i = 0; i < num; i++) {
			ImageView img = (ImageView) rlJishenViews.getChildAt(i);
			if (img.getId() != viewId) {
				img.setVisibility(View.INVISIBLE);
			} else {
				img.setVisibility(View.VISIBLE);
				img.setImageResource(picId);
				// Rotated by the last heading, as onSensorChanged does, so the new marker lines up
				// with the compass as it currently stands.
				img.setRotation(x_data);
				curImg = img;
			}
		}
	}

	private void setDirection(float x) {
		float x_data = (int) (x * 100) / 100F;
		if ((x_data > 0) && (x_data <= 22.5) || x_data > 337.5) {
			tvAspect.setText(MyUtil.TranslateChar("向：正北" + String.valueOf(x_data)));
		} else if ((x_data > 22.5) && (x_data <= 67.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：东北" + String.valueOf(x_data)));
		} else if ((x_data > 67.5) && (x_data <= 112.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：正东" + String.valueOf(x_data)));
		} else if ((x_data > 112.5) && (x_data <= 157.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：东南" + String.valueOf(x_data)));
		} else if ((x_data > 157.5) && (x_data <= 202.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：正南" + String.valueOf(x_data)));
		} else if ((x_data > 202.5) && (x_data <= 247.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：西南" + String.valueOf(x_data)));
		} else if ((x_data > 247.5) && (x_data <= 292.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：正西" + String.valueOf(x_data)));
		} else if ((x_data > 292.5) && (x_data <= 337.5)) {
			tvAspect.setText(MyUtil.TranslateChar("向：西北" + String.valueOf(x_data)));
		}
	}

}
