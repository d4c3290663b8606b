/*
 * Shows the signed-in user's saved history records in a list, opens any record as a full result
 * screen, and deletes selected records in a batch. init wires the adapter and buttons and then
 * loads the history. getHistory, getResult and delete each build the same token header from the
 * locally stored user, show a loading dialog and send an OkHttp request. Each then switches back
 * to the UI thread to parse a JSON envelope in which ResultCode "0" means success. The activity
 * and the adapter share `list`, and this activity changes the adapter's isEdit flag only inside
 * the manage button's listener, which onBackPressed and a successful delete both click in code.
 */
package predictor.calendar.ui.juno

import android.content.Intent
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
import predictor.calendar.databinding.ActivityJunoMyBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.juno.adapter.JunoMyAdapter
import predictor.calendar.ui.juno.model.JunoHistoryModel
import predictor.calendar.ui.juno.model.JunoResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class JunoMyActivity : BaseActivity<ActivityJunoMyBinding>() {

    /**
     * The adapter holds this same instance, so getHistory clears and refills it in place rather
     * than assigning a new list.
     */
    val list = ArrayList<JunoHistoryModel>()
    /**
     * Assigned in init. onBackPressed and every listener read it.
     */
    lateinit var myAdapter: JunoMyAdapter

    override fun init() {
        setWindowStatusBarColor(0)
        // Moves the title bar down by the status bar height so it does not sit under the status
        // bar. The cast throws if rlTitle's parent is not a LinearLayout.
        val params = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        params.topMargin = DisplayUtil.getStatusHeight(this)
        setLightMode(this)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Tapping a row does not open local data. It fetches that record's full result from the
        // server through getResult.
        myAdapter = JunoMyAdapter(this, list, object : JunoMyAdapter.OnClickListener {
            override fun onClick(historyModel: JunoHistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recyclerView.adapter = myAdapter

        binding.tvManager.setOnClickListener {
            // With no records the button does nothing, so edit mode cannot be entered on an empty
            // list.
            if (list.size == 0) {
                return@setOnClickListener
            }
            // Leaving edit mode also clears the select-all button and every row selection, so the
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
            // Select-all flips its own selected state and copies the new state into the adapter.
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                myAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                myAdapter.setSelectAll(true)
            }
        }
        binding.tvDelete.setOnClickListener {
            // Checked here so the confirm dialog only appears when something is selected. delete()
            // repeats the check.
            if (myAdapter.getDeleteIdList().isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
            } else {
                val dialogDelete = DialogDelete.getInstance()
                dialogDelete.setOnClickListener {
                    delete()
                }
                dialogDelete.show(supportFragmentManager, "")
            }
        }

        getHistory()
    }

    private fun getHistory() {
        // With no stored user it returns at once, before the loading dialog is shown and without
        // sending a request.
        val userInfo = UserLocal.ReadUser(this) ?: return
        // The server authenticates with the encrypted user credentials
        val Authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val url = "https://api.starjuno.example/api/Home/GetUserResultDetails"
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(url, "Authorization", Authorization, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread before switching threads. A null
                // body makes the JSONObject constructor throw, so that case ends in the catch and
                // its toast.
                val json = response.body?.string()
                runOnUiThread {
                    try {
                        // Dismissed before parsing so the dialog closes even when parsing throws.
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(json)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        // optString turns a numeric 0 into "0", so a number or a string both
                        // match.
                        if (code == "0") {
                            // With Data missing, optString gives "", Gson returns null for it, and
                            // the !! throws into the catch below.
                            val l = Gson().fromJson<ArrayList<JunoHistoryModel>>(data, object : TypeToken<ArrayList<JunoHistoryModel?>?>() {}.type)!!
                            list.clear()
                            list.addAll(l)
                            myAdapter.notifyDataSetChanged()
                            // Swaps between the list and the empty view. For example, a success
                            // with an empty array shows only llEmpty.
                            if (list.size == 0) {
                                binding.recyclerView.visibility = View.GONE
                                binding.llEmpty.visibility = View.VISIBLE
                            } else {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.llEmpty.visibility = View.GONE
                            }
                        } else {
                            // A non-zero code shows the server's own Message text.
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })

    }

    private fun getResult(historyModel: JunoHistoryModel) {
        val userInfo = UserLocal.ReadUser(this) ?: return
        val Authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        // The record id is appended unencoded as the id query parameter.
        val url = "https://api.starjuno.example/api/Home/ResultDetail?id=" + historyModel.id
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(url, "Authorization", Authorization, object : Callback {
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
                        val jsonObject = JSONObject(json)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        if (code == "0") {
                            val junoResultModel: JunoResultModel = Gson().fromJson(data, JunoResultModel::class.java)
                            val intent = Intent(this@JunoMyActivity, JunoResultActivity::class.java)
                            // JunoResultActivity reads this back with getSerializableExtra under
                            // the same key.
                            intent.putExtra("junoResultModel", junoResultModel)
                            startActivity(intent)
                        } else {
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        // In edit mode, back leaves edit mode through the manage button instead of closing the
        // screen.
        if (myAdapter.isEdit) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }

    private fun delete() {
        val userInfo = UserLocal.ReadUser(this) ?: return
        val Authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val url = "https://api.starjuno.example/api/Home/BatchDelete"
        val jsonArray = JSONArray()
        // This local `list` holds the selected ids and hides the member history list for the rest
        // of this method and its callbacks.
        val list = myAdapter.getDeleteIdList()
        if (list.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // The ids are sent as a JSON array body, for example [3,7] for two selected records.
        for (id in list) {
            jsonArray.put(id)
        }

        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(url, jsonArray.toString(), "Authorization", Authorization, object : Callback {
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
                        val jsonObject = JSONObject(json)
                        val code = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        if (code == "0") {
                            ToastUtil.makeText("删除成功")
                            // Here `list` is the local id list, not the member history list.
                            list.clear()
                            // Clicking manage while in edit mode leaves edit mode and clears the
                            // selections. getHistory then reloads the list from the server.
                            binding.tvManager.performClick()
                            getHistory()
                        } else {
                            ToastUtil.makeText(msg)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })

    }
}
