package predictor.calendar.ui.facemeasure.model.db;

/**
 * A kept face reading: its id (the time it was kept), its state and the reading as JSON.
 */
public class faceDbBean {
    private String id;
    int state;
    private String json;

    public faceDbBean(String id, int state, String json) {
        this.id = id;
        this.state = state;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public String getJson() {
        return json;
    }
}
