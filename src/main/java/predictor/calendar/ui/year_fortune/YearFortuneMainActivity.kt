/*
 * Collects gender, birth date and birthplace for a yearly horoscope report, restores the last
 * inputs that produced a report, and drives ordering and fetching of that report from a backend.
 * onResume refreshes the star-coin balance, the user's past reports and the free-use end time. The
 * history and free-time replies call checkHistory, which recomputes the button label, the
 * free-trial countdown and whether a matching past report exists. Tapping the button runs
 * getOrder, which posts the inputs; getResult then fetches the report by the returned order code
 * and opens the result screen. All network callbacks switch to the UI thread before touching views
 * or fields.
 */
package predictor.calendar.ui.year_fortune

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.ActivityYearFortuneMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.calendar.ui.year_fortune.model.YearFortuneHistoryModel
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.kotlin_base.BaseActivity
import predictor.money.SkuUtils
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil

/**
 * Form state lives in nullable fields: birthday, longitude and latitude stay null until the user
 * picks them or init restores them, and getOrder refuses to post while any of them is null.
 */
class YearFortuneMainActivity : BaseActivity<ActivityYearFortuneMainBinding>() {
    var birthday: Date? = null
    var longitude: Float? = null
    var latitude: Float? = null
    /**
     * Calendar mode of the birthday as reported by the date dialog; it picks which formatter
     * renders tvBirthday, and getResult persists it with the other inputs.
     */
    var isLunar = true
    private var isUnknownHour: Boolean = false
    /**
     * Star-coin balance from getTotal, passed to the recharge dialog; it stays 0 until that
     * request answers.
     */
    private var money = 0
    /**
     * Past report matching the current inputs, set by checkHistory's scan of list and cleared at
     * the start of every checkHistory run.
     */
    var historyModel: YearFortuneHistoryModel? = null
    var list: ArrayList<YearFortuneHistoryModel>? = null
    /**
     * Epoch milliseconds when free use ends, parsed from the index data; it is null until
     * getIndexData succeeds.
     */
    var endTime: Long? = null
    /**
     * Set by checkHistory while the free window is open, and read by getOrder to skip the
     * coin-spent toast.
     */
    var isFree = false
    /**
     * Truncates to the hour, so birthdays are stored, sent and compared at hour resolution:
     * 1990-05-12 14:37 becomes "1990-05-12 14:00:00". init parses saved birthdays with this same
     * pattern.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")
    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Formats a remaining duration as hours, minutes and seconds. init sets it to GMT so a Date
     * built from the millisecond count shows the duration itself, e.g. 3,725,000 ms gives
     * 01时02分05秒.
     */
    val simpleDateFormat3 = SimpleDateFormat("HH时mm分ss秒")

