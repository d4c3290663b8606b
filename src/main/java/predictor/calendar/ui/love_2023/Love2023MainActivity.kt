/*
 * Collects a name, gender, birth date and birthplace for an analysis request, prefilled from
 * values kept by Love2023Utils, and fills the page with a shuffled comment list, a scrolling
 * purchase-history strip and comment tags. The fields birthday, isLunar, isUnknownHour, longitude
 * and latitude are shared state. The birthday dialog, the area dialog and the prefill write them,
 * and checkInput and the request read them. Either submit button leads to execAnalysis, which
 * validates, needs a logged-in user and posts the form. ResultCode "0" opens the pay screen, and
 * "1" goes through getResult to the result screen. OkHttp callbacks switch to the UI thread with
 * runOnUiThread before touching views or the loading dialog.
 */
package predictor.calendar.ui.love_2023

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

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityLove2023MainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.love_2023.adapter.CommentAdapter
import predictor.calendar.ui.love_2023.model.CommentModel
import predictor.calendar.ui.love_2023.model.PreviewModel
import predictor.calendar.ui.love_2023.model.ResultModel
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

class Love2023MainActivity : BaseActivity<ActivityLove2023MainBinding>(),View.OnClickListener {

    /**
     * Picks which formatter renders tvBirthday. It defaults to lunar and is overwritten by the
     * prefill and by the birthday dialog.
     */
    var isLunar=true
    private var isUnknownHour=false
    /**
     * Both coordinates stay null until the area dialog or a saved coordinate sets them, and
     * checkInput refuses to submit while either is null.
     */
    var longitude:Float?=null
    var latitude:Float?=null
    var birthday:Date?=null
    /**
     * One pattern serves both the request's birthDay and the saved birthday, so the stored text
     * has the same minute-level format the request uses.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFFF5F95"))
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Posted so it runs after layout, when imgTop has a height. llInfo is pulled up by 26% of
        // that height, so a 1000 px header gives h = 260 and topMargin = -260, and the info block
        // overlaps the image.
        binding.imgTop.post{
            val layoutParams=binding.llInfo.layoutParams as LinearLayout.LayoutParams
            val h=binding.imgTop.height*2.6f/10
            layoutParams.topMargin = -h.toInt()
            binding.llInfo.layoutParams=layoutParams
        }

        //按钮下方的评论
        val commentList=Gson().fromJson<ArrayList<CommentModel>>(IOUtils.inputStreamToString(resources.openRawResource(R.raw.love_2023_comment)), object : TypeToken<ArrayList<CommentModel>>(){}.type)
        // Shuffling gives the bundled comments a different order on each launch.
        Collections.shuffle(commentList)
        binding.recyclerViewComment.layoutManager=LinearLayoutManager(this)
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling by itself.
        binding.recyclerViewComment.isNestedScrollingEnabled=false
        binding.recyclerViewComment.adapter= CommentAdapter(this,commentList)

        // Measured after layout, top is tvOk's window y minus the status bar height plus 8 dp. For
        // example, y = 900, a 60 px status bar and 8 dp = 24 px give 864. Past that scrollY, tvOk2
        // is shown, otherwise it is hidden. The threshold is computed only once.
        binding.tvOk.post{
            val location=IntArray(2)
            binding.tvOk.getLocationInWindow(location)
            val y=location[1]
            val top=(y-DisplayUtil.getStatusHeight(this)+DisplayUtil.dip2px(this,8f))

            binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if(scrollY>top){
                    binding.tvOk2.visibility=View.VISIBLE
                }
                else{
                    binding.tvOk2.visibility=View.GONE
                }
            }
        }

        binding.tvOk.setOnClickListener(this)
        binding.tvOk2.setOnClickListener(this)

        binding.tvHistory.setOnClickListener {
            if (UserLocal.ReadUser(this) == null) {
                MoneyUI.ShowToLoginDialog(this)
                return@setOnClickListener
            }
            val intent= Intent(this@Love2023MainActivity, Love2023MyActivity::class.java)
            startActivity(intent)
        }

        // Gender exists only as which of the two views is selected. Each listener selects one and
        // clears the other, and the request reads tvMale.isSelected as 1, otherwise 2.
        binding.tvFemale.setOnClickListener {
            binding.tvFemale.setSelected(true)
            binding.tvMale.setSelected(false)
        }
        binding.tvMale.setOnClickListener {
            binding.tvMale.setSelected(true)
            binding.tvFemale.setSelected(false)
        }

        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }

        binding.tvLocation.setOnClickListener {
            // The dialog starts from the current text. Its callback replaces the text and both
            // coordinates, and a null model sets both to null, which checkInput then rejects.
            val dialog=AreaSelectDialog.getInstance(binding.tvLocation.text.toString())
            dialog.setOnClickListener { text, model ->
                binding.tvLocation.text=text
                this.longitude =model?.Longitude
                this.latitude=model?.Latitude
            }
            dialog.show(this.supportFragmentManager,"")
        }

        // Male is the default before the prefill, which may then click female instead.
        binding.tvMale.performClick()

        // The catch is empty, so any exception, such as toFloat on a malformed coordinate,
        // silently skips the remaining prefill steps and keeps whatever was already set.
        try{
            binding.edtName.setText(Love2023Utils.getName())
            if(Love2023Utils.getGender()==1){
                binding.tvMale.performClick()
            }
            else{
                binding.tvFemale.performClick()
            }

            birthday= Love2023Utils.getBirthday()
            isLunar= Love2023Utils.isLunar()
            isUnknownHour=Love2023Utils.isUnknownHour()
            if(birthday!=null){
                if(isLunar){
                    binding.tvBirthday.text= DateUtils.getDesLunarDate(this,birthday, isUnknownHour).toString()
                }
                else{
                    binding.tvBirthday.text= DateUtilsUnknowHour.getDesDate(this,birthday, isUnknownHour).toString()
                }
            }
            binding.tvLocation.text= Love2023Utils.getLocation()
            // The coordinate is stored as "longitude,latitude", the format saveCoordinate writes.
            // Only a value with exactly two parts is applied.
            val coordinates= Love2023Utils.getCoordinate()?.split(",")
            if(coordinates?.size==2){
                longitude =coordinates[0].toFloat()
                latitude =coordinates[1].toFloat()
            }
        }catch (ex:Exception){}

        //购买历史
        val buyHistoryText=IOUtils.inputStreamToString(resources.openRawResource(R.raw.buy_histoy))
        // Each line of the raw text becomes one row in the horizontal strip.
        val buyHistoryList=buyHistoryText?.split("\n")?.toMutableList()
        Collections.shuffle(buyHistoryList)
        buyHistoryList?.forEach {
            val view= layoutInflater.inflate(R.layout.item_love_2023_buy_history,null)
            val tvContent=view.findViewById<TextView>(R.id.tv_content)
            tvContent.text=it
            binding.llBuyHistory.addView(view)
        }
        // Returning true consumes every touch, so the user cannot scroll the strip. Only the
        // animation moves it.
        binding.scrollBuy.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
        // Posted so the row's width is known. The row slides left by its full width over 120 s at
        // constant speed, then jumps back to 0 and repeats forever.
        binding.llBuyHistory.post {
            val translateAnimation=TranslateAnimation(0f,-binding.llBuyHistory.width.toFloat(),0f,0f)
            translateAnimation.duration=120*1000
            translateAnimation.repeatCount=Animation.INFINITE
            translateAnimation.interpolator= LinearInterpolator()
            translateAnimation.repeatMode=Animation.RESTART
            binding.llBuyHistory.startAnimation(translateAnimation)
        }

        //评论标签
        val commentMarkText=IOUtils.inputStreamToString(resources.openRawResource(R.raw.comment_mark))
        val commentMarkList=commentMarkText?.split("\n")?.toMutableList()
        Collections.shuffle(commentMarkList)
        // This tag view is inflated and laid out only to measure one tag's height. flexMark's
        // height is then set to twice that, about two rows of tags.
        val view = LayoutInflater.from(this).inflate(R.layout.item_comment_mark, null)
        ScreenCaptureUtil.layoutView(this,view)
        val layoutParams=binding.flexMark.layoutParams as LinearLayout.LayoutParams
        layoutParams.height=view.height*2
        commentMarkList?.forEach {
            val mark = LayoutInflater.from(this).inflate(R.layout.item_comment_mark, null)
            val tvMark=mark.findViewById<TextView>(R.id.tv_mark)
            tvMark.text=it
            binding.flexMark.addView(mark)
        }

        // llExplain is visible only when OnLineUtils.isOpenContent() is true.
        if(OnLineUtils.isOpenContent()){
            binding.llExplain.visibility=View.VISIBLE
        }
        else{
            binding.llExplain.visibility=View.GONE
        }
    }

    /**
     * 弹出出生日期选择框
     */
    private fun showBirthdayDialog() {
        // The year window runs from 49 years before the current year to 20 years before it. The
        // dialog opens on the current birthday, mode and unknown-hour flag.
        val dialog=DateSelectorTimeUnKnowHour(this)
        dialog.setStartYear(Calendar.getInstance().get(Calendar.YEAR)-49)
        dialog.setEndYear(Calendar.getInstance().get(Calendar.YEAR)-20)
        dialog.show(binding.tvBirthday.id,birthday,isLunar, isUnknownHour)
        dialog.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        // The callback copies the dialog's lunar mode and unknown-hour flag along with the date,
        // so the label, the request and the saved values all match the user's last choice.
        dialog.setOnCalenderListener { viewId, date ->
            birthday=date
            isLunar=dialog.isLunar
            isUnknownHour=dialog.isUnknownHour
            if(isLunar){
                binding.tvBirthday.text= DateUtils.getDesLunarDate(this,date, isUnknownHour).toString()
            }
            else{
                binding.tvBirthday.text= DateUtilsUnknowHour.getDesDate(this,date, isUnknownHour).toString()
            }
        }
    }

