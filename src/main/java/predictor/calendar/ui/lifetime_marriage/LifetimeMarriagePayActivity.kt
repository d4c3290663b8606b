/*
 * Shows the pay screen for a lifetime marriage reading whose order arrives as a PreviewModel
 * extra, and lets the user pay for that order with coins, Alipay or WeChat. init fills the order
 * labels, wires the buttons and starts a 30-minute offer countdown. onResume then refreshes the
 * coin price and VIP flag through index, and the user's balance through getTotal. Each payment
 * path builds an Authorization token from the stored user, shows the loading dialog and posts to
 * the server. On success it calls getResult, which opens LifetimeMarriageResultActivity and
 * finishes this screen. WeChat completion comes back later as an EventBus string event, so the
 * register in init and the unregister in onDestroy must stay paired.
 */
package predictor.calendar.ui.lifetime_marriage

import android.app.AlertDialog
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
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.Call
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import predictor.calendar.databinding.ActivityLifetimeMarriagePayBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.pay.PayResult
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_marriage.adapter.IntroduceAdapter
import predictor.calendar.ui.lifetime_marriage.model.PreviewModel
import predictor.calendar.ui.lifetime_marriage.model.ResultModel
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
 * The OkHttp callbacks in this class switch to the UI thread with runOnUiThread before they touch
 * binding or the fields below.
 */
class LifetimeMarriagePayActivity : BaseActivity<ActivityLifetimeMarriagePayBinding>() {
    /**
     * This is null when the extra is missing. Every use goes through ?., so labels then read null,
     * and payment bodies lose CustomerOrderID because JSONObject.put with a null value drops the
     * key.
     */
    private var previewModel: PreviewModel? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Balance filled by getTotal and passed to the recharge dialog. It stays 0 until that call
     * returns non-null info.
     */
    private var money = 0
    /**
     * Coin price filled by index, which falls back to 800 when Data has no Coin entry. It is
     * passed with money to the recharge dialog.
     */
    var coin = 0

    /**
     * Reset to 0 after a coin payment returns code 0 or 1.
     */
    var lifeInterpretNum = 0

    var isVip = false
    /**
     * Together with simpleDateFormat, this turns the remaining milliseconds into an HH:mm:ss
     * label.
     */
    val calendar: Calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    override fun init() {
        EventBus.getDefault().register(this)
        setWindowStatusBarColor(Color.parseColor("#FF5F95"))
        // The cast yields null, not an exception, when the extra is absent, because the target
        // type is nullable.
        previewModel = intent.getSerializableExtra("previewModel") as PreviewModel?
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)
        binding.tvOriginal.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // This must be set before the timer starts, so a duration is not shifted by the device's
        // zone. In GMT, 1,799,000 ms formats as 00:29:59; a +08:00 zone would show 08:29:59.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0:00")

        // 1,800,000 ms is 30 minutes, with one tick per 1,000 ms, so the label counts down once a
        // second.
        countDownTimer = object : CountDownTimer(1800000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                calendar.timeInMillis = millisUntilFinished
                binding.tvCountdown.text = simpleDateFormat.format(calendar.time)
            }

