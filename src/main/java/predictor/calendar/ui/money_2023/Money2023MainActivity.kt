/*
 * Collects a person's name, gender, birth date and birth place, restores them from values kept by
 * Money2023Utils, and submits them for a remote analysis. init wires the form, fills a shuffled
 * comment list from a raw JSON resource, and builds an endlessly scrolling strip of purchase lines
 * and a block of mark labels from raw text files. Both submit buttons go through onClick to
 * execAnalysis, which validates with checkInput, requires a logged-in user, and posts JSON with an
 * Authorization header. On success it saves the inputs, then either opens the pay screen with a
 * PreviewModel or calls getResult to open the result screen. birthday, isLunar, isUnknownHour,
 * longitude and latitude are shared state: the dialogs and the restore code write it, and
 * submission reads it.
 */
package predictor.calendar.ui.money_2023

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityMoney2023MainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money_2023.adapter.CommentAdapter
import predictor.calendar.ui.money_2023.model.CommentModel
import predictor.calendar.ui.money_2023.model.PreviewModel
import predictor.calendar.ui.money_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.DisplayUtil
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ScreenCaptureUtil
import predictor.util.ToastUtil

class Money2023MainActivity : BaseActivity<ActivityMoney2023MainBinding>(), View.OnClickListener {
    /**
     * Stays null until restored or picked in the date dialog; checkInput refuses to submit while
     * it is null.
     */
    var birthday: Date? = null
    /**
     * Set together with latitude, either from the area dialog or from the saved "lon,lat" string;
     * both must be non-null to submit, and they are sent and saved joined by a comma, e.g.
     * "116.4,39.9".
     */
    var longitude: Float? = null
    var latitude: Float? = null

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null


    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFFF4A03"))
        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.recyclerViewComment.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off, so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        binding.recyclerViewComment.isNestedScrollingEnabled = false
        val strList = IOUtils.inputStreamToString(
            resources.openRawResource(R.raw.money_2023_comment)
        )
        // A TypeToken is needed because the element type of ArrayList is erased at runtime, and
        // Gson would otherwise not know to build CommentModel items.
        val type: Type = object : TypeToken<ArrayList<CommentModel>>() {}.type
        val list: ArrayList<CommentModel> = Gson().fromJson(strList, type)
        Collections.shuffle(list)
        val myAdapter = CommentAdapter(this, list)
        binding.recyclerViewComment.adapter = myAdapter

