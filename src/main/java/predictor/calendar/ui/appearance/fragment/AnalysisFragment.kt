/*
 * Shows the analysis part of a result: for a paid order, a list of fate entries; otherwise a
 * teaser with the photo, gender, age, up to four questions and an unlock button. getInstance puts
 * the model into the arguments, onCreate reads it back, and init draws the views from it. The
 * unlock button calls payFate, which posts the order id with an Authorization token built from the
 * stored user. On success, loadData fetches the full result, replaces model and reruns init. Both
 * request callbacks switch to the UI thread with runOnUiThread before touching views or showing
 * toasts.
 */
package predictor.calendar.ui.appearance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import predictor.calendar.databinding.AnalysisFragmentBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.appearance.adapter.AnalysisAdapter
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseFragment
import predictor.user.UserLocal
import predictor.util.MoneyUI
import predictor.util.ToastUtil

class AnalysisFragment : BaseFragment<AnalysisFragmentBinding>() {
    /**
     * Null until onCreate reads the arguments; loadData later replaces it with the fetched result.
     */
    var model: ResultModel? = null
    /**
     * Balance refreshed by getMoneyBalance and handed to the recharge dialog; it stays 0 until the
     * first callback sets it.
     */
    var money: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "model" key matches the one written in getInstance.
            model = it.getSerializable("model") as ResultModel?
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen refreshes the balance before
        // the next recharge prompt.
        getMoneyBalance()
    }

    override fun init() {
        // Without a model no views are set up and no click listener is attached; this also guards
        // the model!! reads below.
        if (model == null) return
        if (!VIPUtils.getInstance(mActivity).ifVip) {
            binding.llVip.visibility = View.VISIBLE
            binding.llVip.setOnClickListener {
                startActivity(Intent(mActivity, AcVIPCenterActivity::class.java))
            }
        } else {
            binding.llVip.visibility = View.GONE
        }
        // Paid orders show the fate list; unpaid orders show the teaser, whose button label
        // depends on VIP status.
        if (model!!.isPay!!) {
            binding.llUnpaid.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            //设置不滑动
            binding.recycleView.isNestedScrollingEnabled = false
            binding.recycleView.layoutManager = LinearLayoutManager(mActivity)
            binding.recycleView.adapter = AnalysisAdapter(mActivity, model!!.fates!!)
        } else {
            binding.llUnpaid.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
            // imageUrl is appended to the server host string, so it is treated as a path.
            Glide.with(this)
                .load("http://api.facetest.example" + model!!.faceEvaluating!!.imageUrl)
                .into(binding.imgPicture)
            binding.tvGender.text =
                String.format("性别：%s", if (model!!.faceEvaluating!!.gender == 1) "男" else "女")
            binding.tvAge.text = String.format("年龄：%d岁", model!!.faceEvaluating!!.age)

            if (VIPUtils.getInstance(mActivity).ifVip) {
                // VIP users see a free unlock label; others see the price taken from model.coin.
                binding.tvStart.text = "异性缘分析解锁（VIP免费）"
            } else {
                binding.tvStart.text = String.format("异性缘分析解锁（%d星币）", model!!.coin)

            }
            // If fates holds fewer than four entries, the exception is swallowed, so earlier
            // questions stay set and the later labels keep their layout text.
            try {
                binding.tvQuestion1.text = model!!.fates!![0].question
                binding.tvQuestion2.text = model!!.fates!![1].question
                binding.tvQuestion3.text = model!!.fates!![2].question
                binding.tvQuestion4.text = model!!.fates!![3].question
            } catch (_: Exception) {

            }

        }
        // The listener is attached in both branches, so the button calls payFate for paid and
        // unpaid orders alike.
        binding.tvStart.setOnClickListener {

            payFate()
        }

    }

    fun payFate() {
        // With no stored user the method returns before any dialog or request.
        val user = UserLocal.ReadUser(mActivity) ?: return
        val str1: String = "user=" + user.User + "&password=" + user.Password
        // The token is "token " followed by MoneyServer2.Crypt of the user and password query
        // string.
        val accessToken = "token " + MoneyServer2.Crypt(str1)
        var jsonObject = JSONObject()
        jsonObject.put("OrderId", model!!.id)
        // The loading dialog is dismissed in both onFailure and onResponse.
        NetWorkLoadDialog.show(mActivity)
        OkHttpUtils.postForJsonHeader(
            "http://api.facetest.example/api/Main/PayFate",
            jsonObject.toString(),
            "Authorization",
            accessToken,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val run = response.body
                    // The body is read on the callback's thread, before the switch to the UI
                    // thread.
                    val string = run?.string()
                    mActivity.runOnUiThread {
                        NetWorkLoadDialog.dis()
                        try {
                            val json = JSONObject(string)

                            val resultCode = json.getString("ResultCode")
                            // A ResultCode of "0" means the payment went through: non-VIP users
                            // get a coin toast, then the full result is fetched for the same order
                            // id.
                            if ("0" == resultCode) {

                                if (!VIPUtils.getInstance(mActivity).ifVip) {
                                    MoneyUI.ShowImageToast(model?.coin!!)
                                }
                                loadData(model!!.id!!)
                            } else if ("66666" == resultCode) {
                                //续费弹窗
                                MoneyUI.ShowRechargeDialog(
                                    money,
                                    model?.coin!!,
                                    mActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        // A ResultCode of "66666" opens the recharge dialog with
                                        // the current balance and price. A successful recharge
                                        // runs payFate again, repeating the whole payment request.
                                        override fun onSuccess(isSuccess: Boolean) {
                                            if (isSuccess) {
                                                payFate()
                                            }
                                        }
                                    })
                            } else {
                                // For any other code the server's Message is shown; a missing
                                // Message field throws into the catch below.
                                ToastUtil.makeText(
                                    "" + json.getString(
                                        "Message"
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Any parse error, missing field or null model in the success path
                            // ends here with a generic toast.
                            ToastUtil.makeText("服务器正在维护")
                        }

                    }

                }
            })

    }

    companion object {
        /**
         * The model may be null; init then returns without setting up any views.
         */
        fun getInstance(model: ResultModel?): AnalysisFragment {
            val fragment = AnalysisFragment()
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun loadData(orderId: Int) {
        // Builds the same Authorization token as payFate.
        val user = UserLocal.ReadUser(mActivity) ?: return
        val str1: String = "user=" + user.User + "&password=" + user.Password
        val accessToken = "token " + MoneyServer2.Crypt(str1)
        // No loading dialog here, because payFate has already dismissed its own.
        OkHttpUtils.get(
            "http://api.facetest.example/api/Main/GetResult?orderId=$orderId",
            "Authorization",
            accessToken,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val run = response.body
                    val string = run?.string()
                    mActivity.runOnUiThread {
                        try {
                            val json = JSONObject(string)

                            val resultCode = json.getString("ResultCode")
                            if ("0" == resultCode) {
                                val data = json.getString("Data")
                                // Data is parsed into a new ResultModel that replaces the current
                                // one.
                                model = Gson().fromJson(data, ResultModel::class.java)
                                // The id is set from the request's orderId, so the new model keeps
                                // pointing at the same order.
                                model!!.id = orderId
                                // Rerunning init redraws the views against the new model's isPay
                                // state and reattaches the click listener.
                                init()
                            } else {
                                ToastUtil.makeText(
                                    "" + json.getString(
                                        "Message"
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }

                    }

                }
            })
    }

    private fun getMoneyBalance() {
        // A null info leaves money at its previous value.
        MoneyServer2.GetUserHistoryInfo(
            1, false, mActivity
        ) { info ->
            if (info != null) {
                money = info.Integration
            }

        }
    }
}
