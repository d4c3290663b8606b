/*
 * Shows one tarot reading fetched by the id in the launching intent, and lets the user ask for a
 * free or paid mentor answer to it. init wires the views and the gender toggle, then loadData
 * fetches the reading and updateInfo fills the screen, keeping the parsed model in
 * tarotDetailModel for later clicks. pay posts the question to the mentor endpoint while a
 * handler-driven runnable animates progress tips every 500 ms. The response stops that runnable
 * and then shows the answer, an error panel, or a recharge dialog that calls pay again. If the
 * answer arrives after the screen is finishing or destroyed, a notification reopens this screen
 * with the same id, and onResume refreshes the coin balance that the recharge dialog receives.
 */
package predictor.calendar.ui.new_question

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.databinding.ActivityTarotDetailsBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.new_question.adapter.QAItemAdapter
import predictor.calendar.ui.new_question.model.TarotDetailModel
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.money.SkuUtils
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.ScreenCaptureUtil
import predictor.util.ToastUtil

class TarotDetailsActivity: BaseActivity<ActivityTarotDetailsBinding>(), View.OnClickListener {
    /**
     * Created in init with an empty list; its content is swapped between the model's male and
     * female lists.
     */
    lateinit var qAItemAdapter:QAItemAdapter
    /**
     * Reading id from the intent extra "id", 0 when absent; it is appended to the detail URL, sent
     * as OrderId, and put back into the notification intent.
     */
    var id=0
    /**
     * Null until loadData succeeds; click handlers use safe calls, so taps before loading do
     * nothing.
     */
    var tarotDetailModel: TarotDetailModel?=null
    /**
     * Latest coin balance from getMoneyBalance, 0 until the first fetch returns; it is passed to
     * the recharge dialog.
     */
    var money=0
    override fun init() {
       setWindowStatusBarColor(Color.WHITE)
       setLightMode(this)
        id=intent.getIntExtra("id",0)
        binding.imgBack.setOnClickListener(this)
        binding.recyclerView.layoutManager= LinearLayoutManager(this)
        qAItemAdapter= QAItemAdapter(this, ArrayList())
        binding.recyclerView.adapter=qAItemAdapter
        // A saved value of 0 means no choice is stored yet, so the stored user's gender is used
        // instead; 1 selects male and any other value selects female.
        var selectGender=QuestionUtils.getSelectGender()
        if(selectGender==0){
            val info = UserLocal.ReadUser(this)
            if(info!=null) {
                selectGender=info.Gender
            }
        }
        if (selectGender==1) {
            binding.tvMale.isSelected=true
            binding.tvFemale.isSelected=false
        }else{
            binding.tvMale.isSelected=false
            binding.tvFemale.isSelected=true
        }
        binding.tvMale.setOnClickListener {
            binding.tvMale.isSelected=true
            binding.tvFemale.isSelected=false
            // Both toggles save their choice (1 or 2), so the next reading opens on the same
            // gender.
            tarotDetailModel?.male?.let { qAItemAdapter.updateList(it) }
            QuestionUtils.saveSelectGender(1)
        }
        binding.tvFemale.setOnClickListener {
            binding.tvMale.isSelected=false
            binding.tvFemale.isSelected=true
            tarotDetailModel?.female?.let { qAItemAdapter.updateList(it) }
            QuestionUtils.saveSelectGender(2)
        }

        binding.imgTarot.setOnClickListener {
            // Nothing happens until the model has an image name.
            val imageName = tarotDetailModel?.imageName ?: return@setOnClickListener
            // The second argument is true for the same position value that makes updateInfo rotate
            // the card 180 degrees.
            TarotImageDialog.getInstance(imageName,tarotDetailModel?.position=="逆位").show(supportFragmentManager,"")
        }
        binding.imgShare.setOnClickListener {
            //设置分享
            val srcBitmap = ScreenCaptureUtil.activityToBitmap(this, DisplayUtil.getStatusHeight(this),0)
            // The capture skips the status bar height at the top, and the bitmap is handed over
            // through a static field on AcShareDialog before the share screen starts.
            val intent = Intent(this, AcShareDialog::class.java)
            intent.action = "action_image"
            AcShareDialog.srcBitmap = srcBitmap
            startActivity(intent)
        }
        //导师部分
        binding.llMentor.tvPay.setOnClickListener {
            pay()
        }

        binding.llMentor.tvRetry.setOnClickListener {
            // Retry hides the error panel shown for result code "11111" and reruns the whole pay
            // request.
            binding.llMentor.llError.visibility=View.GONE
            pay()
        }

        // Non-VIP users see the VIP entry and VIP users do not; pay hides it while loading, and
        // the "66666" branch shows it again.
        if(!VIPUtils.getInstance(this).getIfVip()){
            binding.llMentor.llVip.visibility=View.VISIBLE
            binding.llMentor.llVip.setOnClickListener {
                startActivity(Intent(this,AcVIPCenterActivity::class.java))
            }
        }else{
            binding.llMentor.llVip.visibility=View.GONE
        }
        //加载内容
        loadData()

    }

