/*
 * Shows the stored user's saved analysis records in a list, opens one record's full result, and
 * lets the user select and batch-delete records. Each request builds an Authorization token from
 * the locally stored user and shows a loading dialog. It reads the reply's body on OkHttp's
 * callback thread, then handles ResultCode, Data and Message on the UI thread. The adapter holds
 * both the edit mode and the ids picked for deletion. The manage button, select-all, the delete
 * flow and the back key all read or change that shared state.
 */
package predictor.calendar.ui.love_2023

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.love_2023.adapter.MyAdapter
import predictor.calendar.ui.love_2023.model.HistoryModel
import predictor.calendar.ui.love_2023.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil
import java.io.IOException

class Love2023MyActivity: BaseActivity<ActivityMyComprehensiveBinding>() {
    lateinit var myAdapter:MyAdapter
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    val list = arrayListOf<HistoryModel>()

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Tapping a row fetches that record's detail and opens the result screen.
        myAdapter = MyAdapter(this@Love2023MyActivity,list,object : MyAdapter.OnClickListener{
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.adapter = myAdapter
        // Toggles edit mode and does nothing while there are no records. Leaving edit mode also
        // hides the delete bar, clears the select-all mark and unselects every row, so the next
        // edit starts with nothing picked.
        binding.tvManager.setOnClickListener {
            if(list.size == 0) return@setOnClickListener
            if(myAdapter.isEdit()){
                binding.tvManager.text = "管理"
                myAdapter.setEdit(false)
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            }else{
                binding.tvManager.text = "取消"
                myAdapter.setEdit(true)
                binding.rlDelete.visibility = View.VISIBLE
            }
        }
        // Select-all flips its own selected state and mirrors the new state into the adapter.
        binding.tvAll.setOnClickListener {
            if(binding.tvAll.isSelected){
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            }else{
                binding.tvAll.isSelected = true
                myAdapter.setSelectAll(true)
            }
        }
        // The confirmation dialog opens only when at least one id is selected; confirming runs
        // delete().
        binding.tvDelete.setOnClickListener {
            if(myAdapter.deleteIdList.isEmpty()){
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            val dialog = DialogDelete.getInstance()
            dialog.setOnClickListener { delete() }
            dialog.show(supportFragmentManager,"")
        }
        // Records load as soon as the screen is set up.
        getHistory()
    }

    private fun getHistory() {
        // With no stored user, no request is made and no loading dialog appears.
        val user = UserLocal.ReadUser(this) ?: return
        // The same token is built in all three requests from the stored user name and password and
        // sent as "token <value>".
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            Love2023API.Historys,
            "Authorization",
            "token $token",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read here on the callback thread; only view changes move to the
                    // UI thread.
                    val json = response.body?.string()
                    runOnUiThread {
                        // Any parse failure, including a body that is not JSON, lands in the catch
                        // and shows the maintenance toast. The dialog is already dismissed first.
                        try {
                            NetWorkLoadDialog.dis()
                            val jo = JSONObject(json)
                            val resultCode = jo.optString("ResultCode")
                            val data = jo.optString("Data", "")
                            val message = jo.optString("Message", "")
                            // Only ResultCode "0" counts as success; any other code shows the
                            // server's Message instead.
                            if (resultCode == "0") {
                                val type =
                                    object : TypeToken<ArrayList<HistoryModel>>() {}.type
                                // Data holds a JSON array of records. If it cannot be turned into
                                // a list, the catch below handles it.
                                val l = Gson().fromJson<ArrayList<HistoryModel>>(data, type)!!
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()
                                // An empty result swaps the list for the empty-state view; a
                                // non-empty one swaps back.
                                if (list.size == 0) {
                                    binding.recycleView.visibility = View.GONE
                                    binding.llEmpty.visibility = View.VISIBLE
                                }else{
                                    binding.recycleView.visibility = View.VISIBLE
                                    binding.llEmpty.visibility = View.GONE
                                }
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

    private fun getResult(historyModel:HistoryModel) {
        val user = UserLocal.ReadUser(this) ?: return
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            Love2023API.ResultDetail + historyModel.Id,
            "Authorization",
            "token $token",
            object : Callback {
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
                            val jo = JSONObject(json)
                            val resultCode = jo.optString("ResultCode")
                            val data = jo.optString("Data", "")
                            val message = jo.optString("Message", "")
                            if (resultCode == "0") {
                                val resultModel = Gson().fromJson(data,ResultModel::class.java)
                                val intent = Intent(this@Love2023MyActivity,Love2023ResultActivity::class.java)
                                // The model travels as a serializable extra under "resultModel",
                                // the key Love2023ResultActivity reads back.
                                intent.putExtra("resultModel",resultModel)
                                startActivity(intent)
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

    private fun delete() {
        val user = UserLocal.ReadUser(this) ?: return
        val token = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val array = JSONArray()
        // ids is whatever myAdapter.deleteIdList holds; it is cleared after a successful delete so
        // no stale selection remains.
        val ids = myAdapter.deleteIdList
        if(ids.size == 0){
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // The request body is a JSON array with one element per selected id.
        for (id in ids) {
            array.put(id)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(
            Love2023API.BatchDelete,array.toString(),
            "Authorization",
            "token $token",
            object : Callback {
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
                            val jo = JSONObject(json)
                            val resultCode = jo.optString("ResultCode")
                            jo.optString("Data", "")
                            val message = jo.optString("Message", "")
                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                ids.clear()
                                // Leaving edit mode goes through the manage button's handler. It
                                // runs before getHistory() refreshes the list, so list is still
                                // non-empty and the handler's empty check does not skip the reset.
                                binding.tvManager.performClick()
                                // The list is reloaded from the server, not trimmed locally, so it
                                // shows what the server kept.
                                getHistory()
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

    /**
     * While editing, back only leaves edit mode, just as a tap on the manage button does;
     * otherwise it closes the screen.
     */
    override fun onBackPressed() {
        if(myAdapter.isEdit()){
            binding.tvManager.performClick()
        }else{
            super.onBackPressed()
        }
    }
}
