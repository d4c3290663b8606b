/*
 * Shows the signed-in user's wallpaper history as a two-column grid. init sets up the title bar
 * and back button, then fetches the list once. The request completes on OkHttp's callback thread,
 * and every view change is posted back with runOnUiThread. A loading dialog is shown before the
 * request and dismissed on both failure and response. An empty result hides the grid and shows an
 * empty-state view instead.
 */
package predictor.calendar.ui.wallpaper

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.databinding.ActivityWallpaperHistoryBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.wallpaper.adapter.WallpaperMainAdapter
import predictor.calendar.ui.wallpaper.model.WallPaperModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class WallpaperHistoryActivity : BaseActivity<ActivityWallpaperHistoryBinding>(), View.OnClickListener {
    override fun init() {
        (binding.viewTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = DisplayUtil.getStatusHeight(this)
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        binding.imgBack.setOnClickListener(this)
        getWallpaperHistoryList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
        }
    }

    private fun getWallpaperHistoryList() {
        val userModel = UserLocal.ReadUser(AcApp.getInstance())
        // Authorization header built from the encrypted user credentials
        val headerValue = "token " + MoneyServer2.Crypt("user=" + userModel.User + "&password=" + userModel.Password)
        NetWorkLoadDialog.show(this@WallpaperHistoryActivity)
        // Uses the same header scheme as the wallpaper list request in WallpaperMainActivity, with
        // credentials read from local user storage.
        OkHttpUtils.get(WallpaperAPI.GetUserResultDetails, "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read here on the callback thread, because reading it is network I/O.
                // Only the resulting string is handed to the UI block.
                val res = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        // A null or malformed body throws here and lands in the catch below, which
                        // shows the maintenance message. The loading dialog has already been
                        // dismissed by then.
                        val jsonObject = JSONObject(res)

                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        // ResultCode "0" means success. Any other code shows the server's Message
                        // text as a toast.
                        if ("0" == resultCode) {
                            // Data holds a JSON array of WallpaperBean as a string. The TypeToken
                            // keeps the generic element type for Gson.
                            val wallpaperList = Gson().fromJson<List<WallPaperModel.WallpaperBean>>(data, object : TypeToken<List<WallPaperModel.WallpaperBean>>() {}.type)
                            if (wallpaperList.isEmpty()) {
                                binding.llNoHistory.visibility = View.VISIBLE
                                binding.rvHistory.visibility = View.GONE
                            } else {
                                // The layout manager and adapter are set only when there are
                                // entries, so the empty case leaves the grid hidden and unfilled.
                                binding.rvHistory.layoutManager = GridLayoutManager(this@WallpaperHistoryActivity, 2)
                                binding.rvHistory.adapter = WallpaperMainAdapter(this@WallpaperHistoryActivity, true, wallpaperList)
                            }
                        } else ToastUtil.makeText(msg)
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }
}
