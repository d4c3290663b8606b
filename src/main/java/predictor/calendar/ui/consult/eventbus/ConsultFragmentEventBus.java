/*
 * Immutable message object pairing a refresh flag with an int position; the constructor sets both
 * and the getters only read them.
 */
package predictor.calendar.ui.consult.eventbus;

public class ConsultFragmentEventBus {

    private boolean isRefresh;
    private int position;

    public int getPosition() {
        return position;
    }

    public ConsultFragmentEventBus(boolean isRefresh, int position){
        this.isRefresh=isRefresh;
        this.position=position;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
