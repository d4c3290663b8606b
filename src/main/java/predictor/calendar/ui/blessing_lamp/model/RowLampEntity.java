/*
 * Serializable record for one row of lamps, holding the lamp type, arrangement, a deprecation flag
 * and that row's lamp items.
 */
package predictor.calendar.ui.blessing_lamp.model;

import java.io.Serializable;
import java.util.List;

import predictor.calendar.ui.lamp.model.LampDescropeEntity;

public class RowLampEntity implements Serializable {
    public int LampType;
    public boolean Deprecated;
    public int ArrangeType;
    public List<LampDescropeEntity> list;
}
