/*
 * Shows a yearly star-sign report as eight pages (index 0 to 7), all built from one ResultModel
 * passed in the intent. init reads the model and the starting page, fills the fixed personal-info
 * header, and wires the previous/next buttons. Each button press changes index and calls
 * updateInfo, which redraws the page. Page 0 shows the astrolabe image and description text. Pages
 * 1 to 7 refill the shared list that ContentAdapter renders. Going back from page 0 or forward
 * from page 7 closes the activity.
 */
package predictor.calendar.ui.comprehensive_2023

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.comprehensive_2023.adapter.ContentAdapter
import predictor.calendar.ui.comprehensive_2023.model.ContentModel
import predictor.calendar.ui.comprehensive_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity
import predictor.calendar.databinding.ActivityComprehensive2023StarBinding

class Comprehensive2023StarActivity : BaseActivity<ActivityComprehensive2023StarBinding>() {
    /**
     * Read once from the intent in init; every page reads its text from it through safe calls.
     */
    private var resultModel: ResultModel? = null
    /**
     * The same instance is handed to ContentAdapter, so updateInfo changes it in place rather than
     * replacing it.
     */
    private val list = ArrayList<ContentModel>()
    private lateinit var contentAdapter: ContentAdapter
    /**
     * Current page, from 0 (description page) to 7 (last page); the buttons keep it in that range
     * because they finish the activity at either end.
     */
    private var index = 0
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvTopTitle.text = String.format("星座%d综合报告", resultModel?.Year)
        binding.tvName.text = "姓名：${resultModel?.UserName}"
        // Only a Gender of exactly 1 picks the first label; any other value, or a missing model,
        // picks the second.
        binding.tvGender.text = "性别：${if (resultModel?.Gender == 1) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${resultModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${resultModel?.BirthDayString}"
        binding.tvLocation.text = "出生地点：${resultModel?.CustomerPlace}"
        Glide.with(this)
            .load("http://api.report-images.example" + resultModel?.AstrolabePath)
            .into(binding.imgAstrolabe)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list moves as part of scrollView rather than scrolling on
        // its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        contentAdapter = ContentAdapter(this, list)
        binding.recyclerView.adapter = contentAdapter
        binding.tvNext.setOnClickListener {
            // 7 is the last page, so "next" there leaves instead of moving past the end.
            if (index == 7) {
                finish()
                return@setOnClickListener
            }
            index++
            updateInfo(index)
        }
        binding.tvPrev.setOnClickListener {
            // On the first page "previous" also leaves rather than going to index -1.
            if (index == 0) {
                finish()
                return@setOnClickListener
            }
            index--
            updateInfo(index)
        }
        // Draws the starting page, after the adapter is attached so notifyDataSetChanged has a
        // target.
        updateInfo(index)
        if (!OnLineUtils.isOpenContent()) binding.llBottom.visibility = View.GONE
    }

    /**
     * The parameter hides the index field, and this method only reads it. The caller updates the
     * field first, and this method only redraws the views.
     */
    private fun updateInfo(index: Int) {
        if (index == 0) {
            binding.tvPrev.text = "首页"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "下一项 是今年恋情分析"
            binding.llInfo.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imgText.visibility = View.GONE
            binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_star_top)
            binding.tvContent.text = "　　${resultModel?.AstrolabeDescript?.replace("#", "\n　　")}"
            // Page 0 does not touch the list, so the list left from an earlier page stays in the
            // adapter but is hidden.
            binding.scrollView.scrollTo(0, 0)
        } else {
            binding.tvPrev.text = "上一项"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.llInfo.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.imgText.visibility = View.VISIBLE
            binding.imgPicture.setImageResource(R.drawable.comprehensive_2023_pay_top)
            // Cleared so the list holds only this page's questions and does not add to the
            // previous page's items.
            list.clear()
            // Pages 1 to 4 add two question/answer items and pages 5 to 7 add one. An index
            // outside 1 to 7 leaves the list empty.
            when (index) {
                1 -> {
                    binding.tvTips.text = "下一项 是今年婚姻分析"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_1)
                    list.add(ContentModel("今年桃花运好吗？", resultModel?.PeachBlossom?.PeachBlossomLuck))
                    list.add(ContentModel("今年能不能脱单恋爱？", resultModel?.PeachBlossom?.Love))
                }
                2 -> {
                    binding.tvTips.text = "下一项 是今年财运分析"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_2)
                    list.add(ContentModel("今年能结婚吗？", resultModel?.Marriage?.Marry))
                    list.add(ContentModel("今年和对象感情如何？", resultModel?.Marriage?.ObjectEmotions))
                }
                3 -> {
                    binding.tvTips.text = "下一项 是今年事业分析"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_3)
                    list.add(ContentModel("今年会加工资吗？", resultModel?.WealthLuck?.Wages))
                    list.add(ContentModel("今年投资收益如何？", resultModel?.WealthLuck?.InvestIncome))
                }
                4 -> {
                    binding.tvTips.text = "下一项 是今年学业分析"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_4)
                    list.add(ContentModel("今年可以创业吗？", resultModel?.Career?.Entrepreneurship))
                    list.add(ContentModel("今年会升职吗？", resultModel?.Career?.Promotion))
                }
                5 -> {
                    binding.tvTips.text = "下一项 是今年注意事项"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_5)
                    list.add(ContentModel("今年学业分析", resultModel?.AcademicAnalysis))
                }
                6 -> {
                    binding.tvTips.text = "下一项 是老师建议"
                    binding.imgText.setImageResource(R.drawable.comprehensive_2023_result_top_text_6)
                    list.add(ContentModel("今年注意事项", resultModel?.Note))
                }
                7 -> {
                    // The last page changes the settings made above the when: it relabels "next",
                    // hides the tip and text image, and shows its own header picture.
                    binding.tvNext.text = "返回首页"
                    // INVISIBLE, unlike GONE, keeps the tip's space in the layout, so the bottom
                    // bar does not shift.
                    binding.tvTips.visibility = View.INVISIBLE
                    binding.imgText.visibility = View.GONE
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_2023_result_top_text_7)
                    list.add(ContentModel("老师建议", resultModel?.TeacherSuggestion))
                }
            }
            contentAdapter.notifyDataSetChanged()
            // Each page change jumps back to the top, so a new page does not open at the old
            // scroll position.
            binding.scrollView.scrollTo(0, 0)
        }
    }
}
