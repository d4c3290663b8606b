/*
 * Shows the header of one saved report, received as a serialized ResultModel. It offers eight
 * section rows, and each opens Love2023StarActivity with the row's position and the same model.
 * When OnLineUtils.isOpenContent() is false, only the first row stays visible.
 */
package predictor.calendar.ui.love_2023

import android.content.Intent
import android.graphics.Color
import android.view.View
import predictor.calendar.databinding.ActivityLove2023ResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.love_2023.model.ResultModel
import predictor.kotlin_base.BaseActivity

class Love2023ResultActivity: BaseActivity<ActivityLove2023ResultBinding>() {
    private var resultModel:ResultModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFFF5F95"))
        // The cast allows null, so a missing extra leaves resultModel null; the header lines then
        // show the text null, and the rows pass null on.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Row order sets the index sent on: llStar is 0, llLove is 1, and so on through llTeacher
        // at 7.
        val list = arrayListOf(binding.llStar,binding.llLove,binding.llPartner,binding.llLocation,binding.llStrategy,
            binding.llFamily,binding.llAdvert,binding.llTeacher)
        for(i in list.indices){
            list[i].setOnClickListener {
                val intent = Intent(this,Love2023StarActivity::class.java)
                intent.putExtra("index",i)
                intent.putExtra("resultModel",resultModel)
                startActivity(intent)
            }
        }
        binding.tvTitle.text = String.format("星座%d婚恋报告",resultModel?.Year)
        binding.tvName.text = "姓名：" + (resultModel?.UserName)
        // Gender 1 shows male; any other value, or no model, shows female.
        binding.tvGender.text = "性别：" + (if(resultModel?.Gender == 1) "男" else "女")
        binding.tvSolar.text = "出生公历：" + (resultModel?.BirthDay)
        binding.tvLunar.text = "出生农历：" + (resultModel?.BirthDayString)
        binding.tvLocation.text = "出生地点：" + (resultModel?.CustomerPlace)

        // The star row at index 0 is never hidden, so it stays reachable in both modes.
        if(!OnLineUtils.isOpenContent()){
            binding.llLove.visibility = View.GONE
            binding.llPartner.visibility = View.GONE
            binding.llLocation.visibility = View.GONE
            binding.llStrategy.visibility = View.GONE
            binding.llFamily.visibility = View.GONE
            binding.llAdvert.visibility = View.GONE
            binding.llTeacher.visibility = View.GONE
        }
    }
}
