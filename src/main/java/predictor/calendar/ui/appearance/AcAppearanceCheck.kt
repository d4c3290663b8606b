/*
 * Shows a face-analysis report for one order and then lets the user open the full result screen.
 * On startup it reads the stored user, builds an authorization token from the user's name and
 * password through MoneyServer2.Crypt, and fetches the order's result over OkHttp. A successful
 * response is parsed with Gson into resultModel, which initData then uses to fill the labels and
 * load the face photo with Glide. Once the bitmap arrives, LineView gets the landmarks and
 * animates. As each line finishes, the matching label pops in, and when every line is done the
 * check button is enabled.
 */
package predictor.calendar.ui.appearance

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.AcAppearanceCheckBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.calendar.ui.appearance.view.LineView
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.myview.StrokeTextView
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil
import java.io.IOException
import java.io.Serializable

class AcAppearanceCheck : BaseActivity<AcAppearanceCheckBinding>() {
    /**
     * Stays null until a load succeeds. The check button passes it to AcAppearanceResult as is, so
     * a tap before that point sends null.
     */
    var resultModel: ResultModel? = null
    override fun init() {
        setWindowStatusBarColor(0)
        val layoutParams: RelativeLayout.LayoutParams =
            binding.imgBack.getLayoutParams() as RelativeLayout.LayoutParams
        // Moves the back button down by the status bar height so the button sits below the status
        // bar rather than under it.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { v: View? -> onBackPressed() }
        binding.tvCheck.setOnClickListener { v: View? ->
            val intent = Intent(this, AcAppearanceResult::class.java)
            intent.putExtra("resultModel", resultModel as Serializable?)
            // The qualified this is needed because the local val intent shadows the activity's own
            // intent inside this lambda.
            intent.putExtra("isExample", this@AcAppearanceCheck.intent.getBooleanExtra("isExample", false))
            startActivity(intent)
        }
        // A missing "id" extra makes the request use order id 0.
        loadData(intent.getIntExtra("id", 0))
    }

    private fun loadData(id: Int) {
        val user = UserLocal.ReadUser(this)
        // With no stored user, nothing is requested and the screen keeps its empty layout.
        if (user == null) {
            return
        }
        val body = "user=" + user.User + "&password=" + user.Password
        val data = MoneyServer2.Crypt(body)
        val auth = "token $data"
        OkHttpUtils.get("http://api.company.example/api/Main/GetResult?orderId=$id", "Authorization", auth, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on a background thread, so the toast is posted to the UI
                // thread.
                runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here on the background thread before switching threads. A null
                // body makes the JSONObject constructor throw, which leads to the maintenance
                // toast.
                val result = response.body?.string()
                runOnUiThread(Runnable {
                    try {
                        val jsonObject = JSONObject(result)
                        // Only a ResultCode of "0" counts as success. Any other code shows the
                        // server's Message instead.
                        if ("0" == jsonObject.getString("ResultCode")) {
                            val data = jsonObject.getString("Data")
                            resultModel = Gson().fromJson(data, ResultModel::class.java)
                            // Stamps the requested order id onto the parsed model so the result
                            // screen receives it with the rest of the data.
                            resultModel!!.id = id
                            initData()
                        } else {
                            ToastUtil.makeText("" + jsonObject.getString("Message"))
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                })
            }
        })
    }

