package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

/**
 * One day of the forecast: date "yyyy-MM-dd", sunrise and sunset, day and night conditions,
 * temperatures in whole degrees as text, wind and pressure.
 */
public class Daily_ForecastModel implements Serializable {
    public String date;
    public Astro astro;
    public Cond cond;
    public Tmp tmp;
    public Wind wind;
    public String pres;//气压

    public static class Astro implements Serializable {
        public String sr;//日出时间
        public String ss;//日落时间
    }

    public static class Cond implements Serializable {
        public String code_d;//白天天气代码
        public String code_n;//夜间天气代码
        public String txt_d;//白天天气描述
        public String txt_n;//夜间天气描述
    }

    public static class Tmp implements Serializable {
        public String max;
        public String min;
    }

    public static class Wind implements Serializable {
        public String dir;//风向
        public String sc;//风力等级
    }
}
