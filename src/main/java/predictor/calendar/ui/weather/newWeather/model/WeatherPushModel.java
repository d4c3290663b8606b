/*
 * Plain holder for one suggestion line: name, emoji and advice text.
 */
package predictor.calendar.ui.weather.newWeather.model;

public class WeatherPushModel {
    public String name;//建议名称如紫外线，
    public String emoji;//表情
    public String suggest;//建议

}
