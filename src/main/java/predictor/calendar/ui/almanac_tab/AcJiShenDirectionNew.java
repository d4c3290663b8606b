/*
 * Shows a compass screen with the directions of the five gods that SuperDay.getLuckyGodInfo
 * returns for one day. initView labels five tabs and places one icon per god on a ring inside
 * rlJishenViews, according to each god's direction. onCreate then selects a tab from the "index"
 * extra. Orientation events rotate the dial and the ring together and update the facing and
 * sitting text. onClick ties a tab to its icon and explanation through one index shared by tvs,
 * imageViews and gd.
 */
package predictor.calendar.ui.almanac_tab;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcJiShenDirectionNew extends BaseActivity implements SensorEventListener, View.OnClickListener {

    private ImageView imgCompass;
    private TextView tvSeat;
    private TextView tvAspect;
    private TextView tvJishen1;
    private TextView tvJishen2;
    private TextView tvJishen3;
    private TextView tvJishen4;
    private TextView tvJishen5;
    private TextView tvJishen;
    private TextView tvJishenExplain;
    private SuperDay sd;
    /**
     * Entry i belongs to tab tvs[i] and icon imageViews[i]; initView reads indexes 0 to 4, so at
     * least five entries are needed.
     */
    private LuckyGodDirection.GoodGodExplainInfo[] gd;

    /**
     * Last angle the dial was turned to, in degrees; each sensor event animates from here to the
     * new angle and then stores it.
     */
    private float currentDegree = 0f;
    private float x_data;

    private RelativeLayout rlJishenViews;
    private TextView currentJiShen;

    private int[] igs = new int[5];
    private List<TextView> tvs = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private ImageView currentLuoPanJiShen;
    private ImageView img_ad;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jishen_direction_new);
        findView();
        initView();
        // 根据传入的序号选中对应的吉神
        int index = getIntent().getIntExtra("index", 1);
        if (index == 1) {
            tvJishen1.performClick();
        } else if (index == 2) {
            tvJishen2.performClick();
        } else if (index == 3) {
            tvJishen3.performClick();
        } else if (index == 4) {
            tvJishen4.performClick();
        }
    }

    private void findView() {
        img_ad = findViewById(R.id.img_ad);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgCompass = findViewById(R.id.imgCompass);
        tvSeat = findViewById(R.id.tvSeat);
        tvAspect = findViewById(R.id.tvAspect);
        tvJishen1 = findViewById(R.id.tvJishen1);
        tvJishen2 = findViewById(R.id.tvJishen2);
        tvJishen3 = findViewById(R.id.tvJishen3);
        tvJishen4 = findViewById(R.id.tvJishen4);
        tvJishen5 = findViewById(R.id.tvJishen5);
        tvJishen = findViewById(R.id.tvJiShen);
        tvJishenExplain = findViewById(R.id.tvJishenExplain);
        rlJishenViews = findViewById(R.id.rlJishenViews);
        // Clears the ring so its only children are the icons added in initView, which
        // onSensorChanged counter-rotates one by one.
        rlJishenViews.removeAllViews();
        tvs.add(tvJishen1);
        tvs.add(tvJishen2);
        tvs.add(tvJishen3);
        tvs.add(tvJishen4);
        tvs.add(tvJishen5);

    }

    private void initView() {
        // All setup below, including the sensor and tab listeners, happens only when the
        // "SuperDay" extra is present.
        Serializable sup = getIntent().getSerializableExtra("SuperDay");
        if (null != sup) {
            sd = (SuperDay) sup;
            gd = sd.getLuckyGodInfo(this);

            SensorManager sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor aSensor = sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_UI);

            igs[0] = R.drawable.jishen_direction_xishen;
            igs[1] = R.drawable.jishen_direction_fushen;
            igs[2] = R.drawable.jishen_direction_caishen;
            igs[3] = R.drawable.jishen_direction_yanggui;
            igs[4] = R.drawable.jishen_direction_yingui;
            // v is the 151dp radius projected onto one axis (times sin 45°, about 0.707), so a
            // diagonal icon sits 151dp minus v from its two edges. For example, if 151dp converts
            // to 302px, v = (int)213.5 = 213 and the margin is 89px.
            int v = (int) (DisplayUtil.dip2px(this, 151) * Math.sin(Math.toRadians(45)));
            for (int i = 0; i < 5; i++) {
                TextView textView = tvs.get(i);
                textView.setOnClickListener(this);
                textView.setText(MyUtil.TranslateChar(gd[i].name, this));
                // The icon is added before its params are read, so getLayoutParams returns the
                // RelativeLayout.LayoutParams that addView supplied.
                ImageView imageView = new ImageView(this);
                rlJishenViews.addView(imageView);
                imageViews.add(imageView);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.height = DisplayUtil.dip2px(this, 32);
                params.width = DisplayUtil.dip2px(this, 32);
                // North maps to top centre, east to right centre, south to bottom centre and west
                // to left centre; the diagonals use the corner margins. A direction that matches
                // none of the eight leaves the icon at the top-left corner with no margins.
                if ("正北".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else if ("东北".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.rightMargin = DisplayUtil.dip2px(this, 151) - v;
                    params.topMargin = DisplayUtil.dip2px(this, 151) - v;
                } else if ("正东".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                } else if ("东南".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.rightMargin = DisplayUtil.dip2px(this, 151) - v;
                    params.bottomMargin = DisplayUtil.dip2px(this, 151) - v;
                } else if ("正南".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else if ("西南".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.leftMargin = DisplayUtil.dip2px(this, 151) - v;
                    params.bottomMargin = DisplayUtil.dip2px(this, 151) - v;
                } else if ("正西".equals(gd[i].direction)) {
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                } else if ("西北".equals(gd[i].direction)) {
                    params.leftMargin = DisplayUtil.dip2px(this, 151) - v;
                    params.topMargin = DisplayUtil.dip2px(this, 151) - v;
                }
                imageView.setLayoutParams(params);
                // The image is chosen by the god's name, not by its position; an unmatched name
                // leaves the ImageView blank.
                switch (gd[i].name) {
                    case "喜神":
                        imageView.setImageResource(R.drawable.jishen_direction_xishen);
                        break;
                    case "福神":
                        imageView.setImageResource(R.drawable.jishen_direction_fushen);
                        break;
                    case "财神":
                        imageView.setImageResource(R.drawable.jishen_direction_caishen);
                        break;
                    case "阳贵人":
                        imageView.setImageResource(R.drawable.jishen_direction_yanggui);
                        break;
                    case "阴贵人":
                        imageView.setImageResource(R.drawable.jishen_direction_yingui);
                        break;

                    default:
                        break;
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sd != null) {
            SensorManager sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            sManager.registerListener(this, sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        final float headerAngle = event.values[0];
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // For TYPE_ORIENTATION, values[0] is the azimuth in degrees from north. Negating it
            // turns the dial against the phone's heading, so facing east (90) turns the dial to
            // -90.
            float degree = -headerAngle;
            // The dial and the ring each get their own animation object; setFillAfter holds each
            // at its end angle once the 100 ms pass.
            RotateAnimation ra = new RotateAnimation(currentDegree, degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);// 以自身旋转
            ra.setDuration(100);
            ra.setFillAfter(true);
            RotateAnimation ra1 = new RotateAnimation(currentDegree, degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);// 以自身旋转
            ra1.setDuration(100);
            ra1.setFillAfter(true);
            // Rotating each icon by the negative of the previous angle undoes the ring's turn so
            // the icons stay roughly upright. They trail the ring by one event.
            for (int i = 0; i < rlJishenViews.getChildCount(); i++) {
                rlJishenViews.getChildAt(i).setRotation(-currentDegree);
            }
            imgCompass.startAnimation(ra);// 开始转
            rlJishenViews.startAnimation(ra1);
            changeData(event.values[0]);
            currentDegree = degree;
        }
    }

    /**
     * 改文字
     */
    private void changeData(float headerAngle) {

        // 保留两位小数
        x_data = (int) (headerAngle * 100) / 100f;

        // x_data is the heading truncated to two decimals, and chu counts 7.5-degree steps plus
        // one. chu / 2 then picks one of 24 sectors of 15 degrees, each centred on a multiple of
        // 15. Heading 100.567 gives x_data 100.56, chu (int)13.41 + 1 = 14, and sector 7. Heading
        // 359 gives chu 48 and sector 24, which % 24 wraps to 0.
        int chu = (int) (x_data / 7.5f) + 1;
        String[] strAspects = getResources().getStringArray(R.array.jishen_direction);

        // The facing text uses the sector, and the sitting text uses the sector 12 steps on, the
        // opposite 180 degrees. For sector 7 these are entries 7 and 19, so jishen_direction needs
        // at least 24 entries.
        tvAspect.setText(MyUtil.TranslateChar("向：" + strAspects[Math.abs(chu / 2 % 24)], this));
        tvSeat.setText(MyUtil.TranslateChar("坐：" + strAspects[Math.abs((chu / 2 + 12) % 24)], this));

    }

    @Override
    public void onClick(View v) {
        // Only one tab and one icon are selected at a time: the previous ones are deselected
        // first.
        if (currentJiShen != null) {
            currentJiShen.setSelected(false);
        }
        currentJiShen = (TextView) v;
        currentJiShen.setSelected(true);
        // The tapped view's position in tvs indexes gd and imageViews. Only the five tabs use this
        // listener, so the index is never -1 here.
        int jishenIndex = tvs.indexOf(v);
        tvJishen.setText(MyUtil.TranslateChar(gd[jishenIndex].name + "方位-" + gd[jishenIndex].direction, this));
        // The text comes from string resources named luck_direction_0 to luck_direction_4, chosen
        // by tab index. Each is a format with one slot for the translated direction, and a missing
        // name would make getString throw.
        int resId = getResources().getIdentifier("luck_direction_" + jishenIndex, "string", getPackageName());
        tvJishenExplain.setText("　　" + String.format(getString(resId), MyUtil.TranslateChar(gd[jishenIndex].direction, this)));
        if (currentLuoPanJiShen != null) {
            currentLuoPanJiShen.setSelected(false);
        }
        currentLuoPanJiShen = imageViews.get(jishenIndex);
        currentLuoPanJiShen.setSelected(true);
        // Raised so the selected icon draws above any icon it overlaps.
        currentLuoPanJiShen.bringToFront();
    }

    /**
     * @Description: 获取运营位广告
     */
    private void getOperateAd(String LuckyID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("LuckyMobile", "1");
        map.put("LuckyID", LuckyID);
        OkHttpUtils.get("https://lucky.example/api/LuckyCalendar", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read, parse and missing-ResultCode errors are swallowed, like network failures,
                // so on any error img_ad keeps the visibility the layout gave it.
                try {
                    final String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (!"1".equals(ResultCode)) {
                        return;
                    }
                    String Rows = jsonObject.optString("Rows");
                    Gson gson = new Gson();
                    List<CalendarAdModel> calendarAdModels = gson.fromJson(Rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The response can arrive after the screen has closed; returning here
                            // keeps Glide and the views away from a destroyed activity.
                            if (isDestroyed()) {
                                return;
                            }
                            // Only the first row is shown, and a tap on it is handled by
                            // HttpsAdView.AdOnClick; a null or empty list hides the image.
                            if (calendarAdModels != null && calendarAdModels.size() >= 1) {
                                CalendarAdModel calendarAdModel = calendarAdModels.get(0);
                                img_ad.setVisibility(View.VISIBLE);
                                Glide.with(AcJiShenDirectionNew.this).load(calendarAdModel.LuckyImg).into(img_ad);
                                img_ad.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, AcJiShenDirectionNew.this));

                            } else {
                                img_ad.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

}
