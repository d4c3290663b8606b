/*
 * Collects a person's name, gender, birth date and birthplace, and submits them for a lifetime
 * analysis on this screen. init wires the views, restores the last successful input from
 * LifetimeComprehensiveUtils and fills the decorative parts: shuffled comments, a scrolling
 * purchase ticker and mark tags. The fields birthday, isLunar, isUnknownHour, latitude and
 * longitude are written by the date and area dialogs, read by checkInput and then sent by
 * execAnalysis. After a login check, execAnalysis posts the form. ResultCode "0" opens the pay
 * screen with a preview, and "1" goes through getResult to the result screen.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityComprehensiveFortuneMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_comprehensive.adapter.CommentAdapter
import predictor.calendar.ui.lifetime_comprehensive.model.CommentModel
import predictor.calendar.ui.lifetime_comprehensive.model.PreviewModel
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.DisplayUtil
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ScreenCaptureUtil
import predictor.util.ToastUtil

//人生综合分析
class LifetimeComprehensiveMainActivity : BaseActivity<ActivityComprehensiveFortuneMainBinding>(), View.OnClickListener {
    /**
     * Null until it is restored from saved input or picked in the dialog; checkInput rejects null,
     * and the birthday!! calls in execAnalysis depend on that.
     */
    var birthday: Date? = null
    /**
     * Set only by the date dialog or by restore, and used to format the birthday label; it is
     * saved but never sent in the request.
     */
    private var isUnknownHour: Boolean = false
    /**
     * Latitude and longitude are always set together, from the area dialog or the saved
     * "longitude,latitude" string; checkInput needs both to be non-null.
     */
    var latitude: Float? = null
    var longitude: Float? = null
    /**
     * Chooses the lunar or the solar formatter for the birthday label.
     */
    var isLunar = true
    /**
     * Minute precision; the same pattern saves, restores and sends birthDay, so the stored string
     * round-trips, e.g. "1990-05-01 08:30".
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")


    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        var context = this@LifetimeComprehensiveMainActivity
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerViewComment.layoutManager = LinearLayoutManager(context)
        // The list is inside the outer NestedScrollView, so it scrolls with the page instead of on
        // its own.
        binding.recyclerViewComment.isNestedScrollingEnabled = false
        var inputStream = resources.openRawResource(R.raw.comprehensive_fortune_comment)
        var text = IOUtils.inputStreamToString(inputStream)
        var list: MutableList<CommentModel> = Gson().fromJson<ArrayList<CommentModel>>(
            text,
            object : TypeToken<ArrayList<CommentModel>>() {}.type
        )
        // Shuffled so the comments appear in a different order on each open.
        Collections.shuffle(list)
        var commentAdapter = CommentAdapter(context, list)
        binding.recyclerViewComment.adapter = commentAdapter
        // Posted so the button is laid out before its position is read. The threshold is its
        // window y minus status bar height plus 8dp, e.g. 900 - 60 + 24 = 864 px. Past that
        // scrollY the floating tvOk2 is shown.
        binding.tvOk.post {
            var location = IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            var height = location[1] - DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 8f)
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > height) {
                    binding.tvOk2.visibility = View.VISIBLE
                } else {
                    binding.tvOk2.visibility = View.GONE
                }
            })
        }
        // Both submit buttons share onClick, which treats them differently.
        binding.tvOk.setOnClickListener(this)
        binding.tvOk2.setOnClickListener(this)
        binding.tvHistory.setOnClickListener {
            // Opening the history needs a logged-in user; otherwise the login dialog is shown.
            if (UserLocal.ReadUser(context) == null){
                MoneyUI.ShowToLoginDialog(context)
                return@setOnClickListener
            }
            startActivity(Intent(context,LifetimeComprehensiveMyActivity::class.java))
        }
        // Gender exists only as the isSelected state of these two mutually exclusive views;
        // execAnalysis reads tvMale.isSelected to send 1, else 2.
        binding.tvFemale.setOnClickListener {
            binding.tvFemale.isSelected = true
            binding.tvMale.isSelected = false
        }
        binding.tvMale.setOnClickListener {
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
        }
        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }
        binding.tvLocation.setOnClickListener {
            // The dialog starts from the current label text; its callback updates the label and
            // both coordinates together.
            var instance = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            instance.setOnClickListener { text, bean ->
                binding.tvLocation.text = text
                this.longitude = bean.Longitude
                this.latitude = bean.Latitude
            }
            instance.show(this.supportFragmentManager, "")
        }
        // Male is the default, so it stays selected if restoring fails before the gender step.
        binding.tvMale.performClick()
        // If any restore step throws, the remaining steps are skipped and the form keeps whatever
        // was filled before that step.
        try {
            binding.edtName.setText(LifetimeComprehensiveUtils.getName())
            // The if expression yields the matching view, which is then clicked so the exclusive
            // selection logic runs.
            if (LifetimeComprehensiveUtils.getGender() == 1) {
                binding.tvMale
            } else {
                binding.tvFemale
            }.performClick()
            LifetimeComprehensiveUtils.getBirthday()?.let {
                this.birthday = simpleDateFormat.parse(it)
            }
            this.isLunar = LifetimeComprehensiveUtils.isLunar()
            this.isUnknownHour = LifetimeComprehensiveUtils.isUnknownHour()
            birthday?.let {
                if (isLunar) {
                    binding.tvBirthday.text = DateUtils.getDesLunarDate(this, it, this.isUnknownHour).toString()
                } else {
                    binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, it, this.isUnknownHour).toString()
                }
            }
            binding.tvLocation.setText(LifetimeComprehensiveUtils.getLocation())
            // Split order matches saveCoordinate ("$longitude,$latitude"); values are applied only
            // when exactly two parts exist.
            LifetimeComprehensiveUtils.getCoordinate()?.split(",")?.let {
                if (it.size == 2) {
                    this.longitude = it[0].toFloat()
                    this.latitude = it[1].toFloat()
                }
            }
        } catch (e: Exception) {
        }
        // Each line of the raw resource becomes one ticker row, in shuffled order.
        var inputStream1 = resources.openRawResource(R.raw.buy_histoy)
        var buyHistoryLines = IOUtils.inputStreamToString(inputStream1).split("\n")
        var shuffledBuyHistory = buyHistoryLines.toMutableList()
        Collections.shuffle(shuffledBuyHistory)
        for (it in shuffledBuyHistory) {
            var inflate = layoutInflater.inflate(R.layout.item_buy_history, null)
            var textView = inflate.findViewById<TextView>(R.id.tv_content)
            textView.text = it
            binding.llBuyHistory.addView(inflate)
        }
        // Swallow touches so the scrolling purchase list can't be moved by hand
        binding.scrollBuy.setOnTouchListener { v, event ->
            true
        }
        // Posted so the row width is measured. The row moves left by its full width over 120000 ms
        // (two minutes), linearly, and restarts forever, giving a constant-speed loop.
        binding.llBuyHistory.post {
            val animation = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -binding.llBuyHistory.width.toFloat(),
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f
            )
            animation.duration = 120000
            animation.repeatCount = Animation.INFINITE
            animation.interpolator = LinearInterpolator()
            animation.repeatMode = Animation.RESTART
            binding.llBuyHistory.startAnimation(animation)
        }
        var inputStream2 = resources.openRawResource(R.raw.comment_mark)
        var commentMarkLines = IOUtils.inputStreamToString(inputStream2).split("\n")
        var shuffledCommentMarks = commentMarkLines.toMutableList()
        Collections.shuffle(shuffledCommentMarks)
        // A sample mark item is passed to ScreenCaptureUtil.layoutView before its height is read;
        // flexMark is then sized to twice that height, which shows two rows of tags.
        var inflate1 = LayoutInflater.from(context).inflate(R.layout.item_comment_mark, null)
        ScreenCaptureUtil.layoutView(this, inflate1)
        (binding.flexMark.layoutParams as LinearLayout.LayoutParams).let {
            it.height = inflate1.height * 2
        }
        for (i in shuffledCommentMarks) {
            var inflate = LayoutInflater.from(context).inflate(R.layout.item_comment_mark, null)
            var model = inflate.findViewById<TextView>(R.id.tv_mark)
            model.text = i
            binding.flexMark.addView(inflate)
        }
        // The explanation block is shown only when OnLineUtils.isOpenContent() is true.
        if (OnLineUtils.isOpenContent()){
            binding.llExplain.visibility = View.VISIBLE
        }else{
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Opens the picker with the current date and flags; the listener copies the date, lunar and
     * unknown-hour state back and redraws the label with the matching formatter.
     */
    private fun showBirthdayDialog() {
        var dialog = DateSelectorTimeUnKnowHour(this)
        dialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        dialog.setOnCalenderListener { markercnt, d ->
            this.birthday = d
            this.isLunar = dialog.isLunar()
            this.isUnknownHour = dialog.isUnknownHour()
            if (this.isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(this, d, this.isUnknownHour).toString()
            } else {
                binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, d, this.isUnknownHour).toString()
            }
        }
    }

    /**
     * Checks the name, then the date, then the location, and stops at the first failure with a
     * toast. The date and location need both the label text and the backing field, so a filled
     * label with a null value still fails.
     */
    private fun checkInput(): Boolean {
        if (binding.edtName.text.length == 0) {
            ToastUtil.makeText("请输入姓名")
            return false
        }
        if (binding.tvBirthday.text.length == 0 || birthday == null) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }
        if (binding.tvLocation.text.length == 0 || longitude == null || latitude == null) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    /**
     * tvOk relies on the check inside execAnalysis. tvOk2 checks first so that on failure it can
     * scroll back to the form at the top; execAnalysis then checks again.
     */
    override fun onClick(v: View) {
        if (v == binding.tvOk) {
            execAnalysis()
        } else if (v == binding.tvOk2) {
            if (checkInput()) {
                execAnalysis()
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Returns early on invalid input or no logged-in user; otherwise builds the JSON body and
     * posts it.
     */
    private fun execAnalysis() {
        if (!checkInput()) {
            return
        }
        var context = this@LifetimeComprehensiveMainActivity
        val userInfo = UserLocal.ReadUser(context)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(context)
            return
        }
        // The Authorization header is "token " followed by MoneyServer2.Crypt of the user and
        // password string; getResult builds it the same way.
        var strAU = "token " + MoneyServer2.Crypt(
            """user=${userInfo.User}&password=${userInfo.Password}"""
        )
        var json = JSONObject()
        // 1 for male, 2 for female, matching the values saveGender stores.
        json.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        json.put("UserName", binding.edtName.text.toString().trim())
        json.put("birthDay", simpleDateFormat.format(birthday!!))
        json.put("CustomerPlace", binding.tvLocation.text.toString())
        json.put("birthPlaceLatitude", latitude)
        json.put("birthPlaceLongitude", longitude)
        // The loading dialog is dismissed in both callbacks.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.analysis-service.example/api/ComprehensiveLife/ExecAnalysis",
            json.toString(), "Authorization", strAU, object : Callback {
                // OkHttp calls back on a background thread, so UI and toast work goes through
                // runOnUiThread.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before switching to the UI thread.
                    var res = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // A null body or invalid JSON throws here and is caught below, giving
                            // the maintenance toast after the dialog is already dismissed.
                            var json = JSONObject(res!!)
                            var ResultCode = json.optString("ResultCode")
                            var Data = json.optString("Data")
                            var Message = json.optString("Message", "")
                            // Both codes count as success, so the input is saved for the next
                            // prefill. "0" needs payment and passes the preview on; "1" means the
                            // result can be fetched directly by the preview's Id.
                            if (ResultCode == "0" || ResultCode == "1") {
                                LifetimeComprehensiveUtils.saveName(binding.edtName.text.toString().trim())
                                LifetimeComprehensiveUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                LifetimeComprehensiveUtils.saveLocation(binding.tvLocation.text.toString())
                                LifetimeComprehensiveUtils.saveCoordinate("$longitude,$latitude")
                                LifetimeComprehensiveUtils.saveIsLunar(isLunar)
                                LifetimeComprehensiveUtils.saveIsUnknownHour(isUnknownHour)
                                LifetimeComprehensiveUtils.saveBirthday(simpleDateFormat.format(birthday!!))
                                // Data is parsed as a PreviewModel for both codes.
                                var data = Gson().fromJson(Data, PreviewModel::class.java)
                                if (ResultCode == "0") {
                                    var intent = Intent(
                                        context, LifetimeComprehensivePayActivity::class.java
                                    )
                                    intent.putExtra("previewModel", data)
                                    startActivity(intent)
                                } else {
                                    getResult(data.Id)
                                }
                            } else {
                                // Any other code shows the server's Message, which is empty if the
                                // field is absent.
                                ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * With no logged-in user it returns silently, before any loading dialog is shown.
     */
    private fun getResult(id: Int?) {
        var context = this@LifetimeComprehensiveMainActivity
        val userInfo = UserLocal.ReadUser(context)
        var strAU: String
        if (userInfo != null) {
            strAU = "token " + MoneyServer2.Crypt(
                "user=${userInfo.User}&password=${userInfo.Password}"
            )
        } else {
            return
        }
        NetWorkLoadDialog.show(this@LifetimeComprehensiveMainActivity)
        // The id is placed in the query string as it is, so a null id is sent as "id=null".
        OkHttpUtils.get("https://api.analysis-service.example/api/ComprehensiveLife/ResultDetail?id=$id",
            "Authorization", strAU, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    var res = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            var json = JSONObject(res!!)
                            var ResultCode = json.optString("ResultCode")
                            var Data = json.optString("Data", "")
                            var Message = json.optString("Message", "")
                            // Only "0" counts as success here; the parsed ResultModel is passed to
                            // the result screen.
                            if (ResultCode == "0") {
                                var data: ResultModel = Gson().fromJson(Data, ResultModel::class.java)
                                val intent = Intent(
                                    context, LifetimeComprehensiveResultActivity::class.java
                                )
                                intent.putExtra("resultModel", data)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }
}
