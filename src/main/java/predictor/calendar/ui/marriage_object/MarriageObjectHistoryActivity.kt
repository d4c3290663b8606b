/*
 * Shows the signed-in user's saved pairing analyses and lets the user delete several at once. init
 * sets up the title bar, the adapter and the click handlers, then calls getHistory. getHistory
 * fetches the list, refills the shared list in place and switches between the list and the empty
 * view. The manage toggle puts the adapter into edit mode, where items can be picked. delete sends
 * the picked ids and, on success, leaves edit mode and reloads. Both requests build the same token
 * header from the stored user, and they touch views only inside runOnUiThread.
 */
package predictor.calendar.ui.marriage_object

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import predictor.calendar.databinding.ActivityMarriageObjectHistoryBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.marriage_object.adapter.MarriageObjectHistoryAdapter
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class MarriageObjectHistoryActivity : BaseActivity<ActivityMarriageObjectHistoryBinding>(){

    /**
     * This is assigned in init, and onBackPressed reads it, so both rely on init having run first.
     */
    lateinit var historyAdapter : MarriageObjectHistoryAdapter

    /**
     * The adapter is built with this list. getHistory refills it with clear and addAll and then
     * notifies the adapter, rather than assigning a new list.
     */
    var list = ArrayList<MarriageResultModel>()

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.rlTitle.apply {
            // The cast assumes rlTitle sits in a LinearLayout. The top margin equals the status
            // bar height, so the title clears the status bar.
            var layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin =  DisplayUtil.getStatusHeight(this@MarriageObjectHistoryActivity)
        }

        // Tapping a row opens the result screen and passes the row's model under the key
        // "marriageResultModel".
        historyAdapter = MarriageObjectHistoryAdapter(this,list,object :MarriageObjectHistoryAdapter.OnClickListener{
            override fun onClick(marriageResultModel: MarriageResultModel) {
                val intent = Intent(this@MarriageObjectHistoryActivity,MarriageObjectResultActivity::class.java)
                intent.putExtra("marriageResultModel",marriageResultModel)
                startActivity(intent)
            }
        })
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = historyAdapter

        binding.tvManager.setOnClickListener {

            // With no records the toggle does nothing, so edit mode cannot be entered on an empty
            // list.
            if(list.size == 0){
                return@setOnClickListener
            }
            // Leaving edit mode also clears select-all and every pick, so the next edit session
            // starts with nothing selected.
            if(historyAdapter.isEdit){
                binding.tvManager.text = "管理"
                historyAdapter.isEdit = false
                binding.llDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                historyAdapter.setSelectAll(false)
            }else{
                binding.tvManager.text = "取消"
                historyAdapter.isEdit = true
                binding.llDelete.visibility = View.VISIBLE
            }

        }
        binding.tvAll.setOnClickListener {
            // The selected state of tvAll serves as the select-all flag. Each tap flips it and
            // passes the new value to the adapter.
            if(binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                historyAdapter.setSelectAll(false)
            }else {
                binding.tvAll.isSelected = true
                historyAdapter.setSelectAll(true)
            }
        }

        binding.tvDelete.setOnClickListener {
            val deleteIdList = historyAdapter.deleteIdList
            // Only the confirm dialog's callback calls delete, which checks the selection again.
            if(deleteIdList == null || deleteIdList.size == 0){
                ToastUtil.makeText("请选择要删除的记录")
            }else{
                var dialog = DialogDelete.getInstance()
                dialog.setOnClickListener {
                    delete()
                }
                dialog.show(supportFragmentManager,"")
            }
        }

        getHistory()

    }

    private fun getHistory(){
        // With no stored user the method returns before the loading dialog shows, so no request is
        // made.
        val info = UserLocal.ReadUser(this) ?: return
        // The header value is "token " followed by the Crypt output of the user and password query
        // string. delete builds the same value.
        val value = "token ${MoneyServer2.Crypt("user=${info.User}&password=${info.Password}")}"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(MarriageObjectAPI.GetCurrUserResultDetails,"Authorization",value,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp runs callbacks off the main thread, so toasts and dialog changes are
                // posted back to it.
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread. A null or non-JSON body makes the
                // JSONObject parse throw, and the catch then shows the maintenance toast.
                val json = response.body?.string()
                runOnUiThread {
                    try {
                        // The dialog is dismissed first so that it closes on every path, including
                        // the exception path.
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(json)
                        val ResultCode = jsonObject.optString("ResultCode")
                        // If Data is missing, the default "[]" parses to an empty list, and the
                        // empty view is shown.
                        val Data = jsonObject.optString("Data","[]")
                        val Message = jsonObject.optString("Message","")
                        // optString turns a numeric 0 into "0", so the code succeeds whether the
                        // server sends the code as a number or as a string.
                        if(ResultCode == "0"){
                            // Gson returns null for a JSON null. The !! then throws, and the catch
                            // below handles it.
                            val l = Gson().fromJson<ArrayList<MarriageResultModel>>(Data, object : TypeToken<ArrayList<MarriageResultModel?>?>() {}.type)!!
                            list.clear()
                            list.addAll(l)
                            historyAdapter.notifyDataSetChanged()
                            // Each branch sets all three views, so a reload after a deletion that
                            // empties the list still switches to the empty view.
                            if(list.size == 0){
                                binding.recycleView.visibility = View.GONE
                                binding.llEmpty.visibility = View.VISIBLE
                                binding.tvManager.visibility = View.GONE
                            }else{
                                binding.recycleView.visibility = View.VISIBLE
                                binding.llEmpty.visibility = View.GONE
                                binding.tvManager.visibility = View.VISIBLE
                            }
                        }else{
                            ToastUtil.makeText(Message)
                        }
                    }catch (e : Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }

            }
        })
    }

    private fun delete(){
        val info = UserLocal.ReadUser(this) ?: return
        val value = "token ${MoneyServer2.Crypt("user=${info.User}&password=${info.Password}")}"
        var jsonArray = JSONArray()
        // This captured reference is the one that is cleared after a successful delete.
        var deleteIdList = historyAdapter.deleteIdList
        if(deleteIdList.size == 0){
            ToastUtil.makeText("请至少选择一个")
            return
        }else{
            // The request body is a JSON array of the picked ids. For example, two picks give a
            // two-element array.
            for(item in deleteIdList){
                jsonArray.put(item)
            }
        }

        NetWorkLoadDialog.show(this)
        // The request carries the same Authorization header that getHistory uses.
        OkHttpUtils.deleteForJsonHeader(MarriageObjectAPI.BatchDelete,jsonArray.toString(),"Authorization",value,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(json)
                        val ResultCode = jsonObject.optString("ResultCode")
                        val Data = jsonObject.optString("Data","")
                        val Message = jsonObject.optString("Message","")
                        if(ResultCode == "0"){
                            ToastUtil.makeText("删除成功")
                            // delete is reachable only in edit mode, because llDelete is visible
                            // only then. The click therefore leaves edit mode. It runs before the
                            // reload, while list still holds the old rows, so the empty-list guard
                            // does not block it.
                            deleteIdList.clear()
                            binding.tvManager.performClick()
                            getHistory()
                        }else{
                            ToastUtil.makeText(Message)
                        }
                    }catch (e : Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }

            }
        })

    }

    override fun onBackPressed() {
        // In edit mode, back leaves edit mode instead of closing the screen.
        if(historyAdapter.isEdit){
            binding.tvManager.performClick()
        }else {
            super.onBackPressed()
        }
    }

}
