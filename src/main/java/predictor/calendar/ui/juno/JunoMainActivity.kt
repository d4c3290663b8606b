/*
 * Collects a gender, birth date and birth place, then places a server-side analysis order for them
 * and opens its report. init wires the inputs, restores the last successful inputs from JunoUtils
 * and calls getHistory, which fills list and then calls index to load the VIP flag and coin value.
 * updateTip uses all of this state to label the two submit buttons. A submit runs checkInput, then
 * getOrder, then getResult, which saves the inputs, opens JunoResultActivity and refreshes the
 * history. Every network callback switches to the UI thread before it touches views or fields.
 */
package predictor.calendar.ui.juno

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityJunoMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.juno.adapter.JunoMainIntroduceAdapter
import predictor.calendar.ui.juno.model.JunoHistoryModel
import predictor.calendar.ui.juno.model.JunoResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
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

/**
 * The fields hold the current form inputs and account state. updateTip, getOrder and getResult all
 * read them, so they must be set before either button is enabled in effect.
 */
class JunoMainActivity : BaseActivity<ActivityJunoMainBinding>() {
    /**
     * Set by the date selector or restored from JunoUtils. It is passed to the birthday formatters
     * and is saved only after a successful result.
     */
    private var isUnknownHour = false
    var birthday: Date? = null
    var junoMainIntroduceAdapter: JunoMainIntroduceAdapter? = null
    /**
     * Longitude and latitude stay null until a place is picked or restored. They are later joined
     * with Float.toString, so 116.4f and 39.9f become "116.4,39.9" in requests, in saved prefs and
     * in the history match.
     */
    var longitude: Float? = null
    var latitude: Float? = null
    /**
     * Refreshed by getTotal on every resume. It is only handed to the recharge dialog.
     */
    private var money = 0
    /**
     * Loaded by index. It appears in the non-VIP button label and is also passed to the coin toast
     * and the recharge dialog.
     */
    var coin = 0
    var isVip: Boolean = false
    /**
     * Defaults to lunar until a saved value or a selector choice replaces it.
     */
    var isLunar: Boolean = true

