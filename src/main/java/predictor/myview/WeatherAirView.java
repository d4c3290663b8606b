/*
 * Draws an air-quality panel on a canvas: the left three fifths hold a pie-chart gauge with a
 * rotated needle, the AQI number and its quality label, and the right two fifths list five
 * pollutant readings, with yesterday's index along the bottom. onSizeChanged scales the pie bitmap
 * to the left column and derives the view height from it, onMeasure then reports that height, and
 * onDraw lays everything out against those fields. setData stores the weather and city and
 * invalidates; onDraw calls changDegrees first so the needle angle and number colour match the
 * data being drawn.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.ui.imagecheck.Bimp;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 天气的空气质量视图
 */
public class WeatherAirView extends View {
    // 左边（宽度的3/5）和右边（宽度的2/5）区域的宽度
    private float leftWidth;
    private float rightWidth;

    // 初始角度
    private float degrees = 0;
    // 初始颜色
    private int numColor = Color.parseColor("#80C269");

    // 视图宽度
    private float width;
    /**
     * Set in onSizeChanged from the scaled pie bitmap rather than from the height passed in, and
     * stays 0 until the first size change.
     */
    private float height;

    /**
     * Null until setData runs; while null, onDraw paints only the white background.
     */
    private WeatherData weatherData;
    /**
     * Passed to WeatherDataUtil.getYesWeatherData to look up the previous day's record for the
     * bottom line.
     */
    private MyCity city;

    // 画笔
    private Paint mPaint;
    private Paint mRedPaint;// 用于画中间的数值和优劣
    private Paint mGreyPaint;// 用于画灰色字

    /**
     * The pie chart after scaling to the left column width less a 10dp margin; its height drives
     * the view height and the needle's centre.
     */
    private Bitmap bmp;// 饼图bmp

    public WeatherAirView(Context context) {
        super(context);
        init();
    }

    public WeatherAirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRedPaint.setColor(Color.parseColor("#E84C4C"));
        mGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGreyPaint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
        mGreyPaint.setColor(Color.parseColor("#757575"));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        // Example: a 1080 px wide view gives 648 px on the left and 432 px on the right.
        leftWidth = (float) (width * 3.0 / 5);
        rightWidth = (float) (width * 2.0 / 5);

