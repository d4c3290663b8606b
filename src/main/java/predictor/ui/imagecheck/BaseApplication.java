/*
 * An application class whose startup runs only the platform's default onCreate.
 */
package predictor.ui.imagecheck;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
    	super.onCreate();
    }
}
