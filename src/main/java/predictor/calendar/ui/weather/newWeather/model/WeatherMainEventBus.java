/*
 * Event holding one flag fixed at construction; getIsAdd returns it boxed as Boolean.
 */
package predictor.calendar.ui.weather.newWeather.model;

public class WeatherMainEventBus {
    private boolean isAdd;

    public WeatherMainEventBus(boolean isAdd){
        this.isAdd = isAdd;
    }

    public Boolean getIsAdd(){
        return isAdd;
    }
}