    /**
     * Fetches the reading with a GET to the detail URL plus the id. Without a stored user it
     * returns before the loading dialog appears, so the screen stays empty. The body is read on
     * the OkHttp thread and all view work moves to the UI thread; any parse exception, including
     * one from a null body, becomes the maintenance toast.
     */
    private fun loadData(){
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            return
        }
        // The Authorization value is "token " followed by MoneyServer2.Crypt of the user and
        // password query string; pay builds it the same way.
        val token = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(QuestionAPI.tarotDetail+id,"Authorization",token,object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val json = JSONObject(string)
                        val resultCode = json.optString("ResultCode")
                        val data = json.optString("Data", "")
                        val message = json.optString("Message", "")
                        // ResultCode is read with optString, so a numeric 0 in the JSON also
                        // matches "0".
                        if (resultCode == "0") {
                            //解析数据
                            tarotDetailModel = Gson().fromJson(data, TarotDetailModel::class.java)
                            // updateInfo is only reached with a freshly parsed model.
                            updateInfo(tarotDetailModel!!)
                        } else {
                            ToastUtil.makeText(message)
                        }
                    }catch (e:Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }
    /**
     * Index into tipsString for the progress animation; each pay call resets it to 0.
     */
    var loadingIndex = 0
    /**
     * Sixteen tips; the runnable moves through them and then stays on the last one.
     */
    val tipsString= arrayOf("正在发送你的问题(2/30)","已经收到你的问题(4/30)",
        "星座导师开始分析(6/30)","了解了问题详情(8/30)","确定回答的方向(10/30)",
        "分析牌面内容(12/30)","分析牌位方向(14/30)",
        "分析其中含意(16/30)","对三者进行总结(18/30)",
        "已经完成总结(20/30)","已经确定答案(22/30)",
        "正在输入答案(24/30)","完成答案撰写(26/30)","星座导师检查答案(27/30)",
        "星座导师发送答案(28/30)","答案即将呈现(29/30)")
    /**
     * Bound to the looper of the thread that constructs the activity, so progress ticks run there;
     * its callbacks are cleared on response, on failure and in onDestroy.
     */
    var handler= Handler(Looper.myLooper()!!)
    /**
     * Trailing dots for the progress text. pay does not reset them, so a retry continues from the
     * previous dot count.
     */
    var dot=StringBuffer()
    /**
     * Sends OrderId to the mentor endpoint and animates progress until the response arrives.
     * Without a stored user it returns before any view changes. The payment controls are hidden
     * during the request; a failure restores only the pay button.
     */
    fun pay(){
        val info = UserLocal.ReadUser(this)
        if (info == null) {
            return
        }
        val token = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        val requestBody=JSONObject()
        requestBody.put("OrderId",id)
        //开始加载
        binding.llMentor.tvPay.visibility=View.GONE
        binding.llMentor.tvTipsPay.visibility=View.GONE
        binding.llMentor.llVip.visibility=View.GONE
        binding.llMentor.tvLoad.visibility=View.VISIBLE
        loadingIndex=0
        val runnable=object :Runnable{
            override fun run() {
                // Once the activity is finishing or destroyed, the runnable just stops
                // rescheduling itself.
                if(isDestroyed||isFinishing){

                }else{
                    // Dots grow by one per 500 ms tick up to six, then reset to one dot and
                    // advance the tip. Starting from an empty buffer, ticks 1 to 6 show 1 to 6
                    // dots on tip 0, and tick 7 shows tip 1 with one dot. Each later tip lasts 6
                    // ticks (3 seconds), so the last tip (index 15) appears at tick 91, about 45
                    // seconds in.
                    if(dot.length<6){
                        dot.append(".")
                    }else{
                        dot=StringBuffer(".")
                        if(loadingIndex<tipsString.size-1){
                            loadingIndex++
                        }
                    }
                    binding.llMentor.tvLoad.text=tipsString[loadingIndex]+dot
                    handler.postDelayed(this,500)
                }
            }
        }
        handler.post(runnable)
        OkHttpUtils.postForJsonHeader(MentorAPI.otherQuestion,requestBody.toString(),"Authorization",token,object :okhttp3.Callback{
            override fun onFailure(call: Call, e: IOException) {
               runOnUiThread{
                   // The animation is stopped before the pay button is restored, so the tip text
                   // is not written again.
                   handler.removeCallbacksAndMessages(null)
                   binding.llMentor.tvLoad.visibility=View.GONE
                   binding.llMentor.tvPay.visibility=View.VISIBLE
                   ToastUtil.makeText("网络连接异常")
               }
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.body?.string()
                runOnUiThread{
                    try {
                        // Cleared first, so the animation stops whatever the result code and even
                        // on a parse error.
                        handler.removeCallbacksAndMessages(null)
                        val json = JSONObject(string)
                        val resultCode = json.optString("ResultCode")
                        val data = json.optString("Data", "")
                        val message = json.optString("Message", "")
                        binding.llMentor.tvLoad.visibility=View.GONE
                        when (resultCode) {
                            "0" -> {
                                // A result that arrives after the user has left becomes a
                                // notification instead of being shown.
                                if(isDestroyed||isFinishing){
                                    showNotification()
                                }else{
                                    //显示
                                  if (tarotDetailModel?.mentorCoin!!>0){
                                      // Reached only for a positive mentorCoin, when coins were
                                      // charged, so the SKU price is toasted; -1 and 0 skip it.
                                      MoneyUI.ShowImageToast(SkuUtils.GetPriceBySKU("wenwen_ai",this@TarotDetailsActivity))
                                  }
                                    showMentorResult(data)
                                }
                            }
                            "11111" -> {
                                //无法解答
                                binding.llMentor.llError.visibility=View.VISIBLE
                            }
                            "66666" -> {
                                //需要支付
                                MoneyUI.ShowRechargeDialog(money,SkuUtils.GetPriceBySKU("wenwen_ai",this@TarotDetailsActivity),this@TarotDetailsActivity,object:RechargeDialog.OnPlayListener{
                                    override fun onSuccess(isSuccess: Boolean) {
                                       if(isSuccess){
                                           pay()
                                       }
                                    }
                                })
                                // Result code "66666" opened the recharge dialog above with the
                                // current balance and the price. A successful recharge reruns pay,
                                // and meanwhile the pay controls reappear.
                                binding.llMentor.tvPay.visibility=View.VISIBLE
                                binding.llMentor.tvTipsPay.visibility=View.VISIBLE
                                binding.llMentor.llVip.visibility=View.VISIBLE

                            }
                            else -> {
                                //生成失败
                                ToastUtil.makeText(message)
                            }
                        }
                    }catch (e:Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Creates the "mentor" channel on Android 8.0 and later, which the builder's channel id needs
     * there. It then posts a notification whose tap reopens this screen for the same id.
     */
    fun showNotification(){
        val notificationManager =  AcApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //  Android 8.0及以上
            val channelId = "mentor"
            val channel = NotificationChannel(channelId, "星座导师", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(AcApp.getInstance(), TarotDetailsActivity::class.java)
        intent.putExtra("id",id)
        // System.nanoTime() truncated to Int gives a request code that differs per call, so
        // earlier pending intents are not reused. From Android 12 the immutable flag is used
        // instead of FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity( //点击跳转的intent
            AcApp.getInstance(), System.nanoTime().toInt(),
            intent,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification  =  NotificationCompat.Builder(AcApp.getInstance(), "mentor")
            .setContentIntent(pendingIntent)
            .setTicker("星座导师解答完成")
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentText("点击查看导师分析的结果")
            .setContentTitle("星座导师解答完成")
            .setColor(AcApp.getInstance().resources.getColor(R.color.colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(AcApp.getInstance().resources,
                MyUtil.getLogo()
            ))
            .setSmallIcon(MyUtil.getLogo())
            .build();
        // The notification id also comes from nanoTime, so each answer gets its own notification
        // rather than replacing the last one.
        notificationManager.notify(System.nanoTime().toInt(),notification)
    }

    /**
     * Removes every backslash and turns each "<br>" into a newline; for example, "one<br>two" is
     * shown as two lines.
     */
    private fun showMentorResult(result: String) {
        binding.llMentor.tvAnswer.visibility=View.VISIBLE
        binding.llMentor.tvTips.visibility=View.VISIBLE
        binding.llMentor.tvAnswer.text=result.replace("\\","").replace("<br>","\n")
    }

    /**
     * Runs on every return to this screen, including after the recharge dialog or the VIP center,
     * so money stays current.
     */
    override fun onResume() {
        super.onResume()
        //获取星币
        getMoneyBalance()
    }

    private fun getMoneyBalance() {
        //更新星币
        MoneyServer2.GetUserHistoryInfo(1, false, this) { userScoreMoneyModel ->
            if(userScoreMoneyModel!=null){
               // Only a non-null result updates the balance; a failed lookup keeps the previous
               // value.
               money=userScoreMoneyModel.Integration
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateInfo(tarotDetailModel: TarotDetailModel) {
        binding.tvSummary.text=tarotDetailModel.summary?.content
        binding.tvQuestion.text=tarotDetailModel.question
        try {
            // Keeps the first 16 characters of the time string. A shorter string throws, and the
            // exception is ignored, so the previous text remains.
            binding.tvTime.text=tarotDetailModel.questionTime.substring(0,16)
        }catch (e:Exception){

        }
        binding.tvName.text=tarotDetailModel.name
        binding.tvPosition.text=String.format("牌位：%s",tarotDetailModel.position)
        // Each signify entry is inflated into its own item view and appended to the flex
        // container.
        for(x in tarotDetailModel.signify!!){
            val flexView= LayoutInflater.from(this).inflate(R.layout.question_tarot_signify_item,null)
            val tvName=flexView.findViewById<TextView>(R.id.tv_name)
            tvName.text=x
            binding.flexSignify.addView(flexView)

        }
        // The list follows the toggle's current state; later toggles switch it through
        // tarotDetailModel.
        if(binding.tvMale.isSelected){
            qAItemAdapter.updateList(tarotDetailModel.male!!)
        }else{
            qAItemAdapter.updateList(tarotDetailModel.female!!)
        }
        try {
           // The drawable is looked up by the name "new_" plus imageName in this package; the
           // matching position value turns it upside down.
           binding.imgTarot.setImageResource(resources.getIdentifier("new_"+tarotDetailModel.imageName,"drawable",packageName))
            if(tarotDetailModel.position=="逆位"){
                binding.imgTarot.rotation=180F
            }
        }catch (e:Exception){

        }
        //导师卡片
        if(TextUtils.isEmpty(tarotDetailModel.mentorContent)){
            // The pay label depends on mentorCoin: -1 gives the VIP-free text, 0 the
            // first-time-free text, and any other value the coin price of the "wenwen_ai" SKU.
            if(tarotDetailModel.mentorCoin==-1){
                binding.llMentor.tvPay.text="30秒内给你专业的解答分析（VIP免费）"
            }else if (tarotDetailModel.mentorCoin==0){
                binding.llMentor.tvPay.text="30秒内给你专业的解答分析（首次免费）"
            }else{
                binding.llMentor.tvPay.text=String.format("30秒内给你专业的解答分析（%d星币）",SkuUtils.GetPriceBySKU("wenwen_ai",this))
            }
            // With no stored mentor answer, the mentor card is hidden.
            binding.llMentor.llRoot.visibility=View.GONE
        }else{
            //需要显示专业解答

            binding.llMentor.llRoot.visibility=View.VISIBLE

            //隐藏付款
            binding.llMentor.tvPay.visibility=View.GONE
            // With a stored answer, the pay controls are hidden and the saved answer is shown
            // directly, so no request is made.
            binding.llMentor.tvTipsPay.visibility=View.GONE
            binding.llMentor.llVip.visibility=View.GONE
            showMentorResult(tarotDetailModel.mentorContent)


        }

    }




    override fun onClick(v: View?) {
        // Only the back image is routed through this listener; other views use lambdas.
        if(v?.id== R.id.img_back){
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any queued progress tick so none touches the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }
}
