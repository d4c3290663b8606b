/*
 * Runs APK downloads in a background service, each with its own progress notification, and opens
 * the package installer when one finishes. The static run overloads ask the user as needed
 * (already installed, not on Wi-Fi) and then start the service with a DownloadInfo extra.
 * onStartCommand records each new URL in map and in SharedPreferences and starts a thread per
 * download. The DownloadTask callbacks update the notification, remove the URL from map on success
 * or error (the saved record is dropped only on success), and stop the service after a success
 * that leaves map empty. Saved records let a system restart with a null intent resume pending
 * downloads.
 */
package predictor.calendar.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.util.ImageUtil;
import predictor.util.MD5;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class DownloadApkService extends Service {
	private NotificationManager notificationManager;
	/**
	 * Downloads in progress, keyed by URL; a URL already present is not started again.
	 */
	private Map<String, DownloadInfo> map = new HashMap<String, DownloadInfo>();
	/**
	 * Name of the SharedPreferences file where each pending download is stored as JSON under its
	 * URL.
	 */
	private static final String downloadInfoFile = "downloadInfoFile";

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// From Android O notifications need a channel; the startForeground and stopForeground pair
		// puts the service in the foreground and at once leaves it, removing that notification.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(
					"DownloadApkService", "更新下载",
					NotificationManager.IMPORTANCE_LOW);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
			Notification notification = new Notification.Builder(
					getApplicationContext(),
					"DownloadApkService").build();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				startForeground(10101, notification,
						ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
			} else {
				startForeground(10101, notification);
			}
			stopForeground(true);

		}
	}

	@Override
	public int onStartCommand(Intent intent, int flag, int startId) {
		if (intent == null) {
			// restarted by the system: resume the downloads saved earlier
			map.clear();
			map.putAll(getDownloadInfo());
			for (Map.Entry<String, DownloadInfo> entry : map.entrySet()) {
				startDownloadThread(entry.getValue());
			}
		} else {
			// A URL already in map is ignored, so repeated starts for the same download do not
			// spawn a second thread.
			DownloadInfo downloadInfo = (DownloadInfo) intent
					.getSerializableExtra("downloadInfo");
			if (map.get(downloadInfo.url) == null) {
				saveDownloadInfo(downloadInfo);
				map.put(downloadInfo.url, downloadInfo);
				startDownloadThread(downloadInfo);
			}
		}
		// START_REDELIVER_INTENT asks the system to restart the service and deliver the last
		// intent again if the process is killed.
		return START_REDELIVER_INTENT;
	}

	/**
	 * Runs startDownload on a new thread, so the icon loading and the DownloadTask call stay off
	 * the caller's thread.
	 */
	private void startDownloadThread(final DownloadInfo downloadInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				startDownload(downloadInfo);
			}
		}).start();
	}

	private void startDownload(final DownloadInfo downloadInfo) {
		final int notifyId = getNotifyId(downloadInfo.url);
		Bitmap bitmap = null;
		try {
			// icon is either a drawable resource id written as digits or an image address; any
			// exception or null result falls back to icon_jili.
			if (isInt(downloadInfo.icon)) {
				bitmap = BitmapFactory.decodeResource(getResources(),
						Integer.parseInt(downloadInfo.icon));
			} else {
				bitmap = ImageUtil.loadImageSync(downloadInfo.icon);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.icon_jili);
		}
		final Notification notification = getNotification(notifyId, downloadInfo.title,
				downloadInfo.content, R.drawable.icon_jili, bitmap);
		// contentView is the RemoteViews built by getRemoteViews; the callbacks below change it in
		// place and post the same notification again under notifyId.
		final RemoteViews remoteViews = notification.contentView;
		DownloadTask.startDownload(this, downloadInfo.url, "apk",
				new DownloadTask.DownloadListener() {
					@Override
					public void onWaiting() {
					}

					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						// Removes both the saved record and the map entry before installing.
						deleteDownloadInfo(downloadInfo);
						notificationManager.cancel(notifyId);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						// From Android N a FileProvider content URI with read permission granted
						// replaces the plain file URI for the installer.
						intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
										? FileProvider.getUriForFile(DownloadApkService.this, getPackageName() + ".fileProvider", file) : Uri.fromFile(file),
								"application/vnd.android.package-archive");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
						startActivity(intent);
						// The service stops itself only when no other download is left in map.
						if (map.size() <= 0) {
							stopSelf();
						}
					}

					@Override
					public void onRetry(int retryCount) {
					}

					@Override
					public void onProgress(long tm, long ts, long speed) {
						// Updates stop once the URL has left map, e.g. after onError.
						if (map.get(downloadInfo.url) == null) {
							return;
						}
						// progress is ts*100/tm in whole percent, e.g. ts 5242880 and tm 20971520
						// give 25.
						int progress = (int) (ts * 100L / tm);
						DecimalFormat df = new DecimalFormat("0.00");
						// Shows received and total size in MB with two decimals, e.g.
						// 5.00MB/20.00MB; a negative total is shown as 0.
						String str = df.format(ts / 1024.0F / 1024.0F)
								+ "MB/"
								+ df.format((tm < 0 ? 0 : tm) / 1024.0F / 1024.0F)
								+ "MB";
						remoteViews
								.setProgressBar(R.id.downloadFile_pb, 100, progress, false);
						// Integer division by 1024, e.g. a speed of 153600 shows as 150KB/s.
						remoteViews.setTextViewText(R.id.speed, speed / 1024 + "KB/s");
						remoteViews.setTextViewText(R.id.progress, str);
						remoteViews.setViewVisibility(R.id.resume_download, View.GONE);
						remoteViews.setViewVisibility(R.id.speed, View.VISIBLE);
						notification.contentView = remoteViews;
						notificationManager.notify(notifyId, notification);
					}

					@Override
					public void onError(int errorCode) {
						// The saved record is kept, so a later system restart can resume this
						// download.
						map.remove(downloadInfo.url);
						// With a network the failure is treated as final and the notification
						// cleared; without one a resume hint replaces the speed and a watcher
						// thread waits for connectivity.
						if (NetworkDetectorUtil
								.isNetworkConnected(DownloadApkService.this)) {
							notificationManager.cancel(notifyId);
						} else {
							remoteViews.setViewVisibility(R.id.resume_download,
									View.VISIBLE);
							remoteViews.setViewVisibility(R.id.speed, View.GONE);
							notification.contentView = remoteViews;
							notificationManager.notify(notifyId, notification);
							// wait for the network to come back, then restart the download
							new Thread(new Runnable() {
								@Override
								public void run() {
									while (true) {
										try {
											// Checks once per second; an interrupt is only logged
											// and polling goes on.
											Thread.sleep(1000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										if (NetworkDetectorUtil
												.isNetworkConnected(DownloadApkService.this)) {
											break;
										}
									}
									// Stops the service, then starts it again with the same
									// DownloadInfo, so onStartCommand finds the URL absent from
									// map and restarts the download.
									stopSelf();
									Intent intent = new Intent(DownloadApkService.this,
											DownloadApkService.class);
									intent.putExtra("downloadInfo", downloadInfo);
									startService(intent);
								}
							}).start();
						}
					}

				});

	}

	/**
	 * True only when the whole string parses as an int; null or text with letters gives false.
	 */
	private boolean isInt(String str) {
		boolean isInt = false;
		try {
			Integer.parseInt(str);
			isInt = true;
		} catch (Exception e) {
		}
		return isInt;
	}

	// notification id built from the last 8 digits of the url's MD5
	private int getNotifyId(String key) {
		// Strips letters from the digest string and left-pads with zeros so at least 8 digits
		// remain; e.g. remaining digits "123" become "00000000123", whose last 8 digits give 123.
		key = "00000000" + MD5.getMD5(key).replaceAll("[a-zA-Z]", "");
		return Integer.parseInt(key.substring(key.length() - 8, key.length()));
	}

	private Notification getNotification(int notifyId, String ticker,
			String title, int icon, Bitmap largeIcon) {
		// Uses the channel created in onCreate; notifyId as the PendingIntent request code keeps
		// each download's intent distinct, and ticker, title and text pass through
		// MyUtil.TranslateChar.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DownloadApkService");
		builder.setContentTitle(MyUtil.TranslateChar(ticker, this))
				.setContentText(MyUtil.TranslateChar(title, this))
				.setContentIntent(
						PendingIntent.getActivity(
								this,
								notifyId,
								new Intent(),
								Build.VERSION.SDK_INT>=Build.VERSION_CODES.S? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
				.setTicker(MyUtil.TranslateChar(ticker, this))
				.setWhen(System.currentTimeMillis()).setAutoCancel(true)
				.setOngoing(false).setLargeIcon(largeIcon);
		builder.setSmallIcon(icon);
		// The custom layout replaces the standard content, and it is this contentView the download
		// callbacks update.
		builder.setContent(getRemoteViews(this, title, icon, largeIcon));
		return builder.build();
	}

	private RemoteViews getRemoteViews(Context context, String title, int icon,
			Bitmap largeIcon) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.downloadfile_layout);
		remoteViews.setProgressBar(R.id.downloadFile_pb, 100, 0, false);
		remoteViews.setViewVisibility(R.id.resume_download, View.GONE);
		remoteViews.setTextViewText(R.id.content, title);
		// A failure to set the icon bitmap is logged and the view is still returned.
		try{
			remoteViews.setImageViewBitmap(R.id.icon, largeIcon);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return remoteViews;
	}

	public void saveDownloadInfo(DownloadInfo downloadInfo) {
		SharedPreferences sharedPreferences = getSharedPreferences(
				downloadInfoFile, MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(downloadInfo.url, downloadInfo.toJson());
		// commit writes synchronously, so the record is stored before the download thread starts.
		editor.commit();
	}

	public Map<String, DownloadInfo> getDownloadInfo() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				downloadInfoFile, MODE_MULTI_PROCESS);
		Map<String, DownloadInfo> map = new HashMap<String, DownloadInfo>();
		// Every stored value is a JSON string from toJson, and each is keyed in the result by the
		// url parsed from it.
		for (Map.Entry<String, ?> item : sharedPreferences.getAll().entrySet()) {
			DownloadInfo info = new DownloadInfo();
			info.fromJson((String) item.getValue());
			map.put(info.url, info);
		}
		return map;
	}

	public void deleteDownloadInfo(DownloadInfo downloadInfo) {
		SharedPreferences sharedPreferences = getSharedPreferences(
				downloadInfoFile, MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(downloadInfo.url);
		editor.commit();
		if (map != null) {
			map.remove(downloadInfo.url);
		}
	}

	private boolean requestReadWrite(Activity activity) {
		return true;
	}

	/**
	 * When pkgName is already installed, asks for confirmation before moving on to the network
	 * check; otherwise moves on at once.
	 */
	public static void run(final Activity activity,
			final String dialogTitle,
			final String dialogContent, final String title,
			final String content, final String url, final String icon, String pkgName) {
		if(MyUtil.checkPackage(activity, pkgName)) {
			new AlertDialog.Builder(activity)
					.setTitle(MyUtil.TranslateChar("提示", activity))
					.setMessage(
							MyUtil.TranslateChar("此应用已经安装，是否重新下载安装？",
									activity))
					.setPositiveButton(MyUtil.TranslateChar("确定", activity),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
																		int which) {
									run(activity, dialogTitle,
											dialogContent, title, content, url, icon);
								}
							})
					.setNegativeButton(MyUtil.TranslateChar("取消", activity),
							null).create().show();
		}else {
			run(activity, dialogTitle,
					dialogContent, title, content, url, icon);
		}
	}
	public static void run(final Activity activity,
			final String dialogTitle,
			final String dialogContent, final String title,
			final String content, final String url, final String icon) {
		// On Wi-Fi the download starts with no prompt; on any other network the dialog's OK button
		// must be pressed first.
		if(NetworkDetectorUtil.getNetworkType(activity)== ConnectivityManager.TYPE_WIFI) {
			run(activity, title,
					content, url, icon);
			Toast.makeText(activity, MyUtil.TranslateChar("开始下载...", activity), Toast.LENGTH_SHORT).show();

		}else {
			new AlertDialog.Builder(activity).setTitle(MyUtil.TranslateChar(dialogTitle, activity))
					.setMessage(MyUtil.TranslateChar(dialogContent, activity))
					.setPositiveButton(MyUtil.TranslateChar("确定", activity), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									run(activity, title,
											content, url, icon);
									Toast.makeText(activity, MyUtil.TranslateChar("开始下载...", activity), Toast.LENGTH_SHORT).show();
								}
							}).setNegativeButton(MyUtil.TranslateChar("取消", activity), null).create().show();

		}
	}
	/**
	 * Packs the fields into a DownloadInfo and starts the service; the service, not this call,
	 * ignores a URL that is already downloading.
	 */
	public static void run(final Context activity, final String title,
			final String content, final String url, final String icon) {
		Intent intent = new Intent(activity, DownloadApkService.class);
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.title = title;
		downloadInfo.content = content;
		downloadInfo.url = url;
		downloadInfo.icon = icon;
		intent.putExtra("downloadInfo", downloadInfo);
		activity.startService(intent);
	}

	/**
	 * Serializable so it can travel as an Intent extra, and convertible to JSON for storage in
	 * SharedPreferences.
	 */
	public static class DownloadInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String content;
		public String url;
		public String icon;

		/**
		 * Missing keys become empty strings through optString; invalid JSON is logged and leaves
		 * the fields unchanged.
		 */
		public void fromJson(String json) {
			try {
				JSONObject jo = new JSONObject(json);
				title = jo.optString("title");
				content = jo.optString("content");
				url = jo.optString("url");
				icon = jo.optString("icon");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Returns null if building the JSON fails.
		 */
		public String toJson() {
			String json = null;
			try {
				JSONObject jo = new JSONObject();
				jo.put("title", title);
				jo.put("content", content);
				jo.put("url", url);
				jo.put("icon", icon);
				json = jo.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return json;
		}
	}
}
