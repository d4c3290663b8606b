/*
 * Checks a remote XML feed for a newer app version and offers the update. The constructor starts
 * the check at once. A background thread fetches and SAX-parses the feed into updateInfo, then
 * posts the outcome to the main thread. That step compares version codes, shows toasts or a
 * dialog, and clears the shared static thread field. Manual checks (isAuto false) show progress
 * and every outcome. Automatic checks stay silent unless a newer version exists that the user has
 * not chosen to ignore, a choice kept in SharedPreferences.
 */
package predictor.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import predictor.util.Utilities;
import predictor.utilies.Internet;

public class UpdateUtil
{
    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Shared by all instances, so only one check runs at a time. It is reset to null only in the
     * main-thread callback after the result is handled.
     */
    private static Thread thread;
    private boolean isAuto;

    private UpdateInfo updateInfo;
    private int versionCode;

    private final static String file_name = "UpdateCode";
    private static String updateCode = "updateCode";
    /**
     * Set to true when a newer version is found, whether or not the dialog can be shown. Nothing
     * in this class resets it.
     */
    public static boolean isCanUpdate=false;

    public UpdateUtil(Context context, boolean isAuto)
    {
        this.isAuto = isAuto;
        this.context = context;
        this.versionCode = Utilities.GetVersionCode(context);
        checkUpdate();
    }

    private void checkUpdate()
    {
        // With no connection, manual checks show a network error toast and automatic checks do
        // nothing.
        if (NetworkDetectorUtil.isNetworkConnected(context))
        {
            String url = "http://update.example/xmlsource/UpdateInfo.aspx?" +
                    "AppKey=" + context.getPackageName();
            checkUpdate(url);
        } else
        {
            if (!isAuto)
                Toast.makeText(context, MyUtil.TranslateChar("网络异常", context), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns at once if another check is in progress, so a second call shows neither a dialog nor
     * a toast.
     */
    private void checkUpdate(final String url)
    {
        if (thread != null)//若已经有线程在检查更新，则不必新开线程
            return;
        System.out.println("======" + url);
        if (!isAuto)
        {
            // The dialog can be dismissed by touching outside it; the check continues regardless.
            progressDialog = ProgressDialog.show(context, null, MyUtil.TranslateChar("正在检查更新...", context));
            progressDialog.setCanceledOnTouchOutside(true);
        }
        thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Thread.sleep(500);
                    String content = Internet.GetStringFromServer(url, context);
                    SAXParserFactory factory = SAXParserFactory.newInstance();
                    // 不解析外部实体
                    try
                    {
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (Exception e)
                    {
                    }
                    SAXParser parser = factory.newSAXParser();
                    // A fresh object per check. Each Item element overwrites its fields, so the
                    // last Item wins.
                    updateInfo = new UpdateInfo();
                    parser.parse(new ByteArrayInputStream(content.getBytes()), new DefaultHandler()
                    {
                        @Override
                        public void startElement(String uri, String localName, String qName, Attributes attributes)
                                throws SAXException
                        {
                            super.startElement(uri, localName, qName, attributes);
                            if (localName.equalsIgnoreCase("Item"))
                            {
                                try
                                {
                                    updateInfo.name = attributes.getValue("Name");
                                } catch (Exception e)
                                {
                                }
                                try
                                {
                                    // A missing or non-numeric VersionCode leaves 0, which the
                                    // later comparison treats as not newer than any installed code
                                    // of 0 or more.
                                    updateInfo.versionCode = Integer.parseInt(attributes.getValue("VersionCode"));
                                } catch (Exception e)
                                {
                                }
                                try
                                {
                                    updateInfo.url = attributes.getValue("Url");
                                } catch (Exception e)
                                {
                                }
                                try
                                {
                                    // '#' in Content becomes a line break in the dialog text. A
                                    // missing Content attribute leaves content null.
                                    updateInfo.content = attributes.getValue("Content").replace("#", "\n");
                                } catch (Exception e)
                                {
                                }
                            }
                        }
                    });

                } catch (Exception e)
                {
                    e.printStackTrace();
                    // Null signals failure (fetch, null content or parse error), which the
                    // main-thread callback reports as a network error.
                    updateInfo = null;
                }
                // Toasts and dialogs must be shown on the UI thread, so the outcome is posted to
                // the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (updateInfo == null)
                        {
                            if (!isAuto)
                                Toast.makeText(context, MyUtil.TranslateChar("网络异常", context), Toast.LENGTH_SHORT).show();
                        } else if (versionCode >= updateInfo.versionCode)
                        {
                            if (!isAuto)
                                Toast.makeText(context, MyUtil.TranslateChar("当前已经是最新版本", context), Toast.LENGTH_SHORT).show();
                        } else
                        {
                            if (!isAuto)
                            {
                                showHint();
                            } else
                            {//自动的话，判断是否忽略了此更新
                                // After the user picks ignore for 121, automatic checks skip 121
                                // but still prompt for 122; manual checks always prompt.
                                if (getIgnoreUpdateCode(context) != updateInfo.versionCode)
                                {
                                    showHint();
                                }
                            }
                        }
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        // Cleared last, after the dialog or toast, which lets the next check
                        // start.
                        thread = null;
                    }
                });

            }
        });
        thread.start();

    }

    /**
     * Returns before building the dialog if the Activity is finishing, because showing a window
     * for it would fail.
     */
    private void showHint()
    {
        Log.e("showHint","showHint");
        isCanUpdate=true;
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        new AlertDialog.Builder(context)
                .setTitle(MyUtil.TranslateChar("更新提示", context))
                .setMessage(MyUtil.TranslateChar(updateInfo.content, context))
                .setPositiveButton(MyUtil.TranslateChar("更新", context), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        startUpdate();
                    }
                }).setNegativeButton(MyUtil.TranslateChar("取消", context), null)
                .setNeutralButton("忽略", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Stores the server version code as ignored; only automatic checks consult
                        // it.
                        setIgnoreUpdateCode(context, updateInfo.versionCode);
                    }
                }).create().show();
    }


    /**
     * Opens the market page for this package when the feed gave no URL; otherwise hands the URL to
     * DownloadApkService.
     */
    private void startUpdate()
    {
        if (updateInfo.url == null || updateInfo.url.trim().equals(""))
        {//若无地址
            try
            {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非主界面启动必须有这句话
                context.startActivity(intent);
            } catch (Exception e)
            {
                e.printStackTrace();
                // Reached when no activity can handle the market URI or startActivity throws.
                Toast.makeText(context, MyUtil.TranslateChar("手机上没有安装应用市场", context), Toast.LENGTH_SHORT).show();
            }

        } else
        {
            DownloadApkService.run(context, "正在更新...", "正在更新...", updateInfo.url, "2131233331");
        }
    }

    /**
     * Returns 0 when nothing has been ignored yet.
     */
    private int getIgnoreUpdateCode(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, android.content.Context.MODE_PRIVATE);
        return sharedPreferences.getInt(updateCode, 0);
    }

    private void setIgnoreUpdateCode(Context context, int code)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(updateCode, code);
        // commit writes synchronously on the calling thread, here the UI thread from the dialog
        // click.
        editor.commit();
    }

    /**
     * Holds the values parsed from the Item element. appKey is never assigned in this class.
     */
    public static class UpdateInfo
    {
        public String appKey;
        public int versionCode;
        public String name;
        public String content;
        public String url;

    }

}
