/*
 * Shows two ranking pages, today's and overall, fetched for the signed-in user from the ranking
 * endpoint. init wires the back button and the two tab labels, then starts loadData. loadData's
 * response callback moves to the UI thread, parses the JSON envelope and hands the decoded
 * RankingModel to initViewPager. Tab clicks and page swipes keep each other in step: a click
 * selects its label and moves the pager, and a swipe clicks the matching label.
 */
package predictor.calendar.ui.lotus

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.ActivityLotusRankingListBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.lotus.fragment.LotusRankingListFragment
import predictor.calendar.ui.lotus.model.RankingModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.ToastUtil

class LotusRankingListActivity : BaseActivity<ActivityLotusRankingListBinding>() {
    /**
     * Stays null until a successful response builds the pages, and the tab click handlers check
     * for that, so taps before then do nothing.
     */
    private var fragmentList: ArrayList<LotusRankingListFragment>? = null

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvToday.setOnClickListener {
            if (fragmentList != null) {
                binding.tvToday.isSelected = true
                binding.tvTotal.isSelected = false
                binding.viewPager.setCurrentItem(0, true)
            }
        }
        binding.tvTotal.setOnClickListener {
            if (fragmentList != null) {
                binding.tvToday.isSelected = false
                binding.tvTotal.isSelected = true
                binding.viewPager.setCurrentItem(1, true)
            }
        }
        loadData()
    }

    private fun loadData() {
        // With no signed-in user, or no stored user record, no request is made and the pager stays
        // empty.
        if (!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this) ?: return
        // The user and password query string goes through MoneyServer2.Crypt, and the result is
        // sent as the Authorization header in the form "token <value>".
        val token = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        val url = "https://api.app.example/api/Ranking/GetRanking"
        OkHttpUtils.get(url, "Authorization", "token $token", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here on the OkHttp callback thread; only the parsing and view
                // work move to the UI thread.
                val bodyStr = response.body?.string()
                runOnUiThread {
                    try {
                        // A null body makes this throw, and so do malformed JSON and a Gson
                        // failure; each ends in the catch block's fixed toast.
                        val jsonObject = JSONObject(bodyStr!!)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        // Only a ResultCode of "0" counts as success; any other code shows the
                        // server's Message as a toast.
                        if (resultCode == "0") {
                            val rankingModel =
                                Gson().fromJson(data, RankingModel::class.java)
                            initViewPager(rankingModel)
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

    private fun initViewPager(rankingModel: RankingModel) {
        fragmentList = ArrayList()
        // Page 0 gets today's list with no current entry, and page 1 gets the overall list plus
        // rankingCurrent. These are the same indexes the tab labels pass to setCurrentItem.
        fragmentList!!.add(LotusRankingListFragment.newInstance(rankingModel.todays, null))
        fragmentList?.add(LotusRankingListFragment.newInstance(rankingModel.rankings, rankingModel.rankingCurrent))
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragmentList?.size!!

            override fun getItem(position: Int): Fragment = fragmentList?.get(position)!!
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // After a swipe, this reuses the click handlers so the highlighted label follows
                // the page.
                if (position == 0) binding.tvToday.performClick() else binding.tvTotal.performClick()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // Starts with the today tab selected.
        binding.tvToday.performClick()
    }
}
