/*
 * Shows the weather as a swipeable pager with one WeatherMainFragment per saved city, plus the
 * current city's name in the title and page dots. loadCities rebuilds the id list, the fragments
 * and the indicator from shared preferences. It runs on creation and again when the city screen
 * returns with isUpdate set. cityIds and fragments are kept in the same order, so a page position
 * also indexes cityIds for showCityName.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.databinding.WeatherNewMainActivityBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherCityModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherViewPagerAdapter;

/**
 * Weather: one page per saved city (WeatherMainFragment), the city name above, the city list
 * (WeatherCityActivity) behind the top-right button.
 */
public class NewWeatherMainActivity extends BaseActivity {
    /**
     * Request code for the city screen; onActivityResult ignores results carrying any other code.
     */
    private static final int REQUEST_CITY = 1;

    private WeatherNewMainActivityBinding binding;
    /**
     * The adapter receives this same list; loadCities refills it in place and then notifies the
     * adapter.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> cityIds = new ArrayList<>();
    private WeatherViewPagerAdapter adapter;
    private WeatherMainPageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WeatherNewMainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowStatusBarColor(Color.TRANSPARENT);
        binding.toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnToCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewWeatherMainActivity.this, WeatherCityActivity.class), REQUEST_CITY);
            }
        });
        adapter = new WeatherViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPagerWeather.setAdapter(adapter);
        binding.viewPagerWeather.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCityName(position);
            }
        });
        loadCities();
    }

    /**
     * The saved cities ("'id1','id2'" under WEATHER_CITY_ID); without any, the default city, else
     * the located one.
     */
    private void loadCities() {
        // The stored value "'101010100','101020100'" is split on commas, stripped of quotes and
        // trimmed, giving two ids. Blank pieces, such as the single empty piece from an empty
        // string, are skipped.
        cityIds.clear();
        String saved = SPUtils.getInstance().getString("WEATHER_CITY_ID");
        for (String id : saved.split(",")) {
            id = id.replace("'", "").trim();
            if (!TextUtils.isEmpty(id)) cityIds.add(id);
        }
        // Fallback order is isMyCityID, then locationCity. If both are empty, there are no pages
        // and the title stays blank.
        if (cityIds.isEmpty()) {
            String id = SPUtils.getInstance().getString("isMyCityID");
            if (TextUtils.isEmpty(id)) id = SPUtils.getInstance().getString("locationCity");
            if (!TextUtils.isEmpty(id)) cityIds.add(id);
        }
        fragments.clear();
        for (String id : cityIds) {
            fragments.add(WeatherMainFragment.newInstance(id));
        }
        adapter.notifyDataSetChanged();
        // The dot count must equal the city count, so the indicator is rebuilt each time. The old
        // listener is removed first so only one indicator tracks the pager.
        if (indicator != null) binding.viewPagerWeather.removeOnPageChangeListener(indicator);
        indicator = new WeatherMainPageIndicator(this, binding.indicator, cityIds.size());
        binding.viewPagerWeather.addOnPageChangeListener(indicator);
        // The title is set directly because ViewPager does not call onPageSelected when page 0 is
        // already current.
        binding.viewPagerWeather.setCurrentItem(0, false);
        showCityName(0);
    }

    private void showCityName(int position) {
        // Guards positions that have no city, such as position 0 when no ids were found.
        if (position >= cityIds.size()) {
            binding.textName.setText("");
            return;
        }
        String id = cityIds.get(position);
        String name = null;
        String list = SPUtils.getInstance().getString("WEATHER_CITY_LIST");
        if (!TextUtils.isEmpty(list)) {
            // The name is looked up first in the stored city list; if an id appears twice, the
            // later match wins.
            List<WeatherCityModel> cities = new Gson().fromJson(list, new TypeToken<ArrayList<WeatherCityModel>>() {}.getType());
            for (WeatherCityModel city : cities) {
                if (id.equals(city.id)) name = city.city;
            }
        }
        String today = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        // As a fallback, the stored "today" weather is used only when its basic id matches this
        // city.
        if (name == null && !TextUtils.isEmpty(today)) {
            WeatherModel model = new Gson().fromJson(today, WeatherModel.class);
            if (model.basic != null && id.equals(model.basic.id)) name = model.basic.city;
        }
        binding.textName.setText(name == null ? "" : name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CITY || resultCode != RESULT_OK || data == null) return;
        // isUpdate means the city list changed, so everything is rebuilt. Otherwise a "position"
        // extra jumps to that city's page.
        if (data.getBooleanExtra("isUpdate", false)) {
            loadCities();
        } else if (data.hasExtra("position")) {
            binding.viewPagerWeather.setCurrentItem(data.getIntExtra("position", 0));
        }
    }
}