            // When the offer runs out, only the Alipay and WeChat buttons are hidden. The coin
            // button stays usable.
            override fun onFinish() {
                calendar.timeInMillis = 0
                binding.tvCountdownTip.text = "优惠已结束"
                binding.tvCountdown.visibility = View.INVISIBLE
                binding.rlAlipay.visibility = View.GONE
                binding.tvWechatPay.visibility = View.GONE
            }
        }.start()

        binding.tvName.text = "姓名：" + previewModel?.UserName
        // Only Gender 1 maps to male. Any other value, including a null model, shows female.
        binding.tvGender.text = "性别：" + if ((previewModel?.Gender == 1)) "男" else "女"
        binding.tvSolar.text = "出生公历：" + previewModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + previewModel?.BirthDayString
        binding.tvAmount.text = "限时优惠 ￥" + previewModel?.PayAmount
        binding.tvLocation.text = "出生地点：" + previewModel?.CustomerPlace
        binding.tvWechatPay.setOnClickListener { wxPay() }
        binding.rlAlipay.setOnClickListener { zfbPay() }
        binding.tvCoin.setOnClickListener {
            // The VIP gate reads VIPUtils, not the isVip field that index fills.
            if (!VIPUtils.getInstance(this).ifVip) {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("提示")
                dialog.setMessage("此部分仅限VIP可以查看，是否去充值成为VIP?")
                dialog.setPositiveButton("确定") { _, _ -> startActivity(Intent(this@LifetimeMarriagePayActivity, AcVIPCenterActivity::class.java)) }
                dialog.setNegativeButton("取消", null)
                dialog.create().show()
            } else {
                coinPay()
            }
        }
        //获取开关数据
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * This runs on every return to the screen, so coming back from the VIP center or from a
     * recharge refetches the coin price, the VIP flag and the balance.
     */
    override fun onResume() {
        super.onResume()
        index()
        getTotal()
    }

    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(1, false, this) { info -> if (info != null) money = info.Integration }
    }

    private fun index() {
        // Unlike the payment paths, a missing user makes this return silently, with no login
        // prompt.
        val info = UserLocal.ReadUser(this) ?: return
        // Every request in this class uses the same scheme: "token " followed by
        // MoneyServer2.Crypt of the user and password query string.
        val auth = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.app.example/api/LoveAnalysis/Index", "Authorization", auth, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's worker thread before the switch to the UI thread. A
                // null body makes JSONObject throw, and the catch shows the maintenance toast.
                val result = response.body?.string()
                runOnUiThread {
                    try {
                        // The dialog is dismissed before parsing, so it closes even when parsing
                        // fails.
                        NetWorkLoadDialog.dis()
                        val map = JSONObject(result)
                        val code = map.optString("ResultCode")
                        val msg = map.optString("Message", "")
                        if (code == "0") {
                            // If Data is missing, this non-null declaration throws. The catch
                            // below then shows the maintenance toast.
                            val data: JSONObject = map.optJSONObject("Data")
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
     * Charges the order in coins. When the server answers 66666, the recharge dialog opens with
     * the current money and coin values, and a successful recharge calls coinPay again, repeating
     * the whole request.
     */
    internal fun coinPay() {
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val obj = JSONObject()
        obj.put("CustomerOrderID", previewModel?.CustomerOrderID)

        val auth = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.app.example/api/LoveAnalysis/StarCoinPayment", obj.toString(), "Authorization", auth, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeMarriagePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeMarriagePayActivity), Toast.LENGTH_SHORT)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()

                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val map = JSONObject(result)
                        // getString throws when ResultCode is absent, and the catch then shows the
                        // maintenance toast.
                        val code = map.getString("ResultCode")
                        val msg = map.optString("Message")
                        map.optInt("Data")
                        when (code) {
                            "0" -> {
                                // Codes 0 and 1 are handled the same way: fetch the result and
                                // reset lifeInterpretNum.
                                getResult()
                                lifeInterpretNum = 0
                            }
                            "1" -> {
                                getResult()
                                lifeInterpretNum = 0
                            }
                            "66666" -> MoneyUI.ShowRechargeDialog(money, coin, this@LifetimeMarriagePayActivity, object: RechargeDialog.OnPlayListener {
                                override fun onSuccess(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        coinPay()
                                    }
                                }
                            })
                            else -> ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeMarriagePayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * Pays through Alipay. The server returns the order string in Data, which goes straight to the
     * Alipay SDK. Only a success status leads to getResult.
     */
    private fun zfbPay() {
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val obj = JSONObject()
        obj.put("Source", 1)
        obj.put("AppType", 3)
        obj.put("CustomerOrderID", previewModel?.CustomerOrderID)

        val auth = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.app.example/api/Ali/AppPay", obj.toString(), "Authorization", auth, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeMarriagePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeMarriagePayActivity), Toast.LENGTH_SHORT)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Only the dismissal goes to the UI thread. The parsing and the payV2 call
                    // below stay on OkHttp's worker thread, which payV2 needs because it blocks
                    // until the Alipay flow ends.
                    runOnUiThread { NetWorkLoadDialog.dis() }

                    val result = response.body!!.string()
                    val `object` = JSONObject(result)
                    val code = `object`.optString("ResultCode")
                    val msg = `object`.optString("Message")
                    // optString returns an empty string when Data is missing, and that value is
                    // still passed to payV2 when the code is 0.
                    val data = `object`.optString("Data")
                    if (code == "0") {
                        val alipay = PayTask(this@LifetimeMarriagePayActivity)
                        // The second argument asks the SDK to show its own loading UI. This result
                        // map shadows the response string read above.
                        val result: Map<String, String> = alipay.payV2(data, true)
                        val payResult = PayResult(result) // 支付结果

                        val resultInfo: String = payResult.getResult()
                        val resultStatus: String = payResult.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        runOnUiThread {
                            // Any status other than the success one gets no toast and no
                            // follow-up.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtil.makeText("支付成功")
                                //查询结果
                                getResult()
                            }
                        }
                    } else {
                        runOnUiThread { ToastUtil.makeText(this@LifetimeMarriagePayActivity, "" + msg, Toast.LENGTH_SHORT) }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", Log.getStackTraceString(e))
                    runOnUiThread { ToastUtil.makeText(this@LifetimeMarriagePayActivity, "服务器正在维护", Toast.LENGTH_SHORT) }
                }
            }
        })
    }

    /**
     * Starts a WeChat payment. The server returns the prepay fields in Data, which are parsed into
     * Entity and handed to sendWx3. The outcome arrives later through handleEvent, not in this
     * callback.
     */
    private fun wxPay() {
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        val obj = JSONObject()
        obj.put("Source", 1)
        // AppType 3 is sent for this package name, 4 for the other variant's. For any other package, no AppType is added.
        if (packageName == "predictor.calendar") {
            obj.put("AppType", 3)
        } else if (packageName == "predictor.xcalendar") {
            obj.put("AppType", 4)
        }
        obj.put("CustomerOrderID", previewModel?.CustomerOrderID)

        val auth = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.app.example/api/Wechat/AppPay", obj.toString(), "Authorization", auth, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeMarriagePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeMarriagePayActivity), Toast.LENGTH_SHORT)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()

                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()

                        val map = JSONObject(result)
                        // A missing ResultCode throws here and ends in the maintenance toast.
                        val code = map.getString("ResultCode")

                        val msg = map.optString("Message")
                        val data = map.optString("Data")
                        if (code != "0") {
                            ToastUtil.makeText(this@LifetimeMarriagePayActivity, "" + msg, Toast.LENGTH_SHORT)
                        } else {
                            // Gson maps the Data JSON onto Entity's fields. An empty Data string
                            // yields null, which sendWx3 ignores.
                            val entity: Entity = Gson().fromJson(data, Entity::class.java)
                            //跳转到微信
                            sendWx3(entity)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeMarriagePayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * Copies the server's prepay fields into a PayReq, one by one, and sends it to WeChat. It
     * returns at once for a null entity.
     */
    private fun sendWx3(appdata: Entity?) {
        if (appdata == null) return
        val req = PayReq()
        // handleEvent compares events against this tag, so the two strings must stay equal.
        req.extData = "comprehensive_fortune"
        req.appId = appdata.appid
        req.partnerId = appdata.mch_id
        req.prepayId = appdata.prepay_id
        req.nonceStr = appdata.nonce_str
        req.packageValue = appdata.getPackageValue()
        req.timeStamp = appdata.timestamp
        req.sign = appdata.sign
        // The API object is created without an app id and is registered with the id from the
        // server response before the request is sent.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(req.appId)
        api.sendReq(req)
    }

    /**
     * Receives every String posted on the default EventBus on the main thread, while this activity
     * is registered. Only the comprehensive_fortune tag triggers the toast and the result fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(code: String) {
        if ("comprehensive_fortune" == code) {
            ToastUtil.makeText("支付成功")
            //查询结果
            getResult()
        }
    }

    /**
     * Fetches the finished reading for previewModel's Id. Coin, Alipay and WeChat success all end
     * here. With a null model, the query carries the text null.
     */
    private fun getResult() {
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }

        val auth = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.app.example/api/LoveAnalysis/ResultDetail?id=" + previewModel?.Id, "Authorization", auth, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText(this@LifetimeMarriagePayActivity, MyUtil.TranslateChar("网络连接异常", this@LifetimeMarriagePayActivity), Toast.LENGTH_SHORT)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()

                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()

                        val map = JSONObject(result)
                        val code = map.getString("ResultCode")

                        val msg = map.optString("Message")
                        val data = map.optString("Data")
                        if (code == "0") {
                            // Gson maps the Data JSON onto ResultModel before it is handed on.
                            val model: ResultModel = Gson().fromJson(data, ResultModel::class.java)
                            // The model travels as a Serializable extra. finish removes the pay
                            // screen, so pressing back on the result does not land here again.
                            startActivity(Intent(this@LifetimeMarriagePayActivity, LifetimeMarriageResultActivity::class.java).putExtra("resultModel", model as Serializable))
                            finish()
                        } else {
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        ToastUtil.makeText(this@LifetimeMarriagePayActivity, "服务器正在维护", Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the binding after destroy.
     * Unregistering ends the event delivery that init started.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
