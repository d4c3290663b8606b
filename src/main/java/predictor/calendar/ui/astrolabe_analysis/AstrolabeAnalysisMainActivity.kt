/*
 * Collects a gender, birth date and birthplace coordinates for an astrolabe analysis, then either
 * reopens an analysis that was already bought or places a new order. init restores the saved input
 * and the cached history list, and onResume refreshes the coin balance and the server-side
 * history. checkHistory compares the current input with that list and sets historyModel, which
 * decides whether the confirm button calls getResult with an existing order code or calls
 * getOrder. A successful getOrder passes the returned data to getResult, which saves the input and
 * opens the result screen with the parsed model.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityAstrolabeAnalysisMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.money.SkuUtils2
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.DisplayUtil
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil

class AstrolabeAnalysisMainActivity : BaseActivity<ActivityAstrolabeAnalysisMainBinding>(),
    View.OnClickListener {
    /**
     * Whether the birthday is shown as a lunar date; set from the date dialog, restored from saved
     * input and saved again after a successful result.
     */
    var isLunar = true
    /**
     * Whether the birth hour is unknown; kept in step with isLunar and passed to the date
     * formatters and the date dialog.
     */
    private var isUnknownHour = false

    @SuppressLint("SetTextI18n")
    override fun init() {
        setWindowStatusBarColor(0)
        setLightMode(this)
        // The top margin equals the status bar height, so the title row starts just below the
        // status bar.
        val llTtle = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        llTtle.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener(this)
        binding.tvMale.setOnClickListener(this)
        binding.tvFemale.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        // Non-VIP users see a banner that opens the VIP center; VIP users get it hidden.
        if (!VIPUtils.getInstance(this).ifVip) {
            binding.llVip.visibility = View.VISIBLE
            binding.llVip.setOnClickListener { startActivity(Intent(this, AcVIPCenterActivity::class.java)) }
        } else {
            binding.llVip.visibility = View.GONE
        }
        binding.tvBirthday.setOnClickListener { showBirthdayDialog() }
        binding.imgHistory.setOnClickListener { startActivity(Intent(this, MyAstrolabeAnalysisActivity::class.java)) }
        binding.tvRegion.setOnClickListener {
            val currentCityName = binding.tvRegion.text.toString()
            val instance = AreaSelectDialog.getInstance(currentCityName)
            // After a city is picked, its coordinates replace longitude and latitude and the
            // history match is recomputed, because location is part of the match key.
            instance.setOnClickListener { cityName, currentCityModel ->
                binding.tvRegion.text = cityName
                longitude = currentCityModel.Longitude
                latitude = currentCityModel.Latitude
                checkHistory()
            }
            instance.show(supportFragmentManager, "")
        }
        // A single try covers all restoring, so the first exception skips every later step; for
        // example a birthday that fails to parse also leaves region and coordinates unrestored.
        try {
            // Gender 1 is male, as in the request body and the history match; any other stored
            // value selects female.
            if (AstrolabeAnalysisUtils.getGender() == 1) {
                binding.tvMale.isSelected = true
            } else {
                binding.tvFemale.isSelected = true
            }
            val time = AstrolabeAnalysisUtils.getBirthday()
            if (time != null) {
                // The stored string must match the "yyyy-MM-dd HH:mm:ss" pattern of
                // simpleDateFormat, otherwise parse throws into the catch.
                birthday = simpleDateFormat.parse(time)
            }
            isLunar = AstrolabeAnalysisUtils.isLunar()
            isUnknownHour = AstrolabeAnalysisUtils.isUnknownHour()
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text =
                        DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }
            binding.tvRegion.text = AstrolabeAnalysisUtils.getLocation()
            val coordinate = AstrolabeAnalysisUtils.getCoordinate()
            // Coordinates are stored as "longitude,latitude"; for example "116.4,39.9" gives
            // longitude 116.4 and latitude 39.9, while any other part count leaves both null and a
            // non-numeric part throws into the catch.
            val split = coordinate?.split(",")
            if (split != null && split.size == 2) {
                longitude = split[0].toFloat()
                latitude = split[1].toFloat()
            }
        } catch (e: Exception) {
            // Saved input is optional; missing or malformed values are ignored
        }
        // The example opens the result screen from bundled JSON with isExample set, without any
        // network call or order.
        binding.llExample.setOnClickListener {
            val fromJson = Gson().fromJson(
                IOUtils.inputStreamToString(resources.openRawResource(R.raw.astrolabe_analysis_example)),
                AnalysisResultModel::class.java
            )
            val intent = Intent(
                this,
                AstrolabeAnalysisResultActivity::class.java
            )
            intent.putExtra("analysisResultModel", fromJson as Serializable)
            intent.putExtra("isExample", true)
            startActivity(intent)
        }
        if (OnLineUtils.isOpenContent()) {
            binding.imgBottom.visibility = View.VISIBLE
        } else {
            binding.imgBottom.visibility = View.GONE
        }
        // The cached history is loaded first, so the button can show a match before the network
        // refresh in onResume finishes.
        list = AstrolabeAnalysisUtils.getHistory()
        checkHistory()
    }

    /**
     * Parsed history entries; null until loaded, and while null checkHistory only sets the price
     * label.
     */
    var list: ArrayList<AnalysisHistoryModel>? = null

    /**
     * Runs only for a logged-in user with a readable stored account and returns silently
     * otherwise. The Authorization header is "token " followed by MoneyServer2.Crypt of the user
     * and password query string. On ResultCode "0" the raw data is cached and parsed into list;
     * other codes show the server message.
     */
    private fun getHistory() {
        if (!UserLocal.IsLogin(this)) return
        val User =
            UserLocal.ReadUser(this) ?: return
        val value =
            "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)
        OkHttpUtils.get(
            "https://api.astrolabe.example/api/Home/History",
            "Authorization",
            value,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp callback thread, and only the UI work is
                    // posted with runOnUiThread.
                    val string = response.body?.string()
                    runOnUiThread {
                        // A null or non-JSON body makes JSONObject throw, which ends in the
                        // maintenance toast.
                        try {
                            val jsonObject = JSONObject(string)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            when (resultCode) {
                                "0" -> {
                                    AstrolabeAnalysisUtils.saveHistory(data)
                                    list = Gson().fromJson<ArrayList<AnalysisHistoryModel>>(
                                        data,
                                        object : TypeToken<ArrayList<AnalysisHistoryModel>>() {}.type
                                    )
                                    checkHistory()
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
     * Non-null only when the current input matches a history entry; then the confirm button
     * reopens that order instead of buying a new one.
     */
    var historyModel: AnalysisHistoryModel? = null

    @SuppressLint("SetTextI18n")
    private fun checkHistory() {
        // Reset first so a match from earlier input does not survive a change of gender, date or
        // place.
        historyModel = null
        if (VIPUtils.getInstance(this).ifVip){
            binding.tvOk.text = "开始我的星盘分析（VIP免费）"
        }else{
            // The SKU price is shown as an absolute value, so -30 and 30 both read as 30 coins.
            binding.tvOk.text = String.format("开始我的星盘分析（%d星币）", Math.abs(SkuUtils2.GetPriceBySKU("xingzuopouxi", this)))
        }
        if(birthday==null||list==null||longitude==null||latitude==null) return
        // The loop does not stop at the first match, so if several entries match, the last one
        // wins.
        for(item in list!!) {
            // The match compares strings built the same way as the request body: the formatted
            // birthday and "$longitude,$latitude" from Float.toString, so 116.4f gives "116.4" and
            // a server entry formatted differently will not match.
            if (item.gender == (if(binding.tvMale.isSelected) 1 else 2)&&
                item.birthday==simpleDateFormat.format(birthday)&&
                item.location=="$longitude,$latitude"){
                historyModel = item
                binding.tvOk.text = "查看我的星盘分析"
            }
        }
    }

    var birthday: Date? = null
    /**
     * One pattern serves restoring, saving, history matching and the request body, so they must
     * stay identical; it uses the default locale and time zone.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var longitude: Float? = null
    var latitude: Float? = null
    /**
     * The dialog opens on the current date and mode; after a pick, the mode flags are read back
     * from the dialog and the label is rebuilt with the lunar or solar formatter.
     */
    private fun showBirthdayDialog() {
        val calenderDialog = DateSelectorTimeUnKnowHour(this)
        calenderDialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        calenderDialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        calenderDialog.setOnCalenderListener { _, rbL ->
            birthday = rbL
            isLunar = calenderDialog.isLunar
            isUnknownHour = calenderDialog.isUnknownHour
            if (isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(this, rbL, isUnknownHour)
                    .toString()
            } else {
                binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, rbL, isUnknownHour)
                    .toString()
            }
            checkHistory()
        }
    }

    override fun onClick(v: View?) {
        (when (v?.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.tv_male -> {
                binding.tvMale.isSelected = true
                binding.tvFemale.isSelected = false
                checkHistory()
            }
            R.id.tv_female -> {
                binding.tvFemale.isSelected = true
                binding.tvMale.isSelected = false
                checkHistory()
            }
            // An existing match skips ordering and fetches the stored result by its order code.
            R.id.tv_ok -> {
                if (historyModel != null) {
                    getResult(historyModel!!.orderCode)
                } else {
                    getOrder()
                }
            }
            else -> {
            }
        })
    }

    /**
     * Balance and history are refreshed on every resume, including the first one after init.
     */
    override fun onResume() {
        super.onResume()
        getTotal()
        getHistory()
    }

    /**
     * Last known coin balance, 0 until getTotal's callback returns; it is passed to the recharge
     * dialog.
     */
    private var Money = 0

    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(1, false, this) {
            // A null result leaves the previous balance unchanged.
            if (it != null) {
                Money = it.Integration
            }
        }
    }

    /**
     * Checks the birthday, then the location, with a toast for each; a user who is not logged in
     * returns silently with no message.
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
        if (!UserLocal.IsLogin(this)) return
        val User =
            UserLocal.ReadUser(this) ?: return
        val value =
            "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)
        // Reads the mutable property into a non-null local for formatting.
        val time = birthday ?: return
        val jsonObject = JSONObject()
        jsonObject.put("Gender", if (binding.tvMale.isSelected) 1 else 2)
        jsonObject.put("Birthday", simpleDateFormat.format(time))
        jsonObject.put("Location", "$longitude,$latitude")
        // Every callback path dismisses the loading dialog; in onResponse this happens before
        // parsing, so a parse failure also closes it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.astrolabe.example/api/Home/Analyse",
            jsonObject.toString(),
            "Authorization",
            value,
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
                            val jsonObject = JSONObject(string)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            when (resultCode) {
                                "0", "11111" -> {//成功
                                    // Data holds the order code for getResult; empty data opens
                                    // nothing. The coin toast appears only for non-VIP users and
                                    // only when the code is not "11111".
                                    if (!TextUtils.isEmpty(data))
                                        getResult(data)
                                    if (!VIPUtils.getInstance(this@AstrolabeAnalysisMainActivity).ifVip&&"11111" != resultCode
                                    ) {
                                        MoneyUI.ShowImageToast(Math.abs(SkuUtils2.GetPriceBySKU("xingzuopouxi", this@AstrolabeAnalysisMainActivity)))
                                    }
                                }
                                "66666" -> {//星币不够
                                    // Opens the recharge dialog with the current balance and the
                                    // price; after a successful recharge, getOrder runs again and
                                    // checks the current input once more.
                                    MoneyUI.ShowRechargeDialog(
                                        Money,
                                        Math.abs(SkuUtils2.GetPriceBySKU("xingzuopouxi", this@AstrolabeAnalysisMainActivity)),
                                        this@AstrolabeAnalysisMainActivity,
                                        object : RechargeDialog.OnPlayListener {
                                            override fun onSuccess(isSuccess: Boolean) {
                                                if (isSuccess) {
                                                    getOrder()
                                                }
                                            }
                                        })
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
     * Fetches an analysis by order code with the same login checks and Authorization header as the
     * other requests.
     */
    private fun getResult(order: String) {
        if (!UserLocal.IsLogin(this)) return
        val User =
            UserLocal.ReadUser(this) ?: return
        val value =
            "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.astrolabe.example/api/Home/GetResult?orderCode=$order",
            "Authorization",
            value,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(string)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            when (resultCode) {
                                "0" -> {//成功
                                    // The current screen input is saved only after a successful
                                    // fetch, so the next init restores it.
                                    AstrolabeAnalysisUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                    AstrolabeAnalysisUtils.saveLocation(binding.tvRegion.text.toString())
                                    AstrolabeAnalysisUtils.saveCoordinate("$longitude,$latitude")
                                    AstrolabeAnalysisUtils.saveIsLunar(isLunar)
                                    AstrolabeAnalysisUtils.saveIsUnknownHour(isUnknownHour)
                                    AstrolabeAnalysisUtils.saveBirthday(simpleDateFormat.format(birthday))
                                    val fromJson = Gson().fromJson(
                                        data,
                                        AnalysisResultModel::class.java)
                                    val intent = Intent(
                                        this@AstrolabeAnalysisMainActivity,
                                        AstrolabeAnalysisResultActivity::class.java
                                    )
                                    // The model must be Serializable; otherwise the cast throws
                                    // and the maintenance toast is shown instead of the screen.
                                    intent.putExtra("analysisResultModel", fromJson as Serializable)
                                    // The order code goes to the result screen together with the
                                    // model.
                                    intent.putExtra("order", order)
                                    startActivity(intent)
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
}
