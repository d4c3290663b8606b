/*
 * Runs the paid-unlock screen for a lifetime reading: it shows the order summary carried in by a
 * PreviewModel, runs a 30-minute offer countdown, and lets the user pay with star coins, Alipay or
 * WeChat Pay. Each payment path reads the stored user, builds an Authorization header from the
 * credentials passed through MoneyServer2.Crypt, and posts the order's CustomerOrderID to the
 * server. Every successful path ends in getResult, which fetches the ResultModel, opens
 * LifetimeComprehensiveResultActivity and closes this screen. WeChat success arrives later as an
 * EventBus String event, so registration in init must be paired with unregistration in onDestroy.
 * onResume refreshes the coin, VIP and balance fields that the recharge dialog uses.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import predictor.calendar.databinding.ActivityComprehensiveFortunePayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_comprehensive.model.PreviewModel
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.newPay.wxpay.Entity
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Needs a "previewModel" extra; without it every summary label renders the text null and the
 * requests carry a null order id.
 */
class LifetimeComprehensivePayActivity : BaseActivity<ActivityComprehensiveFortunePayBinding>() {

    /**
     * Read once in init; supplies CustomerOrderID to all three payment requests and Id to the
     * result lookup.
     */
    private var previewModel: PreviewModel? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled asynchronously by getTotal from the Integration field; it stays 0 until that reply
     * arrives, and that value is what the recharge dialog receives.
     */
    private var money = 0
    /**
     * Set by index from the server's Coin value, defaulting to 800 when the field is absent;
     * passed to the recharge dialog alongside money.
     */
    var coin = 0
    var isVip = false

    var lifeInterpretNum = 0

    /**
     * Reused on every timer tick, with simpleDateFormat, to turn the remaining milliseconds into
     * display text.
     */
    val calendar: Calendar = Calendar.getInstance()

    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    override fun init() {
        // Registers before any payment can start, so the WeChat result event delivered to
        // handleEvent is not missed.
        EventBus.getDefault().register(this)
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        // Yields null when the extra is missing; the code below tolerates that through safe calls.
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Assigns rather than ORs, so the view keeps only the strike-through flag.
        binding.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // Formatting in GMT makes a duration in milliseconds print as hours, minutes and seconds
        // from zero; a local zone would add its offset to the hour field.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")
        // Counts down 1,800,000 ms in 1-second steps; for example, 1,799,000 ms left formats as
        // 00:29:59. The timer starts fresh each time init runs and is not tied to the order.
        countDownTimer = object : CountDownTimer(30 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                calendar.timeInMillis = millisUntilFinished
                binding.tvCountdown.text = simpleDateFormat.format(calendar.time)
            }

            // On expiry the Alipay and WeChat entries are hidden, but the coin option stays
            // clickable.
            override fun onFinish() {
                calendar.timeInMillis = 0
                binding.tvCountdownTip.text = "优惠已结束"
                binding.tvCountdown.visibility = View.INVISIBLE
                binding.rlAlipay.visibility = View.GONE
                binding.tvWechatPay.visibility = View.GONE
            }
        }.start()

        binding.tvName.text = "姓名：${previewModel?.UserName}"
        // Only Gender 1 shows male; any other value, including a null model, shows female.
        binding.tvGender.text = "性别：${if (previewModel?.Gender == 1) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${previewModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${previewModel?.BirthdayString}"
        binding.tvAmount.text = "限时优惠 ￥${previewModel?.PayAmount}"
        binding.tvLocation.text = "出生地点：${previewModel?.CustomerPlace}"

