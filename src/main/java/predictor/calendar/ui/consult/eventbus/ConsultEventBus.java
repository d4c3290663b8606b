/*
 * Immutable message object holding one boolean checked flag, fixed at construction.
 */
package predictor.calendar.ui.consult.eventbus;

public class ConsultEventBus {

    private boolean isChecked;

    public ConsultEventBus(boolean isChecked){
        this.isChecked=isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
