/*
 * Runs an on-demand, one-shot Baidu location lookup and passes the matching database city to a
 * listener given for each call. Unlike the other location helper, it stores nothing in shared
 * settings. After the city is delivered, setArea prints the country and province and stops the
 * client.
 */
package predictor.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.weather.MyCity;

public class AreaBaiduLocationWeather {
    private LocationClient baduduManager;
    private Context context;

    public AreaBaiduLocationWeather(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds and starts a client. The field is never cleared, so later calls
     * on the same instance do nothing, even after stopBaidu.
     */
    public void startBaiduNew(final Context context, final WeatherCityListner weatherCityListner) {
        if (baduduManager == null) {
            try {
                baduduManager = new LocationClient(context);
            } catch (Exception e) {
                return;
            }
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度模式
            option.setCoorType("gcj02");//坐标系
            option.setScanSpan(0);//只要监听,不需要自动定位
            option.setIsNeedAddress(true);//需要地址信息
            option.setIgnoreKillProcess(true);
            option.setEnableSimulateGnss(false);
            option.setOpenGnss(true); // 使用gps
            baduduManager.setLocOption(option);
            baduduManager.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    try {
                        String text = location.getCity();
                        MyCity myCity = null;
                        // An empty city name skips the lookup, leaving myCity null.
                        if (!TextUtils.isEmpty(text)) {
                            myCity = DocketDataBaseUtil.getOneTopCityByName(context, text.replace("市", ""));
						}

                        // With no matching city it returns without notifying or stopping, so the
                        // client stays started.
                        if (myCity == null) {
                            return;
                        }
                        myCity.setLocation(true);
                        // The listener must be non-null; if it is null, the exception is caught
                        // and the client is stopped.
                        weatherCityListner.hasGetCity(myCity);
                        // Reached only after the city is delivered, and stops the client.
                        setArea(location);
                    } catch (Exception e) {
                        Log.e("startBaiduNew", Log.getStackTraceString(e));
                        stopBaidu();
                    }
                }
            });
            baduduManager.start();
        }
    }

    public void stopBaidu() {
        // Can be called before startBaiduNew, or after the client failed to build.
        if (baduduManager != null) {
            baduduManager.stop();
        }
    }

    /**
     * The branches change nothing; the method only logs the location and stops the client.
     */
    private void setArea(BDLocation location) {


        if (location.getCountryCode().contains("86")) {
            if ((location.getProvince().contains("台湾"))) {

            } else if ((location.getProvince().contains("香港"))) {

            } else {

            }
        } else if (location.getCountryCode().contains("60")) {

        } else if (location.getCountryCode().contains("65")) {

        }
        System.out.println(location.getCountry() + "	" + location.getProvince());

        stopBaidu();
    }

    /**
     * Receives the located city for a startBaiduNew call.
     */
    public interface WeatherCityListner {
        public void hasGetCity(MyCity myCity);
    }

}