        binding.tvWechatPay.setOnClickListener {
            wxPay()
        }
        binding.rlAlipay.setOnClickListener {
            zfbPay()
        }
        binding.tvCoin.setOnClickListener {
            // VIP status is read from VIPUtils at tap time. Non-VIP users get a dialog offering
            // the VIP center, and only VIPs reach coinPay.
            if (!VIPUtils.getInstance(this).getIfVip()) {
                val builder1 = AlertDialog.Builder(this)
                builder1.setTitle("提示")
                builder1.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                builder1.setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    val intent = Intent(this, AcVIPCenterActivity::class.java)
                    startActivity(intent)
                }
                builder1.setNegativeButton(
                    "取消",
                    null
                )
                builder1.create().show()
            } else {
                coinPay()
            }
        }
        // OnLineUtils.isOpenContent decides whether the explanation block is shown.
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Runs on every return to the screen, for example after the VIP center or a recharge, so coin,
     * isVip and money are re-fetched each time.
     */
    override fun onResume() {
        super.onResume()
        index()
        getTotal()
    }

    /**
     * Fetches the user's balance info and stores Integration in money; a null reply leaves money
     * unchanged.
     */
    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(1, false, this) { data ->
            if (data != null) {
                money = data.Integration
            }
        }
    }

    /**
     * Loads this feature's pricing state (Coin, IsVip) for a logged-in user. Without a stored user
     * it returns silently and shows no dialog.
     */
    private fun index() {
        val userPo = UserLocal.ReadUser(this)
        if (userPo == null) return
        // Same header recipe as every request here: credentials joined as a query string, passed
        // through MoneyServer2.Crypt, then prefixed with "token ".
        var token = "user=" + userPo.User + "&password=" + userPo.Password
        token = MoneyServer2.Crypt(token)
        token = "token $token"

        val url = "https://api.calendar-service.example/api/ComprehensiveLife/Index"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(url, "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp callback thread before switching to the UI
                // thread. A null body makes JSONObject throw, which lands in the catch below.
                val resStr = response.body?.string()

                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(resStr)
                        val resultCode = jsonObject.optString("ResultCode")
                        val message = jsonObject.optString("Message", "")

                        // Only ResultCode "0" updates the fields; any other code shows the
                        // server's Message.
                        if (resultCode == "0") {
                            val data: JSONObject = jsonObject.optJSONObject("Data")
                            coin = data.optInt("Coin", 800)
                            isVip = data.optBoolean("IsVip", false)
                        } else {
                            ToastUtil.makeText(message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Pays for the order with star coins. Codes "0" and "1" both fetch the result, "66666" opens
     * the recharge dialog, and anything else shows the server message.
     */
    fun coinPay() {
        val userPo = UserLocal.ReadUser(this)
        if (userPo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val url = "https://api.calendar-service.example/api/ComprehensiveLife/StarCoinPayment"
        val json = JSONObject()
        json.put("CustomerOrderID", previewModel?.CustomerOrderID)
        var token = "user=" + userPo.User + "&password=" + userPo.Password
        token = MoneyServer2.Crypt(token)
        token = "token $token"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(url, json.toString(), "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeComprehensivePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeComprehensivePayActivity), 0)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is forced non-null here; a null body throws on the callback thread,
                // outside the UI-thread try/catch.
                val responseData = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val result = JSONObject(responseData)
                        val resultCode = result.getString("ResultCode")
                        val message = result.optString("Message")
                        val data = result.optInt("Data")
                        when (resultCode) {
                            "0" -> {
                                getResult()
                                lifeInterpretNum = 0
                            }

                            "1" -> {
                                getResult()
                                lifeInterpretNum = 0
                            }

                            "66666" -> {  //余额不足，跳转充值
                                // money and coin come from getTotal and index. When the recharge
                                // reports success, coinPay calls itself again with the same order
                                // id, so a successful top-up retries the payment.
                                MoneyUI.ShowRechargeDialog(money, coin, this@LifetimeComprehensivePayActivity, object : RechargeDialog.OnPlayListener {
                                    override fun onSuccess(isSuccess: Boolean) {
                                        if (isSuccess) {
                                            coinPay()
                                        }
                                    }
                                })
                            }

                            else -> {
                                ToastUtil.makeText(message)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeComprehensivePayActivity, "服务器正在维护", 0)
                    }
                }
            }
        })
    }

    /**
     * 支付宝支付
     */
    private fun zfbPay() {
        val userPo = UserLocal.ReadUser(this)
        if (userPo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // Alipay order creation always sends AppType 3, whatever the package name.
        val url = "https://api.calendar-service.example/api/Ali/AppPay"
        val json = JSONObject()
        json.put("Source", 1)
        json.put("AppType", 3)
        json.put("CustomerOrderID", previewModel?.CustomerOrderID)
        var token = "user=" + userPo.User + "&password=" + userPo.Password
        token = MoneyServer2.Crypt(token)
        token = "token $token"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(url, json.toString(), "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeComprehensivePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeComprehensivePayActivity), 0)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // This whole body runs on the OkHttp thread; only the dialog dismissal and toasts
                // are posted to the UI thread.
                try {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                    }

                    val responseData = response.body!!.string()
                    val result = JSONObject(responseData)
                    val resultCode = result.optString("ResultCode")
                    val message = result.optString("Message")
                    val data = result.optString("Data")
                    if (resultCode == "0") {  //请求成功
                        // payV2 is called here on the callback thread, not inside runOnUiThread;
                        // it waits for the Alipay flow to finish and returns its result map.
                        val payTask = PayTask(this@LifetimeComprehensivePayActivity)
                        val resultPay: Map<String, String> = payTask.payV2(data, true)
                        val payResult = PayResult(resultPay)

                        val resultInfo: String = payResult.result
                        val resultStatus: String = payResult.resultStatus

                        runOnUiThread {
                            // Only status "9000" counts as success and triggers getResult; every
                            // other status ends silently, with no toast.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtil.makeText("支付成功")
                                getResult()
                            }
                        }
                    } else {
                        runOnUiThread {
                            ToastUtil.makeText(
                                this@LifetimeComprehensivePayActivity,
                                "" + message,
                                0
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", Log.getStackTraceString(e))
                    runOnUiThread {
                        ToastUtil.makeText(this@LifetimeComprehensivePayActivity, "服务器正在维护", 0)
                    }
                }
            }
        })
    }

    /**
     * 微信支付
     */
    private fun wxPay() {
        val userPo = UserLocal.ReadUser(this)
        if (userPo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val url = "https://api.calendar-service.example/api/Wechat/AppPay"
        val json = JSONObject()
        json.put("Source", 1)
        // AppType is 3 for predictor.calendar and 4 for predictor.xcalendar; any other package
        // sends no AppType at all.
        if (packageName == "predictor.calendar") json.put(
            "AppType",
            3
        ) else if (packageName == "predictor.xcalendar") {
            json.put("AppType", 4)
        }
        json.put("CustomerOrderID", previewModel?.CustomerOrderID)
        var token = "user=" + userPo.User + "&password=" + userPo.Password
        token = MoneyServer2.Crypt(token)
        token = "token $token"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(url, json.toString(), "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeComprehensivePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeComprehensivePayActivity), 0)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val resonpseData = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val result = JSONObject(resonpseData)
                        val resultCode = result.getString("ResultCode")
                        val message = result.optString("Message")
                        val dataStr = result.optString("Data")
                        // A non-"0" code shows the message. On "0", Data is parsed into the WeChat
                        // prepay Entity and handed to sendWx3.
                        if (resultCode != "0") {
                            ToastUtil.makeText(
                                this@LifetimeComprehensivePayActivity,
                                "" + message,
                                0
                            )
                        } else {
                            val entity: Entity = Gson().fromJson(
                                dataStr,
                                Entity::class.java
                            )
                            sendWx3(entity)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeComprehensivePayActivity, "服务器正在维护", 0)
                    }
                }
            }
        })
    }

    /**
     * Builds a WeChat PayReq from the server-signed fields and sends it. The result does not come
     * back here; it comes through handleEvent. A null entity is ignored.
     */
    private fun sendWx3(entity3: Entity?) {
        if (entity3 == null) {
            return
        }

        val req = PayReq()
        // Tags the request so handleEvent can recognise this screen's payment; the two strings
        // must stay identical.
        req.extData = "comprehensive_fortune"
        req.appId = entity3.appid
        req.partnerId = entity3.mch_id  // 商户号
        req.prepayId = entity3.prepay_id  // 预支付交易会话ID
        req.nonceStr = entity3.nonce_str //随机字符串
        req.packageValue = entity3.packageValue
        req.timeStamp = entity3.timestamp //时间戳
        req.sign = entity3.sign //签名

        // 将该app注册到微信
        val wxapi = WXAPIFactory.createWXAPI(this, null)
        wxapi.registerApp(req.appId)
        wxapi.sendReq(req)
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(str: String) {
        // Reacts only to the exact tag set in sendWx3; any other String event posted on EventBus
        // is ignored.
        if ("comprehensive_fortune" == str) {
            ToastUtil.makeText("支付成功")
            getResult()
        }
    }

    /**
     * Final step of every payment path: fetches the paid ResultModel for the preview's Id and
     * replaces this screen with the result screen.
     */
    private fun getResult() {
        val userPo = UserLocal.ReadUser(this)
        if (userPo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        var token = "user=" + userPo.User + "&password=" + userPo.Password
        token = MoneyServer2.Crypt(token)
        token = "token $token"
        NetWorkLoadDialog.show(this)
        // The id goes into the query string as is; a null model produces the literal text null.
        val url = "https://api.calendar-service.example/api/ComprehensiveLife/ResultDetail?id=" + previewModel?.Id
        OkHttpUtils.get(url, "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(
                        this@LifetimeComprehensivePayActivity,
                        MyUtil.TranslateChar("网络连接异常", this@LifetimeComprehensivePayActivity),
                        0
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseData = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(responseData)
                        val resultCode = jsonObject.getString("ResultCode")
                        val message = jsonObject.optString("Message")
                        val data = jsonObject.optString("Data")
                        if (resultCode == "0") {
                            val resultModel: ResultModel = Gson().fromJson(
                                data, ResultModel::class.java
                            )
                            val intent = Intent(
                                this@LifetimeComprehensivePayActivity,
                                LifetimeComprehensiveResultActivity::class.java
                            )
                            // The cast selects the Serializable overload of putExtra for the
                            // model.
                            intent.putExtra("resultModel", resultModel as Serializable)
                            startActivity(intent)
                            // Finishing here keeps Back on the result screen from returning to
                            // this payment page.
                            finish()
                        } else {
                            ToastUtil.makeText(message)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeComprehensivePayActivity, "服务器正在维护", 0)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick or onFinish touches the views after destruction;
        // unregistering afterwards stops WeChat events from reaching this instance.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

}
