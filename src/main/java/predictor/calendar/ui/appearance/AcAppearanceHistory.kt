/*
 * Shows the signed-in user's appearance history, and lets them open one entry's result or delete
 * several entries at once. init wires the click handlers and then calls getHistory. Each network
 * call builds the same Authorization header from the stored user, shows the loading dialog, and
 * handles the reply on the UI thread. A row click goes through getResult to AcAppearanceResult. In
 * edit mode, the tvManager toggle, tvAll and tvDelete work with the adapter's isEdit flag and
 * deleteIdList. After a successful delete, the view leaves edit mode and reloads the history.
 */
package predictor.calendar.ui.appearance

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import predictor.calendar.databinding.ActivityAcAppearanceHistoryBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.appearance.adapter.HistoryAdapter
import predictor.calendar.ui.appearance.model.HistoryModel
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class AcAppearanceHistory : BaseActivity<ActivityAcAppearanceHistoryBinding>() {
    /**
     * Assigned in init before any click handler or network callback can reach it.
     */
    lateinit var historyAdapter: HistoryAdapter
    /**
     * This list is handed to the adapter and is always refilled in place rather than replaced,
     * followed by notifyDataSetChanged.
     */
    var list = arrayListOf<HistoryModel>()
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.run {
            imgBack.setOnClickListener {
                onBackPressed()
            }
            recycleView.layoutManager=LinearLayoutManager(this@AcAppearanceHistory)
            historyAdapter=HistoryAdapter(this@AcAppearanceHistory,list,object:HistoryAdapter.OnClickListener{
                override fun onClick(historyModel: HistoryModel) {
                    // Each row must carry a non-null id, because it becomes the orderId query
                    // value.
                    getResult(historyModel.id!!)
                }
            })
            recycleView.adapter=historyAdapter
            binding.tvManager.setOnClickListener {
                // With no rows, the toggle does nothing, so edit mode can't be entered on an empty
                // screen.
                if(list.size==0){
                    return@setOnClickListener
                }
                // Leaving edit mode also clears the select-all state and the adapter's selection,
                // so a later edit session starts with nothing checked.
                if(historyAdapter.isEdit){
                    binding.tvManager.text="管理"
                    historyAdapter.isEdit=false
                    llDelete.visibility=View.GONE
                    tvAll.isSelected=false
                    historyAdapter.setSelectAll(false)
                }else{
                    binding.tvManager.text="取消"
                    historyAdapter.isEdit=true
                    llDelete.visibility=View.VISIBLE
                }
            }
            // tvAll's selected state mirrors the select-all choice passed to the adapter.
            tvAll.setOnClickListener {
                if(tvAll.isSelected){
                    tvAll.isSelected=false
                    historyAdapter.setSelectAll(false)
                }else{
                    tvAll.isSelected=true
                    historyAdapter.setSelectAll(true)
                }
            }

            tvDelete.setOnClickListener {
                // The delete request is sent only after the confirmation dialog's click, never
                // straight from this button.
                if(historyAdapter.deleteIdList.size==0){
                    ToastUtil.makeText("请至少选择一项")
                    return@setOnClickListener
                }
                val dialogDelete= DialogDelete.getInstance()
                dialogDelete.setOnClickListener {
                    delete()
                }
                dialogDelete.show(supportFragmentManager,"")
            }
        }
        // Runs once per init. After that, the history is reloaded only after a successful delete.
        getHistory()
    }

    private fun getHistory(){

        // With no stored user, nothing is requested and the loading dialog is never shown.
        val userInfo = UserLocal.ReadUser(this)?:return

        // The header value is "token " followed by MoneyServer2.Crypt applied to the user and
        // password pair. getResult and delete build it the same way.
        val strings="user=${userInfo.User}&password=${userInfo.Password}"
        val user= MoneyServer2.Crypt(strings)
        val headerValue="token $user"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("http://api.app.example/api/Main/History","Authorization",headerValue,object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }

            }

            override fun onResponse(call: Call, response: Response) {

                // The body is read on the OkHttp callback thread, and only the parsing and view
                // changes run on the UI thread.
                val result=response.body?.string()
                runOnUiThread {
                    try {
                        // The dialog is dismissed first, inside the try, so it closes even when
                        // parsing fails.
                        NetWorkLoadDialog.dis()
                        val jsonObject= JSONObject(result)
                        // A missing ResultCode becomes an empty string, which takes the else
                        // branch and shows Message, possibly empty.
                        val code= jsonObject.optString("ResultCode")
                        val data=jsonObject.optString("Data","")
                        val message=jsonObject.optString("Message","")
                        if(code=="0"){
                            // If Data is an empty string, Gson returns null and the !! throws,
                            // which lands in the catch as the maintenance toast.
                            val l = Gson().fromJson<ArrayList<HistoryModel>>(data,object: TypeToken<ArrayList<HistoryModel>>(){}.type)!!
                            list.clear()
                            list.addAll(l)
                            historyAdapter.notifyDataSetChanged()
                            // An empty reply swaps the list for the llEmpty view and hides the
                            // manage toggle.
                            if(list.size==0){
                                binding.recycleView.visibility=View.GONE
                                binding.llEmpty.visibility=View.VISIBLE
                                binding.tvManager.visibility=View.GONE
                            }else{
                                binding.recycleView.visibility=View.VISIBLE
                                binding.llEmpty.visibility=View.GONE
                                binding.tvManager.visibility=View.VISIBLE
                            }
                        }else{
                            ToastUtil.makeText(message)
                        }
                    }catch (e:Exception){
                        // A null body or non-JSON text makes JSONObject throw, which ends up here.
                        ToastUtil.makeText("服务器正在维护")
                    }
                }

            }

        })
    }

    /**
     * Looks up one history entry's result by its id and opens it on the result screen.
     */
    private fun getResult(order:Int){
        val userInfo = UserLocal.ReadUser(this)?:return

        val strings="user=${userInfo.User}&password=${userInfo.Password}"
        val user= MoneyServer2.Crypt(strings)
        val headerValue="token $user"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("http://api.app.example/api/Main/GetResult?orderId=$order","Authorization",headerValue,object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }

            }

            override fun onResponse(call: Call, response: Response) {

                val result=response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject= JSONObject(result)
                        val code= jsonObject.optString("ResultCode")
                        val data=jsonObject.optString("Data","")
                        val message=jsonObject.optString("Message","")
                        if(code=="0"){
                            val model=Gson().fromJson(data,ResultModel::class.java)
                            // The id from the server payload is overwritten with the requested
                            // order, so the result screen gets the id of the row that was tapped.
                            model.id=order
                            val intent= Intent(this@AcAppearanceHistory,AcAppearanceResult::class.java)
                            // AcAppearanceResult reads the model from the "resultModel" extra.
                            intent.putExtra("resultModel",model as Serializable)
                            startActivity(intent)
                        }else{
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
     * Sends the ids currently selected in the adapter as a JSON array body, for example selected
     * ids 3 and 7 give [3,7].
     */
    private fun delete(){
        val userInfo = UserLocal.ReadUser(this)?:return

        val strings="user=${userInfo.User}&password=${userInfo.Password}"
        val user= MoneyServer2.Crypt(strings)
        val headerValue="token $user"
        val array=JSONArray()
        val ids=historyAdapter.deleteIdList
        // This repeats tvDelete's check, so the request is still skipped if the selection emptied
        // while the dialog was open.
        if(ids.size==0){
            ToastUtil.makeText("请至少选择一项")
            return
        }
        for (id in ids){
            array.put(id)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("http://api.app.example/api/Main/DeleteHistory",array.toString(),"Authorization",headerValue,object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }

            }

            override fun onResponse(call: Call, response: Response) {

                val result=response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject= JSONObject(result)
                        val code= jsonObject.optString("ResultCode")
                        val data=jsonObject.optString("Data","")
                        val message=jsonObject.optString("Message","")
                        if(code=="0"){
                            ToastUtil.makeText("删除成功")
                            // ids is the list read from the adapter's deleteIdList, so clearing it
                            // removes the old selection before the reload.
                            ids.clear()
                            // leave edit mode before reloading the list
                            binding.tvManager.performClick()
                            // Reloading refreshes the list and, if nothing is left, switches to
                            // the empty view.
                            getHistory()
                        }else{
                            ToastUtil.makeText(message)
                        }
                    }catch (e:Exception){
                        ToastUtil.makeText("服务器正在维护")
                    }
                }

            }

        })
    }
    override fun onBackPressed() {
        // In edit mode, Back only leaves edit mode through the same toggle as tvManager, and a
        // second Back closes the screen.
        if(historyAdapter.isEdit){
            binding.tvManager.performClick()
        }else{
            super.onBackPressed()
        }
    }
}
