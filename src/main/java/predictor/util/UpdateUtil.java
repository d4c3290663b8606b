/*
 * Checks a remote XML feed for a newer build of the app and, when one exists, offers to install
 * it. Construction starts the check at once: if the device is online, a background thread fetches
 * and parses the feed into an UpdateInfo, then posts to the main thread to compare its version
 * code with the installed one and show a toast or the update dialog. Auto mode shows no progress
 * or toasts and skips a version the user chose to ignore, which is kept in shared preferences. A
 * static thread field lets only one check run at a time across all instances.
 */
package predictor.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.download.DownloadApkService;
import predictor.utilies.Internet;

public class UpdateUtil {
    /**
     * Set to true once the update dialog has been built and shown; nothing in this class resets
     * it.
     */
    public static boolean isCanUpdate=false;
    /**
     * Auto checks show no progress dialog and no toasts, only the update dialog, and only for a
     * version not marked as ignored.
     */
    private boolean isAuto = false;//是否为自动检查更新
    private Context context;
    /**
     * Installed version code, read once at construction and compared with the feed's value after
     * parsing.
     */
    private int versionCode;
    /**
     * Shared by every instance: non-null while a check runs and cleared on the main thread after
     * the result is handled, so a check started meanwhile returns at once.
     */
    private static Thread thread = null;
    private ProgressDialog progressDialog;
    private UpdateInfo updateInfo;
    public UpdateUtil(Context context, boolean isAuto) {
        this.isAuto = isAuto;
        this.context = context;
        versionCode = Utilities.GetVersionCode(context);
        checkUpdate();
    }

    private void checkUpdate() {
        // Offline, a manual check reports a network error and an automatic one does nothing.
        if (NetworkDetectorUtil.isNetworkConnected(context)) {
            String url="http://ol.updates.example/xmlsource/UpdateInfo.aspx?AppKey=" + context.getPackageName();
            checkUpdate(url);
        } else if (!isAuto) {
            Toast.makeText(context, MyUtil.TranslateChar("网络异常",context), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkUpdate(final String url) {
        System.out.println("======update:" + url);
        // Returns before any dialog is shown, so only the running check's result reaches the user.
        if (thread != null) {
            return;
        }
        if (!isAuto) {
           progressDialog = ProgressDialog.show(context, null, MyUtil.TranslateChar("正在检查更新...",context));
           // Touching outside dismisses only the spinner; the check keeps running and its result
           // is still shown.
           progressDialog.setCanceledOnTouchOutside(true);
        }
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    String content = Internet.GetStringFromServer(url, context);
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    // 禁止解析外部实体
                    try {
                        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (Exception e) {
                    }
                    SAXParser parser = spf.newSAXParser();
                    // A fresh object per check; any exception in the fetch or parse below replaces
                    // it with null, which the main-thread step reports as a network error.
                    updateInfo = new UpdateInfo();
                    parser.parse(new ByteArrayInputStream(content.getBytes()), new DefaultHandler() {
                        @Override
                        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                            super.startElement(uri, localName, qName, attributes);
                            // Each Item element overwrites the fields, so with several items the
                            // last one wins. Each attribute is read in its own try, so a missing
                            // or bad one leaves that field at its default: a non-numeric
                            // VersionCode leaves 0, which an installed version of 0 or more treats
                            // as up to date.
                            if (localName.equalsIgnoreCase("Item")) {
                                try {
                                    updateInfo.name = attributes.getValue("Name");
                                } catch (Exception e) {
                                }
                                try {
                                    updateInfo.versionCode = Integer.parseInt(attributes.getValue("VersionCode"));
                                } catch (Exception e) {
                                }
                                try {
                                    updateInfo.url = attributes.getValue("Url");
                                } catch (Exception e) {
                                }
                                try {
                                    // The feed marks line breaks with '#', so "a#b" is shown as
                                    // two lines; a missing Content attribute leaves content null.
                                    updateInfo.content = attributes.getValue("Content").replace("#", "\n");
                                } catch (Exception e) {
                                }

                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    updateInfo = null;
                }
                // Toasts, dialogs and the thread reset have to run on the UI thread, so the result
                // is posted to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (updateInfo == null) {
                            if (!isAuto) {
                                Toast.makeText(context, MyUtil.TranslateChar("网络异常",context), Toast.LENGTH_SHORT).show();
                            }
                        } else if (versionCode >= updateInfo.versionCode) {
                            if (!isAuto) {
                                Toast.makeText(context, MyUtil.TranslateChar("当前已经是最新版本",context), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Example: installed 30, feed 31. A manual check always shows the
                            // dialog; an auto check shows it unless 31 was stored as ignored,
                            // where the stored default is 0.
                            if (isAuto) {
                                if(getIgnoreUpdateCode(context)!=updateInfo.versionCode){
                                    showHint();
                                }
                            } else {
                                showHint();
                            }
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Cleared only after the result is handled, which lets the next check
                        // proceed.
                        thread = null;
                    }
                });

            }
        });
        thread.start();
    }

    private void showHint() {
        isCanUpdate=true;
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle(MyUtil.TranslateChar("更新提示",context))
                .setMessage(MyUtil.TranslateChar(updateInfo.content,context))
                .setPositiveButton(MyUtil.TranslateChar("更新",context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUpdate();
                    }
                })
                .setNegativeButton(MyUtil.TranslateChar("取消",context), null)
                .setNeutralButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores this version as ignored; only later automatic checks honour it,
                        // and a higher version code shows the dialog again.
                        setIgnoreUpdateCode(context, updateInfo.versionCode);
                    }
                })
                .create();
        try {
            // Any exception from showing the dialog is printed and otherwise ignored.
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startUpdate() {
        // A non-blank Url downloads the package through DownloadApkService; a blank or missing one
        // falls back to the store listing for this package.
        if (updateInfo.url != null && !updateInfo.url.trim().equals("")) {
            DownloadApkService.run(context, "正在更新...", "正在更新...", updateInfo.url, "2131233331");
        } else {
            //应用市场
            try {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Lets the activity start from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Reached when starting the store link throws, such as when no app handles it.
                Toast.makeText(context, MyUtil.TranslateChar("手机上没有安装应用市场",context), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private static String file_name = "UpdateCode";
    private static String updateCode = "updateCode";

    /**
     * Returns 0 when no version has been ignored yet.
     */
    private int getIgnoreUpdateCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        return sp.getInt(updateCode, 0);
    }

    private void setIgnoreUpdateCode(Context context, int versionCode) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(updateCode, versionCode);
        // commit() writes synchronously on the calling thread, here the UI thread from the button
        // handler.
        editor.commit();
    }
    /**
     * Filled from one feed Item's attributes; fields that are not present stay null or 0.
     */
    public static class UpdateInfo {
        public int versionCode;
        public String content;
        public String name;
        public String appKey;
        public String url;
    }
}
