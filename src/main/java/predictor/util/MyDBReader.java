/*
 * Opens the database file whose full name Utilities derives from the given context.
 */
package predictor.util;

import android.content.Context;

import predictor.utilies.Utilities;

public class MyDBReader {
    public static void getReader(Context context){
        Utilities.openDatabase(Utilities.GetDBFullName(context), null, 16);
    }

}
