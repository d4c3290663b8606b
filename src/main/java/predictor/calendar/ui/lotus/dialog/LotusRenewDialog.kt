/*
 * A full-screen dialog that shows the price options for one lotus seed and buys the selected one.
 * newInstance stores a HistoryModel in the arguments, and onCreate reads it back. onViewCreated
 * wires the clicks and calls getPrice, which loads the seed detail and builds the price grid
 * through initPrice. onResume refreshes money through getTotal, and the confirm button passes the
 * selected price to buyNutrient. That call notifies onBuyListener on success, or opens a recharge
 * dialog on ResultCode "10003" and retries.
 */
package predictor.calendar.ui.lotus.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.DialogLotusRenewBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.BaseDialogFragment
import predictor.calendar.ui.lotus.adapter.LotusPriceAdapter
import predictor.calendar.ui.lotus.model.HistoryModel
import predictor.calendar.ui.lotus.model.PriceModel
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.money.UserHistoryInfo2
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.user.UserLocal
import predictor.util.MoneyUI
import predictor.util.ToastUtil

class LotusRenewDialog : BaseDialogFragment() {
    private var onBuyListener: OnBuyListener? = null
    fun setOnBuyListener(onBuyListener: OnBuyListener) { this.onBuyListener = onBuyListener }
    private lateinit var binding: DialogLotusRenewBinding
    private var model: HistoryModel? = null
    /**
     * Holds info.Integration from the latest getTotal callback. It stays 0 until a non-null result
     * arrives, and it is the value handed to the recharge dialog.
     */
    private  var money = 0
    /**
     * Null until getPrice succeeds. initPrice creates a new adapter on every call.
     */
    private var adapter: LotusPriceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value that newInstance stored under the same "model" key.
        model = arguments?.getSerializable("model") as HistoryModel?
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view is returned, because a window feature must be requested before
        // content is added.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =  DialogLotusRenewBinding.inflate(inflater,container,false)
        val view = binding.root
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Sizes the window to fill the screen. rlRoot then spans it, and tapping rlRoot
            // dismisses the dialog.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The price grid must have loaded and a price must be selected, because the result is
            // asserted non-null before buyNutrient.
            val model = adapter?.selectModel
            buyNutrient(model!!)
        }
        binding.rlRoot.setOnClickListener {
            dismiss()
        }
        // Only non-VIP users see the VIP row. Its tvVip opens the VIP center.
        if (VIPUtils.getInstance(mActivity).ifVip){
            binding.llVip.visibility = View.GONE
        }else {
            binding.llVip.visibility = View.VISIBLE
        }
        binding.tvVip.setOnClickListener {
            startActivity(Intent(mActivity,AcVIPCenterActivity::class.java))
        }
        binding.tvLotusName.text = model?.lotusSeedName
        getPrice()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from the VIP center, so money stays
        // current for the recharge dialog. Before the adapter exists, the notify call does
        // nothing.
        getTotal()
        adapter?.notifyDataSetChanged()
    }


    private fun getPrice(){
        // With no login or no stored user, no request is sent and the grid stays empty.
        if (!UserLocal.IsLogin(mActivity)) {
            return
        }
        val info = UserLocal.ReadUser(mActivity) ?: return
        // The Authorization value is "token " followed by MoneyServer2.Crypt of the user/password
        // query string. buyNutrient builds the same header.
        val token = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        OkHttpUtils.get("https://api.lotus.example/api/LotusSeed/LotusSeedDetail?id=" + model?.id, "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mActivity.runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp callback thread, and all UI work is posted to the
                // main thread.
                val result = response.body?.string()
                mActivity.runOnUiThread {
                    // Any body that is not a JSON object ends in the catch and shows the
                    // maintenance toast.
                    try {
                        val obj = JSONObject(result)
                        val resultCode = obj.optString("ResultCode")
                        val data = obj.optString("Data", "")
                        val message = obj.optString("Message", "")
                        // "0" marks success. Data is read with optString, so a nested object
                        // arrives as JSON text, which Gson parses into SeedDetailModel.
                        if (resultCode == "0") {
                            val gson = Gson()
                            val model: SeedDetailModel? = gson.fromJson(data, SeedDetailModel::class.java)
                            initPrice(model)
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

    fun buyNutrient(priceModel: PriceModel){
        if (!UserLocal.IsLogin(mActivity)) {
            return
        }
        val info = UserLocal.ReadUser(mActivity) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password)
        val obj = JSONObject()
        // The request body is {"Id": history model id, "PriceId": selected price id}.
        obj.put("Id",model?.id)
        obj.put("PriceId",priceModel.id)
        OkHttpUtils.postForJsonHeader("https://api.lotus.example/api/Home/BuyNutrient", obj.toString(), "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mActivity.runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                mActivity.runOnUiThread {
                    try {
                        val obj = JSONObject(result)
                        val resultCode = obj.optString("ResultCode")
                        obj.optString("Data", "")
                        val message = obj.optString("Message", "")
                        if (resultCode == "0") {
                            // The coin toast is shown only to non-VIP users.
                            if (!VIPUtils.getInstance(mActivity).ifVip) {
                                MoneyUI.ShowImageToast(priceModel.coin!!)
                            }
                            // The listener fires before dismiss, while the dialog is still
                            // attached.
                            onBuyListener?.onSuccess()
                            dismiss()
                        } else if (resultCode == "10003"){
                            // Not enough coins: offer a recharge, then retry the purchase
                            MoneyUI.ShowRechargeDialog(money,priceModel.coin!!,mActivity,object : RechargeDialog.OnPlayListener{
                                override fun onSuccess(isSuccess: Boolean) {
                                    if (isSuccess){
                                        // Each successful recharge sends the purchase again.
                                        // Another "10003" reply opens the recharge dialog again.
                                        buyNutrient(priceModel)
                                    }
                                }
                            })
                        }else{
                            ToastUtil.makeText(message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    private fun getTotal(){
        // money changes only when info is non-null. Otherwise the previous value is kept.
        MoneyServer2.GetUserHistoryInfo(1, false, mActivity) { info: UserHistoryInfo2? ->
            if (info != null) {
                money = info.Integration
            }
        }
    }

    private fun initPrice(model: SeedDetailModel?) {
        // Lays the price options out in a grid of four columns.
        val layoutManager = GridLayoutManager(mActivity,4)
        binding.recyclerView.layoutManager = layoutManager
        val list = model?.prices
        // list is null when the detail or its prices are null, and it is passed to the adapter as
        // is.
        adapter = LotusPriceAdapter(mActivity, list)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Called only after a ResultCode "0" purchase.
     */
    interface OnBuyListener{
        fun onSuccess()
    }

    companion object {
        /**
         * Callers should create the dialog here so that the model travels in the fragment
         * arguments under "model", which is where onCreate reads it.
         */
        fun newInstance(model: HistoryModel?): LotusRenewDialog {
            val f = LotusRenewDialog()
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            f.arguments = bundle
            return f
        }
    }
}
