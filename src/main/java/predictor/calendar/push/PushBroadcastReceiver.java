/*
 * Handles the broadcast sent when a push notification is clicked or dismissed. It reads the
 * serialized PushMessage from the intent and acts on its type: a strict download starts
 * DownloadApkService, a lenient download opens the AcAppDownload screen with the whole message,
 * and WEB opens AcWeb with the message's title and url.
 */
package predictor.calendar.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import predictor.calendar.download.DownloadApkService;
import predictor.calendar.ui.AcAppDownload;
import predictor.calendar.ui.find.AcWeb;

public class PushBroadcastReceiver extends BroadcastReceiver {
	public static final String action = "predictor.calendar.push.PushBroadcastReceiver";
	
	//点击通知条时触发的事件
	@Override
	public void onReceive(Context context, Intent intent) {
		PushMessage pushMessage = (PushMessage)intent.getSerializableExtra("pushMessage");
		boolean isClickOrDismissed = intent.getBooleanExtra("isClickOrDismissed", false);

		// Nothing happens unless the extra flag is true and the message text is non-empty. From
		// here on, type is compared with equals, so it must not be null.
		if(pushMessage==null||pushMessage.message==null||pushMessage.message.equals("")||!isClickOrDismissed)return;
		
		// The three checks are separate ifs, but the type constants differ, so at most one branch
		// runs.
		if (pushMessage.type.equals(PushMessage.APP_DOWNLOAD_STRICT)) {// 严格版本的下载apk
			DownloadApkService.run(context, pushMessage.title, pushMessage.content, pushMessage.url, pushMessage.icon);
		}
		if (pushMessage.type.equals(PushMessage.APP_DOWNLOAD_LENIENCY)) {// 宽松版本的下载apk
			Intent intentAppDownload = new Intent(context, AcAppDownload.class);
			// A receiver's context is not an activity, so it needs FLAG_ACTIVITY_NEW_TASK to start
			// one.
			intentAppDownload.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentAppDownload.putExtra("pushMessage", pushMessage);
			context.startActivity(intentAppDownload);
		}
		if (pushMessage.type.equals(PushMessage.WEB)) {
			Intent intentWeb = new Intent(context, AcWeb.class);
			intentWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentWeb.putExtra("title", pushMessage.title);
			intentWeb.putExtra("url", pushMessage.url);
			context.startActivity(intentWeb);
		}
	}
}
