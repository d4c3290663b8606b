/*
 * Lets the user take or pick a face photo for one of several modes, chosen by the "from" intent
 * extra, and passes it along a chain of screens. Each onResume reloads the user's point total and
 * VIP state and redraws the price or free-use text. The start button opens a camera-or-gallery
 * dialog, except in "wife" mode, which opens AcWifeClass directly. The picked image is decoded,
 * turned upright and written out through ProcessingUtils before AcPictureCutClass opens. When that
 * screen returns OK, AcFaceTestClass starts with from, money and isFree, the state kept from
 * onResume and initUI.
 */
package predictor.calendar.ui.facemeasure.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyDecisionUtil;
import predictor.util.permission.PermissionUtils;

public class AcChooseClass extends BaseActivity {
    /**
     * Name given to the top image for shared-element transitions. It is public so callers can use
     * the same name on their side.
     */
    public static final String VIEW_NAME_TRANS_IMAGE = "view_name_trans_image";
    /**
     * Permissions that getCamera checks one by one and then requests before starting a capture.
     */
    private static String[] permissions = new String[]{Manifest.permission.CAMERA};
    @BindView(R.id.ac_face_main_text)
    ImageView acFaceMainText;
    @BindView(R.id.bottomBg)
    ImageView bottomBg;
    @BindView(R.id.face_measure_top_img)
    ImageView faceMeasureTopImg;
    @BindView(R.id.face_measure_top_bg)
    RelativeLayout faceMeasureTopBg;
    @BindView(R.id.vip_for_face_time)
    TextView vipForFaceTime;
    @BindView(R.id.face_measure_post)
    Button post;
    @BindView(R.id.choose_media)
    Button chooseMedia;
    @BindView(R.id.ac_face_main_title_layout)
    RelativeLayout acFaceMainTitleLayout;
    @BindView(R.id.face_measure_top_layout)
    FrameLayout faceMeasureTopLayout;
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * Mode key from the intent. It is compared ignoring case in onCreate and onViewClicked, and
     * passed to FaceUIUtils and AcFaceTestClass.
     */
    private String from;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    /**
     * Filled later by the getMoneyTotal callback. It stays 0 when the user is logged out, when the
     * callback gets null, or when the photo flow ends before the callback runs.
     */
    private int money = 0;//yiBi

