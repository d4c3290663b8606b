/*
 * Shows the detail screen for one constellation: a header with its name, image, date and summary,
 * and a tabbed pager of fragments built from the same data. The name arrives in the
 * "constellation" intent extra, falls back to a fixed default, and is kept in the constellation
 * field. Both the first load and every pick from the header dialog go through initView. initView
 * reloads the archive model through TodayConstellationUtils and then rebuilds the pager, so the
 * field and the model are set before initViewPager reads them.
 */
package predictor.calendar.ui.today_constellation

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import predictor.calendar.R
import predictor.calendar.databinding.ActivityConstellationIntroductionBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.today_constellation.fragment.ConstellationAnalysisFragment
import predictor.calendar.ui.today_constellation.fragment.ConstellationArchivesFragment
import predictor.calendar.ui.today_constellation.fragment.ConstellationBloodTypeFragment
import predictor.calendar.ui.today_constellation.fragment.ConstellationFateFragment
import predictor.calendar.ui.today_constellation.fragment.ConstellationMythFragment
import predictor.calendar.ui.today_constellation.model.ConstellationArchivesModel
import predictor.kotlin_base.BaseActivity
import predictor.util.ConstellationUtils
import predictor.util.DisplayUtil
import star.goodhope.main.home.today_constellation.ConstellationIntroductionDialog

class ConstellationIntroductionActivity : BaseActivity<ActivityConstellationIntroductionBinding>(), View.OnClickListener {

    /**
     * Current constellation name, written by init and by the dialog callback and read by
     * initViewPager and the header click handler.
     */
    var constellation: String? = null
    var constellationArchivesModel: ConstellationArchivesModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        constellation = intent.getStringExtra("constellation")
        if (constellation == null) {
            constellation = "白羊座"
        }
        (binding?.rlTitle?.layoutParams as RelativeLayout.LayoutParams).topMargin = DisplayUtil.getStatusHeight(this)
        binding?.imgBack?.setOnClickListener(this)
        binding?.imgHead?.setOnClickListener {
            // The dialog opens with the current name. Its callback stores the picked name in the
            // field before calling initView, so later header taps and initViewPager see the new
            // value.
            val dialog = ConstellationIntroductionDialog.getInstance(constellation!!)
            dialog.onClickListener = object : ConstellationIntroductionDialog.OnClickListener {
                override fun onClick(constellation: String) {
                    this@ConstellationIntroductionActivity.constellation = constellation
                    initView(constellation)
                }
            }
            dialog.show(supportFragmentManager, "")
        }
        initView(constellation!!)
    }

    fun initView(constellation: String) {
        constellationArchivesModel = TodayConstellationUtils.getArchives(constellation)
        binding?.tvName?.text = constellation
        binding?.imgHead?.setImageResource(ConstellationUtils.getImageForName(constellation))
        // The name must exist in the archives data: getArchives returns null when nothing matches,
        // and these lines dereference the result with !!.
        binding?.tvDate?.text = constellationArchivesModel!!.date
        binding?.tvSummary?.text = constellationArchivesModel!!.summary
        initViewPager()

    }

    private fun initViewPager() {
        if (TextUtils.isEmpty(constellation)) return
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ConstellationArchivesFragment.newInstance(constellationArchivesModel))

        // The remaining pages are only shown when online content is enabled
        if (OnLineUtils.isOpenContent()) {
            fragmentList.add(ConstellationAnalysisFragment.newInstance(constellationArchivesModel))
            fragmentList.add(ConstellationFateFragment.newInstance(constellation!!))
            fragmentList.add(ConstellationBloodTypeFragment.newInstance(constellation!!))
            fragmentList.add(ConstellationMythFragment.newInstance(constellationArchivesModel))
        }

        // Titles are matched to pages by index, so fragmentList must keep this same order. With
        // online content off getCount is 1, so only the first title is ever requested.
        val tabString = arrayOf("星座档案", "星座分析", "星座缘分", "星座血型", "星座神话")
        binding?.viewPager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabString[position]
            }
        }

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Enlarges the selected tab title to 20 and sets every other title to 14. For
                // example, selecting position 2 of 5 tabs gives sizes 14, 14, 20, 14, 14.
                for (i in 0 until (binding?.tabLayout?.tabCount ?: 0)) {
                    val textView: TextView = binding.tabLayout.getTitleView(i)
                    if (i == position) {
                        textView.textSize = 20f
                    } else {
                        textView.textSize = 14f
                    }
                }
            }

        })
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        // onPageSelected is not called for the page shown first, so the first tab is enlarged by
        // hand here to match the initial selection.
        binding.tabLayout.getTitleView(0).textSize = 20f
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.img_back -> this.onBackPressed()
        }
    }
}
