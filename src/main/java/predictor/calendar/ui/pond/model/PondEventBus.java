/*
 * Carries one boolean flag, fixed at construction and read back through get().
 */
package predictor.calendar.ui.pond.model;

public class PondEventBus {

    private boolean isPut;

    public PondEventBus(boolean isPut) {
        this.isPut = isPut;
    }

    public Boolean get() {
        return isPut;
    }
}
