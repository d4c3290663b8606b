package predictor.calendar.pay;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.utilies.DesUtils;
import predictor.utilies.LocalFile;

/**
 * Tells whether the fate time of one birth chart was bought on this device. A purchase leaves the
 * encrypted chart key ("yyyyMMddHH,sex") in the file FP of the app's external files; without that
 * file nothing counts as paid.
 */
public class PayValidator {
    public static boolean HasPay(Date birthdayLunar, boolean isFemale, Context ctx) {
        File dir = ctx.getExternalFilesDir("");
        if (dir == null || birthdayLunar == null) return false;
        byte[] content = LocalFile.ReadFile(new File(dir, "FP").getAbsolutePath());
        if (content == null) return false;
        String key = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(birthdayLunar) + "," + (isFemale ? 0 : 1);
        try {
            return key.equals(new DesUtils().decrypt(new String(content, "utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
