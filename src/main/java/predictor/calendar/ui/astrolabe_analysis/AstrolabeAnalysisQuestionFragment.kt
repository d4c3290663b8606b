/*
 * Lists the questions for one tab of an analysis order and lets the user open or buy each one. The
 * list and position come in through the arguments bundle and are read in onCreate, before init
 * builds the adapter. onResume refreshes the coin balance into money, which the recharge dialog
 * uses. A free or bought item opens its result screen at once. Any other item goes through buy,
 * which posts the order and question and then, on success, marks the item bought and opens its
 * content.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.databinding.AstrolabeAnalysisQuestionFragmentBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.astrolabe_analysis.adapter.AstrolabeAnalysisQuestionAdapter
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseFragment
import predictor.user.UserLocal
import predictor.util.MoneyUI
import predictor.util.ToastUtil

/**
 * 星盘解析
 */
class AstrolabeAnalysisQuestionFragment
    : BaseFragment<AstrolabeAnalysisQuestionFragmentBinding>() {
    // This is the user's point balance. It is 0 until the first fetch returns, and it keeps its
    // old value if a fetch yields null.
    private var money = 0

    var list: ArrayList<AnalysisResultModel.ItemModel>?=null
    // getInt gives 0 when the key is missing. The value is null only when arguments is null, and
    // then position!! in init throws.
    var position:Int?=0
    lateinit var questionAdapter:AstrolabeAnalysisQuestionAdapter

    companion object{
        /**
         * The values go into arguments so they survive fragment recreation, which constructor
         * parameters would not.
         */
        fun getInstance(position:Int,list: ArrayList<AnalysisResultModel.ItemModel>?):AstrolabeAnalysisQuestionFragment{
            val fragment=AstrolabeAnalysisQuestionFragment()
            val bundle=Bundle()
            bundle.putSerializable("list",list)
            bundle.putInt("position",position)
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list=arguments?.getSerializable("list") as ArrayList<AnalysisResultModel.ItemModel>?
        position=arguments?.getInt("position")
    }

    override fun onResume() {
        super.onResume()
        getTotal()
    }

    override fun init() {
        // The VIP badge is shown only to non-VIP users and leads to the VIP center.
        if(!VIPUtils.getInstance(mActivity).ifVip){
            binding.imgVip.visibility=View.VISIBLE
            binding.imgVip.setOnClickListener {
                startActivity(Intent(mActivity, AcVIPCenterActivity::class.java))
            }
        }else{
            binding.imgVip.visibility=View.GONE
        }

        val recycleView=binding.recycleView
        recycleView.layoutManager=LinearLayoutManager(mActivity)
        questionAdapter = AstrolabeAnalysisQuestionAdapter(position!!, mActivity, list, object : AstrolabeAnalysisQuestionAdapter.OnClickListener {
            override fun onClick(item: AnalysisResultModel.ItemModel) {
                // A zero price or an earlier purchase uses the content already held in the item,
                // with no request.
                if(item.coin==0||item.isBuy) {
                    val intent = Intent(mActivity, AnalysisQuestionResultActivity::class.java)
                    intent.putExtra("title", item.title)
                    intent.putExtra("content", item.content)
                    intent.putExtra("position",position)
                    startActivity(intent)
                }else{
                    buy(item)
                }
            }
        })
        binding.recycleView.adapter = questionAdapter
    }

    fun getTotal() {
        // This runs on every resume, so the balance is current after the user returns from
        // recharge or other screens.
        MoneyServer2.GetUserHistoryInfo(1, false, mActivity) { userHistoryInfo ->
            if (userHistoryInfo != null) {
                money = userHistoryInfo.Integration
            }
        }
    }

    private fun buy(item: AnalysisResultModel.ItemModel) {
        // Returns silently when no one is logged in or no user is stored, so nothing is shown.
        if (!UserLocal.IsLogin(mActivity)) return
        val user = UserLocal.ReadUser(mActivity) ?: return
        // The Authorization header value is "token " followed by the encrypted user and password
        // query string.
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val nv = JSONObject()
        // The order code is read from a static field on the result activity, so it must be set
        // before any purchase.
        nv.put("OrderCode", AstrolabeAnalysisResultActivity.order)
        nv.put("QuestionId", item.id)
        // Both the failure path and the response path dismiss this dialog on the UI thread.
        NetWorkLoadDialog.show(mActivity)
        OkHttpUtils.postForJsonHeader(AstrolabeAnalysisAPI.BuyQuestion, nv.toString(), "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mActivity.runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread before switching to the UI thread,
                // because reading it does blocking I/O.
                val resultJson = response.body?.string()
                mActivity.runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        // A null or non-JSON body throws here and ends in the maintenance toast in
                        // the catch block.
                        val result = JSONObject(resultJson)
                        val ResultCode = result.optString("ResultCode")
                        val Data = result.optString("Data", "")
                        val Message = result.optString("Message", "")
                        if ("0" == ResultCode) {
                            // The coin-spent toast is shown only to non-VIP users and only for
                            // paid items.
                            if(!VIPUtils.getInstance(mActivity).ifVip){
                                if(item.coin!=0){
                                    MoneyUI.ShowImageToast(item.coin)
                                }
                            }
                            // The item in the shared list is changed in place, so the adapter and
                            // later taps see it as bought and open it directly.
                            item.isBuy=true
                            item.content=Data
                            questionAdapter.notifyDataSetChanged()
                            val intent = Intent(mActivity,AnalysisQuestionResultActivity::class.java)
                            intent.putExtra("title",item.title)
                            intent.putExtra("content",Data)
                            intent.putExtra("position",position)
                            startActivity(intent)
                        } else if ("66666" == ResultCode) {
                            // Code "66666" opens the recharge dialog with the current balance and
                            // the item price. A successful recharge calls buy again for the same
                            // item.
                            MoneyUI.ShowRechargeDialog(money, item.coin, mActivity, object : RechargeDialog.OnPlayListener {
                                override fun onSuccess(is_success: Boolean) {
                                    if (is_success) {
                                        buy(item)
                                    }
                                }
                            })
                        } else {
                            // Any other result code shows the server's Message text.
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

}
