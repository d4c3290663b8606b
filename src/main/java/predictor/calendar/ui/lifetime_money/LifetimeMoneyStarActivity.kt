/*
 * Steps through an eight-page lifetime-wealth report for the ResultModel passed in the Intent,
 * with the page number held in index (0 to 7). init reads the extras, fills the fixed profile
 * fields, loads the chart image, attaches ContentAdapter to the shared list and wires the previous
 * and next buttons. Each button changes index and calls updateInfo, which switches which views are
 * visible, refills the list for that page, notifies the adapter and scrolls to the top. Pressing
 * previous on page 0 or next on page 7 closes the activity.
 */
package predictor.calendar.ui.lifetime_money

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.R
import predictor.calendar.databinding.ActivityLifetimeMoneyStarBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lifetime_money.adapter.ContentAdapter
import predictor.calendar.ui.lifetime_money.model.ContentModel
import predictor.calendar.ui.lifetime_money.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeMoneyStarActivity : BaseActivity<ActivityLifetimeMoneyStarBinding>() {

    /**
     * Every read goes through a safe call, so if the extra is missing the labels show the text
     * "null" instead of throwing.
     */
    private var resultModel: ResultModel? = null
    /**
     * The starting page comes from the "index" extra and defaults to 0; any value other than 0
     * takes the list-based branch of updateInfo.
     */
    private var index = 0
    /**
     * The adapter holds this same list, so updateInfo edits it in place and must then call
     * notifyDataSetChanged.
     */
    private val list = ArrayList<ContentModel>()
    private lateinit var contentAdapter: ContentAdapter

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFF47E55"))
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvName.text = "姓名：${resultModel?.UserName}"
        // Only Gender == 1 shows 男; any other value, including a null model, shows 女.
        val gender = resultModel?.Gender == 1
        binding.tvGender.text = "性别：${if (gender) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${resultModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${resultModel?.BirthDayString}"
        binding.tvLocation.text = "出生地点：${resultModel?.CustomerPlace}"

        Glide.with(this)
            .load("http://api.sample-host.example${resultModel?.AstrolabePath}")
            .into(binding.imgAstrolabe)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list scrolls with the outer scrollView, so a single
        // scrollTo(0, 0) on scrollView brings the whole page back to the top.
        binding.recyclerView.isNestedScrollingEnabled = false
        contentAdapter = ContentAdapter(this, list)
        binding.recyclerView.adapter = contentAdapter

        // From page 6, next moves to 7 and shows TeacherSuggestion; pressing next again on 7
        // finishes the activity.
        binding.tvNext.setOnClickListener {
            if (index == 7) {
                finish()
            } else {
                index++
                updateInfo(index)
            }
        }
        binding.tvPrev.setOnClickListener {
            if (index == 0) {
                finish()
            } else {
                index--
                updateInfo(index)
            }
        }
        // This call must come after contentAdapter is assigned, because the non-zero branch calls
        // notifyDataSetChanged on that lateinit field.
        updateInfo(index)

        // The bottom bar holding the previous and next buttons is hidden when
        // OnLineUtils.isOpenContent() returns false.
        if (!OnLineUtils.isOpenContent()){
            binding.llBottom.visibility = View.GONE
        }
    }

    private fun updateInfo(index: Int) {
        when (index) {
            0 -> {
                binding.tvPrev.text = "首页"
                binding.tvNext.text = "下一项"
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "下一项 是一生财富概况"
                binding.llInfo.visibility = View.VISIBLE
                binding.llContent.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.imgPicture.setImageResource(R.drawable.lifetime_money_result_top)
                binding.tvContent.text = "　　${resultModel?.AstrolabeDescript?.replace("#", "\n　　")}"
                binding.scrollView.scrollTo(0, 0)
            }
            else -> {
                binding.tvPrev.text = "上一项"
                binding.tvNext.text = "下一项"
                binding.tvTips.visibility = View.VISIBLE
                binding.llInfo.visibility = View.GONE
                binding.llContent.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // This is reset on every non-zero page because page 7 hides imgText, and going
                // back from 7 to 6 has to show it again.
                binding.imgText.visibility = View.VISIBLE
                // Page 7 swaps this image, so the other pages set the default again.
                binding.imgPicture.setImageResource(R.drawable.lifetime_money_result_top)
                // The list is cleared first so entries from the previous page do not pile up.
                list.clear()
                when (index) {
                    1 -> {
                        binding.tvTips.text = "下一项 是工资收入情况"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_1)
                        list.add(ContentModel("一生财富概况", resultModel?.WealthOverview))
                    }
                    2 -> {
                        binding.tvTips.text = "下一项 是买房买车分析"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_2)
                        list.add(ContentModel("工资收入情况", resultModel?.WageIncome))
                    }
                    3 -> {
                        binding.tvTips.text = "下一项 是财富行业分析"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_3)
                        // Page 3 is the only page with two list entries.
                        list.add(ContentModel("买房分析", resultModel?.Buy?.BuyHouse))
                        list.add(ContentModel("买车分析", resultModel?.Buy?.BuyCar))
                    }
                    4 -> {
                        binding.tvTips.text = "下一项 是财富机遇分析"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_4)
                        list.add(ContentModel("财富行业分析", resultModel?.WealthIndustry))
                    }
                    5 -> {
                        binding.tvTips.text = "下一项 是财富注意事项"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_5)
                        list.add(ContentModel("财富机遇分析", resultModel?.WealthOpportunities))
                    }
                    6 -> {
                        binding.tvTips.text = "下一项 是老师建议"
                        binding.imgText.setImageResource(R.drawable.lifetime_money_result_text_top_6)
                        list.add(ContentModel("财富注意事项", resultModel?.WealthConsiderations))
                    }
                    7 -> {
                        // This overrides the "下一项" label set above. INVISIBLE hides the tip but
                        // keeps its layout space, unlike GONE.
                        binding.tvNext.text = "返回首页"
                        binding.tvTips.visibility = View.INVISIBLE
                        binding.imgPicture.setImageResource(R.drawable.lifetime_money_result_text_top_7)
                        binding.imgText.visibility = View.GONE
                        list.add(ContentModel("老师建议", resultModel?.TeacherSuggestion))
                    }
                }
                contentAdapter.notifyDataSetChanged()
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

}
