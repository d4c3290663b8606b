/*
 * Fetches every lotus seed group for the signed-in user and shows one pager page per group, under
 * a row of equal-width tab labels with a sliding underline. getAll shows a loading dialog,
 * requests the list, and on success hands a non-empty list to initViewPager. initViewPager builds
 * each label and its LotusSeedFragment page in the same loop iteration, so label x always matches
 * page x. While OnLineUtils.isOpenContent is false, the tab bar is hidden and only the first group
 * gets a page. itemWidth and selectView are shared between the setup code and the pager listener.
 */
package predictor.calendar.ui.lotus

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.ActivityLotusSeedBinding
import predictor.calendar.databinding.ItemLotusSeedTabBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lotus.dialog.LotusIntroduceDialog
import predictor.calendar.ui.lotus.fragment.LotusSeedFragment
import predictor.calendar.ui.lotus.model.SeedModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

class LotusSeedActivity: BaseActivity<ActivityLotusSeedBinding>() {
    private val fragmentList = ArrayList<LotusSeedFragment>()
    /**
     * Pixel width of one tab; it sets the underline's width and is also the step for its left
     * margin.
     */
    private var itemWidth:Int = 0;
    /**
     * The label currently marked selected, kept so it can be cleared when another page is chosen.
     */
    private var selectView:View? = null
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvIntroduce.setOnClickListener {
            LotusIntroduceDialog().show(supportFragmentManager,"LotusIntroduceDialog")
        }
        getAll()
    }

    /**
     * 获取全部莲子分组
     */
    private fun getAll(){
        if(!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this)?:return
        val token = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        // Both callbacks dismiss the loading dialog on the UI thread, whatever the outcome.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.app.example/api/LotusSeed/All","Authorization","token $token",object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val bodyStr = response.body?.string()
                runOnUiThread{
                    try {
                        NetWorkLoadDialog.dis()
                        // A null body or bad JSON throws here and ends in the catch block's fixed
                        // toast; the dialog has already been dismissed by then.
                        val jsonObject = JSONObject(bodyStr!!)
                        val resultCode = jsonObject.optString("ResultCode")
                        val data = jsonObject.optString("Data", "")
                        val message = jsonObject.optString("Message", "")
                        if (resultCode == "0") {
                            val seedList = Gson().fromJson<ArrayList<SeedModel>>(data, object : TypeToken<ArrayList<SeedModel>>(){}.type)
                            // A null or empty list leaves the screen without pages, and this check
                            // also keeps the division by seedList.size below from seeing zero.
                            if(seedList != null && seedList.size > 0){
                                initViewPager(seedList)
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

    private fun initViewPager(seedList:List<SeedModel>){
        if(!OnLineUtils.isOpenContent()){
            //隐藏标签栏
            binding.rlTab.visibility = View.GONE
        }
        val screenWidth = DisplayUtil.getDisplaySize(this).width
        // Takes the screen width less 27dp and splits it over all groups. For example, a 1080px
        // screen at density 3 loses 81px, so three groups give 999 / 3 = 333px per tab.
        itemWidth = (screenWidth-DisplayUtil.dip2px(this,27f)) / seedList.size
        // Clearing first lets a repeated call rebuild the tabs and pages without duplicates.
        fragmentList.clear()
        binding.llTab.removeAllViews()
        // When content is closed only the first group is built, which keeps the label row and the
        // page list the same length.
        val size = if(!OnLineUtils.isOpenContent()) 1 else seedList.size
        for (x in 0 until size){
            val tvTab = ItemLotusSeedTabBinding.inflate(layoutInflater).root
            // Each label captures its own index x, so tapping it scrolls to the page built in the
            // same iteration.
            tvTab.setOnClickListener { binding.viewPager.setCurrentItem(x,true) }
            tvTab.text = seedList[x].title
            binding.llTab.addView(tvTab)
            val layoutParams = tvTab.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = DisplayUtil.dip2px(this,27f)
            // A width of zero with weight 1 makes the labels share the row equally.
            layoutParams.width = 0
            layoutParams.weight = 1f
            tvTab.layoutParams = layoutParams
            fragmentList.add(LotusSeedFragment.newInstance(seedList[x]))
        }
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int) = fragmentList[position]

            override fun getCount() = fragmentList.size
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                var layoutParams = binding.viewTab.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = itemWidth
                // The underline follows the drag. For example, with 333px tabs, on page 1 halfway
                // to page 2 the margin is 333 × 1.5 = 499.5, truncated to 499px.
                layoutParams.leftMargin = (itemWidth * (position + positionOffset)).toInt()
                binding.viewTab.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {
                // Clears the old label before marking the new one, so only one tab is highlighted
                // at a time.
                selectView?.isSelected = false
                selectView = binding.llTab.getChildAt(position)
                selectView?.isSelected = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Marks the first label to match the pager's starting page 0.
        selectView = binding.llTab.getChildAt(0)
        selectView?.isSelected = true
    }
}
