/*
 * Shows one of two fixed questions, chosen by the isFate extra, above an answer text passed in the
 * content extra. It offers the same screenshot share as the constellation screen.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils

import predictor.calendar.databinding.ActivityAnalysisFateBinding
import predictor.calendar.share.AcShareDialog
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class AnalysisFateActivity : BaseActivity<ActivityAnalysisFateBinding>() {
    var content: String? = null
    var isFate:Boolean=false
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        content = intent.getStringExtra("content")
        // Defaults to false when the extra is missing, which selects the money-versus-spirit
        // question.
        isFate = intent.getBooleanExtra("isFate",false)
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

        if(isFate){
            binding.tvTitle.text="你是那种靠自己就可以改变现状的人，还是那种随波逐流躺平的人？"
            binding.tvQuestion.text="有的人能够靠自己的努力改变现状，但有些人却喜欢躺平，面对这样的人生格局，我们要何去何从？如何调整心态？"
        }else{
            binding.tvTitle.text="对你而言，金钱和精神世界哪个更重要？"
            binding.tvQuestion.text="金钱物质生活和精神世界，对你而言来说，哪个更重要，你究竟是一个注重物质生活的人，还是一个更注重精神世界的人？"
        }
        if (!TextUtils.isEmpty(content)) {
            // Only line breaks are indented here and '#' is left as it is, so "A\nB" becomes two
            // lines, each led by two full-width spaces.
            binding.tvContent.text="　　"+content!!.replace("\n","\n　　")
        }
    }
}
