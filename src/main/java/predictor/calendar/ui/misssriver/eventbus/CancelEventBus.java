/*
 * Holds the DressModel that a cancel event carries, passed to the constructor and read back
 * through getModel.
 */
package predictor.calendar.ui.misssriver.eventbus;

import predictor.calendar.ui.misssriver.model.DressModel;

public class CancelEventBus {
    private DressModel model;

    public CancelEventBus(DressModel model) {
        this.model = model;
    }

    public DressModel getModel() {
        return model;
    }
}
