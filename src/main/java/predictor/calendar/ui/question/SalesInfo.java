/*
 * Plain holder pairing a question ID with its TionsListNub count.
 */
package predictor.calendar.ui.question;

public class SalesInfo {
    public int ID;
    public int TionsListNub;
}
