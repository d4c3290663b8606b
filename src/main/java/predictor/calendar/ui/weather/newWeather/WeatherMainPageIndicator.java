/*
 * Implements ViewPager's page-change callbacks for an indicator built from ImageViews in a
 * LinearLayout; in this code the constructor and all three callbacks have empty bodies.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class WeatherMainPageIndicator implements ViewPager.OnPageChangeListener{
    /**
     * None of these fields is assigned beyond its initializer, so they stay null and zero.
     */
    private List<ImageView> mImgList = null;
    private int mPageCount = 0;
    private int img_select=0;
    private int img_unSelect=0;

    public WeatherMainPageIndicator(Context context, LinearLayout linearLayout, int ImgCount){
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
