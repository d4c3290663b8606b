/*
 * Lets the user enter gender, birth date and birthplace, and asks a remote service for a
 * marriage-partner analysis of those inputs. init restores the saved inputs and wires the click
 * handlers. onResume calls getIndexData, which loads the user's points and VIP flag and then calls
 * checkHistory. checkHistory asks the server whether an analysis already exists for the current
 * inputs and stores its id in orderId. The OK button then either opens that result through
 * getResult or creates a new one through getOrder. Every network callback switches to the UI
 * thread before it touches views or fields.
 */
package predictor.calendar.ui.marriage_object

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView

import com.google.gson.Gson

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityMarriageObjectMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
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

class MarriageObjectMainActivity : BaseActivity<ActivityMarriageObjectMainBinding>(), View.OnClickListener{
    /**
     * True when the birth hour is unknown; it is passed to the date selector and the date
     * formatters, and saved with the other inputs after a successful result.
     */
    private var isUnknownHour=false
    private  var activityResultLauncher: ActivityResultLauncher<Intent>?=null

    /**
     * birthday, longitude and latitude must all be non-null before checkHistory sends a query or
     * getOrder submits one.
     */
    var birthday:Date?=null
    var longitude:Float?=null
    var latitude:Float?=null
    /**
     * Chooses between the lunar and the solar description of birthday in tvBirthday.
     */
    var isLunar=true
    /**
     * Id of an existing analysis for the current inputs; above 0 means OK opens it directly, 0
     * means OK creates a new order. Every call to checkHistory resets it.
     */
    var orderId=0
    /**
     * Counter raised on each checkHistory call so that only the newest reply is applied. Example:
     * two quick edits issue seq 1 and then 2; if the reply for 1 arrives after that, 1 != 2 and it
     * is dropped.
     */
    private var historySeq=0
    /**
     * isVip, userIntegration and consumerIntegration are filled by getIndexData;
     * consumerIntegration is the price shown on the OK button and passed to the recharge dialog.
     */
    var isVip=false
    var userIntegration=0
    var consumerIntegration=0
    /**
     * Used both to send birthDay to the server and to persist birthday; saved strings have '-'
     * swapped for '/' before parsing, so either separator reads back.
     */
    val simpleDateFormat=SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    val simpleDateFormat2=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
/**
 * Sets up the status bar spacer, the VIP banner, the background animation, the title fade and the
 * click handlers, then restores the previously saved inputs into the fields and views.
 */
@SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "NewApi")
override fun init() {
    setDarkMode(this)
    setWindowStatusBarColor(0)
    // Sizes the top spacer to the status bar height so the title bar sits below it.
    val layoutParams = binding.viewTop.layoutParams as RelativeLayout.LayoutParams
    layoutParams.height= DisplayUtil.getStatusHeight(this)
    binding.imgBack.setOnClickListener(this)
    binding.tvHistory.setOnClickListener(this)
    // The banner follows the locally cached VIP state, not the server isVip flag that getIndexData
    // loads later.
    if(!VIPUtils.getInstance(this).ifVip){
        binding.llVip.visibility=View.VISIBLE
        binding.llVip.setOnClickListener {
            startActivity(Intent(this,AcVIPCenterActivity::class.java))
        }
    }else{
        binding.llVip.visibility=View.GONE
    }
    // Posted so that llBg has been measured; before layout its height is 0 and the translation
    // would move nothing. The view slides up by half its height over 30 s and then restarts
    // forever.
    binding.llBg.post {
        val animation = TranslateAnimation(
            0f,
            0f,
            0f,
            -binding.llBg.height/2f
        )
        animation.duration = 30000
        animation.interpolator= LinearInterpolator()
        animation.repeatMode= Animation.RESTART
        animation.repeatCount= Animation.INFINITE
        binding.llBg.startAnimation(animation)
    }
    // Title alpha = scrollY / top * 255, capped at 255. Example: with top = 300 px, scrollY 150
    // gives 127.5, which becomes 127; scrollY 600 gives 510, which is capped to 255.
    val top= DisplayUtil.dip2px(this,100f)
    // Fade in the title bar background as the page scrolls
    binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        val y:Float=(scrollY.toFloat()/top)*255
        var yInt=y.toInt()
        if(y>255){
            yInt=255
        }
        binding.rlTitle.setBackgroundColor(Color.argb(yInt,37,125, 244))

    })
    // Opens the result page with a bundled JSON sample and isExample = true, without any network
    // call or charge.
    binding.tvExample.setOnClickListener {
        val stream=IOUtils.inputStreamToString(this.resources.openRawResource(R.raw.marriage_object_example))
        val marriageObjectResultModel = Gson().fromJson(stream, MarriageResultModel::class.java)
        val intent = Intent(
            this,
            MarriageObjectResultActivity::class.java
        )
        intent.putExtra("marriageResultModel", marriageObjectResultModel)
        intent.putExtra("isExample",true)
        startActivity(intent)
    }
    binding.tvMale.setOnClickListener(this)
    binding.tvFemale.setOnClickListener(this)
    binding.tvBirthday.setOnClickListener(this)
    binding.tvOk.setOnClickListener(this)
    binding.tvLocation.setOnClickListener(this)
    // Restores the saved inputs; any exception is swallowed, so the fields keep their defaults. A
    // gender of 1 selects male and any other value selects female.
    try{
      isUnknownHour= MarriageObjectUtils.isUnknownHour()
        if(MarriageObjectUtils.getGender()==1){
            binding.tvMale.isSelected=true
        }else{
            binding.tvFemale.isSelected=true
        }
        val birthday=MarriageObjectUtils.getBirthday()
        if(birthday!=null){
            this@MarriageObjectMainActivity.birthday = simpleDateFormat.parse(birthday.replace("-","/"))
        }
        isLunar=MarriageObjectUtils.isLunar()
        if(this.birthday!=null) {
            if (isLunar) {
                binding.tvBirthday.text =
                    DateUtils.getDesLunarDate(this,this.birthday,isUnknownHour).toString()
            } else {
                binding.tvBirthday.text =
                    DateUtilsUnknowHour.getDesDate(this,this.birthday,isUnknownHour).toString()
            }
        }
        binding.tvLocation.text=MarriageObjectUtils.getLocation()
        // The coordinate is stored as "longitude,latitude" and is applied only when the split
        // gives exactly two parts.
        val coordinate:String?=MarriageObjectUtils.getCoordinate()
        val list=coordinate?.split(",")
        if(list!=null&&list.size==2){
            longitude=list[0].toFloat()
            latitude=list[1].toFloat()
        }
    }catch (e:Exception){}
    // Hides the example link and the introduction when OnLineUtils.isOpenContent() returns false.
    if(!OnLineUtils.isOpenContent()){
        binding.tvExample.visibility=View.GONE
        binding.llIntroduce.visibility=View.GONE
    }
}
    /**
     * Runs each time the page comes back, for example from the VIP center, so points, VIP state
     * and the OK label are refreshed.
     */
    override fun onResume() {
        super.onResume()
        getIndexData()
    }
    @SuppressLint("SetTextI18n", "NonConstantResourceId")
    override fun onClick(v: View) {
        if(v==binding.tvLocation){
            val oldLocation=binding.tvLocation.text.toString()
            val areaSelectDialog=AreaSelectDialog.getInstance(oldLocation)
            // The dialog callback gives the display text and the coordinates that are later sent
            // as birthPlaceLongitude and birthPlaceLatitude.
            areaSelectDialog.setOnClickListener{ des, addressComponentBean ->
                binding.tvLocation.text=des
                longitude=addressComponentBean.Longitude
                latitude=addressComponentBean.Latitude
                checkHistory()
            }
            areaSelectDialog.show(supportFragmentManager,"")
        }else if(v==binding.imgBack){
            onBackPressed()
        }else if(v==binding.tvMale){
            binding.tvMale.isSelected=true
            binding.tvFemale.isSelected=false
            checkHistory()
        }else if(v==binding.tvFemale){
            binding.tvFemale.isSelected=true
            binding.tvMale.isSelected=false
            checkHistory()
        }else if(v==binding.tvBirthday){
            val dateSelectorTimeUnKnowHour=DateSelectorTimeUnKnowHour(this)
            // The selector opens on the current values; its callback copies the lunar and
            // unknown-hour choices back, and the description is rebuilt from them.
            dateSelectorTimeUnKnowHour.show( binding.tvBirthday.id,birthday, isLunar, isUnknownHour)
            dateSelectorTimeUnKnowHour.setTitle(MyUtil.TranslateChar("选择出生日期",this))
            dateSelectorTimeUnKnowHour.setOnCalenderListener { d2, date ->
                birthday=date
                isLunar=dateSelectorTimeUnKnowHour.isLunar
                isUnknownHour=dateSelectorTimeUnKnowHour.isUnknownHour
                if(isLunar){
                    binding.tvBirthday.text= DateUtils.getDesLunarDate(this,date,isUnknownHour).toString()
                }
                else{
                    binding.tvBirthday.text= DateUtilsUnknowHour.getDesDate(this,date,isUnknownHour).toString()
                }
                checkHistory()
            }

        }else if(v==binding.tvHistory){
            startActivity(Intent(this,MarriageObjectHistoryActivity::class.java))
        }else if(v==binding.tvOk){
            // orderId was set by checkHistory or getOrder for the current inputs, so no new order
            // is needed.
            if(orderId>0){
                getResult(orderId)
            }else{
                getOrder()
            }
        }
    }
    /**
     * Returns silently when no local user exists. The Authorization header is "token " followed by
     * MoneyServer2.Crypt of a user/password query string; the same header is built in getOrder,
     * getResult and checkHistory.
     */
    private fun getIndexData() {
        val user = UserLocal.ReadUser(this) ?: return
        val headerValue="token ${MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")}"
        OkHttpUtils.get("https://api.calendar-service.example/api/User/GetMarryObjectUser","Authorization",headerValue,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val string = responseBody?.string()
                runOnUiThread {
                    string.let {
                        try {
                            val jsonObject=JSONObject(it)
                            val resultCode=jsonObject.optString("ResultCode")
                            val data=jsonObject.optString("Data","")
                            val message=jsonObject.optString("Message","")
                            // With ResultCode "0", Data is itself a JSON string and is parsed a
                            // second time; checkHistory runs after the fields are set so the
                            // button shows the fresh price.
                            if(resultCode=="0"){
                               val jsonObjectData=JSONObject(data)
                                userIntegration=jsonObjectData.getInt("UserIntegration")
                                isVip=jsonObjectData.getBoolean("IsVip")
                                consumerIntegration=jsonObjectData.getInt("ConsumerIntegration")
                                checkHistory()
                            }else{
                                ToastUtil.makeText(message)
                            }

                        }catch (e:Exception){
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        })
    }
    /**
     * Checks in order: birthday, then longitude, then latitude, showing the first missing one as a
     * toast; then it posts an order request. Gender is sent as 1 for male and 2 otherwise.
     */
    fun getOrder(){
        if(birthday==null){
            ToastUtil.makeText("选择出生日期")
            return
        }
        longitude?:run {
            ToastUtil.makeText("选择出生地点")
            return
        }
        latitude?:run {
            ToastUtil.makeText("选择出生地点")
            return
        }
        val user = UserLocal.ReadUser(this) ?: return
        val headerValue="token ${MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")}"
        val jsonObject= JSONObject()
        jsonObject.put("gender",if(binding.tvMale.isSelected)1 else 2)
        jsonObject.put("birthDay",simpleDateFormat.format(birthday))
        jsonObject.put("birthPlaceLongitude",longitude.toString())
        jsonObject.put("birthPlaceLatitude",latitude.toString())
         // The loading dialog is dismissed in both the failure path and the response path.
         NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.calendar-service.example/api/ObjectAnalyse/ExecAnalyse",jsonObject.toString(),"Authorization",headerValue,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                     NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val string = responseBody?.string()
                runOnUiThread {
                    string.let {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject=JSONObject(it)
                            val resultCode=jsonObject.optString("ResultCode")
                            val data=jsonObject.optInt("Data",0)
                            val message=jsonObject.optString("Message","")
                            // Both "0" and "11111" count as success. A positive Data is the new
                            // order id: it is stored in orderId and the result is fetched at once.
                            if(resultCode=="0"||resultCode=="11111"){
                                if(data>0){
                                    binding.tvOk.text="查看我的结婚对象"
                                    orderId=data
                                    getResult(data)
                                }
                                // The points-spent toast appears only when the user is not VIP
                                // locally, is not VIP per the server, and the code is not "11111".
                                if(!VIPUtils.getInstance(this@MarriageObjectMainActivity).ifVip){
                                    if(resultCode!="11111"&&!isVip){
                                        MoneyUI.ShowImageToast(consumerIntegration)
                                    }
                                }
                            }else if(resultCode=="66666"){
                                MoneyUI.ShowRechargeDialog(userIntegration,consumerIntegration,this@MarriageObjectMainActivity,object :RechargeDialog.OnPlayListener{
                                    override fun onSuccess(isSuccess: Boolean) {
                                        if(isSuccess)
                                            getOrder()
                                    }
                                })
                            }else{
                                ToastUtil.makeText(message)
                            }

                        }catch (e:Exception){
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        })
    }

     /**
      * Fetches one analysis by id and opens the result page. The inputs are saved only on success,
      * so the next init restores inputs that produced a result.
      */
     private fun getResult(order:Int){
        val user = UserLocal.ReadUser(this) ?: return
        val headerValue="token ${MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")}"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.calendar-service.example/api/ObjectAnalyse/ResultDetail?id=$order","Authorization",headerValue,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val string = responseBody?.string()
                runOnUiThread {
                    string.let {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject=JSONObject(it)
                            val resultCode=jsonObject.optString("ResultCode")
                            val data=jsonObject.optString("Data","")
                            val message=jsonObject.optString("Message","")
                            if(resultCode=="0"){
                                MarriageObjectUtils.saveGender(if(binding.tvMale.isSelected)1 else 2)
                                MarriageObjectUtils.saveLocation(binding.tvLocation.text.toString())
                                MarriageObjectUtils.saveCoordinate("$longitude,$latitude")
                                MarriageObjectUtils.saveIsLunar(isLunar)
                                MarriageObjectUtils.saveIsUnknownHour(isUnknownHour)
                                // birthday is expected non-null, because orderId is set only after
                                // checkHistory or getOrder checked it. A null here throws, which
                                // the catch turns into the maintenance toast.
                                val birthdayText=simpleDateFormat.format(birthday!!)
                                MarriageObjectUtils.saveBirthday(birthdayText)
                               // Data holds the result JSON as a string, which Gson maps into the
                               // model passed as an extra.
                               val marriageObjectResultModel = Gson().fromJson(data, MarriageResultModel::class.java)
                                val intent = Intent(
                                    this@MarriageObjectMainActivity,
                                    MarriageObjectResultActivity::class.java
                                )
                                intent.putExtra("marriageResultModel", marriageObjectResultModel)
                                startActivity(intent)
                            }else{
                                ToastUtil.makeText(message)
                            }
                        }catch (e:Exception){
                            ToastUtil.makeText("服务器正在维护")
                            Log.e("Exception",Log.getStackTraceString(e))
                        }
                    }
                }
            }
        })
    }
    /**
     * Looks up whether an analysis exists for the current inputs. orderId is cleared first, so OK
     * creates a new order until the server confirms an existing one. seq is taken before the early
     * returns, so an older reply that is still pending is ignored even when no new request goes
     * out.
     */
    private fun checkHistory() {
        orderId=0
        val seq=++historySeq
        // With an input missing, only the label is set, to "VIP free" or to the price; no request
        // is sent.
        if(birthday==null||longitude==null||latitude==null){
            if(isVip){
                binding.tvOk.text="分析结婚对象（VIP免费）"
            }else{
                binding.tvOk.text = String.format(
                    "分析结婚对象（%d星币）",
                    consumerIntegration
                )
            }
            return
        }
        // With no local user it returns, leaving the label as it was.
        val user = UserLocal.ReadUser(this) ?: return
        val headerValue="token ${MoneyServer2.Crypt("user=${user.User}&password=${user.Password}")}"
        val jsonObject= JSONObject()
        jsonObject.put("gender",if(binding.tvMale.isSelected)1 else 2)
        jsonObject.put("birthDay",simpleDateFormat.format(birthday))
        jsonObject.put("birthPlaceLongitude",longitude.toString())
        jsonObject.put("birthPlaceLatitude",latitude.toString())
        OkHttpUtils.postForJsonHeader("https://api.calendar-service.example/api/ObjectAnalyse/FindId",jsonObject.toString(),"Authorization",headerValue,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val string = responseBody?.string()
                runOnUiThread {
                    string.let {
                        try {
                            val jsonObject=JSONObject(it)
                            val resultCode=jsonObject.optString("ResultCode")
                            val data=jsonObject.optString("Data","")
                            val message=jsonObject.optString("Message","")
                            if(resultCode=="0"){
                                // The stale check guards only the success path; an error reply
                                // from an older request still shows its message.
                                if(seq!=historySeq) return@let
                                // Data is read again as an int. An id above 0 marks an existing
                                // analysis and switches the button to opening it; otherwise the
                                // label shows the price, or "VIP free" for VIPs.
                                val id=jsonObject.getInt("Data")
                                if(id>0){
                                    binding.tvOk.text="查看我的结婚对象"
                                    orderId=id
                                }else{
                                    if(isVip){
                                        binding.tvOk.text="分析结婚对象（VIP免费）"
                                    }else{
                                        binding.tvOk.text = String.format("分析结婚对象（%d星币）",consumerIntegration)
                                    }
                                }
                            }else{
                                ToastUtil.makeText(message)
                            }
                        }catch (e:Exception){
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        })
    }
}
