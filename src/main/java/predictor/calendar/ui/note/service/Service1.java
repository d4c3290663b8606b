/*
 * Delegates all work to ServiceUtils.start and then stops. stopSelf(startId) leaves the service
 * running only if a newer start arrived, START_NOT_STICKY keeps it from restarting after being
 * killed, and binding is refused.
 */
package predictor.calendar.ui.note.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 记事的提醒时间改变后启动：重新为当前用户的提醒记事设置闹钟
 */
public class Service1 extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ServiceUtils.start(this);
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