    /**
     * Checks the name, then the birth date, then the place. It shows a toast for the first missing
     * one and stops there. The date and place need both the label text and the backing field.
     */
    private fun checkInput():Boolean{
        val userName=binding.edtName.text
        if(userName.length==0){
            ToastUtil.makeText("请输入姓名")
            return false
        }

        val birth=binding.tvBirthday.text
        if(birth.length==0 || birthday==null){
            ToastUtil.makeText("请选择出生日期")
            return false
        }

        val location=binding.tvLocation.text
        if(location.length==0 || longitude==null || latitude ==null){
            ToastUtil.makeText("请选择出生地点")
            return false
        }
        return true
    }

    /**
     * tvOk relies on execAnalysis to validate. tvOk2 validates first, so on failure it can scroll
     * back to the top where the form fields are.
     */
    override fun onClick(v: View?) {
        if(v==binding.tvOk){
            this.execAnalysis()
        }
        else if(v==binding.tvOk2){
            if(checkInput()){
                execAnalysis()
            }
            else{
                binding.scrollView.smoothScrollTo(0,0)
            }
        }
    }

    /**
     * Validates, requires a login, builds the JSON body and posts it. Form values are saved only
     * after the server accepts them.
     */
    private fun execAnalysis(){
        if(!checkInput()){
            return
        }

        val user = UserLocal.ReadUser(this)
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this)
            return
        }
        // The credentials are passed through MoneyServer2.Crypt and sent as the header
        // "Authorization: token <crypt>". getResult builds the same header.
        val crypt = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val ecnrpt = "token $crypt"
        val `object` = JSONObject()
        `object`.put("gender", if (binding.tvMale.isSelected) 1 else 2)
        `object`.put("UserName", binding.edtName.text.toString().trim())
        // checkInput has already made sure birthday is not null.
        `object`.put("birthDay", simpleDateFormat.format(birthday))
        `object`.put("CustomerPlace", binding.tvLocation.text.toString())
        // Uses the same "longitude,latitude" text that saveCoordinate stores.
        `object`.put("Location", longitude.toString() + "," + latitude)
        `object`.put("Year", 2024)
        // The loading dialog stays up until a callback dismisses it on the UI thread, whether the
        // call fails or succeeds.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.analysis.example/api/Home2025/ExecAnalysis",
            `object`.toString(), "Authorization", ecnrpt, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread, before switching to the UI
                    // thread.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // The dialog is dismissed first, so it closes even if parsing throws.
                            // Any exception, including a null body, ends in the generic toast.
                            NetWorkLoadDialog.dis()
                            val resultObject = JSONObject(result)
                            val resultCode = resultObject.optString("ResultCode")
                            val data = resultObject.optString("Data")
                            val msg = resultObject.optString("Message", "")
                            // Both "0" and "1" count as success. Saving here means the next launch
                            // prefills with the last accepted input.
                            if ("0" == resultCode || "1" == resultCode) {
                                //保存基础数据，方便下次进入填充
                                Love2023Utils.saveName(binding.edtName.text.toString().trim())
                                Love2023Utils.saveGender(if(binding.tvMale.isSelected) 1 else 2)
                                Love2023Utils.saveLocation(binding.tvLocation.text.toString())
                                Love2023Utils.saveCoordinate(longitude.toString() + "," + latitude)
                                Love2023Utils.saveIsLunar(isLunar)
                                Love2023Utils.saveIsUnknownHour(isUnknownHour)
                                Love2023Utils.saveBirthday(simpleDateFormat.format(birthday))

                                val previewModel=Gson().fromJson(data,PreviewModel::class.java)
                                // "0" opens the pay screen with the parsed preview. "1" goes
                                // straight to fetching the result by the preview's Id.
                                if("0" == resultCode){
                                    val intent=Intent(this@Love2023MainActivity, Love2023PayActivity::class.java)
                                    intent.putExtra("previewModel",previewModel)
                                    startActivity(intent)
                                }
                                else{
                                    getResult(previewModel.Id)
                                }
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

    /**
     * Unlike execAnalysis, this returns silently when no user is stored and shows no login dialog.
     */
    private fun getResult(id: Int?) {
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            return
        }
        val crypt = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val token = "token $crypt"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.analysis.example/api/Home2025/ResultDetail?id=" + id,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val resultObject = JSONObject(result)
                            val resultCode = resultObject.optString("ResultCode")
                            // Here only "0" is success. Any other code shows the server's Message.
                            val data = resultObject.optString("Data", "")
                            val msg = resultObject.optString("Message", "")
                            if ("0" == resultCode) {
                                val resultModel=Gson().fromJson(data,ResultModel::class.java)
                                val intent=Intent(this@Love2023MainActivity,Love2023ResultActivity::class.java)
                                intent.putExtra("resultModel",resultModel)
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
