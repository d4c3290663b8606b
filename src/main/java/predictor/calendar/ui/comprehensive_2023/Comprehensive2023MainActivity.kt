/*
 * Runs a form screen that collects a name, gender, birth date (lunar or solar, with an optional
 * unknown hour) and birthplace coordinates. It prefills these from values kept by
 * Comprehensive2023Utils and decorates the page with shuffled comments, a scrolling purchase
 * ticker and mark tags read from raw resources. Submitting runs checkInput, then posts the form as
 * JSON with an Authorization header built from the stored user. A ResultCode of "0" opens the pay
 * screen with the preview, while "1" chains into getResult, which fetches the detail and opens the
 * result screen. The fields birthday, isLunar, isUnknownHour, latitude and longitude are shared by
 * the pickers, the validation and both requests.
 */
package predictor.calendar.ui.comprehensive_2023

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
import java.util.Calendar
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityComprehensive2023MainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.comprehensive_2023.adapter.CommentAdapter
import predictor.calendar.ui.comprehensive_2023.model.CommentModel
import predictor.calendar.ui.comprehensive_2023.model.PreviewModel
import predictor.calendar.ui.comprehensive_2023.model.ResultModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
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

class Comprehensive2023MainActivity : BaseActivity<ActivityComprehensive2023MainBinding>(), View.OnClickListener {
    /**
     * Null until a birthday is restored or picked; checkInput refuses to submit while it is null.
     */
    var birthday: Date? = null
    private var isUnknownHour = false
    /**
     * Set by the area dialog or parsed from the stored "longitude,latitude" string; both
     * coordinates must be non-null to submit.
     */
    var latitude: Float? = null
    var longitude: Float? = null
    /**
     * Starts as lunar; it chooses which formatter renders tvBirthday, and it is saved after a
     * successful submit.
     */
    var isLunar = true
    /**
     * Used for both the request body and the stored birthday, so the two share one format; a date
     * formats as, for example, 1990-05-01 08:30, always including hours and minutes.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Evaluated once when the activity is created: for a current year Y, the picker offers Y-50
     * through Y-18.
     */
    private var startYear = Calendar.getInstance().get(Calendar.YEAR) - 50
    private var endYear = Calendar.getInstance().get(Calendar.YEAR) - 18
    /**
     * Wires every listener, fills the form from stored values, builds the decorative lists from
     * raw resources, and shows the explanation block only when online content is enabled.
     */
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerViewComment.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerViewComment.setNestedScrollingEnabled(false)
        // The raw resource holds a JSON array of CommentModel; it is shuffled so the order differs
        // on each open.
        val list: ArrayList<CommentModel> = Gson().fromJson<ArrayList<CommentModel>>(
            IOUtils.inputStreamToString(resources.openRawResource(R.raw.comprehensive_2023_comment)),
            object : TypeToken<ArrayList<CommentModel?>?>() {}.getType()
        )
        Collections.shuffle(list)

