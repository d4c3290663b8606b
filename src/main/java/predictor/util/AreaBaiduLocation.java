/*
 * Asks the Baidu client for a location when constructed, then handles the result in two
 * independent steps. First it looks up the located city in the local database and stores it as the
 * weather location. On the very first fix it also sets the city as the weather area, posts a
 * sticky weather event and notifies the optional city listener. Second, setArea maps the country
 * code and province to an area number, reports a change through LocationChangeListner when
 * auto-area is on, and stops the client. setWeatherCityListner must be called before the fix
 * arrives for that listener to hear anything.
 */
package predictor.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.AcApp;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.main_tab.WeatherEventBus;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherDataUtil;

public class AreaBaiduLocation {
    private LocationClient baduduManager;
    private Context context;
    private LocationChangeListner locationChangeListner;
    private WeatherCityListner weatherCityListner;

    public AreaBaiduLocation(Context context, LocationChangeListner locationChangeListner) {
        this.context = context;
        this.locationChangeListner = locationChangeListner;
        try {
            // Uses the application context from AcApp, not the one passed in. Failures are
            // swallowed, so construction always succeeds even if no fix ever arrives.
            startBaidu(AcApp.getAcApp());
        } catch (Exception e) {

        }
    }

    private void startBaidu(final Context context) {
        // The guard keeps repeated calls from building a second client and registering a second
        // listener.
        if (baduduManager == null) {
            try {
                baduduManager = new LocationClient(context);
            } catch (Exception e) {
                return;
            }
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("gcj02");
            option.setScanSpan(0);
            option.setIsNeedAddress(true);
            option.setIgnoreKillProcess(false);
            option.setEnableSimulateGnss(false);
            baduduManager.setLocOption(option);
            baduduManager.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    try {
                        String text = location.getCity();
                        // Strips "市" from the city name before the lookup. A null city or lookup
                        // result throws here, the catch logs it, and setArea still runs below.
                        MyCity myCity = DocketDataBaseUtil.getOneTopCityByName(context, text.replace("市", ""));
                        myCity.setLocation(true);
                        WeatherDataUtil.setLocation(context, myCity);
                        // This branch runs once per install because of the flag; later fixes only
                        // refresh the located city.
                        if (!ShareConfig.hasLocation(context)) {
                            WeatherDataUtil.setArea(context, myCity);
                            sendListent(true);
                            if (weatherCityListner != null) {
                                weatherCityListner.hasGetCity(myCity);
                            }
                            ShareConfig.setHasLocation(context, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs separately so the area check happens even when the city step failed. If
                    // it fails, the client is stopped anyway.
                    try {
                        setArea(location);
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopBaidu();
                    }
                }
            });
            baduduManager.start();
        }
    }

    private void sendListent(final boolean weatherChange) {

        // The event is posted on a new thread and is sticky, so subscribers that register later
        // still receive it.
        new Thread(new Runnable() {

            @Override
            public void run() {
                EventBus.getDefault().postSticky(new WeatherEventBus(weatherChange));

            }
        }).start();

    }

    /**
     * Expects startBaidu to have created the client.
     */
    public void stopBaidu() {
        baduduManager.stop();
    }

    private void setArea(BDLocation location) {
        // The stored area code must parse as an int; otherwise the exception reaches the catch in
        // the listener, which stops the client.
        int oldArea = Integer.parseInt(ShareConfig.getAreaCode(context));
        // Stays -1 when no country-code check matches.
        int newArea = -1;

        // Example: a country code containing "86" and a province containing "香港" gives 2; other
        // provinces under "86" give 0.
        if (location.getCountryCode().contains("86")) {
            if ((location.getProvince().contains("台湾"))) {
                newArea = 1;
            } else if ((location.getProvince().contains("香港"))) {
                newArea = 2;
            } else {
                newArea = 0;
            }
        } else if (location.getCountryCode().contains("60")) {
            newArea = 3;
        } else if (location.getCountryCode().contains("65")) {
            newArea = 4;
        }
        System.out.println(location.getCountry() + "	" + location.getProvince());
        // Notifies only on a real change while auto-area is enabled. For example, a stored 0 and a
        // new 2 calls locationChange(2).
        if (oldArea != newArea && ShareConfig.isAutoArea(context)) {
            if (locationChangeListner != null) locationChangeListner.locationChange(newArea);
        }
        // Stops after this one fix, so each instance handles a single result.
        stopBaidu();
    }

    /**
     * Receives the newly derived area number.
     */
    public interface LocationChangeListner {
        public void locationChange(int areaCode);
    }

    ;

    /**
     * Receives the located city, but only on the first-ever fix.
     */
    public interface WeatherCityListner {
        public void hasGetCity(MyCity myCity);
    }

    public void setWeatherCityListner(WeatherCityListner weatherCityListner) {
        this.weatherCityListner = weatherCityListner;
    }

}
