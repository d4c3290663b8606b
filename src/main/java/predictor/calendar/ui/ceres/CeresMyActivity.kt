/*
 * Shows the signed-in user's saved history records in a list, lets the user select and
 * batch-delete them, and opens one record's full result. init wires the adapter and the manage,
 * select-all and delete controls, then calls getHistory, which refills the shared list that the
 * adapter displays. Tapping a row calls getResult, which fetches the full result and starts
 * CeresResultActivity with it. delete sends the adapter's selected ids and, on success, leaves
 * edit mode and reloads the history. Each request shows the loading dialog, and its callback hops
 * back with runOnUiThread before touching views or the list.
 */
package predictor.calendar.ui.ceres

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
import predictor.calendar.databinding.ActivityCeresMyBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.ceres.adapter.CeresMyAdapter
import predictor.calendar.ui.ceres.model.CeresHistoryModel
import predictor.calendar.ui.ceres.model.CeresResultModel
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class CeresMyActivity : BaseActivity<ActivityCeresMyBinding>() {
    /**
     * Created in init before any click can reach it; the click handlers and onBackPressed all
     * depend on it being set.
     */
    lateinit var myAdapter: CeresMyAdapter
    /**
     * getHistory clears and refills this same instance and then notifies the adapter, rather than
     * replacing the list.
     */
    val list = ArrayList<CeresHistoryModel>()
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        (binding.rlTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
            DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        myAdapter = CeresMyAdapter(this, list, object : CeresMyAdapter.OnClickListener {
            override fun onClick(historyModel: CeresHistoryModel) {
                getResult(historyModel)
            }

        })
        binding.recyclerView.adapter = myAdapter
        binding.tvManager.setOnClickListener {
            // With no records there is nothing to manage, so the toggle does nothing.
            if (list.size == 0) return@setOnClickListener
            // Leaving edit mode also unhighlights the select-all button and calls
            // setSelectAll(false), so the next edit session does not start with select-all still
            // on.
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
        binding.tvAll.setOnClickListener {
            // Flips the button's selected state and passes the new value to the adapter.
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                myAdapter.setSelectAll(true)
            }
        }
        binding.tvDelete.setOnClickListener {
            // Checked here so the confirm dialog never opens with nothing chosen; delete repeats
            // the same check.
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            val dialog = DialogDelete.getInstance()
            // The request is sent only after the user confirms in the dialog.
            dialog.setOnClickListener {
                delete()
            }
            dialog.show(supportFragmentManager, "")
        }
        getHistory()
    }

    private fun getHistory() {
        // Without a locally stored user no request is made and the list stays as it is.
        val user = UserLocal.ReadUser(this) ?: return
        // The Authorization value is "token " followed by MoneyServer2.Crypt of a user and
        // password query string; getResult and delete build it the same way.
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.ceres.example/api/Home/GetUserResultDetails",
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
                    // The body is read on the callback thread, so the blocking read stays off the
                    // UI thread; only the parsing and view updates run on the UI thread.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // Dismissed before parsing so the dialog closes even when parsing
                            // fails.
                            NetWorkLoadDialog.dis()
                            val root = JSONObject(result)
                            val resultCode = root.optString("ResultCode")
                            val data = root.optString("Data", "")
                            val message = root.optString("Message", "")
                            // "0" means success; any other code shows the server's Message text.
                            if (resultCode == "0") {
                                // Data holds a JSON array string that Gson turns into the records.
                                // If Data is missing, optString gives "", Gson returns null, and
                                // the !! throws into the catch, which shows the maintenance toast.
                                val l = Gson().fromJson<ArrayList<CeresHistoryModel>>(
                                    data,
                                    object : TypeToken<ArrayList<CeresHistoryModel>>() {}.type
                                )!!
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()
                                // Zero records swaps the list for the empty view; any records
                                // bring the list back.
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

    private fun getResult(historyModel: CeresHistoryModel) {
        val user = UserLocal.ReadUser(this) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://api.ceres.example/api/Home/ResultDetail?id=" + historyModel.id,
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
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val root = JSONObject(result)
                            val resultCode = root.optString("ResultCode")
                            val message = root.optString("Message", "")
                            val data = root.optString("Data", "")
                            if (resultCode == "0") {
                                // Stored under the key ceresResultModel, which CeresResultActivity
                                // reads back with getSerializableExtra.
                                val ceresResultModel: CeresResultModel =
                                    Gson().fromJson(data, CeresResultModel::class.java)
                                val intent = Intent(this@CeresMyActivity, CeresResultActivity::class.java)
                                intent.putExtra("ceresResultModel", ceresResultModel)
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
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val jsonArray = JSONArray()
        // ids is whatever deleteIdList returns; it is cleared after a successful delete.
        val ids = myAdapter.deleteIdList
        if (ids.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // Each selected id becomes one element of the JSON array body; for example, ids 3 and 7
        // give [3,7].
        for (int in ids) {
            jsonArray.put(int)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(
            "https://api.ceres.example/api/Home/BatchDelete",
            jsonArray.toString(),
            "Authorization",
            token, object : Callback {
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
                            val root = JSONObject(result)
                            val resultCode = root.optString("ResultCode")
                            root.optString("Data", "")
                            val message = root.optString("Message", "")
                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                ids.clear()
                                // Edit mode is still on here, since the delete bar only shows in
                                // edit mode, and the list still holds the old records. The
                                // simulated tap therefore passes the empty-list check and leaves
                                // edit mode, resetting select-all.
                                binding.tvManager.performClick()
                                // Reloaded after leaving edit mode, so the list reflects the
                                // removed records.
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
        // Back first leaves edit mode through the manage button's toggle, and it closes the screen
        // only when not editing.
        if (myAdapter.isEdit()) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
