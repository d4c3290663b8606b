/*
 * Holds a kind, a date string and an id for one marked calendar point.
 */
package predictor.calender.docket;

public class CalendarCardPoint {
    public int kind;
    public String dateStr;
    public String id;
}
