/*
 * Shows a year-fortune result, passed in the intent as a serialized model, on five pages of a
 * ViewPager with five image tabs kept in step with it. A tab tap goes through MyOnClick, which
 * moves the selection highlight and sets the pager page. A swipe calls performClick on the
 * matching tab, so both paths share the same selection logic. The tab order in imgList must match
 * the fragment order in list.
 */
package predictor.calendar.ui.year_fortune

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import predictor.calendar.databinding.ActivityYearFortuneResultBinding
import predictor.calendar.ui.year_fortune.fragment.YearFortuneBaseFragment
import predictor.calendar.ui.year_fortune.fragment.YearFortuneOtherFragment
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class YearFortuneResultActivity :BaseActivity<ActivityYearFortuneResultBinding>(){
    private var selectedTab :View? = null
    private var yearFortuneResultModel:YearFortuneResultModel? = null
    private val list = ArrayList<Fragment>()
    private var imgList = ArrayList<ImageView>()

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        // If the extra is missing, init returns before any view is wired, so the pager never gets
        // an adapter.
        yearFortuneResultModel = intent.getSerializableExtra("yearFortuneResultModel") as YearFortuneResultModel?
        if (null == yearFortuneResultModel)
            return;
        // The top margin equals the status bar height, so the title sits below the transparent
        // status bar.
        val rl_title = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        rl_title.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener{
            onBackPressed()
        }
        imgList.add(binding.imgBase)
        imgList.add(binding.imgMarriage)
        imgList.add(binding.imgMoney)
        imgList.add(binding.imgJob)
        imgList.add(binding.imgHealth)
        for (i in 0 until imgList.size){
            imgList[i].setOnClickListener(MyOnClick(i))
        }
        // This marks the first tab selected before the adapter is assigned.
        imgList[0].performClick()

        list.clear()
        // Index 0 shows the base fragment built from astralog, and indices 1 to 4 reuse the other
        // fragment type, in the same order as the tabs.
        list.add(YearFortuneBaseFragment.getInstance(yearFortuneResultModel!!.astralog))
        list.add(YearFortuneOtherFragment.getInstance(yearFortuneResultModel!!.marriage))
        list.add(YearFortuneOtherFragment.getInstance(yearFortuneResultModel!!.fortune))
        list.add(YearFortuneOtherFragment.getInstance(yearFortuneResultModel!!.job))
        list.add(YearFortuneOtherFragment.getInstance(yearFortuneResultModel!!.health))

        binding.viewPager.adapter = object :FragmentStatePagerAdapter(supportFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                return list[position]
            }
            override fun getCount(): Int {
                return list.size
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // A swipe selects the tab this way. The tab's onClick then sets currentItem to the
                // page already shown.
                imgList[position].performClick()
            }
        })

        // The year comes from astralog. If astralog is null, %d formats the null as the text
        // "null".
        binding.tvTitle.text = String.format("星座%d", yearFortuneResultModel?.astralog?.year)
    }
    /**
     * Each listener captures the page index i of its tab.
     */
    inner class MyOnClick(var i:Int):View.OnClickListener{
                override fun onClick(v: View?) {
                   // A repeat click on the current tab returns early, leaving both the highlight
                   // and the pager unchanged.
                   if (selectedTab == v)
                        return
                    if (selectedTab != null)
                        selectedTab!!.isSelected = false;
                    selectedTab = v
                    selectedTab!!.isSelected = true

                    binding.viewPager.currentItem = i
                }

    }
}
