/*
 * Shows the captured palm photo with the detected palm lines and, on a button tap, asks the server
 * for a palm analysis and opens the result page. onCreate turns the serialized check list into a
 * map via PalmUtils.getResult, and initView hands that map, the shared static photo and the photo
 * view to line_view. Each onResume reloads the user's coin balance into money. requestResult posts
 * the check list and a photo file, keeps the parsed PalmModel in a field, and offers a recharge
 * dialog for result code "10002". Once a model is held, later taps open the result page without a
 * new request.
 */
package predictor.calendar.ui.new_palm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.new_palm.model.PalmCheckModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 智能手相成功页
 */
public class AcNewPalmSuccess extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_result;
    private LineView line_view;
    private ImageView img_back;
    private CircleImageView img_hand;
    private TextView tv_ok;
    /**
     * Static, so other classes can hand the photo across pages; when it is null the round photo
     * view stays empty and line_view gets null.
     */
    public static Bitmap bitmap;
    /**
     * Built once in onCreate from palmCheckModels and passed unchanged to both line_view and the
     * result page.
     */
    private HashMap<String, PalmCheckModel> palmHashMap;
    /**
     * Null until a request succeeds; onClick uses it to choose between opening the result page and
     * sending a request.
     */
    private PalmModel palmModel;
    private List<PalmCheckModel> palmCheckModels;
    /**
     * Coin balance from the last onResume, or 0 when the user is not logged in; only the recharge
     * dialog reads it.
     */
    int money = 0;
    /**
     * Set to the price only for non-VIP users, so it stays 0 for VIP users; it is both the
     * recharge amount and the toast amount.
     */
    private int coin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_new_palm_sucess);
        setWindowStatusBarColor(0);
        // The extra must be a serializable List of PalmCheckModel; the same list is later sent to
        // the server as JSON.
        palmCheckModels = (List<PalmCheckModel>) getIntent().getSerializableExtra("palmCheckModels");
        palmHashMap = PalmUtils.getResult(palmCheckModels);
        initView();
    }

    private void initView() {
        rl_result = (RelativeLayout) findViewById(R.id.rl_result);
        line_view = findViewById(R.id.line_view);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        img_hand = findViewById(R.id.img_hand);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        if (bitmap != null) {
            img_hand.setImageBitmap(getCroppedRoundBitmap(bitmap));
        }
        // Posting waits until img_hand is attached and laid out, so line_view is given the photo
        // view with its final size.
        img_hand.post(new Runnable() {
            @Override
            public void run() {
                line_view.setHashMap(palmHashMap, bitmap, img_hand,true);
            }
        });

        if (VIPUtils.getInstance(this).getIfVip()) {
            tv_ok.setText("开始掌纹分析（VIP免费）");
        } else {
            // Math.abs makes the shown amount positive whatever sign GetPriceBySKU returns for
            // this SKU.
            int price = Math.abs(SkuUtils2.GetPriceBySKU("zhinengshouxiang", this));
            coin = price;
            tv_ok.setText(String.format("开始掌纹分析（%d星币）", price));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.tv_ok://开始分析
                // A model from an earlier success is reused, so returning from the result page and
                // tapping again sends no second request.
                if (palmModel != null) {
                    Intent intent = new Intent(AcNewPalmSuccess.this, AcNewPalmResult.class);
                    AcNewPalmResult.bitmap = bitmap;
                    intent.putExtra("palmModel", palmModel);
                    intent.putExtra("palmHashMap", palmHashMap);
                    startActivity(intent);
                } else {
                    // The line animation is switched off before the request starts.
                    line_view.setAnimation(false);
                    requestResult();
                }
                break;
        }
    }

    private Bitmap getCroppedRoundBitmap(Bitmap bmp) {
        // The output is a square whose side is the longer edge, e.g. 300x400 gives 400x400.
        int edge = Math.max(bmp.getWidth(), bmp.getHeight());
        Bitmap output = Bitmap.createBitmap(
                edge,
                edge,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = Color.BLACK;
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);

        canvas.drawRect(new Rect(0, 0, output.getWidth(), output.getHeight()), paint);

        float widthOffset = 0;
        float heightOffset = 0;

        // Only the shorter side gets centred: for 300x400 the photo is drawn 50 px in from the
        // left over the black fill, and a square photo gets no offset.
        if (bmp.getWidth() < output.getWidth()) {
            widthOffset = (output.getWidth() - bmp.getWidth()) / 2f;
        } else if (bmp.getHeight() < output.getHeight()) {
            heightOffset = (output.getHeight() - bmp.getHeight()) / 2f;
        }

        canvas.drawBitmap(bmp, widthOffset, heightOffset, paint);
        return output;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, so the balance is fresh after leaving to recharge.
        getMoneyBalance();
    }

    private void getMoneyBalance() {
        boolean islogin = UserLocal.IsLogin(this);
        if (!islogin) {
            return;
        }
        UserLocal.ReadUser(this);
        // The callback only updates the field; a null history leaves the old value in place.
        MoneyServer2.GetUserHistoryInfo(1,false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                if (historyInfo != null) {
                    money = historyInfo.Integration;
                }
            }
        });
    }

    private void requestResult() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        // The credentials are joined into one string and passed through MoneyServer2.Crypt to form
        // the token header.
        String auth = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String Authorization = "token " + MoneyServer2.Crypt(auth);
        final String url = "https://api.example/api/Palm/Detect";
        HashMap<String, String> mHashMap = new HashMap<>();
        Log.e("requestResult", new Gson().toJson(palmCheckModels));
        // The check list goes in the "DataInfo" form field, and getFile() supplies the photo part
        // of the same form.
        mHashMap.put("DataInfo", new Gson().toJson(palmCheckModels));
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForm(url, "Authorization", Authorization, mHashMap, getFile(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // OkHttp runs this callback off the main thread, so the dialog is closed through
                // runOnUiThread before the body is parsed, whatever the outcome.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    JSONObject jsObj = new JSONObject(response.body().string());
                    final String resultCode = jsObj.getString("ResultCode");
                    final String message = jsObj.getString("Message");
                    if ("0".equals(resultCode)) {
                        String data = jsObj.getString("Data");
                        // Stored before the UI hop, so the field is already set when the posted
                        // code puts it in the intent.
                        palmModel = new Gson().fromJson(data, PalmModel.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rl_result.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // VIP status is read again here rather than reusing the
                                        // check from initView; non-VIP users get a toast with the
                                        // price.
                                        if (!VIPUtils.getInstance(AcNewPalmSuccess.this).getIfVip()) {
                                            MoneyUI.ShowImageToast(coin);
                                        }
                                        Intent intent = new Intent(AcNewPalmSuccess.this, AcNewPalmResult.class);
                                        AcNewPalmResult.bitmap = bitmap;
                                        intent.putExtra("palmModel", palmModel);
                                        intent.putExtra("palmHashMap", palmHashMap);
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For "10002" the recharge dialog receives the current balance and
                                // the price, and a successful recharge re-sends the same request.
                                // Any other code shows the server's message.
                                if ("10002".equals(resultCode)) {
                                    MoneyUI.ShowRechargeDialog(money, coin, AcNewPalmSuccess.this, new RechargeDialog.OnPlayListener() {
                                        @Override
                                        public void onSuccess(boolean succ) {
                                            if (succ) {
                                                requestResult();
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtil.makeText(message + "");
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // A body that is not JSON or lacks ResultCode, Message or Data ends here with
                    // a general notice.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    private File getFile() {
        // The photo is read from palm.jpg in the app's external files folder; this class only
        // reads that path and never writes it.
        String path = AcApp.getInstance().getExternalFilesDir("").getAbsolutePath() + "/palm.jpg";
        return new File(path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when the page is left for good: a page made again after a turn, and the result
        // page it opened, still draw this photo.
        if(isFinishing() && bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
    }

}
