/*
 * Empty class with no members or behaviour.
 */
package predictor.calendar;

public class MyUmengUpdateListener {
}
