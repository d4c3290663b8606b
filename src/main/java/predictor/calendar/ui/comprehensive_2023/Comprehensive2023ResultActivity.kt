/*
 * Shows the summary of one `ResultModel` received through the Intent, and opens
 * `Comprehensive2023StarActivity` for a tapped section row. The eight section rows map to indexes
 * 0 to 7 in list order, and each tap passes that index together with the same model. When
 * `OnLineUtils.isOpenContent()` returns false, every row except the first is hidden.
 */
package predictor.calendar.ui.comprehensive_2023

import android.content.Intent
import android.graphics.Color
import android.view.View
import java.io.Serializable
import predictor.calendar.databinding.ActivityComprehensive2023ResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.comprehensive_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity

class Comprehensive2023ResultActivity : BaseActivity<ActivityComprehensive2023ResultBinding>(){
    private var resultModel:ResultModel? = null
    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#ff257df4"))
        // The extra can be absent, leaving the model null; the header texts then render "null" for
        // the missing values.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?


        binding.imgBack.setOnClickListener { onBackPressed() }
        // List order defines the index: `llStar` is 0 and `llTeacher` is 7, and the star screen
        // receives that number.
        val llList = mutableListOf<View>(binding.llStar,binding.llLove,binding.llMarriage,binding.llMoney,binding.llJob,binding.llStudy,binding.llAdvert,binding.llTeacher)

        for (index in 0 until llList.size) {
            val viewItem = llList[index]
            // Each listener captures its own loop index, so every row passes a distinct value.
            viewItem.setOnClickListener {
                val intent =
                    Intent(this@Comprehensive2023ResultActivity, Comprehensive2023StarActivity::class.java)
                intent.putExtra("index", index)
                intent.putExtra("resultModel", resultModel as Serializable?)
                startActivity(intent)
            }
        }

        binding.tvTitle.text = String.format("星座%d综合报告", resultModel?.Year)
        binding.tvName.text = "姓名：" + resultModel?.UserName
        // Gender 1 shows the first label; null or any other value shows the second.
        binding.tvGender.text = "性别：" + if (resultModel?.Gender != null && resultModel?.Gender == 1) "男" else "女"
        binding.tvSolar.text = "出生公历：" + resultModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + resultModel?.BirthDayString
        binding.tvLocation.text = "出生地点：" + resultModel?.CustomerPlace

        // Only `llStar` stays visible when this check is false.
        if (!OnLineUtils.isOpenContent()) {
            binding.llLove.visibility = View.GONE
            binding.llMarriage.visibility = View.GONE
            binding.llMoney.visibility = View.GONE
            binding.llJob.visibility = View.GONE
            binding.llStudy.visibility = View.GONE
            binding.llAdvert.visibility = View.GONE
            binding.llTeacher.visibility = View.GONE
        }
    }
}
