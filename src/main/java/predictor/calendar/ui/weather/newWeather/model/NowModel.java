package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

/**
 * The weather now: condition, temperature, humidity (%), pressure (hPa), visibility (km), wind.
 */
public class NowModel implements Serializable {
    public Cond cond;
    public String tmp;
    public String hum;
    public String pres;
    public String vis;
    public Wind wind;

    public static class Cond implements Serializable {
        public String code;
        public String txt;
    }

    public static class Wind implements Serializable {
        public String dir;
        public String sc;
    }
}
