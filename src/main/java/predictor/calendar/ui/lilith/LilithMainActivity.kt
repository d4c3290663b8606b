/*
 * Runs a screen where the user picks gender, birthday (lunar or solar, hour possibly unknown) and
 * birthplace, then orders an analysis from the server and opens the result screen. On start it
 * restores the last inputs that led to a result, then loads the user's history; on success that
 * call goes on to load VIP status and coin price, and updateTip sets the button label from those
 * values. An order answered with "0" or "1" fetches the result by its id, saves the inputs, opens
 * the result screen and reloads history; the answer "66666" opens a recharge dialog that retries
 * the order. onResume refreshes the balance that the recharge dialog shows.
 */
package predictor.calendar.ui.lilith

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityLilithMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lilith.adapter.IntroduceAdapter
import predictor.calendar.ui.lilith.model.LilithHistoryModel
import predictor.calendar.ui.lilith.model.LilithResultModel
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

class LilithMainActivity : BaseActivity<ActivityLilithMainBinding>() {
    /**
     * Null until it is restored in init or picked in the date dialog; getOrder and getResult
     * format it with simpleDateFormat.
     */
    var birthday: Date? = null
    /**
     * Set from the area dialog or from the saved coordinate; checkInput needs both coordinates,
     * and they are sent and matched as the text "longitude,latitude".
     */
    var longitude: Float? = null
    var latitude: Float? = null
    /**
     * Chooses which formatter shows the birthday; it is passed to the date dialog and read back
     * from it.
     */
    var isLunar = true
    private var isUnknownHour = false
    /**
     * The same pattern formats the birthDay sent, the birthday saved and the value compared with
     * history records, so all three stay equal as strings.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * History records from getHistory, replaced as a whole on each success and scanned by
     * updateTip.
     */
    val list = ArrayList<LilithHistoryModel>()
    /**
     * isVip and coin are filled by index(); coin is the price shown on the buttons and in the paid
     * toast.
     */
    var isVip = false
    var coin = 0
    /**
     * Balance from getTotal, passed to the recharge dialog.
     */
    private var money = 0

