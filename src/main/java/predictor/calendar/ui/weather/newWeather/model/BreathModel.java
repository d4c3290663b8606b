package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

/**
 * Air quality of the city: the index and the pollutants, all as text.
 */
public class BreathModel implements Serializable {
    public City city;

    public static class City implements Serializable {
        public String aqi;
        public String pm25;
        public String pm10;
        public String so2;
        public String no2;
        public String co;
        public String o3;
        public String qlty;//空气质量类别
    }
}
