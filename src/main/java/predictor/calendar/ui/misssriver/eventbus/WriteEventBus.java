/*
 * Carries the NewLampModel of a lamp-writing event, stored by the constructor and returned by
 * getModel.
 */
package predictor.calendar.ui.misssriver.eventbus;

import predictor.calendar.ui.misssriver.model.NewLampModel;

/**
 * Tips: 写灯事件
 */

public class WriteEventBus {
    private NewLampModel model;

    public WriteEventBus(NewLampModel model) {
        this.model = model;
    }

    public NewLampModel getModel() {
        return model;
    }
}
