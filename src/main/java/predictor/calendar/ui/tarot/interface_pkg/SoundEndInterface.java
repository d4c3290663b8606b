/*
 * Callback that ObjectAnim runs when a dealt card's move animation ends.
 */
package predictor.calendar.ui.tarot.interface_pkg;

public interface SoundEndInterface {
    void animEnd();
}
