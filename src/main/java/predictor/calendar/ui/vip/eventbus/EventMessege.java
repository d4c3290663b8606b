package predictor.calendar.ui.vip.eventbus;

/**
 * An EventBus message: what happened (e.g. "openvip", "recharge", "worship_pray") and its data.
 */
public class EventMessege {
    private String eventType;
    private Object object;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
