/*
 * Shows a menu of face-test tiles that open different test screens, and fetches a list of
 * categories from a server when it starts. `onCreate` binds every tile to `onClick` and loads
 * `list` from `ParseFaceType`. The nine test tiles go through `tipsGetPermissions`, which may show
 * a permissions dialog before `getPermissions` starts the screen for that tile. `getPermissions`
 * reads fixed positions of `list`, so the list must be loaded in `initView` before any tile is
 * tapped. `request` sends a GET with a token header built from the saved user and decodes the
 * reply off the main thread.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.facemeasure.view.AcChooseClass;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.ParseFaceType;
import predictor.calendar.ui.physiognomy.AcPhysiognomy;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ToastUtil;

/**
 * description  测脸首页
 */

public class AcFaceMain extends BaseActivity implements View.OnClickListener {

    /**
     * 真爱检测
     */
    private RelativeLayout rl_zhengai;
    private LinearLayout ll_hunyin;

    /**
     * 你的颜值
     */
    private RelativeLayout rl_yanzhi;
    private RelativeLayout rl_shiye;
    private TextView tv_my;
    private RelativeLayout rl_fuqi;
    private RelativeLayout rl_age;
    private ImageView img_back;
    private RelativeLayout rl_caiyun;
    private LinearLayout ll_self;
    private LinearLayout ll_taohua;
    private LinearLayout ll_suanming;

