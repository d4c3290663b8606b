/*
 * Runs the payment screen for an order described by a PreviewModel passed in the intent. It shows
 * the order details, a 30-minute offer countdown, and three payment routes: star coins, Alipay and
 * WeChat. Every server call builds the same Authorization header from the stored user's
 * credentials and shows NetWorkLoadDialog, which is dismissed on the main thread in both callback
 * paths. Each successful payment route ends in getResult, which fetches the ResultModel, opens
 * Love2023ResultActivity and finishes this screen. WeChat success arrives only as an EventBus
 * String event, so the activity registers in init and unregisters in onDestroy. onResume refreshes
 * the coin balance and the points passed to the recharge dialog.
 */
package predictor.calendar.ui.love_2023

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import predictor.calendar.databinding.ActivityLove2023PayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.love_2023.adapter.IntroduceAdapter
import predictor.calendar.ui.love_2023.model.PreviewModel
import predictor.calendar.ui.love_2023.model.ResultModel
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

class Love2023PayActivity : BaseActivity<ActivityLove2023PayBinding>() {
    /**
     * Read once in init and used for display, for the CustomerOrderID sent by all three payment
     * routes, and for the Id that getResult queries.
     */
    private var previewModel: PreviewModel?=null
    /**
     * Kept so onDestroy can cancel it; otherwise ticks would keep writing to the binding after the
     * screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Star-coin balance filled in by index; passed to the recharge dialog when a coin payment
     * reports too little balance.
     */
    var coin = 0
    /**
     * Accumulated points from getTotal; stays 0 until that callback delivers a non-null result.
     */
    private var money = 0
    var isVip = false
    var lifeInterpretNum = 0
    /**
     * Reused by every tick to turn the remaining milliseconds into a Date for simpleDateFormat.
     */
    val calendar: Calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    override fun init() {
        // Must be paired with the unregister in onDestroy; handleEvent only receives the WeChat
        // completion tag while registered.
        EventBus.getDefault().register(this)
        this.setWindowStatusBarColor(Color.parseColor("#FFFF5F95"))
        // Every later read goes through ?., so a missing extra does not throw here.
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)
        // Assigning rather than OR-ing leaves strike-through as the only paint flag on the
        // original-price label.
        binding.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        /**
         * 剩余毫秒数按时分秒格式化，所以时区固定为GMT+0
         */
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")
        @Suppress("ObjectLiteralToLambda")
        countDownTimer = object : CountDownTimer(1000 * 60 * 30L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                calendar.timeInMillis = millisUntilFinished
                binding.tvCountdown.text = simpleDateFormat.format(calendar.time)
            }

