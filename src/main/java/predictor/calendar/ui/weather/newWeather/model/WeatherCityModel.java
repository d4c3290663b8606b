package predictor.calendar.ui.weather.newWeather.model;

/**
 * Unlike WeatherModel, this does not implement Serializable, so it cannot be passed as a
 * Serializable extra.
 */
public class WeatherCityModel{
        public String city;
        public String id;
        public String cnty;
        public String sr;//日出时间
        public String ss;//日落时间
        public String mr;//月出时间
        public String ms;//月落时间
        public int min;//最小温度
        public int max;//最大温度
        public String txt_d;//天气描述
        public String code_d;//天气代码
        public String txt_n;//夜间天气描述
        public String code_n;//夜间天气代码
        public boolean isMyCity;



}
