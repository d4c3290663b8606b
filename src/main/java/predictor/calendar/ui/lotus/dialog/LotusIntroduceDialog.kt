/*
 * A three-page introduction drawn with a plain PagerAdapter over views instead of fragments.
 * Titles and contents are parallel arrays, each page is inflated on demand with the same banner,
 * and three dots track the current page. onStart sizes the window to most of the screen width.
 */
package predictor.calendar.ui.lotus.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import predictor.calendar.R
import predictor.calendar.databinding.DialogLotusIntroduceBinding
import predictor.calendar.databinding.FragmentLotusIntroduceBinding
import predictor.calendar.ui.BaseDialogFragment
import predictor.util.DisplayUtil

/**
 * 好运荷花池说明，三页介绍，底部三个指示点
 */
class LotusIntroduceDialog : BaseDialogFragment() {

    private lateinit var binding: DialogLotusIntroduceBinding

    /**
     * Index-matched with contents. The page count comes from titles, so contents needs at least as
     * many entries.
     */
    private val titles = arrayOf("什么是好运荷花池？", "怎样让莲花一直绽放？", "可以为亲友种莲花吗？")
    private val contents = arrayOf(
        "在荷花池里种下一颗莲子，写下心愿。每天给莲花浇水，莲花会随着天数慢慢绽放，寄托您对美好生活的祈愿。",
        "每朵莲花都有绽放天数，天数用完莲花就会闭合。闭合前为它补充营养，可以延长绽放的天数。",
        "可以。许愿时选择“为亲友祈福”，写下亲友的名字和出生时间，把祝福送给家人朋友。"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLotusIntroduceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Uses 90% of the display width; for example, 1080 px gives 972 px. The height wraps the
        // pager content.
        val width = (DisplayUtil.getDisplaySize(mActivity).width * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One dot per page, matching the three titles.
        val points = arrayOf(binding.view1, binding.view2, binding.view3)
        // The starting page raises no onPageSelected, so its dot is set here.
        points[0].isSelected = true
        binding.imgClose.setOnClickListener { dismiss() }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = titles.size

            // instantiateItem returns the page root view, so identity decides the match.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflates a fresh view on each call, and destroyItem removes it when the pager
                // drops the page.
                val page = FragmentLotusIntroduceBinding.inflate(layoutInflater, container, false)
                page.imgBanner.setImageResource(R.drawable.lotus_dialog_lotus)
                page.tvTitle.text = titles[position]
                page.tvContent.text = contents[position]
                // A PagerAdapter must add its own view to the container; the pager does not do it.
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only the dot at position stays selected.
                for (i in points.indices) points[i].isSelected = i == position
            }
        })
    }
}
