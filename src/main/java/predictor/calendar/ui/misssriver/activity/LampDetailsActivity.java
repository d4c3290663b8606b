/*
 * Shows one wish lamp passed in through the launching Intent and lets the user change it on the
 * server. initView reads the MineLampModel extra into the model field and sets the public checkbox
 * from it; initData then fills the labels, text, image and word count from the same model and
 * registers the checkbox listener. Clicks arrive through onViewClicked, which opens a confirm
 * dialog, sends one of the RiverHandler requests, or starts RedeemLampActivity. Every request
 * method first checks login and goes through OkHttpUtils with a Callback, and a successful delete,
 * pack-up or re-release, like the redeem button, finishes this screen.
 */
package predictor.calendar.ui.misssriver.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.model.MineLampModel;
import predictor.calendar.ui.misssriver.utils.Commonconst;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class LampDetailsActivity extends BaseReiverActivity {

    @BindView(R.id.light_top_bg)
    LinearLayout lightTopBg;
    @BindView(R.id.img_back)
    ImageView imgBack; // 返回按钮
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.btn_delete)
    TextView btnDelete; // 删除按钮
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.btn_away)
    Button btnAway; // 重新放河灯 / 收起按钮
    @BindView(R.id.btn_redeem)
    Button btnRedeem; // 完愿按钮
    @BindView(R.id.et_write)
    TextView etWrite; // 内容
    @BindView(R.id.write_num)
    TextView writeNum; // 字数显示
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox; // 设置是否公开
    @BindView(R.id.cb_light)
    CheckBox cbLight;
    @BindView(R.id.et_bottom_layout)
    RelativeLayout etBottomLayout;
    @BindView(R.id.details_text_bg)
    RelativeLayout detailsTextBg;
    @BindView(R.id.details_lamp)
    ImageView detailsLamp; // 许愿灯图片
    @BindView(R.id.tv_title)
    ImageView tvTitle; // 心愿灯标题
    @BindView(R.id.btn_checkbox)
    LinearLayout btnCheckbox; // checkbox布局
    /**
     * Lamp being shown; set once in initView and read by initData, the click handler and the
     * request methods, all of which expect it to be non-null.
     */
    private MineLampModel model;
    /**
     * Local copy of the checkbox state: the btn_checkbox click flips it and the change listener
     * overwrites it, so it follows the box.
     */
    private boolean isChecked;
    /**
     * String form of the visibility flag, sent as the Ishow request parameter.
     */
    private String IsShow; // 是否显示 0：不显示 1显示


    @Override
    protected int getContentViewId() {
        return R.layout.activity_lamp_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null){
            model = (MineLampModel) intent.getParcelableExtra(Commonconst.LAMP_MODEL);
        }
        // Only 0 means hidden; any other value, e.g. 1 or 2, checks the box.
        if(model.IsShow == 0){
            isChecked = false;
        }else{
            isChecked = true;
        }
        cbLight.setChecked(isChecked);

    }

    @Override
    protected void initData() {
        // Only state 1 leaves redeem enabled; any other value, e.g. 2, shows the done label and
        // disables the button, so the redeem click case cannot run.
        if(model.state == 1){ // 未完愿
           btnRedeem.setText(MyUtil.TranslateChar("完愿",mActivity));
           btnRedeem.setEnabled(true);
        }else{ // 已完愿
            btnRedeem.setText(MyUtil.TranslateChar("已完愿",mActivity));
            btnRedeem.setEnabled(false);

        }
        // onViewClicked tests the same Isdri field, so the button label and the request it sends
        // stay in step.
        if(model.Isdri == 0){ // 重新放河灯
            btnAway.setText(MyUtil.TranslateChar("重新放河灯",mActivity));
        } else{ // 收起
            btnAway.setText(MyUtil.TranslateChar("收起",mActivity));
        }
        etWrite.setText(MyUtil.TranslateChar(model.content,mActivity)); // 内容
        // payType 1 to 3 map to images in reverse order (1 gives icon_light_three, 3 gives
        // icon_light_one); any other value leaves the ImageView as it was.
        switch (model.payType){ // 设置河灯图片
            case 1:
                detailsLamp.setImageResource(R.drawable.icon_light_three);
                break;
            case 2:
                detailsLamp.setImageResource(R.drawable.icon_light_two);
                break;
            case 3:
                detailsLamp.setImageResource(R.drawable.icon_light_one);
                break;
        }
        // Counter against a fixed 150 limit, e.g. 42 characters shows "42/150"; content must be
        // non-null here.
        writeNum.setText(model.content.length()+"/150");

        // Fires on every state change, whether from a touch or from setChecked, so it keeps the
        // field in sync and sends the new visibility to the server.
        cbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LampDetailsActivity.this.isChecked = isChecked;
                if(isChecked){  // 显示
                    IsShow = "1";
                }else{ // 不显示
                    IsShow = "0";
                }
                isShow(model.ID+"",IsShow);
            }
        });
    }

    /**
     * One handler for the five bound views; the view id picks the case.
     */
    @OnClick({R.id.btn_delete, R.id.btn_away,R.id.btn_redeem, R.id.img_back,R.id.btn_checkbox})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_delete: // 删除
                // The positive button passes the dialog to deleteLamp so it is dismissed only
                // after the server reports success.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(MyUtil.TranslateChar("提示",mActivity));
                builder.setMessage(MyUtil.TranslateChar("是否删除该许愿灯",mActivity));
                builder.setPositiveButton(MyUtil.TranslateChar("确定",mActivity),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteLamp(dialog);
                            }
                        });
                builder.setNegativeButton(MyUtil.TranslateChar("取消",mActivity),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
            case R.id.btn_away: // 重新放河灯
                // Same Isdri test as the label in initData: 0 re-releases the lamp, anything else
                // packs it up.
                if(model.Isdri == 0){
                    // 重新放
                    againLamp(model.ID+"");
                }else{
                    // 收起
                    isPackUp();
                }

                break;
            case R.id.btn_redeem: // 完愿
                // Passes only payType and ID, then finishes so back navigation skips this screen.
                intent = new Intent(mActivity,RedeemLampActivity.class);
                intent.putExtra(Commonconst.LAMP_TYPE,model.payType);
                intent.putExtra(Commonconst.LAMP_ID,model.ID);
                startActivity(intent);
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_checkbox: // 点击checkbox按钮
                // Flips the state before setChecked; setChecked also runs the change listener
                // above.
                isChecked = !isChecked;
                cbLight.setChecked(isChecked);
                if(isChecked){
                    IsShow = "1";
                }else{ // 不显示
                    IsShow = "0";
                }
                isShow(model.ID+"",IsShow);
                break;
        }
    }



    /**
     * Sends type=Isdri for this lamp; only ResultCode "1" counts as success, which shows a toast
     * and finishes. Network failure, any other code and parse errors all end without feedback.
     */
    private void isPackUp() { // 收起许愿灯
        if(!UserLocal.IsLogin(mActivity)) return;
        String path = "http://api.example:8099/RiverHandler.ashx?type=Isdri&lampId=" + model.ID;
        OkHttpUtils.get(path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    // The response body can be read only once, so it is kept in result.
                    String result = response.body().string();
                    JSONObject jo = new JSONObject(result);
                    String resultCode = jo.getString("ResultCode");
                    if(!resultCode.equals("1")){ // 收起失败
                        return;
                    }else{
                        ToastUtil.makeText(MyUtil.TranslateChar("收起成功",mActivity),1000);
                        mActivity.finish();
                    }
                }catch (Exception e){
                }
            }
        });
    }

    /**
     * Sends type=IsShow with lampId and Ishow. On code "1" it toasts the hidden text for "0" and
     * the public text otherwise; network errors, other codes and parse exceptions all toast the
     * failure text.
     */
    private void isShow(String lampId, String isShow) {
        if(!UserLocal.IsLogin(mActivity)) return;
        HashMap<String,String> params = new HashMap<>();
        params.put("type","IsShow");
        params.put("lampId",lampId);
        params.put("Ishow",isShow);
        OkHttpUtils.get("http://api.example:8099/RiverHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("设置失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String result = response.body().string();
                    JSONObject jo = new JSONObject(result);
                    String resultCode = jo.getString("ResultCode");
                    if(!resultCode.equals("1")){ // 失败
                        showToast("设置失败");
                        return;
                    }else{
                        if(isShow.equals("0")){
                            showToast("已隐藏");
                        }else{
                            showToast("已公开");
                        }
                    }
                }catch (Exception e){
                    showToast("设置失败");
                }
            }
        });
    }

    /**
     * Posts to the UI thread, converts the text through MyUtil.TranslateChar, then shows it for
     * 1000.
     */
    private void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText(MyUtil.TranslateChar(text,mActivity),1000);
            }
        });
    }

  /**
   * Sends type=deleteLamp; on "1" it dismisses the dialog and finishes, otherwise it toasts the
   * failure text and leaves the dialog open.
   */
  private void deleteLamp(final DialogInterface dialogInterface) {
      if(!UserLocal.IsLogin(mActivity)) return;
      String path = "http://api.example:8099/RiverHandler.ashx?type=deleteLamp&lampId=" + model.ID;
      OkHttpUtils.get(path, new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
              showToast("删除失败");
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
              try{
                  String result = response.body().string();
                  JSONObject jo = new JSONObject(result);
                  String resultCode = jo.getString("ResultCode");
                  if(!resultCode.equals("1")){ // 删除失败
                      showToast("删除失败");
                      return;
                  }else{
                      dialogInterface.dismiss();
                      mActivity.finish();
                  }
              }catch (Exception e){
                  showToast("删除失败");
              }
          }
      });
  }

    /**
     * Sends type=againLamp; on "1" the toast and finish are posted to the UI thread, and any
     * failure ends without feedback.
     */
    private void againLamp(String lampId) {
        if(!UserLocal.IsLogin(mActivity)) return;
        String path = "http://api.example:8099/RiverHandler.ashx?type=againLamp&lampId=" + lampId;
        OkHttpUtils.get(path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String result = response.body().string();
                    JSONObject jo = new JSONObject(result);
                    String resultCode = jo.getString("ResultCode");
                    if(!resultCode.equals("1")){ // 重新点亮失败
                        return;
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(MyUtil.TranslateChar("重新点亮成功",mActivity),1000);
                                mActivity.finish();
                            }
                        });
                    }
                }catch (Exception e){
                }
            }
        });
    }
}
