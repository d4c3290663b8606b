/*
 * Loads and shows one coin question. onCreate reads the record id from the Intent and calls
 * loadData, which sends an authorized GET for that id and, on the main thread, hands the parsed
 * Data object to updateInfo. A loading dialog is shown before the request and dismissed on every
 * response or failure. Without a stored user nothing is requested and the screen stays empty.
 */
package predictor.calendar.ui.new_question

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.BaseActivity
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.new_question.model.CoinDetailModel
import predictor.user.UserLocal
import predictor.util.ToastUtil

/**
 * A coin (铜钱) question from the history, loaded from the server by its id: the question, when it
 * was asked and the reading's summary.
 */
class CoinDetailsActivity : BaseActivity() {
    private var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_details)
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        // A missing extra gives 0, which is still appended to the request path.
        id = intent.getIntExtra("id", 0)
        findViewById<android.view.View>(R.id.img_back).setOnClickListener { onBackPressed() }
        loadData()
    }

    private fun loadData() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        // The credentials are run through MoneyServer2.Crypt and sent as a token in the
        // Authorization header.
        val authorization = "token " + MoneyServer2.Crypt("user=${userInfo.User}&password=${userInfo.Password}")
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(QuestionAPI.CoinDetail + id, "Authorization", authorization, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on a worker thread, so the dialog and toast changes are posted
                // to the UI thread.
                runOnUiThread {
                    NetWorkLoadDialog.dis()
                    ToastUtil.makeText("网络连接异常")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread, because string() reads from the
                // network. A missing body gives null.
                val txt = response.body?.string()
                runOnUiThread {
                    // Any exception during parsing or display, including a null or non-JSON body,
                    // ends in the maintenance toast. The dialog is dismissed first, so it never
                    // stays up.
                    try {
                        NetWorkLoadDialog.dis()
                        val obj = JSONObject(txt)
                        // ResultCode "0" marks success. Any other code shows the server's Message
                        // text, which is empty if absent.
                        if (obj.optString("ResultCode") == "0") {
                            updateInfo(Gson().fromJson(obj.optString("Data", ""), CoinDetailModel::class.java))
                        } else {
                            ToastUtil.makeText(obj.optString("Message", ""))
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    private fun updateInfo(model: CoinDetailModel) {
        findViewById<TextView>(R.id.tv_question).text = model.question
        // Only the first 16 characters of the time are shown. A shorter value leaves the time view
        // as it was.
        if (model.questionTime.length >= 16) findViewById<TextView>(R.id.tv_time).text = model.questionTime.substring(0, 16)
        findViewById<TextView>(R.id.tv_summary_title).text = model.summary?.title
        findViewById<TextView>(R.id.tv_summary).text = model.summary?.content
    }
}
