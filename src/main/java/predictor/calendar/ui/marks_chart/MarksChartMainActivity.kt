/*
 * Collects two people's gender, name, birthday (solar or lunar, with the hour possibly unknown)
 * and birthplace coordinates. It then orders a paired chart analysis from the server and opens the
 * result screen. init wires up the inputs, restores the last successful entries saved through
 * MarksChartUtils, and calls getHistory; getHistory fills list and then calls index, which loads
 * isVip and coin. Every input change calls updateTip, which relabels both submit buttons. A submit
 * runs checkInput, then getOrder, whose success leads to getResult; getResult saves the inputs,
 * opens MarksChartResultActivity and reloads history.
 */
package predictor.calendar.ui.marks_chart

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.ActivityMarksChartMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.marks_chart.model.HistoryModel
import predictor.calendar.ui.marks_chart.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.kotlin_base.BaseActivity
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ToastUtil

/**
 * Form state lives in the fields declared after the methods. The four gender views act as two
 * linked pairs, so once any of them is tapped the two people have opposite genders.
 */
class MarksChartMainActivity : BaseActivity<ActivityMarksChartMainBinding>() {

    override fun init() {

        setWindowStatusBarColor(0)
        val layoutParams1: RelativeLayout.LayoutParams =
            binding.imgBack.layoutParams as RelativeLayout.LayoutParams
        // Sets the back button's top margin to the status bar height plus 4dp. The history button
        // gets the status bar height plus 32dp. The layout params are changed in place, so no new
        // params object is assigned.
        layoutParams1.topMargin = DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 4f)
        val layoutParams2: RelativeLayout.LayoutParams =
            binding.imgHistory.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.topMargin = DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 32f)

        binding.imgHistory.setOnClickListener {
            startActivity(Intent(this, MarksChartHistoryActivity::class.java))
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Each gender handler selects one side for this person and the opposite gender for the
        // other person; for example, tapping tvYourMale leaves tvOtherFemale selected. getOrder
        // reads tvYourMale, tvYourFemale and tvOtherMale, so these pairs must stay consistent.
        binding.tvYourMale.setOnClickListener {
            binding.tvYourMale.isSelected = true
            binding.tvYourFemale.isSelected = false
            binding.tvOtherMale.isSelected = false
            binding.tvOtherFemale.isSelected = true
            updateTip()
        }


        binding.tvYourFemale.setOnClickListener {
            binding.tvYourMale.isSelected = false
            binding.tvYourFemale.isSelected = true
            binding.tvOtherMale.isSelected = true
            binding.tvOtherFemale.isSelected = false
            updateTip()
        }


        binding.tvOtherMale.setOnClickListener {
            binding.tvOtherMale.isSelected = true
            binding.tvOtherFemale.isSelected = false
            binding.tvYourMale.isSelected = false
            binding.tvYourFemale.isSelected = true
            updateTip()
        }

        binding.tvOtherFemale.setOnClickListener {
            binding.tvOtherMale.isSelected = false
            binding.tvOtherFemale.isSelected = true
            binding.tvYourMale.isSelected = true
            binding.tvYourFemale.isSelected = false
            updateTip()
        }

        // Both birthday views open the same picker, and the flag chooses which person's fields are
        // read and written.
        binding.tvYourBirthday.setOnClickListener {
            showBirthdayDialog(true)
        }

        binding.tvOtherBirthday.setOnClickListener {
            showBirthdayDialog(false)
        }

        // Typing in either name box reruns updateTip, because the history match compares the
        // trimmed names.
        binding.edtYourName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateTip()
            }

        })

        binding.edtOtherName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateTip()
            }

        })

        // The area dialog starts from the current address text. Picking a place stores its
        // longitude and latitude, which getOrder sends and updateTip compares in
        // "longitude,latitude" form.
        binding.tvYourLocation.setOnClickListener {
            val areaSelectDialog = AreaSelectDialog.getInstance(binding.tvYourLocation.text.toString())
            areaSelectDialog.setOnClickListener { address, model ->
                binding.tvYourLocation.text = address
                yourLongitude = model.Longitude
                yourLatitude = model.Latitude
                updateTip()
            }
            areaSelectDialog.show(supportFragmentManager, "")
        }

        binding.tvOtherLocation.setOnClickListener {
            val areaSelectDialog =
                AreaSelectDialog.getInstance(binding.tvOtherLocation.text.toString())
            areaSelectDialog.setOnClickListener { address, model ->
                binding.tvOtherLocation.text = address
                otherLongitude = model.Longitude
                otherLatitude = model.Latitude
                updateTip()
            }
            areaSelectDialog.show(supportFragmentManager, "")
        }

        binding.tvOk.setOnClickListener {
            if (checkInput()) {
                getOrder()
            }
        }

        // Behaves like tvOk, except that when checkInput fails (after its toast) it scrolls the
        // form back to the top.
        binding.tvOk2.setOnClickListener {
            if (checkInput()) {
                getOrder()
            }else{
                binding.scrollView.smoothScrollTo(0,0)
            }
        }

        // Restores the inputs that getResult saved after the last successful analysis. Any
        // exception, such as an unparsable stored date or coordinate, silently skips the rest of
        // the restore and leaves the remaining fields at their defaults.
        try {
            // performClick is used instead of setting isSelected, so the other person's opposite
            // gender is also selected and updateTip runs. Any stored value other than 1 selects
            // female.
            if (MarksChartUtils.getMyGender() == 1) {
                binding.tvYourMale.performClick()
            } else {
                binding.tvYourFemale.performClick()
            }

            val yourString = MarksChartUtils.getMyBirthday()
            yourString?.let {
                // Stored birthdays use the same yyyy-MM-dd HH:mm:ss formatter that getResult
                // writes with.
                yourBirthday = simpleDateFormat.parse(yourString)
            }

            val otherString = MarksChartUtils.getOtherBirthday()
            otherString?.let {
                val obj = simpleDateFormat.parse(otherString)
                otherBirthday = obj
            }

            // setText fires the name watchers, so updateTip runs again with the restored names.
            binding.edtYourName.setText(MarksChartUtils.getMyName())

            binding.edtOtherName.setText(MarksChartUtils.getOtherName())

            // The lunar and unknown-hour flags are restored before the labels below are built,
            // because they choose the formatter and are passed into it.
            yourIsLunar = MarksChartUtils.getMyIsLunar()

            otherIsLunar = MarksChartUtils.getOtherIsLunar()

            yourIsUnknownHour = MarksChartUtils.isMyUnknownHour()

            otherIsUnknownHour = MarksChartUtils.isOtherUnknownHour()

            // Uses the lunar formatter when the restored flag is set and the solar one otherwise,
            // passing the unknown-hour flag in both cases.
            yourBirthday?.let {
                if (yourIsLunar) {
                    binding.tvYourBirthday.text =
                        DateUtils.getDesLunarDate(this, yourBirthday, yourIsUnknownHour).toString()
                } else {
                    binding.tvYourBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, yourBirthday, yourIsUnknownHour).toString()
                }
            }

            otherBirthday?.let {
                if (otherIsLunar) {
                    binding.tvOtherBirthday.text =
                        DateUtils.getDesLunarDate(this, otherBirthday, otherIsUnknownHour).toString()
                } else {
                    binding.tvOtherBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, otherBirthday, otherIsUnknownHour).toString()
                }
            }


            binding.tvYourLocation.text = MarksChartUtils.getMyAddress()
            binding.tvOtherLocation.text = MarksChartUtils.getOtherAddress()

            // Coordinates are stored as "longitude,latitude"; for example, "116.4,39.9" sets
            // yourLongitude to 116.4f and yourLatitude to 39.9f. A string without exactly one
            // comma leaves both null, and a non-numeric part throws into the catch below.
            val addressYour = MarksChartUtils.getMyCoordinate()
            val listLocationYour = addressYour?.split(",")
            if (listLocationYour?.size == 2) {
                yourLongitude = listLocationYour[0].toFloat()
                yourLatitude = listLocationYour[1].toFloat()
            }

            val addressOther = MarksChartUtils.getOtherCoordinate()
            val listLocationOther = addressOther?.split(",")
            if (listLocationOther?.size == 2) {
                otherLongitude = listLocationOther[0].toFloat()
                otherLatitude = listLocationOther[1].toFloat()
            }

        } catch (e: java.lang.Exception) {

        }
        // Runs even when restoring failed. It also starts index, so VIP status and coin only
        // arrive after history has loaded.
        getHistory()
    }

    /**
     * Opens the date picker preloaded with the chosen person's date, lunar flag and unknown-hour
     * flag. On confirm, the picked date and the picker's isLunar and isUnknownHour values are
     * copied into that person's fields. That person's label is rewritten with the matching
     * formatter, and updateTip runs last.
     */
    private fun showBirthdayDialog(isYour: Boolean) {
        val dateSelectorTimeUnKnowHour = DateSelectorTimeUnKnowHour(this)
        dateSelectorTimeUnKnowHour.show(
            binding.tvYourBirthday.id,
            if (isYour) yourBirthday else otherBirthday,
            if (isYour) yourIsLunar else otherIsLunar,
            if (isYour) yourIsUnknownHour else otherIsUnknownHour
        )
        dateSelectorTimeUnKnowHour.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        dateSelectorTimeUnKnowHour.setOnCalenderListener { _, date ->
            if (isYour) {
                yourBirthday = date
            } else {
                otherBirthday = date
            }

            if (isYour) {
                yourIsLunar = dateSelectorTimeUnKnowHour.isLunar
            } else {
                otherIsLunar = dateSelectorTimeUnKnowHour.isLunar
            }


            if (isYour) {
                yourIsUnknownHour = dateSelectorTimeUnKnowHour.isUnknownHour
            } else {
                otherIsUnknownHour = dateSelectorTimeUnKnowHour.isUnknownHour
            }

            // Reads the picker's flags directly; they equal the values just copied into the
            // person's fields.
            if (dateSelectorTimeUnKnowHour.isLunar) {
                if (isYour) {
                    binding.tvYourBirthday.text = DateUtils.getDesLunarDate(
                        this,
                        date,
                        dateSelectorTimeUnKnowHour.isUnknownHour
                    ).toString()
                } else {
                    binding.tvOtherBirthday.text = DateUtils.getDesLunarDate(
                        this,
                        date,
                        dateSelectorTimeUnKnowHour.isUnknownHour
                    ).toString()
                }

            } else {
                if (isYour) {
                    binding.tvYourBirthday.text = DateUtilsUnknowHour.getDesDate(
                        this,
                        date,
                        dateSelectorTimeUnKnowHour.isUnknownHour
                    ).toString()
                } else {
                    binding.tvOtherBirthday.text = DateUtilsUnknowHour.getDesDate(
                        this,
                        date,
                        dateSelectorTimeUnKnowHour.isUnknownHour
                    ).toString()
                }
            }

            updateTip()
        }
    }

    /**
     * Loads the account's IsVip and Coin values. Like every request here, the stored user and
     * password are joined as user=…&password=…, passed through MoneyServer2.Crypt and sent as a
     * "token" Authorization header. If no user is stored, the method returns without a request.
     */
    private fun index() {
        val user = UserLocal.ReadUser(this) ?: return
        val cs = user.User
        val ps = user.Password
        val cipherText = "user=$cs&password=$ps"
        val s = MoneyServer2.Crypt(cipherText)
        val url = "https://api.charts.example/api/Home/Index"
        OkHttpUtils.get(url,
            "Authorization",
            "token $s",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread; only the parsing and UI work
                    // move to the main thread.
                    val ps = response.body?.string()
                    runOnUiThread {
                        try {
                            val psObj = JSONObject(ps)
                            val resultCode = psObj.optString("ResultCode")
                            val getString_ =
                                psObj.optString("Data", "")
                            val message = psObj.optString("Message", "")



                            if (resultCode == "0") {
                                // Data holds a JSON string, so it is parsed a second time to reach
                                // IsVip and Coin.
                                val dataObj = JSONObject(getString_)
                                isVip = dataObj.optBoolean("IsVip")
                                coin = dataObj.optInt("Coin")
                                updateTip()
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            // Any parse failure shows one fixed toast instead of the server
                            // message.
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * VIP users always see the free label. For other users nothing changes until both birthdays
     * and all four coordinates are set, so the buttons keep their previous text. list is then
     * scanned for a record that matches the current inputs, with the user placed in the male or
     * female slot by gender. The first match switches both buttons to the view label; with no
     * match, the label shows coin, so a coin of 30 gives 开始合盘(30星币).
     */
    private fun updateTip() {
        if (isVip) {
            binding.tvOk.text = "开始合盘(VIP免费)"
            binding.tvOk2.text = "开始合盘(VIP免费)"
        } else {

            if ((yourBirthday == null) || (otherBirthday == null) || (yourLongitude == null) || (otherLongitude == null) || (yourLatitude == null) || (otherLatitude == null)) {
                return
            }

            for (item in list) {
                // aGender must equal the user's own gender (1 male, 2 female), so a record of the
                // same pair entered from the other side does not match.
                if (item.aGender == (if (binding.tvYourMale.isSelected) 1 else 2)) {
                    if (binding.tvYourMale.isSelected) {
                        // Names are compared after trimming, the same way getOrder trims them
                        // before sending.
                        if (item.maleName != binding.edtYourName.text.toString().trim() || item.femaleName != binding.edtOtherName.text.toString().trim()) {
                            continue
                        }
                    }

                    if (binding.tvYourFemale.isSelected) {
                        if (item.femaleName != binding.edtYourName.text.toString().trim() || item.maleName != binding.edtOtherName.text.toString().trim()) {
                            continue
                        }
                    }

                    if (binding.tvYourMale.isSelected) {
                        // Birthdays are compared as formatted strings, so a match needs the same
                        // date and time down to the second.
                        if ((item.maleBirthday != simpleDateFormat.format(yourBirthday)) || (item.femaleBirthday != simpleDateFormat.format(
                                otherBirthday
                            ))
                        ) {
                            continue
                        }
                    }

                    if (binding.tvYourFemale.isSelected) {
                        if ((item.femaleBirthday != simpleDateFormat.format(yourBirthday)) || (item.maleBirthday != simpleDateFormat.format(
                                otherBirthday
                            ))
                        ) {
                            continue
                        }
                    }

                    if (binding.tvYourMale.isSelected) {
                        // Locations are compared in Float string form; for example, 116.4f prints
                        // as "116.4", the same form getOrder sends and history records are
                        // expected to hold.
                        if ((item.maleLocation != "${yourLongitude},${yourLatitude}") || (item.feMaleLocation != "${otherLongitude},${otherLatitude}")) {
                            continue
                        }
                    }

                    if (binding.tvYourFemale.isSelected) {
                        if ((item.feMaleLocation != "${yourLongitude},${yourLatitude}") || (item.maleLocation != "${otherLongitude},${otherLatitude}")) {
                            continue
                        }
                    }

                    binding.tvOk.text = "查看我的合盘"
                    binding.tvOk2.text = "查看我的合盘"
                    return
                }
            }
            binding.tvOk.text = String.format("开始合盘(%d星币)", coin)
            binding.tvOk2.text = String.format("开始合盘(%d星币)", coin)
        }
    }

    /**
     * Checks the fields in form order and stops at the first gap, showing that field's toast and
     * returning false. Only the user's gender pair is checked, because the click handlers set the
     * other person's gender at the same time. Each label must be non-empty and its backing value
     * non-null, so a label restored without a date or coordinates still fails. A true result lets
     * getOrder format both birthdays.
     */
    private fun checkInput(): Boolean {
        if ((binding.tvYourMale.isSelected) || (binding.tvYourFemale.isSelected)) {

        } else {
            ToastUtil.makeText("请选择你的性别")
            return false
        }

        if (binding.edtYourName.text.toString().trim().isEmpty()) {
            ToastUtil.makeText("请输入你的姓名")
            return false
        }

        if (binding.edtOtherName.text.toString().trim().isEmpty()) {
            ToastUtil.makeText("请输入对方的姓名")
            return false
        }

        if (binding.tvYourBirthday.text.isEmpty() || (yourBirthday == null)) {
            ToastUtil.makeText("请选择你的出生日期")
            return false
        }

        if (binding.tvOtherBirthday.text.isEmpty() || (otherBirthday == null)) {
            ToastUtil.makeText("请选择对方的出生日期")
            return false
        }

        if (binding.tvYourLocation.text.isEmpty() || (yourLongitude == null) || (yourLatitude == null)) {
            ToastUtil.makeText("请选择你的出生地点")
            return false
        }

        if (binding.tvOtherLocation.text.isEmpty() || (otherLongitude == null) || (otherLatitude == null)) {
            ToastUtil.makeText("请选择对方的出生地点")
            return false
        }

        return true
    }

    /**
     * Builds the analysis request by mapping the two people onto male and female slots. Whoever is
     * male supplies MaleName, MaleBirthday and MaleLocation, and the other person supplies the
     * Female fields. AGender is the user's gender and BGender the other person's. If no user is
     * stored, it returns before showing the loading dialog.
     */
    fun getOrder() {
        val user = UserLocal.ReadUser(this) ?: return
        val obj = JSONObject()
        obj.put("AGender", if (binding.tvYourMale.isSelected) 1 else 2)
        obj.put(
            "MaleName",
            if (binding.tvYourMale.isSelected) binding.edtYourName.text.toString()
                .trim() else binding.edtOtherName.text.toString().trim()
        )
        obj.put(
            "MaleBirthday",
            simpleDateFormat.format(if (binding.tvYourMale.isSelected) yourBirthday else otherBirthday)
        )

        val longitude1: Float? = if (binding.tvYourMale.isSelected) yourLongitude else otherLongitude
        val latitude1: Float? = if (binding.tvYourMale.isSelected) yourLatitude else otherLatitude
        // Sent as "longitude,latitude" in Float string form; updateTip compares history records
        // against this form.
        obj.put("MaleLocation", "${longitude1},$latitude1")

        obj.put("BGender", if (binding.tvOtherMale.isSelected) 1 else 2)

        obj.put(
            "FemaleName",
            if (binding.tvYourFemale.isSelected) binding.edtYourName.text.toString()
                .trim() else binding.edtOtherName.text.toString().trim()
        )
        obj.put(
            "FemaleBirthday",
            simpleDateFormat.format(if (binding.tvYourFemale.isSelected) yourBirthday else otherBirthday)
        )


        val longitude2: Float? =
            if (binding.tvYourFemale.isSelected) yourLongitude else otherLongitude
        val latitude2: Float? = if (binding.tvYourFemale.isSelected) yourLatitude else otherLatitude
        obj.put("FeMaleLocation", "${longitude2},$latitude2")

        val cs = user.User
        val ps = user.Password
        val cipherText = "user=$cs&password=$ps"
        val s = MoneyServer2.Crypt(cipherText)
        // Shown before the POST and dismissed in both callbacks, so every outcome closes it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.charts.example/api/Home/ExecAnalysis",
            obj.toString(),
            "Authorization",
            "token $s",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val ps = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val psObj = JSONObject(ps!!)
                            val resultCode = psObj.optString("ResultCode")
                            // optInt returns 0 when Data is missing or not numeric, and that 0 is
                            // then passed to getResult as the id.
                            val data = psObj.optInt("Data")
                            val message = psObj.optString("Message", "")

                            // ResultCode "0" and "1" both pass the Data id to getResult; only "0"
                            // also shows the coin toast, and only for non-VIP users. "66666" opens
                            // the recharge dialog with money and coin, and a successful recharge
                            // reruns getOrder with the current inputs. Any other code shows the
                            // server Message.
                            when (resultCode) {
                                "0", "1" -> {
                                    getResult(data)
                                    if (resultCode == "0") {//使用星币
                                        if (!isVip)
                                            MoneyUI.ShowImageToast(coin)
                                    }
                                }

                                "66666" -> {
                                    MoneyUI.ShowRechargeDialog(
                                        money,
                                        coin,
                                        this@MarksChartMainActivity,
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
     * Refreshes money on every resume, including the first one, so the recharge dialog in getOrder
     * gets a recent value.
     */
    override fun onResume() {
        super.onResume()
        getTotal()
    }


    /**
     * Set from the user info's Integration value; stays 0 until getTotal's callback returns a
     * non-null result.
     */
    private var money: Int = 0

    private fun getTotal() {
        val APPID = 1
        MoneyServer2.GetUserHistoryInfo(
            APPID,
            false,
            this
        ) { userInfo ->
            userInfo?.let {
                money = it.Integration
            }
        }
    }


    /**
     * Null until restored or picked; checkInput and updateTip treat null as not yet entered.
     */
    var yourBirthday: Date? = null
    var otherBirthday: Date? = null

    private var yourIsUnknownHour = false
    private var otherIsUnknownHour = false

    /**
     * Each pair is set together, either from the area dialog or from the stored coordinate string;
     * null means no birthplace has been chosen.
     */
    var yourLongitude: Float? = null
    var yourLatitude: Float? = null

    var otherLongitude: Float? = null
    var otherLatitude: Float? = null

    /**
     * Start as lunar until restored or changed in the picker. They choose which formatter writes
     * the birthday label and are saved after a successful result.
     */
    var yourIsLunar = true
    var otherIsLunar = true

    /**
     * Filled by index; until then updateTip treats the user as non-VIP with a coin of 0.
     */
    var isVip = false
    var coin = 0

    /**
     * One formatter is used for stored birthdays, request fields and history comparison. It uses
     * the device's default locale and time zone, so values compare equal only when they all pass
     * through it.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Fetches the analysis with the given id. On ResultCode "0" it saves every input through
     * MarksChartUtils so init can restore them later. It then parses Data into ResultModel and
     * opens MarksChartResultActivity with that model and the user's gender. Saving comes before
     * parsing, so the inputs are kept even if the parse throws.
     */
    private fun getResult(data: Int) {
        val user = UserLocal.ReadUser(this) ?: return
        val cs = user.User
        val ps = user.Password
        val cipherText = "user=$cs&password=$ps"
        val s = MoneyServer2.Crypt(cipherText)
        val url =
            "https://api.charts.example/api/Home/ResultDetail?id=$data"
        OkHttpUtils.get(url,
            "Authorization",
            "token $s",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val ps = response.body?.string()
                    runOnUiThread {
                        try {
                            val psObj = JSONObject(ps)
                            val resultCode = psObj.optString("ResultCode")
                            val message = psObj.optString("Message", "")
                            val getString_ =
                                psObj.optString("Data", "")
                            if (resultCode == "0") {

                                //记住上次输入
                                MarksChartUtils.saveMyGender(if (binding.tvYourMale.isSelected) 1 else 2)
                                MarksChartUtils.saveMyName(binding.edtYourName.text.toString().trim())
                                MarksChartUtils.saveMyBirthday(simpleDateFormat.format(yourBirthday))
                                MarksChartUtils.saveMyIsLunar(yourIsLunar)
                                MarksChartUtils.saveIsMyUnknownHour(yourIsUnknownHour)
                                MarksChartUtils.saveMyAddress(binding.tvYourLocation.text.toString())
                                // Saved in the same "longitude,latitude" form that init splits on
                                // the comma.
                                MarksChartUtils.saveMyCoordinate("${yourLongitude},${yourLatitude}")


                                MarksChartUtils.saveOtherName(binding.edtOtherName.text.toString().trim())
                                MarksChartUtils.saveOtherBirthday(simpleDateFormat.format(otherBirthday))
                                MarksChartUtils.saveOtherIsLunar(otherIsLunar)
                                MarksChartUtils.saveIsOtherUnknownHour(otherIsUnknownHour)
                                MarksChartUtils.saveOtherAddress(binding.tvOtherLocation.text.toString())
                                MarksChartUtils.saveOtherCoordinate("${otherLongitude},${otherLatitude}")


                                // Data is a JSON string here, and Gson maps it onto ResultModel.
                                // Because the model goes into an Intent extra, it has to be
                                // Serializable or Parcelable.
                                val resultModel: ResultModel = Gson().fromJson(getString_, ResultModel::class.java)

                                val intent =
                                    Intent(this@MarksChartMainActivity, MarksChartResultActivity::class.java)
                                intent.putExtra("resultModel", resultModel)
                                // Sends the user's own gender as 1 for male and 2 for female, the
                                // same coding as AGender.
                                intent.putExtra("gender", if (binding.tvYourMale.isSelected) 1 else 2)
                                startActivity(intent)
                                // Reloading history also runs index, so list and the button labels
                                // pick up the new record once both calls return.
                                getHistory()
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
     * Replaces list with the user's past analyses, parsed from the Data JSON string. A TypeToken
     * is used so Gson keeps HistoryModel as the element type. list is cleared only on success, so
     * a failed load keeps the previous entries.
     */
    private fun getHistory() {
        val user = UserLocal.ReadUser(this) ?: return
        val cs = user.User
        val ps = user.Password
        val cipherText = "user=$cs&password=$ps"
        val s = MoneyServer2.Crypt(cipherText)
        val url =
            "https://api.charts.example/api/Home/GetUserResultDetails"
        OkHttpUtils.get(url,
            "Authorization",
            "token $s",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val ps = response.body?.string()
                    runOnUiThread {
                        try {
                            val psObj = JSONObject(ps)
                            val resultCode = psObj.optString("ResultCode")
                            val getString_ =
                                psObj.optString("Data", "")
                            val message = psObj.optString("Message", "")
                            if (resultCode == "0") {
                                list.clear()
                                list.addAll(
                                    Gson().fromJson<ArrayList<HistoryModel>>(
                                        getString_,
                                        object : TypeToken<ArrayList<HistoryModel>>() {}.type
                                    )
                                )
                                // Chains to index, whose success calls updateTip, so the labels
                                // are recomputed against the freshly loaded list.
                                index()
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
     * Past analyses loaded by getHistory; updateTip scans them in order and stops at the first
     * record that matches the current inputs.
     */
    val list = ArrayList<HistoryModel>()
}