        binding.recyclerViewComment.setAdapter(CommentAdapter(this, list))
        // Posted so that it runs after layout, when getLocationInWindow returns real coordinates.
        // Window coordinates include the status bar, so it is subtracted and 8dp is added: a top
        // of 900px, a 60px status bar and 24px for 8dp give 864. Once the scroll passes that
        // value, the floating tvOk2 appears.
        binding.tvOk.post(Runnable {
            val location = IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            val outHeight =
                location[1] - DisplayUtil.getStatusHeight(this@Comprehensive2023MainActivity) + DisplayUtil.dip2px(
                    this@Comprehensive2023MainActivity, 8f
                )
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > outHeight) binding.tvOk2.setVisibility(View.VISIBLE) else binding.tvOk2.setVisibility(
                    View.GONE
                )
            })
        })
        // Both submit buttons share onClick, which tells them apart by identity.
        binding.tvOk.setOnClickListener(this)
        binding.tvOk2.setOnClickListener(this)
        // Viewing history needs a logged-in user; without one, only the login dialog is shown.
        binding.tvHistory.setOnClickListener { v: View? ->
            if (UserLocal.ReadUser(this) == null) {
                MoneyUI.ShowToLoginDialog(this)
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    this@Comprehensive2023MainActivity,
                    Comprehensive2023MyActivity::class.java
                )
            )
        }
        // The two gender views act as an exclusive pair; execAnalysis later reads
        // tvMale.isSelected to send 1, and otherwise sends 2.
        binding.tvFemale.setOnClickListener {
            binding.tvFemale.setSelected(true)
            binding.tvMale.setSelected(false)
        }
        binding.tvMale.setOnClickListener {
            binding.tvMale.setSelected(true)
            binding.tvFemale.setSelected(false)
        }
        binding.tvBirthday.setOnClickListener { showBirthdayDialog() }
        // The dialog opens with the current location text. Its callback stores the display string
        // and both coordinates together, which checkInput requires.
        binding.tvLocation.setOnClickListener {
            val dialog = AreaSelectDialog.getInstance(
                binding.tvLocation.getText().toString()
            )
            dialog.setOnClickListener { s, model ->
                binding.tvLocation.setText(s)
                longitude = model.Longitude
                latitude = model.Latitude
            }
            dialog.show(supportFragmentManager, "")
        }

        //性别
        binding.tvMale.performClick()

        //自动填充记录
        try {
            // Any exception in this block stops the restore at that point, keeps the values
            // already applied, and is swallowed.
            binding.edtName.setText(Comprehensive2023Utils.getName())
            // A stored value of 1 selects male, and any other value selects female, which matches
            // the 1/2 encoding that execAnalysis saves.
            val gender: Int = Comprehensive2023Utils.getGender()
            (if (gender == 1) binding.tvMale else binding.tvFemale).performClick()

            birthday = Comprehensive2023Utils.getBirthday()
            isLunar = Comprehensive2023Utils.isLunar
            isUnknownHour = Comprehensive2023Utils.isUnknownHour
            // With no stored birthday, tvBirthday keeps its layout text; checkInput still rejects
            // the form because birthday is null.
            if (null != birthday) {
                if (isLunar) {
                    binding.tvBirthday.text = DateUtils.getDesLunarDate(
                        this, birthday, isUnknownHour
                    ).toString()
                } else {
                    binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }

            binding.tvLocation.setText(Comprehensive2023Utils.getLocation())
            // The order is longitude first, as execAnalysis saves it. For example, "116.4,39.9"
            // gives longitude 116.4 and latitude 39.9. Any other piece count leaves both null, and
            // unparsable numbers throw into the catch below.
            val coordinateList: List<String>? =
                Comprehensive2023Utils.getCoordinate()?.split(",")
            if (coordinateList != null && coordinateList.size == 2) {
                longitude = coordinateList[0].toFloat()
                latitude = coordinateList[1].toFloat()
            }
        } catch (_: Exception) {
        }

        //购买记录
        val chars =
            IOUtils.inputStreamToString(this.resources.openRawResource(R.raw.buy_histoy)) as String
        // Each line becomes one ticker item; a trailing newline in the resource produces a final
        // empty item.
        val list2: List<String> = chars.split("\n")
        Collections.shuffle(list2)
        for (i in list2) {
            val itemView = layoutInflater.inflate(R.layout.item_buy_history, null)
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = i
            binding.llBuyHistory.addView(itemView)
        }
        // Consuming every touch stops the user from scrolling the ticker, so only the animation
        // moves it.
        binding.scrollBuy.setOnTouchListener { v, event -> true }

        // Posted so the row's width is measured. The row slides left by its full width over 120000
        // ms (two minutes) at a constant speed, then jumps back to the start and repeats forever.
        binding.llBuyHistory.post {
            val ta = TranslateAnimation(
                0f,
                -binding.llBuyHistory.getWidth().toFloat(),
                0f,
                0f
            )
            ta.duration = 1000L * 120
            ta.repeatCount = Animation.INFINITE/*无限次*/
            ta.interpolator = LinearInterpolator()
            ta.repeatMode = Animation.RESTART

            binding.llBuyHistory.startAnimation(ta)
        }

        //精批批注
        val chars2: String = IOUtils.inputStreamToString(
            resources.openRawResource(R.raw.comment_mark)
        )
        val list3 = chars2.split("\n")
        Collections.shuffle(list3)
        // A single sample item is inflated only to measure it. After ScreenCaptureUtil.layoutView,
        // its height times two becomes the flex container's height, so a 40px item gives 80px and
        // about two rows of marks show.
        val itemView2: View = LayoutInflater.from(this)
            .inflate(R.layout.item_comment_mark, null)
        ScreenCaptureUtil.layoutView(this, itemView2)
        val lp = binding.flexMark.getLayoutParams() as LinearLayout.LayoutParams
        lp.height = itemView2.height * 2
        // Each line of the mark resource becomes its own tag view in the flex container.
        for (s in list3) {
            val itemView2 = LayoutInflater.from(this)
                .inflate(R.layout.item_comment_mark, null)
            val tvMark = itemView2.findViewById<TextView>(R.id.tv_mark)
            tvMark.setText(s)
            binding.flexMark.addView(itemView2)
        }
        if (OnLineUtils.isOpenContent()) {
            binding.llExplain.setVisibility(View.VISIBLE)
        } else {
            binding.llExplain.setVisibility(View.GONE)
        }
    }

    /**
     * The dialog opens with the current birthday and flags, so re-editing starts from the last
     * choice. Its callback reads the lunar and unknown-hour flags back from the dialog and
     * re-renders the text with the matching formatter.
     */
    private fun showBirthdayDialog() {
        val dialog = DateSelectorTimeUnKnowHour(this)
        dialog.setStartYear(startYear)
        dialog.setEndYear(endYear)
        dialog.show(binding.tvBirthday.getId(), birthday, isLunar, isUnknownHour)
        dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        dialog.setOnCalenderListener { id, date ->
            birthday = date
            isLunar = dialog.isLunar()
            isUnknownHour = dialog.isUnknownHour()

            if (isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(this, date, isUnknownHour)
                    .toString()
            } else {
                binding.tvBirthday.text = DateUtilsUnknowHour.getDesDate(this, date, isUnknownHour).toString()
            }
        }
    }

    /**
     * Checks run in order: name, then date, then location. The first failure shows its toast and
     * returns false. The date needs both non-empty text and a birthday, and the location needs
     * text plus both coordinates.
     */
    private fun checkInput(): Boolean {
        val name = binding.edtName.getText()
        if (0 == name.length) {
            ToastUtil.makeText("请输入姓名")
            return false
        }

        val data = binding.tvBirthday.getText()
        if (0 == data.length || null == birthday) {
            ToastUtil.makeText("请选择出生日期")
            return false
        }
        val location = binding.tvLocation.getText()
        if (0 == location.length || null == longitude || null == latitude) {
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    /**
     * tvOk calls execAnalysis, which validates on its own. For the floating tvOk2, a failed check
     * instead scrolls back to the top so the fields are visible; on success, execAnalysis runs
     * checkInput a second time.
     */
    override fun onClick(v: View?) {
        if (v === binding.tvOk) {
            execAnalysis()
        } else if (v === binding.tvOk2) {
            if (checkInput()) execAnalysis() else binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Validates the form, requires a logged-in user, then posts the form. Any response with
     * ResultCode "0" or "1" saves the inputs for the next prefill and routes to the pay screen or
     * to getResult.
     */
    private fun execAnalysis() {
        if (!checkInput()) {
            return
        }

        // Without a stored user, the login dialog is shown and no request is sent.
        val user = UserLocal.ReadUser(this) ?: run {
            MoneyUI.ShowToLoginDialog(this)
            return
        }

        // The header value is "token " followed by MoneyServer2.Crypt of the user and password
        // query string; getResult builds the same value.
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val params = JSONObject()
        params.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        params.put("UserName", binding.edtName.getText().toString().trim())
        params.put("birthDay", simpleDateFormat.format(birthday))
        params.put("CustomerPlace", binding.tvLocation.getText().toString())
        // Sent as "longitude,latitude", the same order that init parses back.
        params.put("Location", "$longitude,$latitude")
        params.put("Year", 2024)
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.analysis.example/api/Home2025/ExecAnalysis",
            params.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread() {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // OkHttp calls this off the main thread, so the body is read here and only
                    // view work moves to runOnUiThread.
                    val responseStr = response.body?.string()

                    runOnUiThread() {
                        try {
                            // Dismissed first, so the dialog closes on every branch, including the
                            // catch.
                            NetWorkLoadDialog.dis()
                            val result = JSONObject(responseStr)
                            val code = result.optString("ResultCode")
                            val data = result.optString("Data")
                            val msg = result.optString("Message", "")
                            // Both "0" and "1" count as success, and only then are the inputs
                            // saved. Any other code shows the server's Message, which defaults to
                            // empty.
                            if (code == "0" || code == "1") {
                                Comprehensive2023Utils.saveName(
                                    binding.edtName.getText().toString().trim()
                                )
                                Comprehensive2023Utils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                                Comprehensive2023Utils.saveLocation(binding.tvLocation.getText().toString())
                                Comprehensive2023Utils.saveCoordinate("$longitude,$latitude")
                                Comprehensive2023Utils.saveIsLunar(isLunar)
                                Comprehensive2023Utils.saveIsUnknownHour(isUnknownHour)
                                Comprehensive2023Utils.saveBirthday(simpleDateFormat.format(birthday))


                                val gson = Gson()
                                val previewModel = gson.fromJson<PreviewModel>(
                                    data,
                                    PreviewModel::class.java
                                )

                                // On "0", the parsed preview goes to the pay screen as an extra;
                                // on "1", the preview's Id is used to fetch the result directly.
                                if (code == "0") {
                                    val intent = Intent(
                                        this@Comprehensive2023MainActivity,
                                        Comprehensive2023PayActivity::class.java
                                    )
                                    intent.putExtra("previewModel", previewModel)
                                    startActivity(intent)
                                } else {
                                    getResult(previewModel.Id)
                                }

                            } else {
                                ToastUtil.makeText(msg)
                            }
                        } catch (e: Exception) {
                            // Any exception while parsing, saving or starting the next screen ends
                            // in this generic toast.
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Returns silently when no user is stored. A null id is interpolated into the query as the
     * text "null".
     */
    private fun getResult(id: Int?) {
        val user = UserLocal.ReadUser(this) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)

        // The same show/dismiss pairing as in execAnalysis: each callback path closes this dialog.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.analysis.example/api/Home2025/ResultDetail?id=${id}",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread() {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()

                    runOnUiThread() {
                        try {
                            NetWorkLoadDialog.dis()
                            val result = JSONObject(responseStr)
                            val code = result.optString("ResultCode")
                            val data = result.optString("Data", "")
                            val msg = result.optString("Message", "")
                            // Here only "0" is success; its Data is parsed into a ResultModel and
                            // passed to the result screen, and any other code shows the Message.
                            if (code == "0") {
                                val gson = Gson()
                                val resultModel: ResultModel = gson.fromJson<ResultModel>(
                                    data,
                                    ResultModel::class.java
                                )
                                val intent = Intent(
                                    this@Comprehensive2023MainActivity,
                                    Comprehensive2023ResultActivity::class.java
                                )
                                intent.putExtra("resultModel", resultModel)
                                startActivity(intent)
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
}
