/*
 * Shows the signed-in user's saved analysis records in a list and lets the user open one or delete
 * several. init wires the adapter, the edit-mode toggle, select-all and delete buttons, then loads
 * records through getHistory. getHistory, getResult and delete each build the same Authorization
 * header from the stored user, show the loading dialog, send a request and handle the JSON reply
 * on the UI thread. A tapped record is fetched in full and passed to MarksChartResultActivity, and
 * a confirmed batch delete leaves edit mode and reloads the list.
 */
package predictor.calendar.ui.marks_chart

import android.content.Intent
import android.graphics.Color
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

import predictor.calendar.databinding.ActivityMarksChartHistoryBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.marks_chart.adapter.HistoryAdapter
import predictor.calendar.ui.marks_chart.model.HistoryModel
import predictor.calendar.ui.marks_chart.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class MarksChartHistoryActivity() : BaseActivity<ActivityMarksChartHistoryBinding>() {

    /**
     * Backing data for the adapter: the same object is passed to HistoryAdapter in init, and
     * getHistory refills it in place.
     */
    var list: ArrayList<HistoryModel> = ArrayList()
    lateinit var historyAdapter: HistoryAdapter
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        var layoutParams: LinearLayout.LayoutParams =
            binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)

        historyAdapter = HistoryAdapter(this, list, object : HistoryAdapter.OnClickListener {
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = historyAdapter
        binding.tvManager.setOnClickListener {


            // With no records there is nothing to manage, so edit mode cannot be entered.
            if (list.size==0){
                return@setOnClickListener
            }
            // Leaving edit mode restores the label, hides the delete bar and clears select-all and
            // every row selection, so a later entry starts with nothing selected.
            if (historyAdapter.isEdit) {
                binding.tvManager.text = "管理"
                historyAdapter.isEdit = false
                binding.llDelete.visibility = View.GONE
                binding.tvAll.isSelected = false
                historyAdapter.setSelectAll(false)
            } else {
                binding.tvManager.text = "取消"
                historyAdapter.isEdit = true
                binding.llDelete.visibility = View.VISIBLE
            }
        }
        binding.tvAll.setOnClickListener {
            // The button's selected state mirrors whether the adapter has everything selected, so
            // each tap flips both together.
            if (binding.tvAll.isSelected) {
                binding.tvAll.isSelected = false
                historyAdapter.setSelectAll(false)
            } else {
                binding.tvAll.isSelected = true
                historyAdapter.setSelectAll(true)
            }
        }
        binding.tvDelete.setOnClickListener {
            var deleteIdList = historyAdapter.deleteIdList
            // Covers both a null and an empty selection; delete() runs only after the user
            // confirms in the dialog.
            if (deleteIdList == null || deleteIdList.size == 0) {
                ToastUtil.makeText("请选择要删除的记录")
            } else {
                var dialogDelete: DialogDelete = DialogDelete.getInstance()
                dialogDelete.setOnClickListener {
                    delete()
                }
                dialogDelete.show(supportFragmentManager, "")
            }

        }
        // Called last so the adapter exists before the reply writes into it.
        getHistory()
    }

    private fun getHistory() {
        // With no stored user, nothing is requested and the list stays empty. The header is "token
        // " followed by MoneyServer2.Crypt applied to the user and password joined as a
        // query-style string.
        var user: UserInfo = UserLocal.ReadUser(this) ?: return
        var token = "user=${user.User}&password=${user.Password}"
        val crypt = MoneyServer2.Crypt(token)
        var headValue = "token $crypt"

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            MarksChartAPI.GetUserResultDetails,
            "Authorization",
            headValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread; only the view updates are
                    // posted to the UI thread.
                    val string: String? = response.body?.string()
                    runOnUiThread {
                        try {

                            // Dismissed before parsing so the dialog closes even when parsing
                            // throws below.
                            NetWorkLoadDialog.dis()
                            // A missing body makes the !! throw, which the catch turns into the
                            // maintenance toast.
                            val jsonObject = JSONObject(string!!)
                            val resultCode = jsonObject.optString("ResultCode")
                            var data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")

                            // "0" means success; optString yields "" for a missing ResultCode,
                            // which falls to the else branch and shows Message.
                            if (resultCode == "0") {
                                // If Gson yields null for the Data text, the !! throws and the
                                // catch handles it.
                                var modelList: ArrayList<HistoryModel> = Gson().fromJson<ArrayList<HistoryModel>>(
                                    data,
                                    HistoryListType().type
                                )!!
                                // Cleared and refilled instead of reassigned, so the object given
                                // to the adapter still holds the data.
                                list.clear()
                                list.addAll(modelList)
                                historyAdapter.notifyDataSetChanged()
                                // Swaps the list for the empty-state view when the server returns
                                // zero records.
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
     * Fetches one record's full result by appending its id to ResultDetail, e.g. id 42 gives
     * "...ResultDetail?id=42", and opens the result screen with it.
     */
    private fun getResult(historyModel: HistoryModel) {
        var user: UserInfo = UserLocal.ReadUser(this) ?: return
        var token = "user=${user.User}&password=${user.Password}"
        val crypt = MoneyServer2.Crypt(token)
        var headValue = "token $crypt"

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            MarksChartAPI.ResultDetail + historyModel.id,
            "Authorization",
            headValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string: String? = response.body?.string()
                    runOnUiThread {
                        try {

                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(string!!)
                            val resultCode = jsonObject.optString("ResultCode")
                            var data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")

                            if (resultCode == "0") {
                                var resultModel: ResultModel = Gson().fromJson(
                                    data,
                                    ResultModel::class.java
                                )
                                var intent = Intent(this@MarksChartHistoryActivity, MarksChartResultActivity::class.java)
                                // Passing the model as an extra requires ResultModel to be
                                // Serializable or Parcelable; the record's gender goes alongside
                                // because the result screen receives it separately.
                                intent.putExtra("resultModel", resultModel)
                                intent.putExtra("gender", historyModel.aGender)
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
     * Sends the selected ids as a JSON array body to BatchDelete, using the same Authorization
     * header as the other requests.
     */
    private fun delete() {
        var user: UserInfo = UserLocal.ReadUser(this) ?: return
        var token = "user=${user.User}&password=${user.Password}"
        val crypt = MoneyServer2.Crypt(token)
        var headValue = "token $crypt"

        var jsonArray = JSONArray()
        // This local name shadows the activity's list field, so the clear() in the success branch
        // empties this selection list, not the history data.
        var list: ArrayList<Int>? = historyAdapter.deleteIdList
        // The !! makes a null selection throw here; an empty one stops with a toast before any
        // request is sent.
        if (list!!.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // Ids 3 and 7, for example, produce the body "[3,7]".
        for (i in list) {
            jsonArray.put(i)
        }
        NetWorkLoadDialog.show(this)
        OkHttpUtils.deleteForJsonHeader(
            MarksChartAPI.BatchDelete,
            jsonArray.toString(),
            "Authorization",
            headValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string: String? = response.body?.string()
                    runOnUiThread {
                        try {

                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(string!!)
                            val resultCode = jsonObject.optString("ResultCode")
                            var data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")

                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                list.clear()
                                // The delete bar is only visible in edit mode, so this click takes
                                // the toggle's leave-edit branch, resetting select-all and
                                // selections before the reload.
                                binding.tvManager.performClick()
                                // Reloads from the server instead of removing rows locally, so the
                                // list matches what the server kept.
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

        // While editing, back leaves edit mode through the same toggle instead of closing the
        // screen.
        if (historyAdapter.isEdit) {
            binding.tvManager.performClick()
            return
        }
        super.onBackPressed()

    }

}
