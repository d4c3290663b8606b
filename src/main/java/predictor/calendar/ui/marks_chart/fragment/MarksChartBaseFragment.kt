/*
 * Shows one chart result seen from either the male or the female side. onCreate reads a
 * ResultModel and a gender from the fragment arguments. init wires two toggles that swap the chart
 * image, heading, birthday and sign, then selects the male side by simulating a click. It then
 * fills the summary texts, two percentage scores with progress bars, HTML explanations in WebViews
 * through loadContent, and a list built from baseInfo. newInstance writes the argument keys that
 * onCreate reads back, so both must use the same keys.
 */
package predictor.calendar.ui.marks_chart.fragment

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.databinding.MarksChartBaseFragmentBinding
import predictor.calendar.ui.marks_chart.adapter.MarksChartResultAdapter
import predictor.calendar.ui.marks_chart.model.ResultModel
import predictor.kotlin_base.BaseFragment

class MarksChartBaseFragment : BaseFragment<MarksChartBaseFragmentBinding>() {
    /**
     * Set in onCreate from the "resultModel" argument that newInstance stores; init reads every
     * displayed value from it.
     */
    var resultModel: ResultModel? = null
    /**
     * A value of 1 picks the first love-title wording in init, and any other value picks the
     * second. getInt yields 0 when the key is absent.
     */
    var gender: Int = 1

    /**
     * Input pattern for birthdays, e.g. "1990-05-01 08:30:00".
     */
    private val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Output pattern; the example above becomes "1990年05月01日 08:30 出生".
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm 出生")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was set, so instances
        // should come from newInstance.
        requireArguments().apply {
            resultModel = getSerializable("resultModel") as ResultModel?
            gender = getInt("gender")
        }
    }

    override fun init() {
        binding.apply {
            //性别切换
            tvMale.setOnClickListener {
                tvMale.isSelected = true
                tvFemale.isSelected = false
                Glide.with(this@MarksChartBaseFragment)
                    .load("http://api.starchart.example${resultModel?.male?.imageUrl}")
                    .into(imgStar)
                tvStarGender.text = "男性角度马盘(非本命盘)"
                // If the birthday is null or does not match the input pattern, parse throws and
                // runCatching leaves the field empty.
                tvBirthday.text = runCatching {
                    simpleDateFormat.format(simpleDateFormat2.parse(resultModel?.male?.birthday))
                }.getOrDefault("")
                tvConstellation.text = resultModel?.male?.sign
            }
            tvFemale.setOnClickListener {
                tvFemale.isSelected = true
                tvMale.isSelected = false
                Glide.with(this@MarksChartBaseFragment)
                    .load("http://api.starchart.example${resultModel?.female?.imageUrl}")
                    .into(imgStar)
                tvStarGender.text = "女性角度马盘(非本命盘)"
                tvBirthday.text = runCatching {
                    simpleDateFormat.format(simpleDateFormat2.parse(resultModel?.female?.birthday))
                }.getOrDefault("")
                tvConstellation.text = resultModel?.female?.sign
            }
            // Triggers the male listener once at setup, so the chart area is filled before any tap
            // and the male side starts selected.
            tvMale.performClick()
            tvOneWord.text = resultModel?.description
            tvExplain.text = resultModel?.hisIdeaAnalysis
            //爱你的程度
            tvLoveTitle.text = if (gender == 1) "她究竟有多爱你？" else "他究竟有多爱你？"
            tvLoveScore.text = "${resultModel?.loveYou?.socre}%"
            // The explanation is wrapped in a styled paragraph and rendered as HTML.
            loadContent(webLoveExplain, resultModel?.loveYou?.content!!)
            progressLove.progress = resultModel?.loveYou?.socre!!
            //合适度
            tvSuitableScore.text = "${resultModel?.feeling?.socre}%"
            progressSuitable.progress = resultModel?.feeling?.socre!!
            loadContent(webSuitableExplain, resultModel?.feeling?.content!!)
            // The list gets a vertical layout, and nested scrolling is turned off for it.
            recyclerView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                isNestedScrollingEnabled = false
                adapter = MarksChartResultAdapter(mActivity, resultModel?.baseInfo)
            }
        }
    }

    /**
     * Inserts the string unescaped between the paragraph tags, so any markup in it is kept. It
     * loads with a null base URL, so only the inline HTML is shown.
     */
    private fun loadContent(webView: WebView, string: String) {
        val sb = StringBuffer()
        sb.append("<p style = 'line-height:28px;font-size:16px;color:rgba(30, 28, 30, 1)'>")
        sb.append(string)
        sb.append("</p>")
        webView.setBackgroundColor(Color.TRANSPARENT); //  去除webview默认背景色
        webView.loadDataWithBaseURL(
            null,
            sb.toString(),
            "text/html",
            "utf-8",
            null
        ); //  加载拼接好的html
    }

    companion object {
        /**
         * Stores both values under the same keys that onCreate reads back.
         */
        fun newInstance(resultModel: ResultModel?, gender: Int): MarksChartBaseFragment {
            val fragment = MarksChartBaseFragment()
            val bundle = Bundle()
            bundle.putSerializable("resultModel", resultModel)
            bundle.putInt("gender", gender)
            fragment.arguments = bundle
            return fragment
        }
    }
}
