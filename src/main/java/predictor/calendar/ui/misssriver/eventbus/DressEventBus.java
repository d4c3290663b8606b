/*
 * Carries the DressModel of a clothing-change event; the constructor stores it and getModel
 * returns it.
 */
package predictor.calendar.ui.misssriver.eventbus;

import predictor.calendar.ui.misssriver.model.DressModel;

/**
 * Tips: 更换服装的事件
 */

public class DressEventBus {
    private DressModel model;

    public DressEventBus(DressModel model) {
        this.model = model;
    }

    public DressModel getModel() {
        return model;
    }
}
