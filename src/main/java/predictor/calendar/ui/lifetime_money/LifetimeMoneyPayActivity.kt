/*
 * Shows the payment page for an order prepared earlier, whose PreviewModel arrives in the
 * launching Intent, and lets the user pay with star coins, Alipay or WeChat. init fills the page
 * and starts a 30-minute countdown. Each onResume fetches the account's coin data and balance into
 * fields that the coin path later passes to the recharge dialog. Every request carries an
 * Authorization header built from the stored user and shows NetWorkLoadDialog while it runs. All
 * three payment paths end in getResult, which opens LifetimeMoneyResultActivity and closes this
 * page; WeChat reaches it through an EventBus string event matching the tag set in sendWx3.
 */
package predictor.calendar.ui.lifetime_money

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import java.io.Serializable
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
import predictor.calendar.databinding.ActivityLifetimeMoneyPayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_money.adapter.IntroduceAdapter
import predictor.calendar.ui.lifetime_money.model.PreviewModel
import predictor.calendar.ui.lifetime_money.model.ResultModel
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
 * 功  能：终生财富缴费，填写好用户信息后进入的界面
 */
class LifetimeMoneyPayActivity : BaseActivity<ActivityLifetimeMoneyPayBinding>() {
    /**
     * Order data from the Intent. When the extra is absent it stays null, and every previewModel?.
     * read below then yields null.
     */
    private var previewModel: PreviewModel? = null
    /**
     * Kept so onDestroy can cancel the timer while it is still ticking.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Balance taken from the Integration field of the GetUserHistoryInfo reply and refreshed on
     * each onResume. It stays 0 until that reply arrives, and coinPay passes it to the recharge
     * dialog.
     */
    private var money: Int = 0
    /**
     * Filled by index from Data.Coin, defaulting to 800 when the key is absent. coinPay also
     * passes it to the recharge dialog.
     */
    var coin: Int = 0
    var isVip = false
    var lifeInterpretNum = 0

