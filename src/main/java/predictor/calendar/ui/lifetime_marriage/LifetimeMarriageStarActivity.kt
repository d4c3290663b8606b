/*
 * Shows a lifetime-romance reading as eight pages that the user steps through with previous and
 * next buttons. init reads a ResultModel and a starting page from the intent, fills the fixed
 * personal header once, and then calls updateInfo to draw the current page. The index field is the
 * state both buttons change before redrawing, and stepping past either end closes the screen.
 * Every page from 1 to 7 refills the one list that ContentAdapter shows.
 */
package predictor.calendar.ui.lifetime_marriage

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityLifetimeMarriageStarBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lifetime_marriage.adapter.ContentAdapter
import predictor.calendar.ui.lifetime_marriage.model.ContentModel
import predictor.calendar.ui.lifetime_marriage.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeMarriageStarActivity : BaseActivity<ActivityLifetimeMarriageStarBinding>() {
    /**
     * This stays null when the extra is missing; the safe calls then put the text "null" after
     * each label.
     */
    private var resultModel: ResultModel? = null
    /**
     * Current page, from 0 to 7 when it comes from a valid extra; it defaults to 0.
     */
    private var index = 0
    /**
     * The adapter holds this same instance, so updateInfo changes its contents in place and then
     * notifies the adapter.
     */
    private val list: ArrayList<ContentModel> = ArrayList()
    /**
     * This must be set before the first updateInfo call, which is why init creates it before
     * calling updateInfo.
     */
    private lateinit var contentAdapter: ContentAdapter

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF5F95"))
        // A missing extra gives null; an extra of another type throws ClassCastException at this
        // cast.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        index = intent.getIntExtra("index", 0)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvName.text = "姓名：" + resultModel?.UserName
        // Only a Gender of 1 shows male; any other value, including null, shows female.
        binding.tvGender.text = "性别：" + (if (resultModel?.Gender == 1) "男" else "女")
        binding.tvSolar.text = "出生公历：" + resultModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + resultModel?.BirthDayString
        binding.tvLocation.text = "出生地点：" + resultModel?.CustomerPlace
        Glide.with(this).load("http://api.astrolabe-images.example" + resultModel?.AstrolabePath)
            .into(binding.imgAstrolabe)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Turning this off lets the list scroll as part of the outer scrollView instead of on its
        // own.
        binding.recyclerView.isNestedScrollingEnabled = false
        contentAdapter = ContentAdapter(this, list)
        binding.recyclerView.adapter = contentAdapter
        binding.tvNext.setOnClickListener {
            // Page 7 is the last page, so next closes the screen there.
            if (index == 7) {
                finish()
            } else {
                // The pre-increment means updateInfo gets the new page, for example moving from 3
                // to 4.
                updateInfo(++index)
            }
        }
        binding.tvPrev.setOnClickListener {
            // On page 0, previous closes the screen instead of going below the first page.
            if (index == 0) {
                finish()
            } else {
                updateInfo(--index)
            }
        }
        // Draws the starting page once the adapter is attached.
        updateInfo(index)
        if (!OnLineUtils.isOpenContent()) {
            binding.llBottom.visibility = View.GONE
        }
    }

    // Page 0 shows the personal info and astrolabe text; pages 1-7 list the analysis sections.
    private fun updateInfo(index: Int) {
        if (index == 0) {
            binding.tvPrev.text = "首页"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "下一项 是一生恋情分析"
            binding.llInfo.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imgPicture.setImageResource(R.drawable.lifetime_marriage_pay_top)
            binding.tvContent.text = "　　" + resultModel?.AstrolabeDescript?.replace("#", "\n　　")
            binding.scrollView.scrollTo(0, 0)
        } else {
            binding.tvPrev.text = "上一项"
            binding.tvNext.text = "下一项"
            binding.tvTips.visibility = View.VISIBLE
            binding.llInfo.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // This is reset on every page so that the family layout turned on for page 6 does not
            // carry over to other pages.
            contentAdapter.isFamily = false
            binding.imgPicture.setImageResource(R.drawable.lifetime_marriage_pay_top)
            // The list is cleared before each page adds its entries, so entries never pile up
            // across pages.
            list.clear()
            when (index) {
                1 -> {
                    binding.tvTips.text = "下一项 对象情况分析"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_love_top)
                    // With LoveNum 3 this gives "谈 3 次恋爱".
                    val s = String.format("谈 %d 次恋爱", resultModel?.LoveNum)
                    list.add(ContentModel(s, resultModel?.LifelongRomance))
                }
                2 -> {
                    binding.tvTips.text = "下一项 是结婚年龄分析"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_lover_top)
                    list.add(ContentModel("对象性格", resultModel?.ObjectSituation?.ObjectPersonality))
                    list.add(ContentModel("对象相貌", resultModel?.ObjectSituation?.ObjectAppearance))
                    list.add(ContentModel("对象经济", resultModel?.ObjectSituation?.ObjectEconomy))
                }
                3 -> {
                    binding.tvTips.text = "下一项 如何挽回感情"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_marriage_age_top)
                    list.add(ContentModel("结婚年龄分析", resultModel?.MarriageAge))
                }
                4 -> {
                    binding.tvTips.text = "下一项 婚恋注意事项"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_reconciled_top)
                    list.add(ContentModel("如何挽回感情", resultModel?.RetrieveEmotions))
                }
                5 -> {
                    binding.tvTips.text = "下一项 婚姻家庭"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_advert_top)
                    list.add(ContentModel("如何选择正缘", resultModel?.MarriagePrecautions?.SelectPositiveEdge))
                    list.add(ContentModel("如何快乐相处", resultModel?.MarriagePrecautions?.HappyCoexistence))
                }
                6 -> {
                    binding.tvTips.text = "下一项 老师建议"
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_family_top)
                    list.add(ContentModel("家庭幸福分析", resultModel?.MarriageFamily?.FamilyHappiness))
                    list.add(ContentModel("子女个数分析", resultModel?.MarriageFamily?.ChildrenNumber))
                    contentAdapter.isFamily = true
                    // Both counts need a non-null MarriageFamily, BoyNum and GirlNum; if any of
                    // them is null, the !! throws NullPointerException.
                    contentAdapter.boyNum = resultModel?.MarriageFamily?.BoyNum!!
                    contentAdapter.grilNum = resultModel?.MarriageFamily?.GirlNum!!
                }
                7 -> {
                    // On the last page, next finishes the activity, so its label changes to match.
                    binding.tvNext.text = "返回首页"
                    binding.tvTips.visibility = View.INVISIBLE
                    binding.imgPicture.setImageResource(R.drawable.lifetime_marriage_result_teacher_bg)
                    binding.imgText.setImageResource(R.drawable.lifetime_marriage_result_teacher_top)
                    val s = resultModel?.TeacherSuggestion
                    list.add(ContentModel("老师建议", s))
                }
            }
            // The whole list is replaced, so the adapter refreshes all of it.
            contentAdapter.notifyDataSetChanged()
            // Every page change returns the view to the top.
            binding.scrollView.scrollTo(0, 0)
        }
    }
}
