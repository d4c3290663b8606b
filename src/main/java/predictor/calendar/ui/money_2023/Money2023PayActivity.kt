/*
 * Shows a time-limited payment screen for the order in the PreviewModel passed through the
 * launching Intent, and lets the user settle it by WeChat Pay, Alipay or a points exchange. Each
 * payment path first needs a stored user, sends the order's CustomerOrderID with a "token"
 * Authorization header built from that user's credentials, and dismisses the shared loading dialog
 * in its callback. Every success path ends in getResult, which fetches the result detail and
 * replaces this screen with Money2023ResultActivity. A WeChat success arrives later through
 * EventBus as a tag string, which is why registration in init is paired with unregistration in
 * onDestroy.
 */
package predictor.calendar.ui.money_2023

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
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
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import predictor.calendar.databinding.ActivityMoney2023PayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.money_2023.adapter.IntroduceAdapter
import predictor.calendar.ui.money_2023.model.PreviewModel
import predictor.calendar.ui.money_2023.model.ResultModel
import predictor.calendar.ui.newPay.wxpay.Entity
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil

/**
 * All network callbacks arrive on OkHttp worker threads, so any UI work is posted back with
 * runOnUiThread.
 */
class Money2023PayActivity : BaseActivity<ActivityMoney2023PayBinding>() {

    /**
     * Read once in init and used by every request that follows; if the extra is absent it stays
     * null, and the order id and labels are then built from null.
     */
    private var previewModel: PreviewModel? = null
    /**
     * Kept so onDestroy can cancel it and stop ticks from touching the binding after the screen is
     * gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * These two are shared by the timer callbacks and reused on each tick, so no new objects are
     * made every second.
     */
    val calendar: Calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * Point balance, refreshed by getTotal on each resume and passed to the recharge dialog when
     * the points exchange is short of points.
     */
    private var money = 0           // 当前积分
    /**
     * Exchange price from index, falling back to 800 when the response omits Coin; it is also
     * passed to the recharge dialog.
     */
    var coin = 0           // 兑换价格
    var isVip = false
    var lifeInterpretNum = 0           // 人生解读 剩余兑换次数

    override fun init() {
        EventBus.getDefault().register(this)
        setWindowStatusBarColor(Color.parseColor("#FFFF4A03"))
        // Registration happens before anything else, so handleEvent can receive the WeChat result
        // for as long as the screen lives.
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?

        initView()
    }

