/*
 * Wraps runtime permission handling. requestPermissions asks through PermissionX, and each denied
 * permission gets a timestamp in a private SharedPreferences file via setIsShowPermissions.
 * IsShowPermissions later reads that timestamp. Within two days of a denial, if the permission is
 * still not held, it returns false, and for camera, audio or storage it first shows
 * tipsToSetting's dialog pointing the user to settings. jumpToSetting opens a vendor-specific
 * permission screen and falls back to the standard app details page.
 */
package predictor.util.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.logo.SplashActivity;

public class PermissionUtils {

    private static String TAG = PermissionUtils.class.getSimpleName();

    private static int permissionSum = 0;
    private static int enterPermissionSum = 0;

    /**
     * Static, so every requestPermissions result writes to the same field.
     */
    private static String permissionName = "";

    /**
     * SharedPreferences file in which each permission name maps to the time of its last denial, or
     * to 0 once it is marked OK.
     */
    private final static String PERMISSIONS = "permissions_config";
    /**
     * Two days in milliseconds: 2*24*60*60*1000 = 172,800,000.
     */
    private final static long permissionShowTime =  2 * 24 * 60 * 60 * 1000l;

    public interface onPermissionInterface {
        void onCompleted(boolean isAllPermissions);
    }

    /**
     * The callback may be null, so both success paths check it before reporting true.
     */
    public static void requestPermissions(FragmentActivity fm, String[] perName,
                                          boolean isCheckFile, onPermissionInterface callback) {
        PermissionX.init(fm)
                .permissions(perName)
                .explainReasonBeforeRequest()
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // When everything is granted, no timestamps are touched, so earlier denial
                        // records stay in place.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onCompleted(true);
                            }
                            return;
                        }
                        permissionName = "";
                        for (String item : deniedList) {
                            // READ_PHONE_STATE is kept out of permissionName but still
                            // timestamped. If only it is denied, permissionName stays empty and
                            // the callback gets true.
                            if (!item.equals(Manifest.permission.READ_PHONE_STATE)) {
                                permissionName += item;
                            }
                            setIsShowPermissions(item, false);
                        }
                        // permissionName is cleared before the loop, so only denials from this
                        // call count here.
                        if (TextUtils.isEmpty(permissionName)) {
                            if (callback != null) {
                                callback.onCompleted(true);
                            }
                        } else {
                            // After a real denial, only SplashActivity callers are told false;
                            // other activities get no callback at all.
                            if (fm instanceof SplashActivity) {
                                callback.onCompleted(false);
                            }
                        }
                    }
                });
    }

    /**
     * Starts at true, so below API 23 or when the package lookup throws, the permission counts as
     * held.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        boolean result = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Apps targeting 23 or higher use the plain runtime check; older targets go
                // through PermissionChecker, which also consults app-ops for apps on the legacy
                // permission model.
                if (packageInfo.applicationInfo.targetSdkVersion >= 23) {
                    result = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                } else {
                    result = PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when the caller may go ahead and request per, that is, when its last denial is
     * older than two days or it is already granted.
     */
    public static boolean IsShowPermissions(final Context context, String per) {
        boolean isTimeOut = false;
        boolean isHave = false;

        SharedPreferences preferences =  AcApp.getInstance().getSharedPreferences(PERMISSIONS, Context.MODE_PRIVATE);
        // A permission never recorded, or reset to 0, reads as 0, so now - 0 far exceeds two days
        // and it counts as timed out.
        long show = preferences.getLong(per, 0L);
        long now = System.currentTimeMillis();

        // Example: a denial one day ago gives 86,400,000, which is not above 172,800,000, so
        // isTimeOut stays false.
        if (now - show > permissionShowTime)
            isTimeOut = true;
        isHave = checkSelfPermission(AcApp.getInstance(), per);
        if(!isTimeOut && !isHave){
            if (per.equals(Manifest.permission.CAMERA)) {
                tipsToSetting(context, "拍照");
            } else if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                tipsToSetting(context, "录音");
            } else if (per.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || per.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                tipsToSetting(context, "存储");
            }
            // Other permissions, such as location or phone state, return false here without any
            // dialog.
            return false;
        }
        return true;
    }

    /**
     * per is the display word inserted twice into the message. The negative button only closes the
     * dialog. context must be able to host a dialog, such as an activity.
     */
    public static void tipsToSetting(final Context context, String per) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("缺少权限");
        dialog.setMessage("您已经拒绝" + per + "权限，如果您还想使用此功能，可以手动前往设置页面打开" + per + "权限。");
        dialog.setPositiveButton("前往设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                jumpToSetting(context);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    /**
     * Each vendor branch passes the app's package name as an extra. If startActivity throws, for
     * example because that screen is absent on the device, the catch opens the standard app
     * details page instead.
     */
    public static void jumpToSetting(final Context context) {
        try {
            if (RomUtils.isEmui()) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", "predictor.calendar");
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (RomUtils.isFlyme()) {
                // The Flyme and MIUI intents set no FLAG_ACTIVITY_NEW_TASK, so from a non-activity
                // context startActivity throws and the catch fallback takes over.
                Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("packageName", "predictor.calendar");
                context.startActivity(intent);
            } else if (RomUtils.isMiui()) {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", "predictor.calendar");
                context.startActivity(intent);
            } else if (RomUtils.isOppo()) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", "predictor.calendar");
                ComponentName comp = new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionGroupsActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (RomUtils.isVivo()) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", "predictor.calendar");
                ComponentName comp = new ComponentName("com.android.permissioncontroller", "com.android.permissioncontroller.permission.ui.ManagePermissionsActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else {
                // For any other ROM, opens the system app details screen, addressed by a package:
                // URI built from the running package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * isOk false records the current time as the denial moment; true resets the entry to 0, which
     * IsShowPermissions treats as timed out.
     */
    public static void setIsShowPermissions(String per, boolean isOk){
        SharedPreferences preferences =  AcApp.getInstance().getSharedPreferences(PERMISSIONS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(!isOk)
            editor.putLong(per, System.currentTimeMillis());
        else
            editor.putLong(per, 0);
        // commit writes synchronously, so a read right after this call sees the new value.
        editor.commit();
    }
}
