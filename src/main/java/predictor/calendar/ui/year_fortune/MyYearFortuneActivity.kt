/*
 * Shows the signed-in user's year-fortune history as a list and lets the user open one record's
 * result or delete selected records. init wires the adapter and the manage, select-all and delete
 * controls, then loads the history. getHistory, getResult and delete each build the same
 * Authorization header from the stored user and show the loading dialog. Each then handles the
 * OkHttp reply on the UI thread. This activity turns the adapter's edit mode on or off only inside
 * the manage button's handler, so a successful delete and a Back press both reuse that handler
 * through performClick.
 */
package predictor.calendar.ui.year_fortune

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.databinding.ActivityMyYearFortuneBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.year_fortune.adapter.MyYearFortuneAdapter
import predictor.calendar.ui.year_fortune.model.YearFortuneHistoryModel
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class MyYearFortuneActivity : BaseActivity<ActivityMyYearFortuneBinding>(){

    /**
     * Passed to the adapter when it is built; getHistory refills this same instance and then calls
     * notifyDataSetChanged instead of assigning a new list.
     */
    val list = arrayListOf<YearFortuneHistoryModel>()
    /**
     * Assigned in init; the click handlers, network callbacks and onBackPressed all read it.
     */
    lateinit var myYearFortuneAdapter: MyYearFortuneAdapter
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Tapping a row fetches that record's full result and opens the result screen.
        myYearFortuneAdapter = MyYearFortuneAdapter(this,list,object : MyYearFortuneAdapter.OnClickListener{
            override fun onClick(yearFortuneHistoryModel: YearFortuneHistoryModel) {
                getResult(yearFortuneHistoryModel)
            }
        })
        binding.recycleView.adapter = myYearFortuneAdapter

        binding.tvManager.setOnClickListener {

            // Leaving edit mode also unselects the select-all button and turns select-all off in
            // the adapter, so the next edit session starts cleared.
            if(myYearFortuneAdapter.isEdit()) {
                binding.tvManager.text = "管理"
                myYearFortuneAdapter.setEdit(false)
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                myYearFortuneAdapter.setSelectAll(false)
            }else{
                // Edit mode is not entered with no records, so the delete bar never shows over an
                // empty list.
                if(list.size==0){
                    return@setOnClickListener
                }
                binding.tvManager.text = "取消"
                myYearFortuneAdapter.setEdit(true)
                binding.rlDelete.visibility = View.VISIBLE
            }
        }

        binding.tvAll.setOnClickListener {
            // The button's selected state and the adapter's select-all flag are flipped together
            // on each tap.
            if(binding.tvAll.isSelected==true){
                binding.tvAll.isSelected = false
                myYearFortuneAdapter.setSelectAll(false)
            }else{
                binding.tvAll.isSelected = true
                myYearFortuneAdapter.setSelectAll(true)
            }
        }

        binding.tvDelete.setOnClickListener {

            // With nothing selected only a toast is shown; otherwise delete runs only after the
            // user confirms in the dialog.
            if(myYearFortuneAdapter.deleteIdList==null||myYearFortuneAdapter.deleteIdList.size==0){
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }

            val dialogDelete = DialogDelete.getInstance()
            dialogDelete.setOnClickListener(object : DialogDelete.OnClickListener{
                override fun delete() {
                    this@MyYearFortuneActivity.delete()
                }

            })
            dialogDelete.show(supportFragmentManager,"")
        }

        // Initial load; getHistory returns without a request when no user is signed in, leaving
        // the views as laid out.
        getHistory()

    }

    /**
     * Loads the history and returns early if no user is signed in or stored. On ResultCode "0",
     * Gson parses the Data string into records that replace the list's contents, and the empty
     * view is toggled. Any other code shows the server's Message.
     */
    private fun getHistory(){

        if (!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this) ?: return

        // The user and password are joined like a query string and passed through
        // MoneyServer2.Crypt, and "token " is prefixed; getResult and delete build the header the
        // same way.
        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val headerValue = "token " + MoneyServer2.Crypt(str)

        // Both callbacks dismiss the dialog, and the response path does so before parsing, so a
        // parse error still closes it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(YearFortuneAPI.Historys,"Authorization",headerValue,object:
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp callback thread; only parsing and view updates
                // are moved to the UI thread.
                val responseInfo = response.body?.string()
                runOnUiThread{
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(responseInfo)
                        val resultCode = jsonObject.optString("ResultCode")
                        // Data stays a JSON string for Gson; if it is missing, the empty default
                        // makes Gson return null, the !! below throws, and the catch shows its
                        // toast.
                        val data = jsonObject.optString("Data","")
                        val message = jsonObject.optString("Message","")

                        // "0" is the success code checked by all three requests.
                        if(resultCode=="0"){
                            val historyList = Gson().fromJson<ArrayList<YearFortuneHistoryModel>>(data,object : TypeToken<ArrayList<YearFortuneHistoryModel>>() {}.type)!!
                            list.clear()
                            list.addAll(historyList)
                            myYearFortuneAdapter.notifyDataSetChanged()
                            // For example, zero returned records hide the RecyclerView and show
                            // llEmpty; one or more records do the reverse.
                            if(list.size==0){
                                binding.recycleView.visibility = View.GONE
                                binding.llEmpty.visibility = View.VISIBLE
                            }else{
                                binding.recycleView.visibility = View.VISIBLE
                                binding.llEmpty.visibility = View.GONE
                            }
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

    /**
     * Fetches one record's full result by appending its orderCode to GetResult. On success it
     * opens YearFortuneResultActivity with the parsed model and that order code.
     */
    private fun getResult(yearFortuneHistoryModel: YearFortuneHistoryModel){

        if (!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this) ?: return

        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val headerValue = "token " + MoneyServer2.Crypt(str)

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(YearFortuneAPI.GetResult+yearFortuneHistoryModel.orderCode,"Authorization",headerValue,object:
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseInfo = response.body?.string()
                runOnUiThread{
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(responseInfo)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data","")
                        val message = jsonObject.optString("Message","")

                        if(resultCode=="0"){
                            val yearFortuneResultModel: YearFortuneResultModel = Gson().fromJson(data, YearFortuneResultModel::class.java)
                            val intent = Intent(this@MyYearFortuneActivity,YearFortuneResultActivity::class.java)
                            // The cast makes Kotlin pick the Serializable overload of putExtra.
                            intent.putExtra("yearFortuneResultModel",yearFortuneResultModel as Serializable)
                            intent.putExtra("order",yearFortuneHistoryModel.orderCode)
                            startActivity(intent)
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

    /**
     * Posts the adapter's selected ids as a JSON array. On success it clears the selection, leaves
     * edit mode through the manage button and reloads the history.
     */
    private fun delete(){
        if (!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this) ?: return

        val str = "user=" + userInfo.User + "&password=" + userInfo.Password
        val headerValue = "token " + MoneyServer2.Crypt(str)

        // Two selected ids produce a two-element JSON array, in the same order as in the adapter's
        // list.
        val jsonArray = JSONArray()
        // Captured before the request; the success handler clears this captured reference.
        val deleteIdList = myYearFortuneAdapter.deleteIdList

        if(deleteIdList.size==0){
            ToastUtil.makeText("请至少选择一个")
            return
        }else{
            deleteIdList.forEach {
                jsonArray.put(it)
            }
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(YearFortuneAPI.DeleteHistory,jsonArray.toString(),"Authorization",headerValue, object:
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseInfo = response.body?.string()
                runOnUiThread{
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(responseInfo)
                        val resultCode = jsonObject.optString("ResultCode")
                        jsonObject.optString("Data","")
                        val message = jsonObject.optString("Message","")

                        if(resultCode=="0"){
                            ToastUtil.makeText("删除成功")
                            deleteIdList.clear()
                            // performClick runs the manage handler's leave-edit branch, which
                            // hides the delete bar and resets select-all.
                            if(myYearFortuneAdapter.isEdit()){
                                binding.tvManager.performClick()
                            }
                            // Reloads so the list matches the server after the deletion.
                            getHistory()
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

    override fun onBackPressed() {
        // In edit mode Back only leaves edit mode through the manage handler; a second Back then
        // closes the screen.
        if(myYearFortuneAdapter.isEdit()){
            binding.tvManager.performClick()
        }else{
            super.onBackPressed()
        }
    }
}
