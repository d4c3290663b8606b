/*
 * Plain data holder pairing an int img value with a name.
 */
package predictor.calendar.ui.share_friend;

public class ShareModel {
    public int img;
    public String name;
}