            // When the offer ends, the Alipay and WeChat buttons are hidden, but the coin button
            // stays visible and clickable.
            override fun onFinish() {
                calendar.timeInMillis = 0
                binding.tvCountdownTip.text = "优惠已结束"
                binding.tvCountdown.visibility = View.INVISIBLE
                binding.rlAlipay.visibility = View.GONE
                binding.tvWechatPay.visibility = View.GONE
            }
        }.start()

        binding.tvName.text = "姓名：" + previewModel?.UserName
        // Only Gender 1 maps to 男; any other value, including a null model, shows 女.
        binding.tvGender.text = "性别：" + if (previewModel?.Gender == 1) "男" else "女"
        binding.tvSolar.text = "出生公历：" + previewModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + previewModel?.BirthDayString
        binding.tvAmount.text = "限时优惠 ￥" + previewModel?.PayAmount
        binding.tvLocation.text = "出生地点：" + previewModel?.CustomerPlace
        binding.tvWechatPay.setOnClickListener { wxPay() }
        binding.rlAlipay.setOnClickListener { zfbPay() }

        // The coin button checks VIP status through VIPUtils rather than the isVip field set by
        // index. Non-VIP users get a dialog whose confirm button opens the VIP center; VIP users
        // go straight to coinPay.
        binding.tvCoin.setOnClickListener {
            if (!VIPUtils.getInstance(this).ifVip) {
                val builder5 = AlertDialog.Builder(this)
                builder5.setTitle("提示")
                builder5.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                builder5.setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                    startActivity(Intent(this, AcVIPCenterActivity::class.java))
                }
                builder5.setNegativeButton("取消", null)
                builder5.create().show()
            } else {
                coinPay()
            }
        }
        // The explanation block is visible only when OnLineUtils.isOpenContent() is true.
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Both calls repeat on every return to the screen, such as after visiting the VIP center or a
     * recharge, so coin and money are current before coinPay needs them.
     */
    override fun onResume() {
        super.onResume()
        index()
        getTotal()
    }

    /**
     * 获取当前累积积分
     */
    private fun getTotal() {
        // The callback assigns money only for a non-null result; a null leaves the previous value
        // in place.
        MoneyServer2.GetUserHistoryInfo(1,false,this){ h ->
            if (h!=null) money = h.Integration
        }
    }

    /**
     * 获取星币余额与VIP状态
     */
    private fun index() {
        // With no stored user, this returns before showing the loading dialog, so coin keeps its
        // previous value.
        val userInfo = UserLocal.ReadUser(this@Love2023PayActivity) ?: return
        val url = "https://service.example/api/Home2025/Index"
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        // The token is MoneyServer2.Crypt of the "user=…&password=…" string. It is sent as "token
        // <value>" in the Authorization header, and every request in this class builds it the same
        // way.
        val token = MoneyServer2.Crypt(str)
        val head = "token " + token
        NetWorkLoadDialog.show(this@Love2023PayActivity)
        OkHttpUtils.get(url, "Authorization", head, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread before switching threads, keeping
                // this blocking read off the main thread.
                val responseString = response.body?.string()
                runOnUiThread {
                    try {
                        // Dismissed first inside the try, so the dialog closes even when parsing
                        // throws and only the maintenance toast follows.
                        NetWorkLoadDialog.dis()
                        val obj = JSONObject(responseString)
                        val resultCode = obj.optString("ResultCode")
                        val message = obj.optString("Message", "")
                        if (resultCode == "0") {
                            val data: JSONObject = obj.optJSONObject("Data")
                            // If the response omits Coin, the fallback value 800 is stored.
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
     * 星币支付
     */
    fun coinPay() {
        // Without a stored user, this shows the login dialog and returns without any request.
        val userInfo = UserLocal.ReadUser(this) ?: let {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // post
        val url = "https://service.example/api/Home2025/StarCoinPayment"
        val jsonObject = JSONObject()
        jsonObject.put("CustomerOrderID",previewModel?.CustomerOrderID)
        val json = jsonObject.toString()
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = MoneyServer2.Crypt(str)
        val head = "token " + token
        NetWorkLoadDialog.show(this@Love2023PayActivity)
        OkHttpUtils.postForJsonHeader(url, json, "Authorization", head, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Love2023PayActivity,MyUtil.TranslateChar("网络连接异常", this@Love2023PayActivity),Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The !! throws inside OkHttp's callback thread if the body is null, before
                // runOnUiThread is reached.
                val responseString = response.body!!.string()
            runOnUiThread {
                try {
                    NetWorkLoadDialog.dis()
                    val obj = JSONObject(responseString)
                    // getString throws when ResultCode is absent, which lands in the catch below
                    // and shows the maintenance toast.
                    val resultCode = obj.getString("ResultCode")
                    val message = obj.optString("Message")
                    val coin = obj.optInt("Data")
                    // Result code "0" or "1" is treated as paid and moves on to getResult. "66666"
                    // means the balance is too low. Any other code shows the server's Message.
                    when (resultCode) {
                        "0",
                        "1" -> {
                            getResult()
                            lifeInterpretNum = 0
                        }
                        "66666" -> {
                            //余额不足
                            MoneyUI.ShowRechargeDialog(money,this@Love2023PayActivity.coin,this@Love2023PayActivity, object: RechargeDialog.OnPlayListener{
                                override fun onSuccess(isSuccess: Boolean) {
                                   if(isSuccess){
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
                    ToastUtil.makeText(
                        this@Love2023PayActivity,
                        "服务器正在维护",
                        Toast.LENGTH_SHORT
                    )
                }
            }
            }
        })
    }

    /**
     * 支付宝支付
     */
    private fun zfbPay() {
        val userInfo = UserLocal.ReadUser(this) ?: let {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val url = "https://service.example/api/Ali/AppPay"
        // 参数
        val obj = JSONObject()
        // Sends AppType 3 unconditionally, unlike wxPay, which chooses it by package name.
        obj.put("Source", 1)
        obj.put("AppType", 3)
        obj.put("CustomerOrderID",previewModel?.CustomerOrderID)
        val json = obj.toString()
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = MoneyServer2.Crypt(str)
        val head = "token " + token
        NetWorkLoadDialog.show(this@Love2023PayActivity)
        OkHttpUtils.postForJsonHeader(url, json, "Authorization", head, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Love2023PayActivity,MyUtil.TranslateChar("网络连接异常", this@Love2023PayActivity),Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // This whole branch stays on OkHttp's callback thread. UI work is wrapped in
                // runOnUiThread, while payV2 runs here because it blocks until the Alipay cashier
                // returns.
                try {
                    // Closes the loading dialog before the cashier opens.
                    runOnUiThread { NetWorkLoadDialog.dis() }
                    val responseString = response.body!!.string()
                    val jsonObject = JSONObject(responseString)
                    val resultCode = jsonObject.optString("ResultCode")
                    val message = jsonObject.optString("Message")
                    val Data = jsonObject.optString("Data")
                    if (resultCode == "0") {
                        val alipay = PayTask(this@Love2023PayActivity)
                        // Data is the signed order string from the server, passed unchanged to the
                        // SDK. The true argument asks the SDK to show its loading indicator.
                        val result: Map<String, String> = alipay.payV2(Data, true)
                        val payResult = PayResult(result)
                        val resultInfo: String = payResult.result
                        @Suppress("DEPRECATION")
                        val resultStatus: String = payResult.resultStatus

                        runOnUiThread {
                            // Only status "9000" counts as success and triggers getResult. Other
                            // statuses, such as cancellation, return silently with no toast.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtil.makeText("支付成功")
                                getResult()
                            }
                        }
                    } else {
                        runOnUiThread { ToastUtil.makeText(this@Love2023PayActivity,"" + message, Toast.LENGTH_SHORT) }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", Log.getStackTraceString(e))
                    runOnUiThread { ToastUtil.makeText(this@Love2023PayActivity,"服务器正在维护", Toast.LENGTH_SHORT) }
                }
            }
        })
    }

    /**
     * 微信支付
     */
    private fun wxPay() {
        val userInfo = UserLocal.ReadUser(this) ?: let {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val url = "https://service.example/api/Wechat/AppPay"
        // 参数
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)
        // AppType is 3 for predictor.calendar and 4 for predictor.xcalendar. Any other package
        // sends no AppType field.
        if (this.packageName == "predictor.calendar") {
            jsonObject.put("AppType", 3)
        } else if (this.packageName == "predictor.xcalendar") {
            jsonObject.put("AppType", 4)
        }
        jsonObject.put("CustomerOrderID",previewModel?.CustomerOrderID)
        val json = jsonObject.toString()
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = MoneyServer2.Crypt(str)
        val head = "token " + token
        NetWorkLoadDialog.show(this@Love2023PayActivity)
        OkHttpUtils.postForJsonHeader(url, json, "Authorization", head, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Love2023PayActivity,MyUtil.TranslateChar("网络连接异常", this@Love2023PayActivity), Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val obj = JSONObject(str)
                        val code = obj.getString("ResultCode")
                        val msg = obj.optString("Message")
                        val data = obj.optString("Data")
                        // A non-"0" code shows the server message. On "0", Data is parsed as an
                        // Entity holding the prepay fields and handed to sendWx3.
                        if (code != "0") {
                            ToastUtil.makeText(this@Love2023PayActivity,"" + msg, Toast.LENGTH_SHORT)
                        } else {
                            val entity: Entity = Gson().fromJson<Entity>(data, Entity::class.java)
                            sendWx3(entity)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@Love2023PayActivity,"服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * 调起微信支付
     */
    private fun sendWx3(entity: Entity?) {
        // The request is built before the null check, but a null entity returns without contacting
        // WeChat.
        val payReq = PayReq()
        if (entity == null) {
            return
        }
        // This tag is what handleEvent compares against. The same string must come back as the
        // EventBus message for getResult to run.
        payReq.extData = "comprehensive_fortune"
        payReq.appId = entity.appid
        payReq.partnerId = entity.mch_id
        payReq.prepayId = entity.prepay_id
        payReq.nonceStr = entity.nonce_str
        // packageValue comes from Entity.getPackageValue() rather than a raw field.
        payReq.packageValue = entity.getPackageValue()
        payReq.timeStamp = entity.timestamp
        payReq.sign = entity.sign
        // The API is created without an app id and then registered with the appid the server
        // returned, so the client always uses the server's id.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(payReq.appId)
        api.sendReq(payReq)
    }

    /**
     * Runs on the main thread for any String posted to EventBus. Only the exact
     * "comprehensive_fortune" tag counts as a WeChat payment success; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(msg:String) {
        if ("comprehensive_fortune" == msg) {
            ToastUtil.makeText("支付成功")
            getResult()
        }
    }

    /**
     * The shared end point of all three payment routes. It runs after coin codes "0"/"1", Alipay
     * status "9000", or the WeChat event.
     */
    private fun getResult() {
        val userInfo = UserLocal.ReadUser(this) ?: let {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // The id comes from previewModel?.Id and is concatenated straight into the query string.
        val url = "https://service.example/api/Home2025/ResultDetail?id=" + previewModel?.Id
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = MoneyServer2.Crypt(str)
        val head = "token " + token
        NetWorkLoadDialog.show(this@Love2023PayActivity)
        OkHttpUtils.get(url, "Authorization", head, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Love2023PayActivity,MyUtil.TranslateChar("网络连接异常", this@Love2023PayActivity),Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val obj = JSONObject(str)
                        // A missing ResultCode throws and shows the maintenance toast. Any code
                        // other than "0" shows the server message and keeps the user on this
                        // screen.
                        val code = obj.getString("ResultCode")
                        val msg = obj.optString("Message")
                        val data = obj.optString("Data")
                        if (code == "0") {
                            val resultModel: ResultModel = Gson().fromJson<ResultModel>(data, ResultModel::class.java)
                            val intent = Intent(this@Love2023PayActivity, Love2023ResultActivity::class.java)
                            intent.putExtra("resultModel", resultModel)
                            startActivity(intent)
                            // Finishing after starting the result screen means Back from the
                            // result does not return to this payment page.
                            finish()
                        } else {
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@Love2023PayActivity,"服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled and the EventBus subscription removed together, so neither the
        // countdown nor a late WeChat event can touch this destroyed activity.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
