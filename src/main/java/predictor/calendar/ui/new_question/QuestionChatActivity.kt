/*
 * Runs a chat-style screen where the user asks questions, each reply tied to a drawn card and an
 * order, and asks paid or free follow-ups on the last open order. Startup runs init, then loadData
 * for the history list, then loadIndexData for the suggested questions and free-use count, and
 * finally initView, which builds the adapter. A new question goes through randomCard, which draws
 * a card and then calls send. A follow-up goes through attachQuestion. All of these share
 * historyList, indexModel and the adapter's completePosition, and change them only inside
 * runOnUiThread blocks before calling notifyDataSetChanged and updatePriceInfo.
 */
package predictor.calendar.ui.new_question

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.adview.FixedSpeedScroller
import predictor.calendar.databinding.ActivityQuestionChatBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.new_question.adapter.QuestionChatHistoryAdapter
import predictor.calendar.ui.new_question.dialog.DeleteQuestionDialog
import predictor.calendar.ui.new_question.model.MentorCardModel
import predictor.calendar.ui.new_question.model.MentorHistoryModel
import predictor.calendar.ui.new_question.model.MentorIndexModel
import predictor.kotlin_base.BaseActivity
import predictor.money.SkuUtils
import predictor.user.UserLocal
import predictor.util.KeyboardUtils
import predictor.util.MoneyUI
import predictor.util.MyUtil
import predictor.util.SoftKeyBoardListener
import predictor.util.ToastUtil

/**
 * Every server call here follows the same pattern. It builds an Authorization header from the
 * stored user, calls OkHttpUtils, reads the body on the callback thread, then parses ResultCode,
 * Data and Message on the UI thread. ResultCode "0" means success, and any other code shows
 * Message as a toast.
 */
class QuestionChatActivity:BaseActivity<ActivityQuestionChatBinding>(),View.OnClickListener {

    /**
     * Star-coin balance, taken from the Integration field that getMoneyBalance fetches on each
     * onResume. send passes it to the recharge dialog when the server answers 66666.
     */
    var money = 0
    /**
     * The card returned by the latest randomCard call. send reads its id after a 3000 ms delay, so
     * a second draw within that window would replace it.
     */
    var mentorCardModel:MentorCardModel?=null
    var questionHistoryAdapter: QuestionChatHistoryAdapter?=null
    /**
     * Formats the timestamps stored on new pending rows and card rows, for example 2000-01-02
     * 03:04:05 for that moment.
     */
    val simpleDateFormat= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Flat list of rows that the adapter shows. Each top-level history entry is followed by its
     * follow-up rows. The last row decides whether tapping send opens a follow-up or starts a new
     * question.
     */
    val historyList = ArrayList<MentorHistoryModel>()
    /**
     * Set by loadIndexData. Its freeTimes drives the price label, and its isClose flag makes the
     * adapter callbacks return early. initView and the callbacks dereference it with !!, so they
     * depend on loadIndexData having succeeded first.
     */
    var indexModel: MentorIndexModel? = null


    /**
     * Wires the click handlers and the list layout, then starts the loadData → loadIndexData →
     * initView chain that creates the adapter.
     */
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgHelp.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.tvSend.setOnClickListener(this)
        SoftKeyBoardListener.setListener(this,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Scrolls by Integer.MAX_VALUE, which the RecyclerView clamps to its scroll range,
                // so the last message stays visible above the keyboard.
                binding.recyclerView.scrollBy(0, Integer.MAX_VALUE)
            }