    /**
     * True only for a VIP with free uses left (see initUI). It is handed to AcWifeClass or
     * AcFaceTestClass.
     */
    private boolean isFree = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_choose_layout);
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        // A missing extra falls back to "marriage", so the equalsIgnoreCase calls below never run
        // on null.
        if (from == null) from = "marriage";
        ViewCompat.setTransitionName(faceMeasureTopImg, VIEW_NAME_TRANS_IMAGE);
        setTitleBar();
        // Only marriage mode gets the alternate label for the gallery button.
        if (from.equalsIgnoreCase("marriage"))
            chooseMedia.setText(getResources().getString(R.string.face_measure_choose_other_photo));
        img_vip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcChooseClass.this, AcVIPCenterActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get no point refresh and the VIP button's visibility is left as it is,
        // though initUI still runs below.
        if (UserLocal.IsLogin(this)) {
            UserInfo myUserInfo = UserLocal.ReadUser(this);
            getMoneyTotal(myUserInfo);
            if (VIPUtils.getInstance(this).getIfVip())//会员去掉按钮
                img_vip.setVisibility(View.GONE);
        }
        // Running initUI on every resume means that after a trip to the VIP center, the price or
        // free-use text reflects the new state.
        initUI();
    }

    /**
     * 获取用户的yibi总数
     */
    private void getMoneyTotal(final UserInfo info) {
        // The result comes back through a callback, so money may change after onResume has
        // returned.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                // A null history leaves money at its previous value.
                if (historyInfo != null) {
                    money = historyInfo.Integration;
                }
            }
        });
    }

    private void initUI() {
        // FaceUIUtils styles the screen for the mode and returns a product key. That key is then
        // used only to look up the displayed price.
        String sku = FaceUIUtils.getInstance(AcChooseClass.this).setUIAndGetSKU(from, acFaceMainText, chooseMedia, post, faceMeasureTopBg, faceMeasureTopImg, bottomBg);
        if (VIPUtils.getInstance(this).getIfVip()) {
            vipForFaceTime.setVisibility(View.VISIBLE);
            // A VIP with zero free uses pays like anyone else, but also sees a link to the VIP
            // center. With, for example, 3 free uses, isFree becomes true and the text is built
            // from the resource with "3" filled in.
            if (VIPUtils.getInstance(this).getVipFreeTime() == 0) {
                isFree = false;
                setTextSpan();
                post.setText(String.format(getString(R.string.face_measure_start), FaceUIUtils.getInstance(AcChooseClass.this).getProductPrice(sku)));
            } else {
                isFree = true;
                // Html.fromHtml lets markup inside the string resource render as styled text.
                vipForFaceTime.setText(Html.fromHtml((String.format(getResources().getString(R.string.vip_face_times_more), "" + VIPUtils.getInstance(this).getVipFreeTime()))));
            }
        } else {
            // Non-VIP users see only the price on the start button; the VIP line is hidden.
            post.setText(String.format(getString(R.string.face_measure_start), FaceUIUtils.getInstance(AcChooseClass.this).getProductPrice(sku)));
            vipForFaceTime.setVisibility(View.GONE);
        }
    }

    private void setTextSpan() {
        // The clickable span covers fixed character offsets 12 up to 19, exclusive. The string
        // resource must be at least 19 characters long, or setSpan throws.
        SpannableString spanVip = new SpannableString(getString(R.string.vip_face_times_none));
        spanVip.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link part is recolored and underlined so it stands out from the rest of the
                // text.
                ds.setColor(getResources().getColor(R.color.vip_3f4cb8));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(AcChooseClass.this, AcVIPCenterActivity.class));
            }
        }, 12, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from showing a colored background.
        vipForFaceTime.setHighlightColor(0x00000000);
        vipForFaceTime.setText(spanVip);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        vipForFaceTime.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTitleBar() {
        // isImmersive comes from BaseActivity. Only in that mode are the title bar and the empty
        // view resized, by plus and minus the status bar height.
        if (isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
            FaceUIUtils.setLayoutParamsHeight("l", viewEmpty, -DisplayUtil.getStatusHeight(this));
        }
        // The top-margin adjustment runs whether or not the screen is immersive.
        FaceUIUtils.setLayoutParamsTopMargin(this, faceMeasureTopLayout);
    }

    private void getCamera() {
        // The dialog reports whether the user chose the camera (true) or the gallery (false).
        FaceDialogUtils.getInstance().showChooseDialog(AcChooseClass.this, new OnCamera() {
            @Override
            public void onCamera(boolean isCamera) {
                if (isCamera) {
                    // If IsShowPermissions returns false for any listed permission, the flow ends
                    // here with nothing launched.
                    for (String permission : permissions) {
                        if (!PermissionUtils.IsShowPermissions(AcChooseClass.this, permission)) {
                            return;
                        }
                    }
                    PermissionUtils.requestPermissions(AcChooseClass.this, permissions, false, new PermissionUtils.onPermissionInterface() {
                        @Override
                        public void onCompleted(boolean result) {
                            // A refused permission ends the flow silently.
                            if (!result) return;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                            // The capture target is created at getFilePath plus
                            // FaceMeasureImgName. The 4354 branch in onActivityResult rebuilds the
                            // same path to read the photo back.
                            File file = FaceFileUtils.getInstance(AcChooseClass.this).CreateFile(FaceFileUtils.getInstance(AcChooseClass.this).getFilePath(), FaceFileUtils.FaceMeasureImgName);
                            // Android 7.0+ needs a content:// uri from the FileProvider
                            intent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                            ? FileProvider.getUriForFile(AcChooseClass.this, getPackageName() + ".fileProvider", file)
                                            : Uri.fromFile(file));
                            // Request code 4354 selects the camera branch in onActivityResult.
                            startActivityForResult(intent, 4354);
                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    // Request code 4355 selects the gallery branch, which reads the returned
                    // content Uri.
                    startActivityForResult(intent, 4355);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling at any step ends the flow
        // without moving on.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4355 && data != null) {
                Uri selectedImage = data.getData();
                // The cursor is queried and moved to its first row, then closed in the finally
                // block whatever happens.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) cursor.moveToFirst();
                    BitmapFactory.Options options;
                    // The stream is opened twice: the first one is consumed to compute decode
                    // options, and a fresh one is needed to decode with them. Try-with-resources
                    // closes each.
                    try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                        options = ProcessingUtils.getInstance(this).getBitmapOptions(in, false);
                    }
                    Bitmap bmp;
                    try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                        bmp = BitmapFactory.decodeStream(in, null, options);
                    }
                    // Failure to read or apply the rotation is ignored here, so the bitmap is
                    // still saved as decoded.
                    try {
                        int degree = ProcessingUtils.getInstance(AcChooseClass.this).readPictureDegree(FaceFileUtils.getInstance(AcChooseClass.this).getRealFilePath(selectedImage));
                        // 把图片旋转为正的方向
                        bmp = ProcessingUtils.getInstance(AcChooseClass.this).rotaPicture(degree, bmp);
                    } catch (Exception ignored) {
                    }
                    // AcPictureCutClass is started without extras, so the image reaches it only
                    // through what compressBmpToFile stores.
                    ProcessingUtils.getInstance(AcChooseClass.this).compressBmpToFile(bmp, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    if (cursor != null) cursor.close();
                }
                // The crop screen opens only after the image was loaded and saved.
                startActivityForResult(new Intent(this, AcPictureCutClass.class), 4356);
            } else if (requestCode == 4354) {
                // Same path the camera intent was given as EXTRA_OUTPUT.
                String picPath = FaceFileUtils.getInstance(AcChooseClass.this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
                try {
                    BitmapFactory.Options options;
                    try (InputStream in = new FileInputStream(new File(picPath))) {
                        options = ProcessingUtils.getInstance(this).getBitmapOptions(in, false);
                    }
                    Bitmap b;
                    try (InputStream in = new FileInputStream(new File(picPath))) {
                        b = BitmapFactory.decodeStream(in, null, options);
                    }
                    // 图片旋转
                    int degree = ProcessingUtils.getInstance(AcChooseClass.this).readPictureDegree(picPath);
                    b = ProcessingUtils.getInstance(AcChooseClass.this).rotaPicture(degree, b);
                    ProcessingUtils.getInstance(AcChooseClass.this).compressBmpToFile(b, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(new Intent(this, AcPictureCutClass.class), 4356);
            } else if (requestCode == 4356) {
                Intent intent = new Intent(AcChooseClass.this, AcFaceTestClass.class);
                intent.putExtra("from", from);
                intent.putExtra("money", money);
                intent.putExtra("isfree", isFree);
                startActivity(intent);
            }
        }
    }

    /**
     * One handler serves the back button, the start button and the empty view, which both count as
     * start.
     */
    @OnClick({R.id.ac_face_main_back, R.id.face_measure_post, R.id.view_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_face_main_back:
                // finish(true) is BaseActivity's variant; the flag is passed through as shown.
                finish(true);
                break;
            case R.id.face_measure_post:
            case R.id.view_empty:
                // Wife mode skips photo picking here and hands only isFree to AcWifeClass.
                if (from.equalsIgnoreCase("wife")) {
                    Intent intent=new Intent(AcChooseClass.this, AcWifeClass.class);
                    intent.putExtra("isfree",isFree);
                    startActivity(intent);
                } else if (from.equalsIgnoreCase("marriage")) {
                    // The tips dialog appears until it is accepted once. Its positive button
                    // stores "1" under "marriage_tips", and later taps go straight to getCamera.
                    String isShow = MyDecisionUtil.getInstance(this).get("marriage_tips", "0");
                    if (isShow.equals("1")) {
                        getCamera();
                    } else {
                        // setCancelable(false) means only the positive button closes the dialog,
                        // so the flag is saved before the camera flow begins.
                        new AlertDialog.Builder(this)
                                .setMessage(getResources().getString(R.string.marriage_dialog_tips))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MyDecisionUtil.getInstance(AcChooseClass.this).put("marriage_tips", "1");
                                        getCamera();
                                    }
                                })
                                .show();
                    }

                } else {
                    // Modes other than wife and marriage go straight to the camera-or-gallery
                    // choice.
                    getCamera();
                }
                break;
        }
    }

}
