/*
 * Shows the summary screen of a lifetime reading from the ResultModel passed in the intent's
 * "resultModel" extra. It fills the personal detail labels and turns each of seven section rows
 * into a launcher for LifetimeComprehensiveStarActivity. The row's position becomes the "index"
 * extra, which that screen uses to pick the section to show, and the same model is forwarded with
 * it.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.content.Intent
import android.graphics.Color
import android.view.View.GONE
import predictor.calendar.databinding.ActivityComprehensiveFortuneResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeComprehensiveResultActivity : BaseActivity<ActivityComprehensiveFortuneResultBinding>() {
    private var resultModel: ResultModel? = null
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF257DF4"))
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Order matters: position 0 is the astrolabe row and 6 the teacher row, matching the cases
        // handled by the star screen's updateInfo.
        arrayListOf(binding.llStar, binding.llCharacter, binding.llMoney, binding.llMarriage, binding.llCareer, binding.llStudy, binding.llTeacher).forEachIndexed { index, view ->
            view.setOnClickListener {
                val intent = Intent(this, LifetimeComprehensiveStarActivity::class.java)
                intent.putExtra("index", index)
                intent.putExtra("resultModel", resultModel)
                startActivity(intent)
            }
        }

        binding.tvName.text = "姓名：${resultModel?.UserName}"
        // Only Gender == 1 selects the first label; any other value, or a missing model, selects
        // the second.
        binding.tvGender.text = "性别：${if (resultModel?.Gender == 1) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${resultModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${resultModel?.BirthDayString}"
        binding.tvLocation.text = "出生地点：${resultModel?.CustomerPlace}"

        // 是否隐藏内容
        if (!OnLineUtils.isOpenContent()) {
            // When content is closed, only the first row stays visible and clickable.
            binding.llCharacter.visibility = GONE
            binding.llMoney.visibility = GONE
            binding.llMarriage.visibility = GONE
            binding.llCareer.visibility = GONE
            binding.llStudy.visibility = GONE
            binding.llStudy.visibility = GONE
            binding.llTeacher.visibility = GONE
        }
    }
}
