/*
 * Pages through nine report sections of a ResultModel, numbered 0 to 8, starting at the "index"
 * extra. init fills the fixed header, loads the astrolabe image and binds ContentAdapter to the
 * shared list, then the next and previous buttons move index by one and call updateInfo.
 * updateInfo switches the visible views for the section and refills list in place, so the adapter
 * must exist before the first updateInfo call. Stepping past either end closes the screen.
 */
package predictor.calendar.ui.money_2023

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityMoney2023StarBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.money_2023.adapter.ContentAdapter
import predictor.calendar.ui.money_2023.model.ContentModel
import predictor.calendar.ui.money_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity

class Money2023StarActivity : BaseActivity<ActivityMoney2023StarBinding>() {

    /**
     * 结果对象
     */
    private var resultModel: ResultModel? = null

    /**
     * 显示条目
     */
    private var index = 0

    /**
     * 数据适配器
     */
    private lateinit var contentAdapter: ContentAdapter

    /**
     * 数据源
     */
    private val list = ArrayList<ContentModel>()

    override fun init() {

        setWindowStatusBarColor(Color.parseColor("#FFFF4A03"))

        // A missing "index" extra starts at section 0.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvTopTitle.text = String.format("星座%d财富报告", resultModel?.Year)
        binding.tvName.text = "姓名：".plus(resultModel?.UserName)
        // The extra null checks give the same result as the result screen: only Gender 1 shows the
        // male label.
        binding.tvGender.text = "性别：".plus(if (resultModel != null && resultModel?.Gender != null && resultModel?.Gender == 1) "男" else "女")
        binding.tvSolar.text = "出生公历：".plus(resultModel?.BirthDay)
        binding.tvLunar.text = "出生农历：".plus(resultModel?.BirthDayString)
        binding.tvLocation.text = "出生地点：".plus(resultModel?.CustomerPlace)

        // AstrolabePath is appended directly to a fixed base address to form the image location.
        Glide.with(this).load("http://api.report-service.example${resultModel?.AstrolabePath}").into(binding.imgAstrolabe)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list scrolls with the enclosing scrollView, which
        // updateInfo resets to the top on each change.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter keeps this same list instance, so updateInfo edits list directly and then
        // notifies; it must be assigned before updateInfo(index) below, or the lateinit access
        // throws.
        contentAdapter = ContentAdapter(this@Money2023StarActivity, list)
        binding.recyclerView.adapter = contentAdapter

        binding.tvNext.setOnClickListener {
            // From the last section, Next closes the screen instead of advancing; its label is
            // changed for this in case 8.
            if(index == 8) {
                finish()
                return@setOnClickListener
            }
            index++
            updateInfo(index)
        }
        binding.tvPrev.setOnClickListener {
            // From section 0, Prev closes the screen, matching its label set in updateInfo.
            if(index == 0) {
                finish()
                return@setOnClickListener
            }
            index--
            updateInfo(index)
        }

        updateInfo(index)

        // Hides llBottom when isOpenContent() is false, the same condition under which the result
        // screen offers only section 0.
        if(!OnLineUtils.isOpenContent()){
            binding.llBottom.visibility = View.GONE
        }
    }

    /**
     * 更新展示内容
     */
    private fun updateInfo(index: Int) {
        // Section 0 shows the info and text blocks and hides the list; sections 1 to 8 do the
        // reverse.
        if (index == 0) {
            binding.tvPrev.text = "首页"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "下一项 今年投资财富概况"
            binding.llInfo.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imgPicture.setImageResource(R.drawable.money_2023_pay_top)
            binding.tvContent.text = "　　${resultModel?.AstrolabeDescript?.replace("#", "\n　　")}"
            binding.scrollView.scrollTo(0, 0)
        } else {
            // Labels and visibilities are reset in every branch because section 8 hides imgText
            // and tvTips and swaps imgPicture, so stepping from 8 back to 7 must restore them.
            binding.tvPrev.text = "上一项"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.llInfo.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.imgText.visibility = View.VISIBLE
            binding.imgPicture.setImageResource(R.drawable.money_2023_pay_top)
            // Cleared first so only the current section's items show; sections 4 and 7 add two
            // items each, the others one.
            list.clear()
            // Each tvTips text names the section shown at index + 1, e.g. index 3 announces the
            // house and car analysis of index 4.
            when (index) {
                1 -> {
                    binding.tvTips.text = "下一项 今年工资财富概况"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_1)
                    list.add(ContentModel("今年投资财富概况", resultModel?.InvestmentWealthOverview))
                }
                2 -> {
                    binding.tvTips.text = "下一项 今年债务情况分析"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_2)
                    list.add(ContentModel("今年工资财富概况", resultModel?.SalaryWealthOverview))
                }
                3 -> {
                    binding.tvTips.text = "下一项 今年买房买车分析"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_3)
                    list.add(ContentModel("今年债务情况分析", resultModel?.DebtSituationAnalysis))
                }
                4 -> {
                    binding.tvTips.text = "下一项 今年财富行业分析"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_4)
                    list.add(ContentModel("买房分析", resultModel?.Buy?.BuyHouse))
                    list.add(ContentModel("买车分析", resultModel?.Buy?.BuyCar))
                }
                5 -> {
                    binding.tvTips.text = "下一项 今年财富机遇分析"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_5)
                    list.add(ContentModel("今年财富行业分析", resultModel?.WealthIndustry))
                }
                6 -> {
                    binding.tvTips.text = "下一项 今年财富注意事项"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_6)
                    list.add(ContentModel("今年财富机遇分析", resultModel?.WealthOpportunities))
                }
                7 -> {
                    binding.tvTips.text = "下一项 是老师建议"
                    binding.imgText.setImageResource(R.drawable.money_2023_result_text_top_7)
                    list.add(ContentModel("家庭关系和财富", resultModel?.Note?.FamilyRelationships))
                    list.add(ContentModel("防止破财的情况", resultModel?.Note?.PreventingFinancialRuin))
                }
                // The final section changes the Next label to a return label, hides the tips and
                // imgText, and sets a different imgPicture.
                8 -> {
                    binding.tvNext.text = "返回首页"
                    binding.tvTips.visibility = View.INVISIBLE
                    binding.imgPicture.setImageResource(R.drawable.money_2023_result_text_top_8)
                    binding.imgText.visibility = View.GONE
                    list.add(ContentModel("老师建议", resultModel?.TeacherSuggestion))
                }
            }
            // Needed because list was changed in place and the adapter holds the same reference.
            contentAdapter.notifyDataSetChanged()
            // Returns to the top so each section is read from its start.
            binding.scrollView.scrollTo(0, 0)
        }

    }


}
