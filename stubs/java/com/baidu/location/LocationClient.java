// Stand-in for the Baidu location SDK (not rebuilt): reports the place the setting names.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Each listener hears once, on the main thread, the fix at the place "predictor.location" names. */
    public void start() {
        handler.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners))
                l.onReceiveLocation(new BDLocation(System.getProperty("predictor.location")));
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
