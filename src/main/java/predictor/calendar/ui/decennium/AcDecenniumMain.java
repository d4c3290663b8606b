/*
 * Entry screen for a face-photo prediction flow. Tapping start may first show a permission notice,
 * then offers a choice of camera or gallery. The chosen photo is decoded, rotated and compressed
 * through ProcessingUtils, then sent to the cropper, and a successful crop opens AcDecenniumParse.
 * onResume reads the VIP free-use count into faceTime, which is forwarded with that launch. The
 * screen also opens a bundled example result, the report history, and an external article.
 */
package predictor.calendar.ui.decennium;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass;
import predictor.calendar.ui.new_face.dialog.DialogSelectImage;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.money.SkuUtils;
import predictor.util.IOUtils;
import predictor.util.permission.PermissionUtils;

public class AcDecenniumMain extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the cropper and parse steps. The camera and gallery use the literal codes
     * 4354 and 4355.
     */
    public static final int CUT_IMAGE=110;
    public static final int CHECK_IMAGE=120;
    private static final int DecenniumParse = 130;
    public static final int Recharge = 140;

    private ImageView img_back;
    private TextView tv_start,tv_history,tv_vip,tv_example;
    private LinearLayout llVip;

    private GifImageView img_pic;
    private LinearLayout ll_url;
    /**
     * Set only in onResume, and only for VIP users; otherwise it keeps its default of 0.
     */
    private  int faceTime;

    /**
     * Checked before the camera capture is launched.
     */
    private static String[] permissions =new  String[]{
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_decennium_main);
        setWindowStatusBarColor(Color.parseColor("#2BB6FF"));
        initView();
    }
    private void initView() {
        llVip=(LinearLayout)findViewById(R.id.ll_vip);

        ll_url=(LinearLayout)findViewById(R.id.ll_url);
        ll_url.setOnClickListener(this);
        tv_vip=(TextView)findViewById(R.id.tv_vip);
        tv_example=(TextView)findViewById(R.id.tv_example);
        tv_example.setOnClickListener(this);
        img_pic=(GifImageView) findViewById(R.id.img_pic);
        img_pic.setOnClickListener(this);
        // The animated header is read from a raw resource into a byte array and handed to the GIF
        // view.
        InputStream inputStream = getResources().openRawResource(R.raw.decennium_main_head);
        byte[] bytes = IOUtils.inputStreamToByteArray(inputStream);
        img_pic.setBytes(bytes);
        img_pic.startAnimation();
        img_back=(ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_history=(TextView)findViewById(R.id.tv_history);
        tv_history.setOnClickListener(this);
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        // The VIP banner is shown, with a link to the VIP center, only to non-VIP users.
        if (VIPUtils.getInstance(AcDecenniumMain.this).getIfVip()) {
            llVip.setVisibility(View.GONE);
        }else{
            llVip.setVisibility(View.VISIBLE);
            llVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AcDecenniumMain.this, AcVIPCenterActivity.class));
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Math.abs displays the SKU price without its sign; a stored price of -30 is shown as 30.
        tv_start.setText(String.format("预测未来的我（%d星币）",  Math.abs(SkuUtils.GetPriceBySKU("face_shiniandayun",this))));
        if (VIPUtils.getInstance(AcDecenniumMain.this).getIfVip()){
            faceTime = VIPUtils.getInstance(AcDecenniumMain.this).getVipFreeTime();
            // A VIP user with free uses left sees the count, and the start label is replaced with
            // the free wording.
            if(faceTime > 0) {
                tv_vip.setVisibility(View.VISIBLE);
                tv_vip.setText(String.format("VIP免费剩余 %d 次",faceTime));
                tv_start.setText(String.format("预测未来的我（VIP免费）", VIPUtils.getInstance(AcDecenniumMain.this).getVipExpireTime()));
            }
        }
    }

    private void showSelectImage(){
        DialogSelectImage dialogSelectImage = DialogSelectImage.getInstance();
        dialogSelectImage.setOnClickListener(new DialogSelectImage.OnClickListener() {
            @Override
            public void onClick(boolean isCamera) {
                if (isCamera) {
                    // If IsShowPermissions returns false for any listed permission, the tap ends
                    // without opening the camera.
                    for (String permission : permissions) {
                        if (!PermissionUtils.IsShowPermissions(AcDecenniumMain.this, permission)) {
                            return;
                        }
                    }
                    PermissionUtils.requestPermissions(AcDecenniumMain.this, permissions, false, new PermissionUtils.onPermissionInterface() {
                        @Override
                        public void onCompleted(boolean isAllow) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The capture is written to this file. The 4354 branch later reads it
                            // back from the same directory and file name.
                            File temp = FaceFileUtils.getInstance(AcDecenniumMain.this).CreateFile(FaceFileUtils.getInstance(AcDecenniumMain.this).getFilePath(), FaceFileUtils.FaceMeasureImgName);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                    FileProvider.getUriForFile(AcDecenniumMain.this, getPackageName() + ".fileProvider", temp) : Uri.fromFile(temp));
                            startActivityForResult(intent, 4354);
                        }
                    });
                } else {
                    Intent pictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    pictureIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    pictureIntent.setType("image/*");
                    startActivityForResult(pictureIntent, 4355);
                }
            }
        });
        dialogSelectImage.show(getSupportFragmentManager(), "");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //重新检测
        if (requestCode==CHECK_IMAGE&&resultCode==RESULT_CANCELED){
            tv_start.setText("重新检测");
        }

        // Every branch below runs only on RESULT_OK, so cancelling the camera, picker or cropper
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4355 && data != null) {//相册
                Uri targetUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(targetUri, proj, null, null, null);
                cursor.moveToFirst();
                try {
                    BitmapFactory.Options option;
                    // The content URI is opened three times because each read consumes its stream:
                    // once for the decode options, once for the decode, and once for the
                    // orientation.
                    try (InputStream optionStream = getContentResolver().openInputStream(targetUri)) {
                        option = ProcessingUtils.getInstance(AcDecenniumMain.this).getBitmapOptions(optionStream, false);
                    }
                    Bitmap bitmap;
                    try (InputStream decodeStream = getContentResolver().openInputStream(targetUri)) {
                        bitmap = BitmapFactory.decodeStream(decodeStream, null, option);
                    }
                    //处理翻转90或180的图片
                    try (InputStream degreeStream = getContentResolver().openInputStream(targetUri)) {
                        // If reading the rotation fails, the exception is swallowed and the
                        // unrotated bitmap is compressed.
                        int degree = ProcessingUtils.getInstance(AcDecenniumMain.this).readPictureDegree(degreeStream);
                        bitmap = ProcessingUtils.getInstance(AcDecenniumMain.this).rotaPicture(degree, bitmap);
                    } catch (Exception e) {

                    }
                    ProcessingUtils.getInstance(AcDecenniumMain.this).compressBmpToFile(bitmap,0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here skips the cropper, so a photo that fails to decode never
                    // reaches it.
                    return;
                } finally {
                    cursor.close();
                }
                // The cropper is started only after the decode and compress steps above succeeded.
                Intent toCuter = new Intent(AcDecenniumMain.this, AcPictureCutClass.class);
                toCuter.putExtra("isNewFace",true);
                startActivityForResult(toCuter, CUT_IMAGE);
            }else if (requestCode == 4354) { //拍照
                // This is the same path the capture intent was told to write to.
                String path = FaceFileUtils.getInstance(AcDecenniumMain.this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
                try {
                    BitmapFactory.Options option;
                    try (InputStream optionStream = new FileInputStream(new File(path))) {
                        option = ProcessingUtils.getInstance(AcDecenniumMain.this).getBitmapOptions(optionStream, false);
                    }
                    Bitmap bitmap;
                    try (InputStream decodeStream = new FileInputStream(new File(path))) {
                        bitmap = BitmapFactory.decodeStream(decodeStream, null, option);
                    }
                    //处理翻转90或180的图片
                    int degree = ProcessingUtils.getInstance(AcDecenniumMain.this).readPictureDegree(path);
                    bitmap = ProcessingUtils.getInstance(AcDecenniumMain.this).rotaPicture(degree, bitmap);
                    //压缩图片
                    ProcessingUtils.getInstance(AcDecenniumMain.this).compressBmpToFile(bitmap,0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Intent toCuter = new Intent(AcDecenniumMain.this, AcPictureCutClass.class);
                toCuter.putExtra("isNewFace",true);
                startActivityForResult(toCuter, CUT_IMAGE);
            }else if (requestCode==CUT_IMAGE){//截图后分析
                Intent intent = new Intent(AcDecenniumMain.this, AcDecenniumParse.class);
                intent.putExtra("faceTime",faceTime);
                startActivityForResult(intent,DecenniumParse);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_start:
            case R.id.img_pic:
                // When getIsShow is true for the "decennium" key, the notice dialog is shown
                // first, and only a commit proceeds to image selection.
                if(DialogFragmentPermissions.getIsShow(this,"decennium")){
                    DialogFragmentPermissions dialog=DialogFragmentPermissions.getInstance("decennium");
                    dialog.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean isCommit) {
                            if(isCommit){
                                showSelectImage();
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(),"");

                }else{
                    showSelectImage();
                }

                break;
            case R.id.ll_url:
                // Opens the article in an external viewer.
                Uri uri = Uri.parse("https://www.nature.com/articles/s41598-020-65358-6");
                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                break;
            case R.id.tv_example://查看示例
                //加载本地JSON示例，显示界面
                InputStream inputStream = getResources().openRawResource(R.raw.decennium_example);
                String stringFromFile = IOUtils.inputStreamToString(inputStream);
                Gson gson = new Gson();
                DecenniumResultModel decenniumResultModel = gson.fromJson(stringFromFile,DecenniumResultModel.class);
                Intent intent = new Intent(AcDecenniumMain.this,AcDecenniumResult.class);
                intent.putExtra("decenniumResultModel",decenniumResultModel);
                intent.putExtra("isExample",true);
                startActivity(intent);
                break;
            case R.id.tv_history://我的检测报告
                // Opens the list of earlier reports.
                Intent intentReportDetails = new Intent(AcDecenniumMain.this,AcMyDecennium.class);
                startActivity(intentReportDetails);
                break;
        }
    }
}
