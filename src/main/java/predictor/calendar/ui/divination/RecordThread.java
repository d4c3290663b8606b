package predictor.calendar.ui.divination;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

/**
 * Listens to the microphone while the yarrow screen runs. A loud sound (blowing on the phone)
 * reports its volume in decibels to the listener, on the main thread.
 */
public class RecordThread extends Thread {
    public interface ChangeState {
        void change(int f);
    }

    private static final int SAMPLE_RATE = 8000;
    /** Loudness that counts as a blow into the microphone. */
    private static final int BLOW_DB = 70;

    private final ChangeState listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RecordThread(ChangeState listener) {
        this.listener = listener;
    }

    /**
     * Mean power of the samples in decibels; 0 for silence.
     */
    static int volume(short[] buffer, int read) {
        if (read <= 0) return 0;
        double sum = 0;
        for (int i = 0; i < read; i++) {
            sum += buffer[i] * buffer[i];
        }
        double mean = sum / read;
        return mean < 1 ? 0 : (int) (10 * Math.log10(mean));
    }

    @Override
    public void run() {
        AudioRecord record = null;
        try {
            int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            // Without the microphone permission the recorder stays uninitialized: nothing to hear.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) return;
            record.startRecording();
            short[] buffer = new short[size];
            while (DivinationShicaoActivity.isRunning) {
                final int db = volume(buffer, record.read(buffer, 0, size));
                if (db >= BLOW_DB) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.change(db);
                        }
                    });
                }
                Thread.sleep(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (record != null) {
                try {
                    record.stop();
                } catch (Exception e) {
                }
                record.release();
            }
        }
    }
}
