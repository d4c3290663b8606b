/*
 * Runs the entry screen of one face-test module, from setup through paying for a test. onCreate
 * reads the module model and id from the intent, themes the views, fills the four feature slots
 * from cached config and then asks the server for price, free uses and a fresh feature list.
 * Tapping start or the picture checks balance or VIP, then goes through the camera permission to a
 * dialog that picks camera or gallery. The chosen image is decoded, rotated and compressed before
 * the crop screen opens. A successful crop runs pay(), which creates an order and opens the
 * analysis screen. The fields money, coin, freeTimes and orderId carry state between the async
 * callbacks and the click handling.
 */
package predictor.calendar.ui.new_face.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.new_face.dialog.DialogSelectImage;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.CacheUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.FastClickUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ShadowContainer;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

/**
 つまり開始検出する。
 */
public class AcFaceEnter extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the analysis screen; its return records a failed check on cancel and always
     * reloads module info.
     */
    public static final int CHECK_IMAGE = 120;
    /**
     * Request code for the crop screen; an OK result from it starts pay().
     */
    public static final int CUT_IMAGE = 110;
    private ImageView img_back;  // リターン
    private RelativeLayout rl_title;
    private ImageView img_top_bg;

    /**
     * Five notice labels, each given a dashed border in the theme colors in initView.
     */
    private List<TextView> tv_carefuls = new ArrayList<>();
    /**
     * User's balance. getMoneyBalance refreshes it on every onResume, and it is compared with coin
     * before the picker opens. It stays 0 for users who are not logged in.
     */
    int money = 0;
    private NetWorkLoadDialog netWorkLoadDialog;
    /**
     * Supplied by the caller and read straight away in onCreate, so the launching intent must
     * carry it; its colors theme the whole page.
     */
    private FaceTestTypeModel faceTestTypeModel;
    /**
     * Module id, 1 when the extra is absent. It is the key for the cached config and failed-check
     * entries, the query id in requestInfo and the Type sent by pay.
     */
    private int modelID;
    /**
     * Order id returned by pay; stored as a failed check if the analysis screen comes back
     * canceled.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_face_enter);

        Intent intent = getIntent();
        faceTestTypeModel = (FaceTestTypeModel) intent.getSerializableExtra("faceTestTypeModel");
        modelID = intent.getIntExtra("modelID", 1);

        setWindowStatusBarColor(faceTestTypeModel.themeColor);
        initView();

        // Renders the list cached by an earlier successful requestInfo, so features show before
        // the network answers; setImage returns early when the parsed list is null.
        String s = CacheUtils.getModelConfig(modelID + "");
        Gson gson = new Gson();
        List<Data> datas = gson.fromJson(s, new TypeToken<ArrayList<Data>>() {
        }.getType());
        setImage(datas);
        // Overwrites coin, freeTimes, the button text and the cache once the server answers.
        requestInfo();
    }


    private TextView tv_start;
    private TextView tv_free_time;
    private ImageView img_pic;
    private ShadowContainer shadowContainer;

    /**
     * Three parallel arrays of four views: index i holds the title, description and icon for the
     * i-th entry passed to setImage.
     */
    private TextView[] textTiltes = new TextView[4];
    private TextView[] textContents = new TextView[4];
    private ImageView[] imgRess = new ImageView[4];

    private void initView() {
        img_pic = findViewById(R.id.img_pic);
        img_pic.setOnClickListener(this);
        textTiltes[0] = findViewById(R.id.tv_title_1);
        textTiltes[1] = findViewById(R.id.tv_title_2);
        textTiltes[2] = findViewById(R.id.tv_title_3);
        textTiltes[3] = findViewById(R.id.tv_title_4);

        textContents[0] = findViewById(R.id.tv_content_1);
        textContents[1] = findViewById(R.id.tv_content_2);
        textContents[2] = findViewById(R.id.tv_content_3);
        textContents[3] = findViewById(R.id.tv_content_4);

        imgRess[0] = findViewById(R.id.img_icon_1);
        imgRess[1] = findViewById(R.id.img_icon_2);
        imgRess[2] = findViewById(R.id.img_icon_3);
        imgRess[3] = findViewById(R.id.img_icon_4);

        shadowContainer = findViewById(R.id.shadowContainer);

        tv_carefuls.add(findViewById(R.id.tv_careful_1));
        tv_carefuls.add(findViewById(R.id.tv_careful_2));
        tv_carefuls.add(findViewById(R.id.tv_careful_3));
        tv_carefuls.add(findViewById(R.id.tv_careful_4));
        tv_carefuls.add(findViewById(R.id.tv_careful_5));

        rl_title = findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(faceTestTypeModel.themeColor);
        img_top_bg = findViewById(R.id.img_top_bg);
        tv_start = findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_free_time = findViewById(R.id.tv_free_time);

        // Radial gradient from startColor at the center to themeColor, with a 180dp radius, behind
        // the top image.
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setColors(new int[]{faceTestTypeModel.startColor, faceTestTypeModel.themeColor});
        shapeDrawable.setGradientCenter(0.5f, 0.5f);
        shapeDrawable.setGradientRadius(DisplayUtil.dip2px(this, 180));
        shapeDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);

        img_top_bg.setBackground(shapeDrawable);

        // Each notice gets a transparent box with 3dp corners and a 1dp dashed stroke in
        // strokeColor, using 5dp dashes and 5dp gaps.
        for (int i = 0; i < tv_carefuls.size(); i++) {
            GradientDrawable shapeDrawable2 = new GradientDrawable();
            shapeDrawable2.setShape(GradientDrawable.RECTANGLE);
            shapeDrawable2.setColor(Color.TRANSPARENT);
            shapeDrawable2.setCornerRadius(DisplayUtil.dip2px(this, 3));
            shapeDrawable2.setStroke(DisplayUtil.dip2px(this, 1), faceTestTypeModel.strokeColor,
                    DisplayUtil.dip2px(this, 5), DisplayUtil.dip2px(this, 5));

            tv_carefuls.get(i).setBackground(shapeDrawable2);
            tv_carefuls.get(i).setTextColor(faceTestTypeModel.themeColor);
        }
        shadowContainer.setShadowColor(faceTestTypeModel.strokeColor);

        // A non-empty failed-check entry means an earlier paid analysis was canceled, so the
        // button offers a retry. requestInfo repeats this check after setting the price text,
        // which would otherwise replace the label.
        if (!TextUtils.isEmpty(CacheUtils.getCheckFail(modelID + ""))) {
            tv_start.setText("重新检测");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回

                onBackPressed();
                break;
            // No break here, so tv_start falls through and behaves exactly like img_pic.
            case R.id.tv_start:

            case R.id.img_pic:

                // Drops repeated taps so the recharge dialog or picker does not open twice.
                if (FastClickUtil.isFastClick()) return;

                // Non-VIP users whose balance is below the price get the recharge dialog; for
                // example money 40 and coin 100 shows it. After a successful recharge, money is
                // set to coin so the repeated click passes this check, and performClick runs the
                // path again. VIP users skip the check here.
                if (!VIPUtils.getInstance(this).getIfVip() && (money < coin)) {
                    MoneyUI.ShowRechargeDialog(money, coin, context,
                            new RechargeDialog.OnPlayListener() {
                                @Override
                                public void onSuccess(boolean IsRechargeOk) {
                                    if (IsRechargeOk) {
                                        money = coin;
                                        tv_start.performClick();
                                    }
                                }
                            });
                    return;
                } else {
                    getPermissions();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up balance changes made on other screens, such as the
        // recharge flow.
        getMoneyBalance();
    }

    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserLocal.ReadUser(this);
        // Copies the Integration field into money; a null result keeps the previous value.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 ds) {
                if (ds == null) {
                    return;
                }
                money = ds.Integration;
            }
        });

    }

    /**
     * Only the camera permission is requested before the picker.
     */
    private static String[] permissions = {Manifest.permission.CAMERA};

    /**
     * Asks IsShowPermissions about each permission in turn. If any answers false it returns
     * without requesting anything; otherwise it requests them and opens the picker when the
     * request completes.
     */
    private void getPermissions() {
        boolean isOK = true;

        for (String s : permissions) {

            if (!PermissionUtils.IsShowPermissions(this, s)) {
                isOK = false;
                break;
            }
        }

        if (!isOK) return;

        PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean IsAllowPermissions) {
                showSelectImage();
            }
        });

    }

    private void showSelectImage() {
        DialogSelectImage addErrorDialog = DialogSelectImage.getInstance();
        addErrorDialog.setOnClickListener(new DialogSelectImage.OnClickListener() {
            @Override
            public void onClick(boolean isCamera) {
                if (isCamera) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    File newFile = FaceFileUtils.getInstance(AcFaceEnter.this).CreateFile(
                            FaceFileUtils.getInstance(AcFaceEnter.this).getFilePath(),
                            FaceFileUtils.FaceMeasureImgName);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                            FileProvider.getUriForFile(AcFaceEnter.this,
                                    getPackageName() + ".fileProvider", newFile)
                            : Uri.fromFile(newFile));

                    AcFaceEnter.this.startActivityForResult(intent, 0x1102);

                } else {
                    // Gallery pick of any openable image; the result comes back under request code
                    // 0x1103.
                    Intent localIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    localIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    localIntent.setType("image/*");
                    startActivityForResult(localIntent, 0x1103);
                }
            }
        });
        addErrorDialog.showAllowingStateLoss(getSupportFragmentManager(), "");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled before the result-code check, so both OK and canceled returns from the analysis
        // screen reload info, and only a cancel records the order as failed.
        if (requestCode == CHECK_IMAGE) {
            if (resultCode == RESULT_CANCELED) {
                CacheUtils.saveCheckFail(modelID + "", orderId);
                tv_start.setText("重新检测");
            }
            requestInfo();
        }

        // All other branches need RESULT_OK, so a canceled camera, gallery or crop screen leaves
        // the page as it was.
        if (resultCode == RESULT_OK) {


            if (requestCode == 0x1103) {
                if (data != null) {
                    Uri localUri = data.getData();
                    // Queries the "_data" column; the cursor is only moved and closed, and the
                    // image itself is read through streams.
                    String[] arrayOfString = new String[1];
                    arrayOfString[0] = "_data";
                    Cursor localCursor = null;
                    try {
                        localCursor = getContentResolver().query(localUri, arrayOfString, null, null, null);
                        if (localCursor != null) localCursor.moveToFirst();
                        BitmapFactory.Options options;
                        // The Uri is opened twice because reading the options consumes the first
                        // stream, and decoding needs a fresh one.
                        try (InputStream optionsStream = getContentResolver().openInputStream(localUri)) {
                            options = ProcessingUtils.getInstance(this).getBitmapOptions(optionsStream, false);
                        }
                        Bitmap bitmap;
                        try (InputStream decodeStream = getContentResolver().openInputStream(localUri)) {
                            bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                        }
                        // A rotation failure is swallowed, so an image whose real file path cannot
                        // be resolved still goes on unrotated.
                        try {
                            int degree = ProcessingUtils.getInstance(this).readPictureDegree(
                                    FaceFileUtils.getInstance(this).getRealFilePath(localUri));
                            bitmap = ProcessingUtils.getInstance(this).rotaPicture(degree, bitmap);
                        } catch (Exception e) {

                        }
                        ProcessingUtils.getInstance(this).compressBmpToFile(bitmap, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        if (localCursor != null) localCursor.close();
                    }

                    Intent saveIntent = new Intent(this, AcPictureCutClass.class);
                    saveIntent.putExtra("isNewFace", true);
                    startActivityForResult(saveIntent, CUT_IMAGE);

                }

            } else if (requestCode == 0x1102) {
                // The same path that the camera intent was told to write to.
                String FileName = FaceFileUtils.getInstance(this).getFilePath()
                        + FaceFileUtils.FaceMeasureImgName;
                try {
                    BitmapFactory.Options OP;
                    try (InputStream optionsStream = new FileInputStream(new File(FileName))) {
                        OP = ProcessingUtils.getInstance(this).getBitmapOptions(optionsStream, false);
                    }

                    Bitmap mBitmap;
                    try (InputStream decodeStream = new FileInputStream(new File(FileName))) {
                        mBitmap = BitmapFactory.decodeStream(decodeStream, null, OP);
                    }

                    // 旋转
                    int DegreeNum = ProcessingUtils.getInstance(this).readPictureDegree(FileName);
                    mBitmap = ProcessingUtils.getInstance(this).rotaPicture(DegreeNum, mBitmap);

                    // 压缩
                    ProcessingUtils.getInstance(this).compressBmpToFile(mBitmap, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                Intent saveIntent = new Intent(this, AcPictureCutClass.class);
                saveIntent.putExtra("isNewFace", true);
                startActivityForResult(saveIntent, CUT_IMAGE);

            } else if (requestCode == CUT_IMAGE) {
                // A successful crop moves on to payment.
                pay();
            }

        }
    }

    /**
     * ロダイログを表示
     */
    private void showLoadDialog() {
        // Each call makes a new dialog and replaces the reference, so disLoadDialog dismisses only
        // the latest one.
        netWorkLoadDialog = NetWorkLoadDialog.getInstance();
        netWorkLoadDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 消去ロダイログ
     */
    private void disLoadDialog() {
        // Dismiss errors are swallowed, for example when this runs after the activity's state is
        // saved.
        if (netWorkLoadDialog != null) {
            try {
                netWorkLoadDialog.dismiss();
            } catch (Exception e) {

            }

        }
    }


    /**
     * Free uses left, set by requestInfo. A value above 0 shows the VIP-free label, and 0 is
     * needed before pay shows the coin toast.
     */
    private int freeTimes;
    /**
     * Price shown and checked against money; 100 until requestInfo sets it from UnDisCoin.
     */
    private int coin = 100;

    /**
     * Needs a logged-in user. It builds a token header from MoneyServer2.Crypt over the user and
     * password string, then requests module info by id. Every callback posts its UI work through
     * runOnUiThread and dismisses the loading dialog there.
     */
    private void requestInfo() {

        UserInfo info = UserLocal.ReadUser(this);
        // Without a user no dialog or request is made, and the page keeps the cached list and
        // default price.
        if (info == null) return;
        String Authorization = "token " +
                MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password);
        showLoadDialog();
        OkHttpUtils.get("https://backend.example/api/HomeModule/Index?id=" + modelID,
                "Authorization",
                Authorization, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AcFaceEnter.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                                ToastUtil.makeText(AcFaceEnter.this,
                                        MyUtil.TranslateChar("网络连接异常", AcFaceEnter.this), 0);
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        try {
                            String s = response.body().string();
                            JSONObject jsonObject = new JSONObject(s);
                            String ResultCode = jsonObject.getString("ResultCode");
                            // Any ResultCode other than the string "0" only dismisses the dialog
                            // and shows the failure toast.
                            if (!"0".equals(ResultCode)) {
                                AcFaceEnter.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        disLoadDialog();
                                        ToastUtil.makeText(AcFaceEnter.this, "获取信息失败", Toast.LENGTH_SHORT);
                                    }
                                });
                                return;
                            }
                            String Data = jsonObject.getString("Data");
                            JSONObject dataObject = new JSONObject(Data);

                            // coin and freeTimes are written in the callback before the UI
                            // runnable that reads them is posted.
                            coin = dataObject.getInt("UnDisCoin");
                            freeTimes = dataObject.getInt("FreeTimes");

                            String List = dataObject.getString("List");
                            Gson gson = new Gson();
                            List<Data> datas = gson.fromJson(List, new TypeToken<ArrayList<Data>>() {
                            }.getType());
                            // The raw List JSON is cached under the module id, so the next
                            // onCreate can render it before the network answers.
                            CacheUtils.saveModelConfig(modelID + "", List);
                            AcFaceEnter.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disLoadDialog();

                                    // The price or free label is set first, then the retry label
                                    // overrides it. For example, freeTimes 2 shows the VIP-free
                                    // label and a notice of 2 free tests; freeTimes 0 with coin
                                    // 100 shows the 100-coin label and hides the notice while
                                    // keeping its space.
                                    if (freeTimes > 0) {
                                        tv_start.setText("VIP免费");
                                    } else {
                                        tv_start.setText(String.format("开始检测（%d星币）", coin));
                                    }

                                    if (!TextUtils.isEmpty(CacheUtils.getCheckFail(modelID + ""))) {
                                        tv_start.setText("重新检测");
                                    }

                                    if (freeTimes == 0) {
                                        tv_free_time.setVisibility(View.INVISIBLE);
                                    } else {
                                        tv_free_time.setVisibility(View.VISIBLE);
                                        tv_free_time.setText(String.format("尊敬的VIP会员，您还有%d次免费测试机会", freeTimes));
                                    }

                                    setImage(datas);


                                }
                            });


                        } catch (Exception e) {
                            AcFaceEnter.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disLoadDialog();
                                    ToastUtil.makeText(AcFaceEnter.this, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });


    }

    /**
     * One feature entry mapped by Gson; field names must match the server's JSON keys exactly,
     * case included.
     */
    public class Data {
        public int Id;
        public int HomeId;
        public String Title;
        public String Descript;
        public String ImageUrl;
    }

    /**
     * Returns on a null list; entry i fills slot i with its title in the theme color, its
     * description and its icon. ImageUrl is a path joined to the server host. Glide gets the
     * application context, so loads are tied to the application lifecycle rather than this
     * activity.
     */
    private void setImage(List<Data> datas) {
        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); i++) {
            Data f = datas.get(i);
            textTiltes[i].setText(f.Title);
            textTiltes[i].setTextColor(faceTestTypeModel.themeColor);

            textContents[i].setText(f.Descript);

            Glide.with(getApplicationContext())
                    .load("http://backend.example" + f.ImageUrl)
                    .into(imgRess[i]);
        }


    }

    /**
     * Posts {"Type": modelID as a string} with the same token header as requestInfo. ResultCode
     * "0" and "10000" both count as success. "10002" also opens the recharge dialog, whose success
     * calls pay() again. Every failing code shows the server Message in a toast.
     */
    private void pay() {

        showLoadDialog();

        UserInfo info = UserLocal.ReadUser(this);
        String Authorization = "token " +
                MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password);
        JSONObject object = new JSONObject();

        try {
            object.put("Type", modelID + "");
        } catch (Exception e) {

        }
        OkHttpUtils.postForJsonHeader("https://backend.example/api/FaceHome/PayModule",
                object.toString(), "Authorization", Authorization, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AcFaceEnter.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                                ToastUtil.makeText(AcFaceEnter.this,
                                        MyUtil.TranslateChar("网络连接异常", AcFaceEnter.this), 0);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        try {
                            String s = response.body().string();
                            JSONObject jsonObject = new JSONObject(s);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            // For example "10002" fails with the recharge dialog plus a toast,
                            // while "10000" passes as a success.
                            if (!"0".equals(ResultCode) && !"10000".equals(ResultCode)) {
                                AcFaceEnter.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        disLoadDialog();

                                        if ("10002".equals(ResultCode)) {
                                            MoneyUI.ShowRechargeDialog(money, coin, AcFaceEnter.this,
                                                    new RechargeDialog.OnPlayListener() {
                                                        @Override
                                                        public void onSuccess(boolean IsRechargeOk) {
                                                            if (IsRechargeOk) {
                                                                pay();
                                                            }
                                                        }
                                                    });
                                        }

                                        ToastUtil.makeText(AcFaceEnter.this, "支付失败：" + Message, 0);
                                    }
                                });
                                return;
                            }

                            // On success Data holds the order id that is passed on to the analysis
                            // screen.
                            orderId = jsonObject.getString("Data");

                            AcFaceEnter.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disLoadDialog();

                                    // The coin-spent toast appears only with no free uses and a
                                    // code other than "10000"; for example freeTimes 0 with code
                                    // "0" shows it for coin.
                                    if (freeTimes == 0 && !"10000".equals(ResultCode)) {
                                        MoneyUI.ShowImageToast(coin);
                                    }

                                    Intent intent = new Intent(AcFaceEnter.this, AcFaceParse.class);
                                    intent.putExtra("faceTestTypeModel", faceTestTypeModel);
                                    intent.putExtra("modelID", modelID);
                                    intent.putExtra("orderId", orderId);

                                    // Started with CHECK_IMAGE so its return is handled at the top
                                    // of onActivityResult.
                                    startActivityForResult(intent, CHECK_IMAGE);

                                }
                            });


                        } catch (Exception e) {
                            AcFaceEnter.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disLoadDialog();
                                    ToastUtil.makeText(AcFaceEnter.this, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });

    }


}