    override fun init() {
        setWindowStatusBarColor(0)


        // The title bar is pushed below the status bar. The header sits a further 66dp lower: with
        // a 72px status bar at density 3, that gives 72 + 198 = 270px.
        val layoutParams =
            binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)
        val params1 = binding.rlHead.layoutParams as LinearLayout.LayoutParams
        params1.topMargin = DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 66f)

        // The list lives inside the outer NestedScrollView, so its own nested scrolling is turned
        // off and the page scrolls as one piece.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.tvHistory.setOnClickListener {
            startActivity(Intent(this, JunoMyActivity::class.java))
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Gender is coded as 1 for the male button and 2 for the female button. The same codes go
        // to the adapter, the order request, the saved prefs and the history match in updateTip.
        binding.imgMale.setOnClickListener {
            binding.imgMale.isSelected = true
            binding.imgFemale.isSelected = false
            updateTip()
            junoMainIntroduceAdapter?.updateInfoForGender(1)
        }

        binding.imgFemale.setOnClickListener {
            binding.imgMale.isSelected = false
            binding.imgFemale.isSelected = true
            updateTip()
            junoMainIntroduceAdapter?.updateInfoForGender(2)
        }

        binding.tvBirthday.setOnClickListener {
            this.showBirthdayDialog()
        }

        // The area dialog opens preselected on the current place text. Its callback stores the
        // coordinates and relabels the buttons.
        binding.tvLocation.setOnClickListener {
            val dialog: AreaSelectDialog =
                AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { s, model ->
                binding.tvLocation.text = s
                longitude = model.Longitude
                latitude = model.Latitude
                updateTip()
            }
            dialog.show(supportFragmentManager, "")
        }

        binding.imgVip.setOnClickListener {
            startActivity(Intent(this, AcVIPCenterActivity::class.java))
        }

        // Both buttons place the same order. Only the floating one scrolls back to the top when
        // input is missing, because the missing fields may be out of view.
        binding.tvOk.setOnClickListener {
            if (checkInput()) {
                this.getOrder()
            }
        }
        binding.tvOk2.setOnClickListener {
            if (checkInput()) {
                this.getOrder()
            }else{
                binding.scrollView.smoothScrollTo(0,0)
            }
        }
        // Shows a report from a bundled raw JSON file, with no network call. The isExample extra
        // tells the result screen that the report is not the user's own.
        binding.tvExample.setOnClickListener {
            val result = Gson().fromJson(
                IOUtils.inputStreamToString(resources.openRawResource(R.raw.juno_example)),
                JunoResultModel::class.java
            )

            val starSearchResult = Intent(this, JunoResultActivity::class.java)
            starSearchResult.putExtra("isExample", true)
            starSearchResult.putExtra("junoResultModel", result)
            startActivity(starSearchResult)
        }

        try {
            if (JunoUtils.getGender() == 1) {
                // Clicking runs the same path as a user tap, so the selection and the tip are set
                // together. The adapter is still null here, so updateInfoForGender is skipped and
                // the selected gender is applied to the adapter when it is created below.
                binding.imgMale.performClick()
            } else {
                binding.imgFemale.performClick()
            }

            // The saved birthday uses the same pattern as simpleDateFormat. Any exception in this
            // block jumps to the empty catch, so the fields after the failing step keep their
            // defaults.
            if (JunoUtils.getBirthday() != null) {
                birthday = simpleDateFormat.parse(JunoUtils.getBirthday()!!)
            }
            isLunar = JunoUtils.isLunar()
            isUnknownHour = JunoUtils.isUnknownHour()
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text = DateUtils.getDesLunarDate(
                        this,
                        birthday, isUnknownHour
                    ).toString() + ""
                } else {
                    binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(
                        this,
                        birthday, isUnknownHour
                    ).toString() + ""
                }
            }
            binding.tvLocation.text = JunoUtils.getLocation()
            // Coordinates are saved as "lon,lat". Anything that does not split into exactly two
            // parts is ignored, which leaves both values null.
            JunoUtils.getCoordinate()?.split(",")?.let {
                if (it.size == 2) {
                    longitude = it[0].toFloat()
                    latitude = it[1].toFloat()
                }
            }
        } catch (_: Exception) {
        }

        // Show the floating button once the main button has scrolled out of view
        binding.tvOk.post {
            // The threshold is the main button's window Y plus its 48dp height. For example, a
            // button at 1200px at density 3 gives 1200 + 144 = 1344, so the floating button shows
            // once scrollY passes 1344. This is measured inside post so that layout has already
            // run.
            val location = IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            val height = location[1]+ DisplayUtil.dip2px(this, 48f)
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                if(scrollY > height){
                    binding.tvOk2.visibility= View.VISIBLE
                }else{
                    binding.tvOk2.visibility= View.GONE
                }
            })
        }

        // With no local user the method returns here. The adapter, the history load and the
        // bottom-bar check are then all skipped.
        val userInfo = UserLocal.ReadUser(this) ?: return
        junoMainIntroduceAdapter = JunoMainIntroduceAdapter(this, userInfo.Gender)
        // The adapter is built only now, so the gender chosen by the earlier performClick is
        // applied here instead.
        junoMainIntroduceAdapter?.updateInfoForGender(if (binding.imgMale.isSelected) 1 else 2)
        binding.recyclerView.adapter = junoMainIntroduceAdapter

        getHistory()

        if (!OnLineUtils.isOpenContent()) {
            binding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * The selector opens on the current date and flags. On a pick it supplies both the date and
     * its own lunar and unknown-hour choices, and these decide which formatter builds the label.
     */
    private fun showBirthdayDialog() {
        val selectTime = DateSelectorTimeUnKnowHour(this)
        selectTime.show(binding.tvBirthday.id, this.birthday, this.isLunar, this.isUnknownHour)
        selectTime.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        selectTime.setOnCalenderListener { _, t ->
            val time: Date = t
            birthday = time
            isLunar = selectTime.isLunar
            isUnknownHour = selectTime.isUnknownHour
            if (isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(
                    this,
                    time, isUnknownHour
                ).toString() + ""
            } else {
                binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(
                    this,
                    time, isUnknownHour
                ).toString() + ""
            }
            updateTip()
        }
    }

    /**
     * Loads the VIP flag and coin value. It runs only after getHistory succeeds, so by the time
     * updateTip runs, list is already current.
     */
    private fun index() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        OkHttpUtils.get(
            "https://api.stellar-service.example/api/Home/Index",
            "Authorization",
            "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(result)
                            val resultCode = jsonObject.optString("ResultCode")
                            // Data is a nested JSON string. If it is empty or malformed, parsing
                            // it throws and the generic maintenance toast is shown.
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                val jsonObject2 = JSONObject(data)
                                isVip = jsonObject2.optBoolean("IsVip")
                                coin = jsonObject2.optInt("Coin")
                                updateTip()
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
     * VIP users always get the free label. Non-VIP labels change only once a birthday and both
     * coordinates exist; otherwise the button text is left as it was.
     */
    private fun updateTip() {
        if (isVip) {
            binding.imgVip.visibility = View.GONE
            binding.tvOk.text = "查看我的婚神星(VIP免费)"
            binding.tvOk2.text = "查看我的婚神星(VIP免费)"
        } else {
            if (birthday != null && longitude != null && latitude != null) {
                var hasHistory = false;
                // An earlier report counts only when all three match as strings: the gender code,
                // the birthday formatted as "yyyy-MM-dd HH:mm:ss", and "lon,lat". Such a match
                // gets the view-report label instead of the coin price.
                for (model in list) {
                    if (model.gender == (if (binding.imgMale.isSelected) 1 else 2)
                        && model.birthDay.equals(simpleDateFormat.format(birthday))
                        && model.location.equals("$longitude,$latitude")
                    ) {
                        hasHistory = true;
                        break
                    }
                }

                if (hasHistory) {
                    binding.tvOk.text = "查看我的婚神星报告"
                    binding.tvOk2.text = "查看我的婚神星报告"
                } else {
                    binding.tvOk.text = String.format("查看我的婚神星(%d星币)", coin)
                    binding.tvOk2.text = String.format("查看我的婚神星(%d星币)", coin)
                }
            }
        }
    }

    /**
     * Both the label text and the backing field must be set. A non-empty label with a null value
     * still fails the check.
     */
    private fun checkInput(): Boolean {
        if (binding.tvBirthday.text.isEmpty() || birthday == null) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }
        if (binding.tvLocation.text.isEmpty() || latitude == null || longitude == null) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    /**
     * Sends gender, formatted birthday, place name and coordinates with a token built from the
     * stored credentials. Callers must have passed checkInput, because birthday is formatted
     * without a null check.
     */
    internal fun getOrder() {
        val user = UserLocal.ReadUser(this) ?: return
        val jsonObject = JSONObject()
        jsonObject.put("gender", if (binding.imgMale.isSelected) 1 else 2)
        jsonObject.put("birthDay", simpleDateFormat.format(birthday))
        jsonObject.put("Place", binding.tvLocation.text.toString())
        jsonObject.put("Location", "$longitude,$latitude")
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.stellar-service.example/api/Home/ExecAnalysis", jsonObject.toString(),
            "Authorization", token, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // The loading dialog is dismissed first so it closes even when the
                            // body is null or not JSON.
                            NetWorkLoadDialog.dis()
                            val jsonObject2 = JSONObject(result!!)
                            val resultCode: String? = jsonObject2.optString("ResultCode")
                            val orderId = jsonObject2.optInt("Data")
                            val message = jsonObject2.optString("Message", "")
                            // Codes 0 and 1 both fetch the report for the returned id; a missing
                            // Data field gives id 0. Code 66666 opens the recharge dialog, and any
                            // other code shows the server message.
                            when (resultCode) {
                                "0", "1" -> {
                                    getResult(orderId)
                                    if (resultCode == "0" && !isVip) {
                                        MoneyUI.ShowImageToast(coin)
                                    }
                                }

                                "66666" -> MoneyUI.ShowRechargeDialog(
                                    money,
                                    coin,
                                    this@JunoMainActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        // After a successful recharge the whole order is sent
                                        // again with the same inputs.
                                        override fun onSuccess(isSuccess: Boolean) {
                                            if (isSuccess) {
                                                getOrder()
                                            }
                                        }
                                    })

                                else -> ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        getTotal()
    }

    /**
     * Runs on each resume, so the value handed to the recharge dialog is refreshed after returning
     * from another screen. A null model leaves the old value in place.
     */
    private fun getTotal() {
        MoneyServer2.GetUserHistoryInfo(
            1, false, this
        ) { model ->
            model?.let {
                money = it.Integration
            }
        }
    }

    /**
     * Fetches the report for an order id, and only on success saves the current inputs so the next
     * launch restores them.
     */
    private fun getResult(orderId: Int) {
        val userInfo = UserLocal.ReadUser(this) ?: return
        val token =
            "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        OkHttpUtils.get(
            "https://api.stellar-service.example/api/Home/ResultDetail?id=" + orderId,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(result)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                JunoUtils.saveGender(if (binding.imgMale.isSelected) 1 else 2)
                                JunoUtils.saveLocation(binding.tvLocation.text.toString())
                                JunoUtils.saveCoordinate("$longitude,$latitude")
                                JunoUtils.saveIsLunar(isLunar)
                                JunoUtils.saveIsUnknownHour(isUnknownHour)
                                // The birthday is stored with the same pattern that init parses on
                                // restore.
                                val time = simpleDateFormat.format(birthday)
                                JunoUtils.saveBirthday(time)
                                val result = Gson().fromJson(
                                    data,
                                    JunoResultModel::class.java
                                )
                                val starSearchResult =
                                    Intent(this@JunoMainActivity, JunoResultActivity::class.java)
                                starSearchResult.putExtra("junoResultModel", result)
                                startActivity(starSearchResult)
                                // Reloading the history, and then index, lets updateTip match this
                                // new report on later taps.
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
     * Replaces list with the user's past reports from the server, then chains to index. A failure
     * at any step leaves list and the button labels unchanged.
     */
    private fun getHistory() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        OkHttpUtils.get("https://api.stellar-service.example/api/Home/GetUserResultDetails",
            "Authorization",
            "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(result)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                // The list is cleared only after a success code, so a failed
                                // request keeps the previous entries.
                                list.clear()
                                list.addAll(
                                    Gson().fromJson(
                                        data,
                                        object : TypeToken<ArrayList<JunoHistoryModel>>() {}.type
                                    )
                                )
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
     * One pattern is shared by restore, the order request, the saved birthday and the history
     * match, so all four produce comparable strings.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Written only by getHistory and read by updateTip to decide whether a report already exists
     * for the current inputs.
     */
    val list = ArrayList<JunoHistoryModel>()
}
