/*
 * Collects gender, birth date and birthplace for a firdaria reading, then either opens a result
 * the user already has or places a new paid order and opens its result. init restores the inputs
 * last saved through FirdariaUtils and the cached history list, and onResume refreshes the coin
 * balance and the server history. Every input change calls checkHistory, which relabels tvOk and
 * sets historyModel when a history entry has the same gender and birthday. A tap on tvOk goes
 * through onClick to getResult for a match, or to getOrder, which posts an order and then calls
 * getResult. getResult saves the inputs and starts FirdariaResultActivity.
 */
package predictor.calendar.ui.firdaria

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityFirdariaMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.firdaria.model.FirdariaHistoryModel
import predictor.calendar.ui.firdaria.model.FirdariaResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.money.SkuUtils
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil

class FirdariaMainActivity : BaseActivity<ActivityFirdariaMainBinding>(), View.OnClickListener {

    /**
     * Set by checkHistory when the current gender and birthday match a history entry; null means
     * tvOk places a new order instead of reopening an old one.
     */
    var historyModel: FirdariaHistoryModel? = null
    /**
     * Latitude and longitude come from the area dialog or from the saved "longitude,latitude"
     * string, and stay null until one of them supplies a value; getOrder refuses to run while
     * either is null.
     */
    var latitude: Float? = null
    var longitude: Float? = null
    private var isUnknownHour: Boolean = false

    var birthday: Date? = null
    var isLunar = true
    /**
     * Coin balance loaded by getTotal; it is only passed to the recharge dialog as the current
     * balance.
     */
    private var money = 0
    /**
     * History entries from local storage or the server, searched by checkHistory; null skips the
     * search.
     */
    var list: ArrayList<FirdariaHistoryModel>? = null
    /**
     * One pattern is used to parse the saved birthday, to compare history birthdays and to send
     * Birthday to the server, so all three must agree; a date formats as, for example, "1990-05-01
     * 08:30:00".
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Runs one animation cycle and then reposts itself on tvOk every 4500 ms, so cycles repeat
     * until onDestroy removes the callback.
     */
    private val animationRunnable = object : Runnable {
        override fun run() {
            startAnimation()
            binding.tvOk.postDelayed(this, 4500)
        }
    }

