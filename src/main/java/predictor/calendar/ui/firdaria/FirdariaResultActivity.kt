/*
 * Shows a result model received through the Intent as two tabbed pages, with a share button and an
 * optional notice dialog. init reads the "firdariaResultModel" extra and the "isExample" flag. It
 * builds the analysis page from baseInfo and the fortune page from the future and year fields,
 * then binds both to a ViewPager with tab titles. Sharing captures the screen into AcShareDialog's
 * static srcBitmap before starting it.
 */
package predictor.calendar.ui.firdaria

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import predictor.calendar.databinding.ActivityFirdariaResultBinding
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.firdaria.model.FirdariaResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class FirdariaResultActivity : BaseActivity<ActivityFirdariaResultBinding>() {
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        // The cast allows null, but the fragment setup below asserts non-null, so starting this
        // screen without the extra fails in init.
        firdariaResultModel = getIntent().getSerializableExtra("firdariaResultModel") as FirdariaResultModel?
        isExample = getIntent().getBooleanExtra("isExample", false)
        binding.imgShare.setOnClickListener(View.OnClickListener {
            // The capture is taken at tap time, and the bitmap is handed over through a static
            // field rather than the Intent.
            val bitmap: Bitmap = ScreenCaptureUtil.activityToBitmap(this@FirdariaResultActivity, DisplayUtil.getStatusHeight(this@FirdariaResultActivity), 0)
            val intent = Intent(this@FirdariaResultActivity, AcShareDialog::class.java)
            intent.setAction("action_image")
            AcShareDialog.srcBitmap = bitmap
            startActivity(intent)
        })
        binding.imgBack.setOnClickListener { onBackPressed() }

        // Cleared first so the list holds exactly these two pages, in tab order.
        fragments.clear()
        fragments.add(FirdariaAnalysisFragment.newInstance(firdariaResultModel!!.baseInfo))
        fragments.add(FirdariaFortuneFragment.newInstance(firdariaResultModel!!.futureLines,firdariaResultModel!!.futures,firdariaResultModel!!.lineMoneyYear,firdariaResultModel!!.lineMarryYear))
        // Titles are matched to fragments by index, so both must keep the same order and length.
        val tabString: Array<String> = arrayOf("法达盘分析","未来走势")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        binding.viewPager.setAdapter(object : FragmentStatePagerAdapter(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabString.get(position)
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)

        // Shown only when the caller set isExample to true; the button only closes the dialog.
        if (isExample){
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("示例")
            builder.setMessage("本星盘示例使用的是已故苹果公司创始人乔布斯的星盘，从他的星盘中，我们可以了解到他非凡的事业，和他人生每个阶段遇到的大事。")
            builder.setPositiveButton("知道了") { _, _ -> }
            builder.create().show()
        }
    }

    var firdariaResultModel: FirdariaResultModel? = null
    var isExample: Boolean = false
    var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Index 1 is the fortune page, the second entry added in init.
     */
    fun gotoFortune(){
        binding.viewPager.setCurrentItem(1)
    }
}
