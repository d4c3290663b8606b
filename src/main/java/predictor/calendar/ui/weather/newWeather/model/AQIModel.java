/*
 * Air-quality reading: numeric index, status label, advice text and two colour ints.
 */
package predictor.calendar.ui.weather.newWeather.model;

public class AQIModel {
    public int aqi;//数值
    public String AQIName;//空气状况
    public String suggest;//空气建议
    public int color;
    public int textBg;
}
