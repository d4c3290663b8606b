/*
 * Shows the signed-in user's saved report history as a list, where a row can be opened for its
 * detail or, in edit mode, selected for batch deletion. `getHistory`, `getResult` and `delete`
 * follow the same steps. Each builds an Authorization token from the locally stored user, shows
 * the loading dialog, and switches to the UI thread inside the OkHttp callback. There it parses a
 * JSON envelope of ResultCode, Data and Message and acts only when ResultCode is "0". The `list`
 * field is shared with `MyAdapter`, so refilling it in place and notifying the adapter is what
 * redraws the screen. Edit mode is toggled only through the manager button's listener, which the
 * delete-success path and the back key reuse via `performClick`.
 */
package predictor.calendar.ui.comprehensive_2023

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
import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.comprehensive_2023.adapter.MyAdapter
import predictor.calendar.ui.comprehensive_2023.model.HistoryModel
import predictor.calendar.ui.comprehensive_2023.model.ResultModel
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.ToastUtil

class Comprehensive2023MyActivity:BaseActivity<ActivityMyComprehensiveBinding>() {
    /**
     * Passed to `MyAdapter` by reference; `getHistory` clears and refills this same instance, so
     * reassigning it would leave the adapter showing a stale list.
     */
    val list = ArrayList<HistoryModel>()
    lateinit var myAdapter: MyAdapter
    /**
     * The adapter is created before `getHistory` runs, because the response handler calls
     * `notifyDataSetChanged` on it; `getHistory` is therefore the last step here.
     */
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Tapping a row loads that record's detail through `getResult`, which then opens the
        // result screen.
        myAdapter = MyAdapter(this,list,object :MyAdapter.OnClickListener{
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }

        })
        binding.recycleView.adapter = myAdapter

        binding.tvManager.setOnClickListener {
            // Does nothing while the list is empty, so edit mode cannot be entered with nothing to
            // select.
            if (list.size == 0) return@setOnClickListener

            // Leaving edit mode also clears select-all on both the button and the adapter, so the
            // next entry starts with nothing selected.
            if (myAdapter.isEdit) {
                binding.tvManager.text = "管理"
                myAdapter.setEdit(false)
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvManager.text = "取消"
                myAdapter.setEdit(true)
                binding.rlDelete.visibility = View.VISIBLE
            }
        }

        // The button's selected state mirrors the adapter's select-all flag; each tap flips both
        // together.
        binding.tvAll.setOnClickListener {
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                myAdapter.setSelectAll(true)
            }
        }

        binding.tvDelete.setOnClickListener {
            // `deleteIdList` holds the ids of the rows picked in the adapter; the confirmation
            // dialog only appears when at least one is picked.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }

            val dialogDelete = DialogDelete.getInstance()
            // `delete` runs only after the user confirms in the dialog.
            dialogDelete.setOnClickListener {
                delete()
            }
            dialogDelete.show(supportFragmentManager,"")
        }

        getHistory()
    }

    private fun getHistory(){
        // Returns silently when no user is stored locally, so no dialog is shown and no request is
        // sent.
        var userInfo: UserInfo = UserLocal.ReadUser(this) ?: return
        // The header value is "token " followed by the `Crypt` result of the user and password
        // string; `getResult` and `delete` derive it the same way.
        val key = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val token = "token $key"

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.calendar-service.example/api/Home2025/History",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's background thread before switching to the UI
                    // thread; a null body makes `JSONObject` throw, which lands in the catch
                    // below.
                    val jsonData = response.body?.string()
                    runOnUiThread {
                        try {
                            // The loading dialog is dismissed first, so it closes on every
                            // outcome, including a parse failure.
                            NetWorkLoadDialog.dis()
                            val jsonObject1 = JSONObject(jsonData)
                            val resultCode = jsonObject1.optString("ResultCode")
                            val dataString = jsonObject1.optString("Data", "")
                            val message = jsonObject1.optString("Message", "")

                            // ResultCode is compared as text; any other value shows the server's
                            // Message instead.
                            if (resultCode == "0") {
                                // Data holds the history array, which `optString` returns as JSON
                                // text for Gson to parse; the non-null assertion throws if Gson
                                // returns null, as for an empty Data, and the catch then handles
                                // it.
                                val l = Gson().fromJson<ArrayList<HistoryModel>>(dataString, object : TypeToken<ArrayList<HistoryModel?>?>() {}.type)!!
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()
                                // Switches between the list and the empty-state layout according
                                // to the refreshed count.
                                if (list.size == 0) {
                                    binding.recycleView.visibility = View.GONE
                                    binding.llEmpty.visibility = View.VISIBLE
                                } else {
                                    binding.recycleView.visibility = View.VISIBLE
                                    binding.llEmpty.visibility = View.GONE
                                }
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (ignored: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun getResult(historyModel: HistoryModel){
        var userInfo: UserInfo = UserLocal.ReadUser(this) ?: return
        val key = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val token = "token $key"

        NetWorkLoadDialog.show(this)
        // The record's Id is sent as the `id` query parameter.
        OkHttpUtils.get(
            "https://api.calendar-service.example/api/Home2025/ResultDetail?id=${historyModel.Id}",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val jsonData = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject1 = JSONObject(jsonData)
                            val resultCode = jsonObject1.optString("ResultCode")
                            val dataString = jsonObject1.optString("Data", "")
                            val message = jsonObject1.optString("Message", "")

                            if (resultCode == "0") {

                                // The single-object Data is mapped to a `ResultModel` and passed
                                // under the "resultModel" key, which
                                // `Comprehensive2023ResultActivity` reads back.
                                val resultModel: ResultModel = Gson().fromJson(dataString, ResultModel::class.java)
                                val intent = Intent(this@Comprehensive2023MyActivity,Comprehensive2023ResultActivity::class.java)
                                intent.putExtra("resultModel",resultModel as Serializable)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (ignored: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun delete(){
        var userInfo: UserInfo = UserLocal.ReadUser(this) ?: return
        val key = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val token = "token $key"

        val jsonArray = JSONArray()
        // This is the adapter's own list instance, so clearing it after success also clears the
        // adapter's selection.
        val deleteIdList = myAdapter.deleteIdList
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // The ids go out as a bare JSON array; for example, selected ids 3 and 7 give the body
        // [3,7].
        for (id in deleteIdList) {
            jsonArray.put(id)
        }

        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(
            "https://api.calendar-service.example/api/Home2025/BatchDelete",
            jsonArray.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val jsonData = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject1 = JSONObject(jsonData)
                            val resultCode = jsonObject1.optString("ResultCode")
                            val dataString = jsonObject1.optString("Data", "")
                            val message = jsonObject1.optString("Message", "")

                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                // Clears the selection, then, while the list is non-empty, the
                                // manager click leaves edit mode and resets select-all;
                                // `getHistory` then reloads from the server rather than removing
                                // rows locally.
                                deleteIdList.clear()
                                binding.tvManager.performClick()

                                getHistory()
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (ignored: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * While editing, the back key leaves edit mode through the manager button instead of closing
     * the screen.
     */
    override fun onBackPressed() {
        if (myAdapter.isEdit) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
