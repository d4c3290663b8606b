/*
 * Declares an Android service that refuses binding by returning null from onBind and defines no
 * other behavior.
 */
package predictor.calendar.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyPushIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
