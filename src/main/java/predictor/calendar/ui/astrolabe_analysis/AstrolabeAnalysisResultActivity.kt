/*
 * Shows an astrolabe analysis result in a view pager and picks its pages from the "index" extra.
 * Index 0 builds the full tabbed set, while 1 to 5 show a single report with the tabs and sharing
 * hidden. init reads the intent extras, may show the example notice, stores the order string in
 * the companion, then calls initViewPager. initViewPager fills fragments, binds the adapter and
 * wires the tab strip. Page titles come from a fixed array by position, so the order in which
 * fragments are added must match that array.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import predictor.calendar.R
import predictor.calendar.databinding.ActivityAstrolabeAnalysisResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class AstrolabeAnalysisResultActivity : BaseActivity<ActivityAstrolabeAnalysisResultBinding>(),View.OnClickListener {

    /**
     * Pages backing the pager adapter; getItem and getCount read this list directly, so it must be
     * filled before the adapter is set.
     */
    var fragments = ArrayList<Fragment>()
    var analysisResultModel: AnalysisResultModel? = null
    var isExample:Boolean = false
    var index = 0

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)

         // The extra must be present, because the cast is to a non-null type and a missing model
         // fails here rather than later.
         analysisResultModel = intent.getSerializableExtra("analysisResultModel") as AnalysisResultModel
        isExample = intent.getBooleanExtra("isExample",false)
        index = intent.getIntExtra("index",0)
        // For example data, a one-button notice is shown over the result; its button only
        // dismisses it.
        if(isExample){
            val builder = AlertDialog.Builder(this)
            builder.setTitle("示例")
            builder.setMessage("本星盘示例使用的是已故苹果公司创始人乔布斯的星盘，从他的星盘中，我们可以了解到他非凡的事业和复杂的感情家庭生活。")
            builder.setPositiveButton("确定") { _, _ -> }
            builder.create().show()
        }

        // Written to the companion, so the value is shared by every instance and outlives this
        // activity.
        order = intent.getStringExtra("order")
        binding.imgBack.setOnClickListener(this)

        initViewPager()
        binding.imgShare.setOnClickListener(View.OnClickListener {
            // Captures the screen, passing the status bar height as an offset, and hands the
            // bitmap over through a static field that must be set before the share activity
            // starts.
            val bitmap = ScreenCaptureUtil.activityToBitmap(this@AstrolabeAnalysisResultActivity, DisplayUtil.getStatusHeight(this@AstrolabeAnalysisResultActivity), 0)
            val intent = Intent(this@AstrolabeAnalysisResultActivity, AcShareDialog::class.java)
            intent.action = "action_image"
            AcShareDialog.srcBitmap = bitmap
            startActivity(intent)
        })
    }

    override fun onClick(v: View?) {
       when(v?.id){
           R.id.img_back->onBackPressed()
       }
    }

    private fun initViewPager(){
        // Cleared so that a repeated call does not append a second set of pages.
        fragments.clear()
        // Any single-report index hides both the tabs and the share button; for index 0 the share
        // button stays visible.
        if(index != 0){
            binding.tabLayout.visibility = View.GONE
            binding.imgShare.visibility = View.GONE
        }
        when(index){
            1->{
                binding.tvTitle.text = "恋爱报告"
                fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(5, analysisResultModel?.blossom))
            }
            2->{
                binding.tvTitle.text = "财富报告"
                fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(1, analysisResultModel?.fortune))
            }
            3->{
                binding.tvTitle.text = "夫妻报告"
                fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(3, analysisResultModel?.lover))
            }
            4->{
                binding.tvTitle.text = "家庭报告"
                fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(2, analysisResultModel?.family))
            }
            5->{
                binding.tvTitle.text = "事业报告"
                fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(4, analysisResultModel?.career))
            }
            else->{
                // With content switched off, only the chart page is added, so the tabs are hidden
                // even for index 0.
                if(!OnLineUtils.isOpenContent()){
                    binding.tabLayout.visibility = View.GONE
                    fragments.add(AstrolabeAnalysisResultFragment.getInstance(analysisResultModel?.astrolabe))
                }else{
                    // The order here matches tabString: the chart first, then report types 5, 1,
                    // 3, 2 and 4.
                    fragments.add(AstrolabeAnalysisResultFragment.getInstance(analysisResultModel?.astrolabe))
                    fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(5, analysisResultModel?.blossom ))
                    fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(1, analysisResultModel?.fortune))
                    fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(3,analysisResultModel?.lover))
                    fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(2, analysisResultModel?.family))
                    fragments.add(AstrolabeAnalysisQuestionFragment.getInstance(4, analysisResultModel?.career))
                }
            }
        }
        val tabString = arrayOf("星盘","恋爱","财富","夫妻","家庭","事业")
        // Behavior 1 tells the adapter to resume only the current page's fragment.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, 1) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                // With a single page, position 0 returns the first title, but the tab strip is
                // hidden in that case.
                return tabString[position]
            }
        }

        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Marks the selected tab by setting its title to 20 and every other title to 14; for
            // example, swiping to page 2 enlarges tab 2 only.
            override fun onPageSelected(position: Int) {
                val tabCount = binding.tabLayout.tabCount
                for (i in 0 until tabCount) {
                    val tabAt = binding.tabLayout.getTitleView(i)
                    if(i == position){
                        tabAt.textSize = 20f
                    }else {
                        tabAt.textSize = 14f
                    }
                    tabAt.invalidate()
                }
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // onPageSelected is not fired for the initial page, so the first title is enlarged by
        // hand; setViewPager must run first so that tab 0 exists.
        binding.tabLayout.getTitleView(0).textSize = 20f

    }
    companion object{
        /**
         * Holds the "order" extra from the last init; it starts as an empty string and becomes
         * null if the extra is missing.
         */
        var order: String? = ""
    }
}
