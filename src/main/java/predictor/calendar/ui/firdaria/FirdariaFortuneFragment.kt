/*
 * Fragment with a fortune line chart and a list of fortune items. newInstance stores two lists and
 * two marker years in the arguments, onCreate copies them into fields, and init, only when both
 * lists are present, builds the chart labels and binds the list adapter.
 */
package predictor.calendar.ui.firdaria

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.databinding.FirdariaFortuneFragmentBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.firdaria.adapter.FirdariaFortuneAdapter
import predictor.calendar.ui.firdaria.model.FirdariaResultModel.FutureLineModel
import predictor.calendar.ui.firdaria.model.FirdariaResultModel.FutureModel
import predictor.kotlin_base.BaseFragment
import kotlin.math.max
import kotlin.math.min

class FirdariaFortuneFragment :
    BaseFragment<FirdariaFortuneFragmentBinding>() {
    var futureLines: ArrayList<FutureLineModel>? = null
    var futures: ArrayList<FutureModel>? = null
    /**
     * Marker years for the chart; a missing argument reads as 0 through Bundle.getInt.
     */
    var lineMoneyYear = 0
    var lineMarryYear = 0

    override fun init() {
        if (futureLines == null || futures == null) return
        initLine()
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = FirdariaFortuneAdapter(mActivity, futures!!)

        // The chart container is hidden when OnLineUtils.isOpenContent() is false, after the chart
        // has already been filled.
        if (!OnLineUtils.isOpenContent()) {
            binding.llLine.visibility = View.GONE
        }
    }

    /**
     * Reads the first and last entries, so futureLines must be non-empty.
     */
    private fun initLine() {
        val bottomList: ArrayList<String> = ArrayList()
        val dataList: ArrayList<Int> = ArrayList()

        // Midpoints between the first year and the earlier marker, and between the later marker
        // and the last year, with truncating division: for years 2020 to 2040 and markers 2026 and
        // 2030, startYear is 2020 + 6/2 = 2023 and endYear is 2030 + 10/2 = 2035.
        val minLineYear = min(lineMoneyYear, lineMarryYear)
        val startYear = futureLines!![0].year + (minLineYear - futureLines!![0].year) / 2

        val maxLineYear = max(lineMoneyYear, lineMarryYear)
        val endYear = maxLineYear + (futureLines!![futureLines!!.size - 1].year - maxLineYear) / 2

        // Keeps only the ends, the markers and the midpoints; a point matching several tests is
        // added once, so the example gives 2020, 2023, 2026, 2030, 2035, 2040.
        for (i in futureLines!!.indices) {
            val model = futureLines!![i]
            if (i == 0 || i == futureLines!!.size - 1 || model.year == lineMoneyYear || model.year == lineMarryYear || model.year == startYear || model.year == endYear) {
                bottomList.add(model.year.toString())
                dataList.add(model.score)
            }
        }
        binding.lineView.setBottomTextList(bottomList)
        binding.lineView.setDataList(dataList, lineMoneyYear, lineMarryYear)
    }

    companion object {
        fun newInstance(
            futureLines: ArrayList<FutureLineModel>?,
            futures: ArrayList<FutureModel>?,
            lineMoneyYear: Int,
            lineMarryYear: Int,
        ): FirdariaFortuneFragment {
            val args = Bundle()
            args.putSerializable("futureLines", futureLines)
            args.putSerializable("futures", futures)
            args.putInt("lineMoneyYear", lineMoneyYear)
            args.putInt("lineMarryYear", lineMarryYear)
            val fragment = FirdariaFortuneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        futureLines = requireArguments().getSerializable("futureLines") as ArrayList<FutureLineModel>?
        futures = requireArguments().getSerializable("futures") as ArrayList<FutureModel>?
        lineMoneyYear = requireArguments().getInt("lineMoneyYear")
        lineMarryYear = requireArguments().getInt("lineMarryYear")
    }

}
