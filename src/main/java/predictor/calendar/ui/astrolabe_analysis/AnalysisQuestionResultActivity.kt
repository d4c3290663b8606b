/*
 * Renders a titled answer as HTML in a WebView, under a banner whose image and title colour depend
 * on a position extra from 1 to 5. The title and content come from intent extras. The share button
 * captures the screen for the share dialog, as the sibling screens do. onDestroy clears the
 * WebView's history and cache.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.graphics.Color

import predictor.calendar.R
import predictor.calendar.databinding.ActivityAnalysisQuestionResultBinding
import predictor.calendar.share.AcShareDialog
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class AnalysisQuestionResultActivity : BaseActivity<ActivityAnalysisQuestionResultBinding>() {
    var content: String? = null
    var title: String? = null
    /**
     * It is read with a default of 0, so it is never null after init even though it is typed Int?,
     * and 0 matches no banner branch.
     */
    var position: Int? = 0
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        position = intent.getIntExtra("position", 0)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgShare.setOnClickListener {
            val temp =
                ScreenCaptureUtil.activityToBitmap(
                    this,
                    DisplayUtil.getStatusHeight(this),
                    0
                )
            val intent = Intent(this, AcShareDialog::class.java)
            intent.action = "action_image"
            AcShareDialog.srcBitmap = temp
            startActivity(intent)
        }
        binding.tvBanner.text = title
        // The content is appended raw inside one paragraph styled with a 28px line height and a
        // two-character first-line indent, so any HTML tags in it are rendered as markup.
        val buffer = StringBuffer("<p style = 'line-height:28px;text-indent:2em;font-size:16px'>")
            .append(content).append("</p>")
        // A transparent background lets the activity layout show behind the page instead of the
        // WebView's default fill.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.loadDataWithBaseURL(null, buffer.toString(), "text/html", "utf-8", null)
        if (position==1){
            binding.imgBanner.setImageResource(R.drawable.astrolabe_analysis_question_result_money_banner_bg)
            // Colours are ARGB hex strings, and the leading ff or FF makes each one fully opaque.
            binding.tvBanner.setTextColor(Color.parseColor("#ffd57606"))
        }else if (position==2){
            binding.imgBanner.setImageResource(R.drawable.astrolabe_analysis_question_result_family_banner_bg)
            binding.tvBanner.setTextColor(Color.parseColor("#FF259059"))
        }else if (position==3){
            binding.imgBanner.setImageResource(R.drawable.astrolabe_analysis_question_result_spouse_banner_bg)
            binding.tvBanner.setTextColor(Color.parseColor("#FF4F2590"))
        }else if (position==4){
            binding.imgBanner.setImageResource(R.drawable.astrolabe_analysis_question_result_job_banner_bg)
            binding.tvBanner.setTextColor(Color.parseColor("#FF254290"))
        }else if (position==5){
            binding.imgBanner.setImageResource(R.drawable.astrolabe_analysis_question_result_love_banner_bg)
            binding.tvBanner.setTextColor(Color.parseColor("#FFC51C49"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyWebView()
    }

    private fun destroyWebView() {
        if (binding.webView != null) {
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
        }
    }
}
