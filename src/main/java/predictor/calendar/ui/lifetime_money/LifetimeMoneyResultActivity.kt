/*
 * Displays one wealth analysis result: the birth details of the ResultModel it receives, plus
 * eight cards. Each card opens LifetimeMoneyStarActivity with the card's position and the same
 * model.
 */
package predictor.calendar.ui.lifetime_money

import android.content.Intent
import android.graphics.Color
import android.view.View
import predictor.calendar.databinding.ActivityLifetimeMoneyResultBinding
import predictor.calendar.ui.lifetime_money.model.ResultModel
import predictor.kotlin_base.BaseActivity

class LifetimeMoneyResultActivity : BaseActivity<ActivityLifetimeMoneyResultBinding>() {
    private var resultModel: ResultModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.parseColor("#FFF47E55"))

        // The cast is to a nullable type, so a missing extra leaves resultModel null, and the
        // labels below use safe calls.
        resultModel = intent.getSerializableExtra("resultModel") as ResultModel?

        binding.imgBack.setOnClickListener { onBackPressed() }

        val views = arrayOf<View>(
            binding.llStar,
            binding.llMoney,
            binding.llIncome,
            binding.llHouse,
            binding.llIndustry,
            binding.llOpportunity,
            binding.llAdvert,
            binding.llTeacher
        )
        // Each card's position in views becomes its "index" extra: llStar sends 0 and llTeacher
        // sends 7. Reordering the array changes which index each card sends.
        for (i in views.indices) {
            views[i].setOnClickListener {
                val intent = Intent(this@LifetimeMoneyResultActivity, LifetimeMoneyStarActivity::class.java)
                intent.putExtra("index", i)
                intent.putExtra("resultModel", resultModel)
                startActivity(intent)
            }
        }

        binding.tvName.text = "姓名：" + resultModel?.UserName
        // A Gender of 1 shows 男; any other value, or a null model, shows 女.
        binding.tvGender.text = "性别：" + if (resultModel?.Gender == 1) "男" else "女"
        binding.tvSolar.text = "出生公历：" + resultModel?.BirthDay
        binding.tvLunar.text = "出生农历：" + resultModel?.BirthDayString
        binding.tvLocation.text = "出生地点：" + resultModel?.CustomerPlace

        // When OnLineUtils.isOpenContent() is false, every card except llStar is hidden, leaving
        // only index 0 reachable.
        if (!predictor.calendar.online.OnLineUtils.isOpenContent()) {
            binding.llMoney.visibility = View.GONE;
            binding.llIncome.visibility = View.GONE;
            binding.llHouse.visibility = View.GONE;
            binding.llIndustry.visibility = View.GONE;
            binding.llOpportunity.visibility = View.GONE;
            binding.llAdvert.visibility = View.GONE;
            binding.llTeacher.visibility = View.GONE;
        }

    }


}
