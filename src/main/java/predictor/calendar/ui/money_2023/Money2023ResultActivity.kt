/*
 * Shows the header details of a ResultModel passed in the "resultModel" extra and offers nine
 * entry rows, each opening Money2023StarActivity with its position as "index" and the same model.
 * When OnLineUtils.isOpenContent() returns false, only the llStar row stays visible, so only index
 * 0 can be opened from here.
 */
package predictor.calendar.ui.money_2023

import android.content.Intent
import android.graphics.Color
import android.view.View
import predictor.calendar.databinding.ActivityMoney2023ResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.money_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity

class Money2023ResultActivity : BaseActivity<ActivityMoney2023ResultBinding>() {

    /**
     * 结果对象
     */
    private var resultModel: ResultModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFFF4A03"))

        // The cast is nullable, so without the extra resultModel stays null and the header lines
        // below print "null" in place of each value.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?

        binding.imgBack.setOnClickListener { onBackPressed() }

        // The order of this list sets each row's index, llStar 0 through llTeacher 8, which must
        // match the sections updateInfo in Money2023StarActivity handles for 0..8.
        listOf(binding.llStar, binding.llChange, binding.llMake, binding.llPay, binding.llHouse,
            binding.llRich, binding.llSave, binding.llAdvert, binding.llTeacher).forEachIndexed { index, view ->
            view.setOnClickListener {
                startActivity(Intent(this, Money2023StarActivity::class.java).apply {
                    putExtra("index", index)
                    putExtra("resultModel", resultModel)
                })
            }
        }

        binding.tvTitle.text = String.format("星座%d财富报告", resultModel?.Year)
        binding.tvName.text = "姓名：".plus(resultModel?.UserName)
        // Any Gender other than 1, including null, shows the female label.
        binding.tvGender.text = "性别：".plus(if (resultModel?.Gender == 1) "男" else "女")
        binding.tvSolar.text = "出生公历：".plus(resultModel?.BirthDay)
        binding.tvLunar.text = "出生农历：".plus(resultModel?.BirthDayString)
        binding.tvLocation.text = "出生地点：".plus(resultModel?.CustomerPlace)

        if(!OnLineUtils.isOpenContent()){
            binding.llChange.visibility = View.GONE
            binding.llMake.visibility = View.GONE
            binding.llPay.visibility = View.GONE
            binding.llHouse.visibility = View.GONE
            binding.llRich.visibility = View.GONE
            binding.llSave.visibility = View.GONE
            binding.llAdvert.visibility = View.GONE
            binding.llTeacher.visibility = View.GONE
        }

    }


}
