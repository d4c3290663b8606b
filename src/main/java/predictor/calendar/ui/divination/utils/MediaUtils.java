/*
 * Declares an empty class with no members or behavior.
 */
package predictor.calendar.ui.divination.utils;

public class MediaUtils {
}
