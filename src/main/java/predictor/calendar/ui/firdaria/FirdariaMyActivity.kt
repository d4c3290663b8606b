/*
 * Shows the signed-in user's saved records as a list fetched from the server, opens the result of
 * a tapped record, and lets the user select records and delete them in an edit mode. init wires
 * the adapter and buttons and then calls getHistory. The adapter sends taps to getResult and keeps
 * the selected ids in deleteIdList, which delete sends to the server. Every request builds the
 * same Authorization header from the locally stored user, shows NetWorkLoadDialog, and switches to
 * the UI thread before touching views or the shared list. After a successful delete the code
 * leaves edit mode and reloads the history.
 */
package predictor.calendar.ui.firdaria

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import predictor.calendar.databinding.ActivityMyFirdariaBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.firdaria.adapter.FirdariaMyAdapter
import predictor.calendar.ui.firdaria.model.FirdariaHistoryModel
import predictor.calendar.ui.firdaria.model.FirdariaResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.ToastUtil

class FirdariaMyActivity : BaseActivity<ActivityMyFirdariaBinding>() {
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // The adapter is built over the same list instance that getHistory later refills in place,
        // so notifyDataSetChanged is enough to show new data; the click callback hands the tapped
        // record to getResult.
        firdariaMyAdapter = FirdariaMyAdapter(this, list, object : FirdariaMyAdapter.OnClickListener {
            override fun onClick(firdariaHistoryModel: FirdariaHistoryModel) {
                getResult(firdariaHistoryModel)
            }

        })
        binding.recycleView.setAdapter(firdariaMyAdapter)
        binding.tvManager.setOnClickListener {
            // With no records there is nothing to manage, so the toggle does nothing and edit mode
            // cannot be entered.
            if (list.size == 0) {
                return@setOnClickListener
            }
            // Leaving edit mode also clears select-all, both on the button and in the adapter, so
            // nothing is preselected the next time edit mode starts.
            if (firdariaMyAdapter.isEdit()) {
                binding.tvManager.setText("管理")
                firdariaMyAdapter.setEdit(false)
                binding.rlDelete.setVisibility(View.GONE)
                binding.tvAll.isSelected = false
                firdariaMyAdapter.setSelectAll(false)
            } else {
                binding.tvManager.setText("取消")
                firdariaMyAdapter.setEdit(true)
                binding.rlDelete.setVisibility(View.VISIBLE)
            }
        }
        binding.tvAll.setOnClickListener {
            // The selected state of tvAll is kept in step with the adapter's select-all state;
            // each tap flips both together.
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                firdariaMyAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                firdariaMyAdapter.setSelectAll(true)
            }
        }
        binding.tvDelete.setOnClickListener {
            // The confirmation dialog opens only when at least one record is selected; confirming
            // calls delete, which reads the same deleteIdList.
            if (firdariaMyAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }
            val instance: DialogDelete = DialogDelete.getInstance()
            instance.setOnClickListener { delete() }
            instance.show(this.getSupportFragmentManager(), "")
        }
        // The first load runs from init; delete calls getHistory again to refresh after removing
        // records.
        getHistory()
    }

    /**
     * Assigned in init before any click handler or network callback can run, so every other use
     * relies on init having completed.
     */
    lateinit var  firdariaMyAdapter: FirdariaMyAdapter
    /**
     * Backing list shared with the adapter; it is refilled in place with clear then addAll, never
     * reassigned.
     */
    val list: ArrayList<FirdariaHistoryModel> = ArrayList()
    private fun getHistory() {
        val userInfo: UserInfo? = UserLocal.ReadUser(this)
        // With no stored user the method returns silently, with no message and no request.
        if (userInfo == null) {
            return
        }
        // The header is "token " followed by MoneyServer2.Crypt applied to a query-style string of
        // user name and password; getResult and delete build it the same way.
        val headerValue: String = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        NetWorkLoadDialog.show(this as FragmentActivity)
        OkHttpUtils.get("https://api.service.example//api/Home/Hisotrys", "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread before switching to the UI thread.
                // A body that does not parse as a JSON object ends in the catch below.
                val responseBody: String? = response.body?.string()
                runOnUiThread {
                    try {
                        // The loading dialog is dismissed first, so it closes even when parsing
                        // then fails.
                        NetWorkLoadDialog.dis()

                        val obj = JSONObject(responseBody)
                        val ResultCode: String = obj.optString("ResultCode")
                        val Data: String = obj.optString("Data", "")
                        val Message: String = obj.optString("Message", "")
                        // Only a ResultCode of "0" counts as success. Any other value, including a
                        // missing field, for which optString gives an empty string, shows the
                        // server's Message.
                        if (ResultCode == "0") {
                            // Data carries a JSON array as a string. An empty Data makes Gson
                            // return null, so the non-null assertion throws and the catch shows
                            // the generic toast.
                            val l = Gson().fromJson<ArrayList<FirdariaHistoryModel>>(Data, object : TypeToken<ArrayList<FirdariaHistoryModel>>() {}.type)!!
                            list.clear()
                            list.addAll(l)
                            firdariaMyAdapter.notifyDataSetChanged()
                            // An empty history hides the list and shows the llEmpty placeholder
                            // instead.
                            if (list.size == 0) {
                                binding.recycleView.setVisibility(View.GONE)
                                binding.llEmpty.setVisibility(View.VISIBLE)
                            } else {
                                binding.recycleView.setVisibility(View.VISIBLE)
                                binding.llEmpty.setVisibility(View.GONE)
                            }
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        // Any parse or mapping failure, whether from JSON or Gson, ends here with
                        // one generic toast.
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    private fun getResult(firdariaHistoryModel: FirdariaHistoryModel) {
        val userInfo: UserInfo? = UserLocal.ReadUser(this)
        if (userInfo == null) {
            return
        }
        val headerValue: String = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        NetWorkLoadDialog.show(this as FragmentActivity)
        // orderId is appended to the query string as it is, without any encoding.
        OkHttpUtils.get("https://api.service.example//api/Home/GetResult?orderId=" + firdariaHistoryModel.orderId, "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody: String? = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()

                        val obj = JSONObject(responseBody)
                        val ResultCode: String = obj.optString("ResultCode")
                        val Data: String = obj.optString("Data", "")
                        val Message: String = obj.optString("Message", "")
                        if (ResultCode == "0") {
                            // Here Data is a single JSON object. It is mapped to
                            // FirdariaResultModel and passed under the extra key that
                            // FirdariaResultActivity reads back.
                            val firdariaResultModel: FirdariaResultModel = Gson().fromJson(Data, FirdariaResultModel::class.java)
                            val intent = Intent(this@FirdariaMyActivity, FirdariaResultActivity::class.java)
                            intent.putExtra("firdariaResultModel", firdariaResultModel)
                            startActivity(intent)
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
        val userInfo: UserInfo? = UserLocal.ReadUser(this)
        if (userInfo == null) {
            return
        }
        val headerValue: String = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val array = JSONArray()
        // Held in a local so the success callback clears the same list the ids were read from.
        val deleteIdList: MutableList<Int> = firdariaMyAdapter.deleteIdList
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // The ids are sent as a plain JSON array body; for example, ids 3 and 7 become [3,7].
        for (integer in deleteIdList) {
            array.put(integer)
        }
        NetWorkLoadDialog.show(this as FragmentActivity)
        OkHttpUtils.postForJsonHeader("https://api.service.example//api/Home/DeleteHistory", array.toString(), "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody: String? = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()

                        val obj = JSONObject(responseBody)
                        val ResultCode: String = obj.optString("ResultCode")
                        val Data: String = obj.optString("Data", "")
                        val Message: String = obj.optString("Message", "")
                        if (ResultCode == "0") {
                            ToastUtil.makeText("删除成功")
                            deleteIdList.clear()
                            // performClick runs the manager toggle, which leaves edit mode. It
                            // must run before getHistory refills the list, because the toggle
                            // returns early once the list is empty.
                            binding.tvManager.performClick()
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

    override fun onBackPressed() {
        // Back first leaves edit mode through the same toggle; only outside edit mode does it
        // close the screen.
        if (firdariaMyAdapter.isEdit()) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
