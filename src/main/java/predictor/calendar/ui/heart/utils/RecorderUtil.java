/*
 * Process-wide recorder and player for the lie test. startRecording writes microphone AAC audio to
 * a named file in the .Heart folder under the app's external files directory. startPlay plays the
 * file that mFileName names and forwards completion and errors to one listener. Each start stops
 * the previous recording first, so at most one recorder exists. mFileName is public and static, so
 * assigning it directly changes what startPlay opens.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;

import predictor.calendar.AcApp;
import predictor.calendar.ui.heart.control.MediaControlInterface;

/**
 * 测谎时的录音与回放，录音文件放在应用外部文件目录的.Heart下
 */
public class RecorderUtil {
    private static RecorderUtil utils;
    /** 当前录音或回放的文件名 */
    public static String mFileName;
    private MediaRecorder recorder;
    private MediaControlInterface onMediaListener;

    public static synchronized RecorderUtil getInstance() {
        if (utils == null)
            utils = new RecorderUtil();
        return utils;
    }

    private RecorderUtil() {
    }

    private static File getDir() {
        File dir = new File(AcApp.getInstance().getExternalFilesDir(""), ".Heart");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    public void startRecording(String fileName, Context context) {
        // Releases any earlier recorder first, so two never hold the microphone.
        stopRecording();
        mFileName = fileName;
        try {
            recorder = new MediaRecorder();
            // MediaRecorder requires this order: source, output format, encoder, output file,
            // prepare, then start. Setting the format after the encoder, for example, throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(new File(getDir(), fileName).getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled, so a later stopRecording does
            // nothing.
            if (recorder != null)
                recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null)
            return;
        try {
            recorder.stop();
        } catch (Exception e) {
            // 录音过短时stop会抛出异常，文件作废
            e.printStackTrace();
        }
        // Runs even when stop threw, so the native recorder is always freed.
        recorder.release();
        recorder = null;
    }

    public void setOnMediaListener(MediaControlInterface listener) {
        this.onMediaListener = listener;
    }

    /**
     * player must be idle, either new or reset, because setDataSource is only valid in that state.
     * prepare runs synchronously. Exceptions from setDataSource or prepare go to the caller, not
     * to playError.
     */
    public void startPlay(MediaPlayer player) throws Exception {
        player.setDataSource(new File(getDir(), mFileName).getAbsolutePath());
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onMediaListener != null)
                    onMediaListener.playCompleted();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (onMediaListener != null)
                    onMediaListener.playError();
                // Returning true marks the error as handled, so MediaPlayer does not then call the
                // completion listener.
                return true;
            }
        });
        player.prepare();
        player.start();
    }
}
