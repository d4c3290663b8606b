/*
 * Settings screen for the saved cities, shown as a DSLVFRagmentWeather list fragment that is
 * rebuilt each time the editing options change. The title bar and a LONG_CLICK broadcast switch
 * between normal mode and an edit mode that allows sorting and removal and hides the add-city row.
 * Picking a city in AcAddCity saves it through WeatherDataUtil.setArea. Adding a city or a
 * HAS_SORT broadcast sets hasSort, and finishAc turns it into result 1 for the caller.
 */
package predictor.calendar.ui.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.R;
import predictor.myview.TitleWeatherSetView;

public class AcWeatherSetting extends FragmentActivity {

    /**
     * Request code for AcAddCity; its RESULT_OK with the picked city adds the city.
     */
    private static final int AddCity = 101;
    /**
     * Broadcast actions that the receiver registered in InitView listens for.
     */
    public static final String HAS_SORT = "hasSort";
    public static final String LONG_CLICK = "LongClick";

    private TitleWeatherSetView title;
    // ListView Options
    private int mNumHeaders = 0;
    private int mNumFooters = 0;

    private int mDragStartMode = 2;
    private int mRemoveMode = 0;
    private boolean mRemoveEnabled = true;
    private boolean mSortEnabled = false;
    private boolean mDragEnabled = true;

    private String mTag = "dslvTag";

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            setNavigation();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_weather_setting);

        // On recreation the fragment manager restores the tagged fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment newDslvFragment = getNewDslvFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.test_bed, newDslvFragment, mTag).commit();
        }
        InitView();
    }

    private RelativeLayout rlAddCity;
    private CitySortReciver citySortReciver;
    private IntentFilter intentFilter;
    private boolean hasSort;

    private void InitView() {
        rlAddCity = (RelativeLayout) findViewById(R.id.rlAddCity);
        rlAddCity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcWeatherSetting.this,
                        AcAddCity.class);
                startActivityForResult(intent, AddCity);
            }
        });
        ImageView imgAdd = (ImageView) findViewById(R.id.imgAdd);
        imgAdd.setColorFilter(getResources().getColor(R.color.red_normal));
        title = (TitleWeatherSetView) findViewById(R.id.title);
        title.setAcName(getString(R.string.weather_set));
        title.setOnEditDoListner(new TitleWeatherSetView.OnEditDoListner() {

            @Override
            public void onNormalRefresh() {
                Intent intent = new Intent();
                intent.setAction(LONG_CLICK);
                // Puts this screen into edit mode through its own receiver; the shown receiver
                // does not read the position extra.
                intent.putExtra("position", 0);
                sendBroadcast(intent);
            }

            //页面点击完成，按后退时执行的操作
            @Override
            public void onNormalFinish() {
                finishAc();
            }

            @Override
            public void onEditDo() {
                setSorEnable(false);
                rlAddCity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEditCancel() {
                setSorEnable(false);
                rlAddCity.setVisibility(View.VISIBLE);
            }
        });

        citySortReciver = new CitySortReciver();
        intentFilter = new IntentFilter(LONG_CLICK);
        intentFilter.addAction(HAS_SORT);
        // Registered with the highest priority for LONG_CLICK and HAS_SORT; on Android O and later
        // the call passes the RECEIVER_EXPORTED flag.
        intentFilter.setPriority(Integer.MAX_VALUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(citySortReciver, intentFilter,RECEIVER_EXPORTED );
        } else {
            registerReceiver(citySortReciver, intentFilter);
        }
    }

    private void finishAc() {
        // AcWeather reloads its pages on 1; on 0 it only checks whether any city is left.
        setResult(hasSort ? 1 : 0);
        finish();
    }

    /**
     * Swaps in a new fragment built with the new remove and sort flags, because the fragment takes
     * its options only when it is created.
     */
    private void setSorEnable(boolean isSort) {
        mRemoveEnabled = isSort;
        mSortEnabled = isSort;
        Fragment newDslvFragment = getNewDslvFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_bed, newDslvFragment, mTag).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first event of a held key acts, so holding Back does not repeat the
                // action.
                if (event.getRepeatCount() == 0) {
                    // State 1 is edit mode, set by the receiver; Back then cancels editing instead
                    // of leaving the screen.
                    if (title.getState() == 1) {
                        title.getEditCancel().performClick();
                        return false;
                    }
                    finishAc();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Fragment getNewDslvFragment() {
        DSLVFRagmentWeather f = DSLVFRagmentWeather.newInstance(
                mNumHeaders, mNumFooters);
        f.removeMode = mRemoveMode;
        f.removeEnabled = mRemoveEnabled;
        f.dragStartMode = mDragStartMode;
        f.sortEnabled = mSortEnabled;
        f.dragEnabled = mDragEnabled;

        return f;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in InitView.
        unregisterReceiver(citySortReciver);
        super.onDestroy();
    }

    private void setNavigation() {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddCity && resultCode == RESULT_OK) {
            // RESULT_OK from AcAddCity must carry a serializable "city" extra; it is saved, the
            // list is rebuilt in normal mode, and hasSort is set so the caller reloads.
            MyCity city = (MyCity) data.getSerializableExtra("city");
            Toast.makeText(this, city.name, Toast.LENGTH_SHORT).show();
            WeatherDataUtil.setArea(this, city);
            setSorEnable(false);
            hasSort = true;
        }
    }

    class CitySortReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // LONG_CLICK turns on sorting and removal, hides the add row and puts the title in
            // state 1; HAS_SORT only records that the caller must reload.
            if (intent.getAction().equals(LONG_CLICK)) {
                setSorEnable(true);
                rlAddCity.setVisibility(View.GONE);
                title.setState(1);
            } else if (intent.getAction().equals(HAS_SORT)) {
                hasSort = true;
            }
        }
    }

}
