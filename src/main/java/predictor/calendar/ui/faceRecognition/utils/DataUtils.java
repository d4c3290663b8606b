package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.media.MediaActionSound;

import predictor.calendar.ui.money.SkuUtils2;

/**
 * Prices of the paid tests and the shutter sound of the face screens.
 */
public class DataUtils {
    private static DataUtils utils;
    private Context context;
    private MediaActionSound sound;

    public static DataUtils getInstance(Context context) {
        if (utils == null) {
            utils = new DataUtils(context);
        }
        return utils;
    }

    private DataUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The coin price of a product, as the synced price list gives it (unsigned). */
    public String getProductPrice(String sku) {
        return String.valueOf(Math.abs(SkuUtils2.GetPriceBySKU(sku, context)));
    }

    /** The camera's shutter click, played when a face is picked on the picture. */
    public void startMedia() {
        if (sound == null) {
            sound = new MediaActionSound();
        }
        sound.play(MediaActionSound.SHUTTER_CLICK);
    }
}
