/*
 * Starts property animations on views for the face-measure screens through one shared instance,
 * which keeps only the application context. Each method builds an ObjectAnimator for a float
 * property and starts it at once. MoreAnimator also returns its animator so the caller can cancel
 * it or attach listeners. The paired fades run two views in opposite directions at the same time.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class ObAnimtor {
    private Context context;
    private static ObAnimtor utils ;

    /**
     * Creates the single instance lazily; the context passed on any later call is ignored.
     */
    public static ObAnimtor getInstance(Context context){
        if (utils == null){
            synchronized (ObAnimtor.class){
                if (utils == null){
                    utils = new ObAnimtor(context);
                }
            }
        }
        return utils;
    }

    private ObAnimtor(Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * ObjectAnimator resolves the property name to the view's setter, e.g. "translationY" to
     * setTranslationY, and animates it from v1 to v2 over time ms after a delay of delay ms.
     */
    public ObjectAnimator MoreAnimator(View view, int time, int delay, String perpertyName, float v1, float v2) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(view, perpertyName, v1, v2);
        ob.setStartDelay(delay);
        ob.setDuration(time).start();
        return ob;
    }

    public void alphaVisible(View view, int time, int delay) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        ob.setStartDelay(delay);
        ob.setDuration(time).start();
    }

    public void alphaGone(View view, int time, int delay) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        ob.setStartDelay(delay);
        ob.setDuration(time).start();
    }


    public void alphaIn(View view, View v) {
        ObjectAnimator ob1 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        ob1.setDuration(600).start();
        ObjectAnimator ob = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f);
        ob.setDuration(600).start();
    }

    public void alphaOut(View view, View v) {
        ObjectAnimator ob1 = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        ob1.setDuration(600).start();
        ObjectAnimator ob = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
        ob.setDuration(600).start();
    }
}
