/*
 * Shows the signed-in user's saved analysis history, opens a chosen record in the result screen,
 * and batch-deletes the selected records. init connects the list to MyAdapter through a shared
 * ArrayList and then calls getHistory. An item click goes to getResult, and the delete button asks
 * for confirmation through DialogDelete before delete runs. Each network call builds the same
 * token header, shows a loading dialog and handles the reply on the UI thread, where ResultCode
 * "0" means success. Edit mode lives in myAdapter.isEdit, and delete and the back key change it by
 * calling performClick on tvManager.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.content.Intent
import android.graphics.Color
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import androidx.recyclerview.widget.LinearLayoutManager

import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_comprehensive.adapter.MyAdapter
import predictor.calendar.ui.lifetime_comprehensive.model.HistoryModel
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class LifetimeComprehensiveMyActivity : BaseActivity<ActivityMyComprehensiveBinding>() {
    /**
     * The adapter holds this same list. getHistory refills it in place with clear and addAll, so
     * the adapter never needs a new reference.
     */
    val list = ArrayList<HistoryModel>()
    /**
     * This is assigned in init before any listener can fire. onBackPressed also reads it, so it
     * must be set before the first back press.
     */
    lateinit var myAdapter: MyAdapter
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        //点击了历史结果列表的item
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        myAdapter = MyAdapter(this, list, object : MyAdapter.OnClickListener {
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.adapter = myAdapter
        //list的管理
        binding.tvManager.setOnClickListener {
            // With no records, the manage toggle does nothing, so an empty list can never enter
            // edit mode.
            if (list.size == 0) {
                return@setOnClickListener
            }
            // Leaving edit mode also clears the select-all state and deselects every item. As a
            // result, no stale selection carries into the next edit session.
            if (myAdapter.isEdit) {
                binding.tvManager.text = "管理"
                myAdapter.isEdit = false
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvManager.text = "取消"
                myAdapter.isEdit = true
                binding.rlDelete.visibility = View.VISIBLE
            }
        }
        //全选
        binding.tvAll.setOnClickListener {
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                myAdapter.setSelectAll(true)
            }
        }
        //点击删除
        binding.tvDelete.setOnClickListener {
            // The adapter fills deleteIdList from the user's selections. Checking it here skips
            // the confirm dialog when nothing is chosen.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            DialogDelete.getInstance().apply {
                setOnClickListener {
                    delete()
                }
                 show(supportFragmentManager, "")
            }

        }
        // The first load runs once, when the screen is initialised.
        getHistory()
    }

    private fun getHistory() {
        // With no saved user, the method returns before the loading dialog opens, so no dialog is
        // left hanging.
        val readUser = UserLocal.ReadUser(this) ?: return
        val Authorization = "token "+ MoneyServer2.Crypt("user=" + readUser.User + "&password=" + readUser.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(LifetimeComprehensiveAPI.Historys,"Authorization",Authorization,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread because string() blocks. Only the
                // parsed text moves to the UI thread.
                val trim = response.body?.string()
                runOnUiThread {
                    try {
                        // The dialog is dismissed first, so it closes even when the parsing below
                        // throws.
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(trim)

                        val ResultCode = jsonObject.optString("ResultCode")
                        val Data = jsonObject.optString("Data", "")
                        val Message = jsonObject.optString("Message", "")
                        // ResultCode is compared as text. optString returns an empty string when
                        // the key is missing, so that case falls into the else branch and shows
                        // Message, which may itself be empty.
                        if (ResultCode == "0") {
                            // Data holds the array's JSON text. If Data is empty, Gson returns
                            // null, the !! throws, and the catch shows the maintenance message.
                            val l = Gson().fromJson<ArrayList<HistoryModel>>(Data, object : TypeToken<ArrayList<HistoryModel>>() {}.type)!!
                            list.clear()
                            list.addAll(l)
                            myAdapter.notifyDataSetChanged()
                            // Either the list or the empty placeholder is shown, never both.
                            if (list.size == 0) {
                                binding.recycleView.visibility = View.GONE
                                binding.llEmpty.visibility = View.VISIBLE
                            } else {
                                binding.recycleView.visibility = View.VISIBLE
                                binding.llEmpty.visibility = View.GONE
                            }
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        // Any failure to parse or bind the reply ends up here, including a body
                        // that is not JSON.
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }

        })
    }

    private fun getResult(historyModel: HistoryModel) {
        val readUser = UserLocal.ReadUser(this) ?: return
        val Authorization = "token "+ MoneyServer2.Crypt("user=" + readUser.User + "&password=" + readUser.Password)
        NetWorkLoadDialog.show(this)
        // The record id is appended to the open id query, so an Id of 42 requests
        // ResultDetail?id=42.
        OkHttpUtils.get(LifetimeComprehensiveAPI.ResultDetail+historyModel.Id,"Authorization",Authorization,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val trim = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(trim)

                        val ResultCode = jsonObject.optString("ResultCode")
                        val Data = jsonObject.optString("Data", "")
                        val Message = jsonObject.optString("Message", "")
                        if (ResultCode == "0") {
                            // The parsed result goes to LifetimeComprehensiveResultActivity under
                            // the key "resultModel", which is the key that screen must read.
                            val resultModel: ResultModel = Gson().fromJson(Data, ResultModel::class.java)
                            Intent(this@LifetimeComprehensiveMyActivity,LifetimeComprehensiveResultActivity::class.java).apply {
                                putExtra("resultModel",resultModel)
                                startActivity(this)
                            }
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }

        })
    }

    private fun delete() {
        val readUser = UserLocal.ReadUser(this) ?: return
        val Authorization = "token "+ MoneyServer2.Crypt("user=" + readUser.User + "&password=" + readUser.Password)
        val jsonArray = JSONArray()
        // These are the ids the user selected in the adapter. They are cleared only after the
        // server confirms the deletion.
        val deleteIds = myAdapter.deleteIdList
        // This repeats the empty check from the delete button, so delete also stops safely when it
        // is called with no selection.
        if (deleteIds.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        } else {
            for (id in deleteIds) {
                jsonArray.put(id)
            }
        }

        NetWorkLoadDialog.show(this)
        // The ids go in the request body as a JSON array, such as [3,7], along with the same
        // Authorization header.
        OkHttpUtils.deleteForJsonHeader(LifetimeComprehensiveAPI.BatchDelete,jsonArray.toString(),"Authorization",Authorization,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val trim = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(trim)

                        val ResultCode = jsonObject.optString("ResultCode")
                        val Data = jsonObject.optString("Data", "")
                        val Message = jsonObject.optString("Message", "")
                        if (ResultCode == "0") {
                            ToastUtil.makeText("删除成功")
                            // Clearing happens before the manage toggle, so the next edit session
                            // starts with no ids selected.
                            deleteIds.clear()
                            // The delete bar only appears in edit mode, and the list is still
                            // non-empty at this point. This click therefore always leaves edit
                            // mode and resets the selection.
                            binding.tvManager.performClick()
                            // Reloading replaces the rows that were removed on the server and can
                            // switch to the empty placeholder.
                            getHistory()
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }

        })
    }

    /**
     * In edit mode, back exits editing through the same toggle as tvManager instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (myAdapter.isEdit){
            binding.tvManager.performClick()
        }else{
            super.onBackPressed()
        }
    }
}
