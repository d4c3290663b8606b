/*
 * Client for the coin server that loads goods, daily duties and the user's coin history, and posts
 * earn and spend requests, all through OkHttpUtils with callbacks. Each authenticated call reads
 * the stored user, turns "user=...&password=..." into an encrypted token with Crypt and sends it
 * as an "Authorization: token ..." header. Replies are a JSON envelope: ResultCode "0" means
 * success and Data holds the payload, which is parsed with Gson or optInt. Results reach the
 * listener through runOnUiThread on the passed Context, which therefore has to be an Activity.
 * Where a method checks login, a signed-out user is answered at once on the calling thread
 * instead.
 */
package predictor.calendar.ui.money;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ToastUtil;
import predictor.utilies.CryptLib;

public class MoneyServer2 {

    /**
     * Base for the relative endpoint templates below; the absolute URLs further down repeat the
     * same host and path.
     */
    public static final String SERVER =  "https://api.coin.example/api/XmlSources/"; //积分服务器

    public static final String GET_RECHARGE_TYPE_URL = "GetRechargeType.aspx?TypeID=%s";   //充值项目请求接口
    /**
     * Paged history query; GetUserHistoryInfo uses it only when a start or end index is non-zero.
     */
    public static final String GET_USER_HISTORY_URL = "GetIntegration?hasHistory=%s&appId=%s&startIndex=%s&endIndex=%s";
    /**
     * getAllGoodsInfo passes an empty string for sku, so hasName true and appId 5 give
     * "sku=&hasName=true&appId=5".
     */
    public static final String GET_GOODS_URL = "GetMoney?sku=%s&hasName=%s&appId=%s";
    public static final String GET_DUTY_URL = "GetDuty?appId=%s";
    public static final String RECHARGE_PARAM = "user=%s&TypeID=%s&Money=%s";// 充值接口
    public static final String MAKE_MONEY_PARAM = "User=%s&SKU=%s&Money=%s&APPID=%s"; // 积分获取,挂载接口
    /**
     * Consume posts a JSON body holding the Sku to this absolute URL.
     */
    public static final String CONSUME_PARAM = "https://api.coin.example/api/XmlSources/CostIntegration";

    /**
     * MakeMoney posts AppId and DutyId as a JSON body here.
     */
    public static final String GET_MONEY_FOR_TASK = "https://api.coin.example/api/XmlSources/MakeMoney";
    public static final String Check_Duty = "https://api.coin.example/api/XmlSources/CheckDuty?appId=%d&dutyId=%d"; //查询不同用户的每日任务　　
    public static final String GetDutyCount = "https://api.coin.example/api/XmlSources/GetDutyCount?appId=%d&dutyId=%d"; //得到今日完成次数和可完成的总次数

    public static final int STATE_FAIL = 0;
    public static final int STATE_OK = 1;
    public static final int STATE_NO_USER = 2;
    public static final int STATE_NO_PASSWORD = 3;
    public static final int STATE_WRONG_MONEY = 4;
    public static final int STATE_PASSWORD_ERROR = 5;
    public static final int STATE_NEED_MONEY = 6;
    public static final int STATE_NOT_GOODS = 7;
    public static final int STATE_SIGN_MORE = 8;
    public static final int STATE_NET_ERR = -1;
    public static final int STATE_NET_BUSY = -2;
    public static final int ALL_RECHARGE_TYPE_ID = -1;
    public static final int DEFAULT_RECHARGE_TYPE_ID = 1;

    /**
     * Gets the parsed history, or null on any failure or when no user is logged in.
     */
    public interface OnYiBiNumberListener{
        void historyInfo(UserHistoryInfo2 historyInfo);
    }
    /**
     * Gets the goods list, or null after a network error, a non-zero ResultCode or a parse
     * failure.
     */
    public interface OnGoodsInfoListener{
        void onGoodsInfo(List<GoodsInfo2> goodsInfoList);
    }

    /**
     * isSuccess is true only for ResultCode "0", and yibi is then the Data amount (0 otherwise).
     * resultCode is also "0" for local and network failures, so callers must test isSuccess rather
     * than the code.
     */
    public interface OnTaskListener {
        void onTask(boolean isSuccess, int yibi, String resultCode);
    }

    /**
     * isSuccess is true only for ResultCode "0"; network and parse failures report false with "0".
     */
    public interface OnConsumeListener{
        void onConsume(boolean isSuccess, String resultCode);
    }

