/*
 * Shows a marks chart result in three swipeable pages under a tab strip and lets the user share it
 * as an image. The result model and gender come from the launching intent and are handed to each
 * page fragment when it is created. The share button loads an image with Glide and fills an
 * off-screen share layout with it. That layout is then rendered into a rounded bitmap and placed
 * in a static field on AcShareDialog, and only after that is the dialog activity started.
 */
package predictor.calendar.ui.marks_chart

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import predictor.calendar.databinding.ActivityMarksResultMainBinding
import predictor.calendar.databinding.MarksChartResultShareBinding
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.marks_chart.fragment.MarksChartBaseFragment
import predictor.calendar.ui.marks_chart.fragment.MarksChartCelebrityFragment
import predictor.calendar.ui.marks_chart.model.ResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ImageUtil
import predictor.util.ScreenCaptureUtil

class MarksChartResultActivity : BaseActivity<ActivityMarksResultMainBinding>() {

    /**
     * Read once in init from the "resultModel" extra and passed to all three fragments and to the
     * share handler; it stays null if the extra is absent.
     */
    var resultModel: ResultModel? = null
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Defaults to 1 when the extra is missing. A value of 1 picks the first of the two first-tab
     * titles and is forwarded to the base fragment.
     */
    var gender = 1
    override fun init() {
        setWindowStatusBarColor(0)
        // The cast is to a nullable type, so a missing extra gives null instead of throwing.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        gender = intent.getIntExtra("gender",1)
        // The titles are indexed in the same order as fragments below, so getPageTitle(i) names
        // page i; the entries must stay in step with the fragments list.
        val tabString = arrayOf(if(gender==1) "她的想法" else "他的想法", "欲望深处", "情感成长")
        fragments.add(MarksChartBaseFragment.newInstance(resultModel,gender))
        // Pages 1 and 2 use the same fragment class and differ only in the integer argument.
        fragments.add(MarksChartCelebrityFragment.newInstance(resultModel,1))
        fragments.add(MarksChartCelebrityFragment.newInstance(resultModel,2))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabString[position]
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Styling is by font size only: the selected title gets 20f and every other title
                // gets 18f.
                val tabCount: Int = binding.tabLayout.getTabCount()
                for (i in 0 until tabCount) {
                    val tabView: TextView = binding.tabLayout.getTitleView(i)
                    if (i == position) {
                        tabView.textSize = 20f
                    } else {
                        tabView.textSize = 18f
                    }
                    tabView.invalidate()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The tab titles come from the pager, so this call must come after the adapter is set and
        // before the getTitleView calls below.
        binding.tabLayout.setViewPager(binding.viewPager)
        // ViewPager does not call onPageSelected for the initial page, so the first tab is styled
        // by hand here to match the selected look.
        binding.tabLayout.getTitleView(0).textSize = 20f
        binding.tabLayout.getTitleView(0).paint.isFakeBoldText = true
        binding.imgShare.setOnClickListener {
            // This local binding shadows the activity's binding, so inside this handler every
            // binding reference means the share layout. That layout is inflated with no parent and
            // is never shown on screen.
            val binding = MarksChartResultShareBinding.inflate(
                layoutInflater,
                null, false
            )
            Glide.with(this).asBitmap().load("http://api.images.example"+resultModel?.male?.imageUrl).into(object :
                CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // All share work runs only when the load succeeds; CustomTarget's default
                    // failure callback does nothing, so a failed load opens no dialog.
                    binding.imgShare.setImageBitmap(resource)
                    binding.tvTitle.text = resultModel?.description
                    // The image and title are set before the view is laid out and captured, so the
                    // captured bitmap includes them.
                    ScreenCaptureUtil.layoutView(
                        this@MarksChartResultActivity,
                        binding.root
                    )
                    // The bitmap reaches the dialog through a static field instead of an intent
                    // extra, so it must be set before startActivity. The corner radius is 8dp
                    // converted to pixels for this device.
                    AcShareDialog.srcBitmap = ImageUtil.getRoundedBitmap(
                        DisplayUtil.dip2px(
                            this@MarksChartResultActivity,
                            8f
                        ),
                        this@MarksChartResultActivity,
                        ScreenCaptureUtil.convertViewToBitmap(binding.root)
                    )
                    intent = Intent(this@MarksChartResultActivity, AcShareDialog::class.java)
                    // The receiving activity gets this action and the "new_face" extra along with
                    // the bitmap.
                    intent.action = "action_image"
                    intent.putExtra("new_face", true)
                    this@MarksChartResultActivity.startActivity(intent)
                }
            })
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }
}
