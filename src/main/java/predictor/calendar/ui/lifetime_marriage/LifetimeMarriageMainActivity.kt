package predictor.calendar.ui.lifetime_marriage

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
import predictor.calendar.databinding.ActivityLifetimeMarriageMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_marriage.adapter.CommentAdapter
import predictor.calendar.ui.lifetime_marriage.model.CommentModel
import predictor.calendar.ui.lifetime_marriage.model.PreviewModel
import predictor.calendar.ui.lifetime_marriage.model.ResultModel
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
 * Collects a name, gender, birth date and birthplace, and shows shuffled sample comments and
 * scrolling purchase lines from raw resources. A tap on either submit button validates the inputs
 * and posts them to the analysis service. Depending on the result code, it opens the payment
 * screen or fetches the finished result directly.
 */
class LifetimeMarriageMainActivity : BaseActivity<ActivityLifetimeMarriageMainBinding>(), View.OnClickListener {
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Always a Gregorian Date; isLunar and isUnknownHour only change how it is shown and what is
     * saved, not the value itself.
     */
    var birthday: Date? = null   //公历时间
    private var isUnknownHour = false      //是否是时辰未知
    /**
     * Stays null until the area dialog supplies it or a saved "longitude,latitude" string is
     * restored; checkInput refuses to submit while either coordinate is null.
     */
    var latitude: Float? = null
    var longitude: Float? = null

    /**
     * Starts true, then is overwritten by the saved preference in init and by the date dialog
     * whenever the user picks a date.
     */
    var isLunar = true

