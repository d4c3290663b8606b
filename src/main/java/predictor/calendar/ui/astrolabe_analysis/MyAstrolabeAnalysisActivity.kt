/*
 * Shows the signed-in user's astrolabe analysis history in a list, opens a stored result when a
 * row is tapped, and deletes selected rows in an edit mode. init wires the adapter and buttons,
 * then calls getHistory. getHistory, getResult and delete each build the same Authorization token
 * from the stored user, show the loading dialog, send an OkHttp request and handle the reply on
 * the UI thread. The shared list is filled only by getHistory and read by the adapter, which owns
 * edit mode, selection and deleteIdList. A successful delete clears the selection, leaves edit
 * mode and reloads the history.
 */
package predictor.calendar.ui.astrolabe_analysis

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
import predictor.calendar.databinding.ActivityMyAstrolabeAnalysisBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.astrolabe_analysis.adapter.MyAstrolabeAnalysisAdapter
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class MyAstrolabeAnalysisActivity : BaseActivity<ActivityMyAstrolabeAnalysisBinding>() {
    /**
     * The adapter is handed this list by reference. getHistory changes it in place and then
     * notifies the adapter, so replacing the instance would detach it from what is shown.
     */
    val list = ArrayList<AnalysisHistoryModel>()
    /**
     * Assigned in init before any click listener or onBackPressed can use it.
     */
    lateinit var myAstrolabeAnalysisAdapter: MyAstrolabeAnalysisAdapter
    override fun init() {
        setWindowStatusBarColor(
            Color.WHITE
        )
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // A row tap goes straight to getResult, which fetches the full result for that row's
        // orderCode.
        myAstrolabeAnalysisAdapter = MyAstrolabeAnalysisAdapter(this, list, object : MyAstrolabeAnalysisAdapter.OnClickListener {
            override fun onClick(analysisHistoryModel: AnalysisHistoryModel) {
                getResult(analysisHistoryModel)
            }
        })
        binding.recycleView.adapter = myAstrolabeAnalysisAdapter
        binding.tvManager.setOnClickListener {
            // With nothing loaded there is nothing to manage, so edit mode cannot be entered.
            if (list.size == 0) {
                return@setOnClickListener
            }
            // Toggles edit mode. Leaving it also hides the delete bar and clears select-all on
            // both tvAll and the adapter, so the next edit session starts with nothing selected.
            if (myAstrolabeAnalysisAdapter.isEdit()) {
                binding.tvManager.text = "管理"
                myAstrolabeAnalysisAdapter.setEdit(false)
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                myAstrolabeAnalysisAdapter.setSelectAll(false)
            } else {
                binding.tvManager.text = "取消"
                myAstrolabeAnalysisAdapter.setEdit(true)
                binding.rlDelete.visibility = View.VISIBLE
            }
        }
        // The selected state of tvAll mirrors the adapter's select-all flag, and both are flipped
        // together.
        binding.tvAll.setOnClickListener {
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                myAstrolabeAnalysisAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                myAstrolabeAnalysisAdapter.setSelectAll(true)
            }
        }
        binding.tvDelete.setOnClickListener {
            // This check runs before the confirmation dialog opens. delete itself runs only from
            // the dialog's click callback.
            if (myAstrolabeAnalysisAdapter.deleteIdList == null || myAstrolabeAnalysisAdapter.deleteIdList.size == 0) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            val dialogDelete = DialogDelete.getInstance()
            dialogDelete.setOnClickListener { delete() }
            dialogDelete.show(supportFragmentManager, "")
        }
        // Initial load. It does nothing when nobody is logged in.
        getHistory()
    }

    /**
     * Loads the history list. It returns without any message when the user isn't logged in or
     * can't be read, so the list stays empty.
     */
    private fun getHistory() {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            return
        }
        // getResult and delete build the header the same way: "token " followed by Crypt of the
        // user/password query string.
        val headerValue = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.astro-history.example/api/Home/History",
            "Authorization",
            headerValue,
            object : Callback {
                // OkHttp calls back off the main thread, so toasts and dialog changes are posted
                // with runOnUiThread.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before switching threads. A null
                    // body makes JSONObject throw, and that lands in the catch below.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // The dialog is dismissed first so it closes on every outcome,
                            // including the catch path.
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(result)
                            val ResultCode = jsonObject.optString("ResultCode")
                            val Data = jsonObject.optString("Data", "")
                            val Message = jsonObject.optString("Message", "")
                            // A ResultCode of "0" means success. Any other code, including a
                            // missing one (optString returns an empty string), shows the server's
                            // Message.
                            when (ResultCode) {
                                "0" -> {
                                    // Data holds a JSON array as a string, which Gson parses into
                                    // the list type. The !! turns a null parse, such as from an
                                    // empty Data, into an exception caught below.
                                    val l = Gson().fromJson<java.util.ArrayList<predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel>>(
                                        Data,
                                        object : TypeToken<ArrayList<AnalysisHistoryModel?>?>() {}.type
                                    )!!
                                    // Clearing and then adding keeps the same list instance the
                                    // adapter holds.
                                    list.clear()
                                    list.addAll(l)
                                    myAstrolabeAnalysisAdapter.notifyDataSetChanged()
                                }

                                else -> ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            // Any parse or conversion failure shows a generic message instead of
                            // crashing.
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Fetches one stored result by orderCode and opens AstrolabeAnalysisResultActivity with it.
     */
    private fun getResult(analysisHistoryModel: AnalysisHistoryModel) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            return
        }
        val headerValue = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.astro-history.example/api/Home/GetResult?orderCode=" + analysisHistoryModel.orderCode, "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(result)
                        val ResultCode = jsonObject.optString("ResultCode")
                        val Data = jsonObject.optString("Data", "")
                        val Message = jsonObject.optString("Message", "")
                        when (ResultCode) {
                            "0" -> {
                                // Here Data is a JSON object string, mapped onto
                                // AnalysisResultModel.
                                val analysisResultModel = Gson().fromJson(Data, AnalysisResultModel::class.java)
                                val intent = Intent(this@MyAstrolabeAnalysisActivity, AstrolabeAnalysisResultActivity::class.java)
                                // The cast picks the Serializable overload of putExtra. The order
                                // code is passed separately under "order".
                                intent.putExtra("analysisResultModel", analysisResultModel as Serializable)
                                intent.putExtra("order", analysisHistoryModel.orderCode)
                                startActivity(intent)
                            }

                            else -> ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Sends the selected orderCodes to the delete endpoint as a JSON array body. For example,
     * selected codes "a" and "b" produce the body ["a","b"].
     */
    private fun delete() {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val user = UserLocal.ReadUser(this)
        if (user == null) {
            return
        }
        val headerValue = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val jsonArray = JSONArray()
        // This is the adapter's own list, so clearing it after success also clears the adapter's
        // selection.
        val deleteIdList = myAstrolabeAnalysisAdapter.deleteIdList
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        for (orderCode in deleteIdList) {
            jsonArray.put(orderCode)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.astro-history.example/api/Home/DeleteHistory", jsonArray.toString(), "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(result)
                        val ResultCode = jsonObject.optString("ResultCode")
                        // The Data field is read here, but its value is not used in the delete
                        // reply.
                        jsonObject.optString("Data", "")
                        val Message = jsonObject.optString("Message", "")
                        when (ResultCode) {
                            "0" -> {
                                ToastUtil.makeText("删除成功")
                                deleteIdList.clear()
                                // performClick runs the manager toggle. In edit mode this leaves
                                // edit mode, hides the delete bar and resets select-all, and then
                                // the list is reloaded from the server.
                                binding.tvManager.performClick()
                                getHistory()
                            }

                            else -> ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Back first leaves edit mode through the same toggle. Only outside edit mode does it close
     * the screen.
     */
    override fun onBackPressed() {
        if (myAstrolabeAnalysisAdapter.isEdit()) {
            binding.tvManager.performClick()
        } else
            super.onBackPressed()
    }
}
