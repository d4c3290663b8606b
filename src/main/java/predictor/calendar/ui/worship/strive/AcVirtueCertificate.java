/*
 * Shows a merit certificate built from the intent extras "image", "wish" and "details", plus the
 * logged-in user's portrait. Each click on save or share first captures scrollview as one bitmap.
 * Save may show an explanation dialog for the "storage" permission, then checks and requests
 * storage permissions, and then adds the bitmap to the album. Share passes the bitmap through the
 * static AcShareImage.srcBitmap field and starts AcShareImage for a result.
 */
package predictor.calendar.ui.worship.strive;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.R;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.wish_tree.util.ScreenCaptureUtil;
import predictor.calendar.ui.worship.GodInfo;
import predictor.myview.RoundImageView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;
import predictor.util.ImageUtil;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

/*
功德证书
 */
public class AcVirtueCertificate extends BaseActivity implements View.OnClickListener{

    private TextView tv_save,tv_share,tv_details,tv_wish;
    private ImageView img_god;
    private RoundImageView img_head;
    private ScrollView scrollview;

    private static  String TAG = "AcVirtueCertificate";
    /**
     * Both storage permissions are checked and requested together before a save.
     */
    private static String[] permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The request code passed when AcShareImage is started for a result.
     */
    public static final int requestCode_share = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_virtue_certificate);
        initView();
    }
    private void initView(){
        getTitleBar().setTitle(R.drawable.title_virtue_certificate);

        tv_save = (TextView)findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);

        tv_share = (TextView)findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);

        img_god = (ImageView)findViewById(R.id.img_god);

        tv_details = (TextView)findViewById(R.id.tv_details);

        img_head = (RoundImageView)findViewById(R.id.img_head);

        tv_wish = (TextView)findViewById(R.id.tv_wish);

        tv_share = (TextView)findViewById(R.id.tv_share);
        tv_save = (TextView)findViewById(R.id.tv_save);

        scrollview = (ScrollView)findViewById(R.id.scrollview);

        // Any extra that is absent comes back as null from getStringExtra.
        Intent intent = getIntent();
        String image = intent.getStringExtra("image");
        String wish = intent.getStringExtra("wish");
        String details = intent.getStringExtra("details");

        img_god.setImageBitmap(GodInfo.getGodImageBitmap(this,image));
        tv_details.setText(details);
        tv_wish.setText(wish);


        // The portrait is loaded asynchronously, so the head image may fill in after the screen
        // shows.
        String face = UserLocal.ReadUser(this).PortraitUrl;
        ImageUtil.loadImageHeadAsync(face,img_head);


    }

    @Override
    public void onClick(View v) {
        if (isImmersive){
            DisplayUtil.getStatusHeight(this);
        }
        // The capture is taken once, before the branch, so save and share both work on the same
        // bitmap. The callbacks below keep using this bitmap after onClick returns.
        Bitmap bitmap = ScreenCaptureUtil.shotScrollView(scrollview);//截图

        switch (v.getId()){
            case R.id.tv_save:
                // When getIsShow is true, the dialog shows first, and the save goes on only if its
                // callback reports check as true. Otherwise the save goes straight to the
                // permission step.
                if (DialogFragmentPermissions.getIsShow(this, "storage")) {
                    DialogFragmentPermissions dfp = DialogFragmentPermissions.getInstance("storage");
                    dfp.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter(){
                        @Override
                        public void onClick(boolean check) {
                            if (check){
                                getPermission(bitmap);
                            }
                        }
                    });
                    dfp.show(getSupportFragmentManager(), "");
                }else{
                    getPermission(bitmap);
                }

                break;
            case R.id.tv_share:
                Intent intent = new Intent(activity, AcShareImage.class);
                intent.putExtra("Tag","AcVirtueCertificate");
                // The bitmap is handed over through a static field rather than the intent, so
                // AcShareImage reads it from there.
                AcShareImage.srcBitmap = bitmap;
                activity.startActivityForResult(intent, requestCode_share);

                break;
        }
    }

    /**
     * Returns without saving if PermissionUtils.IsShowPermissions is false for any entry of
     * permission. Otherwise it requests them all and saves only when the request reports success.
     */
    private void getPermission(Bitmap bitmap){

        //判断权限是否允许
        for (String p : permission){
            if (!PermissionUtils.IsShowPermissions(this,p))
                return;
        }
        // The context field is cast to FragmentActivity, which the permission helper requires.
        PermissionUtils.requestPermissions((FragmentActivity) context, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean success) {
                if (!success) return;
                // A failure to write the album is logged and reported with a failure toast instead
                // of being thrown.
                try {
                    IOUtils.addBitmapToAlbum(context,bitmap);
                    ToastUtil.makeText(context,"保存成功",Toast.LENGTH_SHORT);
                }catch (Exception e){
                    Log.e(TAG,e.getMessage());
                    ToastUtil.makeText(context,"保存失败",Toast.LENGTH_SHORT);
                }

            }
        });
    }
}
