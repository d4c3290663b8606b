/*
 * Common contract for card views filled from one SuperDay and a today flag.
 */
package predictor.myview;

import predictor.calendar.SuperDay;

public interface CardViewInterface {
    public void setData(SuperDay day,boolean isToday);
}
