/*
 * Event object posted on EventBus by the dream screens. Each constructor fills one payload: an
 * updated model, a list of record ids for a delete, or an order string. Fields not set by a
 * constructor keep their defaults.
 */
package predictor.calendar.ui.new_dream.model;

import java.io.Serializable;
import java.util.List;

public class EventDream implements Serializable {
    public String action;
    public String order;
    public DreamDetailsModel dreamDetailsModel;
    public List<Integer> strings;
    public boolean isCollect;

    public EventDream(String action, DreamDetailsModel dreamDetailsModel, boolean isCollect) {
        this.action = action;
        this.dreamDetailsModel = dreamDetailsModel;
        this.isCollect = isCollect;
    }

    public EventDream(String action, List<Integer> strings, boolean isCollect) {
        this.action = action;
        this.strings = strings;
        this.isCollect = isCollect;
    }

    public EventDream(String action, String order) {
        this.action = action;
        this.order = order;
    }
}
