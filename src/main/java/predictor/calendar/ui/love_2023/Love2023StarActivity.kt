/*
 * Shows a paged report screen built from a ResultModel that arrives in the launching Intent,
 * starting at an index also read from the Intent. init fills the header fields and the astrolabe
 * image, binds a RecyclerView to a shared list, and wires prev/next buttons that move index
 * between 0 and 7 and close the screen at either end. updateInfo redraws the page for the current
 * index by toggling views, swapping images and refilling the shared list. ContentAdapter holds
 * that same list instance, so the list is refilled in place and the adapter is notified after each
 * change.
 */
package predictor.calendar.ui.love_2023

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityLove2023StarBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.love_2023.adapter.ContentAdapter
import predictor.calendar.ui.love_2023.model.ContentModel
import predictor.calendar.ui.love_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity

class Love2023StarActivity : BaseActivity<ActivityLove2023StarBinding>() {

    /**
     * Null when the Intent has no "resultModel" extra; every read uses safe calls, so a missing
     * value shows up as the text "null" in the string concatenations below rather than throwing.
     */
    private var resultModel: ResultModel? = null
    /**
     * Current page, 0 to 7; the buttons change it before calling updateInfo.
     */
    private var index = 0
    /**
     * Passed by reference to ContentAdapter, so it must be mutated, not reassigned.
     */
    private val list: MutableList<ContentModel> = ArrayList()
    /**
     * Assigned in init before updateInfo first runs; only pages 1 to 7 use it.
     */
    private lateinit var contentAdapter: ContentAdapter
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFFF5F95"))
        // The cast to a nullable type turns a missing extra into null, but an extra of another
        // type would throw ClassCastException.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvTopTitle.text = String.format("星座%d婚恋报告", resultModel?.Year)
        binding.tvName.text = "姓名：" + resultModel?.UserName
        // Gender 1 selects one label; any other value, including null, selects the other.
        binding.tvGender.text = "性别：" + if (resultModel?.Gender == 1) "男" else "女"
        binding.tvSolar.text = "出生公历：" + resultModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + resultModel?.BirthDayString
        binding.tvLocation.text = "出生地点：" + resultModel?.CustomerPlace
        // AstrolabePath is appended to a fixed host, so a null path loads a URL ending in "null".
        Glide.with(this).load("http://api.astrology.example" + resultModel?.AstrolabePath).into(binding.imgAstrolabe)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Disabled so the list scrolls with the enclosing scrollView instead of on its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        contentAdapter = ContentAdapter(this, list)
        binding.recyclerView.adapter = contentAdapter
        // On page 7 Next closes the screen; otherwise the pre-increment passes the new value, e.g.
        // 3 becomes 4.
        binding.tvNext.setOnClickListener {
            if (index == 7) {
                finish()
            } else {
                updateInfo(++index)
            }
        }
        // On page 0 Prev closes the screen, so index never drops below 0.
        binding.tvPrev.setOnClickListener {
            if (index == 0) {
                finish()
            } else {
                updateInfo(--index)
            }
        }
        // Draws the starting page once; later pages come only from the button clicks.
        updateInfo(index)
        // updateInfo never touches llBottom, so hiding it once here lasts across every page.
        if (!OnLineUtils.isOpenContent()) {
            binding.llBottom.visibility = View.GONE
        }
    }

    // Page 0 shows the astrolabe summary; pages 1-7 show the report sections in the list.
    private fun updateInfo(index: Int) {
        if (index == 0) {
            binding.tvPrev.text = "首页"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "下一项 今年恋情分析"
            binding.llInfo.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imgText.visibility = View.GONE
            binding.imgPicture.setImageResource(R.drawable.love_2023_pay_top)
            // Each "#" in AstrolabeDescript becomes a line break plus the same full-width indent
            // that starts the text, so "A#B" shows as two indented paragraphs.
            binding.tvContent.text = "　　" + resultModel?.AstrolabeDescript?.replace("#", "\n　　")
            binding.scrollView.scrollTo(0, 0)
        } else {
            binding.tvPrev.text = "上一项"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.llInfo.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.imgText.visibility = View.VISIBLE
            binding.imgPicture.setImageResource(R.drawable.love_2023_pay_top)
            // Cleared first so sections from the previous page do not pile up.
            list.clear()
            when (index) {
                1 -> {
                    binding.tvTips.text = "下一项 今年对象分析"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_1)
                    list.add(ContentModel("今年能否结束单身？", resultModel?.PeachBlossom?.EndSingle))
                    list.add(ContentModel("几月份的异性缘最旺？", resultModel?.PeachBlossom?.TopPeachBlossom))
                }
                2 -> {
                    binding.tvTips.text = "下一项 今年恋爱发生地分析"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_2)
                    // Uses the same Gender == 1 test as the header to pick the pronoun in both
                    // questions.
                    val name = if (resultModel?.Gender == 1) "她" else "他"
                    list.add(ContentModel(String.format("今年遇到的%s相貌如何？", name), resultModel?.ObjectAnalysis?.Looks))
                    list.add(ContentModel(String.format("今年遇到的%s性格如何？", name), resultModel?.ObjectAnalysis?.Character))
                }
                3 -> {
                    binding.tvTips.text = "下一项 今年提升异性缘策略"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_3)
                    list.add(ContentModel("今年爱情在那些场合最容易出现？", resultModel?.LocationAnalysis?.Occasion))
                    list.add(ContentModel("今年将在什么情况下认识另一半？", resultModel?.LocationAnalysis?.Half))
                }
                4 -> {
                    binding.tvTips.text = "下一项 今年婚姻家庭分析"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_4)
                    list.add(ContentModel("饰品衣物旺桃花运", resultModel?.PeachBlossomStrategy?.PeachBlossomLuck))
                    list.add(ContentModel("言行上的调整", resultModel?.PeachBlossomStrategy?.Adjust))
                }
                5 -> {
                    binding.tvTips.text = "下一项 今年遇到不良恋情的注意事项"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_5)
                    list.add(ContentModel("今年会结婚吗？", resultModel?.MarriageFamily?.Marry))
                    list.add(ContentModel("如何相处才更幸福？", resultModel?.MarriageFamily?.Happiness))
                }
                6 -> {
                    binding.tvTips.text = "下一项 是老师建议"
                    binding.imgText.setImageResource(R.drawable.love_2023_result_top_text_6)
                    list.add(ContentModel("今年遇到不良恋情的注意事项", resultModel?.RottenPeachBlossom))
                }
                // The last page relabels Next, hides the tip and the text banner, and overrides
                // the top image set earlier in this branch.
                7 -> {
                    binding.tvNext.text = "返回首页"
                    binding.tvTips.visibility = View.INVISIBLE
                    binding.imgText.visibility = View.GONE
                    binding.imgPicture.setImageResource(R.drawable.love_2023_result_top_text_7)
                    list.add(ContentModel("老师建议", resultModel?.TeacherSuggestion))
                }
            }
            // A full refresh is needed because the list was changed in place.
            contentAdapter.notifyDataSetChanged()
            // Each page opens scrolled to the top.
            binding.scrollView.scrollTo(0, 0)
        }
    }
}
