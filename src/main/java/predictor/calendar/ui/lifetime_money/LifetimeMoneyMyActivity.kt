/*
 * Shows the signed-in user's lifetime wealth analysis history, opens a record's detail, and
 * batch-deletes selected records. Each of getHistory, getResult and delete reads the stored user,
 * builds an Authorization token, shows NetWorkLoadDialog and sends an OkHttp request, whose
 * callback switches back with runOnUiThread before touching views. All three responses share one
 * shape: a JSON object with ResultCode, Data and Message, where ResultCode "0" means success.
 * tvManager toggles MyAdapter's edit mode and tvAll toggles select-all. tvDelete confirms through
 * DialogDelete before delete() runs, and after a successful delete the screen leaves edit mode and
 * reloads the history.
 */
package predictor.calendar.ui.lifetime_money

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import org.json.JSONArray
import org.json.JSONObject
import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_money.adapter.MyAdapter
import predictor.calendar.ui.lifetime_money.model.HistoryModel
import predictor.calendar.ui.lifetime_money.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.util.ToastUtil
import java.io.IOException

class LifetimeMoneyMyActivity : BaseActivity<ActivityMyComprehensiveBinding>() {

    /**
     * Backing rows for MyAdapter. getHistory refills this same instance in place rather than
     * replacing it, and then notifies the adapter.
     */
    val list: ArrayList<HistoryModel> = ArrayList()
    lateinit var myAdapter: MyAdapter

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)

        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // A tapped row fetches its full result from the server through getResult; the row data
        // alone is not passed on.
        myAdapter = MyAdapter(this, list, object : MyAdapter.OnClickListener {
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.adapter = myAdapter

        binding.tvManager.setOnClickListener {
            // With no records there is nothing to manage, so the toggle is ignored and edit mode
            // cannot be entered.
            if (list.size == 0) {
                return@setOnClickListener
            }
            if (myAdapter.isEdit()) {
                binding.tvManager.text = "管理"
                myAdapter.setEdit(false)
                binding.rlDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                // Leaving edit mode also clears the select-all button and the adapter's select-all
                // flag, so the next edit session does not start from a leftover select-all.
                myAdapter.setSelectAll(false)
            } else {
                binding.tvManager.text = "取消"
                myAdapter.setEdit(true)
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
        //删除
        binding.tvDelete.setOnClickListener {
            // Checked here so an empty selection never opens the confirmation dialog. delete()
            // repeats the check with its own message.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            // delete() runs only from the dialog's listener, that is, after the user confirms.
            val dialogDelete = DialogDelete.getInstance()
            dialogDelete.setOnClickListener {
                delete()
            }
            dialogDelete.show(supportFragmentManager, "")
        }

        // The first load starts after the adapter is assigned, so the response callback always
        // finds myAdapter initialized.
        getHistory()
    }

    /**
     * 获取历史记录
     */
    private fun getHistory() {
        // Without a stored user the method returns before the loading dialog is shown, so no
        // dialog is left open.
        val User =
            predictor.user.UserLocal.ReadUser(this@LifetimeMoneyMyActivity) ?: return
        // The header value is "token " followed by MoneyServer2.Crypt of the "user=…&password=…"
        // string. getResult and delete build it the same way.
        val token = "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)
        NetWorkLoadDialog.show(this@LifetimeMoneyMyActivity)
        predictor.calendar.https.OkHttpUtils.get(
            LifetimeMoneyAPI.Historys,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    // The body is read on the OkHttp callback thread, before the switch to the UI
                    // thread.
                    val data = response.body?.string()
                    runOnUiThread {
                        try {
                            // Dismissed first inside the try, so the dialog closes even when the
                            // parsing below throws.
                            NetWorkLoadDialog.dis()
                            // A null body makes !! throw, and that error, like malformed JSON,
                            // ends in the catch's maintenance toast.
                            val dataJSON = JSONObject(data!!)
                            val ResultCode = dataJSON.optString("ResultCode")
                            val Data = dataJSON.optString("Data", "")
                            val Message = dataJSON.optString("Message", "")
                            // optString returns "" when ResultCode is absent, so a missing code
                            // goes to the else branch and shows Message, which also defaults to
                            // "".
                            if (ResultCode == "0") {
                                // If Data is empty, Gson yields null and !! throws into the catch,
                                // so the list keeps its previous rows.
                                val l = Gson().fromJson<ArrayList<HistoryModel>>(
                                    Data,
                                    object : TypeToken<ArrayList<HistoryModel?>?>() {}.type
                                )!!
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()
                                // An empty result swaps the RecyclerView for the llEmpty
                                // placeholder; any returned row brings the list back.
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
                        } catch (e2: java.lang.Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun getResult(historyModel: HistoryModel) {
        val User =
            predictor.user.UserLocal.ReadUser(this@LifetimeMoneyMyActivity) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)
        NetWorkLoadDialog.show(this@LifetimeMoneyMyActivity)
        // ResultDetail ends with "?id=", so an Id of 42 requests …/ResultDetail?id=42.
        predictor.calendar.https.OkHttpUtils.get(
            LifetimeMoneyAPI.ResultDetail + historyModel.Id,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    val data = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val dataJSON = JSONObject(data!!)
                            val ResultCode = dataJSON.optString("ResultCode")
                            val Data = dataJSON.optString("Data", "")
                            val Message = dataJSON.optString("Message", "")
                            if (ResultCode == "0") {
                                val resultModel: ResultModel =
                                    Gson().fromJson(Data, ResultModel::class.java)
                                val intent = Intent(
                                    this@LifetimeMoneyMyActivity,
                                    LifetimeMoneyResultActivity::class.java
                                )
                                // LifetimeMoneyResultActivity reads this key with
                                // getSerializableExtra, so both key names must stay in step.
                                intent.putExtra("resultModel", resultModel)
                                startActivity(intent)
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e2: java.lang.Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    private fun delete() {
        val User =
            predictor.user.UserLocal.ReadUser(this@LifetimeMoneyMyActivity) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + User.User + "&password=" + User.Password)

        // The request body is a bare JSON array of the selected ids; for example, ids 3 and 7
        // become [3,7].
        val ids = JSONArray()
        val deleteIdList = myAdapter.deleteIdList
        // This guard covers calls that do not come through the delete button. It returns before
        // the loading dialog is shown.
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        for (id in deleteIdList) {
            ids.put(id)
        }
        NetWorkLoadDialog.show(this)
        predictor.calendar.https.OkHttpUtils.deleteForJsonHeader(
            LifetimeMoneyAPI.BatchDelete,
            ids.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    val data = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val dataJSON = JSONObject(data!!)
                            val ResultCode = dataJSON.optString("ResultCode")
                            val Data = dataJSON.optString("Data", "")
                            val Message = dataJSON.optString("Message", "")
                            if (ResultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                // The order matters here. performClick runs while list still holds
                                // the old rows, so its size==0 guard does not block it, and in
                                // edit mode it leaves edit mode and resets select-all. getHistory
                                // then reloads the list.
                                deleteIdList.clear()
                                binding.tvManager.performClick()
                                getHistory()
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e2: java.lang.Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * While editing, back exits edit mode through the tvManager handler instead of closing the
     * screen. imgBack calls this method too, so it behaves the same way.
     */
    override fun onBackPressed() {
        if (myAdapter.isEdit()) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }


}