    /**
     * Gets the duty list, or null when signed out, on a network error, on a non-zero ResultCode or
     * on a parse failure.
     */
    public interface OnDutyInfoListener {
        void onDutyInfo(List<DutyInfo2> dutyInfoList);
    }
    /**
     * Sends no Authorization header and needs no login. Every outcome, including errors, goes
     * through runOnUiThread, so onGoodsInfo runs on the main thread.
     */
    public static void getAllGoodsInfo(final int appId, boolean hasName, final Context context, final OnGoodsInfoListener onGoodsInfoListener){
        String url = MoneyServer2.SERVER + String.format(MoneyServer2.GET_GOODS_URL, "", String.valueOf(hasName), String.valueOf(appId));
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onGoodsInfoListener.onGoodsInfo(null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() reads the whole reply. A missing ResultCode or Data key
                    // throws JSONException, which the catch below turns into a null result.
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // The code is compared as a string. Android's getString converts a numeric 0
                    // to "0", so either form matches.
                    if (!"0".equals(ResultCode)) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onGoodsInfoListener.onGoodsInfo(null);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    // TypeToken keeps the generic List<GoodsInfo2> type at runtime, so Gson builds
                    // GoodsInfo2 objects rather than maps, filling Title, Sku and Coin from the
                    // keys of the same name.
                    final List<GoodsInfo2> goodsInfoList = gson.fromJson(data, new TypeToken<List<GoodsInfo2>>(){}.getType());

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onGoodsInfoListener.onGoodsInfo(goodsInfoList);
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onGoodsInfoListener.onGoodsInfo(null);
                        }
                    });
                }
            }
        });

    }

    /**
     * The URL is built before the login check but used only after it. A signed-out user or a
     * missing stored user gets onDutyInfo(null) at once on the caller's thread, not through
     * runOnUiThread.
     */
    public static void getAllDutyInfo(final int appId, final Context context, final OnDutyInfoListener onDutyInfoListener) {
        String format = String.format(MoneyServer2.GET_DUTY_URL, String.valueOf(appId));
        String url = MoneyServer2.SERVER + format;
        if (!UserLocal.IsLogin(context)) {
            onDutyInfoListener.onDutyInfo(null);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        if (userInfo == null) {
            onDutyInfoListener.onDutyInfo(null);
            return;
        }
        // The token text is the user name and then the password in this exact query-like form;
        // Crypt encrypts it before it goes into the header.
        String param = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = Crypt(param);
        // The header value becomes "token <cipher>", the same scheme used by every authenticated
        // call in this class.
        OkHttpUtils.get(url, "Authorization", "token " + token, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDutyInfoListener.onDutyInfo(null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (!"0".equals(ResultCode)) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDutyInfoListener.onDutyInfo(null);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    final List<DutyInfo2> dutyInfoList = gson.fromJson(data, new TypeToken<List<DutyInfo2>>(){}.getType());
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDutyInfoListener.onDutyInfo(dutyInfoList);
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDutyInfoListener.onDutyInfo(null);
                        }
                    });
                }
            }
        });
    }


    /**
     * Overload without paging: passing 0 and 0 selects the short URL without startIndex and
     * endIndex.
     */
    public static void GetUserHistoryInfo(final int appId, boolean hasHistory, final Context context, final OnYiBiNumberListener onYiBiNumberListener){
        GetUserHistoryInfo(appId, hasHistory, 0,0, context, onYiBiNumberListener);
    }
    public static void GetUserHistoryInfo(final int appId, boolean hasHistory, int startIndex, int endIndex, final Context context, final OnYiBiNumberListener onYiBiNumberListener) {
        String format;
        // Both zero means no range: appId 5 with history gives
        // "GetIntegration?hasHistory=true&appId=5". Start 0 and end 20 instead uses
        // GET_USER_HISTORY_URL with both indexes.
        if(startIndex == 0 && endIndex == 0){
             format = String.format("GetIntegration?hasHistory=%s&appId=%s", String.valueOf(hasHistory), String.valueOf(appId));
        }else {
             format = String.format(GET_USER_HISTORY_URL, String.valueOf(hasHistory), String.valueOf(appId), String.valueOf(startIndex), String.valueOf(endIndex));
        }
        String url = MoneyServer2.SERVER + format;
        // The full URL goes to standard output, which Android routes to logcat.
        System.out.println(url);
        if (!UserLocal.IsLogin(context)) {
            onYiBiNumberListener.historyInfo(null);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String param = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = Crypt(param);
        OkHttpUtils.get(url, "Authorization", "token " + token, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onYiBiNumberListener.historyInfo(null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (!"0".equals(ResultCode)) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onYiBiNumberListener.historyInfo(null);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    // Here Data is a single object, so Gson maps it to one UserHistoryInfo2 rather
                    // than a list.
                    final UserHistoryInfo2 historyInfo = gson.fromJson(data, UserHistoryInfo2.class);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onYiBiNumberListener.historyInfo(historyInfo);
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onYiBiNumberListener.historyInfo(null);
                        }
                    });
                }
            }
        });
    }


    /**
     * Credits the coins for one completed duty. When signed out, it calls onTask(false, 0, "0")
     * synchronously on the calling thread.
     */
    public static void MakeMoney(final Context context, final int appId, int DutyId, final OnTaskListener listener) {
        if (!UserLocal.IsLogin(context)) {
            listener.onTask(false, 0, "0");
            return;
        }

        final UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String param = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = Crypt(param);
        JSONObject jsonObject = new JSONObject();
        // A failing put only prints the stack trace, and the request is still sent with whatever
        // fields were put.
        try {
            jsonObject.put("AppId", appId);
            jsonObject.put("DutyId", DutyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJsonHeader(GET_MONEY_FOR_TASK, jsonObject.toString(), "Authorization", "token " + token, new Callback() {


            @Override
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTask(false, 0, "0");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    final String resultCode = jsonObject.getString("ResultCode");
                    // Message is required as well as ResultCode. A reply lacking either goes to
                    // the catch and reports (false, 0, "0").
                    final String message = jsonObject.getString("Message");
                    // optInt yields 0 when Data is missing or cannot be read as a number, so a
                    // success without Data reports 0 coins.
                    final int money = jsonObject.optInt("Data");
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("0".equals(resultCode)) {
                                listener.onTask(true, money, resultCode);
                            }else {
                                listener.onTask(false, 0, resultCode);
                                // Only this path shows the server's Message to the user; network
                                // and parse failures stay silent.
                                ToastUtil.makeText("" + message);
                            }
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTask(false, 0, "0");
                        }
                    });
                }
            }
        });
    }

    /**
     * Spends coins on the goods item named by sku. The JSON body carries only the Sku, and the
     * user goes along in the Authorization token read from local storage.
     */
    public static void Consume(int appId, String user, String password, final String sku, final Context context, final OnConsumeListener listener) {
        //积分消耗接口的Json参数：
        //{
        //    Sku: "com.example.android.bilingcost.sku.4star",
        //}

        if (!UserLocal.IsLogin(context)) {
            listener.onConsume(false,"0");
            return;
        }

        final UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String param = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = Crypt(param);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Sku", sku);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJsonHeader(CONSUME_PARAM, jsonObject.toString(), "Authorization", "token " + token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsume(false, "0");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    // Only ResultCode is read, so a reply without Message still counts. Any
                    // non-zero code is passed on with isSuccess false.
                    final String resultCode = jsonObject.getString("ResultCode");
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("0".equals(resultCode)) {
                                listener.onConsume(true, resultCode);
                            }else {
                                listener.onConsume(false, resultCode);
                            }
                        }
                    });
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConsume(false, "0");
                        }
                    });
                }
            }

        });
    }



    /**
     * Encrypts str with CryptLib, using a 32-character key that CryptLib.SHA256 derives from a
     * fixed passphrase and a fixed 16-character IV. token starts as the uppercased input, and if
     * any step throws it is returned unchanged, so the caller then gets that text instead of a
     * cipher.
     */
    public static String Crypt(String str){
        String token = str.toUpperCase(Locale.US);
        try {
            CryptLib _crypt = new CryptLib();
            String key = CryptLib.SHA256("YOUR_CRYPT_KEY", 32);
            String iv = "YOUR_IV_16_CHARS";
            // The plain str, not the uppercased copy, is encrypted. Newlines are stripped so the
            // result fits on a single HTTP header line.
            token = _crypt.encrypt(str, key, iv).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错：" + e.getMessage());
        }
        return token;
    }


    public boolean IsUserConsume(String sku){
        return false;
    }


}