    override fun init() {
        // The status bar is transparent, viewTop is sized to the status bar height, and the title
        // is pushed below it by that height plus 14dp, so content does not sit under the system
        // bar.
        setWindowStatusBarColor(Color.TRANSPARENT)
        var param: RelativeLayout.LayoutParams =
            binding.viewTop.layoutParams as RelativeLayout.LayoutParams
        param.height = DisplayUtil.getStatusHeight(this)
        (binding.imgTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
            DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 14f)
        //检查Vip
        if (!VIPUtils.getInstance(this).getIfVip()) {
            binding.llVip.visibility = View.VISIBLE
            binding.llVip.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        AcVIPCenterActivity::class.java
                    )
                )
            }
        } else {
            binding.llVip.visibility = View.GONE
        }

        binding.tvOk.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    YearFortuneResultActivity::class.java
                )
            )
        }

        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.tvHistory.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MyYearFortuneActivity::class.java
                )
            )
        }
        // Gender is kept as the selection state of the two labels, with one selected at a time.
        // Every input change re-runs checkHistory so the button reflects whether a matching report
        // already exists.
        binding.tvFemale.setOnClickListener {
            binding.tvFemale.isSelected = true
            binding.tvMale.isSelected = false
            checkHistory()
        }
        binding.tvMale.setOnClickListener {
            binding.tvFemale.isSelected = false
            binding.tvMale.isSelected = true
            checkHistory()
        }
        binding.tvBirthday.setOnClickListener {
            // 选择日期
            val dialog = DateSelectorTimeUnKnowHour(this)
            // The dialog receives the current birthday, calendar mode and unknown-hour flag so it
            // opens on the previous choice.
            dialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
            dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this@YearFortuneMainActivity))
            dialog.setOnCalenderListener { tag, date ->
                birthday = date
                // Mode flags are read back from the dialog, since the user can switch them inside
                // it.
                isLunar = dialog.isLunar
                isUnknownHour = dialog.isUnknownHour

                // Lunar and solar dates go through different formatters, and both are told whether
                // the hour is unknown.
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
        binding.tvLocation.setOnClickListener {
            // Seeds the area dialog with the current label; the callback supplies both the display
            // name and the coordinates used in requests and history matching.
            var dialog = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { area, info ->
                binding.tvLocation.text = area
                longitude = info.Longitude
                latitude = info.Latitude
                checkHistory()
            }
            dialog.show(supportFragmentManager, "")
        }

        // Starts the ordering flow in getOrder.
        binding.tvOk.setOnClickListener {
            getOrder()
        }
        val dip2px = DisplayUtil.dip2px(this, 100f)
        // The title bar fades in with scrolling: alpha is scrollY divided by 100dp, scaled to 255
        // and capped. At 3x density 100dp is 300px, so scrollY 150 gives alpha 127 and anything
        // past 300 gives 255.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var rgb = (scrollY.toFloat() / dip2px * 255f)
            if (rgb > 255f) {
                rgb = 255f
            }
            binding.rlTitle.setBackgroundColor(Color.argb(rgb.toInt(), 131, 59, 176))
        }

        // Restores the inputs that getResult persisted after the last successful report. A gender
        // other than 1 selects female, matching the 1/2 coding sent to the server.
        try {
            if (YearFortuneUtils.getGender() == 1) {
                binding.tvMale.isSelected = true
            } else {
                binding.tvFemale.isSelected = true
            }
            if (YearFortuneUtils.getBirthday() != null) {
                // The saved birthday text is parsed with the same hour-truncating pattern it was
                // saved with.
                birthday = simpleDateFormat.parse(YearFortuneUtils.getBirthday())
            }
            isLunar = YearFortuneUtils.isLunar()
            isUnknownHour = YearFortuneUtils.isUnknownHour()
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text =
                        DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }

            binding.tvLocation.text = YearFortuneUtils.getLocation()
            // Coordinates are stored as "longitude,latitude" and are applied only when there are
            // two parts; e.g. "116.4,39.9" sets longitude 116.4 and latitude 39.9. A non-numeric
            // part throws, and the surrounding try catches it.
            YearFortuneUtils.getCoordinate()?.split(",")?.let {
                if (it.size == 2) {
                    longitude = it[0].toFloat()
                    latitude = it[1].toFloat()
                }
            }

        } catch (e: Exception) {
        }

        // Must be GMT for the countdown text; see simpleDateFormat3.
        simpleDateFormat3.timeZone = TimeZone.getTimeZone("GMT+0:00")
    }


    /**
     * Recomputes the button label in priority order. The price in star coins is the default. If
     * endTime is still ahead, the free-trial label and a countdown take over and the method
     * returns early, with no history match. Otherwise VIP users get the VIP label, and a matching
     * past report switches the label to viewing it. Repeated calls start from a clean state
     * because isFree and historyModel are reset first.
     */
    fun checkHistory() {
        isFree = false
        historyModel = null
        binding.tvTips.visibility = View.GONE
        // This local price shadows the money field, which holds the balance; the absolute value of
        // the SKU price is shown.
        var money = Math.abs(
            SkuUtils.GetPriceBySKU("xingzuo_baogao", this)
        )
        binding.tvOk.text = String.format("领取您的星座报告（%d星币）", money)

        if (endTime != null) {
            val millisecond = endTime!! - System.currentTimeMillis()
            // A zero or negative remainder means the free window has passed, so the label falls
            // through to the VIP and history checks.
            if (millisecond > 0) {
                binding.tvOk.text = "领取您的星座报告（限时免费）"
                binding.tvTips.visibility = View.VISIBLE
                countDownTimer(millisecond)
                isFree = true
                return
            }
        }
        if (VIPUtils.getInstance(this@YearFortuneMainActivity).ifVip) {
            binding.tvOk.text = "领取您的星座报告（VIP免费）"
        }

        // Matching needs all inputs plus the fetched history; without them the price or VIP label
        // stands.
        if (birthday == null || list == null || longitude == null || latitude == null) {
            return
        }
        // A report matches on gender code, hour-truncated birthday string, exact float coordinates
        // and year; if several match, the last one in the list wins.
        for (yearFortuneHistoryModel in list!!) {
            if (yearFortuneHistoryModel.gender == (if (binding.tvMale.isSelected) 1 else 2) &&
                yearFortuneHistoryModel.birthday == simpleDateFormat.format(birthday) &&
                yearFortuneHistoryModel.longitude == longitude &&
                yearFortuneHistoryModel.latitude == latitude &&
                yearFortuneHistoryModel.year == 2025
            ) {
                this.historyModel = yearFortuneHistoryModel
                binding.tvOk.text = "查看我的星座报告"
            }
        }
    }

    /**
     * Runs a countdown with one-second ticks that writes the remaining free time into tvTips. When
     * it finishes it calls checkHistory, and because endTime has then passed, that call drops the
     * free label.
     */
    private fun countDownTimer(millisecond: Long) {
        // Only one countdown may run at a time
        this.cdt?.cancel()
        var cdt = object : CountDownTimer(millisecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTips.setText(
                    String.format(
                        "距离首次免费使用结束还有%s", simpleDateFormat3.format(
                            Date(
                                millisUntilFinished
                            )
                        )
                    )
                )
            }

            override fun onFinish() {
                checkHistory()
            }
        }
        cdt.start()
        // Kept in the field so the next call and onDestroy can cancel it.
        this.cdt = cdt
    }

    /**
     * checkHistory runs first with what is already known, then three requests refresh balance,
     * history and free-use time asynchronously. The history and index replies call checkHistory
     * again when they land.
     */
    override fun onResume() {
        super.onResume()
        checkHistory()
        getTotal()
        getHistory()
        getIndexData()
    }

    private fun getTotal() {
        // Updates money only on a non-null reply; a failure leaves the previous balance.
        MoneyServer2.GetUserHistoryInfo(1, false, this) {
            if (it != null) {
                money = it.Integration
            }
        }
    }

    /**
     * Fetches the user's past reports. It does nothing when the user is not logged in, so list
     * stays null and no match is shown.
     */
    private fun getHistory() {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val info = UserLocal.ReadUser(this) ?: return
        // The Authorization header is "token " plus MoneyServer2.Crypt of the user's credentials,
        // the same form every request in this screen uses.
        val headerValue =
            "token " + MoneyServer2.Crypt("user=" + info!!.User + "&password=" + info!!.Password)

        OkHttpUtils.get(
            "https://api.app-backend.example//api/Home2025/Historys",
            "Authorization",
            headerValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread, before switching to the UI
                    // thread where views and fields are changed.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // A null or non-JSON body throws here and ends in the maintenance
                            // toast.
                            val obj = JSONObject(result)
                            val resultCode = obj.optString("ResultCode")
                            val data = obj.optString("Data", "") as String
                            val message = obj.optString("Message", "")
                            if (resultCode.equals("0")) {
                                // The raw history JSON is saved, then parsed into list, and
                                // checkHistory re-evaluates the match.
                                YearFortuneUtils.saveHistory(data)
                                list = Gson().fromJson(
                                    data, object :
                                        TypeToken<ArrayList<YearFortuneHistoryModel>>() {
                                    }.type
                                )
                                checkHistory()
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
     * Fetches the free-use end time; Data is itself a JSON string holding EndTime.
     */
    private fun getIndexData() {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val info = UserLocal.ReadUser(this) ?: return
        val headerValue =
            "token " + MoneyServer2.Crypt("user=" + info!!.User + "&password=" + info!!.Password)

        OkHttpUtils.get(
            "https://api.app-backend.example//api/Home2025/GetIndexData",
            "Authorization",
            headerValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val obj = JSONObject(result)
                            val resultCode = obj.optString("ResultCode")
                            val data = obj.optString("Data", "") as String
                            val message = obj.optString("Message", "")
                            if (resultCode.equals("0")) {
                                val endTimeStr = JSONObject(data).getString("EndTime")
                                // EndTime is parsed in the device's default time zone with the
                                // seconds pattern. A missing key or bad format throws into the
                                // maintenance toast and leaves endTime unchanged.
                                endTime = simpleDateFormat2.parse(endTimeStr).time
                                checkHistory()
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
     * Validates the inputs, posts them to create an order, and on success hands the returned order
     * code to getResult. It returns without a message when the user is not logged in.
     */
    fun getOrder() {
        if (birthday == null) {
            ToastUtil.makeText("选择出生日期")
            return
        }
        if (longitude == null || latitude == null) {
            ToastUtil.makeText("选择出生地点")
            return
        }
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val info = UserLocal.ReadUser(this) ?: return
        val headerValue =
            "token " + MoneyServer2.Crypt("user=" + info!!.User + "&password=" + info!!.Password)
        // birthday was checked above; this re-read gives a non-null local for formatting.
        val date = birthday ?: return

        val jsonObject = JSONObject()
        jsonObject.put("Gender", if (binding.tvMale.isSelected) 1 else 2)
        jsonObject.put("Birthday", simpleDateFormat.format(date))
        // Coordinates are sent as the string form of the Float values.
        jsonObject.put("Longitude", longitude.toString())
        jsonObject.put("Latitude", latitude.toString())

        // The loading dialog is shown before the request and dismissed in both callbacks. In
        // onResponse it is dismissed before parsing, so a parse failure does not leave it open.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.app-backend.example//api/Home2025/Detect",
            jsonObject.toString(),
            "Authorization",
            headerValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val obj = JSONObject(result)
                            val resultCode = obj.optString("ResultCode")
                            val data = obj.optString("Data", "") as String
                            val message = obj.optString("Message", "")
                            // "0" and "11111" both proceed to the result, with Data as the order
                            // code; an empty Data skips getResult.
                            if (resultCode.equals("0") || resultCode.equals("11111")) {
                                if (!TextUtils.isEmpty(data)) {
                                    getResult(data)
                                }
                                // The coin-spent toast appears only for a non-VIP user, with code
                                // "0", outside the free window.
                                if (!VIPUtils.getInstance(this@YearFortuneMainActivity).getIfVip() && !resultCode.equals(
                                        "11111"
                                    )
                                ) {
                                    if (!isFree) {
                                        var money =
                                            Math.abs(
                                                SkuUtils.GetPriceBySKU("xingzuo_baogao", this@YearFortuneMainActivity)
                                            )
                                        MoneyUI.ShowImageToast(money)
                                    }
                                }
                            } else if (resultCode.equals("66666")) {
                                MoneyUI.ShowRechargeDialog(
                                    money,
                                    Math.abs(
                                        SkuUtils.GetPriceBySKU("xingzuo_baogao", this@YearFortuneMainActivity)
                                    ),
                                    this@YearFortuneMainActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        override fun onSuccess(isSuccess: Boolean) {
                                            if (isSuccess) {
                                                getOrder()
                                            }
                                        }
                                    })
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
     * Loads the finished report for an order code and opens the result screen with it.
     */
    private fun getResult(orderCode: String) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val info = UserLocal.ReadUser(this) ?: return
        val headerValue =
            "token " + MoneyServer2.Crypt("user=" + info!!.User + "&password=" + info!!.Password)

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.app-backend.example//api/Home2025/GetResult?orderCode=${orderCode}",
            "Authorization",
            headerValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val obj = JSONObject(result)
                            val resultCode = obj.optString("ResultCode")
                            val data = obj.optString("Data", "") as String
                            val message = obj.optString("Message", "")
                            if (resultCode.equals("0")) {
                                // Inputs are persisted only after a report is actually obtained,
                                // so init restores the last combination that produced one; the
                                // coordinate string uses the "longitude,latitude" form that init
                                // splits.
                                YearFortuneUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                YearFortuneUtils.saveLocation(binding.tvLocation.text.toString())
                                YearFortuneUtils.saveCoordinate("${this@YearFortuneMainActivity.longitude},${this@YearFortuneMainActivity.latitude}")
                                YearFortuneUtils.saveIsLunar(isLunar)
                                YearFortuneUtils.saveIsUnknownHour(isUnknownHour)
                                YearFortuneUtils.saveBirthday(
                                    simpleDateFormat.format(
                                        birthday!!
                                    )
                                )
                                // The parsed model goes to the result screen under
                                // "yearFortuneResultModel", together with the order code under
                                // "order".
                                val yearFortuneResultModel =
                                    Gson().fromJson(data, YearFortuneResultModel::class.java)
                                val intent = Intent(
                                    this@YearFortuneMainActivity,
                                    YearFortuneResultActivity::class.java
                                )
                                intent.putExtra("yearFortuneResultModel", yearFortuneResultModel as Serializable)
                                intent.putExtra("order", orderCode)
                                startActivity(intent)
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

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var cdt: CountDownTimer? = null

    /**
     * Cancels the countdown so onTick and onFinish do not touch binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cdt != null) {
            cdt?.cancel()
            cdt = null
        }
    }
}
