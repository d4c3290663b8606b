/*
 * Binds three hourly entries through Weather24Adapter and checks each temperature label's bottom
 * margin within a 50 dp band. The margin scales by (temp - lowest) / (highest - lowest) over the
 * listed hours, not over the day's minimum of 2. With hours at 12, 11 and 6, the 12 gets the full
 * band, the 11 gets 5/6 of it and the 6 gets zero.
 */
package predictor.calendar.ui.weather.newWeather;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.DisplayUtil;

@RunWith(RobolectricTestRunner.class)
public class Weather24AdapterTest {

    /** Each hour's temperature stands in the 50dp band by the hours' own lowest and highest, also when today's low came before them. */
    @Test
    public void hoursStandInTheirBandByTheirOwnExtremes() {
        // An activity context is used so item views can be inflated.
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherModel model = new Gson().fromJson("{daily_forecast:[{tmp:{min:'2',max:'12'}}], hourly_forecast:["
                + "{date:'2026-12-18 12:00',tmp:'12',cond:{code:'100',txt:'晴'}},{date:'2026-12-18 15:00',tmp:'11',cond:{code:'100',txt:'晴'}},"
                + "{date:'2026-12-19 03:00',tmp:'6',cond:{code:'101',txt:'多云'}}]}", WeatherModel.class);
        Weather24Adapter adapter = new Weather24Adapter(context, null);
        adapter.setData(model);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        int[] margins = new int[3];
        for (int i = 0; i < 3; i++) {
            // Holders are created and bound by hand with no layout pass, since only layout params
            // are read.
            Weather24Adapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            margins[i] = ((LinearLayout.LayoutParams) ((TextView) holder.itemView.findViewById(R.id.tv_temp)).getLayoutParams()).bottomMargin;
        }
        int band = DisplayUtil.dip2px(context, 50);
        assertEquals(band, margins[0]);
        // The expected value is truncated to int; a 50 px band, for example, gives 41 for the
        // middle hour.
        assertEquals((int) (5 / 6f * band), margins[1]);
        assertEquals(0, margins[2]);
    }
}
