/*
 * Entry screen for the palm feature. On create it copies a bundled asset, named by
 * AcNewPalmStart.TF_OD_API_MODEL_FILE, into the app's data folder once. Its buttons either open
 * the history list or start a scan. Starting a scan goes through tipsGetPermissions, which may
 * first show an explanatory dialog, then getPermissions, which requests the camera and opens
 * AcNewPalmStart from the permission callback.
 */
package predictor.calendar.ui.new_palm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.util.FastClickUtil;
import predictor.util.permission.PermissionUtils;

public class AcNewPalmMain extends BaseActivity implements View.OnClickListener {
    private ImageView img_icon;
    private ImageView img_back;
    private TextView tv_history;
    private TextView tv_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_new_palm_main);
        setWindowStatusBarColor(Color.parseColor("#0689FF"));

        initView();

        // The copy runs synchronously on the main thread on every create, but returns at once when
        // the file already exists.
        copyDbFile(this, AcNewPalmStart.TF_OD_API_MODEL_FILE);
    }

    private void initView() {
        img_icon = findViewById(R.id.img_icon);
        img_icon.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_history = findViewById(R.id.tv_history);
        tv_history.setOnClickListener(this);
        tv_start = findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_icon:
            case R.id.tv_start:
                // Repeated quick taps are dropped so only one permission dialog or scan screen
                // opens.
                if (FastClickUtil.isFastClick()) return;
                tipsGetPermissions();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, AcNewPalmHistory.class));
                break;
        }
    }

    private void tipsGetPermissions() {
        // getIsShow with the "palm" key decides whether the explanatory dialog appears first; if
        // the user declines it (bo false), no permission is requested.
        if (DialogFragmentPermissions.getIsShow(this, "palm")) {
            DialogFragmentPermissions instance = DialogFragmentPermissions.getInstance("palm");
            instance.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                @Override
                public void onClick(boolean bo) {
                    if (bo) {
                        getPermissions();
                    }
                }
            });
            instance.show(getSupportFragmentManager(), "");
        } else {
            getPermissions();
        }
    }

    private static String[] permissions = {Manifest.permission.CAMERA};

    private void getPermissions() {
        for (final String permission : permissions) {
            // If IsShowPermissions returns false for any listed permission, the method stops
            // without requesting it or opening the scan screen.
            if (!PermissionUtils.IsShowPermissions(this, permission)) {
                return;
            }
        }

        PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean bo) {
                startActivity(new Intent(AcNewPalmMain.this, AcNewPalmStart.class));
            }
        });
    }

    private void copyDbFile(Context context, String fileName) {
        // The target is the app's data directory, and the copied file keeps the asset's name.
        String DB_PATH = "/data/data/" + context.getPackageName() + "/";
        File dbFile = new File(DB_PATH + fileName);
        File file = new File(DB_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // An existing file is never overwritten, so a changed asset is not recopied over an
        // earlier copy.
        if (dbFile.exists()) {
            return;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(fileName);
            os = new FileOutputStream(dbFile);
            //读取输入流中的数据写入输出流
            byte[] buffer = new byte[1024];
            int length;
            // The asset is copied in 1024-byte chunks until read returns -1 at end of stream.
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            //刷新输出流
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is deleted so the exists check does not treat it as complete
            // and a later launch tries the copy again.
            dbFile.delete();
        } finally {
            try {
                //关闭输入流
                if (is != null) {
                    is.close();
                }
                //关闭输出流
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