    /**
     * Shared with simpleDateFormat by the countdown: each tick stores the remaining milliseconds
     * in calendar and formats that instant. The text reads as a duration only because init sets
     * the formatter to GMT+0.
     */
    val calendar: Calendar = Calendar.getInstance()
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * Registers on EventBus before anything else so handleEvent can receive the WeChat payment
     * tag. The matching unregister is in onDestroy.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        setWindowStatusBarColor(Color.parseColor("#FFF47E55"))
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?
        binding.imgBack.setOnClickListener { this.onBackPressed() }
        //设置介绍页的内容集
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Turns off the list's own nested scrolling inside the surrounding layout.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)
        //给原价设置删除线
        binding.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        //给倒计时时间设置
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")
        //最大倒计时时间30分钟
        val totalTime: Long = 1000 * 60 * 30
        // Counts down from 1,800,000 ms in 1,000 ms steps. Example: with 1,799,000 ms left,
        // calendar holds that instant after the epoch and the GMT formatter prints 00:29:59. A
        // formatter left in a zone such as GMT+8 would print 08:29:59 instead.
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                calendar.timeInMillis = millisUntilFinished
                binding.tvCountdown.text = simpleDateFormat.format(calendar.time)

            }

            // When time runs out, the offer text changes and the Alipay and WeChat buttons are
            // removed. The coin button stays visible and clickable.
            override fun onFinish() {
                calendar.timeInMillis = 0
                binding.tvCountdownTip.text = "优惠已结束"
                binding.tvCountdown.visibility = View.INVISIBLE
                binding.rlAlipay.visibility = View.GONE
                binding.tvWechatPay.visibility = View.GONE
            }
        }.start()

        binding.tvName.text = "姓名：${previewModel?.UserName}"
        // Gender 1 shows 男. Any other value, or a null model, shows 女.
        val isMan = previewModel?.Gender == 1
        binding.tvGender.text = "性别：${if (isMan) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${previewModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${previewModel?.BirthDayString}"
        binding.tvAmount.text = "限时优惠 ￥${previewModel?.PayAmount}"
        binding.tvLocation.text = "出生地点：${previewModel?.CustomerPlace}"

        binding.tvWechatPay.setOnClickListener { wxPay() }
        binding.rlAlipay.setOnClickListener { zfbPay() }
        // Coin payment goes ahead only when VIPUtils reports a VIP. Others get a dialog whose
        // confirm button opens the VIP centre, and the click stops there without calling coinPay.
        binding.tvCoin.setOnClickListener {
            if (!VIPUtils.getInstance(this).ifVip) {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("提示")
                dialog.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                dialog.setPositiveButton("确定") { dialog, which ->
                    startActivity(
                        Intent(
                            this,
                            AcVIPCenterActivity::class.java
                        )
                    )
                }
                dialog.setNegativeButton("取消", null)
                dialog.create().show()
                return@setOnClickListener
            }
            coinPay()
        }
        // The explanation block appears only when OnLineUtils.isOpenContent returns true.
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Runs on first show and again on every return to this page, such as after the VIP centre or a
     * payment app, so coin, isVip and money are refetched each time.
     */
    override fun onResume() {
        super.onResume()
        index()
        getTotal()
    }

    private fun getTotal() {
        // A null reply leaves money at its previous value.
        MoneyServer2.GetUserHistoryInfo(1, false, this) {
            if (null != it) {
                money = it.Integration
            }
        }
    }

    /**
     * Fetches the account data used by coinPay. Without a stored user it returns before the
     * loading dialog is shown.
     */
    private fun index() { //终生财富一级界面
        val userInfo = UserLocal.ReadUser(this) ?: return
        val requestUrl =
            "user=${userInfo.User}&password=${userInfo.Password}".let { MoneyServer2.Crypt(it) }
        // The same header scheme is used by every request here: the word token, a space, then the
        // MoneyServer2.Crypt output for the user and password pair.
        val lwWealthTokenUrl = "token $requestUrl"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.wealth.example/api/WealthAnalysis/Index",
            "Authorization",
            lwWealthTokenUrl,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread, before switching to the UI thread,
                    // where the dialog and views are touched.
                    val resString: String? = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(resString)
                            val resultCode = jsonObject.optString("ResultCode")
                            val msg = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                // A missing Data object leaves dataObj null, so the next call
                                // throws; the catch then shows the maintenance toast.
                                val dataObj: JSONObject = jsonObject.optJSONObject("Data")
                                coin = dataObj.optInt("Coin", 800)
                                isVip = dataObj.optBoolean("IsVip", false)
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
     * 星币支付
     */
    fun coinPay() {
        // Pays for CustomerOrderID with star coins. When no user is stored, it asks the user to
        // log in and sends nothing.
        val userInfo = UserLocal.ReadUser(this)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val requestUrl =
            "user=${userInfo.User}&password=${userInfo.Password}".let { MoneyServer2.Crypt(it) }
        val lwWealthTokenUrl = "token $requestUrl"

        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.wealth.example/api/WealthAnalysis/StarCoinPayment",
            jsonObject.toString(),
            "Authorization",
            lwWealthTokenUrl,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@LifetimeMoneyPayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@LifetimeMoneyPayActivity),
                            0
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val resString: String = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(resString)
                            // getString throws when ResultCode is absent, which sends the reply to
                            // the catch and its maintenance toast.
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            val dataObj = jsonObject.optInt("Data")
                            // ResultCode 0 and 1 both count as paid and go to getResult. 66666
                            // opens the recharge dialog with the current money and coin, and a
                            // successful recharge calls coinPay again for the same order. Any
                            // other code falls through and shows the server Message.
                            when (resultCode) {
                                "0", "1" -> {
                                    getResult()
                                    lifeInterpretNum = 0
                                    return@runOnUiThread
                                }
                                "66666" -> {
                                    MoneyUI.ShowRechargeDialog(
                                        money, coin, this@LifetimeMoneyPayActivity,
                                        object : RechargeDialog.OnPlayListener {
                                            override fun onSuccess(isSuccess: Boolean) {
                                                if (isSuccess) {
                                                    coinPay()
                                                }
                                            }

                                        })
                                    return@runOnUiThread
                                }
                            }
                            ToastUtil.makeText(msg)
                        } catch (e: Exception) {
                            Log.e("Exception", Log.getStackTraceString(e))
                            ToastUtil.makeText(this@LifetimeMoneyPayActivity, "服务器正在维护", 0)
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks the server for an Alipay order string for CustomerOrderID, then hands that string to
     * the Alipay SDK.
     */
    private fun zfbPay() { //支付宝支付
        val userInfo = UserLocal.ReadUser(this)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val jsonObject = JSONObject()
        // Source 1 and AppType 3 are sent as fixed values here, whereas wxPay chooses AppType by
        // package name.
        jsonObject.put("Source", 1)
        jsonObject.put("AppType", 3)
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val requestUrl =
            "user=${userInfo.User}&password=${userInfo.Password}".let { MoneyServer2.Crypt(it) }
        val lwWealthTokenUrl = "token $requestUrl"


        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.wealth.example/api/Ali/AppPay",
            jsonObject.toString(),
            "Authorization",
            lwWealthTokenUrl,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@LifetimeMoneyPayActivity,
                            MyUtil.TranslateChar("网络连接异常", this@LifetimeMoneyPayActivity),
                            0
                        )
                    }
                }

                // This body is not wrapped in runOnUiThread, so payV2 runs on the callback thread
                // and blocks there until the Alipay flow returns. Each UI change is posted back to
                // the main thread separately.
                override fun onResponse(call: Call, response: Response) {
                    try {
                        // The loading dialog is closed before payV2 starts, so it is gone by the
                        // time the Alipay screen appears.
                        runOnUiThread { NetWorkLoadDialog.dis() }
                        val resString = response.body!!.string()
                        val jsonObject = JSONObject(resString)
                        val resultCode = jsonObject.optString("ResultCode")
                        val msg = jsonObject.optString("Message")
                        val data = jsonObject.optString("Data")
                        if (resultCode == "0") {
                            /**
                             * 主流程
                             */
                            val alipay = PayTask(this@LifetimeMoneyPayActivity)
                            // The second argument asks the SDK to show its own loading indicator.
                            val result: MutableMap<String, String> = alipay.payV2(data, true)
                            val payResult = PayResult(result)
                            val resultInfo: String = payResult.result
                            val resultStatus: String = payResult.resultStatus
                            runOnUiThread {
                                // Only status 9000 is treated as paid. Any other status, including
                                // a user cancel, ends here with no toast and no result query.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    ToastUtil.makeText("支付成功")
                                    getResult()
                                }
                            }
                        } else {
                            runOnUiThread { ToastUtil.makeText(this@LifetimeMoneyPayActivity, msg, 0) }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        runOnUiThread {
                            ToastUtil.makeText(
                                this@LifetimeMoneyPayActivity,
                                "服务器正在维护",
                                0
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks the server for WeChat prepay fields, then launches WeChat through sendWx3.
     */
    private fun wxPay() { //微信支付
        val userInfo = UserLocal.ReadUser(this)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("Source", 1)

        // AppType follows the running package: 3 for predictor.calendar and 4 for
        // predictor.xcalendar. Any other package sends the request without AppType.
        when (packageName) {
            "predictor.calendar" -> {
                jsonObject.put("AppType", 3)
            }
            "predictor.xcalendar" -> {
                jsonObject.put("AppType", 4)
            }
        }
        jsonObject.put("CustomerOrderID", previewModel?.CustomerOrderID)
        val requestUrl =
            "user=${userInfo.User}&password=${userInfo.Password}".let { MoneyServer2.Crypt(it) }
        val lwWealthTokenUrl = "token $requestUrl"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.wealth.example/api/Wechat/AppPay",
            jsonObject.toString(),
            "Authorization",
            lwWealthTokenUrl,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@LifetimeMoneyPayActivity,
                            MyUtil.TranslateChar(
                                "网络连接异常",
                                this@LifetimeMoneyPayActivity
                            ),
                            0
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val resString: String = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(resString)
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            // Data arrives as a JSON object in text form, which Gson then maps
                            // onto Entity.
                            val dataObj = jsonObject.optString("Data")
                            if (resultCode != "0") {
                                ToastUtil.makeText(this@LifetimeMoneyPayActivity, msg, 0)
                            } else {
                                /**
                                 * 主流程
                                 */
                                val entity: Entity = Gson().fromJson(
                                    dataObj,
                                    Entity::class.java
                                )
                                sendWx3(entity)
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", Log.getStackTraceString(e))
                            ToastUtil.makeText(this@LifetimeMoneyPayActivity, "服务器正在维护", 0)
                        }
                    }
                }
            }
        )
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it to WeChat; a null entity
     * returns early. The extData tag comprehensive_fortune is the same string that handleEvent
     * waits for, so both must change together. The payment outcome does not come back through this
     * method.
     */
    private fun sendWx3(entity: Entity?) {
        if (entity == null) return
        val request = PayReq()
        request.extData = "comprehensive_fortune"
        request.appId = entity.appid
        request.partnerId = entity.mch_id
        request.prepayId = entity.prepay_id
        request.nonceStr = entity.nonce_str
        request.packageValue = entity.packageValue
        request.timeStamp = entity.timestamp
        request.sign = entity.sign
        // The API is created without an app id and is registered with the id from the server reply
        // before the request is sent.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        wxApi.registerApp(request.appId)
        wxApi.sendReq(request)
    }

    //接收EventBus发来的字符串事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: String) {
        // Only the comprehensive_fortune string triggers anything; other strings posted on
        // EventBus are ignored. The event arrives on the main thread, so getResult can show its
        // dialog directly.
        when (event) {
            "comprehensive_fortune" -> {
                ToastUtil.makeText("支付成功")
                getResult()
            }
        }
    }

    private fun getResult() { //支付过后主动查询结果 一级界面
        // Fetches the analysis result for previewModel.Id after any payment path succeeds. When no
        // user is stored, it asks the user to log in instead.
        val userInfo = UserLocal.ReadUser(this)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val requestUrl =
            "user=${userInfo.User}&password=${userInfo.Password}".let { MoneyServer2.Crypt(it) }
        val lwWealthTokenUrl = "token $requestUrl"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.wealth.example/api/WealthAnalysis/ResultDetail?id=${previewModel?.Id}",
            "Authorization",
            lwWealthTokenUrl,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText(
                            this@LifetimeMoneyPayActivity,
                            MyUtil.TranslateChar(
                                "网络连接异常",
                                this@LifetimeMoneyPayActivity
                            ),
                            0
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val resString = response.body!!.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(resString)
                            // getString throws when ResultCode is absent, which sends the reply to
                            // the catch.
                            val resultCode = jsonObject.getString("ResultCode")
                            val msg = jsonObject.optString("Message")
                            val data = jsonObject.optString("Data")
                            if (resultCode == "0") {
                                /**
                                 * 主流程
                                 */
                                val gson = Gson()
                                // On success, the result goes to LifetimeMoneyResultActivity as a
                                // Serializable extra. This page is then finished, so Back does not
                                // return to the payment screen.
                                val resultModel: ResultModel = gson.fromJson(data, ResultModel::class.java)
                                val intent = Intent(
                                    this@LifetimeMoneyPayActivity,
                                    LifetimeMoneyResultActivity::class.java
                                )
                                intent.putExtra("resultModel", resultModel as Serializable)
                                startActivity(intent)
                                finish()

                            } else {
                                ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", Log.getStackTraceString(e))
                            ToastUtil.makeText(this@LifetimeMoneyPayActivity, "服务器正在维护", 0)
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to views after destruction. Unregistering pairs
        // with the register call in init.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
