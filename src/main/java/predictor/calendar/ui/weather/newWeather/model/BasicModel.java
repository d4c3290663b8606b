package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

/**
 * Serializable so that a whole WeatherModel can be serialized together with it.
 */
public class BasicModel implements Serializable {
    public String id;//地址 Id
    public String lat;//纬度
    public String lon;//经度
    public String city;//显示名称
    public String cnty;//国家名称


}