    /**
     * The VIP check here runs only once, when the screen is created.
     */
    override fun init() {

        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        // 检查会员信息，增加开通VIP提示
        if (!VIPUtils.getInstance(this).getIfVip()) {
            binding.llVip.visibility = View.VISIBLE
            binding.llVip.setOnClickListener {
                // 跳转到VIP购买界面
                startActivity(Intent(this, AcVIPCenterActivity::class.java))
            }
        } else {
            binding.llVip.visibility = View.GONE
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvOk.setOnClickListener {
            startActivity(Intent(this, FirdariaResultActivity::class.java))
        }
        binding.tvHistory.setOnClickListener {
            startActivity(Intent(this, FirdariaMyActivity::class.java))
        }
        // Gender buttons and tvOk share onClick, which keeps exactly one gender selected and
        // decides what tvOk does.
        binding.tvMale.setOnClickListener(this)
        binding.tvFemale.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        // The chosen date also sets isLunar and isUnknownHour from the dialog and triggers
        // checkHistory.
        binding.tvBirthday.setOnClickListener { showBirthdayDialog() }
        binding.tvRegion.setOnClickListener {
            val instance = AreaSelectDialog.getInstance(binding.tvRegion.text.toString())
            // The selected area sets both coordinates; checkHistory then runs again so the tvOk
            // label reflects the new inputs.
            instance.setOnClickListener { model, release ->
                binding.tvRegion.text = model
                longitude = release.Longitude
                latitude = release.Latitude
                checkHistory()
            }
            instance.show(supportFragmentManager, "")
        }
        // Restores the inputs saved by getResult. Any exception stops the rest of the restore, and
        // fields not yet set keep their defaults.
        try {
            (if (FirdariaUtils.getGender() == 1) binding.tvMale else binding.tvFemale).isSelected =
                true
            val birthdayStr = FirdariaUtils.getBirthday()
            if (birthdayStr != null) birthday = simpleDateFormat.parse(birthdayStr)
            isLunar = FirdariaUtils.isLunar()
            isUnknownHour = FirdariaUtils.isUnknownHour()
            if (birthday != null) {
                // The description of the date follows the calendar type that was used when the
                // birthday was saved.
                if (isLunar) {
                    binding.tvBirthday.text =
                        DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }

            }
            binding.tvRegion.text = FirdariaUtils.getLocation()
            val coordinateStr = FirdariaUtils.getCoordinate()
            // The saved value is "longitude,latitude"; only a two-part split is used, and a part
            // that toFloat cannot parse throws into the catch below.
            val coordinate = coordinateStr?.split(",")
            if (coordinate != null && coordinate.size == 2) {
                longitude = coordinate[0].toFloat()
                latitude = coordinate[1].toFloat()
            }
        } catch (e: Exception) {
        }
        binding.tvExample.setOnClickListener {
            // Loads a bundled sample result from a raw resource and opens the result screen with
            // isExample set, without a network call.
            val firdariaResultModel = Gson().fromJson(
                IOUtils.inputStreamToString(resources.openRawResource(R.raw.firdaria_example)),
                FirdariaResultModel::class.java
            )
            Intent(
                this, FirdariaResultActivity::class.java
            ).apply {
                putExtra("firdariaResultModel", firdariaResultModel as Serializable)
                putExtra("isExample", true)
                startActivity(this)
            }
        }
        // Starts from the locally cached history so a match can be found before getHistory answers
        // in onResume.
        list = FirdariaUtils.getHistory()
        // 每4.5秒重复一次动画
        binding.tvOk.post(animationRunnable)
        // When online content is closed, the type image, example and introduction are hidden, and
        // startAnimation also skips the dipper fade.
        if (!OnLineUtils.isOpenContent()) {
            binding.imgType.visibility = View.GONE
            binding.tvExample.visibility = View.GONE
            binding.imgIntroduce.visibility = View.GONE
        }
    }

    private fun showBirthdayDialog() {
        val view = DateSelectorTimeUnKnowHour(this)
        // Opens the picker on the current birthday, calendar type and unknown-hour flag so that
        // editing keeps the earlier choice.
        view.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        view.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        view.setOnCalenderListener { type, date ->
            birthday = date
            isLunar = view.isLunar
            isUnknownHour = view.isUnknownHour
            if (isLunar) {
                binding.tvBirthday.text =
                    DateUtils.getDesLunarDate(this, date, isUnknownHour).toString()
            } else {
                binding.tvBirthday.text =
                    DateUtilsUnknowHour.getDesDate(this, date, isUnknownHour).toString()
            }
            checkHistory()
        }
    }

    /**
     * Always resets historyModel and the price label first, so an old match never survives an
     * input change. The history search then runs only when a birthday, the list and both
     * coordinates are present. It compares gender code (1 male, 2 female) and the formatted
     * birthday, not the location, and keeps the last matching entry.
     */
    private fun checkHistory() {
        historyModel = null
        if (VIPUtils.getInstance(this).getIfVip()) {
            binding.tvOk.text = "立即测试（VIP免费）"
        } else {
            // 使用SkuUtils提供的价格
            val amount: Int = abs(SkuUtils.GetPriceBySKU("fadapan-ceshi", this))
            binding.tvOk.text = String.format("立即测试（%d星币）", amount)
        }
        if (birthday == null) return
        val history = list ?: return
        if (longitude == null || latitude == null) return
        for (i in history) {
            if (i.gender == (if (binding.tvMale.isSelected) 1 else 2) && i.birthday == simpleDateFormat.format(
                    birthday!!
                )
            ) {
                historyModel = i
                binding.tvOk.text = "查看我的法达盘"
            }
        }
    }

    /**
     * Each cycle restarts both rotations from 0 and resets the dipper to invisible, so the image
     * jumps back before it moves.
     */
    private fun startAnimation() {
        binding.imgDipper.alpha = 0f
        // 外圆逆时针旋转动画
        val outerRotationAnimator =
            ObjectAnimator.ofFloat(binding.imgOuterCircle, "rotation", 0f, -126f).apply {
                duration = 1500 // 动画持续时间，单位毫秒
                interpolator = LinearInterpolator()
            }

        // 内圆顺时针旋转动画
        val innerRotationAnimator =
            ObjectAnimator.ofFloat(binding.imgInnerCircle, "rotation", 0f, 120f).apply {
                duration = 1500 // 动画持续时间，单位毫秒
                interpolator = LinearInterpolator()
            }

        // 启动动画
        outerRotationAnimator.start()
        innerRotationAnimator.start()

        if (OnLineUtils.isOpenContent()) {
            // The fade starts at 1400 ms and ends at 1800 ms, just after the 1500 ms rotations,
            // and well within the 4500 ms repeat.
            val obj = ObjectAnimator.ofFloat(binding.imgDipper, "alpha", 0f, 1f).apply {
                startDelay = 1400
                duration = 400
                start()
            }
        }

    }

    override fun onClick(view: View) {
        if (view == binding.tvMale) {
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
            checkHistory()
        } else if (view == binding.tvFemale) {
            binding.tvFemale.isSelected = true
            binding.tvMale.isSelected = false
            checkHistory()
        } else if (view == binding.tvOk) {
            // A copy is taken so that the null check and the orderId read use the same value.
            val historyModel1 = historyModel
            if (historyModel1 != null) {
                getResult(historyModel1.orderId)
            } else {
                getOrder()
            }
        }
    }

    /**
     * Runs on every return to the screen, for example after a recharge or the result screen, so
     * the balance and history stay current.
     */
    override fun onResume() {
        super.onResume()
        getTotal()
        getHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting runnable so it cannot keep running after the screen is
        // destroyed.
        binding.tvOk.removeCallbacks(animationRunnable)
    }

    /**
     * Runs only for a logged-in user. The Authorization header is "token " followed by the
     * credentials encrypted by MoneyServer2.Crypt, and getOrder and getResult build it the same
     * way.
     */
    private fun getHistory() {
        val userLocal = UserLocal.ReadUser(this) ?: return
        OkHttpUtils.get(
            "https://api.astro-app.example//api/Home/Hisotrys",
            "Authorization",
            "token " + MoneyServer2.Crypt("user=" + userLocal.User + "&password=" + userLocal.Password),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before switching to the UI thread,
                    // because OkHttp's string() performs blocking I/O and can be consumed only
                    // once.
                    val string = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(string)
                            val code = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val msg = json.optString("Message", "")
                            // On ResultCode "0" the raw Data is cached for the next launch and
                            // parsed into list; checkHistory then reevaluates the match. Any other
                            // code shows the server message.
                            if (code == "0") {
                                FirdariaUtils.saveHistory(data)
                                list = Gson().fromJson(
                                    data,
                                    object : TypeToken<ArrayList<FirdariaHistoryModel?>?>() {}.type
                                )
                                checkHistory()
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
     * Callback result may be null, in which case the previous balance is kept.
     */
    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(
            1, false, this
        ) { userHistoryResult ->
            if (userHistoryResult != null) {
                money = userHistoryResult.Integration
            }
        }
    }

    /**
     * Validates birthday and both coordinates before doing anything; a missing login returns
     * without a message.
     */
    fun getOrder() {
        if (birthday == null) {
            ToastUtil.makeText("请输入出生时间")
            return
        }
        if (longitude == null || latitude == null) {
            ToastUtil.makeText("请输入出生地点")
            return
        }
        val userLocal = UserLocal.ReadUser(this) ?: return
        val authorization = "token " + MoneyServer2.Crypt(
            "user=" + userLocal.User + "&password=" + userLocal.Password
        )
        val birthday1 = birthday ?: return
        val json = JSONObject()
        json.put("Gender", if (binding.tvMale.isSelected) 1 else 2)
        json.put("Birthday", simpleDateFormat.format(birthday1))
        // Sent as "longitude,latitude", the same order that init splits when restoring the saved
        // coordinate.
        json.put("Location", "$longitude,$latitude")
        // CalendarType is 2 for lunar and 1 for solar.
        json.put("CalendarType", if (isLunar) 2 else 1)
        // The loading dialog is closed in both failure and response paths before anything else is
        // shown.
        NetWorkLoadDialog.show(this)

        OkHttpUtils.postForJsonHeader(
            "https://api.astro-app.example//api/Home/Detect",
            json.toString(),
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
                    val string = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val json1 = JSONObject(string)
                            val code = json1.optString("ResultCode")
                            val orderId = json1.optInt("Data")
                            val msg = json1.optString("Message", "")
                            // Codes "0" and "11111" both fetch the result for the returned order
                            // id. The coin deduction toast appears only for a non-VIP user and
                            // only for code "0".
                            if (code == "0" || code == "11111") {
                                getResult(orderId)
                                if (!VIPUtils.getInstance(this@FirdariaMainActivity)
                                        .getIfVip() && code != "11111"
                                ) {
                                    // 使用SkuUtils提供的价格
                                    val amount: Int =
                                        abs(
                                            SkuUtils.GetPriceBySKU(
                                                "fadapan-ceshi",
                                                this@FirdariaMainActivity
                                            )
                                        )
                                    MoneyUI.ShowImageToast(amount)
                                }
                            } else if (code == "66666") {
                                // 使用SkuUtils提供的价格
                                val amount: Int =
                                    abs(
                                        SkuUtils.GetPriceBySKU(
                                            "fadapan-ceshi",
                                            this@FirdariaMainActivity
                                        )
                                    )
                                MoneyUI.ShowRechargeDialog(
                                    money, amount, this@FirdariaMainActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        override fun onSuccess(wx: Boolean) {
                                            if (wx) getOrder()
                                        }
                                    })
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
     * Used both for a new order from getOrder and for an existing history entry from onClick.
     */
    private fun getResult(orderId: Int) {
        val userLocal = UserLocal.ReadUser(this) ?: return
        val authorization = "token " + MoneyServer2.Crypt(
            "user=" + userLocal.User + "&password=" + userLocal.Password
        )
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.astro-app.example//api/Home/GetResult?orderId=$orderId",
            "Authorization", authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val string = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val json1 = JSONObject(string)
                            val code = json1.optString("ResultCode")
                            val data = json1.optString("Data", "")
                            val msg = json1.optString("Message", "")
                            // Saves gender, location, coordinates, calendar flags and birthday
                            // only after a successful result, so init restores the last inputs
                            // that produced a reading.
                            if (code == "0") {
                                FirdariaUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                FirdariaUtils.saveLocation(binding.tvRegion.text.toString())
                                FirdariaUtils.saveCoordinate(
                                    "$longitude,$latitude"
                                )
                                FirdariaUtils.saveIsLunar(isLunar)
                                FirdariaUtils.saveIsUnknownHour(isUnknownHour)
                                // Uses the shared pattern so that init can parse the saved
                                // birthday back.
                                val string1 = simpleDateFormat.format(birthday)
                                FirdariaUtils.saveBirthday(string1)
                                val firdariaResultModel = Gson().fromJson(
                                    data, FirdariaResultModel::class.java
                                )
                                val intent = Intent(
                                    this@FirdariaMainActivity, FirdariaResultActivity::class.java
                                )
                                // Uses the same extra key as the example path, so
                                // FirdariaResultActivity reads both in the same way.
                                intent.putExtra("firdariaResultModel", firdariaResultModel as Serializable)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            Log.e("getResult", Log.getStackTraceString(e))
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }
}
