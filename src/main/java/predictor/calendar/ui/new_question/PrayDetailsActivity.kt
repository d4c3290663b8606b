/*
 * Shows the details of one divination record whose id comes from the intent. init wires the back
 * and share buttons and then calls loadData. loadData sends an authorized GET for that id and
 * parses the JSON reply on the UI thread. When ResultCode is "0", its Data is mapped to
 * DivinatDetailModel and passed to updateInfo, which fills the views. Sharing captures the screen
 * as a bitmap and hands it to AcShareDialog through a static field.
 */
package predictor.calendar.ui.new_question

import android.content.Intent
import android.graphics.Color
import android.view.View

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.R
import predictor.calendar.databinding.ActivityPrayDetalisBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.new_question.model.DivinatDetailModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil
import predictor.util.ToastUtil

class PrayDetailsActivity : BaseActivity<ActivityPrayDetalisBinding>(), View.OnClickListener {
    /**
     * Record id read from the intent extra "id". It is 0 when the extra is absent, and it is
     * appended unchanged to the detail URL.
     */
    var id:Int =0;
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        id =intent.getIntExtra("id",0);
        binding.imgBack.setOnClickListener(this)
        binding.imgShare.setOnClickListener{
            // Captures the activity as it is currently shown, at the moment the share button is
            // tapped.
            val bitmap = ScreenCaptureUtil.activityToBitmap(
                this,
                DisplayUtil.getStatusHeight(this),
                0
            )
            val intent =Intent(this,AcShareDialog::class.java)
            intent.action ="action_image"
            // The bitmap travels through a static field rather than the intent. It must be set
            // before startActivity so the dialog can find it.
            AcShareDialog.srcBitmap =bitmap
            startActivity(intent)
        }
        loadData()
    }

    private fun loadData() {
        // Without a stored user, nothing is requested and no loading dialog appears.
        val userInfo = UserLocal.ReadUser(this) ?: return
        val user = userInfo.User
        val password = userInfo.Password
        // The credentials are joined into a query-style string and passed through
        // MoneyServer2.Crypt. The result is sent as "token <result>" in the Authorization header.
        val ep = "user=$user&password=$password"
        val ep2 = MoneyServer2.Crypt(ep)
        val authorization = "token $ep2"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            QuestionAPI.DivinatDetail+id,
            "Authorization",
            authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp callback thread. Only the dialog and view
                    // work is posted with runOnUiThread.
                    val txt = response.body?.string()
                    runOnUiThread {
                        // Any exception while parsing ends in a fixed toast instead of a crash.
                        // The loading dialog is dismissed first, so it closes on every path
                        // through this block.
                        try {
                            NetWorkLoadDialog.dis()
                            val obj = JSONObject(txt)
                            val resultCode = obj.optString("ResultCode")
                            val data = obj.optString("Data", "")
                            val message = obj.optString("Message", "")
                            // ResultCode is compared as a string. A numeric 0 in the JSON also
                            // matches, because optString turns it into "0".
                            if (resultCode == "0") {
                                val questionModel =
                                    Gson().fromJson(data, DivinatDetailModel::class.java)
                                updateInfo(questionModel)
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

    private fun updateInfo(divinatDetailModel: DivinatDetailModel) {
        binding.tvQuestion.text =divinatDetailModel.question
        try {
            // Keeps only the first 16 characters. A null value, or one shorter than 16, throws and
            // is caught below.
            binding.tvTime.text =divinatDetailModel.questionTime.substring(0,16)
        }catch (e:Exception){
            // time left unset when the value is missing or too short
        }
        // Joins level and poemTitle with a fixed separator into one label. A null in either field
        // prints as "null".
        binding.tvSignName.text =String.format("%s签 • %s",divinatDetailModel.level,divinatDetailModel.poemTitle)

        // poem and summary may be null, in which case the view text is set to null.
        binding.tvPoemAnalysis.text =divinatDetailModel.poem?.content
        binding.tvNumber.text =divinatDetailModel.number.toString()
        binding.tvPrayAnalysis.text =divinatDetailModel.summary?.content
    }

    override fun onClick(v: View?) {
        // Only the back button is routed through this listener; the share button has its own
        // lambda.
        when (v?.id) {
            R.id.img_back -> onBackPressed()
        }
    }
}
