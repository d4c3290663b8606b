/*
 * Collects a person's name, gender, birth date and birthplace, then submits them to a
 * wealth-analysis service and opens the payment screen or the result screen, depending on the
 * reply. The fields birthday, isLunar, isUnknownHour, longitude and latitude are filled by the
 * date and area dialogs or restored from LifetimeMoneyUtils in init. checkInput and execAnalysis
 * read those same fields. The inputs are written back to LifetimeMoneyUtils only after the server
 * answers with code "0" or "1". The screen also shows decorative content from raw resources:
 * shuffled user comments, a purchase-history strip that scrolls by itself, and up to two rows of
 * comment tags.
 */
package predictor.calendar.ui.lifetime_money

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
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
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityLifetimeMoneyMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_money.adapter.CommentAdapter
import predictor.calendar.ui.lifetime_money.model.CommentModel
import predictor.calendar.ui.lifetime_money.model.PreviewModel
import predictor.calendar.ui.lifetime_money.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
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

/**
 * Handles the two start buttons through onClick. Every other view gets its own lambda listener in
 * init.
 */
class LifetimeMoneyMainActivity : BaseActivity<ActivityLifetimeMoneyMainBinding>(),
    View.OnClickListener {

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays null until the date dialog picks a value or the cache restores one. checkInput refuses
     * to submit while it is null.
     */
    var birthday: Date? = null
    /**
     * Chooses which formatter renders tvBirthday: lunar through DateUtils, otherwise through
     * DateUtilsUnknowHour. The cache and the date dialog both overwrite the default.
     */
    var isLunar: Boolean = true
    /**
     * Passed to both formatters and to the date dialog, and cached together with the birthday.
     */
    private var isUnknownHour = false
    /**
     * Set from the area dialog's selection or from the cached "longitude,latitude" string.
     * checkInput requires both coordinates to be non-null.
     */
    var longitude: Float? = null
    var latitude: Float? = null

    /**
     * The same pattern writes the request's birthDay and the cached birthday and also parses the
     * cache back, so a value round-trips. For example, "1990-05-01 08:30" keeps minute precision
     * only.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Sets up the lists and listeners first, then restores cached inputs, then builds the
     * decorative marquee and tag area.
     */
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#fff47e55"))
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerViewComment.layoutManager = LinearLayoutManager(this)
        // Disabled so this list scrolls as part of the outer NestedScrollView rather than on its
        // own.
        binding.recyclerViewComment.isNestedScrollingEnabled = false
        val jsonString =
            IOUtils.inputStreamToString(resources.openRawResource(R.raw.lifetime_money_comment))
        // Parses the raw JSON array into comment items. Shuffling makes the order differ on each
        // launch.
        val items: ArrayList<CommentModel> =
            Gson().fromJson(jsonString, object : TypeToken<ArrayList<CommentModel>>() {}.type)
        Collections.shuffle(items)
        val adapter = CommentAdapter(this, items)
        binding.recyclerViewComment.adapter = adapter

        //滑动到“开始算命”的时候出现开始算命的图标
        binding.tvOk.post {
            // Runs inside post so tvOk has been laid out before its window position is read.
            val location = IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            var y = location[1]
            // The threshold is tvOk's window y, minus the status bar, plus 8dp. For example, a y
            // of 1500 with a 60px status bar and 8dp = 24px gives 1464. Once scrolled past that,
            // the floating tvOk2 appears.
            y -= DisplayUtil.getStatusHeight(this@LifetimeMoneyMainActivity)
            y += DisplayUtil.dip2px(this@LifetimeMoneyMainActivity, 8f)
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > y) {
                    binding.tvOk2.visibility = View.VISIBLE
                } else {
                    binding.tvOk2.visibility = View.GONE
                }
            })
        }

        binding.tvOk.setOnClickListener(this)
        binding.tvOk2.setOnClickListener(this)

        // Opens the history screen only for a logged-in user; otherwise shows the login prompt.
        binding.tvHistory.setOnClickListener {
            if (UserLocal.ReadUser(this) == null) {
                MoneyUI.ShowToLoginDialog(this)
                return@setOnClickListener
            }
            startActivity(Intent(this, LifetimeMoneyMyActivity::class.java))
        }

        // The two gender views act as a pair, one selected at a time. The request and the cache
        // derive gender from tvMale.isSelected alone.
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
            // Opens the dialog at the current place text. The callback replaces the text and both
            // coordinates together.
            val dialog = AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { selectName, selectedData ->
                binding.tvLocation.text = selectName
                longitude = selectedData.Longitude
                latitude = selectedData.Latitude
            }
            dialog.show(supportFragmentManager, "")
        }

        //设置缓存值
        try {
            // Any exception in this block skips the remaining restore steps. For example, a
            // birthday that fails to parse leaves the location and coordinates unrestored.
            binding.edtName.setText(LifetimeMoneyUtils.getName())
            // A cached gender of 1 selects male; any other value selects female.
            if (LifetimeMoneyUtils.getGender() == 1) {
                binding.tvMale.isSelected = true
            } else {
                binding.tvFemale.isSelected = true
            }
            val birthdayStr = LifetimeMoneyUtils.getBirthday()
            if (birthdayStr != null) {
                birthday = simpleDateFormat.parse(birthdayStr)
            }
            isLunar = LifetimeMoneyUtils.isLunar()
            isUnknownHour = LifetimeMoneyUtils.isUnknownHour()
            // Renders the restored date with the restored lunar and unknown-hour flags, in the
            // same way the date dialog's callback does.
            if (birthday != null) {
                if (isLunar) {
                    binding.tvBirthday.text = DateUtils.getDesLunarDate(
                        this, birthday, isUnknownHour
                    ).toString()
                } else {
                    binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(
                        this, birthday, isUnknownHour
                    ).toString()
                }
            }
            binding.tvLocation.text = LifetimeMoneyUtils.getLocation()
            // Expects "longitude,latitude" as saved by execAnalysis, e.g. "116.4,39.9" gives
            // longitude 116.4. Anything other than exactly two parts leaves the coordinates null.
            // A non-numeric part throws into the catch.
            val parts = LifetimeMoneyUtils.getCoordinate()?.split(",")
            if (parts != null && parts.size == 2) {
                longitude = parts[0].toFloat()
                latitude = parts[1].toFloat()
            }
        } catch (_: Exception) {
        }

        //购买历史
        val buyHistoryText =
            IOUtils.inputStreamToString(resources.openRawResource(R.raw.buy_histoy))
        // Each line of the raw text becomes one row in the horizontal strip, in shuffled order.
        val list = buyHistoryText.split("\n")
        Collections.shuffle(list)
        for (item in list) {
            val view: View =
                layoutInflater.inflate(R.layout.item_lifetime_money_buy_history, null)
            val tvContent: TextView = view.findViewById(R.id.tv_content)
            tvContent.text = item
            binding.llBuyHistory.addView(view)
        }
        // Returning true consumes every touch, so the strip moves only by the animation below.
        binding.scrollBuy.setOnTouchListener { _, _ -> true }
        // Posted so the strip's width is known. The strip slides left by its full width in 120 s
        // and then restarts, at a constant speed. A width of 3000px, for example, moves 25px per
        // second.
        binding.llBuyHistory.post {
            //创建一个从当前位置到左边的移动动画
            val translateAnimation = TranslateAnimation(
                0f, (-binding.llBuyHistory.width).toFloat(), 0f, 0f
            )
            translateAnimation.duration = 120000 // 动画持续时间
            translateAnimation.repeatCount = Animation.INFINITE // 重复次数
            translateAnimation.interpolator = LinearInterpolator() // 线性插值器
            translateAnimation.repeatMode = Animation.RESTART
            binding.llBuyHistory.startAnimation(translateAnimation)
        }

        //评语
        val commentText =
            IOUtils.inputStreamToString(resources.openRawResource(R.raw.comment_mark))
        val commentMarkList = commentText.split("\n")
        Collections.shuffle(commentMarkList)
        //计算flexMark的高度
        val viewMark =
            LayoutInflater.from(this).inflate(R.layout.item_comment_mark, null)
        ScreenCaptureUtil.layoutView(this, viewMark)
        val layoutParams = binding.flexMark.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = viewMark.height * 2//最多显示2行
        for (item in commentMarkList) {
            val commentMarkView =
                LayoutInflater.from(this).inflate(R.layout.item_comment_mark, null)
            val tvMark: TextView = commentMarkView.findViewById(R.id.tv_mark)
            tvMark.text = item
            binding.flexMark.addView(commentMarkView)
        }

        // Shows the explanation section only when OnLineUtils reports that content is open.
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
    }

    /**
     * Opens the picker on the current birthday and flags. On confirmation it takes the lunar and
     * unknown-hour choices from the dialog itself, then relabels tvBirthday with the matching
     * formatter.
     */
    private fun showBirthdayDialog() {
        val dialogSelectData = DateSelectorTimeUnKnowHour(this)
        dialogSelectData.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        dialogSelectData.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        dialogSelectData.setOnCalenderListener { _, date ->
            birthday = date
            isLunar = dialogSelectData.isLunar()
            isUnknownHour = dialogSelectData.isUnknownHour()
            if (isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(
                    this, date, isUnknownHour
                ).toString()
            } else {
                binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(
                    this, date, isUnknownHour
                ).toString()
            }
        }
    }

    /**
     * Checks the name, then the birthday, then the place. The first failure shows a toast and
     * returns false. Both the label text and its backing value must be present for the birthday
     * and for the place.
     */
    private fun checkInput(): Boolean {
        val name = binding.edtName.text
        if (name.length == 0) {
            ToastUtil.makeText("请输入姓名")
            return false
        }
        val birthdayStr = binding.tvBirthday.text
        if (birthdayStr.length == 0 || birthday == null) {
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
     * tvOk relies on the validation inside execAnalysis. tvOk2 validates first and, on failure,
     * scrolls to the top where the input fields are.
     */
    override fun onClick(v: View?) {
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
     * Requires valid input and a logged-in user before sending anything. Without a login it shows
     * the login prompt instead.
     */
    private fun execAnalysis() {
        if (!checkInput()) {
            return
        }
        val userInfo: UserInfo? = UserLocal.ReadUser(this)
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // The Authorization header is "token " followed by MoneyServer2.Crypt applied to
        // "user=…&password=…" built from the stored login.
        val key = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = "token " + MoneyServer2.Crypt(key)
        val jsonObject = JSONObject()
        // Gender is sent as 1 for male and 2 for female. Coordinates are sent as the numbers held
        // in latitude and longitude.
        jsonObject.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        jsonObject.put("UserName", binding.edtName.text.toString().trim())
        jsonObject.put("birthDay", simpleDateFormat.format(birthday))
        jsonObject.put("CustomerPlace", binding.tvLocation.text.toString())
        jsonObject.put("birthPlaceLatitude", latitude)
        jsonObject.put("birthPlaceLongitude", longitude)
        // The loading dialog shown here is dismissed in both the failure callback and the response
        // callback.
        NetWorkLoadDialog.show(this@LifetimeMoneyMainActivity)
        OkHttpUtils.postForJsonHeader(
            "https://api.fortune-service.example/api/WealthAnalysis/ExecAnalysis", jsonObject.toString(),
            "Authorization", token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp callbacks arrive off the main thread, so toasts and dialog changes
                    // are posted to the UI thread.
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before switching threads, keeping
                    // network reads off the UI thread.
                    val postRespStr: String? = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // A body that is missing or not valid JSON throws here and ends in the
                            // catch, which shows the maintenance toast.
                            val jsonObject = JSONObject(postRespStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data")
                            val message = jsonObject.optString("Message", "")
                            // Codes "0" and "1" both count as success. Only then are the inputs
                            // cached, so a rejected request keeps the earlier cache. Any other
                            // code shows the server's Message.
                            if (resultCode == "0" || resultCode == "1") {
                                LifetimeMoneyUtils.saveName(
                                    binding.edtName.text.toString().trim()
                                )
                                LifetimeMoneyUtils.saveGender(
                                    if (binding.tvMale.isSelected) 1 else 2
                                )
                                LifetimeMoneyUtils.saveLocation(binding.tvLocation.text.toString())
                                // Saved in the longitude-then-latitude order that init's restore
                                // step expects.
                                LifetimeMoneyUtils.saveCoordinate("$longitude,$latitude")
                                LifetimeMoneyUtils.saveIsLunar(isLunar)
                                LifetimeMoneyUtils.saveIsUnknownHour(isUnknownHour)
                                LifetimeMoneyUtils.saveBirthday(simpleDateFormat.format(birthday))
                                // Data holds JSON text for a PreviewModel. Code "0" goes to
                                // payment with it; code "1" skips payment and fetches the result
                                // by the preview's Id.
                                val previewModel = Gson().fromJson(data, PreviewModel::class.java)
                                if (resultCode == "0") {
                                    //正常流程，跳转到付款界面
                                    val intent = Intent(
                                        this@LifetimeMoneyMainActivity,
                                        LifetimeMoneyPayActivity::class.java
                                    )
                                    intent.putExtra("previewModel", previewModel)
                                    startActivity(intent)
                                } else {
                                    getResult(previewModel.Id)
                                }
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (_: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Unlike execAnalysis, a missing login returns silently with no prompt. The token is built the
     * same way.
     */
    private fun getResult(id: Int?) {
        val userInfo: UserInfo? = UserLocal.ReadUser(this)
        if (userInfo == null) {
            return
        }
        val key = "user=" + userInfo.User + "&password=" + userInfo.Password
        val token = "token " + MoneyServer2.Crypt(key)
        NetWorkLoadDialog.show(this@LifetimeMoneyMainActivity)
        OkHttpUtils.get(
            "https://api.fortune-service.example/api/WealthAnalysis/ResultDetail?id=" + id,
            "Authorization", token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val postRespStr: String? = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(postRespStr)
                            val resultCode: String? =
                                jsonObject.optString("ResultCode")
                            // Data defaults to an empty string when the key is absent.
                            val data: String = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            // Here only "0" counts as success. It opens the result screen with the
                            // parsed ResultModel; any other code shows the server's Message.
                            if (resultCode == "0") {
                                val resultModel: ResultModel = Gson().fromJson(data, ResultModel::class.java)
                                //正常流程，跳转到结果界面
                                val intent = Intent(
                                    this@LifetimeMoneyMainActivity,
                                    LifetimeMoneyResultActivity::class.java
                                )
                                intent.putExtra("resultModel", resultModel)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (_: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }
}