        // Posting defers the measurement until tvOk is laid out; before layout,
        // getLocationInWindow would not report its real position.
        binding.tvOk.post(Runnable {
            val location = IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            val tvOkY = location[1]
            val statusH = DisplayUtil.getStatusHeight(this)
            // Threshold in pixels: window Y of tvOk minus the status bar height plus 8dp. For
            // example, tvOk at 900px, a 60px status bar and 8dp = 24px give 864, so scrollY above
            // 864 shows tvOk2 and anything at or below hides it.
            val distance = tvOkY - statusH + DisplayUtil.dip2px(this, 8f)


            binding.scrollView!!.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (scrollY > distance) {
                        binding.tvOk2.visibility = View.VISIBLE
                    } else {
                        binding.tvOk2.visibility = View.GONE
                    }
                }
            })
        });

        // Both buttons share onClick, which tells them apart by identity.
        binding!!.tvOk.setOnClickListener(this)
        binding!!.tvOk2.setOnClickListener(this)

        binding!!.tvHistory.setOnClickListener {
            if (UserLocal.ReadUser(this) == null) {
                MoneyUI.ShowToLoginDialog(this)
                return@setOnClickListener
            }

            val intent = Intent(
                this,
                Money2023MyActivity::class.java
            )
            startActivity(intent)
        }

        // Gender is held only in the selected state of the two views. Submission reads
        // tvMale.isSelected, so anything but a selected male counts as 2.
        binding!!.tvFemale.setOnClickListener {
            binding.tvFemale.isSelected = true
            binding.tvMale.isSelected = false
        }

        binding!!.tvMale.setOnClickListener {
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
        }

        binding!!.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }

        binding!!.tvLocation.setOnClickListener {
            // The dialog starts from the current label text; its callback updates the label and
            // both coordinates together.
            val dialog = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { des, model ->
                binding.tvLocation.text = des
                longitude = model.Longitude
                latitude = model.Latitude
            }
            dialog.show(supportFragmentManager, "")
        }

        // Restores saved input in order. Any exception silently ends restoring, and fields after
        // it keep their defaults; e.g. a malformed coordinate fails at toFloat after name, gender,
        // birthday and location are already filled.
        try {
            binding!!.edtName.setText(Money2023Utils.getName())
            // Saved gender 1 selects male; any other value selects female.
            if (Money2023Utils.getGender() == 1) {
                binding.tvMale.isSelected = true
            } else {
                binding.tvFemale.isSelected = true
            }
            birthday = Money2023Utils.getBirthday();
            isLunar = Money2023Utils.isLunar()
            isUnknownHour = Money2023Utils.isUnknownHour()
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text =
                        DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text =
                        DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }

            binding!!.tvLocation.text = Money2023Utils.getLocation()

            val lonLatStr = Money2023Utils.getCoordinate()
            val temp = lonLatStr?.split(",")
            // Coordinates are used only when the saved string splits into exactly two parts, e.g.
            // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
            if (temp != null && temp.size == 2) {
                longitude = temp[0].toFloat()
                latitude = temp[1].toFloat()
            }
        } catch (e: Exception) {
        }

        val historyStr = IOUtils.inputStreamToString(
            resources.openRawResource(R.raw.buy_histoy)
        )
        val historyArray = historyStr.split("\n")
        Collections.shuffle(historyArray)
        // One inflated row is added per line of the shuffled text, all into llBuyHistory.
        for (str in historyArray) {
            val view = layoutInflater.inflate(R.layout.item_money_2023_buy_history, null)
            val textView = view.findViewById<TextView>(R.id.tv_content)
            textView.text = str
            binding!!.llBuyHistory.addView(view)
        }
        // Returning true consumes every touch, so the strip moves only by the animation below.
        binding!!.scrollBuy.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                //防止手指触碰
                return true
            }
        })

        // Posted so the width is measured; the strip slides left by its full width, then restarts
        // from 0, forever and at constant speed.
        binding!!.llBuyHistory.post(Runnable {
            val ta = TranslateAnimation(
                0f,
                -binding.llBuyHistory.getWidth().toFloat(),

                0f, 0f
            )
            // 2 * 60 * 1000 = 120000 ms, so one full pass takes two minutes.
            ta.duration = 2 * 60 * 1000.toLong()
            ta.repeatCount = Animation.INFINITE
            ta.interpolator = LinearInterpolator()
            ta.repeatMode = Animation.RESTART
            binding.llBuyHistory.startAnimation(ta)
        });

        val commentStr = IOUtils.inputStreamToString(
            resources.openRawResource(R.raw.comment_mark)
        )
        val commentArray = commentStr.split("\n")
        Collections.shuffle(commentArray)

        // One sample label is laid out off-screen only to measure its height; flexMark is then
        // sized to twice that, e.g. a 40px label gives 80px.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_comment_mark, null)
        ScreenCaptureUtil.layoutView(this, view)
        val layoutParams = binding.flexMark!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = view.height * 2


        for (str in commentArray) {
            val vItem = LayoutInflater.from(this)
                .inflate(R.layout.item_comment_mark, null)
            val textView = vItem.findViewById<TextView>(R.id.tv_mark)
            textView.text = str
            binding!!.flexMark.addView(vItem)
        }

        // The explanation block is shown only when OnLineUtils.isOpenContent returns true.
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        }else{
            binding.llExplain.visibility = View.GONE

        }
    }

    /**
     * Default true until restore or the date dialog overwrites it; it picks which formatter
     * renders the birthday label.
     */
    var isLunar = true
    private var isUnknownHour = false
    /**
     * The same minute-precision format is used for the request and for the saved birthday.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * The selectable years run from the current year minus 50 to the current year minus 18; in
     * year Y that is Y-50 to Y-18. The dialog opens on the current birthday and flags.
     */
    private fun showBirthdayDialog() {
        val dialog = DateSelectorTimeUnKnowHour(this)
        dialog.setStartYear(Calendar.getInstance()[Calendar.YEAR] - 50)
        dialog.setEndYear(Calendar.getInstance()[Calendar.YEAR] - 18)
        dialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))

        // The callback replaces birthday and both flags with the dialog's values, then rebuilds
        // the label with the matching formatter.
        dialog.setOnCalenderListener { id: Int, time: Date? ->
            birthday = time
            isLunar = dialog.isLunar
            isUnknownHour = dialog.isUnknownHour
            if (isLunar) {
                binding.tvBirthday.text =
                    DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
            } else {
                binding.tvBirthday.text =
                    DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Birthday needs
     * both label text and a non-null value; location needs label text and both coordinates.
     */
    private fun checkInput(): Boolean {
        val name = binding.edtName.text
        if (name.length == 0) {
            ToastUtil.makeText("请输入姓名")
            return false
        }

        val calendar = binding.tvBirthday.text
        if (calendar.length == 0 || birthday == null) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }

        val location = binding.tvLocation.text
        if (location.length == 0 || longitude == null || latitude == null) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }

        return true
    }

    /**
     * tvOk relies on execAnalysis to validate. tvOk2 checks first and, on failure, scrolls back to
     * the top so the form with the problem is visible; on success execAnalysis repeats the check.
     */
    override fun onClick(v: View) {
        if (v === binding.tvOk) {
            execAnalysis()
        } else if (v === binding.tvOk2) {
            if (checkInput()) {
                execAnalysis()
            } else {
                binding.scrollView!!.smoothScrollTo(0, 0)
            }
        }
    }


    private fun execAnalysis() {
        if (!checkInput()) {
            return
        }

        // Without a stored user no request is made and the login dialog opens instead.
        val user_info: UserInfo = UserLocal.ReadUser(this) ?: run {
            MoneyUI.ShowToLoginDialog(this)
            return
        }

        // Header value is "token " plus MoneyServer2.Crypt applied to a user and password query
        // string; getResult builds it the same way.
        val token = "token " + MoneyServer2.Crypt("user=" + user_info.User + "&password=" + user_info.Password)
        val json = JSONObject()
        json.put("gender", if (binding!!.tvMale.isSelected) 1 else 2)
        json.put("UserName", binding!!.edtName.text.toString().trim())
        // birthday is non-null here because checkInput passed above.
        json.put("birthDay", simpleDateFormat.format(birthday))
        json.put("CustomerPlace", binding!!.tvLocation.text.toString())
        json.put("Location", "$longitude,$latitude")
        // Year is always sent as 2024, whatever the input.
        json.put("Year", 2024)


        // The loading dialog opens before the request; every callback path below dismisses it on
        // the UI thread.
        NetWorkLoadDialog.show(this)

        OkHttpUtils.postForJsonHeader(
            "http://api.fortune-service.example/api/Home2025/ExecAnalysis",
            json.toString(), "Authorization", token,
            object : Callback {
                // OkHttp calls back off the main thread, so UI work is moved with runOnUiThread.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread(Runnable {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    })
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before switching to the UI thread.
                    val retStr = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // A null or non-JSON body throws here, and the catch below shows the
                            // maintenance toast.
                            val responseJson = JSONObject(retStr)
                            val ResultCode = responseJson.optString("ResultCode")
                            val data = responseJson.optString("Data")
                            val message = responseJson.optString("Message","")
                            // Codes "0" and "1" both count as success. All inputs are saved so the
                            // next init restores them, and Data is parsed as a PreviewModel.
                            if (ResultCode == "0" || ResultCode == "1") {
                                Money2023Utils.saveName(binding.edtName.text.toString().trim())
                                Money2023Utils.saveGender(if(binding.tvMale.isSelected) 1 else 2)
                                Money2023Utils.saveLocation(binding!!.tvLocation.text.toString())
                                Money2023Utils.saveCoordinate("$longitude,$latitude")
                                Money2023Utils.saveIsLunar(isLunar)
                                Money2023Utils.saveIsUnknownHour(isUnknownHour)
                                Money2023Utils.saveBirthday(simpleDateFormat.format(birthday))
                                val previewModel: PreviewModel = Gson().fromJson(data, PreviewModel::class.java)
                                // "0" opens the pay screen with the preview; "1" fetches the full
                                // result by the preview's Id.
                                if (ResultCode == "0") {
                                    val intent = Intent(
                                        this@Money2023MainActivity,
                                        Money2023PayActivity::class.java
                                    )
                                    intent.putExtra("previewModel", previewModel as Serializable)
                                    startActivity(intent)
                                } else {
                                    getResult(previewModel.Id)
                                }
                            } else {
                                // Any other code shows the server's Message, which defaults to an
                                // empty string.
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     * Fetches the detail for an analysis id and opens the result screen; with no stored user it
     * returns without a request or a dialog.
     */
    private fun getResult(id: Int?) {
        val user_info: UserInfo = UserLocal.ReadUser(this) ?: run {
            return
        }

        val token = "token " + MoneyServer2.Crypt("user=" + user_info.User + "&password=" + user_info.Password)

        NetWorkLoadDialog.show(this)

        OkHttpUtils.get(
            "http://api.fortune-service.example/api/Home2025/ResultDetail?id=" + id,
            "Authorization", token,
            object : Callback {
                // Same failure handling as execAnalysis: toast and dismiss the loading dialog on
                // the UI thread.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread(Runnable {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    })
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val retStr = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val responseJson = JSONObject(retStr)
                            val ResultCode = responseJson.optString("ResultCode")
                            val data = responseJson.optString("Data","")
                            val message = responseJson.optString("Message","")
                            // Only code "0" succeeds here; Data is parsed into a ResultModel.
                            if (ResultCode == "0") {
                                val resultModel: ResultModel = Gson().fromJson(data, ResultModel::class.java)
                                val intent = Intent(
                                    this@Money2023MainActivity,
                                    Money2023ResultActivity::class.java
                                )
                                // The model travels to Money2023ResultActivity as a Serializable
                                // extra under the key "resultModel".
                                intent.putExtra("resultModel", resultModel as Serializable)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

}
