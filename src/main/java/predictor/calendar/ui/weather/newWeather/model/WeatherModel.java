/*
 * Serializable weather snapshot: status, location, daily and hourly forecast lists, air quality,
 * suggestions and current conditions, all public fields set by whoever fills it.
 */
package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;
import java.util.List;

public class WeatherModel implements Serializable {
    public String status;
    public BasicModel basic;
    public List<Daily_ForecastModel> daily_forecast;
    public BreathModel aqi;
    public SuggestionModel suggestion;
    public List<Hourly_ForecastModel> hourly_forecast;
    public NowModel now;

}
