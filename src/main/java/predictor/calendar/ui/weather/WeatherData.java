/*
 * Holds one weather report as a Serializable tree: current conditions, air quality, location data,
 * daily and hourly forecast arrays, advice entries and a status string. The nested types are inner
 * classes, so each instance belongs to an enclosing object. Most nested sub-objects are created at
 * field initialisation, so reaching them needs no null check. The top-level sections and the
 * forecast arrays start as null until they are assigned. Two shared static formatters parse or
 * format timestamps.
 */
package predictor.calendar.ui.weather;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class WeatherData implements Serializable {
    public Now now;
    public Aqi aqi;
    public Basic basic;
    /**
     * Arrays stay null until filled; each element is one day or one hour of forecast.
     */
    public DailyForecast[] daily_forecast;
    public HourlyForecast[] hourly_forecast;
    public Suggestion suggestion;

    public String status;

    /**
     * sdf works to the minute; sdfDay keeps only the date part.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");

    public class HourlyForecast {
        public String date;

        public Wind wind = new Wind();
        public float hum;
        public float pres;
        public float tmp;
        public float pop;
    }

    public class DailyForecast {

        public String date;
        public Astro astro = new Astro();

        public Cond cond = new Cond();
        public Wind wind = new Wind();
        public float hum;
        public float pcpn;
        public float pop;
        public float pres;
        public float vis;
        public Tmp tmp = new Tmp();

        public class Astro {
            public String sr;
            public String ss;
        }

        /**
         * Day and night each have their own code and text, unlike Now.Cond, which holds a single
         * pair.
         */
        public class Cond {
            public String code_d;
            public String code_n;
            public String txt_d;
            public String txt_n;
        }


        public class Tmp {
            public float max;
            public float min;
        }
    }

    public class Basic {
        public String city;
        public String id;
        public String cnty;
        public String lat;
        public String lon;

        public Update update = new Update();

        public class Update {
            public String loc;
            public String utc;
        }
    }


    /**
     * Wind is shared by hourly, daily and current conditions; direction and scale are strings,
     * degree and speed are floats.
     */
    public class Wind {
        public float deg;
        public String dir;
        public String sc;
        public float spd;
    }

    /**
     * Each of the eight advice categories is pre-created and holds a brf and a txt string.
     */
    public class Suggestion {

        public Sugges brf = new Sugges();
        public Sugges comf = new Sugges();
        public Sugges cw = new Sugges();
        public Sugges drsg = new Sugges();
        public Sugges flu = new Sugges();
        public Sugges sport = new Sugges();
        public Sugges trav = new Sugges();
        public Sugges uv = new Sugges();

        public class Sugges {
            public String brf;
            public String txt;
        }

    }

    public class Aqi {

        public City city = new City();

        public class City {

            public float aqi;
            public float co;
            public float no2;
            public float o3;
            public float pm10;
            public float pm25;
            public float so2;
            /**
             * qlty starts as an empty string rather than null, while the numeric readings default
             * to zero.
             */
            public String qlty = "";
        }
    }


    public class Now {

        public Cond cond = new Cond();
        public float fl;
        public float hum;
        public float pcpn;
        public float pres;
        public float tmp;
        public float vis;
        public Wind wind = new Wind();

        public class Cond {

            public String code;
            public String txt;

        }
    }

}
