/*
 * Shows a catalogue of paper charms (PaperInfo) read from a raw resource and lets the user filter
 * them by category tabs. When started with the action_select intent action it works as a picker:
 * tapping a free charm returns it at once with RESULT_OK, while a charm flagged isGood must first
 * be paid for, from the in-app balance through CheckBalance or by a WeChat or Alipay order
 * requested from the pay server. In any other mode a tap opens the detail screen for that charm.
 * The data list is shared with the adapter, and the info field holds the last tapped charm. After
 * a WeChat payment, onResume reads info to return the paid charm.
 */
package predictor.calendar.ui.lingfu;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.newPay.NewPayDialog;
import predictor.calendar.ui.newPay.PayCommonconst;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.newPay.wxpay.WCatPayUtils;
import predictor.calendar.ui.paper.AcPaperIntroduce;
import predictor.calendar.ui.paper.AcPaperWidget;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.paper.jarclass.ParsePaper;
import predictor.calendar.wxapi.WXPayEntryActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;
import predictor.utilies.X;

public class AcLingfuListClass extends BaseActivity {
   @BindView(R.id.new_lingfu_listview)
   RecyclerView newLingfuListview;
   @BindView(R.id.lingfu_all)
   TextView lingfu_all;
   @BindView(R.id.lingfu_life)
   TextView lingfu_life;
   @BindView(R.id.lingfu_money)
   TextView lingfu_money;
   @BindView(R.id.lingfu_career)
   TextView lingfu_career;
   @BindView(R.id.lingfu_love)
   TextView lingfu_love;
   @BindView(R.id.lingfu_good)
   TextView lingfu_good;
   @BindView(R.id.lingfu_share)
   ImageView lingfuShare;
   @BindView(R.id.new_lingfu_get)
   ImageView newLingfuGet;
   @BindView(R.id.scrollview)
   NestedScrollView scrollview;
   private LingfuListAdapter listAdapter;
   /**
    * Every parsed charm in resource order. Category 0 ("all") shows this list, and initData builds
    * the groups below from it.
    */
   private List<PaperInfo> allList;
   /**
    * Charms grouped by their PaperInfo.category value. Each charm sits in exactly one group, which
    * is created the first time its category is met.
    */
   private SparseArray<List<PaperInfo>> groupData;
   /**
    * The one list instance handed to the adapter. ShowCategory clears and refills it in place
    * instead of replacing it, so the adapter keeps seeing the current rows.
    */
   private List<PaperInfo> data;
   /**
    * Charms with isGood set, in resource order. These are shown by the tab that maps to category
    * 6.
    */
   private List<PaperInfo> goodPaper;
   /**
    * Intent action that switches the screen into picker mode, where a choice is returned to the
    * caller through setResult.
    */
   public static final String action_select="action_select";
   private String action;
   /**
    * Tab that is currently highlighted. It stays null until the first tab click, while lingfu_all
    * carries the initial highlight set in initRecyclerView.
    */
   private View selectedView;
   /**
    * Last balance reported by getMoneyBalance. It stays 0 until that asynchronous callback
    * delivers a non-null result, and CheckBalance compares it with the SKU price.
    */
   private int money=0;
   private IWXAPI api;
   private PayReq req;
   private AlertDialog dialog;
   /**
    * Charm from the most recent list tap. onResume and the Alipay success path put this field, not
    * a parameter, into the result intent.
    */
   private PaperInfo info;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.ac_lingfu_list_view);
      ButterKnife.bind(this);
      // The mode must be known before the list is built. initData must run before initRecyclerView
      // because the adapter and ShowCategory(0) read allList, groupData and data.
      setFromPush();
      initData();
      initRecyclerView();
   }
   private void setFromPush(){
      action=getIntent().getAction();
      if(action!=null&&!"".equals(action)&&action.equals(action_select)){
         // Sets the result to canceled up front, so leaving the picker without choosing reports
         // RESULT_CANCELED to the caller. Sharing is hidden in this mode.
         setResult(RESULT_CANCELED);
         lingfuShare.setVisibility(View.GONE);
         Toast.makeText(this,MyUtil.TranslateChar("请选择一个灵符添加到桌面",this),Toast.LENGTH_LONG).show();
      }
   }
   private void initData() {
      // The stored value must be exactly the string "true". The empty default or any other value
      // hides the get button as INVISIBLE, so the layout keeps its space.
      boolean value=ValueSpUtils.getInstance().get(this,"OpenFuFunction","").equals("true");
      if(!value) newLingfuGet.setVisibility(View.INVISIBLE);
      InputStream in = getResources().openRawResource(R.raw.paper);
      // The raw resource stream goes through X.Decode, and ParsePaper turns the returned bytes
      // into the full list.
      byte[] temp = X.Decode(in, AcLingfuListClass.this);
      allList = new ParsePaper(temp).GetList(false);
      groupData = new SparseArray<>();
      goodPaper =new ArrayList<>();
      // One pass fills both indexes. For charms with categories 1, 2, 1 where only the last is
      // good, group 1 holds two charms, group 2 holds one, and goodPaper holds one.
      for (PaperInfo paper : allList) {
         int groupId = paper.category;
         List<PaperInfo> grouplist = groupData.get(groupId);
         if (grouplist == null) {
            grouplist = new ArrayList<>();
            groupData.put(groupId, grouplist);
         }
         grouplist.add(paper);
         if(paper.isGood) goodPaper.add(paper);
      }
      data=new ArrayList<>();
      OnLineUtils.getInstance(this);
      // The share button stays visible only when the online value for "OpenShare" equals "true",
      // ignoring case. It is hidden otherwise.
      boolean shareVisable=OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
      if(!shareVisable)
         lingfuShare.setVisibility(View.GONE);
   }
   private void initRecyclerView(){
      scrollview.smoothScrollTo(0,0);
      // Nested scrolling and focus are turned off so that the outer NestedScrollView does all the
      // scrolling and the list does not pull the view to itself when it gets focus.
      newLingfuListview.setNestedScrollingEnabled(false);
      newLingfuListview.setFocusable(false);
      newLingfuListview.setLayoutManager(new LinearLayoutManager(this));
      listAdapter=new LingfuListAdapter(this,data,onPaperClickListener);
      newLingfuListview.setAdapter(listAdapter);
      listAdapter.notofication();
      // Starts on the "all" tab. setSelected later clears this highlight on the first tab click,
      // because selectedView is still null at that point.
      lingfu_all.setSelected(true);
      ShowCategory(0);
      scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
         @Override
         public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
         }
      });
   }
   /**
    * In picker mode, a free charm is returned at once. A good charm goes to the one-time price
    * notice if that has not yet been shown, and straight to CheckBalance otherwise. Outside picker
    * mode the tap is only logged and the detail screen opens.
    */
   private LingfuListAdapter.OnPaperClickListener onPaperClickListener=new LingfuListAdapter.OnPaperClickListener(){
      @Override
      public void onClick(PaperInfo info) {
         AcLingfuListClass.this.info = info;
         if(action!=null&&!"".equals(action)&&action.equals(action_select)){
            if(info.isGood){
               if(needShowPayTipsDialog()){
                  showPayTipsDialog(true, info);
               }else{
                  CheckBalance(info);
               }
            }else {
               Intent i = getIntent();
               i.putExtra("paperInfo", info);
               setResult(RESULT_OK, i);
               finish();
            }
         }else {
            // Analytics failures are swallowed here so that they can never stop the detail screen
            // from opening. The second event is sent only for charms that carry a non-empty sku.
            try {
               MobclickAgent.onEvent(AcLingfuListClass.this, "lingfu_single_event");
               if (!android.text.TextUtils.isEmpty(info.sku)) {
                  //付费友盟
                  MobclickAgent.onEvent(AcLingfuListClass.this, "lingfu_single_neddpay");
               }
            }catch (Exception ex){
            }
            Intent intent = new Intent(AcLingfuListClass.this, AcLingfuSingleClass.class);
            intent.putExtra("paperInfo", info);
            startActivity(intent);
         }
      }
   };
   /**
    * Maps a tab code to rows. 0 is all charms, 1 is group 1 followed by group 5, 6 is the good
    * list, and any other code is its own group. For example, code 1 with groups of 3 and 2 charms
    * shows 5 rows.
    */
   public void ShowCategory(int category) {
      data.clear();
      if (category == 0) {
         data.addAll(allList);
      }
      else if(category == 1){
         data.addAll(groupData.get(category));
         data.addAll(groupData.get(5));
      }
      else if (category == 6) {
         data.addAll(goodPaper);
      }
      else {
         data.addAll(groupData.get(category));
      }
      // After the shared list is refilled, the standard refresh runs, followed by the adapter's
      // own notofication call.
      listAdapter.notifyDataSetChanged();
      listAdapter.notofication();
   }
   /**
    * The flag defaults to true. showPayTipsDialog writes false, so the price notice appears only
    * once for as long as the "config" preferences are kept.
    */
   private boolean needShowPayTipsDialog(){
      SharedPreferences preferences = getSharedPreferences("config", 0);
      boolean needShow = preferences.getBoolean("needShowPay", true);
      return needShow;
   }
   /**
    * Runs each time the screen returns to the foreground. For a logged-in user it refreshes the
    * cached user and the balance. It also picks up the outcome of a WeChat payment begun by
    * sendWx3.
    */
   @Override
   protected void onResume() {
      super.onResume();
      if (UserLocal.IsLogin(this)) {
         UserLocal.ReadUser(this);
         getMoneyBalance();
      }
      if (PayCommonconst.isWXPay) {
         // On a WeChat success the shared flags are cleared first, so a later resume does not
         // repeat this. The SKU is then recorded as consumed, the amount is reported (absolute
         // price divided by RMB_NUM), and the last tapped charm is returned.
         if (PayCommonconst.isWXPayOk) {
            WCatPayUtils.removePayCommonconst();
            SkuUtils2.WriteConsumeSku(UserLocal.ReadUser(context).User, info.sku, new Date(), context);
            WCatPayUtils.setPayUmeng(this, (Math.abs(SkuUtils2.GetPriceBySKU(info.sku, context)) / PayCommonconst.RMB_NUM)
               + "");
            Intent i = getIntent();
            i.putExtra("paperInfo", info);
            setResult(RESULT_OK, i);
            finish();
         }
      }
   }
   /**
    * Asynchronous. money changes only when the callback delivers a non-null result, so a
    * CheckBalance made before that compares against the previous value, which starts at 0.
    */
   private void getMoneyBalance() {
      if (!UserLocal.IsLogin(this))
         return;
      UserLocal.ReadUser(this);
      MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
         public void historyInfo(UserHistoryInfo2 n) {
            if (n != null)
               money = n.Integration;
         }
      });
   }
   /**
    * A guest gets the login dialog. A SKU this user has already consumed counts as paid, with no
    * charge. Otherwise, a balance below the SKU price opens the recharge dialog first, and the
    * charge through MoneyUI.FaceForMoneyUI follows only if the user reports a payment.
    */
   public void CheckBalance(final PaperInfo paper) {
      if (UserLocal.IsLogin(this)) {
         final UserInfo user = UserLocal.ReadUser(this);
         final MyOnPayEvent onPayListener = new MyOnPayEvent(paper);
         boolean isConsume = SkuUtils2.IsConsume(user.User,paper.sku,this);
         //已消费过此SKU，直接视为支付成功
         if(isConsume){
            onPayListener.onPaySuccess();
         }else {
            if (money < SkuUtils2.GetPriceBySKU(paper.sku,this)) {
               MoneyUI.ShowRechargeDialog(money, SkuUtils2.GetPriceBySKU(paper.sku,this), this, new RechargeDialog.OnPlayListener() {
                  @Override
                  public void onSuccess(boolean hasPay) {
                     // hasPay false means the recharge dialog closed without a payment, so no
                     // charge is attempted and the picker stays open.
                     if (hasPay) {
                        MoneyUI.FaceForMoneyUI(user.User, paper.sku, onPayListener, AcLingfuListClass.this);
                     }
                  }
               });
            } else {
               MoneyUI.FaceForMoneyUI(user.User, paper.sku, onPayListener, this);
            }
         }
      } else {
         MoneyUI.ShowToLoginDialog(this);
      }
   }
   /**
    * Pay callback bound to one charm. Only success acts: it returns that charm with RESULT_OK and
    * closes the picker. Cancel, error, recharge and already-paid leave the screen as it is.
    */
   class MyOnPayEvent implements MoneyUI.OnPayEvent {
      private PaperInfo paper;
      public MyOnPayEvent(PaperInfo paper) {
         this.paper = paper;
      }
      @Override
      public void onPaySuccess() {
         Intent i = getIntent();
         i.putExtra("paperInfo", paper);
         setResult(RESULT_OK, i);
         finish();
      }
      @Override
      public void onHasPay() {
      }
      @Override
      public void onCancel() {
      }
      @Override
      public void onPayError(String errorMsg) {
      }
      @Override
      public void onRecharge() {
      }
   }
   /**
    * The highlight moves before the list is refilled. Note the mapping: love shows category 3,
    * career shows 4, and the good tab shows 6. Category 5 appears only inside the life tab.
    */
   @OnClick({R.id.lingfu_all, R.id.lingfu_life, R.id.lingfu_money, R.id.lingfu_career,
           R.id.lingfu_love, R.id.lingfu_good})
   public void onClicked(View view) {
      setSelected(view);
      switch (view.getId()) {
         case R.id.lingfu_all:
            ShowCategory(0);
            break;
         case R.id.lingfu_life:
            ShowCategory(1);
            break;
         case R.id.lingfu_money:
            ShowCategory(2);
            break;
         case R.id.lingfu_love:
            ShowCategory(3);
            break;
         case R.id.lingfu_career:
            ShowCategory(4);
            break;
         case R.id.lingfu_good:
            ShowCategory(6);
            break;
         default:
            ShowCategory(0);
            break;
      }
   }
   /**
    * The first call clears the default highlight on lingfu_all. Later calls clear the previously
    * clicked tab, so exactly one tab stays highlighted.
    */
   private void setSelected(View selected) {
      if (selectedView == null) {
         lingfu_all.setSelected(false);
      }
      else
         selectedView.setSelected(false);
      selected.setSelected(true);
      selectedView = selected;
   }
   /**
    * Shows the absolute SKU price, and confirming continues to CheckBalance. The "needShowPay"
    * flag is set to false as soon as the dialog is shown, whichever button is pressed later, and
    * commit writes it synchronously.
    */
   private void showPayTipsDialog(boolean needShowPay,final PaperInfo paperInfo) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setTitle(MyUtil.TranslateChar("温馨提示",this));
      dialogBuilder.setMessage(MyUtil.TranslateChar(String.format("精品灵符需消耗¥%1$s，敬请留意。",
         Math.abs(SkuUtils2.GetPriceBySKU(paperInfo.sku,this))+"")
             , this));
      dialogBuilder.setPositiveButton(MyUtil.TranslateChar("确定",this), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            CheckBalance(paperInfo);
         }
      });
      dialogBuilder.setNegativeButton(R.string.cancel, null);
      AlertDialog alertDialog = dialogBuilder.create();
      alertDialog.show();
      SharedPreferences preferences = getSharedPreferences("config", 0);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("needShowPay", false);
      editor.commit();
   }
   @OnClick({R.id.lingfu_back, R.id.new_lingfu_introduce, R.id.new_lingfu_widget,R.id.lingfu_share,
           R.id.new_lingfu_get})
   public void onFinishClicked(View view) {
      switch (view.getId()) {
         case R.id.lingfu_back:
            finish();
            break;
         case R.id.lingfu_share:
            // Captures the current screen, offset by the status bar height when the activity is
            // immersive. The bitmap goes to the share screen through its static srcBitmap field,
            // which must be set before the activity starts.
            Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(this, isImmersive ? DisplayUtil.getStatusHeight(this) :
               0, 0);

            Intent intent = new Intent(this, AcShareImage.class);
            AcShareImage.srcBitmap = bitmap;
            startActivityForResult(intent,100);
            break;
         case R.id.new_lingfu_introduce:
            startActivity(new Intent(this,AcPaperIntroduce.class));
            break;
         case R.id.new_lingfu_widget:
            startActivity(new Intent(this,AcPaperWidget.class));
            break;
         case R.id.new_lingfu_get:
            AcWebView.open(this,"https://shop.example");
            break;
      }
   }
   /**
    * Payment chooser: each option closes the dialog before starting its own order flow for the
    * given charm.
    */
   private void initPayDialog(final PaperInfo paper){
      final NewPayDialog dialog=new NewPayDialog(this);
      dialog.setAliPayListener(new NewPayDialog.ItemClickListener() {
         @Override
         public void set() {
            dialog.dismiss();
            aliPay(paper);
         }
      });
      dialog.setWxPayListener(new NewPayDialog.ItemClickListener() {
         @Override
         public void set() {
            dialog.dismiss();
            wxChatPay(paper);
         }
      });
   }
   /**
    * A guest gets the login dialog. Otherwise a WeChat order is requested from the pay server
    * while a progress dialog is shown, and the returned order data is handed to sendWx3. The final
    * outcome is read later in onResume.
    */
   private void wxChatPay(PaperInfo info){
      if(!UserLocal.IsLogin(this)) {
         MoneyUI.ShowToLoginDialog(this);
         return;
      }
      showDialog();
      UserInfo user = UserLocal.ReadUser(this);
      api = WXAPIFactory.createWXAPI(context, null);
      JSONObject data=new JSONObject();
      try {
         // In the non-test branch the division runs before the string concatenation, so the
         // absolute price is divided numerically by RMB_NUM and then turned into text. PayType "1"
         // marks this request as the WeChat one.
         data.put("TotalAmount",PayCommonconst.isTestPay?PayCommonconst.testMoney:""+Math.abs(SkuUtils2.GetPriceBySKU(info.sku,this))/PayCommonconst.RMB_NUM);
         data.put("UserCode", user.User);
         data.put("PayType", "1");
         data.put("Sku", info.sku);
         data.put("TypeName", info.title+"");
         data.put("Source", WCatPayUtils.getSource(this));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      OkHttpUtils.postForJson("http://pay.example/api/SkuPay.aspx", data.toString(), new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            // OkHttp callbacks run off the main thread, so dialog and toast work is posted with
            // runOnUiThread.
            AcLingfuListClass.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  dissDialog();
                  ToastUtil.makeText(AcLingfuListClass.this.context,
                      MyUtil.TranslateChar("网络连接异常", AcLingfuListClass.this.context), Toast.LENGTH_SHORT);
               }
            });
         }
         @Override
         public void onResponse(Call call, Response response) throws IOException {
            dissDialog();
            try {
               String str = response.body().string();
               JSONObject jo = new JSONObject(str);
               final String ResultCode = jo.getString("ResultCode");
               // Any ResultCode other than "200" (compared ignoring case) ends the flow with a
               // failure toast. A missing field or bad JSON falls through to the catch block and
               // its maintenance toast.
               if (!ResultCode.equalsIgnoreCase("200")) {
                  AcLingfuListClass.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        ToastUtil.makeText(AcLingfuListClass.this.context, "请求失败",
                            Toast.LENGTH_SHORT);
                     }
                  });
                  return;
               }
               String data = jo.getString("data");
               final Entity entity= new Gson().fromJson(data,Entity.class);
               // The order entity is stored in WCatPayUtils before the WeChat client is called.
               // isWXPay is set on the UI thread so that onResume knows a WeChat payment is
               // pending.
               WCatPayUtils.setData(entity);
               Log.e("返回字段：", entity.getAppid()+"=="+entity.getMch_id());
               AcLingfuListClass.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     PayCommonconst.isWXPay = true;
                     sendWx3(entity);
                  }
               });
            } catch (Exception ex) {
               AcLingfuListClass.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     ToastUtil.makeText(AcLingfuListClass.this.context, "服务器正在维护",
                         Toast.LENGTH_SHORT);
                  }
               });
            }
         }
      });
   }
   /**
    * A null entity shows the maintenance toast and sends nothing. Otherwise the request is built
    * from the server's signed fields, and packageValue is fixed to "Sign=WXPay".
    */
   private void sendWx3(Entity entity){
      if(entity==null){
         ToastUtil.makeText(AcLingfuListClass.this.context, "服务器正在维护", Toast.LENGTH_SHORT);
         return;
      }
      WXPayEntryActivity.sumAppMoney = 1;
      req = new PayReq();
      req.appId = entity.getAppid();
      req.partnerId = entity.getMch_id();
      req.prepayId = entity.getPrepay_id();
      req.nonceStr = entity.getNonce_str();
      req.packageValue ="Sign=WXPay";
      req.timeStamp = entity.getTimestamp();
      req.sign = entity.getSign();
      // The app id must be registered with the WeChat API before sendReq, which hands the request
      // over to the WeChat client.
      api.registerApp(req.appId);
      api.sendReq(req);
   }
   /**
    * Same order request as wxChatPay but with PayType "3" and the Alipay endpoint. The returned
    * order string is paid through the Alipay SDK, and the outcome is handled in this method
    * instead of in onResume.
    */
   private void aliPay(final PaperInfo paper){
      if(!UserLocal.IsLogin(this)) {
         MoneyUI.ShowToLoginDialog(this);
         return;
      }
      showDialog();
      UserInfo user = UserLocal.ReadUser(this);
      JSONObject data=new JSONObject();
      try {
         data.put("TotalAmount",PayCommonconst.isTestPay?PayCommonconst.testMoney:""+Math.abs(SkuUtils2.GetPriceBySKU(paper.sku,this))/PayCommonconst.RMB_NUM);
         data.put("UserCode", user.User);
         data.put("PayType", "3");
         data.put("Sku", paper.sku);
         data.put("TypeName", paper.title+"");
         data.put("Source", WCatPayUtils.getSource(this));
      } catch (Exception e) {
         e.printStackTrace();
      }
      OkHttpUtils.postForJson("http://pay.example/api/SkuZFBPay.aspx", data.toString(), new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            AcLingfuListClass.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  dissDialog();
                  ToastUtil.makeText(AcLingfuListClass.this.context,
                      MyUtil.TranslateChar("网络连接异常", AcLingfuListClass.this.context), Toast.LENGTH_SHORT);
               }
            });
         }
         @Override
         public void onResponse(Call call, Response response) throws IOException {
            dissDialog();
            try {
               String str = response.body().string();
               JSONObject jo = new JSONObject(str);
               final String ResultCode = jo.getString("ResultCode");
               if (!ResultCode.equalsIgnoreCase("200")) {
                  AcLingfuListClass.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        ToastUtil.makeText(AcLingfuListClass.this.context, "请求失败",
                            Toast.LENGTH_SHORT);
                     }
                  });
                  return;
               }
               String data = jo.getString("data");
               PayTask alipay = new PayTask(AcLingfuListClass.this);
               // payV2 blocks until the Alipay flow ends, which is why it runs here on the OkHttp
               // callback thread and the result is posted back to the UI thread.
               Map<String, String> result = alipay.payV2(data, true);
               PayResult payResult = new PayResult(result);
               payResult.getResult();
               final String resultStatus = payResult.getResultStatus();
               AcLingfuListClass.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     // Only a status equal to PayCommonconst.isAliPayCode counts as success: the
                     // amount is reported, the SKU recorded as consumed, and info returned. Every
                     // other status shows a cancel toast and keeps the picker open.
                     if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                        WCatPayUtils.setPayUmeng(AcLingfuListClass.this, (Math.abs(SkuUtils2.GetPriceBySKU(info.sku,
                           AcLingfuListClass.this.context))) / PayCommonconst.RMB_NUM+"");
                         SkuUtils2.WriteConsumeSku(UserLocal.ReadUser(AcLingfuListClass.this.context).User, paper.sku,
                            new Date(), AcLingfuListClass.this.context);
                        Intent i = getIntent();
                        i.putExtra("paperInfo", info);
                        setResult(RESULT_OK, i);
                        finish();
                        return;
                     }else{
                            ToastUtil.makeText(AcLingfuListClass.this.context, "支付取消", Toast.LENGTH_SHORT);
                     }
                  }
               });
            } catch (Exception ex) {
               AcLingfuListClass.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     ToastUtil.makeText(AcLingfuListClass.this.context, "服务器正在维护",
                         Toast.LENGTH_SHORT);
                  }
               });
            }
         }
      });
   }

    /**
     * dialog stays null until showDialog first runs, so the check avoids dismissing a dialog that
     * was never created.
     */
    public void dissDialog(){
        if(dialog!=null)
            dialog.dismiss();
    }
    public void showDialog(){
        // Each call builds a new progress dialog and replaces the field. It can be cancelled with
        // the back key but not by touching outside it.
        dialog=new ProgressDialog(this, 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……",this));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
