/*
 * Shows msg as a short toast with the given context, making a new toast each call.
 */
package predictor.util;

import android.content.Context;
import android.widget.Toast;

public class ToasUtils {
    public static void show(Context context,String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