        // 读取大图,适应屏幕
        float scale;
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.air_pie_chart);
        // Scale factor that makes the pie as wide as the left column minus the margin; e.g. a 600
        // px source, a 648 px column and a 30 px margin give 618 / 600 = 1.03.
        scale = (leftWidth - DisplayUtil.dip2px(getContext(), 10)) / bmp.getWidth();
        bmp = Bimp.small(bmp, scale);

        height = bmp.getHeight();
        // Height is the pie height plus the 52dp value minus a fixed 15 px; e.g. a 618 px pie and
        // 156 px for 52dp give 759 px.
        height += DisplayUtil.dip2px(getContext(), 52) - (50 - 35);
        // Passes the computed height up instead of h, so the stored height, not the one the parent
        // gave, is what onMeasure later reports.
        super.onSizeChanged((int) width, (int) height, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first onSizeChanged the height is 0, so normal measurement runs; afterwards
        // the view requests the width and computed height from the last size change.
        if (height > 10) {
            setMeasuredDimension((int) width, (int) height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted before the null check, so with no data the view shows only
        // white.
        canvas.drawColor(getResources().getColor(R.color.white));

        if (weatherData == null) {
            return;
        }

        // 空气质量
        String s = MyUtil.TranslateChar("污染指数", getContext());
        canvas.drawText(s, leftWidth / 2 - mGreyPaint.measureText(s) / 2, DisplayUtil.dip2px(getContext(), 32), mGreyPaint);
        // The pie's top sits at 36dp, and the needle drawn at the end is centred on the pie's
        // midpoint from the same offset.
        canvas.drawBitmap(bmp, (float) (leftWidth / 2 - bmp.getWidth() / 2.0), DisplayUtil.dip2px(getContext(), 36), mPaint);
        // 画中间的数值和优劣
        if (weatherData.aqi != null && weatherData.aqi.city.qlty != null) {
            // Must run before the number and the needle are drawn, since both read the numColor
            // and degrees it sets.
            changDegrees(weatherData.aqi.city.aqi);
            mRedPaint.setColor(numColor);
            // 写空气质量的数值
            mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 35));
            // The AQI is truncated to an int; its baseline sits 53dp plus half the pie height
            // down, and the quality label 44dp lower.
            canvas.drawText((int) weatherData.aqi.city.aqi + "", leftWidth / 2 - mRedPaint.measureText((int) weatherData.aqi.city.aqi + "") / 2, DisplayUtil.dip2px(getContext(), 53) + bmp.getHeight() / 2, mRedPaint);
            // 空气质量的优劣
            mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 24));
            canvas.drawText(MyUtil.TranslateChar(weatherData.aqi.city.qlty, getContext()), leftWidth / 2 - mRedPaint.measureText(MyUtil.TranslateChar(weatherData.aqi.city.qlty, getContext())) / 2, DisplayUtil.dip2px(getContext(), 97) + bmp.getHeight() / 2, mRedPaint);
        } else {
            // Zero puts the needle at -135 degrees and the number in the lowest-band green.
            changDegrees(0);
            // 写空气质量的数值
            mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 35));
            canvas.drawText("--", leftWidth / 2 - mRedPaint.measureText("--") / 2, DisplayUtil.dip2px(getContext(), 53) + bmp.getHeight() / 2, mRedPaint);
            // 空气质量的优劣
            mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 24));
            canvas.drawText(MyUtil.TranslateChar("无", getContext()), leftWidth / 2 - mRedPaint.measureText(MyUtil.TranslateChar("无", getContext())) / 2, DisplayUtil.dip2px(getContext(), 97) + bmp.getHeight() / 2, mRedPaint);
        }

        // 污染物数据
        s = MyUtil.TranslateChar("污染物", getContext());
        canvas.drawText(s, leftWidth + rightWidth / 2 - mGreyPaint.measureText(s) / 2, DisplayUtil.dip2px(getContext(), 32), mGreyPaint);
        // 画污染物数据
        float d1 = height - DisplayUtil.dip2px(getContext(), 32);//排除上面的内容后剩下的高度
        mGreyPaint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
        mGreyPaint.setColor(Color.parseColor("#e84c4c"));

        float y;
        float h = DisplayUtil.dip2px(getContext(), 128);
        // Offset that centres the 128dp block of pollutant rows within the height left under the
        // 32dp heading; e.g. d1 = 663 px and h = 384 px give y = 139.5 px.
        y = (d1 - h) / 2;
        // Labels start at the column centre minus half of this width, so the label-and-value block
        // sits centred in the right column.
        float t = mGreyPaint.measureText("PM2.50.7") + DisplayUtil.dip2px(getContext(), 15);//计算字符串长度，限定目标
        // Rows are 28dp apart, at 48, 76, 104, 132 and 160dp plus y; the values below reuse the
        // same baselines.
        canvas.drawText("PM2.5", leftWidth + rightWidth / 2 - t / 2, DisplayUtil.dip2px(getContext(), 48) + y, mGreyPaint);
        canvas.drawText("PM10", leftWidth + rightWidth / 2 - t / 2, DisplayUtil.dip2px(getContext(), 76) + y, mGreyPaint);
        canvas.drawText("CO", leftWidth + rightWidth / 2 - t / 2, DisplayUtil.dip2px(getContext(), 104) + y, mGreyPaint);
        canvas.drawText("NO₂", leftWidth + rightWidth / 2 - t / 2, DisplayUtil.dip2px(getContext(), 132) + y, mGreyPaint);
        canvas.drawText("SO₂", leftWidth + rightWidth / 2 - t / 2, DisplayUtil.dip2px(getContext(), 160) + y, mGreyPaint);
        // 设置数值的颜色，原来的恢复
        mGreyPaint.setColor(Color.parseColor("#757575"));
        // 画右边的数值
        float valueOffset = mGreyPaint.measureText("PM2.5") + DisplayUtil.dip2px(getContext(), 15);
        if (weatherData.aqi != null) {
            // A reading of exactly 0 is treated as missing and shown as "--".
            if (weatherData.aqi.city.pm25 != 0) {
                canvas.drawText((int) weatherData.aqi.city.pm25 + "", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 48) + y, mGreyPaint);
            } else {
                canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 48) + y, mGreyPaint);
            }
            if (weatherData.aqi.city.pm10 != 0) {
                canvas.drawText((int) weatherData.aqi.city.pm10 + "", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 76) + y, mGreyPaint);
            } else {
                canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 76) + y, mGreyPaint);
            }
            if (weatherData.aqi.city.co != 0) {
                // CO is drawn as the raw float, so it can show a decimal part, while the other
                // readings are truncated to int.
                canvas.drawText(weatherData.aqi.city.co + "", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 104) + y, mGreyPaint);
            } else {
                canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 104) + y, mGreyPaint);
            }
            if (weatherData.aqi.city.no2 != 0) {
                canvas.drawText((int) weatherData.aqi.city.no2 + "", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 132) + y, mGreyPaint);
            } else {
                canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 132) + y, mGreyPaint);
            }
            if (weatherData.aqi.city.so2 != 0) {
                canvas.drawText((int) weatherData.aqi.city.so2 + "", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 160) + y, mGreyPaint);
            } else {
                canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 160) + y, mGreyPaint);
            }

            // 画昨天的数据
            mGreyPaint.setTextAlign(Paint.Align.CENTER);
            WeatherData yesWeatherData = WeatherDataUtil.getYesWeatherData(getContext(), city);
            if (yesWeatherData != null && yesWeatherData.aqi != null) {
                // The quality text is joined into the sentence first so the whole line goes
                // through TranslateChar in one call.
                s = "昨天污染指数为" + ((int) yesWeatherData.aqi.city.aqi) + "，" + yesWeatherData.aqi.city.qlty;
                canvas.drawText(MyUtil.TranslateChar(s, getContext()), width / 2, (float) (height * 0.93), mGreyPaint);
            }
            mGreyPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 48) + y, mGreyPaint);
            canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 76) + y, mGreyPaint);
            canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 104) + y, mGreyPaint);
            canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 132) + y, mGreyPaint);
            canvas.drawText("--", leftWidth + rightWidth / 2 - t / 2 + valueOffset, DisplayUtil.dip2px(getContext(), 160) + y, mGreyPaint);
        }
        //画指针，按角度在饼图中心附近偏移
        float pianyiX = (float) (Math.sin(2.0f * degrees * Math.PI / 360) * (2.0 * bmp.getHeight() / (4 + 5)));
        float pianyiY = (float) (Math.cos(2.0f * degrees * Math.PI / 360) * (2.0 * bmp.getHeight() / (4 + 5)));
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_needle);
        // This local shadows the pie field, which the next line reaches through this.bmp.
        Bitmap bmp = rotatePic(bm, degrees);
        // Subtracting half of the rotated bitmap's own size keeps its centre in place even though
        // rotation changes its bounds.
        canvas.drawBitmap(bmp, leftWidth / 2 - bmp.getWidth() / 2 + pianyiX, DisplayUtil.dip2px(getContext(), 36) + this.bmp.getHeight() / 2 - bmp.getHeight() / 2 - pianyiY, mPaint);
        super.onDraw(canvas);
    }


    /**
     * 根据空气质量指数计算指针角度和数值颜色
     */
    private void changDegrees(float aqi) {
        // Up to 200 the needle sweeps 180 degrees at 0.9 degrees per point, from -135 to 45; e.g.
        // AQI 100 gives -45.
        if (aqi <= 200) {
            degrees = aqi / 200 * 180 - 135;
            if (aqi <= 50) {
                numColor = Color.parseColor("#80C269");
            } else if (aqi <= 100) {
                numColor = Color.parseColor("#b3d465");
            } else if (aqi <= 150) {
                numColor = Color.parseColor("#F9DA65");
            } else if (aqi <= 200) {
                numColor = Color.parseColor("#F8B551");
            }
        } else if (aqi <= 300) {
            // 200 to 300 spans 45 degrees; e.g. 250 gives 67.5.
            degrees = (aqi - 200) / 100 * 45 + 45;
            numColor = Color.parseColor("#F19149");
        } else {
            // Above 300 the last 45 degrees cover 200 points and values over 500 are clamped; 400
            // gives 112.5, 800 gives 135.
            degrees = (Math.min(aqi, 500) - 300) / 200 * 45 + 90;
            numColor = Color.parseColor("#EC6941");
        }
    }

    /**
     * 设置天气和相应的城市
     */
    public void setData(WeatherData weatherData, MyCity city) {
        this.weatherData = weatherData;
        this.city = city;
        // Schedules onDraw, which reads both fields.
        invalidate();
    }

    /**
     * bitmap的旋转
     */
    private Bitmap rotatePic(Bitmap bm, float orientationDegree) {
        Matrix m = new Matrix();
        int width = bm.getWidth();
        int height = bm.getHeight();
        // createBitmap with this matrix returns a bitmap sized to the rotated bounds, so its width
        // and height depend on the angle.
        m.postRotate(orientationDegree);
        return Bitmap.createBitmap(bm, 0, 0, width, height, m, true);
    }
}
