/*
 * Empty data class with no fields or methods.
 */
package predictor.calender.data;

public class CalendarEntity {
}
