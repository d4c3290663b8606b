/*
 * Shows the stored user's analysis history in a RecyclerView and lets the user open entries or
 * batch-delete them. init wires the list, which is shared as one ArrayList with MyAdapter, and the
 * manage, select-all and delete controls, then calls getHistory. Each request builds an
 * Authorization header from the stored credentials, shows a loading dialog and handles the OkHttp
 * callback on the UI thread, treating ResultCode "0" as success. Tapping a row fetches its full
 * result and opens LifetimeMarriageResultActivity. A confirmed delete sends the selected ids,
 * leaves edit mode and reloads the history.
 */
package predictor.calendar.ui.lifetime_marriage

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import predictor.calendar.databinding.ActivityMyComprehensiveBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lifetime_marriage.adapter.MyAdapter
import predictor.calendar.ui.lifetime_marriage.model.HistoryModel
import predictor.calendar.ui.lifetime_marriage.model.ResultModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class LifetimeMarriageMyActivity : BaseActivity<ActivityMyComprehensiveBinding>() {
    /**
     * Handed to MyAdapter by reference, so refilling it in getHistory changes what the adapter
     * shows once notifyDataSetChanged runs.
     */
    val list = ArrayList<HistoryModel>()
    lateinit var myAdapter: MyAdapter

    override fun init() {
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        setWindowStatusBarColor(-0x1)
        setLightMode(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        myAdapter = MyAdapter(this, list, object : MyAdapter.OnClickListener {
            override fun onClick(historyModel: HistoryModel) {
                getResult(historyModel)
            }
        })
        binding.recycleView.adapter = myAdapter
        binding.tvManager.setOnClickListener {
            // With no rows the edit toggle is ignored; this guard also applies to the performClick
            // calls made after a delete and on back.
            if (list.size == 0) return@setOnClickListener
            // Leaving edit mode resets the select-all button and unselects every row through
            // setSelectAll(false).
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
        // The confirmation dialog opens only when at least one id is selected.
        binding.tvDelete.setOnClickListener {
            if (myAdapter.deleteIdList.isEmpty()) {
                ToastUtil.makeText("请选择要删除的记录")
                return@setOnClickListener
            }

            // delete() runs only from the dialog's confirm click.
            DialogDelete.getInstance().apply {
                setOnClickListener {
                    delete()
                }
            }.show(supportFragmentManager, "")
        }

        // Loads the list once at start-up; after that it is reloaded only after a successful
        // delete.
        getHistory()
    }

    //历史记录列表
    private fun getHistory() {
        // Without a stored user nothing is requested and no loading dialog is shown.
        val localUser = UserLocal.ReadUser(this) ?: return

        // The header value is "token " followed by MoneyServer2.Crypt of a query-style string
        // holding the stored user name and password; getResult and delete build the same header.
        val token = "user=" + localUser.User + "&password=" + localUser.Password
        val Authorization = "token " + MoneyServer2.Crypt(token)
        NetWorkLoadDialog.show(this@LifetimeMarriageMyActivity)
        OkHttpUtils.get(LifetimeMarriageAPI.Historys, "Authorization", Authorization,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp calls back on a background thread, so toast and dialog work is posted
                    // to the UI thread.
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read here, off the UI thread; a null body makes JSONObject throw
                    // below, which ends in the maintenance toast.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // The dialog is dismissed before parsing, so it closes even when
                            // parsing fails.
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(result)
                            val ResultCode = jsonObject.optString("ResultCode")
                            val Data = jsonObject.optString("Data", "")
                            val Message = jsonObject.optString("Message", "")
                            // optString returns an empty string when ResultCode is missing, so
                            // only an explicit 0 counts as success; any other code shows the
                            // server's Message.
                            if (ResultCode == "0") {
                                // The TypeToken gives Gson the element type; an empty Data string
                                // makes fromJson return null, and the !! then throws into the
                                // catch.
                                val l = Gson().fromJson<ArrayList<HistoryModel>>(
                                    Data,
                                    object : TypeToken<ArrayList<HistoryModel?>?>() {}.type
                                )!!
                                // The list is refilled in place rather than reassigned because the
                                // adapter holds this same instance.
                                list.clear()
                                list.addAll(l)
                                myAdapter.notifyDataSetChanged()

                                // Switches to the empty view when no entries come back, for
                                // example after the last ones are deleted.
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
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    //获取结果
    private fun getResult(historyModel: HistoryModel) {
        // Same user guard and header as getHistory.
        val localUser = UserLocal.ReadUser(this) ?: return

        val token = "user=" + localUser.User + "&password=" + localUser.Password
        val Authorization = "token " + MoneyServer2.Crypt(token)
        NetWorkLoadDialog.show(this@LifetimeMarriageMyActivity)
        // The entry's Id is appended after ?id=; a null Id becomes the text null in the URL.
        OkHttpUtils.get(
            LifetimeMarriageAPI.ResultDetail + historyModel.Id,
            "Authorization",
            Authorization,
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
                            val jsonObject = JSONObject(result)
                            val ResultCode = jsonObject.optString("ResultCode")
                            val Data = jsonObject.optString("Data", "")
                            val Message = jsonObject.optString("Message", "")
                            if (ResultCode == "0") {
                                val resultModel =
                                    Gson().fromJson(Data, ResultModel::class.java)

                                val intent =
                                    Intent(this@LifetimeMarriageMyActivity, LifetimeMarriageResultActivity::class.java)
                                // The parsed model is passed to the result screen as an extra
                                // under the key resultModel.
                                intent.putExtra("resultModel", resultModel)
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
        val localUser = UserLocal.ReadUser(this) ?: return

        val token = "user=" + localUser.User + "&password=" + localUser.Password
        val Authorization = "token " + MoneyServer2.Crypt(token)
        val jsonArray = JSONArray()
        // The ids selected in the adapter; cleared after a successful delete.
        val deleteIdList = myAdapter.deleteIdList
        // Repeats the check made before the dialog opened.
        if (deleteIdList.size == 0) {
            ToastUtil.makeText("请至少选择一个")
            return
        }
        // Each id is converted with toInt(), so selected ids 3 and 7 are sent as the JSON body
        // [3,7].
        for (item in deleteIdList) {
            jsonArray.put(item.toInt())
        }

        NetWorkLoadDialog.show(this@LifetimeMarriageMyActivity)
        // Sends the id array as a JSON body to BatchDelete with the same Authorization header.
        OkHttpUtils.deleteForJsonHeader(
            LifetimeMarriageAPI.BatchDelete,
            jsonArray.toString(),
            "Authorization",
            Authorization,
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
                            val jsonObject = JSONObject(result)
                            val ResultCode = jsonObject.optString("ResultCode")
                            val Data = jsonObject.optString("Data", "")
                            val Message = jsonObject.optString("Message", "")
                            if (ResultCode == "0") {
                                ToastUtil.makeText("删除成功")
                                // Clears the selection before leaving edit mode.
                                deleteIdList.clear()
                                // At this point list still holds the old rows, so the size guard
                                // passes; with isEdit true, the click leaves edit mode, hides the
                                // delete bar and unselects all rows.
                                binding.tvManager.performClick()
                                // Reloads from the server so the deleted entries disappear; if
                                // none remain, getHistory shows the empty view.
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
     * In edit mode a back press only leaves edit mode; otherwise the activity closes as usual.
     */
    override fun onBackPressed() {
        if (myAdapter.isEdit) {
            binding.tvManager.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
