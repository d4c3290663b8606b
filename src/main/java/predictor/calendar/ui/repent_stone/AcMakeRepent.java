/*
 * Runs the screen where a user picks a repent-stone type from a three-column grid, enters a name
 * and content, chooses whether to hide it, and submits it. Choosing a type updates the preview,
 * the explanation, the confirm label and the selected model. onResume loads the coin balance into
 * money, and the confirm handler uses it to either send the request or offer a recharge. If the
 * server accepts the request, a RepentModel is built and the user is charged unless the type is
 * free or the user is VIP. After payment the explanation screen opens, the model is returned to
 * the caller and this activity finishes.
 */
package predictor.calendar.ui.repent_stone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.repent_stone.adapter.RepentTypeAdapter;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.FastClickUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcMakeRepent extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private RecyclerView recycle_view;
    private ImageView img_preview, img_check,img_vip;
    private TextView tv_explain, tv_display,tv_ok;
    private EditText edt_name, edt_content;
    private List<RepentTypeModel> list;
    /**
     * Position of the type selected at start, read from the "index" extra, defaulting to 0; it is
     * passed to the adapter and used to pick the first model.
     */
    private int index = 0;
    private TextView tv_number;
    /**
     * Coin balance used by the confirm check; it stays 0 until the balance callback in onResume
     * delivers a value, and stays 0 for users who are not logged in.
     */
    private int money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_make_repent);
        index = getIntent().getIntExtra("index", 0);
        initView();
        loadData();
        // Fires the hide toggle once, so a checkbox that starts unselected begins selected.
        img_check.performClick();
        seletRepentTypeModel=list.get(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserLocal.IsLogin(this))
            return;
        UserLocal.ReadUser(this);
        // The balance arrives asynchronously; a null result leaves money unchanged.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo2) {
                if (historyInfo2 != null)
                    money = historyInfo2.Integration;
            }
        });
    }

    private void loadData() {
        list = ParseRepentType.GetList(this);
        RepentTypeAdapter adapter = new RepentTypeAdapter(this, list, index);
        RepentTypeAdapter.OnItemClickLisenter lisenter = new RepentTypeAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(RepentTypeModel model) {
                img_preview.setImageResource(model.imgPreview);
                tv_explain.setText(model.explain);
                seletRepentTypeModel = model;
                // Label priority is VIP first, then free, then the SKU price; Math.abs shows, for
                // example, 30 for a price of -30 or of 30.
                if (VIPUtils.getInstance(AcMakeRepent.this).getIfVip())
                    tv_ok.setText("确定（VIP免费）");
                else if (model.isFree)
                    tv_ok.setText("确定（免费）");
                else
                    tv_ok.setText(String.format("确定（%d星币）", Math.abs(SkuUtils2.GetPriceBySKU(model.sku, AcMakeRepent.this))));
            }
        };
        adapter.setOnItemClickLisenter(lisenter);
        recycle_view.setAdapter(adapter);

        if (VIPUtils.getInstance(this).getIfVip())
            tv_ok.setText("确定（VIP免费）");
        else
            tv_ok.setText(String.format("确定（%d星币）", Math.abs(SkuUtils2.GetPriceBySKU(list.get(0).sku, this))));
        // Running the listener by hand applies the starting type to the preview, explanation,
        // button label and seletRepentTypeModel, replacing the label set just above.
        lisenter.onItemClick(list.get(index));
    }

    private void initView() {
        img_vip = findViewById(R.id.img_vip);
        img_vip.setOnClickListener(this);

        tv_ok=findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_display=findViewById(R.id.tv_display);
        tv_display.setOnClickListener(this);
        img_check=findViewById(R.id.img_check);
        img_check.setOnClickListener(this);
        tv_number=findViewById(R.id.tv_number);
        edt_content=findViewById(R.id.edt_content);
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a live character count such as "12/150"; this watcher only displays the
                // count and does not cut the text.
                tv_number.setText(s.length()+"/150");
            }
        });
        edt_name=findViewById(R.id.edt_name);
        tv_explain=findViewById(R.id.tv_explain);
        img_preview=findViewById(R.id.img_preview);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recycle_view=findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new GridLayoutManager(this,3));

        // The VIP entry badge is hidden for users who are already VIP.
        if(VIPUtils.getInstance(this).getIfVip())img_vip.setVisibility(View.GONE);
        else img_vip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // The checkbox and its caption share one toggle, and its selected state becomes isHide
            // in the request and the model.
            case R.id.img_check:
            case R.id.tv_display:
                if(img_check.isSelected())img_check.setSelected(false);
                else img_check.setSelected(true);
                break;
            case R.id.img_vip:
                startActivity(new Intent(this, AcVIPCenterActivity.class));
                break;
            case R.id.tv_ok:
                // Ignores repeated taps before any other check runs.
                if(FastClickUtil.isFastClick())return;
                if(!checkInput())return;
                if(!UserLocal.IsLogin(this))
                {
                    MoneyUI.ShowToLoginDialog(this);
                    return;
                }
                // Proceeds if the type is free, the user is VIP, or the balance covers the price;
                // for example, money 50 against a price of 30 proceeds, and money 20 opens the
                // recharge dialog.
                if (seletRepentTypeModel.isFree || money>= Math.abs(SkuUtils2.GetPriceBySKU(seletRepentTypeModel.sku, this))||VIPUtils.getInstance(this).getIfVip()) {
                    requestStartRepent();
                } else
                    MoneyUI.ShowRechargeDialog(money, Math.abs(SkuUtils2.GetPriceBySKU(seletRepentTypeModel.sku,this)), this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                // After a successful recharge, money is set to exactly the price
                                // so that the repeated click below passes the balance check.
                                money = Math.abs(SkuUtils2.GetPriceBySKU(seletRepentTypeModel.sku, AcMakeRepent.this));
                                tv_ok.performClick();
                            }
                        }
                    });
                break;
        }
    }

    /**
     * Toasts on the first empty field and stops; whitespace-only input passes here because isEmpty
     * does not trim, although the values are trimmed when sent.
     */
    private boolean checkInput() {
        if(TextUtils.isEmpty(edt_name.getText().toString()))
        {
            ToastUtil.makeText("请输入姓名");
            return false;
        }
        if(TextUtils.isEmpty(edt_content.getText().toString()))
        {
            ToastUtil.makeText("请输入悔过内容");
            return false;
        }
        return true;
    }

    /**
     * Does nothing if no stored user can be read; otherwise it sends the form to the server as a
     * GET with query parameters.
     */
    private void requestStartRepent() {
        UserInfo info=UserLocal.ReadUser(this);
        if(info==null)return;

        HashMap map=new HashMap();
        map.put("type","ReptanAdd");
        try {
            // UTF-8 is always supported on Java, so this catch should not run; if it did, userCode
            // would be left out of the request.
            map.put("userCode",URLEncoder.encode(info.User,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("Reptanier",edt_name.getText().toString().trim());
        map.put("ReptanConet",edt_content.getText().toString().trim());
        map.put("payType",seletRepentTypeModel.type+"");
        // The hide flag is sent as "1" when selected and "2" otherwise, and isVIP below uses "1"
        // and "0".
        map.put("isHide",img_check.isSelected()?"1":"2");
        map.put("ReptanType",RepentUtils.getWoodType()+"");
        map.put("isVIP",(!VIPUtils.getInstance(AcMakeRepent.this).getIfVip())?"0":"1");

        OkHttpUtils.get("http://repent.example:8099/ReptanHandler.ashx", map, new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp background thread, so every UI change below goes
                // through runOnUiThread.
                String str=response.body().string();
                Log.e("requestStartRepent",str);
                try
                {
                    JSONObject jsonObject=new JSONObject(str);
                    String code=jsonObject.getString("ResultCode");
                    int id=0;

                    // TreviID is read only when ResultCode is "1" and stays 0 otherwise; a missing
                    // or non-numeric value throws and ends in the maintenance toast.
                    if("1".equalsIgnoreCase(code))
                        id=Integer.parseInt(jsonObject.getString("TreviID"));
                    final int finalTreviID = id;
                    final String resultCode = code;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("1".equalsIgnoreCase(resultCode)) {
                                ToastUtil.makeText("悔过成功");

                                // The model is filled from the fields as they are when the
                                // response arrives, not from the values that were sent.
                                repentModel = new RepentModel();
                                repentModel.ID = finalTreviID;
                                repentModel.Reptanier = edt_name.getText().toString().trim();
                                repentModel.ReptanConet = edt_content.getText().toString().trim();
                                repentModel.payType = seletRepentTypeModel.type;
                                repentModel.ReptanType = RepentUtils.getWoodType();
                                repentModel.isHide = img_check.isSelected() ? 1 : 2;

                                // Free types and VIP users skip the charge and go straight to the
                                // success handler; any other case is billed for the type's SKU
                                // through MoneyUI.
                                if (seletRepentTypeModel.isFree || VIPUtils.getInstance(AcMakeRepent.this).getIfVip())
                                    new MyOnPayEvent().onPaySuccess();
                                else
                                    MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(AcMakeRepent.this).User, seletRepentTypeModel.sku, new MyOnPayEvent(), AcMakeRepent.this);
                            } else if ("2".equalsIgnoreCase(resultCode))
                                verifyFail();
                            else if ("3".equalsIgnoreCase(resultCode))
                                ToastUtil.makeText("一天只能放置一个免费的悔过石");
                            else
                                ToastUtil.makeText("悔过失败");
                        }
                    });
                }
                catch (Exception e)
                {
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
     * Opened for result code "2"; its only button dismisses the dialog and leaves the form
     * unchanged.
     */
    private void verifyFail()//风控dialog
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle(MyUtil.TranslateChar("提示", this));
        builder.setMessage(getString(R.string.wish_tree_verify));
        builder.setPositiveButton(MyUtil.TranslateChar("确定", this), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Built only after a successful server response and handed on by MyOnPayEvent.onPaySuccess.
     */
    private RepentModel repentModel;
    /**
     * Current selection, set by the grid listener and by onCreate; the price, free flag, type and
     * SKU are all read from it.
     */
    private RepentTypeModel seletRepentTypeModel;

    /**
     * Only onPaySuccess acts; the other callbacks leave the screen open so the user can try again.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent
    {
        @Override
        public void onRecharge() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onPaySuccess() {
            Intent intent=new Intent(AcMakeRepent.this,AcRepentExplain.class);
            intent.putExtra("repentModel",repentModel);
            intent.putExtra("isCreate",true);
            startActivity(intent);
            // Returns the model to the caller on the launching intent before finishing, so the
            // calling screen can show the new stone.
            setResult(RESULT_OK,getIntent().putExtra("repentModel",repentModel));
            finish();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPayError(String msg) {
        }
    }
}
