/*
 * Downloads a remote image as a Bitmap, and saves bitmaps to the device album once storage
 * permissions are granted. getHttpBitmap blocks on the network and returns null on a malformed URL
 * or an I/O failure. saveBitmap checks the permissions, requests them, and saves through
 * IOUtils.addBitmapToAlbum. On the UI thread it then shows a success toast and tries to open
 * another app's launcher screen. saveBitmap2 may first show DialogFragmentPermissions for
 * "storage", then continues to getPermission, which saves without opening any app. The context
 * must be a FragmentActivity, or the casts fail.
 */
package predictor.calendar.ui.pond.gif;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.util.IOUtils;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

public class ImgUtils {
    private Context context;
    /**
     * One static pair of storage permissions, shared by every instance and checked by both save
     * paths.
     */
    private static String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public ImgUtils(Context context) {
        this.context = context;
    }

    /**
     * 功能：根据URL来获取Bitmap图片
     * 注意：1、在manifest中加入使用网络的权限
     * 2、要等待网络接入成功后才能进行下载图片
     * 3、要在一个子线程中接收图片，因为在网络下载是一个耗时的过程，不然可能会引起异常
     * @return Bitmap
     */

    public Bitmap getHttpBitmap(String url) {
        // Stays null when decodeStream cannot decode the stream or any exception is caught, so
        // callers must handle a null result.
        Bitmap bitmap = null;
        try {
            //获得该url的连接
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            //获取流
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public void saveBitmap(final Context context, final Bitmap bitmap) {
        // If any permission check returns false, the method returns quietly: nothing is requested,
        // nothing is saved and no message is shown.
        for (String per : permission) {
            if (!PermissionUtils.IsShowPermissions(context, per)) {//开启前检测权限
                return;
            }
        }
        PermissionUtils.requestPermissions((FragmentActivity) context, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean success) {
                if (!success) {
                    return;
                }
                try {
                    // If the save throws, the success toast and app launch are skipped and the
                    // catch below reports the failure.
                    IOUtils.addBitmapToAlbum(context, bitmap);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
                            Toast.makeText(context, MyUtil.TranslateChar("保存成功", context), Toast.LENGTH_SHORT).show();
                            try {
                                // An explicit component plus FLAG_ACTIVITY_NEW_TASK opens that
                                // app's launcher activity. If the app is not installed,
                                // ActivityNotFoundException is caught and a toast asks the user to
                                // install it.
                                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                ComponentName cn = new ComponentName(WECHAT_PACKAGE_NAME, WECHAT_PACKAGE_NAME + ".ui.LauncherUI");
                                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                launchIntent.setComponent(cn);
                                context.startActivity(launchIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, MyUtil.TranslateChar("检查到您手机没有安装微信，请安装后使用该功能", context), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so the
                    // log call gets a non-null string.
                    Log.e("图片保存失败：", String.valueOf(e.getMessage()));
                    ToastUtil.makeText(context, "保存失败", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void saveBitmap2(final Context context, final Bitmap bitmap) {
        // getIsShow decides whether the explanatory storage dialog comes first. Without it, the
        // code goes straight to the permission step.
        if (DialogFragmentPermissions.getIsShow(context, "storage")){
            DialogFragmentPermissions permissions = DialogFragmentPermissions.getInstance("storage");
            permissions.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                @Override
                public void onClick(boolean agree) {
                    // Declining in the dialog ends the flow with no save and no message.
                    if (agree){
                        getPermission(bitmap);
                    }
                }
            });
            permissions.show(((FragmentActivity)context).getSupportFragmentManager(),"");
        }else {
            getPermission(bitmap);
        }
    }

    private void getPermission(Bitmap bitmap){
        for (String per : permission) {
            // This uses the context field set in the constructor, not the context argument passed
            // to saveBitmap2, so both must refer to a usable activity.
            if (!PermissionUtils.IsShowPermissions(context, per)) {//开启前检测权限
                return;
            }
        }
        PermissionUtils.requestPermissions((FragmentActivity) context, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean success) {
                if (!success) {
                    return;
                }
                try {
                    // Same save path as saveBitmap, except that after the success toast no other
                    // app is opened.
                    IOUtils.addBitmapToAlbum(context, bitmap);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, MyUtil.TranslateChar("保存成功", context), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    Log.e("图片保存失败：", String.valueOf(e.getMessage()));
                    ToastUtil.makeText(context, "保存失败", Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