            override fun keyBoardHide(height: Int) {

            }
        })
        // Send stays disabled from inside loadData until the history response arrives.
        loadData()

    }

    /**
     * Reposts startScroll on the vertical pager, which makes startScroll run again every 3000 ms
     * once it has started.
     */
    private var scrollRunnable: Runnable = Runnable { startScroll() }

    private val auto_scroll = 800
    /**
     * Loads the question history and flattens it into historyList. If no user is stored, the
     * method returns without any request or loading dialog.
     */
    private fun loadData() {
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        NetWorkLoadDialog.show(this)
        // Disabled so a question can't be sent before historyList and the adapter exist. Only
        // onResponse turns it back on, and onFailure leaves it disabled.
        binding.tvSend.isEnabled = false
        OkHttpUtils.get(MentorAPI.historys, "Authorization", Authorization,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread, before switching threads, so the
                // network read stays off the main thread.
                val str = response.body?.string()
                runOnUiThread{
                    try {
                        binding.tvSend.isEnabled = true
                        NetWorkLoadDialog.dis()
                        // A null or non-JSON body throws here and falls into the catch, which
                        // shows the maintenance toast.
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        // Both 0 and 33333 are treated as a usable history payload.
                        when (code) {
                            "0","33333" -> {
                                // Cleared first so that a repeated load does not duplicate rows.
                                historyList.clear()
                                val gson = Gson()
                                val mentorHistoryModelList: ArrayList<MentorHistoryModel> =
                                    gson.fromJson(
                                        data,
                                        object : TypeToken<ArrayList<MentorHistoryModel>>() {}.type
                                    )
                                // Flattening example: if the server returns [M1 with attachs A1,
                                // A2; M2 with none], historyList becomes [M1, A1, A2, M2]. A1 and
                                // A2 copy M1's freeTimes and isFinished, so whichever row ends up
                                // last carries the state of its order.
                                mentorHistoryModelList.forEach { historyModel ->
                                    historyList.add(historyModel)
                                    if (historyModel.attachs!=null){
                                        historyModel.attachs!!.forEach {
                                            it.freeTimes = historyModel.freeTimes
                                            it.isFinished = historyModel.isFinished
                                            historyList.add(it)
                                        }
                                    }
                                    // The nested list is dropped after its rows are copied out, so
                                    // each follow-up appears only once, as its own top-level row.
                                    historyModel.attachs = null
                                }
                                // False means first load: on success, loadIndexData calls initView
                                // instead of only refreshing the suggested questions.
                                loadIndexData(false)
                            }
                            else -> {
                                ToastUtil.makeText(msg)
                            }
                        }
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * 获取提示问题
     */
    private fun loadIndexData(isUpdate:Boolean) {
        // Fetches the index data (suggested questions, free-use count, close flag). When isUpdate
        // is true, an existing adapter only receives a new question list. When it is false,
        // initView builds the adapter.
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(MentorAPI.indexData, "Authorization", Authorization,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    Log.e("loadData", Log.getStackTraceString(e))
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText("网络连接异常")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        when (code) {
                            "0" -> {
                                val gson = Gson()
                                indexModel = gson.fromJson(data,MentorIndexModel::class.java)
                                // 当前是否运营结束
                                indexModel!!.isClose = true
                                if (indexModel!!.isClose){
                                    binding.llSend.visibility = View.GONE
                                    binding.tvClose.visibility = View.VISIBLE
                                }else{
                                    binding.llSend.visibility = View.VISIBLE
                                    binding.tvClose.visibility = View.GONE
                                }
                                if (isUpdate){
                                    if (questionHistoryAdapter!=null){
                                        // Refreshing only the questions keeps historyList and the
                                        // scroll position as they are.
                                        questionHistoryAdapter?.setQuestionList(indexModel!!.questions!!)
                                    }
                                }else{
                                    initView()
                                }
                            }
                            else -> {
                                ToastUtil.makeText(msg)
                            }
                        }
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        Log.e("loadData", Log.getStackTraceString(e))
                    }
                }
            }
        })
    }

    /**
     * 完成订单
     */
    private fun completeQuestion(historyModel: MentorHistoryModel) {
        // Marks the order behind historyModel as finished on the server, sending its orderId as
        // Id. On success it flips the row's isFinished locally, so the next send starts a new
        // question instead of a follow-up.
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        val jsonObject = JSONObject()
        jsonObject.put("Id",historyModel.orderId)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            MentorAPI.complateQuestion,
            jsonObject.toString(),
            "Authorization",
            Authorization,
            object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    Log.e("loadData", Log.getStackTraceString(e))
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText("网络连接异常")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                runOnUiThread{
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        when (code) {
                            "0" -> {
                                historyModel.isFinished = true
                                // Run after isFinished changes. If the completePosition row is
                                // this one, the label switches from follow-up to new-question
                                // pricing.
                                updatePriceInfo()
                                questionHistoryAdapter?.notifyDataSetChanged()
                                ToastUtil.makeText("已结束本次提问")
                            }
                            else -> {
                                ToastUtil.makeText(msg)
                            }
                        }
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        Log.e("loadData", Log.getStackTraceString(e))
                    }
                }
            }
        })
    }

    /**
     * Chooses the send label and price text. If the row at completePosition has an order (orderId
     * > 0) that is not finished, it shows follow-up mode with that row's free count. Otherwise it
     * shows new-question mode priced from indexModel.freeTimes.
     */
    private fun updatePriceInfo(){
        // Example: completePosition -1 (empty history at initView) fails the first test and falls
        // through to new-question mode.
        if (questionHistoryAdapter?.completePosition!! >= 0 && historyList.size>0
            && historyList[questionHistoryAdapter?.completePosition!!].orderId>0
            && !historyList[questionHistoryAdapter?.completePosition!!].isFinished){
            binding.tvSend.text = "追问"
            binding.tvSend.isSelected = true
            binding.tvFreeTimes.text = "免费 ${historyList[questionHistoryAdapter?.completePosition!!].freeTimes} 次"
        }else{
            binding.tvSend.isSelected = false
            binding.tvSend.text = "提问"
            // freeTimes -1 shows the VIP label. 0 shows the renshengdaoshi_tiwen SKU price in star
            // coins. Any other value, for example 3, shows "免费 3 次".
            if (indexModel!=null && indexModel!!.freeTimes == -1 ){
                binding.tvFreeTimes.text = "VIP免费"
            }else if (indexModel!=null && indexModel!!.freeTimes == 0 ){
                binding.tvFreeTimes.text = "${SkuUtils.GetPriceBySKU(
                    "renshengdaoshi_tiwen", this
                )}星币"
            }else{
                binding.tvFreeTimes.text = "免费 ${indexModel?.freeTimes} 次"
            }
        }
    }

    /**
     * Creates the adapter from indexModel.questions and historyList, and routes its callbacks back
     * into this activity. Needs indexModel and its questions to be non-null.
     */
    private fun initView() {

        // Taken before the welcome row can be added. For an empty history it is -1, so
        // completePosition points at no row and updatePriceInfo starts in new-question mode.
        val currentPosition = historyList.size -1
        if (historyList.size == 0){
            //添加首条数据
            val questionModel =
                MentorHistoryModel(-4, "", "").apply {
                    ask =
                        "你好，我是你的专属星座导师亚里士多德。\n1.输入你的问题，然后点击提问，首次使用免费。\n2.对问题有疑惑可以继续免费追问。\n3.尽情向我提问吧！"
                }
            historyList.add(questionModel)
        }else if(historyList[historyList.size -1].isFinished){//当前最后一项是否结束了提问
        }
        questionHistoryAdapter = QuestionChatHistoryAdapter(this@QuestionChatActivity,indexModel!!.questions!!,historyList,object:QuestionChatHistoryAdapter.OnClickListener{
            override fun finish(historyModel: MentorHistoryModel) {
                // Each callback except retry and check returns early while the service is closed.
                if (indexModel!!.isClose){
                    return
                }
                completeQuestion(historyModel)
            }

            override fun continueQuestion(historyModel: MentorHistoryModel) {
                if (indexModel!!.isClose){
                    return
                }
                binding.edtQuestion.requestFocus()
                binding.edtQuestion.postDelayed({KeyboardUtils.showKeyboard(this@QuestionChatActivity)},200)
            }

            // Asks for a new batch of suggested questions without rebuilding the list.
            override fun change() {
                if (indexModel!!.isClose){
                    return
                }
                loadIndexData(true)
            }

            override fun retry(historyModel: MentorHistoryModel) {
                // The failed row is removed before the request is resent, because both paths below
                // add a fresh pending row.
                historyList.remove(historyModel)
                // A row with no orderTime is resent as a follow-up on the current last order, and
                // any other row restarts with a new card draw.
                if (TextUtils.isEmpty(historyModel.orderTime)){
                    attachQuestion(historyModel.question!!)
                }else{
                    randomCard(historyModel.question!!)
                }

            }

            override fun question(question: String) {
                if (indexModel!!.isClose){
                    return
                }
                binding.edtQuestion.setText(question)
            }

            override fun check(historyModel: MentorHistoryModel) {
                val intent = Intent(this@QuestionChatActivity,QuestionChatCardActivity::class.java)
                intent.putExtra("historyModel",historyModel)
                startActivity(intent)
            }

        })
        // Tells the adapter which row holds the current order, and updatePriceInfo reads the same
        // index.
        questionHistoryAdapter!!.completePosition = currentPosition
        binding.recyclerView.adapter = questionHistoryAdapter
        // The scroll is deferred by 200 ms so that it runs after the list has laid out its new
        // rows. The same pattern follows every list change below.
        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)

        updatePriceInfo()
    }

    /**
     * Moves the vertical pager forward one page. It first removes any pending runnable, so only
     * one repost is ever queued, and then schedules itself again after 3000 ms.
     */
    private fun startScroll() {
        stopScroll()
        var currentItem = binding.verticalPager.currentItem
        currentItem++
        if (currentItem > Integer.MAX_VALUE) {
            currentItem = 0
        }
        // The move is animated for every page except page 0.
        val smoothScroll:Boolean = !(currentItem == 0)
        binding.verticalPager.setCurrentItem(currentItem,smoothScroll)
        binding.verticalPager.postDelayed(scrollRunnable, 3000)
    }

    /**
     * Removes any scheduled startScroll run from the pager's queue.
     */
    private fun stopScroll() {
        binding.verticalPager.removeCallbacks(scrollRunnable)
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller field with a FixedSpeedScroller
     * using a linear interpolator, then gives it the second value as its duration. Any reflection
     * error is only printed, and the pager keeps its default scroller.
     */
    private fun setViewPagerSpeed(second: Int) {
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val fixedSpeedScroller =
                FixedSpeedScroller(this, LinearInterpolator())
            mScroller.set(binding.verticalPager, fixedSpeedScroller)
            fixedSpeedScroller.setmDuration(second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 随机抽取星座牌
     */
    private fun randomCard(question:String) {
        // First step of a new question. It clears the input, shows a placeholder row with state
        // -2, and requests a card. On success it adds a card row (state 2) after 1000 ms and calls
        // send with the card id after 3000 ms. send later removes both helper rows.
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        KeyboardUtils.hideKeyboard(this@QuestionChatActivity)
        binding.edtQuestion.setText("")
        val currentTime = simpleDateFormat.format(Date())
        val model = MentorHistoryModel(question,currentTime)
        model.state = -2
        historyList.add(model)

        questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
        questionHistoryAdapter?.notifyDataSetChanged()
        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
        // Send stays disabled until the card response or failure arrives, so a second tap can't
        // start a parallel draw.
        binding.tvSend.isEnabled = false
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        OkHttpUtils.get(MentorAPI.randomCard, "Authorization", Authorization,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    binding.tvSend.isEnabled = true
                    ToastUtil.makeText("网络连接异常")
                    // Failure marks whatever row is last, normally the placeholder, with state -1.
                    historyList[historyList.size -1].state = -1
                    questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
                    questionHistoryAdapter?.notifyDataSetChanged()
                    binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                runOnUiThread{
                    try {
                        binding.tvSend.isEnabled = true
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        when (code) {
                            "0" -> {
                                val gson = Gson()
                                // Stored in the field because the delayed send below reads
                                // mentorCardModel again when it runs.
                                mentorCardModel = gson.fromJson(data,MentorCardModel::class.java)
                                val model = MentorHistoryModel().apply {
                                    this.question = question
                                    this.cardName = mentorCardModel!!.name
                                    this.cardImage = mentorCardModel!!.imageUrl
                                    this.cardDescript = mentorCardModel!!.description
                                    this.orderTime = simpleDateFormat.format(Date())
                                    this.state = 2
                                }
                                // The card row is added 1000 ms after the response, and the
                                // question is sent at 3000 ms. The card row is therefore always in
                                // place when send adds its own pending row after it.
                                binding.recyclerView.postDelayed({
                                    historyList.add(model)
                                    questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
                                    questionHistoryAdapter?.notifyDataSetChanged()
                                    binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                                },1000)
                                binding.recyclerView.postDelayed({
                                    send(question,mentorCardModel!!.id)
                                },3000)
                            }
                            else -> {
                                ToastUtil.makeText("$msg")
                            }
                        }
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        // A parse error marks the current last row with state 1.
                        historyList[historyList.size -1].state = 1
                        questionHistoryAdapter?.notifyDataSetChanged()
                        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                    }
                }
            }
        })
    }

    /**
     * 发送问题
     */
    private fun send(question:String,orderId:Int) {
        // Posts the question with the drawn card id, sent as CardId even though the parameter is
        // named orderId. A pending row is added first and then updated or replaced according to
        // ResultCode. After that, the helper rows from randomCard are removed and completePosition
        // moves to the new last row.
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        val jsonObject = JSONObject()
        jsonObject.put("Title",question)
        // The card id comes from mentorCardModel.id in randomCard.
        jsonObject.put("CardId",orderId)
        val currentTime = simpleDateFormat.format(Date())
        val model = MentorHistoryModel(question,currentTime)
        // This is the pending question row. Every branch of the response handler updates or
        // replaces this row wherever it is, even if a help row was added after it.
        historyList.add(model)
        val pendingModel = model
        questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
        questionHistoryAdapter?.notifyDataSetChanged()
        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
        // Re-enabled in every response and failure path below.
        binding.tvSend.isEnabled = false
        OkHttpUtils.postForJsonHeader(
            MentorAPI.question,
            jsonObject.toString(),
            "Authorization",
            Authorization,
            object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    // Runs before any row changes, so the adapter stops showing its loading state
                    // whatever the outcome.
                    questionHistoryAdapter?.removeLoading()
                    binding.tvSend.isEnabled = true
                    ToastUtil.makeText("网络连接异常")
                    pendingModel.state = -1
                    questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
                    questionHistoryAdapter?.notifyDataSetChanged()
                    binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                runOnUiThread{
                    try {
                        questionHistoryAdapter?.removeLoading()
                        binding.tvSend.isEnabled = true
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        when (code) {
                            "66666" -> {
                                // 66666 puts the row in state -3 and opens the recharge dialog
                                // with the current balance and the question price. A true result
                                // resends the same question and card, which adds a new pending
                                // row.
                                pendingModel.state = -3
                                // 提示充值页面
                                MoneyUI.ShowRechargeDialog(money,
                                    SkuUtils.GetPriceBySKU(
                                        "renshengdaoshi_tiwen",
                                        this@QuestionChatActivity
                                    ),this@QuestionChatActivity,{
                                        if (it){
                                            send(question,orderId)
                                        }
                                })
                            }
                            "0" -> {
                                // If the activity is finishing or destroyed, a system notification
                                // takes the place of any list update, and the lambda returns
                                // before the cleanup below.
                                if (isDestroyed || isFinishing){
                                    showNotification()
                                    return@runOnUiThread
                                }
                                // The price toast appears only when no free uses were left before
                                // this answer.
                                if (indexModel!!.freeTimes==0) MoneyUI.ShowImageToast(SkuUtils.GetPriceBySKU("renshengdaoshi_tiwen", this@QuestionChatActivity))
                                val model = Gson().fromJson(data,MentorHistoryModel::class.java)
                                // The row is found by identity, not by position, so the reply
                                // still replaces the right row after a help row or card row was
                                // appended behind it.
                                historyList[historyList.indexOfFirst { it === pendingModel }] = model
                                // Only positive counts are decremented. -1 and 0 stay as they are,
                                // so 2 becomes 1, while a VIP value of -1 is kept.
                                if (indexModel!=null && indexModel!!.freeTimes > 0){
                                    indexModel!!.freeTimes-=1
                                }
                            }
                            "11111" -> {//返回答复失败
                                pendingModel.state = 1
                            }
                            else -> {
                                pendingModel.state = 1
                                ToastUtil.makeText("$msg")
                            }
                        }
                        //清除用于做状态使用的item
                        for (i in historyList.size - 1 downTo 0 step 1) {
                            val historyModel = historyList[i]
                            if (historyModel.state == -2
                                || historyModel.state == 2) {
                                historyList.removeAt(i)
                            }
                        }
                        // The answer is now last, so it becomes the row that updatePriceInfo and
                        // the next send tap check for an open order.
                        questionHistoryAdapter?.completePosition = historyList.size - 1
                        questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
                        questionHistoryAdapter?.notifyDataSetChanged()
                        updatePriceInfo()
                        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        // A parse error leaves the pending row in place with state 1, and the
                        // helper rows and completePosition stay unchanged.
                        pendingModel.state = 1
                        questionHistoryAdapter?.notifyDataSetChanged()
                        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                    }
                }
            }
        })
    }

    /**
     * Posts a high-importance notification that reopens this activity. It is used when an answer
     * arrives after the screen has closed.
     */
    fun showNotification(){
        val manager: NotificationManager =
            AcApp.getInstance().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and there the channel must be created
        // before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("mentor", "星座导师", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
        val intent = Intent(
            AcApp.getInstance(), QuestionChatActivity::class.java
        )
        val pendingIntent = PendingIntent.getActivity(
            AcApp.getInstance(),
            System.nanoTime().toInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification: Notification = NotificationCompat.Builder(
            AcApp.getInstance(), "mentor"
        )
            .setContentIntent(pendingIntent)
            .setTicker("星座导师解答完成")
            .setWhen(System.currentTimeMillis()).setAutoCancel(true)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentText("点击查看导师分析的结果")
            .setContentTitle("星座导师解答完成")
            .setColor(AcApp.getInstance().resources.getColor(R.color.colorPrimary))
            .setLargeIcon(
                BitmapFactory.decodeResource(AcApp.getInstance().resources, MyUtil.getLogo())
            )
            .setSmallIcon(MyUtil.getLogo())
            .build()
        // The nanoTime-based id keeps successive notifications from replacing each other.
        manager.notify(System.nanoTime().toInt(), notification)
    }

    /**
     * The balance is refreshed on each resume, for example after returning from a recharge, so the
     * recharge dialog gets a current value.
     */
    override fun onResume() {
        super.onResume()
        getMoneyBalance()
    }

    private fun getMoneyBalance() {
        // A null result leaves money at its previous value.
        MoneyServer2.GetUserHistoryInfo(1, false, this) { info ->
            if (info != null) {
                money = info.Integration
            }
        }
    }



    //对未结束的提问继续追问
    private fun attachQuestion(question:String) {
        // Sends a follow-up on the order of the last row, using its orderId and freeTimes. The
        // pending row starts with the last row's freeTimes, and the reply is given one less. When
        // that count reaches 0, the reply is marked finished, so the next tap on send draws a new
        // card.
        val userInfo = UserLocal.ReadUser(this@QuestionChatActivity)?:return
        val Authorization = "token "+MoneyServer2.Crypt(
            "user=" + userInfo.User + "&password=" + userInfo.Password
        )
        val jsonObject = JSONObject()
        // Read before the pending row is appended, so Id refers to the previous last row.
        jsonObject.put("Id",historyList[historyList.size - 1].orderId)
        jsonObject.put("Title",question)
        KeyboardUtils.hideKeyboard(this@QuestionChatActivity)
        binding.edtQuestion.setText("")
        val currentTime = simpleDateFormat.format(Date())
        val pendingModel = MentorHistoryModel(question,currentTime,historyList[historyList.size - 1].freeTimes)
        historyList.add(pendingModel)
        // Unlike send, this points completePosition at the pending row straight away.
        questionHistoryAdapter?.completePosition = historyList.size - 1
        questionHistoryAdapter?.notifyDataSetChanged()
        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
        binding.tvSend.isEnabled = false
        OkHttpUtils.postForJsonHeader(
            MentorAPI.attachQuestion,
            jsonObject.toString(),
            "Authorization",
            Authorization,
            object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    questionHistoryAdapter?.removeLoading()
                    binding.tvSend.isEnabled = true
                    ToastUtil.makeText("网络连接异常")
                    pendingModel.state = -1
                    questionHistoryAdapter?.notifyDataSetChanged()
                    binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                runOnUiThread{
                    try {
                        questionHistoryAdapter?.removeLoading()
                        binding.tvSend.isEnabled = true
                        val jsonObject = JSONObject(str)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        when (code) {
                            "0","22222" -> {
                                if (isDestroyed || isFinishing){
                                    showNotification()
                                    return@runOnUiThread
                                }
                                val model = Gson().fromJson(data,MentorHistoryModel::class.java)
                                // Example: the pending row has 5, so the reply gets 4. At 1 the
                                // reply gets 0 and is marked finished on the line below.
                                model?.freeTimes = pendingModel.freeTimes - 1
                                model?.isFinished = pendingModel.isFinished
                                // Swapped by identity, for the same reason as in send.
                                historyList[historyList.indexOfFirst { it === pendingModel }] = model
                                //主动结束追问
                                if (model != null && model.freeTimes==0) model.isFinished = true
                                // Runs after the finished flag is set, so the label already
                                // reflects a follow-up that has used up its free count.
                                updatePriceInfo()
                            }
                            "11111" -> {//返回答复失败
                                pendingModel.state = 1
                            }
                            else -> {
                                pendingModel.state = 1
                                ToastUtil.makeText("$msg")
                            }
                        }
                        questionHistoryAdapter?.notifyDataSetChanged()
                        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                    }catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        pendingModel.state = 1
                        questionHistoryAdapter?.notifyDataSetChanged()
                        binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
                    }
                }
            }
        })
    }



    /**
     * Routes the back, send, help and clear buttons.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.img_back ->{
                onBackPressed()
            }
            R.id.tv_send ->{
                val question = binding.edtQuestion.text.toString().trim()
                if (TextUtils.isEmpty(question)){
                    ToastUtil.makeText("请输入想问的事")
                    return
                }
                // Only reachable before initView runs, because initView always leaves at least the
                // welcome row.
                if (historyList.size <= 0){
                    // 抽取卡牌
                    randomCard(question)
                    return
                }
                // The last row decides the path. An order with orderId > 0 that is not finished
                // gets a follow-up, and anything else, including the welcome row with id -4,
                // starts a new card draw.
                if (historyList[historyList.size - 1].orderId >0
                    && !historyList[historyList.size - 1].isFinished){
                    //上次提问未结束，继续追问
                    attachQuestion(question)
                }else{
                    //结束上次，开始新的提问
                    randomCard(question)
                }
            }
            R.id.img_help ->{
                val questionModel =
                    MentorHistoryModel(-4, "", "").apply {
                        ask =
                            "你好，我是你的专属星座导师亚里士多德。\n1.输入你的问题，然后点击提问，首次使用免费。\n2.对问题有疑惑可以继续免费追问5次。\n3.解答失败不会扣除星币，可重试。有异常请联系APP客服。\n4.请勿咨询政治相关话题，感谢你的理解。\n5.我的回答只能做为参考，你才是你自己的真正灵魂导师。"
                    }
                // The help row copies the previous last row's order fields, so tapping send after
                // help still sees the open order and attachQuestion reuses its orderId and
                // freeTimes.
                historyList.lastOrNull()?.let {
                    questionModel.freeTimes = it.freeTimes
                    questionModel.isFinished = it.isFinished
                    questionModel.orderId = it.orderId
                }
                historyList.add(questionModel)
                questionHistoryAdapter?.setAnimationPosition(historyList.size -1)
                questionHistoryAdapter?.notifyDataSetChanged()
                binding.recyclerView.postDelayed({binding.recyclerView.scrollToPosition(historyList.size -1)},200)
            }
            R.id.img_clear ->{
                // The listener gathers every row's orderId into ids.
                val instance = DeleteQuestionDialog.getInstance(true)
                instance.setOnClickListener {
                    val ids = ArrayList<Int>()
                    historyList.forEach {
                        ids.add(it.orderId)
                    }
                }
                instance.show(supportFragmentManager,"")
            }
        }
    }

    /**
     * Detaches the adapter so that the RecyclerView drops its reference to it when the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.recyclerView.adapter = null
    }
}
