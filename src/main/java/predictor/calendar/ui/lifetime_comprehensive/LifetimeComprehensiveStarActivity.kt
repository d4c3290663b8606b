/*
 * Shows one section of the lifetime reading at a time and lets the user step through sections 0 to
 * 6 with previous and next buttons. init reads the model and starting index from the intent, fills
 * the fixed header, loads the chart image and wires the recycler view to the shared list.
 * updateInfo then rebuilds the screen for the current index. Section 0 shows a plain text block,
 * and sections 1 to 6 show titled entries through ContentAdapter. Stepping past either end closes
 * the screen.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityComprehensiveFortuneStarBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lifetime_comprehensive.adapter.ContentAdapter
import predictor.calendar.ui.lifetime_comprehensive.model.ContentModel
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeComprehensiveStarActivity : BaseActivity<ActivityComprehensiveFortuneStarBinding>() {
    private var resultModel: ResultModel? = null
    /**
     * Current section, from 0 to 6. It starts from the "index" extra, or 0 when that extra is
     * absent, and the buttons move it by one.
     */
    private var index = 0
    /**
     * Backing data handed to the adapter; it is cleared and refilled on each section change.
     */
    private val list = arrayListOf<ContentModel>()
    private lateinit var contentAdapter: ContentAdapter
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvName.text = "姓名：${resultModel?.UserName}"
        binding.tvGender.text = "性别：${if (resultModel?.Gender == 1) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${resultModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${resultModel?.BirthDayString}"
        binding.tvLocation.text = "出生地点：${resultModel?.CustomerPlace}"

        // Loads the chart image, whose path comes from the model, appended to a fixed base
        // address.
        Glide.with(this).load("http://api.example" + resultModel?.AstrolabePath).into(binding.imgAstrolabe)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list scrolls along with the enclosing scroll view, which
        // is reset to the top on each section change.
        binding.recyclerView.isNestedScrollingEnabled = false
        contentAdapter = ContentAdapter(this, list)
        binding.recyclerView.adapter = contentAdapter

        // At the last section, next closes the screen and returns to the summary. Otherwise it
        // advances one step; for example, index 3 becomes 4 and the screen is rebuilt.
        binding.tvNext.setOnClickListener {
            when (index) {
                6 -> finish()
                else -> {
                    index += 1
                    updateInfo(index)
                }
            }
        }

        // Mirror of next: at section 0 it closes the screen, otherwise it steps back one section.
        binding.tvPrev.setOnClickListener {
            when (index) {
                0 -> finish()
                else -> {
                    index -= 1
                    updateInfo(index)
                }
            }
        }


        // Runs after the adapter is attached, because for any index other than 0 updateInfo
        // notifies the lateinit contentAdapter.
        updateInfo(index)

        // 是否隐藏内容
        if (!OnLineUtils.isOpenContent()) {
            // Closed content hides the bottom area, just as the summary screen hides every row but
            // the first.
            binding.llBottom.visibility = GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateInfo(index: Int) {
        if (index == 0) {
            binding.tvPrev.text = "首页"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = VISIBLE
            binding.tvTips.text = "下一项 是性格分析"
            binding.llInfo.visibility = VISIBLE
            binding.llContent.visibility = VISIBLE
            binding.recyclerView.visibility = GONE
            binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_star_top)
            binding.tvContent.text = "　　" + resultModel?.AstrolabeDescript?.replace("#", "\n　　")
            binding.scrollView.scrollTo(0, 0)
        } else {
            binding.tvPrev.text = "上一项"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = VISIBLE
            binding.llInfo.visibility = GONE
            binding.llContent.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            // Clearing first keeps only the current section's entries; an index outside 1 to 6
            // leaves the list empty.
            list.clear()
            when (index) {
                1 -> {
                    binding.tvTips.text = "下一项 是财富分析"
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_character_top)
                    list.add(ContentModel("性格总分析", resultModel?.Character?.Character))
                    list.add(ContentModel("性格优点", resultModel?.Character?.CharacterStrength))
                    list.add(ContentModel("性格缺点", resultModel?.Character?.PersonalityFlaws))
                }

                2 -> {
                    binding.tvTips.text = "下一项 是婚恋分析"
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_money_top)
                    list.add(ContentModel("财富总分析", resultModel?.WealthAnalysis?.Wealth))
                    list.add(ContentModel("买房买车分析", resultModel?.WealthAnalysis?.BuyHouse))
                }

                3 -> {
                    binding.tvTips.text = "下一项 是事业分析"
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_love_top)
                    list.add(ContentModel("恋爱分析", resultModel?.Love?.Love))
                    list.add(ContentModel("结婚时间", resultModel?.Love?.MarryDate))
                }

                4 -> {
                    binding.tvTips.text = "下一项 是学业分析"
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_job_top)
                    list.add(ContentModel("创业还是上班", resultModel?.CareerAnalysis?.Entrepreneurship))
                    list.add(ContentModel("事业巅峰分析", resultModel?.CareerAnalysis?.CareerPeak))
                }

                5 -> {
                    binding.tvTips.text = "下一项 是老师建议"
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_study_top)
                    list.add(ContentModel("学业分析", resultModel?.AcademicAnalysis))
                }

                6 -> {
                    // The last section has no following one, so next is relabelled and the hint is
                    // hidden while keeping its space.
                    binding.tvNext.text = "返回首页"
                    binding.tvTips.visibility = INVISIBLE
                    binding.imgPicture.setImageResource(R.drawable.comprehensive_fortune_teacher_top)
                    list.add(ContentModel("老师建议", resultModel?.TeacherSuggestion))
                }
            }

            // The whole list was replaced, so a full refresh is used rather than item-level
            // updates.
            contentAdapter.notifyDataSetChanged()
            binding.scrollView.scrollTo(0, 0)
        }
    }
}
