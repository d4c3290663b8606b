/*
 * Lists the signed-in user's saved analysis records, opens one record's result, and batch-deletes
 * selected records. init wires the views, the adapter and the click handlers, then calls
 * getHistory for the first load. Each of the three requests builds the same Authorization header
 * from the locally stored user and shows a loading dialog. Its callback reads the body on the
 * OkHttp thread, then switches to the UI thread to dismiss the dialog and parse a
 * ResultCode/Data/Message envelope. Edit mode lives in the adapter's isEdit and deleteIdList, and
 * the tvManager click handler is the single toggle, also fired after a delete and on back.
 */
package predictor.calendar.ui.lilith

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import predictor.calendar.databinding.ActivityLilithMyBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lilith.adapter.LilithMyAdapter
import predictor.calendar.ui.lilith.model.LilithHistoryModel
import predictor.calendar.ui.lilith.model.LilithResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class LilithMyActivity : BaseActivity<ActivityLilithMyBinding>() {

    /**
     * Passed to the adapter once, then refilled in place by getHistory and followed by
     * notifyDataSetChanged rather than swapped for a new list.
     */
    val list = ArrayList<LilithHistoryModel>()
    lateinit var myAdapter: LilithMyAdapter

    override fun init() {
        setWindowStatusBarColor(0)
        val layoutParams = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        myAdapter = LilithMyAdapter(this, list, object : LilithMyAdapter.OnClickListener {
            override fun onClick(historyModel: LilithHistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recyclerView.adapter = myAdapter

        binding.tvManager.setOnClickListener {
            // With no records there is nothing to manage, so edit mode is never entered.
            if (list.size == 0) return@setOnClickListener

            // Leaving edit mode also clears select-all on both the button and the adapter, so the
            // next edit session starts with nothing selected.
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
            // Confirmation is asked for only when at least one id is selected; delete() runs from
            // the dialog's click listener.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }

            val deleteDialog = DialogDelete.getInstance()
            deleteDialog.setOnClickListener {
                delete()
            }
            deleteDialog.show(this.supportFragmentManager, "")
        }

        getHistory()
    }

    private fun getHistory() {
        // Without a locally stored user no request is made and the list keeps its current
        // contents.
        val user = UserLocal.ReadUser(this) ?: return
        val pass = "user=${user.User}&password=${user.Password}"
        // The header value is the word token followed by MoneyServer2.Crypt of the user/password
        // query string; getResult and delete build it the same way.
        val token = "token ${MoneyServer2.Crypt(pass)}"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            LilithAPI.GetUserResultDetails,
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
                    // The body is read here, before runOnUiThread, so the network read stays off
                    // the main thread.
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            // Dismissed first inside the try so the dialog closes even when
                            // parsing throws.
                            NetWorkLoadDialog.dis()
                            val json = JSONObject(s)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            // Only ResultCode "0" counts as success; any other code shows the
                            // server's Message instead.
                            if (resultCode == "0") {
                                // A null result from Gson fails the !! and, like malformed JSON,
                                // ends in the catch below with the maintenance toast.
                                val l = Gson().fromJson<ArrayList<LilithHistoryModel>>(data, LilithHistoryListToken().type)!!
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()
                                // Switches between the list and the empty placeholder after every
                                // successful load.
                                if (list.size == 0) {
                                    binding.recyclerView.visibility = View.GONE
                                    binding.llEmpty.visibility = View.VISIBLE
                                } else {
                                    binding.recyclerView.visibility = View.VISIBLE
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

    private fun getResult(model: LilithHistoryModel) {
        val user = UserLocal.ReadUser(this) ?: return
        val pass = "user=" + user.User + "&password=" + user.Password
        val token = "token " + MoneyServer2.Crypt(pass)
        NetWorkLoadDialog.show(this)
        // The record id is appended straight onto the ResultDetail query.
        OkHttpUtils.get(
            LilithAPI.ResultDetail + model.id,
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
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val json = JSONObject(s)
                            val resultCode = json.optString("ResultCode")
                            val message = json.optString("Message", "")
                            val data = json.optString("Data", "")
                            if (resultCode == "0") {
                                // Data is parsed as one LilithResultModel and handed to
                                // LilithResultActivity as an intent extra; nothing on this screen
                                // changes.
                                val lilithResultModel: LilithResultModel =
                                    Gson().fromJson(data, LilithResultModel::class.java)
                                val intent = Intent(this@LilithMyActivity, LilithResultActivity::class.java)
                                intent.putExtra("lilithResultModel",lilithResultModel)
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
        val pass = "user=" + user.User + "&password=" + user.Password
        val token = "token " + MoneyServer2.Crypt(pass)
        val jsonArray = JSONArray()
        // The guard below returns before the loading dialog is shown, so an empty selection sends
        // no request.
        val ids = myAdapter.deleteIdList
        if (ids.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // Each id becomes one array element, so selected ids 3 and 7 are posted as the JSON body
        // [3,7].
        for (id in ids) {
            jsonArray.put(id)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            LilithAPI.BatchDelete,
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
                    val s = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val json = JSONObject(s)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                // Clearing the ids and firing tvManager leaves edit mode; the
                                // click still toggles because list has not been reloaded yet and
                                // is non-empty, then getHistory refreshes the rows.
                                ids.clear()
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
            })
    }

    override fun onBackPressed() {
        // Back first leaves edit mode through the same toggle; it closes the screen only when edit
        // mode is off.
        if (myAdapter.isEdit) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
