/*
 * Shows one astrolabe reading. getInstance stores the model as a serializable argument under
 * "model", onCreate reads it back, and init fills the bound views from it. init loads the chart
 * image, builds a birthday line, copies the text fields, and shows five scores both as percentage
 * labels and on a radar view.
 */
package predictor.calendar.ui.year_fortune.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.databinding.YearFortuneBaseFragmentBinding
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.kotlin_base.BaseFragment

class YearFortuneBaseFragment : BaseFragment<YearFortuneBaseFragmentBinding>() {

    private var model: YearFortuneResultModel.AstralogModel? = null
    /**
     * This parses the birthday as the model stores it, and simpleDateFormat2 then reformats it, so
     * "1990-05-12 08:30:00" becomes "1990年05月12日出生".
     */
    val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日出生")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            model = requireArguments().getSerializable("model") as YearFortuneResultModel.AstralogModel?
        }
    }

    override fun init() {
        // With no model passed, the views keep their layout defaults.
        if (model == null) {
            return
        }

        Glide.with(mActivity).load("http://api.astro-images.example/" + model!!.imageUrl)
            .into(binding.imgAstrolabe)
        // Gender 1 picks the first label, and null or any other value picks the second. A birthday
        // that is null or does not match simpleDateFormat's pattern throws here.
        binding.tvBirthday.text = String.format(
            "%s　%s　%s",
            if (model!!.gender != null && model!!.gender == 1) "男" else "女",
            simpleDateFormat2.format(simpleDateFormat.parse(model!!.birthday!!)),
            model!!.constellation
        )
        binding.tvExplainTitle.text = model!!.baseInfo!!.title
        binding.tvExplain.text = model!!.baseInfo!!.content
        binding.tvFortuneTitle.text = model!!.detail!!.title
        binding.tvFortune.text = model!!.detail!!.content
        // %% prints a literal percent sign, so a love score of 80 shows as the label followed by
        // "80%".
        binding.tvLove.text = String.format("爱情 %d%%", model!!.detail!!.loveScore)
        binding.tvMoney.text = String.format("财运 %d%%", model!!.detail!!.fortuneScore)
        binding.tvHealth.text = String.format("健康 %d%%", model!!.detail!!.healthScore)
        binding.tvJob.text = String.format("工作 %d%%", model!!.detail!!.workScore)
        binding.tvComprehensive.text =
            String.format("综合 %d%%", model!!.detail!!.comprehensiveScore)
        // The radar receives the scores in the order fortune, health, work, comprehensive, love,
        // not in the order of the labels above. A null score throws at its !!.
        binding.mergeRadarView.setValues(
            *intArrayOf(
                model!!.detail!!.fortuneScore!!,
                model!!.detail!!.healthScore!!,
                model!!.detail!!.workScore!!,
                model!!.detail!!.comprehensiveScore!!,
                model!!.detail!!.loveScore!!,
            )
        )

    }

    companion object {
        fun getInstance(model: YearFortuneResultModel.AstralogModel?): YearFortuneBaseFragment {
            val fragment = YearFortuneBaseFragment()
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
