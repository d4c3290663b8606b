/*
 * Event that carries a WeatherModel with its page position and a PondSwipeRefreshLayout, all fixed
 * at construction and exposed only through getters.
 */
package predictor.calendar.ui.weather.newWeather.model;

import predictor.calendar.ui.pond.PondSwipeRefreshLayout;

public class ReseshWeatherEventBus {
    private WeatherModel model;
    private int position;
    private PondSwipeRefreshLayout smartRefresh;

    public PondSwipeRefreshLayout getSmartRefresh() {
        return smartRefresh;
    }

    /**
     * The argument order is position, model, layout, which differs from the field order.
     */
    public ReseshWeatherEventBus(int position, WeatherModel model, PondSwipeRefreshLayout smartRefresh) {
        this.position = position;
        this.smartRefresh = smartRefresh;
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public WeatherModel getModel() {
        return model;
    }
}