    /**
     * Needs faceEvaluating and details to be non-null, with details holding at least 15 entries
     * because index 14 is read. Index 3 fills both eye-bag labels.
     */
    private fun initData() {
        binding.tvGender.text = String.format(
            "性别：%s",
            if (resultModel!!.faceEvaluating!!.gender == 1) "男" else "女"
        )
        binding.tvAge.text = String.format("年龄：%d岁", resultModel!!.faceEvaluating!!.age)

        Glide.with(this)
            .asBitmap()
            .load(
                "http://api.company.example" + resultModel!!.faceEvaluating!!
                    .imageUrl
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imgPicture.setImageBitmap(resource)
                    val objectAnimator =
                        ObjectAnimator.ofFloat(binding.imgPicture, "alpha", 0F, 1F)
                    objectAnimator.duration = 500
                    objectAnimator.start()
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        DisplayUtil.getDisplaySize(this@AcAppearanceCheck).width,
                        View.MeasureSpec.EXACTLY
                    )
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        DisplayUtil.getDisplaySize(this@AcAppearanceCheck).height,
                        View.MeasureSpec.AT_MOST
                    )
                    // Measuring by hand with the screen width as EXACTLY and the screen height as
                    // AT_MOST gives tvFrown a measuredHeight before layout has run, so the next
                    // call can use it.
                    binding.tvFrown.measure(widthMeasureSpec, heightMeasureSpec)
                    binding.lineView.setFaceResultModel(
                        resultModel!!.faceEvaluating!!.landmark,
                        DisplayUtil.dip2px(this@AcAppearanceCheck, 237f),
                        Math.min(resource.height.toFloat(), resource.width.toFloat()),
                        binding.tvFrown.measuredHeight, true
                    )
                }

                // Nothing needs releasing here, because the bitmap was handed straight to the
                // ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding.tvFrown.text =
            resultModel!!.faceEvaluating!!.details!!.get(5).content + "抬头纹"
        binding.tvLeftEyelid.text = resultModel!!.faceEvaluating!!.details!!.get(1).content
        binding.tvCrowFeet.text =
            resultModel!!.faceEvaluating!!.details!!.get(6).content + "眼部细纹"
        binding.tvLeftEyeBag.text =
            resultModel!!.faceEvaluating!!.details!!.get(3).content + "眼袋"
        binding.tvRightEyeBag.text =
            resultModel!!.faceEvaluating!!.details!!.get(3).content + "眼袋"
        binding.tvLegalStripe.text =
            resultModel!!.faceEvaluating!!.details!!.get(9).content + "法令纹"
        binding.tvRightEyelid.text = resultModel!!.faceEvaluating!!.details!!.get(2).content
        binding.tvRightPore.text =
            "右脸毛孔" + resultModel!!.faceEvaluating!!.details!!.get(13).content
        binding.tvRightSkin.text = resultModel!!.faceEvaluating!!.details!!.get(10).content
        binding.tvBottomPore.text =
            "下巴毛孔" + resultModel!!.faceEvaluating!!.details!!.get(14).content

        // LineView's animation positions follow a different order from the details indices used
        // above. For example, position 1 reveals tvRightEyelid, whose text came from details index
        // 2. Positions above 9 reveal nothing.
        binding.lineView.onAnimationListener = object : LineView.OnAnimationListener {
            override fun finish(position: Int) {
                when (position) {
                    0 -> showText(binding.tvFrown)
                    1 -> showText(binding.tvRightEyelid)
                    2 -> showText(binding.tvLeftEyelid)
                    3 -> showText(binding.tvRightEyeBag)
                    4 -> showText(binding.tvCrowFeet)
                    5 -> showText(binding.tvRightPore)
                    6 -> showText(binding.tvLeftEyeBag)
                    7 -> showText(binding.tvRightSkin)
                    8 -> showText(binding.tvLegalStripe)
                    9 -> showText(binding.tvBottomPore)
                }
            }

            override fun allFinish() {
                // This is where the check button gets enabled, after LineView reports that every
                // animation has finished.
                binding.tvCheck.setEnabled(true)
            }
        }
    }

    /**
     * Starts scale X, scale Y and alpha animators together, each 500 ms from 0 to 1, so the label
     * grows and fades in from nothing.
     */
    private fun showText(textView: StrokeTextView) {
        val scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0F, 1F)
        scaleX.duration = 500
        scaleX.start()
        val scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0F, 1F)
        scaleY.duration = 500
        scaleY.start()
        val alpha = ObjectAnimator.ofFloat(textView, "alpha", 0F, 1F)
        alpha.duration = 500
        alpha.start()
    }
}
