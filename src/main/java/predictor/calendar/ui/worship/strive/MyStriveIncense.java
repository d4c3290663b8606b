/*
 * One incense placing won by a user, holding the god's id, the date and time, and the rank from 1
 * to 3.
 */
package predictor.calendar.ui.worship.strive;

import java.io.Serializable;

public class MyStriveIncense implements Serializable {
    public String UserCode;
    public String GodId;//神佛id
    public String Date;//抢到日期时间
    public int Top;//抢到的香柱(1表示头香，2表示二香，3表示三香)
}
