/*
 * Displays one saved result passed in through the intent: gender, birth time, birth place,
 * explanation text, a chart image and a detail list. init reads the isExample flag and the
 * serialized model, then either shows a bundled example image with an explanatory dialog or loads
 * the chart from the path in the model. The birth time string is reparsed from one pattern into a
 * display pattern. The content block is hidden when OnLineUtils.isOpenContent returns false.
 */
package predictor.calendar.ui.ceres

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.R
import predictor.calendar.databinding.ActivityCeresResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.ceres.adapter.CeresResultAdapter
import predictor.calendar.ui.ceres.model.CeresResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class CeresResultActivity : BaseActivity<ActivityCeresResultBinding>() {
    private var ceresResultModel: CeresResultModel? = null
    private var isExample = false
    /**
     * Pattern of the incoming birthDay string. For example, "1990-05-01 08:30:00" is parsed here
     * and then reformatted by simpleDateFormat2 into the year-month-day hour:minute display form.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm出生")
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        isExample = intent.getBooleanExtra("isExample", false)
        ceresResultModel =
            intent.getSerializableExtra("ceresResultModel") as CeresResultModel?
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        if (isExample) {
            binding.llExample.visibility = View.VISIBLE
            val builder = AlertDialog.Builder(this)
            builder.setTitle("示例")
            builder.setMessage("本示例使用的是有”股神“之称美国著名投资家沃伦·巴菲特的信息，从他的谷神星位置，再结合全盘信息，我们可以看出他一生事业财富方面的相关信息。")
            builder.setPositiveButton(
                "确定",
            ) { dialog, which -> }
            builder.create().show()
            binding.imgStar.setImageResource(R.drawable.ceres_result_example_star)
        } else {
            binding.llExample.visibility = View.GONE
            // The image URL is the host with the model's astrolabePath appended directly.
            Glide.with(this)
                .load("http://api.ceres.example" + ceresResultModel?.astrolabePath)
                .into(binding.imgStar)
        }
        binding.tvGender.text =
            "性别：" + if (ceresResultModel?.gender == 1) "男" else "女"
        binding.tvBirthday.text =
            "出生时间：" + simpleDateFormat2.format(simpleDateFormat.parse(ceresResultModel?.birthDay))
        binding.tvLocation.text = "出生地点：" + ceresResultModel?.place
        binding.tvExplain.text =
            "　　" + ceresResultModel?.descript?.replace("#", "\n　　")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off so that the list scrolls together with its enclosing
        // scrolling container.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter =
            CeresResultAdapter(this, ceresResultModel?.ceresDetail)
        if (!OnLineUtils.isOpenContent()) {
            binding.rlContent.visibility = View.GONE
        }
    }
}
