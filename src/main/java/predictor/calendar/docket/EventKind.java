/*
 * Serializable event category mapped between a 1-based id and its name in names.
 */
package predictor.calendar.docket;

import java.io.Serializable;

public class EventKind implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] names = new String[]{"生日", "纪念日", "顺计时", "倒计时", "日程记事", "备忘录"};
    public int id;
    public String kindName;

    public EventKind(String kindName) {
        // A name that is not in names leaves id at 0.
        this.kindName = kindName;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(kindName)) {
                id = i + 1;
                break;
            }
        }
    }

    /**
     * id must be 1 to 6, or names[id - 1] throws.
     */
    public EventKind(int id) {
        this.id = id;
        this.kindName = names[id - 1];
    }
}