    /**
     * The same pattern parses the saved birthday and formats the value sent and saved, so it
     * round-trips at minute precision, e.g. "1990-05-01 08:30"; seconds are dropped.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF5F95"))

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Nested scrolling is off so the comment list moves with the outer NestedScrollView
        // instead of scrolling on its own.
        binding.recyclerViewComment.layoutManager=LinearLayoutManager(this)
        binding.recyclerViewComment.isNestedScrollingEnabled=false
        val inputStream=resources.openRawResource(R.raw.lifetime_marriage_comment)
        val jsonString=IOUtils.inputStreamToString(inputStream)
        val list: ArrayList<CommentModel> =
            Gson().fromJson(jsonString, object : TypeToken<ArrayList<CommentModel?>?>() {}.type)
        // Shuffled so the comments appear in a different order on each launch.
        Collections.shuffle(list)
        binding.recyclerViewComment.adapter=CommentAdapter(this,list)

        // Posted so layout has run and getLocationInWindow gives real coordinates. For example,
        // tvOk at window y=1200 with a 60px status bar and 8dp=24px gives 1164, and scrolling past
        // that reveals the floating tvOk2.
        binding.tvOk.post {
            val location=IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            val scrollHeight=location[1]-DisplayUtil.getStatusHeight(this)+ DisplayUtil.dip2px(this,8f)
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY>scrollHeight){
                    binding.tvOk2.visibility=View.VISIBLE
                }else{
                    binding.tvOk2.visibility=View.GONE
                }
            })
        }



        binding.tvOk.setOnClickListener(this)
        binding.tvOk2.setOnClickListener(this)
        binding.tvHistory.setOnClickListener {
            // The history screen is only opened for a logged-in user; otherwise the login dialog
            // is shown.
            val info: UserInfo? = UserLocal.ReadUser(this)
            if (info == null) {
                MoneyUI.ShowToLoginDialog(this)
                return@setOnClickListener
            }

            startActivity(Intent(this,LifetimeMarriageMyActivity::class.java))
        }

        binding.tvFemale.setOnClickListener {
            // Exactly one of the two gender views is selected at a time; execAnalysis sends 1 when
            // tvMale is selected and 2 otherwise.
            binding.tvFemale.isSelected = true
            binding.tvMale.isSelected = false
        }

        binding.tvMale.setOnClickListener {
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
        }

        //出生日期
        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }

        //出生地点
        binding.tvLocation.setOnClickListener {
            val dialog: AreaSelectDialog =
                AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            // The displayed place and both coordinates are updated together, so the text and the
            // numbers sent to the server always match.
            dialog.setOnClickListener { content, mode ->
                binding.tvLocation.text = content


                longitude = mode.Longitude
                latitude = mode.Latitude
            }
            dialog.show(supportFragmentManager, "")
        }

        // Restores the last successful submission. All of it sits in one try, so the first
        // exception skips every later field, and fields set before that point keep their values.
        try {
            binding.edtName.setText(LifetimeMarriageUtils.getName())
            // A saved gender of 1 selects male; anything else, including nothing saved, selects
            // female, so one option is always selected.
            if (LifetimeMarriageUtils.getGender() == 1){
                binding.tvMale.isSelected=true
            }else{
                binding.tvFemale.isSelected=true
            }
            val birthdayStr=LifetimeMarriageUtils.getBirthday()
            if (birthdayStr!=null){
                birthday=simpleDateFormat.parse(birthdayStr)
            }
            isLunar= LifetimeMarriageUtils.isLunar()
            isUnknownHour= LifetimeMarriageUtils.isUnknownHour()

            if (birthday!=null){
                // Only the display text depends on the lunar flag; birthday stays the parsed
                // Gregorian date.
                if (isLunar){
                    binding.tvBirthday.text=DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
                }else{
                    binding.tvBirthday.text=DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
                }
            }

            binding.tvLocation.text= LifetimeMarriageUtils.getLocation()

            val coordinateStr=LifetimeMarriageUtils.getCoordinate()
            val coordinateList=coordinateStr?.split(",")
            // The saved form is "longitude,latitude" and needs exactly two parts, e.g.
            // "116.4,39.9" gives longitude 116.4 and latitude 39.9; a malformed number throws into
            // the catch.
            if (coordinateList!=null&&coordinateList.size==2){
                longitude=coordinateList[0].toFloat()
                latitude=coordinateList[1].toFloat()
            }
        }catch (_:Exception){

        }

        val inputBuyHistory=resources.openRawResource(R.raw.buy_histoy)
        val buyHistoryStr=IOUtils.inputStreamToString(inputBuyHistory)
        // The text is split one entry per line, and each line gets its own inflated row in the
        // horizontal strip.
        val buyHistoryList=buyHistoryStr.split("\n")

        Collections.shuffle(buyHistoryList)
        for (buyHistory in buyHistoryList){
            val layoutBuyHistory=layoutInflater.inflate(R.layout.item_lifetime_marriage_buy_history,null)
            val tvContent=layoutBuyHistory.findViewById<TextView>(R.id.tv_content)
            tvContent.text=buyHistory
            binding.llBuyHistory.addView(layoutBuyHistory)
        }
        // Consuming every touch keeps the user from scrolling the strip by hand, so it moves only
        // through the animation below.
        binding.scrollBuy.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener true
        }
        // Posted so the row's measured width is known. The animation slides the row left by its
        // full width over 120 seconds and restarts forever, which gives a marquee effect.
        binding.llBuyHistory.post {
            val translateAnimation= TranslateAnimation(0f,-binding.llBuyHistory.getWidth().toFloat(),0f,0f)
            translateAnimation.duration=120000
            translateAnimation.repeatCount=Animation.INFINITE
            translateAnimation.setInterpolator(LinearInterpolator())
            translateAnimation.repeatMode= Animation.RESTART
            binding.llBuyHistory.startAnimation(translateAnimation)
        }

        val inputComment=resources.openRawResource(R.raw.comment_mark)
        val commentStr=IOUtils.inputStreamToString(inputComment)
        val commentList=commentStr.split("\n")
        Collections.shuffle(commentList)

        // One item is measured off-screen so the flex container can be fixed at two item heights,
        // however many marks are added below.
        val layoutHeight=LayoutInflater.from(this).inflate(R.layout.item_comment_mark,null)
        ScreenCaptureUtil.layoutView(this,layoutHeight)
        val layoutParams=binding.flexMark.layoutParams as LinearLayout.LayoutParams
        layoutParams.height=layoutHeight.height*2


        for (comment in commentList){
            val layoutComment=LayoutInflater.from(this).inflate(R.layout.item_comment_mark,null)
            val tvMark=layoutComment.findViewById<TextView>(R.id.tv_mark)
            tvMark.text=comment
            binding.flexMark.addView(layoutComment)
        }

        // The explanation section is shown only when the online-content flag is on.
        if (OnLineUtils.isOpenContent()){
            binding.llExplain.visibility=View.VISIBLE
        }else{
            binding.llExplain.visibility=View.GONE
        }
    }



    private fun showBirthdayDialog() {
        val dialog: DateSelectorTimeUnKnowHour = DateSelectorTimeUnKnowHour(this)
        // The dialog opens with the current date and flags. Its callback copies the new date and
        // both flags back and rebuilds the label the same way init does.
        dialog.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        dialog.setOnCalenderListener { views, data ->
            birthday = data
            isLunar = dialog.isLunar
            isUnknownHour = dialog.isUnknownHour
            if (isLunar){
                binding.tvBirthday.text=DateUtils.getDesLunarDate(this, birthday, isUnknownHour).toString()
            }else{
                binding.tvBirthday.text=DateUtilsUnknowHour.getDesDate(this, birthday, isUnknownHour).toString()
            }
        }
    }


    /**
     * 信息录入是否正确
     */
    private fun checkInput(): Boolean {
        val name: String? = binding.edtName.text.toString()
        // Checks the name, then the birth date, then the place, and stops at the first failure
        // with a toast. The date and place checks look at both the label and its backing field.
        if (name!!.isEmpty()) {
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


    override fun onClick(v: View) {
        // tvOk goes straight to execAnalysis, which validates on its own. tvOk2 validates first
        // and, on failure, scrolls back to the top so the incomplete form is visible.
        if (v==binding.tvOk){
            execAnalysis()
        }else if (v==binding.tvOk2){
            if (checkInput()){
                execAnalysis()
            }else{
                binding.scrollView.smoothScrollTo(0,0)
            }

        }
    }

    /**
     * 开始卜卦
     */
    private fun execAnalysis() {
        if (!checkInput()) return

        // Submitting needs a logged-in user, whose credentials build the Authorization header
        // below.
        val info: UserInfo? = UserLocal.ReadUser(this)
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }


        // The header is "token " followed by the MoneyServer2.Crypt output of a user/password
        // query string. getResult builds it the same way.
        val token=MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        val Auth=   "token "+token

        val strBody = JSONObject()
        // The body fields use the same gender encoding and date format that are saved on success,
        // so a restored form resubmits identical values.
        strBody.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        strBody.put("UserName",binding.edtName.text.toString().trim())
        strBody.put("birthDay", simpleDateFormat.format(birthday))
        strBody.put("CustomerPlace",binding.tvLocation.text.toString())
        strBody.put("birthPlaceLatitude", latitude)
        strBody.put("birthPlaceLongitude",longitude)



        NetWorkLoadDialog.show(this)
        // OkHttp calls back on a background thread, so every UI change in both callbacks is
        // wrapped in runOnUiThread.
        OkHttpUtils.postForJsonHeader("https://api.lifetime-love.example/api/LoveAnalysis/ExecAnalysis",strBody.toString(),"Authorization",Auth,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read once on the background thread, before switching threads; a null
                // body makes JSONObject throw and lands in the catch.
                val data=response.body?.string()
                runOnUiThread {
                    try {
                        // The loading dialog is dismissed first so it closes even when parsing
                        // fails.
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(data)
                        val resultCode = jsonObject.optString("ResultCode")
                        val dataResult = jsonObject.optString("Data")
                        val message = jsonObject.optString("Message", "")
                        // Codes "0" and "1" both count as success and save every input, so the
                        // next launch restores the form. "0" opens the payment screen with the
                        // preview, and "1" fetches the result directly by the preview Id. Any
                        // other code shows the server message.
                        if (resultCode == "0" || resultCode == "1") {
                            LifetimeMarriageUtils.saveName(binding.edtName.text.toString().trim())
                            LifetimeMarriageUtils.saveGender(if (binding.tvMale.isSelected) 1 else 2)
                            LifetimeMarriageUtils.saveLocation(binding.tvLocation.text.toString())
                            LifetimeMarriageUtils.saveCoordinate("$longitude,$latitude")
                            LifetimeMarriageUtils.saveIsLunar(isLunar)
                            LifetimeMarriageUtils.saveIsUnknownHour(isUnknownHour)
                            LifetimeMarriageUtils.saveBirthday(simpleDateFormat.format(birthday))

                            val previewModel=Gson().fromJson(dataResult,PreviewModel::class.java)
                            if (resultCode=="0"){//需要支付
                                val intent=Intent(this@LifetimeMarriageMainActivity,LifetimeMarriagePayActivity::class.java)
                                intent.putExtra("previewModel",previewModel)
                                startActivity(intent)
                            }else{
                                getResult(previewModel.Id)
                            }
                        }else{
                            ToastUtil.makeText(message)
                        }
                    }catch (_:Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Fetches the full result for a preview id and opens the result screen. It returns without any
     * message when no user is logged in. A null id is inserted into the query string as the text
     * "null".
     */
    private fun getResult(id:Int?){
        val info: UserInfo? = UserLocal.ReadUser(this)
        if (info == null) {
            return
        }


        val token=MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        val Auth=   "token "+token

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.lifetime-love.example/api/LoveAnalysis/ResultDetail?id=$id",
        "Authorization",Auth,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val data=response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(data)
                        val resultCode = jsonObject.optString("ResultCode")
                        val dataResult = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        // Unlike ExecAnalysis, only "0" counts as success here; every other code
                        // shows the server message.
                        if (resultCode=="0"){
                            val resultModel=Gson().fromJson(dataResult,ResultModel::class.java)
                            // The parsed model is passed as an extra, and the result screen reads
                            // it under the key "resultModel".
                            val intent=Intent(this@LifetimeMarriageMainActivity,LifetimeMarriageResultActivity::class.java)
                            intent.putExtra("resultModel",resultModel)
                            startActivity(intent)
                        }else{
                            ToastUtil.makeText(message)
                        }
                    }catch (_:Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

}
