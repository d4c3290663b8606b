/*
 * Receives RecorderUtil's playback completion and error events from its MediaPlayer listeners.
 */
package predictor.calendar.ui.heart.control;

/**
 * 录音回放结束或出错的回调
 */
public interface MediaControlInterface {
    void playCompleted();

    void playError();
}
