/*
 * Shows the details of an order for a paid report with a 30-minute discount countdown, takes
 * payment by Alipay, WeChat Pay or account coins, and then loads and opens the result. init sets
 * up the views, the timer and the click handlers. onResume refreshes the user's balance through
 * getTotal and the coin amount and VIP flag through index. Each pay button sends a server request
 * whose Authorization token is built from the stored user, and every success path ends in
 * getResult. That method loads a ResultModel and replaces this screen with
 * Comprehensive2023ResultActivity. WeChat success arrives later as an EventBus string, so the
 * activity registers in init and unregisters in onDestroy.
 */
package predictor.calendar.ui.comprehensive_2023

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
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
import predictor.calendar.databinding.ActivityComprehensive2023PayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.comprehensive_2023.adapter.IntroduceAdapter
import predictor.calendar.ui.comprehensive_2023.model.PreviewModel
import predictor.calendar.ui.comprehensive_2023.model.ResultModel
import predictor.calendar.ui.dialog.NetWorkLoadDialog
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

/**
 * All view access goes through the inherited binding with !!, so any handler that runs while
 * binding is null would throw.
 */
class Comprehensive2023PayActivity : BaseActivity<ActivityComprehensive2023PayBinding>() {
    /**
     * Holds the order and birth details passed under the "previewModel" extra. Its CustomerOrderID
     * goes into all three payment requests and its Id selects the result in getResult. If it is
     * null, each label shows the text null, and JSONObject.put with a null value leaves
     * CustomerOrderID out of the request body.
     */
    private var previewModel: PreviewModel? = null
    /**
     * Kept so onDestroy can cancel the countdown. Without the cancel, onTick and onFinish could
     * still write to views after the activity is destroyed.
     */
    private var payCountDownTimer: CountDownTimer? = null
    override fun init() {
        // Registered before any payment can start, so handleEvent is already listening when the
        // WeChat completion string is posted.
        EventBus.getDefault().register(this)
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        // A safe cast to a nullable type, so a missing extra gives null rather than an exception.
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?
        binding!!.imgBack.setOnClickListener { v: View? -> onBackPressed() }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this@Comprehensive2023PayActivity)
        binding!!.recyclerView.isNestedScrollingEnabled = false
        binding!!.recyclerView.adapter = IntroduceAdapter(this@Comprehensive2023PayActivity)
        // Assigning the field replaces every existing paint flag with strike-through only, which
        // crosses out the original price text.
        binding!!.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        //倒计时
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")
        // Counts down 30 minutes (30 × 60 × 1000 = 1,800,000 ms) in one-second ticks. Each tick
        // stores the remaining milliseconds in calendar and formats them as HH:mm:ss. Because the
        // formatter was set to GMT on the line above, 1,799,000 ms shows as 00:29:59. On a device
        // in UTC+8 without that setting, the same value would show as 08:29:59.
        val countDownTimer = object : CountDownTimer(30 * 60 * 1000L, 1000) {
            override fun onTick(l: Long) {
                calendar.timeInMillis = l
                binding!!.tvCountdown.text = simpleDateFormat.format(calendar.time)
            }

            // When the window ends, the countdown is hidden and the Alipay and WeChat buttons are
            // removed. Only the coin button is left to start a payment.
            override fun onFinish() {
                calendar.timeInMillis = 0L
                binding!!.tvCountdownTip.text = "优惠已结束"
                binding!!.tvCountdown.visibility = View.INVISIBLE
                binding!!.rlAlipay.visibility = View.GONE
                binding!!.tvWechatPay.visibility = View.GONE
            }
        }
        countDownTimer.start()
        payCountDownTimer = countDownTimer
        // Each label concatenates a possibly null property, so a missing value appears as the
        // literal text null, not an empty string.
        binding!!.tvName.text = "姓名：" + previewModel?.UserName
        // A Gender of 1 picks the first label. Any other value, including a null previewModel,
        // picks the second.
        binding!!.tvGender.text = "性别：" + if (previewModel?.Gender == 1) "男" else "女"
        binding!!.tvSolar.text = "出生公历：" + previewModel?.BirthDay
        binding!!.tvLunar.text = "出生农历：" + previewModel?.BirthDayString
        binding!!.tvAmount.text = "限时优惠 ￥" + previewModel?.PayAmount
        binding!!.tvLocation.text = "出生地点：" + previewModel?.CustomerPlace
        binding!!.tvWechatPay.setOnClickListener { v: View? -> wxPay() }
        binding!!.rlAlipay.setOnClickListener { v: View? -> zfbPay() }
        // Coin payment is gated on the VIP flag from VIPUtils, not on the isVip field that index
        // loads. A non-VIP user gets a dialog that can open AcVIPCenterActivity, and coinPay is
        // not called.
        binding!!.tvCoin.setOnClickListener(View.OnClickListener {
            if (!VIPUtils.getInstance(this@Comprehensive2023PayActivity).ifVip) {
                val builder =
                    AlertDialog.Builder(this@Comprehensive2023PayActivity)
                builder.setTitle("提示")
                builder.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                builder.setPositiveButton("确定") { dialogInterface: DialogInterface?, i: Int ->
                    val intent =
                        Intent(this@Comprehensive2023PayActivity, AcVIPCenterActivity::class.java)
                    startActivity(intent)
                }
                builder.setNegativeButton("取消", null)
                builder.create().show()
                // Leaves the lambda early, so a non-VIP user never reaches coinPay. The cancel
                // button passes a null listener and just closes the dialog.
                return@OnClickListener
            }
            coinPay()
        })
        // The explanation block is shown or hidden once, in init, from
        // OnLineUtils.isOpenContent(). It does not change on later resumes.
        if (OnLineUtils.isOpenContent()) {
            binding!!.llExplain.visibility = View.VISIBLE
        } else {
            binding!!.llExplain.visibility = View.GONE
        }
    }

    /**
     * Runs on every resume, not only the first. The balance and coin values are therefore reloaded
     * after the user comes back from the VIP center, the recharge flow or a payment app.
     */
    override fun onResume() {
        super.onResume()
        getTotal()
        index()
    }

    /**
     * Loads the coin amount and VIP flag for this screen. With no stored user it returns silently,
     * while the pay methods show the login dialog instead.
     */
    private fun index() {
        val user = UserLocal.ReadUser(this@Comprehensive2023PayActivity) ?: return
        // Every request here uses the same token scheme. The user and password are joined into a
        // query-style string, encrypted by MoneyServer2.Crypt and prefixed with "token " for the
        // Authorization header.
        val loginTag = "user=" + user.User + "&password=" + user.Password
        val authorization = "token " + MoneyServer2.Crypt(loginTag)
        // The loading dialog is shown before each request and dismissed in both the failure and
        // the response callback, so every outcome closes it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.calendar-backend.example/api/Home2025/Index",
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread. Only parsing and view updates
                    // are posted to the UI thread, where a null or malformed body fails in
                    // JSONObject and falls to the maintenance toast.
                    val responseBody = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(responseBody)
                            val resultCode = jsonObject.optString("ResultCode")
                            val msg = jsonObject.optString("Message", "")
                            // coin falls back to 800 and isVip to false when their keys are
                            // absent. If Data itself is missing, optJSONObject returns null and
                            // the assignment to the non-null data throws, which ends in the catch.
                            if (resultCode == "0") {
                                val data: JSONObject = jsonObject.optJSONObject("Data")
                                coin = data.optInt("Coin", 800)
                                isVip = data.optBoolean("IsVip", false)
                            } else {
                                ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * coin and isVip are written by index. coinPay passes coin to the recharge dialog, and
     * lifeInterpretNum is set to 0 only after a successful coin payment.
     */
    var coin = 0
    var isVip = false
    var lifeInterpretNum = 0

    /**
     * Pays for the order with coins, using a body that holds only CustomerOrderID. It needs a
     * stored user and shows the login dialog otherwise.
     */
    fun coinPay() {
        val myUser = UserLocal.ReadUser(this@Comprehensive2023PayActivity)
        if (myUser == null) {
            MoneyUI.ShowToLoginDialog(this@Comprehensive2023PayActivity)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val loginTag = "user=" + myUser.User + "&password=" + myUser.Password
        val authorization = "token " + MoneyServer2.Crypt(loginTag)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.calendar-backend.example/api/Home2025/StarCoinPayment",
            jsonObject.toString(),
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@Comprehensive2023PayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@Comprehensive2023PayActivity),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseBody = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(responseBody)
                            // getString throws when ResultCode is missing, so such a response goes
                            // to the catch rather than to any branch of the when.
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            val integral = jsonObject.optInt("Data")
                            // Both "0" and "1" count as paid here and lead straight to getResult.
                            when (resultCode) {
                                "0", "1" -> {
                                    getResult()
                                    lifeInterpretNum = 0
                                }

                                "66666" -> {
                                    // For code 66666 the recharge dialog opens with money from
                                    // getTotal and coin from index. A successful recharge calls
                                    // coinPay again for the same order, so every successful
                                    // recharge retries the payment. A false result leaves the
                                    // screen as it was.
                                    MoneyUI.ShowRechargeDialog(
                                        money,
                                        coin,
                                        this@Comprehensive2023PayActivity,
                                        object : RechargeDialog.OnPlayListener {
                                            override fun onSuccess(isSuccess: Boolean) {
                                                if (!isSuccess) {
                                                    return
                                                }
                                                coinPay()
                                            }
                                        }
                                    )
                                }

                                else -> ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            // Parse failures are logged with their stack trace, and the user sees
                            // only the generic maintenance toast.
                            android.util.Log.e("Exception", android.util.Log.getStackTraceString(e))
                            ToastUtil.makeText(
                                this@Comprehensive2023PayActivity,
                                "服务器正在维护",
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            })
    }

    /**
     * Written by getTotal from UserHistoryInfo.Integration and read only when coinPay opens the
     * recharge dialog. It stays at its previous value, 0 at first, when the lookup returns null.
     */
    private var money = 0
    /**
     * Asynchronous: money is only updated once the callback runs, so a recharge dialog opened
     * before that shows the older value.
     */
    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(
            1,
            false,
            this@Comprehensive2023PayActivity
        ) { userHistoryInfo ->
            if (userHistoryInfo != null) {
                money = userHistoryInfo.Integration
            }
        }
    }

    /**
     * Asks the server for an Alipay order string in Data and passes it to PayTask.payV2. Source
     * and AppType are fixed here, while wxPay chooses AppType by package name.
     */
    private fun zfbPay() {
        val myUser = UserLocal.ReadUser(this@Comprehensive2023PayActivity)
        if (myUser == null) {
            MoneyUI.ShowToLoginDialog(this@Comprehensive2023PayActivity)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)
        jsonObject.put("AppType", 3)
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val loginTag = "user=" + myUser.User + "&password=" + myUser.Password
        val authorization = "token " + MoneyServer2.Crypt(loginTag)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.calendar-backend.example/api/Ali/AppPay",
            jsonObject.toString(),
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@Comprehensive2023PayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@Comprehensive2023PayActivity),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                // Unlike the other callbacks, this body stays on OkHttp's background thread
                // because PayTask.payV2 blocks until the Alipay flow returns. Only the dialog
                // dismissal and the toasts are posted to the UI thread.
                override fun onResponse(call: Call, response: Response) {
                    try {
                        runOnUiThread {
                            NetWorkLoadDialog.dis()
                        }
                        val responseBody = response.body!!.string()
                        val jsonObject = JSONObject(responseBody)
                        val resultCode = jsonObject.optString("ResultCode")
                        val msg = jsonObject.optString("Message")
                        val data = jsonObject.optString("Data")
                        // Any ResultCode other than "0" shows the server Message. The prefix ""
                        // turns a missing message into an empty string rather than null.
                        if (resultCode == "0") {
                            val map =
                                PayTask(this@Comprehensive2023PayActivity).payV2(data, true)
                            val result = PayResult(map)
                            result.result
                            val resultStatus = result.resultStatus
                            runOnUiThread {
                                // Only status 9000 is handled as success, with a toast and
                                // getResult. Any other status ends with no message to the user.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    ToastUtil.makeText("支付成功")
                                    getResult()
                                }
                            }
                        } else {
                            runOnUiThread {
                                ToastUtil.makeText(
                                    this@Comprehensive2023PayActivity,
                                    "" + msg,
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // This catch runs on the background thread, so the toast is posted to the
                        // UI thread. It covers a missing body, bad JSON and exceptions thrown from
                        // payV2.
                        android.util.Log.e("Exception", android.util.Log.getStackTraceString(e))
                        runOnUiThread {
                            ToastUtil.makeText(
                                this@Comprehensive2023PayActivity,
                                "服务器正在维护",
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            })
    }

    //微信支付
    private fun wxPay() {
        val myUser = UserLocal.ReadUser(this@Comprehensive2023PayActivity)
        if (myUser == null) {
            MoneyUI.ShowToLoginDialog(this@Comprehensive2023PayActivity)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)
        // AppType depends on the package the app runs as. For any other package name the key is
        // left out of the request body.
        if (packageName == "predictor.calendar") {
            jsonObject.put("AppType", 3)
        } else if (packageName == "predictor.xcalendar") {
            jsonObject.put("AppType", 4)
        }
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val loginTag = "user=" + myUser.User + "&password=" + myUser.Password
        val authorization = "token " + MoneyServer2.Crypt(loginTag)
        NetWorkLoadDialog.show(this)
        // Builds the same order body as zfbPay, but the server returns WeChat prepay parameters in
        // Data instead of an order string.
        val url = "https://api.calendar-backend.example/api/Wechat/AppPay"
        OkHttpUtils.postForJsonHeader(
            url,
            jsonObject.toString(),
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@Comprehensive2023PayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@Comprehensive2023PayActivity),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseBody = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(responseBody)
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            val data = jsonObject.optString("Data")
                            // On success Data is a JSON string that Gson maps onto Entity and
                            // hands to sendWx3. The outcome of the WeChat payment does not come
                            // back here; it arrives later through handleEvent.
                            if (resultCode == "0") {
                                val entity: Entity = Gson().fromJson(
                                    data,
                                    Entity::class.java
                                )
                                sendWx3(entity)
                            } else {
                                ToastUtil.makeText(
                                    this@Comprehensive2023PayActivity,
                                    "" + msg,
                                    Toast.LENGTH_SHORT
                                )
                            }
                        } catch (e: Exception) {
                            android.util.Log.e("Exception", android.util.Log.getStackTraceString(e))
                            ToastUtil.makeText(
                                this@Comprehensive2023PayActivity,
                                "服务器正在维护",
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            })
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it to WeChat. A null entity is
     * ignored. extData carries the same tag that handleEvent compares against.
     */
    private fun sendWx3(entity: Entity?) {
        if (entity == null) {
            return
        }
        val request = PayReq()
        request.extData = "comprehensive_fortune"
        request.appId = entity.appid
        request.partnerId = entity.mch_id
        request.prepayId = entity.prepay_id
        request.nonceStr = entity.nonce_str
        request.packageValue = entity.packageValue
        request.timeStamp = entity.timestamp
        request.sign = entity.sign
        // The API object is registered with the appId from the server response before sendReq, in
        // that order.
        val msgApi = WXAPIFactory.createWXAPI(this, null)
        // 将该app注册到微信
        msgApi.registerApp(request.appId)
        msgApi.sendReq(request)
    }

    /**
     * Delivered on the main thread for every String posted to the default EventBus while this
     * activity is registered. Only the exact tag set in sendWx3's extData triggers the success
     * toast and getResult; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(msg: String) {
        if ("comprehensive_fortune" == msg) {
            ToastUtil.makeText("支付成功")
            //查询结果
            getResult()
        }
    }

    /**
     * Fetches the paid result for previewModel's Id and is reached from all three payment paths.
     * On code "0" it opens Comprehensive2023ResultActivity with the parsed ResultModel and
     * finishes this activity, so Back does not return to the payment page.
     */
    private fun getResult() {
        val myUser = UserLocal.ReadUser(this@Comprehensive2023PayActivity)
        if (myUser == null) {
            MoneyUI.ShowToLoginDialog(this@Comprehensive2023PayActivity)
            return
        }
        val loginTag = "user=" + myUser.User + "&password=" + myUser.Password
        val authorization = "token " + MoneyServer2.Crypt(loginTag)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.calendar-backend.example/api/Home2025/ResultDetail?id=" + previewModel?.Id,
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@Comprehensive2023PayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@Comprehensive2023PayActivity),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseBody = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(responseBody)
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            val data = jsonObject.optString("Data")
                            // Any other code keeps the user on this page and shows the server
                            // Message. Paying again would start a new payment request.
                            if (resultCode == "0") {
                                val resultModel: ResultModel = Gson().fromJson(
                                    data,
                                    ResultModel::class.java
                                )
                                val intent = Intent(
                                    this@Comprehensive2023PayActivity,
                                    Comprehensive2023ResultActivity::class.java
                                )
                                intent.putExtra("resultModel", resultModel)
                                startActivity(intent)
                                finish()
                            } else {
                                ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            android.util.Log.e("Exception", android.util.Log.getStackTraceString(e))
                            ToastUtil.makeText(
                                this@Comprehensive2023PayActivity,
                                "服务器正在维护",
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            })
    }

    /**
     * Used only by the countdown: calendar holds the remaining milliseconds and simpleDateFormat
     * renders them. Both are created with the instance, so they exist before init sets the GMT
     * time zone.
     */
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks cannot reach views of a destroyed activity.
        // Unregistering then matches the register call in init.
        payCountDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
