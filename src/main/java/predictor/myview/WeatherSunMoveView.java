/*
 * Draws a sunrise-to-sunset arc image and, in daylight, a sun icon placed on that arc at an angle
 * proportional to how much of the time between sunrise and sunset has passed. setData reads
 * today's sunrise and sunset from the first daily forecast and stores the night flag, the show
 * flag and the angle, then invalidates. onDraw places both bitmaps using the width and height
 * fixed in onMeasure. When the night flag is set, nothing is drawn.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DateUnit;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.DisplayUtil;

public class WeatherSunMoveView extends View {

    private boolean isShowSun = false;//是否显示
    private Paint mPaint;
    private Bitmap sun_path, ic_sun;
    private float width;
    private float height;
    /**
     * Angle in degrees, counted from the arc's left end; setData maps the day onto 10 to 170.
     */
    private float degrees;//小太阳的角度
    private boolean isNaight;

    public WeatherSunMoveView(Context context) {
        super(context);
        init();
    }

    public WeatherSunMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun_path = BitmapFactory.decodeResource(getResources(), R.drawable.sun_path);
        ic_sun = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Half the arc width (view width minus 40dp) plus 96dp, so a semicircle on that width fits
        // above the bottom edge with room for the icon; e.g. width 1080px at density 3 gives 960 /
        // 2 + 288 = 768px.
        height = (width - DisplayUtil.dip2px(getContext(), 40)) / 2 + DisplayUtil.dip2px(getContext(), 96);
        setMeasuredDimension((int) width, (int) height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isNaight == true) {
            return;
        }
        float height2 = (width - DisplayUtil.dip2px(getContext(), 40)) / sun_path.getWidth() * sun_path.getHeight();
        // The field is overwritten with the scaled copy, so on later draws with an unchanged width
        // the scale factor is 1.
        sun_path = ScaleBmp(sun_path, width - DisplayUtil.dip2px(getContext(), 40), height2);
        // Centred horizontally and aligned to the bottom edge, so the arc's centre is (width / 2,
        // height).
        canvas.drawBitmap(sun_path, (width - sun_path.getWidth()) / 2, height - sun_path.getHeight(), mPaint);
        if (isShowSun == true) {
            // Radius is half the scaled arc width, measured from the bottom-centre point.
            int r = sun_path.getWidth() / 2;
            // cos runs from +1 toward -1 as the angle grows, so the icon moves from left to right;
            // e.g. 90 degrees gives x = width/2 - iconWidth/2 and y = height - r - iconHeight/2,
            // the top of the arc. Subtracting half the icon size centres the icon on the arc
            // point.
            float x = (float) (width / 2 - r * Math.cos(degrees * 2 * Math.PI / 360) - ic_sun.getWidth() / 2);
            float y = (float) (height - r * Math.sin(degrees * 2 * Math.PI / 360) - ic_sun.getHeight() / 2);
            canvas.drawBitmap(ic_sun, x, y, mPaint);
        }
    }


    /**
     * A null argument returns early and keeps the previous state and drawing.
     */
    public void setData(WeatherData weatherData, boolean isNight) {
        if (weatherData == null) {
            return;
        }
        isNaight = isNight;
        WeatherData.DailyForecast daily_forecast = weatherData.daily_forecast[0];
        Date now = new Date();
        Date sr;
        Date ss;
        try {
            // Sunrise and sunset strings are prefixed with today's date from sdfDay and parsed
            // with sdf, so both fall on the current day; a parse failure leaves both null for
            // numsBetween.
            sr = WeatherData.sdf.parse(WeatherData.sdfDay.format(now) + " " + daily_forecast.astro.sr);
            ss = WeatherData.sdf.parse(WeatherData.sdfDay.format(now) + " " + daily_forecast.astro.ss);
        } catch (ParseException e) {
            e.printStackTrace();
            sr=null;
            ss=null;
        }
        int allMinute = FlipViewData.numsBetween(sr, ss, new DateUnit("分"));
        int nowMinute = FlipViewData.numsBetween(sr, now, new DateUnit("分"));
        // The sun is shown only when now lies between sunrise and sunset, both ends included.
        if (nowMinute < 0) {
            isShowSun = false;
        } else if (nowMinute > allMinute) {
            isShowSun = false;
        } else {
            isShowSun = true;
        }
        // Maps the elapsed fraction onto 10 to 170 degrees; e.g. sunrise 06:00, sunset 18:00, now
        // 12:00 gives 360 / 720 * 160 + 10 = 90.
        degrees = (float) (10 + (nowMinute * 1.0 / allMinute) * 160);
        invalidate();

    }


    /**
     * 将bitmap按照指定的宽度等比缩放(height未使用)
     */
    private static Bitmap ScaleBmp(Bitmap bmp, float width, float height) {
        // Uniform factor from the target width only; e.g. a 480px bitmap scaled to 960px gets 2.0,
        // and its height doubles too.
        Matrix matrix = new Matrix();
        float scaleSize = width / bmp.getWidth();
        matrix.postScale(scaleSize, scaleSize);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }


}
