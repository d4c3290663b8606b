/*
 * Collects a gender, birth date and birth place for a Ceres report, restores the last used inputs
 * from CeresUtils, and then requests, buys or reopens the report over HTTP. On start, getHistory
 * loads the user's past reports into list and then calls index, which fetches VIP status and coin;
 * updateTip uses list, isVip and coin to label the submit buttons as free, already bought or
 * priced. Submitting runs checkInput, then getOrder, whose order id feeds getResult, which saves
 * the inputs, opens CeresResultActivity and reloads history. onResume refreshes money, which the
 * recharge dialog shows when getOrder is refused. Each OkHttp callback here moves to the UI thread
 * before touching views or fields.
 */
package predictor.calendar.ui.ceres

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityCeresMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.ceres.adapter.IntroduceAdapter
import predictor.calendar.ui.ceres.model.CeresHistoryModel
import predictor.calendar.ui.ceres.model.CeresResultModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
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
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class CeresMainActivity : BaseActivity<ActivityCeresMainBinding>() {
    /**
     * Past reports from the server, replaced on each successful getHistory; updateTip scans it to
     * tell whether the current inputs already have a report.
     */
    val list = ArrayList<CeresHistoryModel>()
    /**
     * Lunar mode only changes how tvBirthday is rendered and is saved for the next launch;
     * requests send birthday through simpleDateFormat either way.
     */
    var isLunar = true
    var birthday: Date? = null
    private var isUnknownHour = false
    /**
     * Both coordinates stay null until the area dialog or a stored coordinate sets them, and
     * checkInput and updateTip will not go on while either is null.
     */
    var longitude: Float? = null
    var latitude: Float? = null
    /**
     * Click handlers are wired before the saved inputs are restored, so the performClick calls
     * below run the gender listeners and with them updateTip.
     */
    override fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list scrolls with the enclosing scrollView instead of on
        // its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)
        setWindowStatusBarColor(Color.TRANSPARENT)
        val rlParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height, since the status bar is made
        // transparent just above and content would otherwise sit under it.
        rlParams.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgHistory.setOnClickListener {
            startActivity(Intent(this, CeresMyActivity::class.java))
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvMale.setOnClickListener {
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
            updateTip()
        }
        binding.tvFemale.setOnClickListener {
            binding.tvMale.isSelected = false
            binding.tvFemale.isSelected = true
            updateTip()
        }
        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }
        binding.tvLocation.setOnClickListener {
            // The dialog is seeded with the current place text; its callback supplies the display
            // name and a model carrying Longitude and Latitude.
            val areaSelectDialog = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            areaSelectDialog.setOnClickListener { s, model ->
                binding.tvLocation.text = s
                longitude = model!!.Longitude
                latitude = model.Latitude
                updateTip()
            }
            areaSelectDialog.show(supportFragmentManager, "")
        }
        binding.imgVip.setOnClickListener {
            startActivity(Intent(this, AcVIPCenterActivity::class.java))
        }
        binding.tvOk.setOnClickListener {
            if (checkInput()) {
                getOrder()
            }
        }
        // tvOk2 is the floating copy of tvOk; on bad input it scrolls back to the top so the
        // birthday and place fields are in view.
        binding.tvOk2.setOnClickListener {
            if (checkInput()) {
                getOrder()
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
        // The sample report is parsed from a bundled raw JSON resource into CeresResultModel and
        // passed with isExample set to true.
        binding.tvExample.setOnClickListener {
            val intent = Intent(this, CeresResultActivity::class.java)
            intent.putExtra("isExample", true)
            intent.putExtra(
                "ceresResultModel", Gson().fromJson(
                    IOUtils.inputStreamToString(resources.openRawResource(R.raw.ceres_example)),
                    CeresResultModel::class.java
                ) as Serializable
            )
            startActivity(intent)
        }
        // Restores the inputs saved by getResult. Any exception, such as an unparsable birthday or
        // coordinate, lands in the empty catch and leaves every later field at its default.
        try {
            // Gender 1 selects male and any other value female, matching the 1 and 2 codes sent in
            // getOrder.
            if (CeresUtils.getGender() == 1) {
                binding.tvMale.performClick()
            } else {
                binding.tvFemale.performClick()
            }
            val str = CeresUtils.getBirthday()
            if (str != null) {
                birthday = simpleDateFormat.parse(str)
            }
            isLunar = CeresUtils.isLunar()
            isUnknownHour = CeresUtils.isUnknownHour()
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text =
                        DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }
            binding.tvLocation.text = CeresUtils.getLocation()
            val location = CeresUtils.getCoordinate()
            if (location != null) {
                // The coordinate is stored as longitude,latitude: 116.4,39.9 splits into two
                // parts; any value without exactly one comma leaves both null.
                val arr = location.split(",")
                if (arr.size == 2) {
                    longitude = arr[0].toFloat()
                    latitude = arr[1].toFloat()
                }
            }
        } catch (e: Exception) {
        }
        // Posted so it runs after layout, when getLocationInWindow reports tvOk's real position.
        binding.tvOk.post {
            val b = IntArray(2)
            binding.tvOk.getLocationInWindow(b)
            // Threshold is tvOk's top in the window plus dip2px of 48; with a top of 900 and 144
            // from dip2px it is 1044, so tvOk2 appears once scrollY passes 1044. It is computed
            // once and does not follow later layout changes.
            val height = b[1] + DisplayUtil.dip2px(this, 48f);
            // Show the floating button once tvOk has scrolled out of view
            binding.scrollView.setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (scrollY > height) {
                        binding.tvOk2.visibility = View.VISIBLE
                    } else {
                        binding.tvOk2.visibility = View.GONE
                    }
                }
            })
        }
        startAnimation()
        // Starts the chain getHistory, then index, then updateTip; with no stored user it returns
        // without a request and the button text stays as laid out.
        getHistory()
        // When OnLineUtils.isOpenContent is false the whole bottom area is hidden.
        if (!OnLineUtils.isOpenContent()) {
            binding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * One formatter serves requests, saved settings and the history comparison, so all three
     * strings match exactly, e.g. 1990-05-01 08:00:00.
     */
    private val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private fun startAnimation() {
        val rotateAnimation =
            RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        // Spins imgStar a full turn about its centre every 5000 ms at constant speed; repeatCount
        // -1 is Animation.INFINITE, so it never stops on its own.
        rotateAnimation.duration = 5000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = -1
        rotateAnimation.repeatMode = Animation.RESTART
        binding.imgStar.startAnimation(rotateAnimation)
    }

    private fun showBirthdayDialog() {
        val birthdayDialog = DateSelectorTimeUnKnowHour(this)
        // Opens at the current birthday and modes; the listener reads back the dialog's lunar and
        // unknown-hour choices along with the date.
        birthdayDialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        birthdayDialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        birthdayDialog.setOnCalenderListener { id, date1 ->
            birthday = date1
            isLunar = birthdayDialog.isLunar()
            isUnknownHour = birthdayDialog.isUnknownHour()
            if (isLunar) {
                binding.tvBirthday.text =
                    DateUtils.getDesLunarDate(this, date1, isUnknownHour).toString()
            } else {
                binding.tvBirthday.text =
                    DateUtilsUnknowHour.getDesDate(this, date1, isUnknownHour).toString()
            }
            updateTip()
        }
    }

    /**
     * Set by index; until it answers, isVip is false and coin is 0, so a priced label shows 0.
     */
    var isVip = false
    var coin = 0
    /**
     * Fetches VIP status and coin and then relabels the buttons; it is called only from
     * getHistory, after list is filled, so updateTip can also match history.
     */
    private fun index() {
        val user = UserLocal.ReadUser(this) ?: return
        val url = "https://api.ceres.example/api/Home/Index"
        // Each request here authorises with token plus MoneyServer2.Crypt of a user and password
        // query string, rebuilt from the stored user every time.
        OkHttpUtils.get(
            url, "Authorization", "token " +
                    MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    this@CeresMainActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val dataResult = response.body?.string()
                    runOnUiThread {
                        try {
                            // A null or non-JSON body throws here and is reported through the
                            // catch as server maintenance.
                            val jsonObject = JSONObject(dataResult)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            // ResultCode is compared as a string, and Data carries a nested JSON
                            // object as text.
                            if (resultCode == "0") {
                                val json = JSONObject(data)
                                isVip = json.optBoolean("IsVip")
                                coin = json.optInt("Coin")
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
     * Picks the label by priority: VIP free first, then already bought, then priced in coins.
     */
    private fun updateTip() {
        if (isVip) {
            binding.imgVip.visibility = View.GONE
            binding.tvOk.text = "查看我的谷神星(VIP免费)"
            binding.tvOk2.text = "查看我的谷神星(VIP免费)"
            return
        }
        // Without birthday and both coordinates no history match is possible, so the label is left
        // unchanged.
        if (birthday == null || list == null || longitude == null || latitude == null) {
            return
        }
        for (model in list) {
            // Gender code is 1 for male and 2 otherwise, the same encoding getOrder sends.
            val gender = if (binding.tvMale.isSelected) 1 else 2
            // A report counts as bought only when gender, formatted birthday and location all
            // match; location is built with Float.toString, so 116.4 and 39.9 must equal the
            // stored 116.4,39.9 exactly.
            if (model.gender != null && model.gender == gender && model.birthDay == simpleDateFormat.format(
                    birthday
                ) && model.location == longitude.toString() + "," + latitude
            ) {
                binding.tvOk.text = "查看我的谷神星报告"
                binding.tvOk2.text = "查看我的谷神星报告"
                return
            }
        }

        // The count shown is coin as last read by index.
        binding.tvOk.text = "查看我的谷神星(%d星币)".format(coin)
        binding.tvOk2.text = "查看我的谷神星(%d星币)".format(coin)
    }

    /**
     * Each check needs both the visible text and the backing value, so a restored place name whose
     * coordinates failed to restore still fails.
     */
    private fun checkInput(): Boolean {
        if (binding.tvBirthday.text.isEmpty() || birthday == null) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }
        if (binding.tvLocation.text.isEmpty() || longitude == null || latitude == null) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    /**
     * Call only after checkInput passes, because birthday is formatted here without a null check.
     */
    fun getOrder() {
        val user = UserLocal.ReadUser(this) ?: return
        val param = JSONObject()
        param.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        param.put("birthDay", simpleDateFormat.format(birthday))
        param.put("Place", binding.tvLocation.text.toString())
        param.put("Location", "$longitude,$latitude")
        val token = "token " +
                MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val url = "https://api.ceres.example/api/Home/ExecAnalysis"
        // The loading dialog is closed first in both callbacks.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            url, param.toString(), "Authorization", token, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    this@CeresMainActivity.runOnUiThread {
                        NetWorkLoadDialog.dis()
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // Data is read as an int order id, 0 if absent, and handed to
                            // getResult.
                            val jsonObject = JSONObject(result!!)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optInt("Data")
                            val message = jsonObject.optString("Message", "")
                            // Codes 0 and 1 both fetch the report, with the coin toast only for 0
                            // and non-VIP users. Code 66666 opens the recharge dialog with money
                            // and coin, and a successful recharge reruns getOrder with the same
                            // inputs.
                            when (resultCode) {
                                "0", "1" -> {
                                    getResult(data)
                                    if (resultCode == "0" && isVip == false) {
                                        MoneyUI.ShowImageToast(coin);
                                    }
                                }
                                "66666" -> {
                                    MoneyUI.ShowRechargeDialog(
                                        money,
                                        coin,
                                        this@CeresMainActivity,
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
     * Balance from getTotal, passed to the recharge dialog; 0 until the first answer arrives.
     */
    private var money = 0
    /**
     * Refreshes money each time the screen comes back, so the recharge dialog shows a current
     * value after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        getTotal()
    }

    private fun getTotal() {
        // A null result leaves money unchanged.
        MoneyServer2.GetUserHistoryInfo(
            1,
            false,
            this
        ) { userHistory -> if (userHistory != null) money = userHistory.Integration }
    }

    /**
     * Loads the report for the order id from getOrder; on success it saves the current inputs,
     * opens the result screen and reloads history so updateTip will show the report as bought.
     */
    private fun getResult(order: Int) {
        val user = UserLocal.ReadUser(this) ?: return
        val token = "token " +
                MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val url = "https://api.ceres.example/api/Home/ResultDetail?id=${order}"
        OkHttpUtils.get(
            url, "Authorization", token, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    this@CeresMainActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(result)
                            val resultCode = jsonObject.optString("ResultCode")
                            val message = jsonObject.optString("Message", "")
                            val data = jsonObject.optString("Data", "")
                            if (resultCode == "0") {
                                // Saved only after a report loads, so init restores the last
                                // inputs that produced one.
                                CeresUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                CeresUtils.saveLocation(binding.tvLocation.text.toString())
                                CeresUtils.saveCoordinate("$longitude,$latitude")
                                CeresUtils.saveIsLunar(isLunar)
                                CeresUtils.saveIsUnknownHour(isUnknownHour)
                                // Inside its own initializer the local is not yet in scope, so
                                // birthday there is still the field; the local then holds the
                                // formatted string.
                                val birthday = simpleDateFormat.format(birthday)
                                CeresUtils.saveBirthday(birthday)

                                val detail = Gson().fromJson(data, CeresResultModel::class.java)
                                val intent = Intent(this@CeresMainActivity, CeresResultActivity::class.java)
                                intent.putExtra("ceresResultModel", detail as Serializable)
                                startActivity(intent)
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
     * Replaces list with the user's past reports, then calls index to refresh VIP status and
     * coins; an error code or failed parse leaves the old list intact.
     */
    private fun getHistory() {
        val user = UserLocal.ReadUser(this) ?: return
        val token = "token " +
                MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val url = "https://api.ceres.example/api/Home/GetUserResultDetails"
        OkHttpUtils.get(
            url, "Authorization", token, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    this@CeresMainActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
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
                                list.clear()
                                // TypeToken keeps the generic element type so Gson builds
                                // CeresHistoryModel objects rather than plain maps.
                                val listType = object :
                                    TypeToken<ArrayList<CeresHistoryModel>>() {}.type
                                list.addAll(Gson().fromJson(data, listType))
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
}
