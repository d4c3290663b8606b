package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

/**
 * One hour of the forecast: date "yyyy-MM-dd HH:mm", temperature as text and the condition.
 */
public class Hourly_ForecastModel implements Serializable {
    public String date;
    public String tmp;
    public Cond cond;

    public static class Cond implements Serializable {
        public String code;
        public String txt;
    }
}
