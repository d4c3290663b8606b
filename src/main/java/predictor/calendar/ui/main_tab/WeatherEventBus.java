/*
 * Event object carrying one boolean fixed at construction and read through getOk.
 */
package predictor.calendar.ui.main_tab;

public class WeatherEventBus{
    private boolean ok;


    public WeatherEventBus(boolean ok) {
        this.ok = ok;
    }

    public boolean getOk(){
        return ok;
    }
}