    //存放分类信息的List
    private List<FaceTestTypeModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_face_main);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        // `initView` runs before `request` so all listeners and `list` are set up before any
        // network callback can arrive.
        initView();
        request();
    }

    private void initView() {
        ll_self = findViewById(R.id.ll_self);
        ll_self.setOnClickListener(this);

        rl_zhengai = findViewById(R.id.rl_zhengai);
        rl_zhengai.setOnClickListener(this);

        rl_yanzhi = findViewById(R.id.rl_yanzhi);
        rl_yanzhi.setOnClickListener(this);

        rl_age = findViewById(R.id.rl_age);
        rl_age.setOnClickListener(this);

        rl_fuqi = findViewById(R.id.rl_fuqi);
        rl_fuqi.setOnClickListener(this);

        rl_shiye = findViewById(R.id.rl_shiye);
        rl_shiye.setOnClickListener(this);

        rl_caiyun = findViewById(R.id.rl_caiyun);
        rl_caiyun.setOnClickListener(this);

        ll_hunyin = findViewById(R.id.ll_hunyin);
        ll_hunyin.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_my = findViewById(R.id.tv_my);
        tv_my.setOnClickListener(this);

        ll_suanming = findViewById(R.id.ll_suanming);
        ll_suanming.setOnClickListener(this);

        ll_taohua = findViewById(R.id.ll_taohua);
        ll_taohua.setOnClickListener(this);

        // `getPermissions` reads positions 0 to 4 of this list, so it must hold at least five
        // entries or a tap ends in an IndexOutOfBoundsException; it is loaded once per activity
        // instance.
        list = ParseFaceType.getInstance().GetList(this);
    }

    @Override
    public void onClick(View view) {
        // Each case matches the id of a view registered in `initView`; an id with no case falls
        // through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.ll_self:
                // This tile skips the permission step and opens `AcPhysiognomy` directly, tagging
                // the intent with the same string it logs as its event.
                Intent intent = new Intent(this, AcPhysiognomy.class);
                MobclickAgent.onEvent(this, "mianxiangfenxi");
                intent.putExtra("from", "mianxiangfenxi");
                startActivity(intent);
                break;

            case R.id.ll_taohua://桃花
            case R.id.ll_suanming://算命
            case R.id.rl_fuqi://夫妻
            case R.id.rl_caiyun://财运
            case R.id.rl_yanzhi://颜值
            case R.id.rl_zhengai://真爱
            case R.id.ll_hunyin://婚姻
            case R.id.rl_shiye://事业
            case R.id.rl_age://年龄
               // The tapped view is passed on so that `getPermissions` can switch on its id again
               // once permission is settled.
               tipsGetPermissions(view);

                break;

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_my:
                startActivity(new Intent(this, AcMyFace.class));
                break;
        }
    }

    /**
     * 提示获得权限
     *
     * @param view 选择的view
     */
    private void tipsGetPermissions(View view) {
        // `getIsShow` with the key "face" decides whether the explanatory dialog appears; if it is
        // false, the test opens at once.
        if (DialogFragmentPermissions.getIsShow(this,"face")) {
            DialogFragmentPermissions instance = DialogFragmentPermissions.getInstance("face");
            instance.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                @Override
                public void onClick(boolean isGet) {
                    // Only a positive choice continues; declining just closes the dialog and no
                    // screen is started.
                    if (isGet) {
                        getPermissions(view);
                    }
                }
            });
            // Shown with an empty tag, so it cannot later be found by tag through the fragment
            // manager.
            instance.show(getSupportFragmentManager(), "");
        } else {
            getPermissions(view);
        }
    }

    /**
     * 获得权限后的操作
     *
     * @param view 选择的view
     */
    private void getPermissions(View view) {
        Intent intent;
        // Each tile takes one of two routes: `AcChooseClass` with a "from" string, or
        // `AcFaceEnter` with an entry of `list` plus a `modelID` that is always its list index
        // plus one. For example, `rl_caiyun` sends `list.get(3)` with `modelID` 4.
        switch (view.getId()) {
            case R.id.rl_zhengai:
                MobclickAgent.onEvent(this, "zhenaijiance");
                intent = new Intent(this, AcChooseClass.class);
                intent.putExtra("from", "marriage");
                startActivity(intent);
                break;
            case R.id.rl_yanzhi:
                MobclickAgent.onEvent(this, "yanzhi");
                intent = new Intent(this, AcChooseClass.class);
                intent.putExtra("from", "beauty");
                startActivity(intent);
                break;
            case R.id.ll_hunyin:
                intent = new Intent(this, AcFaceEnter.class);
                MobclickAgent.onEvent(this, "face_hunyin");
                // This is position 2 of `list`, so `modelID` 3; this pairing must match the order
                // `ParseFaceType` returns.
                intent.putExtra("faceTestTypeModel", list.get(2));
                intent.putExtra("modelID", 3);
                startActivity(intent);
                break;
            case R.id.rl_fuqi:
                MobclickAgent.onEvent(this, "fuqixiang");
                intent = new Intent(this, AcChooseClass.class);
                intent.putExtra("from", "wife");
                startActivity(intent);
                break;
            case R.id.rl_shiye:
                MobclickAgent.onEvent(this, "shiye");
                intent = new Intent(this, AcFaceEnter.class);
                intent.putExtra("faceTestTypeModel", list.get(4));
                intent.putExtra("modelID", 5);
                startActivity(intent);
                break;
            case R.id.rl_age:
                MobclickAgent.onEvent(this, "nianling");
                intent = new Intent(this, AcChooseClass.class);
                intent.putExtra("from", "age");
                startActivity(intent);
                break;
            case R.id.rl_caiyun:
                MobclickAgent.onEvent(this, "caiyun");
                intent = new Intent(this, AcFaceEnter.class);
                intent.putExtra("faceTestTypeModel", list.get(3));
                intent.putExtra("modelID", 4);
                startActivity(intent);
                break;
            case R.id.ll_suanming:
                MobclickAgent.onEvent(this, "saoliansuanming");
                intent = new Intent(this, AcFaceEnter.class);
                intent.putExtra("faceTestTypeModel", list.get(0));
                intent.putExtra("modelID", 1);
                startActivity(intent);
                break;
            case R.id.ll_taohua:
                MobclickAgent.onEvent(this, "taohua");
                intent = new Intent(this, AcFaceEnter.class);
                intent.putExtra("faceTestTypeModel", list.get(1));
                intent.putExtra("modelID", 2);
                startActivity(intent);
                break;
        }
    }


    /**
     * Sends the server an Authorization header made from the stored user name and password,
     * written as "user=...&password=...", passed through `MoneyServer2.Crypt` and prefixed with
     * "token ".
     */
    private void request() {
        UserInfo user = UserLocal.ReadUser(this);
        String post = "user=" + user.User + "&password=" + user.Password;
        String crypt = MoneyServer2.Crypt(post);
        String auth = "token " + crypt;
        String url = "https://api.service.example/api/FaceHome/Index";
        // OkHttp calls these callbacks on a background thread, so every toast is posted through
        // `runOnUiThread`.
        OkHttpUtils.get(url, "Authorization", auth, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The response body can be read only once, so the text is kept in `json` and
                    // parsed from there.
                    String json = response.body().string();
                    JSONObject j1 = new JSONObject(json);
                    String res = j1.getString("ResultCode");
                    // `ResultCode` is compared as the string "0". Any other value, for example
                    // "1", shows a toast and stops before "Data" is read.
                    if (!"0".equals(res)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("获取信息失败");
                            }
                        });
                        return;
                    }
                    // If "Data" is a JSON array, `getString` returns it as JSON text, which Gson
                    // then parses again below.
                    String data = j1.getString("Data");

                    Gson gson = new Gson();
                    // The anonymous `TypeToken` subclass keeps the generic type `ArrayList<Data>`,
                    // so Gson builds `Data` objects rather than untyped maps.
                    List<Data> list_data = gson.fromJson(data, new TypeToken<ArrayList<Data>>() {
                    }.getType());

                } catch (Exception e) {
                    // Any failure here shows the maintenance toast. That covers a missing key, a
                    // body that is not JSON, or a Gson mismatch.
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


    /**
     * The field names match the JSON keys exactly (`Id`, `Name`, `Descript`, `IsHot`, `ImageUrl`,
     * `OrderNo`), because Gson maps keys to fields by name; renaming a field leaves it at its
     * default value.
     */
    public class Data {
        public int Id;
        public String Name;
        public String Descript;
        public boolean IsHot;
        public String ImageUrl;
        public int OrderNo;
    }

    @Override
    protected void onResume() {
        // This runs each time the activity returns to the foreground, not only on first launch, so
        // the subscription state is fetched again after the user comes back from a test screen.
        super.onResume();
        //获得订阅信息
        VIPUtils.getInstance(this).getSubscribeVIP();
    }
}
