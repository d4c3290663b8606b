/*
 * Shows a chart result with the same male/female toggle as the base fragment, followed by one
 * analysis text and one result list. onCreate reads the ResultModel and an index from the
 * arguments. init wires the toggles and selects the male side by simulating a click. The index
 * then decides which content is shown: 1 picks the deep analysis and its list, and any other value
 * picks the emotional-growth analysis and its list.
 */
package predictor.calendar.ui.marks_chart.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.databinding.MarksChartCelebrityFragmentBinding
import predictor.calendar.ui.marks_chart.adapter.MarksChartResultAdapter
import predictor.calendar.ui.marks_chart.model.ResultModel
import predictor.kotlin_base.BaseFragment

class MarksChartCelebrityFragment : BaseFragment<MarksChartCelebrityFragmentBinding>() {
    var resultModel: ResultModel? = null
    /**
     * Chooses the content branch in init; it is 0 when the argument is missing, which selects
     * emotional growth.
     */
    private var index = 0
    private val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm 出生")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // Throws when no arguments were set, so instances should come from newInstance.
            resultModel = getSerializable("resultModel") as ResultModel?
            index = getInt("index")
        }
    }

    override fun init() {
        binding.apply {
            //性别切换
            tvMale.setOnClickListener {
                tvMale.isSelected = true
                tvFemale.isSelected = false
                Glide.with(this@MarksChartCelebrityFragment)
                    .load("http://api.starchart.example${resultModel?.male?.imageUrl}")
                    .into(imgStar)
                tvStarGender.text = "男性角度马盘(非本命盘)"
                // A null or malformed birthday makes parse throw, and the field falls back to an
                // empty string.
                tvBirthday.text = runCatching {
                    simpleDateFormat.format(simpleDateFormat2.parse(resultModel?.male?.birthday))
                }.getOrDefault("")
                tvConstellation.text = resultModel?.male?.sign
            }
            tvFemale.setOnClickListener {
                tvFemale.isSelected = true
                tvMale.isSelected = false
                Glide.with(this@MarksChartCelebrityFragment)
                    .load("http://api.starchart.example${resultModel?.female?.imageUrl}")
                    .into(imgStar)
                tvStarGender.text = "女性角度马盘(非本命盘)"
                tvBirthday.text = runCatching {
                    simpleDateFormat.format(simpleDateFormat2.parse(resultModel?.female?.birthday))
                }.getOrDefault("")
                tvConstellation.text = resultModel?.female?.sign

            }
            // Runs the male listener once, so the chart area starts filled with the male side.
            tvMale.performClick()
            recyclerView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                isNestedScrollingEnabled = false
            }
            // Only the exact value 1 shows the deep analysis and its list; every other index shows
            // emotional growth.
            if (index == 1) {
                tvExplain.text = resultModel?.deepAnalysis
                recyclerView.adapter = MarksChartResultAdapter(mActivity, resultModel?.deep)
            } else {
                tvExplain.text = resultModel?.emotionalGrowthAnalysis
                recyclerView.adapter =
                    MarksChartResultAdapter(mActivity, resultModel?.emotionalGrowth)

            }
        }
    }

    companion object {
        /**
         * Writes the model and index under the keys that onCreate reads back.
         */
        fun newInstance(resultModel: ResultModel?, index: Int): MarksChartCelebrityFragment {
            val fragment = MarksChartCelebrityFragment()
            val bundle = Bundle()
            bundle.putSerializable("resultModel", resultModel)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
