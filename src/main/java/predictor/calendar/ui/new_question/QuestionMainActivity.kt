/*
 * Runs a question screen: the user picks one of five question types, types a question and sees
 * past questions in a chat-like list. On start, init reads the intent extras, wires the type tabs
 * and calls loadData. loadData fetches the user's history with an auth token and chains into
 * loadIndexData, which fetches suggested questions before initViewPager builds the adapter.
 * historyList is one list shared by the adapter and every network callback, and all later changes
 * to it run on the UI thread. send shows a pending row at once and updates it when the reply
 * arrives, while deleteHistory removes rows only after the server confirms.
 */
package predictor.calendar.ui.new_question

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityQuestionMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.new_question.adapter.QuestionHistoryAdapter
import predictor.calendar.ui.new_question.dialog.DeleteQuestionDialog
import predictor.calendar.ui.new_question.model.HistoryModel
import predictor.calendar.ui.new_question.model.IndexModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.KeyboardUtils
import predictor.util.SoftKeyBoardListener
import predictor.util.ToastUtil
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class QuestionMainActivity : BaseActivity<ActivityQuestionMainBinding>(), View.OnClickListener {
    /**
     * Prefilled text from the "question" extra; it is null when that extra is absent.
     */
    var question: String? = null
    /**
     * Formats the timestamp stored on the pending row that send creates.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Computed once in init from the screen width; updateBottom multiplies it to place the arrow,
     * so it must be set before the first updateBottom call.
     */
    var cellW = 0f
    /**
     * Selected question type, taken from the "type" extra with a default of 1. Tabs set 1 for
     * tvTouzi, 2 for tvTarot, 3 for tvPray, 4 for tvCoin and 5 for tvDream, and check maps the
     * same codes to the detail screens.
     */
    var type = 1
    /**
     * Backing list of the adapter. Besides server rows it can hold marker rows with id -1 and -2
     * (added by initViewPager and the help button) and the pending rows added by send.
     */
    val historyList: java.util.ArrayList<HistoryModel> = java.util.ArrayList()
    /**
     * Null until initViewPager runs, so every ?. call made before that does nothing.
     */
    var questionHistoryAdapter: QuestionHistoryAdapter? = null

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        // The extra may be absent, in which case the input stays empty.
        question = intent.getStringExtra("question")
        type = intent.getIntExtra("type", 1)
        binding.imgBack.setOnClickListener(this)
        binding.imgHelp.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        val layoutManger = LinearLayoutManager(this)
        // stackFromEnd anchors the last rows of historyList, which are the newest, at the bottom,
        // as in a chat.
        layoutManger.stackFromEnd = true
        binding.recyclerView.layoutManager = layoutManger
        question?.let {
            binding.edtQuestion.setText(it)
        }
        binding.tvSend.setOnClickListener(this)
        // Width of one of the eight cells the bottom bar is divided into
        cellW = (DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(
            this,
            128f
        )) / 8f
        // Places the arrow for the initial type; this depends on cellW being assigned just above.
        updateBottom(type)
        // Each tab stores its code and redraws the bar; the codes do not follow the tabs' visual
        // order.
        binding.tvTouzi.setOnClickListener {
            type = 1
            updateBottom(type)
        }
        binding.tvCoin.setOnClickListener {
            type = 4
            updateBottom(type)
        }
        binding.tvTarot.setOnClickListener {
            type = 2
            updateBottom(type)
        }
        binding.tvPray.setOnClickListener {
            type = 3
            updateBottom(type)
        }
        binding.tvDream.setOnClickListener {
            type = 5
            updateBottom(type)
        }
        // When the keyboard opens it would cover the latest rows, so the list jumps to the last
        // item.
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                binding.recyclerView.scrollToPosition(historyList.size - 1)
            }

            override fun keyBoardHide(height: Int) {

            }

        })
        // Starts the chain loadData → loadIndexData(false) → initViewPager; the adapter exists
        // only after both requests succeed.
        loadData()
    }

    /**
     * Moves the indicator arrow and switches the input hint. The arrow offset is 9dp plus cellW
     * times 1, 3, 5 or 7 for types 1, 2, 5 and 4. For example, on a 1080px-wide screen where
     * dip2px scales by 3, cellW = (1080 − 384) / 8 = 87, so type 2 puts the arrow at 27 + 261 =
     * 288px.
     */
    private fun updateBottom(type: Int) {
        if (type == 1) {
            binding.imgArrow.translationX = DisplayUtil.dip2px(
                this,
                9f
            ) + cellW
        } else if (type == 2) {
            binding.imgArrow.translationX = DisplayUtil.dip2px(
                this,
                9f
            ) + cellW * 3
        } else if (type == 4) {
            binding.imgArrow.translationX = DisplayUtil.dip2px(
                this,
                9f
            ) + cellW * 7
        } else if (type == 5) {
            binding.imgArrow.translationX = DisplayUtil.dip2px(
                this,
                9f
            ) + cellW * 5
        }
        // Only the dream type shows the extra header and uses its own hint; every other type uses
        // the general hint.
        if (type == 5) {
            binding.tvDreamHead.visibility = View.VISIBLE
            binding.edtQuestion.setHint("请描述梦境")
        } else {
            binding.tvDreamHead.visibility = View.GONE
            binding.edtQuestion.setHint("请输入想问的事")
        }
    }

    /**
     * Fetches the user's question history, replaces historyList with it, then requests the
     * suggested questions. With no stored user it returns without any request, so the list is
     * never built.
     */
    private fun loadData() {
        val user = UserLocal.ReadUser(this@QuestionMainActivity) ?: return
        // The Authorization value is "token " plus MoneyServer2.Crypt of the user and password
        // query string; deleteHistory and send build it the same way.
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val auth = "token $token"

        NetWorkLoadDialog.show(this@QuestionMainActivity)
        OkHttpUtils.get(QuestionAPI.historys, "Authorization", auth, object : Callback {
            // On a network failure only the loading dialog is closed; no adapter is created.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(Runnable {
                    NetWorkLoadDialog.dis()
                })
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread, and only the parsing and view work
                // is posted to the main thread.
                val responseStr = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        // A null or non-JSON body throws here and falls through to the generic
                        // catch.
                        val jsonObject = JSONObject(responseStr)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        // ResultCode "0" means success; any other value shows the server's Message
                        // instead.
                        if (resultCode == "0") {
                            // Clearing first makes a repeated load replace the rows rather than
                            // duplicate them.
                            historyList.clear()
                            historyList.addAll(Gson().fromJson(data, HistoryListTypeToken().type))
                            // Passing false makes the next step build the adapter instead of
                            // refreshing it.
                            loadIndexData(false)
                        } else {
                            ToastUtil.makeText(message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Fetches the index data, whose usualQuestions feed the suggestion area. With isUpdate true
     * (from the adapter's change callback) it swaps the suggestions into the existing adapter;
     * with false it builds the adapter. This request carries no Authorization header.
     */
    private fun loadIndexData(isUpdate: Boolean) {
        OkHttpUtils.get(QuestionAPI.index, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(Runnable {
                    Log.e("loadData", Log.getStackTraceString(e))
                    ToastUtil.makeText("网络连接异常")
                })
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseStr = response.body?.string()
                runOnUiThread {
                    try {
                        val jsonObject = JSONObject(responseStr)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        if (resultCode == "0") {
                            val indexModel = Gson().fromJson(data, IndexModel::class.java)
                            if (isUpdate) {
                                // !! throws if usualQuestions is missing, and the catch below
                                // turns that into the maintenance toast.
                                questionHistoryAdapter?.setQuestionList(indexModel.usualQuestions!!)
                            } else {
                                initViewPager(indexModel.usualQuestions!!, historyList)
                            }
                        } else {
                            ToastUtil.makeText(message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        Log.e("loadData", Log.getStackTraceString(e))
                    }
                }
            }
        })
    }

    /**
     * Asks the server to delete the given ids, sent as a JSON array, and mirrors the deletion in
     * historyList only after ResultCode "0". With isAll the whole list is cleared; otherwise each
     * id removes its first matching row.
     */
    private fun deleteHistory(isAll: Boolean, idList: java.util.ArrayList<Int>) {
        val user = UserLocal.ReadUser(this@QuestionMainActivity) ?: return
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val auth = "token $token"

        NetWorkLoadDialog.show(this@QuestionMainActivity)

        OkHttpUtils.postForJsonHeader(QuestionAPI.deleteHistory, Gson().toJson(idList), "Authorization", auth, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(Runnable {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                })
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseStr = response.body?.string()
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    // Parsing is separated so that an unreadable body shows the toast and returns
                    // before any result handling.
                    val jsonObject = try {
                        JSONObject(responseStr)
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                        return@runOnUiThread
                    }
                    val resultCode = jsonObject.optString("ResultCode")
                    jsonObject.optString("Data", "")
                    val message = jsonObject.optString("Message", "")
                    if (resultCode == "0") {
                        if (isAll) {
                            historyList.clear()
                        } else {
                            // For each id, the inner loop finds the first row with that id and
                            // removes it, and break leaves the loop right after removeAt. For
                            // example, ids [5, 7, -1] with idList [7] become [5, -1]. An id with
                            // no match changes nothing.
                            for (id in idList) {
                                for (j in 0 until historyList.size) {
                                    if (historyList[j].id == id) {
                                        historyList.removeAt(j)
                                        break
                                    }
                                }
                            }
                        }
                        // A full refresh is used because the removed rows may come from any
                        // positions.
                        questionHistoryAdapter?.notifyDataSetChanged()
                        if (isAll) {
                            ToastUtil.makeText("清除成功")
                        } else {
                            ToastUtil.makeText("删除成功")
                        }
                    } else {
                        ToastUtil.makeText(message)
                    }
                }
            }
        })
    }

    /**
     * Builds the adapter over list1 (suggested questions) and the shared historyList, and routes
     * the adapter's callbacks. Before that it appends marker rows: the same id -2 row the help
     * button adds, but only when there is no history, and an id -1 row every time.
     */
    private fun initViewPager(
        list1: java.util.ArrayList<IndexModel.CloudModel>,
        list: java.util.ArrayList<HistoryModel>
    ) {
        // Example: an empty history becomes [-2, -1]; a history [a, b, c] becomes [a, b, c, -1].
        if (list.size == 0) {
            historyList.add(HistoryModel(-2, "", ""))
        }
        historyList.add(HistoryModel(-1, "", ""))
        // A new adapter is made on every call; this method runs only from loadIndexData(false).
        questionHistoryAdapter =
            QuestionHistoryAdapter(
                this,
                list1,
                historyList,
                object : QuestionHistoryAdapter.OnClickListener {
                    // Opens the detail screen for the row's ask type and passes the row id as
                    // "id". Type 5 instead passes the ask text as "content" and returns early. A
                    // row with a null ask or an unknown type opens nothing.
                    override fun check(historyModel: HistoryModel) {
                        var intent: Intent? = null
                        if (historyModel.ask?.type == 1) {
                            intent = Intent(this@QuestionMainActivity, DiceDetailsActivity::class.java)
                        } else if (historyModel.ask?.type == 4) {
                            intent = Intent(this@QuestionMainActivity, CoinDetailsActivity::class.java)
                        } else if (historyModel.ask?.type == 2) {
                            intent = Intent(this@QuestionMainActivity, TarotDetailsActivity::class.java)
                        } else if (historyModel.ask?.type == 3) {
                            intent = Intent(this@QuestionMainActivity, PrayDetailsActivity::class.java)
                        } else if (historyModel.ask?.type == 5) {
                            intent = Intent(this@QuestionMainActivity, DreamDetailsActivity::class.java)
                            intent.putExtra("content", historyModel.ask!!.content1)
                            startActivity(intent)
                            return
                        }
                        if (intent != null) {
                            intent.putExtra("id", historyModel.id)
                            startActivity(intent)
                        }
                    }

                    // Asks for confirmation first. Rows with id 0 are dropped locally with no
                    // request; any other id goes through deleteHistory, so that row stays until
                    // the server confirms.
                    override fun delete(historyModel: HistoryModel) {
                        val deleteQuestionDialog = DeleteQuestionDialog.getInstance(false)
                        deleteQuestionDialog.setOnClickListener {
                            if (historyModel.id == 0) {
                                historyList.remove(historyModel)
                                questionHistoryAdapter?.notifyDataSetChanged()
                                ToastUtil.makeText("删除成功")
                            } else {
                                val idList = java.util.ArrayList<Int>()
                                idList.add(historyModel.id)
                                deleteHistory(false, idList)
                            }
                        }
                        deleteQuestionDialog.show(supportFragmentManager, "")
                    }

                    // Refreshes only the suggestions; the history rows are untouched.
                    override fun change() {
                        loadIndexData(true)
                    }

                    // Fills the input with the suggestion and switches to its type, so the arrow
                    // and hint follow.
                    override fun question(model: IndexModel.CloudModel) {
                        binding.edtQuestion.setText(model.content)
                        type = model.type
                        updateBottom(type)
                    }
                })
        binding.recyclerView.adapter = questionHistoryAdapter
        // Shows the newest rows once the adapter is attached.
        binding.recyclerView.scrollToPosition(historyList.size - 1)
    }

    /**
     * Posts the question with the selected type. A local pending row appears at once; on reply it
     * is replaced by the server's row, or flagged with state -1 on a network failure or state 1 on
     * a non-zero ResultCode.
     */
    private fun send(type: Int) {
        val question = binding.edtQuestion.text.toString().trim()
        // Input made only of whitespace counts as empty after trim.
        if (TextUtils.isEmpty(question)) {
            ToastUtil.makeText("请输入想问的事")
            return
        }

        // With no stored user it returns before the input is cleared, so the typed text is kept.
        val user = UserLocal.ReadUser(this@QuestionMainActivity) ?: return
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val auth = "token $token"

        val jsonObject = JSONObject()
        jsonObject.put("Type", type)
        jsonObject.put("Title", question)


        KeyboardUtils.hideKeyboard(this@QuestionMainActivity)
        // The input is cleared before the request is sent, so after a failure the text remains
        // only in the pending row.
        binding.edtQuestion.setText("")
        val dateStr = simpleDateFormat.format(Date())
        val pendingModel = HistoryModel(question, dateStr)
        historyList.add(pendingModel)
        // Kept so both callbacks find this same row by identity, even if rows are added or
        // removed meanwhile.
        val position = historyList.size - 1
        // Marks the new last row for the adapter's insert animation.
        questionHistoryAdapter?.setAnimationPosition(historyList.size - 1)
        questionHistoryAdapter?.notifyItemInserted(position)
        binding.recyclerView.scrollToPosition(historyList.size - 1)

        OkHttpUtils.postForJsonHeader(
            QuestionAPI.question,
            jsonObject.toString(),
            "Authorization",
            auth,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread(Runnable {
                        ToastUtil.makeText("网络连接异常")
                        val position = historyList.indexOfFirst { it === pendingModel }
                        // Returns early when a delete or clear has removed the pending row while
                        // the request was in flight.
                        if (position < 0) return@Runnable
                        // State -1 flags the row as failed because of the network.
                        historyList[position].state = -1
                        questionHistoryAdapter?.setAnimationPosition(historyList.size - 1)
                        questionHistoryAdapter?.notifyItemChanged(position)
                        binding.recyclerView.scrollToPosition(historyList.size - 1)
                    })
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        val position = historyList.indexOfFirst { it === pendingModel }
                        // If the pending row has been removed, the reply is dropped.
                        if (position < 0) return@runOnUiThread
                        try {
                            val jsonObject = JSONObject(responseStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                val historyModel = Gson().fromJson(data, HistoryModel::class.java)
                                // The server's row replaces the pending one at the same index, and
                                // notifyItemChanged then redraws it.
                                historyList[position] = historyModel
                            } else {
                                // A non-zero result keeps the user's text in the row but flags it
                                // with state 1.
                                historyList[position].state = 1
                            }

                            questionHistoryAdapter?.setAnimationPosition(historyList.size - 1)
                            questionHistoryAdapter?.notifyItemChanged(position)
                            binding.recyclerView.scrollToPosition(historyList.size - 1)
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     * Handles the header buttons and the send button; the type tabs use their own lambdas set in
     * init.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.tv_send -> {
                send(type)
            }
            R.id.img_help -> {
                // Appends another id -2 marker row with the insert animation, so each tap adds one
                // more row.
                historyList.add(HistoryModel(-2, "", ""))
                questionHistoryAdapter?.setAnimationPosition(historyList.size - 1)
                questionHistoryAdapter?.notifyItemInserted(historyList.size - 1)
                binding.recyclerView.scrollToPosition(historyList.size - 1)
            }
            R.id.img_clear -> {
                val deleteQuestionDialog = DeleteQuestionDialog.getInstance(true)
                // Collects the id of every row in historyList and asks for a full clear; on
                // success historyList is emptied.
                deleteQuestionDialog.setOnClickListener {
                    val idList = java.util.ArrayList<Int>()
                    for (i in historyList) {
                        idList.add(i.id)
                    }
                    deleteHistory(true, idList)
                }
                deleteQuestionDialog.show(supportFragmentManager, "")
            }
        }
    }
}