    override fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list sits inside the scroll view, so the outer view handles all scrolling.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = IntroduceAdapter(this)
        setWindowStatusBarColor(0)
        val layoutParams = binding.viewTop.layoutParams as RelativeLayout.LayoutParams
        // The top view is made as tall as the status bar so the content below starts under it.
        layoutParams.height = DisplayUtil.getStatusHeight(this)
        val layoutParams1 = binding.rlTop.layoutParams as LinearLayout.LayoutParams
        // Margin = status height − screen width × 0.18133333 + 48dp, so it scales with screen
        // width; e.g. status 72px, width 1080px, density 3: 72 − 195.84 + 144 = 20.16, which
        // becomes 20.
        layoutParams1.topMargin = (DisplayUtil.getStatusHeight(this) -
                DisplayUtil.getDisplaySize(this).width * 0.18133333f + DisplayUtil.dip2px(this, 48f)).toInt()
        binding.tvHistory.setOnClickListener {
            startActivity(Intent(this, LilithMyActivity::class.java))
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgGender.setOnClickListener {
            // Selected means gender 1, unselected means 2; gender is part of the history match, so
            // the label is recomputed.
            binding.imgGender.isSelected = !binding.imgGender.isSelected
            updateTip()
        }
        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }
        binding.tvLocation.setOnClickListener {
            // The dialog opens with the current place text; its callback sets the text and both
            // coordinates together.
            val dialog = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { text, model ->
                binding.tvLocation.text = text
                longitude = model.Longitude
                latitude = model.Latitude
                updateTip()
            }
            dialog.show(supportFragmentManager, "")
        }
        binding.imgVip.setOnClickListener {
            startActivity(Intent(this, AcVIPCenterActivity::class.java))
        }
        binding.tvOk.setOnClickListener {
            // The in-page button only validates; the floating copy below also scrolls to the top
            // on bad input so the fields come into view.
            if (checkInput()) getOrder()
        }
        binding.tvOk2.setOnClickListener {
            if (checkInput()) {
                getOrder()
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
        // The example needs no network: it parses a bundled raw JSON file into the model and
        // passes it with isExample set.
        binding.tvExample.setOnClickListener {
            val intent = Intent(this, LilithResultActivity::class.java)
            intent.putExtra("isExample", true)
            intent.putExtra("lilithResultModel",
                Gson().fromJson(IOUtils.inputStreamToString(resources.openRawResource(R.raw.lilith_example)), LilithResultModel::class.java) as Serializable)
            startActivity(intent)
        }

        // Restores the inputs saved by getResult; any exception stops the restore, and fields set
        // before it keep their values.
        try {
            binding.imgGender.isSelected = LilithUtils.gender == 1
            val dateStr = LilithUtils.birthday
            if (dateStr != null) birthday = simpleDateFormat.parse(dateStr)
            isLunar = LilithUtils.isLunar
            isUnknownHour = LilithUtils.isUnknownHour
            birthday?.let {
                if (isLunar) binding.tvBirthday.text = DateUtils.getDesLunarDate(this, it, isUnknownHour).toString()
                else binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, it, isUnknownHour).toString()
            }
            binding.tvLocation.text = LilithUtils.location
            // Applied only when there are exactly two parts; e.g. "116.4,39.9" gives longitude
            // 116.4 and latitude 39.9. A part that is not a number throws and ends the restore in
            // the catch.
            val coordinate = LilithUtils.coordinate?.split(",")
            if (coordinate != null && coordinate.size == 2) {
                longitude = coordinate[0].toFloat()
                latitude = coordinate[1].toFloat()
            }
        } catch (e: Exception) {
        }

        // Show the floating button once the main button has scrolled out of view
        binding.tvOk.post {
            // Posting waits for layout so the button's position is measured; it is read once, at
            // scroll position 0.
            val position = IntArray(2)
            binding.tvOk.getLocationInWindow(position)
            // E.g. button at window y 900px with density 3 gives target 1044, so scrollY 1100
            // shows the floating button and 1000 hides it.
            val target = position[1] + DisplayUtil.dip2px(this, 48f)
            binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY > target) {
                    binding.tvOk2.visibility = View.VISIBLE
                } else {
                    binding.tvOk2.visibility = View.GONE
                }
            }
        }

        // getHistory calls index() on success, so the button label is final only after both
        // requests return.
        getHistory()
        // The bottom bar stays hidden unless online content is open.
        if (!OnLineUtils.isOpenContent()) binding.llBottom.visibility = View.GONE
    }

    private fun showBirthdayDialog() {
        val calendar = DateSelectorTimeUnKnowHour(this)
        // The dialog opens with the current values, so reopening keeps the previous choice.
        calendar.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        calendar.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        calendar.setOnCalenderListener { selectDay, date ->
            birthday = date
            // The user can switch calendar type or the unknown-hour flag inside the dialog, so
            // both are read back from it.
            isLunar = calendar.isLunar
            isUnknownHour = calendar.isUnknownHour
            if (isLunar) binding.tvBirthday.text =
                DateUtils.getDesLunarDate(this, date, isUnknownHour).toString()
            else binding.tvBirthday.text =
                DateUtilsUnknowHour.getDesDate(this, date, isUnknownHour).toString()
            // The birthday is part of the history match, so the label is recomputed.
            updateTip()
        }
    }

    private fun index() {
        // Every request needs a stored user and silently does nothing without one; the
        // Authorization header is "token " plus Crypt of the user and password.
        val user = UserLocal.ReadUser(this) ?: return
        OkHttpUtils.get("https://api.lilith.example/api/Home/Index", "Authorization", "token " + MoneyServer2.Crypt("user=${user.User}&password=${user.Password}"),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp callback thread; views are touched only
                    // inside runOnUiThread.
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            val jo = JSONObject(s)
                            val resultCode = jo.optString("ResultCode")
                            val data = jo.optString("Data", "")
                            val message = jo.optString("Message", "")
                            // "0" means success; Data holds a nested JSON string that is parsed
                            // again, and missing fields read as false and 0.
                            if (resultCode == "0") {
                                val jsonObject = JSONObject(data)
                                isVip = jsonObject.optBoolean("IsVip")
                                coin = jsonObject.optInt("Coin")
                                updateTip()
                            } else ToastUtil.makeText(message)
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun updateTip() {
        // VIP comes first: it hides the VIP entry, labels the report free and skips the history
        // check.
        if (isVip) {
            binding.imgVip.visibility = View.GONE
            binding.tvOk.text = "查看我的莉莉丝(VIP免费)"
            binding.tvOk2.text = "查看我的莉莉丝(VIP免费)"
            return
        }
        // Until birthday and both coordinates are known, the label is left as it is.
        if (birthday == null || list == null || longitude == null || latitude == null) return
        // A record matches when gender, the formatted birthday and the "longitude,latitude" text
        // all equal the current inputs; a match means the report exists, so no price is shown.
        for (i in list) {
            val gender = i.gender
            if (gender != null && gender == (if (binding.imgGender.isSelected) 1 else 2)
                && i.birthDay == simpleDateFormat.format(birthday)
                && i.location == "$longitude,$latitude"
            ) {
                binding.tvOk.text = "查看我的莉莉丝报告"
                binding.tvOk2.text = "查看我的莉莉丝报告"
                return
            }
        }
        // No match: the price is shown, e.g. coin 30 gives "(30星币)".
        binding.tvOk.text = String.format("查看我的莉莉丝(%d星币)", coin)
        binding.tvOk2.text = String.format("查看我的莉莉丝(%d星币)", coin)
    }

    private fun checkInput(): Boolean {
        // The shown birthday text is checked here, not the birthday field.
        val birthday = binding.tvBirthday.text
        if (birthday.isEmpty()) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }
        val location = binding.tvLocation.text
        // A place needs both its text and coordinates from the dialog or from the restore.
        if (location.isEmpty() || longitude == null || latitude == null) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    fun getOrder() {
        val user = UserLocal.ReadUser(this) ?: return
        val json = JSONObject()
        // The payload is rebuilt from the screen on each call, so a retry after recharge sends the
        // current inputs.
        json.put("gender", if (binding.imgGender.isSelected) 1 else 2)
        json.put("birthDay", simpleDateFormat.format(birthday))
        json.put("Place", binding.tvLocation.text.toString())
        json.put("Location", "$longitude,$latitude")
        val authorization = "token " + MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")
        // The loading dialog is dismissed in both the failure and the response path.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.lilith.example/api/Home/ExecAnalysis", json.toString(), "Authorization", authorization, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText("网络连接异常")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val s = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        // A null body throws here and ends in the maintenance toast.
                        val jo = JSONObject(s!!)
                        val resultCode = jo.optString("ResultCode")
                        // Data is the order id; optInt gives 0 when it is missing.
                        val data = jo.optInt("Data")
                        val message = jo.optString("Message", "")
                        when (resultCode) {
                            "0", "1" -> {
                                getResult(data)
                                // Both "0" and "1" fetch the result; the coin toast shows only for
                                // "0" when the user is not VIP.
                                if (resultCode == "0" && !isVip) MoneyUI.ShowImageToast(coin)
                            }

                            // Offer a recharge, then retry the order on success
                            "66666" -> {
                                // The balance shown comes from the last getTotal; a successful
                                // recharge calls getOrder again.
                                MoneyUI.ShowRechargeDialog(money, coin, this@LilithMainActivity, object : RechargeDialog.OnPlayListener {
                                    override fun onSuccess(isSuccess: Boolean) {
                                        if (isSuccess) getOrder()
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

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the recharge dialog gets a current balance.
        getTotal()
    }

    private fun getTotal() {
        // A null reply leaves money unchanged.
        MoneyServer2.GetUserHistoryInfo(1, false, this) { sureInfo -> sureInfo?.let { money = it.Integration } }
    }

    /**
     * The order id comes from getOrder's Data.
     */
    private fun getResult(order: Int) {
        val user = UserLocal.ReadUser(this) ?: return
        val authorization = "token " + MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")
        OkHttpUtils.get("https://api.lilith.example/api/Home/ResultDetail?id=$order", "Authorization", authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            val jo = JSONObject(s)
                            val resultCode = jo.optString("ResultCode")
                            val message = jo.optString("Message", "")
                            val data = jo.optString("Data", "")
                            if (resultCode == "0") {
                                // Inputs are saved only after a result is fetched; init restores
                                // these values next time.
                                LilithUtils.saveGender(if (binding.imgGender.isSelected) 1 else 2)
                                LilithUtils.saveLocation(binding.tvLocation.text.toString())
                                LilithUtils.saveCoordinate("${longitude},${latitude}")
                                LilithUtils.saveIsLunar(isLunar)
                                LilithUtils.saveIsUnknownHour(isUnknownHour)
                                val dateStr = simpleDateFormat.format(birthday)
                                LilithUtils.saveBirthday(dateStr)
                                // Data is parsed into the model and passed to the result screen as
                                // a Serializable extra.
                                val value = Gson().fromJson(data, LilithResultModel::class.java) as Serializable
                                val intent = Intent(this@LilithMainActivity, LilithResultActivity::class.java)
                                intent.putExtra("lilithResultModel", value)
                                startActivity(intent)
                                // Reloads history so the label says the report exists when the
                                // user returns.
                                getHistory()
                            } else ToastUtil.makeText(message)
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun getHistory() {
        val user = UserLocal.ReadUser(this) ?: return
        OkHttpUtils.get("https://api.lilith.example/api/Home/GetUserResultDetails", "Authorization", "token " + MoneyServer2.Crypt("user=${user.User}&password=${user.Password}"),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            val jo = JSONObject(s)
                            val resultCode = jo.optString("ResultCode")
                            val data = jo.optString("Data", "")
                            val message = jo.optString("Message", "")
                            if (resultCode == "0") {
                                // clear runs before parsing, so a parse error leaves the list
                                // empty; index() runs only after a successful parse, then
                                // refreshes VIP and coin and calls updateTip.
                                list.clear()
                                list.addAll(Gson().fromJson<ArrayList<LilithHistoryModel>>(data, object : TypeToken<ArrayList<LilithHistoryModel>>() {}.type))
                                index()
                            } else ToastUtil.makeText(message)
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }
}
