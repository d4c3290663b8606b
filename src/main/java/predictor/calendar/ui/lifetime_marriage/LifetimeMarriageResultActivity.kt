/*
 * Shows a lifetime marriage result screen built from a ResultModel passed in the launching intent.
 * It fills header lines with name, gender, solar and lunar birth dates and birthplace, and wires
 * eight section rows to LifetimeMarriageStarActivity. Each row sends its list position and the
 * same model, so list order decides which index the next screen gets.
 */
package predictor.calendar.ui.lifetime_marriage

import android.content.Intent
import android.graphics.Color
import android.view.View
import java.io.Serializable
import predictor.calendar.databinding.ActivityLifetimeMarriageResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lifetime_marriage.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeMarriageResultActivity : BaseActivity<ActivityLifetimeMarriageResultBinding>() {

    private var resultModel: ResultModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FF5F95"))
        // With no extra, resultModel stays null and each header template prints the text null.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        binding.imgBack.setOnClickListener { onBackPressed() }

        val list = arrayListOf(
            binding.llStar, binding.llLove, binding.llLover, binding.llMarriageAge,
            binding.llReconciled, binding.llAdvert, binding.llFamily, binding.llTeacher
        )
        // The index follows list order, e.g. tapping llMarriageAge sends index 3.
        list.forEachIndexed { index, linearLayout ->
            linearLayout.setOnClickListener {
                val intent = Intent(this, LifetimeMarriageStarActivity::class.java)
                intent.putExtra("index", index)
                // The cast selects the Serializable overload of putExtra, and a null model is sent
                // as null.
                intent.putExtra("resultModel", resultModel as Serializable?)
                startActivity(intent)
            }
        }
        binding.tvName.text = "姓名：${resultModel?.UserName}"
        // Any Gender other than 1, including a null model, is labeled 女.
        binding.tvGender.text = "性别：${if (resultModel?.Gender == 1) "男" else "女"}"
        binding.tvSolar.text = "出生公历：${resultModel?.BirthDay}"
        binding.tvLunar.text = "出生农历：${resultModel?.BirthDayString}"
        binding.tvLocation.text = "出生地点：${resultModel?.CustomerPlace}"

        // Only the star section stays visible when online content is disabled
        if(!OnLineUtils.isOpenContent()){
            binding.llLove.visibility = View.GONE
            binding.llLover.visibility = View.GONE
            binding.llMarriageAge.visibility = View.GONE
            binding.llReconciled.visibility = View.GONE
            binding.llAdvert.visibility = View.GONE
            binding.llFamily.visibility = View.GONE
            binding.llTeacher.visibility = View.GONE
        }
    }
}