    /**
     * Wires the static parts of the screen; the price and balance are not loaded here but on each
     * onResume.
     */
    private fun initView() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)

        binding.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG          // 原价中划线

        // 倒计时
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")
        // 1,800,000 ms is 30 minutes, with a tick every 1,000 ms; the countdown restarts from
        // 30:00 each time the activity is created.
        countDownTimer = object : CountDownTimer(1800000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are treated as a time since the epoch and formatted
                // in GMT, so 1,799,000 ms shows as 00:29:59. The time zone set above keeps the
                // local offset out of that display.
                calendar.timeInMillis = millisUntilFinished
                binding.tvCountdown.text = simpleDateFormat.format(calendar.time)
            }

            // When time runs out, both cash payment entries are hidden; the points button stays
            // usable.
            override fun onFinish() {
                calendar.timeInMillis = 0
                binding.tvCountdownTip.text = "优惠已结束"
                binding.tvCountdown.visibility = View.INVISIBLE
                binding.rlAlipay.visibility = View.GONE
                binding.tvWechatPay.visibility = View.GONE
            }
        }.start()

        // 信息
        binding.tvName.text = "姓名：" + previewModel?.UserName
        // Only Gender 1 shows 男; any other value, or a null model, shows 女.
        binding.tvGender.text = "性别：" + if (previewModel?.Gender == 1) "男" else "女"
        binding.tvSolar.text = "出生公历：" + previewModel?.Birthday
        binding.tvLunar.text = "出生农历：" + previewModel?.BirthdayString
        binding.tvAmount.text = "限时优惠 ￥" + previewModel?.PayAmount
        binding.tvLocation.text = "出生地点：" + previewModel?.CustomerPlace

        //微信
        binding.tvWechatPay.setOnClickListener {
            wxPay()
        }
        // 支付宝
        binding.rlAlipay.setOnClickListener {
            zfbPay()
        }
        // 积分支付
        binding.tvCoin.setOnClickListener {
            // Non-VIP users only get a prompt that leads to the VIP center. On return, onResume
            // reloads the price and balance.
            if (!VIPUtils.getInstance(this).ifVip){
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                builder.setPositiveButton("确定") { _, _ ->
                    startActivity(Intent(this, AcVIPCenterActivity::class.java))
                }
                builder.setNegativeButton("取消", null)
                builder.create().show()
            }else{
                coinPay()
            }


        }

        // 在线开关控制说明区域显示
        if (OnLineUtils.isOpenContent()) {
            // A remote switch decides whether the explanation block is shown; it is checked once,
            // when the view is built.
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Runs on first display and after returning from the VIP, login or recharge screens, so coin
     * and money are fresh before a points exchange.
     */
    override fun onResume() {
        super.onResume()
        index()
        getTotal()

    }

    /**
     * The callback only overwrites money when a user info object comes back; otherwise the
     * previous balance is kept.
     */
    private fun getTotal() {
        // 请求个人信息 以获取积分
        MoneyServer2.GetUserHistoryInfo(1, false, this) { userInfo ->
            if (userInfo != null) {
                money = userInfo.Integration
            }
        }
    }

    private fun index() {
        val user = UserLocal.ReadUser(this) ?: return
        // The same credential string is encrypted by MoneyServer2.Crypt in every request in this
        // screen and sent as "token <value>".
        val userAuth = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.payment-host.example/api/Home2025/Index", "Authorization", "token $userAuth", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the worker thread before switching to the UI thread, because
                // reading it is blocking I/O.
                val str = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val message = jsonObject.optString("Message", "")

                        when (code) {
                            "0" -> {
                                // If Data is missing, the null fails Kotlin's non-null check on
                                // this declared type. The exception is caught below and shown as
                                // the maintenance toast.
                                val data: JSONObject = jsonObject.optJSONObject("Data")
                                coin = data.optInt("Coin", 800)
                                isVip = data.optBoolean("IsVip", false)
                            }

                            else -> {
                                ToastUtil.makeText(message)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * 积分支付  800  *********************************************************************************
     */
    fun coinPay() {
        // 需要先登录账号
        val user = UserLocal.ReadUser(this)
        // Without a stored user, the login dialog is shown and no request is made; the payment and
        // result methods below begin the same way.
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val userAuth = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
                "https://api.payment-host.example/api/Home2025/StarCoinPayment",
                jsonObject.toString(),
                "Authorization",
                "token $userAuth", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Money2023PayActivity, MyUtil.TranslateChar("网络连接异常", this@Money2023PayActivity), Toast.LENGTH_SHORT)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val str = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(str)
                        // getString throws when ResultCode is absent, so a malformed reply falls
                        // into the catch and shows the maintenance toast.
                        val code = jsonObject.getString("ResultCode")
                        val msg = jsonObject.optString("Message")
                        val Data = jsonObject.optInt("Data")
                        // Both 0 and 1 lead to the result screen, so a repeated exchange of an
                        // already paid order still opens its result.
                        when (code) {
                            "0", "1" -> {
                                // 0兑换成功 1表示重复兑换
                                getResult()
                                lifeInterpretNum = 0
                            }
                            "66666" -> {           // 66666代表积分不足
                                // The dialog receives the current balance and price, both loaded
                                // during onResume; a stale value is possible if those requests
                                // have not returned yet.
                                MoneyUI.ShowRechargeDialog(
                                        money, coin, this@Money2023PayActivity,
                                        object : RechargeDialog.OnPlayListener {
                                    override fun onSuccess(isSuccess: Boolean) {
                                        if (isSuccess) {
                                            // Retries the whole exchange after a successful
                                            // recharge, so the request is sent again with the same
                                            // order id.
                                            coinPay()        //充值成功，再次兑换
                                        }
                                    }
                                })
                            }

                            else -> {
                                ToastUtil.makeText(msg)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@Money2023PayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * 阿里支付   ******************************************************************************************
     */
    private fun zfbPay() {
        // 需要先登录账号
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // Unlike WeChat, AppType here is always 3, whatever the package name.
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)
        jsonObject.put("AppType", 3)
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val userAuth = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
                "https://api.payment-host.example/api/Ali/AppPay",
                jsonObject.toString(),
                "Authorization",
                "token $userAuth",
                object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Money2023PayActivity, MyUtil.TranslateChar("网络连接异常", this@Money2023PayActivity), Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // This callback does its work on the worker thread on purpose: PayTask.payV2
                // blocks until the Alipay flow ends, so only the toasts and navigation are posted
                // to the UI thread.
                try {
                    runOnUiThread { NetWorkLoadDialog.dis() }
                    val string = response.body!!.string()
                    val jsonObject = JSONObject(string)
                    val code = jsonObject.optString("ResultCode")
                    val msg = jsonObject.optString("Message")
                    // For code 0, Data is the order string handed directly to payV2.
                    val data = jsonObject.optString("Data")
                    if (code == "0") {
                        val payTask = PayTask(this@Money2023PayActivity)
                        val result: Map<String, String> = payTask.payV2(data, true)
                        val payResult = PayResult(result)
                        val resultInfo: String = payResult.result
                        val resultStatus: String = payResult.resultStatus
                        runOnUiThread {
                            // Only status 9000 is treated as success; any other status, such as a
                            // cancelled payment, ends with no message.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtil.makeText("支付成功")
                                getResult()
                            }
                        }
                    } else {
                        runOnUiThread {
                            ToastUtil.makeText(this@Money2023PayActivity, msg + "", Toast.LENGTH_SHORT)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", Log.getStackTraceString(e))
                    runOnUiThread {
                        ToastUtil.makeText(this@Money2023PayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * 微信支付  *************************************************************************************
     */
    private fun wxPay() {
        // 需要先登录账号
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)
        // The AppType depends on the package name: 3 for predictor.calendar, 4 for
        // predictor.xcalendar. Any other package name sends no AppType at all.
        if (packageName == "predictor.calendar") {
            jsonObject.put("AppType", 3)
        } else if (packageName == "predictor.xcalendar") {
            jsonObject.put("AppType", 4)
        }
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val userAuth = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.payment-host.example/api/Wechat/AppPay", jsonObject.toString(), "Authorization", "token $userAuth", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Money2023PayActivity, MyUtil.TranslateChar("网络连接异常", this@Money2023PayActivity), Toast.LENGTH_SHORT)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val string = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(string)
                        val code = jsonObject.getString("ResultCode")
                        val msg = jsonObject.optString("Message")
                        val data = jsonObject.optString("Data")
                        if (code != "0") {
                            ToastUtil.makeText(this@Money2023PayActivity, msg + "", Toast.LENGTH_SHORT)
                        } else {
                            // Data is itself a JSON string holding the prepay fields; Gson maps it
                            // onto Entity, which sendWx3 then copies into a PayReq.
                            val entity: Entity = Gson().fromJson(data, Entity::class.java)
                            sendWx3(entity)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@Money2023PayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * 拉起微信 预支付  ******************************************************************************************
     */
    private fun sendWx3(entity: Entity?) {
        if (entity == null) return
        val req = PayReq()
        // This tag is the only link between the request and handleEvent, which reacts only to a
        // posted String equal to it.
        req.extData = "comprehensive_fortune"
        req.appId = entity.appid
        req.partnerId = entity.mch_id
        req.prepayId = entity.prepay_id
        req.nonceStr = entity.nonce_str
        req.packageValue = entity.packageValue
        req.timeStamp = entity.timestamp
        req.sign = entity.sign

        val msgApi = WXAPIFactory.createWXAPI(this, null)
        // The app is registered with the appid from the server before sendReq, so the request goes
        // out under that id.
        msgApi.registerApp(req.appId)
        msgApi.sendReq(req)
    }

    /**
     * event bus 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(model: String) {
        // 微信支付成功、跳转界面
        if ("comprehensive_fortune" == model) {
            // Any posted String is delivered here on the main thread, and every value other than
            // the tag is ignored.
            ToastUtil.makeText("支付成功")
            getResult()
        }
    }

    /**
     * Called after any successful payment or exchange; it looks the result up by previewModel Id
     * rather than by CustomerOrderID.
     */
    private fun getResult() {
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val userAuth = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.payment-host.example/api/Home2025/ResultDetail?id=" + previewModel?.Id, "Authorization", "token $userAuth", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@Money2023PayActivity, MyUtil.TranslateChar("网络连接异常", this@Money2023PayActivity), Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.body!!.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(string)
                        val code = jsonObject.getString("ResultCode")
                        val msg = jsonObject.optString("Message")
                        val data = jsonObject.optString("Data")
                        if (code == "0") {
                            val resultModel: ResultModel = Gson().fromJson(data, ResultModel::class.java)

                            val intent = Intent(this@Money2023PayActivity, Money2023ResultActivity::class.java)
                            // finish() follows startActivity so that Back from the result screen
                            // does not return to this paid order.
                            intent.putExtra("resultModel", resultModel as Serializable)
                            startActivity(intent)
                            finish()
                        } else {
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@Money2023PayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * Cancelling the timer and unregistering from EventBus end both callback sources that still
     * refer to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
