/*
 * Asks the user for external-storage read and write permission from a bare activity and reports
 * the combined outcome to a static callback. The caller must register the callback with
 * setOnRequestPermissionsResult before starting the activity. onCreate posts the request to the
 * main looper. onRequestPermissionsResult then reduces the grant array to one boolean, calls the
 * callback, clears it and finishes.
 */
package predictor.calendar.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.ActivityCompat;

/**
 * 申请权限
 */

public class AcRequestPermission extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /*请求识别码*/
    private static final int REQUEST_READ_WRITE = 1;
    /**
     * Static so it can be registered before the activity instance exists; it is set to null after
     * one result, so each registration is answered at most once.
     */
    private static OnRequestPermissionsResult onRequestPermissionsResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //用Handler和Post内Runnable对象，则Runnable内代码就会被放到主线程执行
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        requestReadWrite();
                    }
                }
        );
    }

    public void requestReadWrite(){
        //申请读写外部存储的权限
        String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE,REQUEST_READ_WRITE);
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /*判断权限是否开启*/
        boolean isGranted = true;
        // Any entry other than PERMISSION_GRANTED makes the result false; for example, read
        // granted with write denied gives false.
        for(int result: grantResults){
            if(result!= PackageManager.PERMISSION_GRANTED){
                isGranted = false;
            }
        }

        if(onRequestPermissionsResult!=null)
            onRequestPermissionsResult.onResult(isGranted);

        // Cleared before finish, so a later launch without a new registration reports to nobody.
        onRequestPermissionsResult = null;
        finish();
    }
    public interface OnRequestPermissionsResult{
        void onResult(boolean isGranted);
    }


    public static void setOnRequestPermissionsResult(OnRequestPermissionsResult onRequestPermissionsResult) {
        AcRequestPermission.onRequestPermissionsResult = onRequestPermissionsResult;
    }
}
