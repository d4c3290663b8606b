/*
 * Shows a face-appearance result passed in through the launching Intent as three swipeable tabs,
 * and lets the user share a summary card. On the share tap, the face photo is loaded with Glide,
 * the card is filled, laid out off-screen and turned into a rounded bitmap. That bitmap is stored
 * on AcShareDialog before the dialog activity starts.
 */
package predictor.calendar.ui.appearance

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import predictor.calendar.R
import predictor.calendar.databinding.AcAppearanceResultBinding
import predictor.calendar.databinding.AppearanceResultShareBinding
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.appearance.fragment.AnalysisFragment
import predictor.calendar.ui.appearance.fragment.EvaluationFragment
import predictor.calendar.ui.appearance.fragment.FansFragment
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ImageUtil
import predictor.util.MyUtil
import predictor.util.ScreenCaptureUtil

/**
 * Expects the launching Intent to carry a ResultModel under "resultModel" with non-null
 * faceEvaluating and faceFans; otherwise the !! calls in init throw.
 */
class AcAppearanceResult : BaseActivity<AcAppearanceResultBinding>() {
    var resultModel: ResultModel? = null
    var id: Int? = null
    var isExample = false
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        // The cast gives null when the extra is missing; the failure only surfaces later, at the
        // !! when building the tabs.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        isExample = intent.getBooleanExtra("isExample", false)
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Render the share card off-screen and hand the bitmap to the share dialog
        binding.tvShare.setOnClickListener(View.OnClickListener {
            // This local binding shadows the activity's binding, so every binding reference inside
            // the listener targets the share card, not the screen.
            val binding = AppearanceResultShareBinding.inflate(
                layoutInflater, null, false
            )
            val glide = Glide.with(this@AcAppearanceResult).asBitmap()
            glide.load(
                if (isExample) R.drawable.appearance_example else AppearanceAPI.BaseUrl + resultModel!!.faceEvaluating!!.imageUrl
            ).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    binding.imgPicture.setImageBitmap(resource)
                    binding.tvFaceTitle.text = MyUtil.TranslateChar(
                        resultModel?.faceEvaluating?.faceTitle, this@AcAppearanceResult
                    )
                    binding.tvScore.text = resultModel!!.faceEvaluating!!.score.toString()
                    // The doubled percent sign prints a literal percent, so a rankRate of 85
                    // renders "85%".
                    binding.tvExceedPeople.text = String.format(
                        "你的颜值超过了 %d%% 的人",
                        resultModel!!.faceEvaluating!!.rankRate
                    )
                    binding.tvAge.text = String.format("%d 岁", resultModel!!.faceEvaluating!!.age)
                    binding.tvGender.text =
                        if (resultModel!!.faceEvaluating!!.gender == 1) "男" else "女"
                    // The card was inflated with no parent and has never been measured, so it must
                    // be laid out before it can be drawn into a bitmap.
                    ScreenCaptureUtil.layoutView(this@AcAppearanceResult, binding.root)
                    val bitmap = ScreenCaptureUtil.convertViewToBitmap(binding.root)
                    // srcBitmap is static state read by AcShareDialog, so it must be assigned
                    // before startActivity; the 8dp corner radius is first converted to pixels.
                    AcShareDialog.srcBitmap = ImageUtil.getRoundedBitmap(
                        DisplayUtil.dip2px(this@AcAppearanceResult, 8f), this@AcAppearanceResult,
                        bitmap
                    )
                    intent = Intent(this@AcAppearanceResult, AcShareDialog::class.java)
                    intent.action = "action_image"
                    intent.putExtra("new_face", true)
                    startActivity(intent)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        })
        val titles = arrayOf("颜值评测", "星座颜粉", "异性缘分析")
        val fragments = ArrayList<Fragment>()
        fragments.add(EvaluationFragment.getInstance(resultModel!!.faceEvaluating!!, isExample))
        fragments.add(FansFragment.getInstance(resultModel!!.faceFans!!))
        fragments.add(AnalysisFragment.getInstance(resultModel!!))
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }
        // Setting the limit to the page count keeps all three fragments alive. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager)
    }
}
