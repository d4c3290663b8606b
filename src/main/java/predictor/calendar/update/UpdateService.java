/*
 * Checks a server for a newer build of this app and offers it in a dialog shown over other apps.
 * run() starts the service with an isAuto flag, and onStartCommand stores it. checkUpdate tests
 * the network, then fetches an XML description on a worker thread and parses the Item element's
 * attributes into updateInfo. showAlert posts to the main thread, compares version codes and calls
 * showHint, whose buttons either call startUpdate (app market or DownloadApkService) or record the
 * version as ignored. isAuto silences the error and up-to-date toasts and turns on the
 * ignored-version filter. The service stops itself after each check.
 */
package predictor.calendar.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.download.DownloadApkService;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Internet;
import predictor.utilies.Utilities;

public class UpdateService extends Service {

	// 缓存文件和字段
	private static String file_name = "UpdateCode";
	private static String updateCode = "updateCode";

	/**
	 * Set on each start and read by the worker thread and by the main-thread callbacks.
	 */
	private boolean isAuto;
	/**
	 * Replaced on every check, and the dialog buttons read it later.
	 */
	private UpdateInfo updateInfo;

	public static class UpdateInfo {
		public String name;
		public String url;
		public String appKey;
		public int versionCode;
		public String content;
	}

	/**
	 * @param isAuto
	 *            是否自动检测
	 */
	public static void run(Context context, boolean isAuto) {
		Intent updateIntent = new Intent(context, UpdateService.class);
		updateIntent.putExtra("isAuto", isAuto);
		context.startService(updateIntent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_NOT_STICKY means a killed service is not restarted, so a check lost that way is
		// simply dropped.
		isAuto = intent.getBooleanExtra("isAuto", false);
		checkUpdate();
		return START_NOT_STICKY;
	}

	/**
	 * 检测更新
	 */
	private void checkUpdate() {
		// 检测网络情况
		if (NetworkDetectorUtil.isNetworkConnected(this)) {
			// The package name is appended as the app key so the server knows which app's version
			// to return.
			String url = "http://www.update-host.example:8997/xmlsource/UpdateInfo.aspx?AppKey=";
			url += getPackageName();// 获取最新的版本信息
			checkUpdate(url);
		} else {
			if (!isAuto) {
				Toast.makeText(this, MyUtil.TranslateChar("网络异常", this), Toast.LENGTH_SHORT).show();
			}
			// Without a network nothing is fetched, and only a manual check tells the user.
			stopService(new Intent(this, UpdateService.class));
		}
	}

	/**
	 * 获得网络上APP最新的信息
	 */
	private void checkUpdate(final String url) {
		System.out.println("======update:" + url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String string = Internet.GetStringFromServer(url, UpdateService.this);
					// 使用SAX解析方式
					SAXParserFactory spfactory = SAXParserFactory.newInstance();
					// 不解析外部实体
					try {
						spfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					} catch (Exception e) {
					}
					try {
						spfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					} catch (Exception e) {
					}
					SAXParser parser = spfactory.newSAXParser();
					// Fields left unset keep their defaults: versionCode 0 and the strings null.
					updateInfo = new UpdateInfo();
					// 解析XML数据
					parser.parse(new ByteArrayInputStream(string.getBytes()), new DefaultHandler() {
						@Override
						public void startElement(String uri, String localName, String qName,
								Attributes attributes) throws SAXException {
							super.startElement(uri, localName, qName, attributes);
							if (localName.equalsIgnoreCase("Item")) {
								// Each attribute is read in its own try, so a missing or bad one
								// leaves only that field unset; VersionCode "abc" leaves 0. If
								// several Item elements occur, the last one's values win.
								try {
									updateInfo.name = attributes.getValue("Name");
								} catch (Exception e) {
								}
								try {
									updateInfo.versionCode = Integer.parseInt(attributes
											.getValue("VersionCode"));
								} catch (Exception e) {
								}
								try {
									updateInfo.url = attributes.getValue("Url");
								} catch (Exception e) {
								}
								try {
									// '#' marks line breaks in the content, so "a#b" becomes two
									// lines. A missing Content throws and leaves content null.
									updateInfo.content = attributes.getValue("Content").replace("#",
											"\n");
								} catch (Exception e) {
								}
							}
						}
					});
				} catch (Exception e) {
					// A fetch or parse failure ends the check. The toast is posted to the main
					// looper because this code runs on the worker thread.
					e.printStackTrace();
					if (!isAuto) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(UpdateService.this, MyUtil.TranslateChar("网络异常", UpdateService.this),
										Toast.LENGTH_SHORT).show();
							}
						});
					}
					stopService(new Intent(UpdateService.this, UpdateService.class));
					return;
				}

                // 弹窗提示界面更新
                if (isAuto) {// 自动更新，如果没有设置不提示
                    // The stored ignored code defaults to 0. With 25 ignored and 25 on the server
                    // no dialog appears, while 26 shows it.
                    if (getUpdateCode(UpdateService.this) != updateInfo.versionCode) {
                        showAlert();
                    }
                } else {// 手动更新，直接提示
                    showAlert();
                }
				// The alert runnable is already posted, so stopping here does not cancel it.
				stopService(new Intent(UpdateService.this, UpdateService.class));
			}
		}).start();

	}

	/**
	 * 弹窗提示界面更新
	 */
	private void showAlert() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Installed 30 against server 30 counts as current; the dialog appears only when
				// the server code is higher.
				if (Utilities.GetVersionCode(UpdateService.this) >= updateInfo.versionCode) {// 已经是最新版本
					if (!isAuto) {
						Toast.makeText(UpdateService.this, MyUtil.TranslateChar("当前已经是最新版本", UpdateService.this),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					showHint(UpdateService.this);// 显示对话框
				}
			}
		});
	}

	/**
	 * 显示对话框
	 */
	@SuppressLint("NewApi")
	private void showHint(final Context context) {
		AlertDialog.Builder builder = null;
		// The device-default light theme is used on API 14 and up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else {
			builder = new AlertDialog.Builder(context);
		}

		AlertDialog alertDialog = builder
				.setTitle(MyUtil.TranslateChar("更新提示", context))
				.setMessage(MyUtil.TranslateChar(updateInfo.content, context))
				.setPositiveButton(MyUtil.TranslateChar("更新", context),
						new DialogInterface.OnClickListener() {
                            /**
                             * 确定按钮
                             */
                            public void onClick(DialogInterface dialog, int which) {
                                startUpdate();
                            }
                        }
				)
				.setNegativeButton(MyUtil.TranslateChar("取消", context), null)
				.setNeutralButton("忽略", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Ignoring stores this version, so automatic checks skip it until the
						// server reports a different code.
						setUpdateCode(UpdateService.this, updateInfo.versionCode);
					}
				}).create();
		// The context is a Service, which has no window token, so the dialog needs a system window
		// type: an application overlay from API 26 and the older system alert type before it. Both
		// need the permission to draw over other apps.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);// 设置为系统级对话框
		} else {
			alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);// 设置为系统级对话框
		}
		// If the window cannot be added, the failure is only logged and no dialog is shown.
		try {
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动apk更新服务
	 */
	private void startUpdate() {
		// A blank URL sends the user to the app market page. NEW_TASK is required to start an
		// activity from a service.
		if ((updateInfo.url == null) || updateInfo.url.trim().equals("")) {// 跳转应用市场
			try {
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				// Reached when no activity handles the market link.
				Toast.makeText(this, MyUtil.TranslateChar("手机上没有安装应用市场", this), Toast.LENGTH_SHORT).show();
			}
		} else {// 下载更新
			String notificationTitle = "正在更新...";
			String updateTitle = "正在更新...";
			String url;
			String iconUrl = "http://p15.qhimg.com/t01ea3d672a7c7b79c8.png";
			url = updateInfo.url;
			// Otherwise DownloadApkService downloads the APK, showing the given notification title
			// and icon.
			DownloadApkService.run(this, notificationTitle, updateTitle, url, iconUrl);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Start-only, because binding is not supported.
		return null;
	}

	/**
	 * 获取已忽略的版本号，自动检测时不再提示该版本
	 */
	private int getUpdateCode(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, MODE_PRIVATE);
		return pre.getInt(updateCode, 0);
	}

	/**
	 * 保存忽略的版本号，自动检测时不再提示该版本
	 */
	private void setUpdateCode(Context c, int code) {
		SharedPreferences pre = c.getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt(updateCode, code);
		editor.commit();
	}
}
