/*
 * Shows the details of one dice question, chosen by the "id" intent extra, and lets the user buy a
 * mentor answer for it. init wires the buttons and then calls loadData, which GETs the detail with
 * a token header built from the stored user and fills the views through updateInfo. The pay
 * control runs pay, which starts a 500 ms progress ticker on handler and POSTs the order; the
 * reply opens a recharge dialog, shows the answer, shows a retry layout or toasts the server
 * message. Both network callbacks and onDestroy stop the ticker, and onResume refreshes the coin
 * balance in money for the recharge dialog.
 */
package predictor.calendar.ui.new_question

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationCompat

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.databinding.ActivityDiceDetailsBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.new_question.model.DiceDetailModel
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.money.SkuUtils
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ScreenCaptureUtil
import predictor.util.ToastUtil

class DiceDetailsActivity : BaseActivity<ActivityDiceDetailsBinding>(), View.OnClickListener {
    /**
     * Order id from the launching intent; 0 when the extra is missing. It is used both in the
     * detail URL and as OrderId in the pay request.
     */
    var id = 0
    var diceDetailModel: DiceDetailModel? = null
    /**
     * Latest coin balance from getMoneyBalance, passed to the recharge dialog; stays 0 until the
     * first balance reply arrives.
     */
    var money = 0
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        id = intent.getIntExtra("id", 0)
        binding.imgBack.setOnClickListener(this)
        // Captures the current screen below the status bar and hands it to the share screen
        // through a static field, which must be set before startActivity so the share screen can
        // read it.
        binding.imgShare.setOnClickListener { v: View? ->
            val srcBitmap: Bitmap = ScreenCaptureUtil.activityToBitmap(
                this,
                DisplayUtil.getStatusHeight(this),
                0
            )
            val intent = Intent(
                this,
                AcShareDialog::class.java
            )
            intent.action = "action_image"
            AcShareDialog.srcBitmap = srcBitmap
            startActivity(intent)
        }
        binding.llMentor.tvPay.setOnClickListener { v: View? -> pay() }
        // Retry hides the error layout first, so a second failure can show it again.
        binding.llMentor.tvRetry.setOnClickListener { v: View? ->
            binding.llMentor.llError.visibility = View.GONE
            pay()
        }
        // Non-VIP users see an entry to the VIP centre; VIP users have it hidden.
        if (!VIPUtils.getInstance(this).ifVip) {
            binding.llMentor.llVip.visibility = View.VISIBLE
            binding.llMentor.llVip.setOnClickListener { v: View? ->
                startActivity(
                    Intent(
                        this@DiceDetailsActivity,
                        AcVIPCenterActivity::class.java
                    )
                )
            }
        } else {
            binding.llMentor.llVip.visibility = View.GONE
        }
        loadData()
    }

    private fun loadData() {
        // Without a stored user, nothing is requested and the page stays empty.
        val userInfo = UserLocal.ReadUser(this) ?: return
        // The header value is "token " followed by the encrypted user/password query string; pay
        // builds the same header.
        val authorization = "token " + MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            QuestionAPI.diceDetail + id,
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
                    // The body is read on the OkHttp callback thread, and only the resulting
                    // string is passed to the UI thread.
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // A null or non-JSON body throws here and ends in the catch, which
                            // shows the maintenance toast.
                            val jsonObj = JSONObject(responseStr)
                            val resultCode = jsonObj.optString("ResultCode")
                            val result = jsonObj.optString("Data", "")
                            val message = jsonObj.optString("Message", "")
                            // Only ResultCode "0" counts as success; any other code shows the
                            // server's Message text.
                            if (resultCode == "0") {
                                // The model is kept in a field because pay later reads its
                                // mentorCoin.
                                diceDetailModel = Gson().fromJson(
                                    result,
                                    DiceDetailModel::class.java
                                )
                                updateInfo(diceDetailModel!!)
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
     * Sends the purchase request for this order and drives the loading UI until the reply. It can
     * run again from the retry button or after a successful recharge.
     */
    private fun pay() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        val authorization = "token " + MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        val jsonObject = JSONObject()
        jsonObject.put("OrderId", id)
        // Hides the pay controls so the user cannot start a second request while one is pending.
        binding.llMentor.tvPay.visibility = View.GONE
        binding.llMentor.tvTipsPay.visibility = View.GONE
        binding.llMentor.llVip.visibility = View.GONE
        binding.llMentor.tvLoad.visibility = View.VISIBLE
        loadingIndex = 0
        handler.post(object : Runnable {
            override fun run() {
                // Stops the ticker once the activity is finishing or destroyed, so it does not
                // keep rescheduling itself.
                if (this@DiceDetailsActivity == null || this@DiceDetailsActivity.isDestroyed || this@DiceDetailsActivity.isFinishing) {
                    return
                }
                // From an empty buffer the dots grow to 6 over six ticks; the seventh tick resets
                // to one dot and moves to the next tip. Each tip therefore stays about 3 seconds.
                if (dot.length < 6) {
                    dot.append(".")
                } else {
                    dot = StringBuffer(".")
                    // The index stops at the last tip (15 of 16 entries), so a slow reply keeps
                    // showing the final message instead of overrunning the array.
                    if (loadingIndex < tipsString.size - 1) {
                        loadingIndex += 1
                    }
                }
                binding.llMentor.tvLoad.setText(tipsString[loadingIndex] + dot)
                handler.postDelayed(this, 500)
            }
        })
        OkHttpUtils.postForJsonHeader(MentorAPI.otherQuestion, jsonObject.toString(),
            "Authorization",
            authorization, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        // Clearing all callbacks stops the ticker; the error layout lets the user
                        // retry.
                        handler.removeCallbacksAndMessages(null)
                        binding.llMentor.tvLoad.visibility = View.GONE
                        binding.llMentor.llError.visibility = View.VISIBLE
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            // The ticker is stopped before parsing, so it also stops when parsing
                            // fails.
                            handler.removeCallbacksAndMessages(null)
                            val jsonObj = JSONObject(responseStr)
                            val resultCode = jsonObj.optString("ResultCode")
                            val result = jsonObj.optString("Data", "")
                            val message = jsonObj.optString("Message", "")
                            binding.llMentor.tvLoad.visibility = View.GONE
                            if (resultCode != null) {
                                when (resultCode) {
                                    "66666" -> {
                                        // This code shows the recharge dialog with the current
                                        // balance and the SKU price. A successful recharge calls
                                        // pay again for the same order.
                                        MoneyUI.ShowRechargeDialog(
                                            money,
                                            SkuUtils.GetPriceBySKU("wenwen_ai", this@DiceDetailsActivity),
                                            this@DiceDetailsActivity, object : RechargeDialog.OnPlayListener {
                                                override fun onSuccess(isSuccess: Boolean) {
                                                    if (isSuccess) {
                                                        pay()
                                                    }
                                                }
                                            })
                                        // Restores the pay controls hidden at the start of pay, so
                                        // the user can pay again after closing the dialog.
                                        binding.llMentor.tvPay.visibility = View.VISIBLE
                                        binding.llMentor.tvTipsPay.visibility = View.VISIBLE
                                        binding.llMentor.llVip.visibility = View.VISIBLE
                                        return@runOnUiThread
                                    }

                                    "0" -> {
                                        // If the user left the page while waiting, the answer is
                                        // announced by a notification that reopens this order.
                                        if (isDestroyed || isFinishing) {
                                            showNotification()
                                            return@runOnUiThread
                                        }
                                        // Requires diceDetailModel to be loaded already. A null
                                        // model throws into the catch below. The price toast
                                        // appears only when the question had a coin cost above 0.
                                        if (diceDetailModel?.mentorCoin!! > 0) {
                                            MoneyUI.ShowImageToast(
                                                SkuUtils.GetPriceBySKU(
                                                    "wenwen_ai",
                                                    this@DiceDetailsActivity
                                                )
                                            )
                                        }
                                        showMentorResult(result)
                                        return@runOnUiThread
                                    }

                                    "11111" -> {
                                        // This code shows the error layout with its retry button
                                        // and no toast.
                                        binding.llMentor.llError.visibility = View.VISIBLE
                                        return@runOnUiThread
                                    }
                                }
                            }
                            // Reached only for result codes not handled above, since each handled
                            // branch returns early.
                            ToastUtil.makeText(message)
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Index into tipsString for the ticker; pay resets it to 0 on each call.
     */
    var loadingIndex = 0

    /**
     * Progress messages shown in order by the ticker, each followed by the growing dots.
     */
    val tipsString = arrayOf(
        "正在发送你的问题(2/30)",
        "已经收到你的问题(4/30)",
        "星座导师开始分析(6/30)",
        "了解了问题详情(8/30)",
        "确定回答的方向(10/30)",
        "分析相应的行星(12/30)",
        "分析相应的星座(14/30)",
        "分析相应的宫位(16/30)",
        "对三者进行总结(18/30)",
        "已经完成总结(20/30)",
        "已经确定答案(22/30)",
        "正在输入答案(24/30)",
        "完成答案撰写(26/30)",
        "星座导师检查答案(27/30)",
        "星座导师发送答案(28/30)",
        "答案即将呈现(29/30)",
    )
    /**
     * Created during construction on the main thread, so the ticker runnable runs on the UI
     * thread.
     */
    var handler = Handler()
    /**
     * Dot suffix for the ticker. pay does not reset it, so a repeated pay continues from the
     * earlier dot count.
     */
    var dot = StringBuffer()

    //解答完成时发送通知，点击后打开本页面
    fun showNotification() {
        // The application context is used so the notification can be built after this activity is
        // finishing.
        val manager = AcApp.getInstance()
            .getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Creating a channel with an existing id leaves that
        // channel as it is, so repeated calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    "mentor",
                    "星座导师", NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val intent =
            Intent(AcApp.getInstance(), DiceDetailsActivity::class.java)
        // Carries the order id so tapping the notification opens this page and loads the same
        // question again.
        intent.putExtra("id", id)
        val pendingIntent: PendingIntent
        // Android S and later need an explicit mutability flag. The nanoTime request code gives
        // each notification its own PendingIntent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                AcApp.getInstance(),
                System.nanoTime().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                AcApp.getInstance(),
                System.nanoTime().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val notification = NotificationCompat.Builder(AcApp.getInstance(), "mentor")
            .setContentIntent(pendingIntent)
            .setTicker("星座导师解答完成")
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentText("点击查看导师分析的结果")
            .setContentTitle("星座导师解答完成")
            .setColor(AcApp.getInstance().resources.getColor(R.color.colorPrimary))
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    AcApp.getInstance().resources,
                    MyUtil.getLogo()
                )
            )
            .setSmallIcon(MyUtil.getLogo())

        // A nanoTime-based id makes each answer a separate notification that does not replace
        // earlier ones.
        manager.notify(System.nanoTime().toInt(), notification.build())
    }

    /**
     * Removes every backslash from the answer and turns each "<br>" into a newline; for example
     * "a<br>b\" becomes "a", a line break, then "b".
     */
    private fun showMentorResult(result: String) {
        binding.llMentor.tvAnswer.visibility = View.VISIBLE
        binding.llMentor.tvTips.visibility = View.VISIBLE
        binding.llMentor.tvAnswer.setText(
            result.replace("\\", "").replace(("<br>"), "\n")
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the page returns, for example after a recharge or a
        // visit to the VIP centre, so the recharge dialog gets a current value.
        getMoneyBalance()
    }

    private fun getMoneyBalance() {
        val userInfo = UserLocal.ReadUser(this)
        // A null info leaves money unchanged.
        MoneyServer2.GetUserHistoryInfo(1, false, this) { info ->
            if (info != null) {
                money = info.Integration
            }
        }
    }

    private fun updateInfo(diceDetailModel: DiceDetailModel) {
        binding.tvQuestion.text = diceDetailModel.question
        try {
            // Keeps the first 16 characters of the time string. A shorter string throws, the
            // exception is ignored, and the time view keeps its previous text.
            binding.tvTime.text = diceDetailModel.questionTime.substring(0, 16)
        } catch (e: Exception) {
        }
        binding.tvStar.text = diceDetailModel.planet?.title
        binding.tvPlanet.text = diceDetailModel.planet?.title
        binding.tvStarExplain.text = diceDetailModel.planet?.content
        // Planet, constellation and house codes are required. A null code throws out of updateInfo
        // into loadData's catch, and the later views are left unfilled.
        val planet = QuestionUtils.getPlanetIcon(diceDetailModel.planet?.code!!)
        binding.imgStar.setImageResource(planet)
        binding.imgPlanet.setImageResource(planet)

        binding.tvConstellation.text = diceDetailModel.constellation?.title
        binding.tvConstellation2.text = diceDetailModel.constellation?.title
        binding.tvConstellationExplain.text = diceDetailModel.constellation?.content
        val star = QuestionUtils.getConstellationIcon(diceDetailModel.constellation?.code!!)
        binding.imgConstellation.setImageResource(star)
        binding.imgConstellation2.setImageResource(star)

        binding.tvHouse.text = diceDetailModel.house?.title
        binding.tvHouse2.text = diceDetailModel.house?.title
        binding.tvHouseExplain.text = diceDetailModel.house?.content
        val house = QuestionUtils.getHouseIcon(diceDetailModel.house?.code!!)
        binding.imgHouse.setImageResource(house)
        binding.imgHouse2.setImageResource(house)
        binding.tvSynthesize.text = diceDetailModel.summary?.content
        // With no stored mentor answer, the pay label depends on mentorCoin: -1 gives the VIP-free
        // text, 0 gives the first-time-free text, and any other value shows the SKU price.
        if (TextUtils.isEmpty(diceDetailModel.mentorContent)) {
            if (diceDetailModel.mentorCoin == -1) {
                binding.llMentor.tvPay.text = "30秒内给你专业的解答分析（VIP免费）"

            } else if (diceDetailModel.mentorCoin == 0) {
                binding.llMentor.tvPay.text = "30秒内给你专业的解答分析（首次免费）"
            } else {
                binding.llMentor.tvPay.text = String.format(
                    "30秒内给你专业的解答分析（%d星币）",
                    SkuUtils.GetPriceBySKU("wenwen_ai", this)
                )
            }
            binding.llMentor.llRoot.visibility = View.GONE
        } else {
            // An answer already stored with the question is shown directly, and all pay and VIP
            // controls are hidden.
            binding.llMentor.llRoot.visibility = View.VISIBLE
            binding.llMentor.tvPay.visibility = View.GONE
            binding.llMentor.tvTipsPay.visibility = View.GONE
            binding.llMentor.llVip.visibility = View.GONE
            showMentorResult(diceDetailModel.mentorContent!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a ticker still running from pay so it does not keep posting after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }
}
