/*
 * Hands the widget host a new note-list factory, built on the application context, each time it
 * asks for one.
 */
package predictor.calendar.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class MyRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new MyRemoteViewsFactory(getApplicationContext(),intent);
    }
}
