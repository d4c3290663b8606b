/*
 * Loads the wallpaper categories from the server and shows each one as a ViewPager page under a
 * tab strip of titles. init wires the back and history buttons and starts the request. On a
 * success code, the Data array is parsed into WallPaperModel objects and passed to initViewPager,
 * which builds one WallpaperMainFragment per model. Network callbacks arrive off the main thread,
 * so all view work is posted back with runOnUiThread. The selected tab's title is drawn larger
 * than the rest, both when the page changes and for the first page at start.
 */
package predictor.calendar.ui.wallpaper

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.databinding.ActivityWallpaperMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.wallpaper.adapter.WallpaperMainTitleAdapter
import predictor.calendar.ui.wallpaper.fragment.WallpaperMainFragment
import predictor.calendar.ui.wallpaper.model.WallPaperModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class WallpaperMainActivity : BaseActivity<ActivityWallpaperMainBinding>(), View.OnClickListener {
    var adapter: WallpaperMainTitleAdapter? = null
    var index = 0
    val list = ArrayList<Fragment>()
    var fragments = ArrayList<Fragment>()
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this@WallpaperMainActivity)
        binding.imgBack.setOnClickListener(this@WallpaperMainActivity)
        binding.ivHistory.setOnClickListener(this@WallpaperMainActivity)
        getWallpaperList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            // The history icon opens WallpaperHistoryActivity on top of this screen. The back
            // button closes this one.
            R.id.iv_history -> this.startActivity(Intent(this@WallpaperMainActivity, WallpaperHistoryActivity::class.java))
        }
    }

    private fun initViewPager(list: List<WallPaperModel>) {
        // Clearing first means a repeat call replaces the pages instead of appending to the
        // previous set.
        fragments.clear()
        for (i in list.indices)
            fragments.add(WallpaperMainFragment.newInstance(list[i]))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed,
        // and its neighbours stay at most started. getItem reads fragments and getPageTitle reads
        // list by the same position, so both must keep the same order and size.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return list[position].title
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Enlarge the selected tab title, shrink the others
                for (i in 0 until binding.tabLayout.tabCount) {
                    val titleView = binding.tabLayout.getTitleView(i)
                    // textSize is in sp. For example, selecting page 2 of 4 sets title 2 to 20 and
                    // titles 0, 1 and 3 to 14.
                    if (i == position) titleView.textSize = 20f
                    else titleView.textSize = 14f
                    titleView.invalidate()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // onPageSelected does not fire for the page shown at start, so the first title is enlarged
        // by hand. The isNotEmpty check avoids asking for a title view when there are no pages.
        if (list.isNotEmpty()) binding.tabLayout.getTitleView(0).textSize = 20f
    }

    private fun getWallpaperList() {
        val userModel = UserLocal.ReadUser(AcApp.getInstance())
        // Authorization header built from the encrypted user credentials
        val headerValue = "token " + MoneyServer2.Crypt("user=" + userModel.User + "&password=" + userModel.Password)
        NetWorkLoadDialog.show(this@WallpaperMainActivity)
        // Uses the same Authorization header scheme as the history request, with GetWallpaperList
        // as the endpoint.
        OkHttpUtils.get(WallpaperAPI.GetWallpaperList, "Authorization", headerValue, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread because it is network I/O. A null body
                // later makes JSONObject throw, which the catch block handles.
                val res = response.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val jsonObject = JSONObject(res)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val msg = jsonObject.optString("Message", "")
                        if ("0" == resultCode) {
                            // Each parsed WallPaperModel supplies one page's title and the
                            // argument for its fragment.
                            val wallpapers = Gson().fromJson<List<WallPaperModel>>(data, object : TypeToken<List<WallPaperModel>>() {}.type)
                            initViewPager(wallpapers)
                            // Logs the first entry as JSON. Gson writes "null" when the list is
                            // empty.
                            Log.e("geWallpaperList--1", Gson().toJson(wallpapers.firstOrNull()))
                        } else ToastUtil.makeText(msg)
                    } catch (e: Exception) {
                        // Parse failures and view errors alike end here and show one fixed
                        // message.
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }
}
