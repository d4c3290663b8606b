/*
 * Endpoint URLs built once from a base returned by ServerAddress.of; GET_CITY_WEATHER ends in
 * "city=", so callers append the city value.
 */
package predictor.calendar.ui.weather.newWeather.model;

public class WeatherApi {
    private static final String BaseUrl = ServerAddress.of("http://203.0.113.10:8013");
    public static final String GET_CITY_URL = BaseUrl + "/GetDailyList.aspx";
    public static final String GET_Yesterday_URL = BaseUrl + "/GetYesterday.aspx";
    public static final String GET_CITY_WEATHER = BaseUrl + "/Gateway.ashx?city=";


}
