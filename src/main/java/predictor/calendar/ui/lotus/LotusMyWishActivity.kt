/*
 * Shows the signed-in user's lotus wish history in a list that can be edited, liked, renewed,
 * deleted and reordered by dragging. onResume calls getHistory, which fetches the history with a
 * token header and passes it to initRecyclerView; that method refills the shared `list`, which the
 * adapter and the ItemTouchHelper callback both read and reorder. Like, delete and renew actions
 * go out from adapter callbacks, and each one refetches the history when it succeeds. A drag
 * begins only in the adapter's onDrag, which records the start position and item; clearView then
 * reports the new neighbour through changeOrder. Network callbacks switch to the UI thread before
 * touching views.
 */
package predictor.calendar.ui.lotus

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Collections
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import predictor.calendar.databinding.ActivityLotusMyWishBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lotus.adapter.LotusMyWishAdapter
import predictor.calendar.ui.dialog.DialogDelete
import predictor.calendar.ui.lotus.dialog.LotusRenewDialog
import predictor.calendar.ui.lotus.model.HistoryModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class LotusMyWishActivity : BaseActivity<ActivityLotusMyWishBinding>(), View.OnClickListener {
    /**
     * The adapter is given this same instance, so initRecyclerView clears and refills it rather
     * than reassigning it; otherwise the adapter would keep showing a stale list.
     */
    private var list = ArrayList<HistoryModel>()
    private var lotusMyWishAdapter: LotusMyWishAdapter? = null
    override fun init() {
        setWindowStatusBarColor(0)
        binding.imgBack.setOnClickListener(this)
        // The selected state of the edit button mirrors the adapter's isEdit flag. onBackPressed
        // reads that flag and calls performClick here to leave edit mode, so both places must stay
        // in step.
        binding.tvEdit.setOnClickListener {
            binding.tvEdit.isSelected = !binding.tvEdit.isSelected
            if (binding.tvEdit.isSelected) {
                binding.tvEdit.text = "取消"
                lotusMyWishAdapter?.isEdit = true
            } else {
                binding.tvEdit.text = "编辑"
                lotusMyWishAdapter?.isEdit = false
            }
        }
        binding.tvAdd.setOnClickListener {
            startActivity(Intent(this, LotusSeedActivity::class.java))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        lotusMyWishAdapter = LotusMyWishAdapter(this, list, object : LotusMyWishAdapter.OnClickListener {
            override fun onDrag(viewHolder: LotusMyWishAdapter.ViewHolder) {
                // Both values must be set before startDrag: clearView compares the drop position
                // with dragPosition, and changeOrder sends dragModel's id. Because long-press
                // dragging is turned off, this call is the only way a drag starts.
                dragPosition = viewHolder.layoutPosition
                dragModel = list[dragPosition]
                mItemHelper.startDrag(viewHolder)
            }

            // The tapped position goes back to the calling screen as the "position" extra with
            // RESULT_OK, and this screen closes.
            override fun onItemClick(position: Int) {
                val intent = Intent()
                intent.putExtra("position", position)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun add(historyModel: HistoryModel) {
                // A successful purchase in the renew dialog triggers a full reload, so the list
                // shows the updated item.
                val dialog = LotusRenewDialog.newInstance(historyModel)
                dialog.setOnBuyListener(object : LotusRenewDialog.OnBuyListener {
                    override fun onSuccess() {
                        getHistory()
                    }
                })
                dialog.show(supportFragmentManager, "")
            }

            override fun like(historyModel: HistoryModel) {
                requestLike(historyModel)
            }

            override fun delete(historyModel: HistoryModel) {
                // The delete request is sent only after the user confirms in the dialog.
                DialogDelete.getInstance().apply {
                    setOnClickListener {
                        requestDelete(historyModel)
                    }
                    show(supportFragmentManager, "")
                }
            }
        })
        binding.recyclerView.adapter = lotusMyWishAdapter
        mItemHelper.attachToRecyclerView(binding.recyclerView)
        cloudAnimation()
    }

    /**
     * The list reloads each time the screen comes back to the front, so a wish added in
     * LotusSeedActivity appears on return.
     */
    override fun onResume() {
        super.onResume()
        getHistory()
    }

    private fun cloudAnimation() {
        // Posting waits until layout has run; before that, imgCloud.width would be 0. The end
        // offset is screen width minus image width, so an image 1500 px wide on a 1080 px screen
        // slides 420 px left until its right edge meets the screen's right edge. REVERSE mode then
        // plays it back, taking 30 s each way.
        binding.imgCloud.post {
            val animation = TranslateAnimation(
                0f,
                -binding.imgCloud.width + DisplayUtil.getDisplaySize(this).width.toFloat(),
                0f,
                0f
            )
            animation.duration = 30000
            animation.repeatCount = Animation.INFINITE //循环执行
            animation.repeatMode = Animation.REVERSE //往返播放
            binding.imgCloud.startAnimation(animation)
        }
    }

    /**
     * Returns with no message when no one is signed in or no stored user can be read. The
     * Authorization value is "token " followed by MoneyServer2.Crypt of the user and password
     * query string. The loading dialog shown here is dismissed on both failure and response.
     */
    fun getHistory() {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val u = UserLocal.ReadUser(this) ?: return
        val finalData = "user=" + u.User + "&password=" + u.Password
        val signature = "token " + MoneyServer2.Crypt(finalData)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get(
            "https://wish-server.example/api/Home/Historys",
            "Authorization",
            signature,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's callback thread, and only the string is handed
                    // to the UI thread.
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // Any parse failure, including a body that is not JSON, falls into the
                            // catch below and shows the maintenance toast.
                            val jsonObject = JSONObject(responseStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            // ResultCode "0" means success, and Data then carries a JSON array
                            // string for Gson to parse. If Gson returns null, for example for an
                            // empty Data string, the list on screen stays as it was.
                            if (resultCode == "0") {
                                val `object` =
                                    Gson().fromJson<ArrayList<HistoryModel>>(
                                        data,
                                        object : TypeToken<ArrayList<HistoryModel?>?>() {}.type
                                    )
                                `object`?.let {
                                    initRecyclerView(it)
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
     * Sends {"Id": wishId} without a loading dialog. On success the whole history is reloaded
     * rather than the one item updated.
     */
    private fun requestLike(historyModel: HistoryModel) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val u = UserLocal.ReadUser(this) ?: return
        val finalData = "user=" + u.User + "&password=" + u.Password
        val signature = "token " + MoneyServer2.Crypt(finalData)
        val jsonObject = JSONObject()
        jsonObject.put("Id", historyModel.wishId)
        OkHttpUtils.postForJsonHeader(
            "https://wish-server.example/api/Like/Userlikes",
            jsonObject.toString(),
            "Authorization",
            signature,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(responseStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optInt("Data", 0)
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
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
     * The parameter shadows the field, so `this.list` is the adapter's backing list and `list` is
     * the new data. An empty result hides both the content and the edit button.
     */
    private fun initRecyclerView(list: ArrayList<HistoryModel>?) {
        if (list.isNullOrEmpty()) {
            binding.llContent.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.VISIBLE
        }
        this.list.clear()
        this.list.addAll(list!!)
        // With three items, for example, the label reads "莲花总数 3".
        binding.tvNumber.text = String.format("莲花总数 %d", this.list.size)
        lotusMyWishAdapter?.notifyDataSetChanged()
    }

    /**
     * The back arrow goes through onBackPressed, so a tap on it while editing first leaves edit
     * mode.
     */
    override fun onClick(v: View?) {
        if (v == binding.imgBack) {
            onBackPressed()
        }
    }

    /**
     * The body is a JSON array holding one element, model.id, whereas requestLike sends wishId.
     * After a success the list reloads from the server.
     */
    private fun requestDelete(model: HistoryModel) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val u = UserLocal.ReadUser(this) ?: return
        val finalData = "user=" + u.User + "&password=" + u.Password
        val signature = "token " + MoneyServer2.Crypt(finalData)
        val jsonArray = JSONArray()
        jsonArray.put(model.id)
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://wish-server.example/api/Home/Delete",
            jsonArray.toString(),
            "Authorization",
            signature,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(responseStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode == "0") {
                                ToastUtil.makeText("删除成功")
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
     * Written in onDrag, then read by clearView and changeOrder after the drop.
     */
    private var dragPosition = 0
    private var dragModel: HistoryModel? = null
    /**
     * Sends the dragged item's id, the id of its new neighbour as OrderNo, and Type 1 when the
     * neighbour is below or 0 when it is above. On success the local order already matches, so
     * nothing reloads. A failure or a non-zero code reloads the history to get back the server's
     * order.
     */
    private fun changeOrder(id: Int?, type: Int) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val user = UserLocal.ReadUser(this) ?: return
        val finalData = "user=" + user.User + "&password=" + user.Password
        val token = "token " + MoneyServer2.Crypt(finalData)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Id", dragModel?.id)
            jsonObject.put("OrderNo", id)
            jsonObject.put("Type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttpUtils.postForJsonHeader(
            "https://wish-server.example/api/Home/ChangeOrder",
            jsonObject.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        getHistory()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(responseStr)
                            val resultCode = jsonObject.optString("ResultCode")
                            val data = jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if (resultCode != "0") {
                                ToastUtil.makeText(message)
                                getHistory()
                            }
                        } catch (e: java.lang.Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Created as the activity is constructed and attached to the RecyclerView in init.
     */
    var mItemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            Log.e("ItemTouchHelper", "getMovementFlags()")
            // A grid allows dragging in four directions and a linear list only up and down. The
            // swipe flags are 0, so swiping is turned off.
            return if (recyclerView.layoutManager is GridLayoutManager) {
                makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN,
                    0
                )
            } else {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Swapping adjacent items one step at a time moves the item while keeping the others
            // in order. Moving from 1 to 3 runs swap(1,2) and then swap(2,3): the item that was at
            // 1 ends at 3, and the items that were at 2 and 3 shift to 1 and 2. This matches what
            // notifyItemMoved animates.
            val from = viewHolder.layoutPosition
            val to = target.layoutPosition
            Log.e("ItemTouchHelper", "onMove() from " + from + "  to " + to)
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
            lotusMyWishAdapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
            Log.e("ItemTouchHelper", "拖拽完成 方向" + i)
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, i: Int) {
            super.onSelectedChanged(viewHolder, i)
            Log.e("ItemTouchHelper", "onSelectedChanged()  $i")
        }

        // Returning false means long-pressing a row does not start a drag; only the startDrag call
        // in onDrag does.
        override fun isLongPressDragEnabled(): Boolean {
            Log.e("ItemTouchHelper", "isLongPressDragEnabled()")
            return false
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            Log.e(
                "ItemTouchHelper",
                "clearView() " + viewHolder.adapterPosition + "   " + viewHolder.layoutPosition
            )
            // Runs once the drop has finished, when the list already holds the new order. An item
            // moved up, say from 4 to 1, reports list[2], the item now just below it, with Type 1.
            // An item moved down reports the item now just above it with Type 0. Dropping an item
            // back where it started sends no request.
            val layoutPosition = viewHolder.layoutPosition
            if (dragPosition > layoutPosition) {
                changeOrder(list[layoutPosition + 1].id, 1)
            } else if (dragPosition < layoutPosition) {
                changeOrder(list[layoutPosition - 1].id, 0)
            }
        }
    })

    override fun onBackPressed() {
        // While editing, Back leaves edit mode by toggling the edit button instead of closing the
        // screen.
        if (lotusMyWishAdapter != null && lotusMyWishAdapter?.isEdit!!) {
            binding.tvEdit.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
