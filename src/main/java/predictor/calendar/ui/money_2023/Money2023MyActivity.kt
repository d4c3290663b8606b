/*
 * Shows the stored user's saved history records in a list, opens the result detail of a tapped
 * record, and batch-deletes the selected records. init wires the list to MyAdapter, sets up the
 * manage, select-all and delete controls, and then calls getHistory. Each request builds the same
 * Authorization value from the locally stored user and shows NetWorkLoadDialog. On a response, it
 * moves to the UI thread, dismisses the dialog and reads a JSON envelope of ResultCode, Data and
 * Message. A successful delete leaves edit mode and reloads the history, and a back press in edit
 * mode also leaves edit mode before the screen can close.
 */
package predictor.calendar.ui.money_2023

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money_2023.adapter.MyAdapter
import predictor.calendar.ui.money_2023.model.HistoryModel
import predictor.calendar.ui.money_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class Money2023MyActivity : BaseActivity<ActivityMyComprehensiveBinding>() {
    /**
     * Backing rows handed to MyAdapter at construction; getHistory refills this same list with
     * clear and addAll, then notifies the adapter.
     */
    val list = ArrayList<HistoryModel>()
    /**
     * lateinit: it is assigned in init, and reading it before that throws.
     */
    lateinit var myAdapter: MyAdapter
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)

        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Tapping a row fetches that record's detail from the server rather than opening it from
        // local data.
        myAdapter = MyAdapter(this, list, object : MyAdapter.OnClickListener {
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.adapter = myAdapter

        binding.tvManager.setOnClickListener {
            // With no rows the manage button does nothing, so edit mode can't be entered on an
            // empty list.
            if (list.size == 0) return@setOnClickListener
            // Leaving edit mode also resets select-all on the button and calls
            // setSelectAll(false), so the next entry starts with the button unselected.
            if (myAdapter.isEdit()) {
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
        // The button's selected state and the adapter's select-all are switched together, so they
        // stay in step.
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
            // This check runs before the confirmation dialog; delete checks again when the dialog
            // calls it.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            val dialogDelete = DialogDelete.getInstance()
            dialogDelete.setOnClickListener { delete() }
            dialogDelete.show(supportFragmentManager, "")
        }
        // History loads once at setup; after that, only a successful delete reloads it.
        getHistory()
    }

    private fun getHistory() {
        // Without a stored user, nothing is requested and no loading dialog appears.
        val userInfo = UserLocal.ReadUser(this) ?: return
        // Authorization value: user and password are joined as user=...&password=..., passed
        // through MoneyServer2.Crypt and prefixed with "token "; getResult and delete build it the
        // same way.
        var token = "user=" + userInfo.User + "&password=" + userInfo.Password
        token = "token " + MoneyServer2.Crypt(token)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(Money2023API.Historys, "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread, so only parsing and UI updates run
                // on the UI thread.
                val body = response.body
                val res = body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        // A null or non-JSON body throws here, and the catch shows the maintenance
                        // toast; the loading dialog has already been dismissed.
                        val jsonObject = JSONObject(res)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        // Only ResultCode "0" is treated as success; any other code shows the
                        // server's Message.
                        if (resultCode == "0") {
                            // If Data is empty, Gson returns null and the !! throws, which also
                            // ends in the catch's toast.
                            val historyModels = Gson().fromJson<ArrayList<HistoryModel>>(data, HistoryListTypeToken().getType())!!
                            list.clear()
                            list.addAll(historyModels)

                            myAdapter.notifyDataSetChanged()
                            // An empty result swaps the list for the empty-state view, and a
                            // non-empty one swaps back.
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
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Fetches one record's full result by its Id and opens Money2023ResultActivity with the parsed
     * ResultModel under the extra key "resultModel".
     */
    private fun getResult(historyModel: HistoryModel) {
        val userInfo = UserLocal.ReadUser(this) ?: return
        var token = "user=" + userInfo.User + "&password=" + userInfo.Password
        token = "token " + MoneyServer2.Crypt(token)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            Money2023API.ResultDetail + historyModel.Id,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val body = response.body
                    val res = body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(res)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                // Data is parsed as a single ResultModel object here, not as a
                                // list.
                                val model: ResultModel = Gson().fromJson(data, ResultModel::class.java)
                                val intent = Intent(
                                    this@Money2023MyActivity,
                                    Money2023ResultActivity::class.java
                                )
                                intent.putExtra("resultModel", model)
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

    /**
     * Sends the selected ids as a JSON array body to BatchDelete, with the same Authorization
     * header as the other requests.
     */
    private fun delete() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        var token = "user=" + userInfo.User + "&password=" + userInfo.Password

        token = "token " + MoneyServer2.Crypt(token)
        val jsonArray = JSONArray()
        val deleteIdList = myAdapter.deleteIdList
        // An empty selection returns before the loading dialog shows, so no request is sent.
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // Ids go into the array in the order deleteIdList yields them, one element per id.
        for (i in deleteIdList) {
            jsonArray.put(i)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(
            Money2023API.BatchDelete,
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
                    val body = response.body
                    val res = body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(res)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                // Selected ids are cleared before the screen leaves edit mode and
                                // reloads.
                                deleteIdList.clear()
                                // performClick runs while list still holds the old rows, so the
                                // size check in the manage listener passes and edit mode is
                                // exited, hiding the delete bar; getHistory then replaces the
                                // rows.
                                binding.tvManager.performClick()
                                getHistory()
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     * In edit mode, back acts like the manage button and leaves edit mode instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (myAdapter.isEdit()) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
