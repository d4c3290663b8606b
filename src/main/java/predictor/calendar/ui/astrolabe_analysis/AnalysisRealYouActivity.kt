/*
 * Shows a passed-in analysis text on a white screen with a light status bar, plus back and share
 * buttons. The intent extras "content", "title" and "isOtherYou" are read once in init. Sharing
 * captures the screen as a bitmap, hands it over through a static field on AcShareDialog, then
 * opens that dialog with the image action.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import predictor.calendar.R
import predictor.calendar.databinding.ActivityAnalysisRealYouBinding
import predictor.calendar.share.AcShareDialog
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class AnalysisRealYouActivity: BaseActivity<ActivityAnalysisRealYouBinding>(),View.OnClickListener {

    var content:String?=null
    var title:String?=null
    var isOtherYou=false

    override fun init() {
        this.setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        content = intent.getStringExtra("content")
        title = intent.getStringExtra("title")
        isOtherYou = intent.getBooleanExtra("isOtherYou", false)
        binding.imgBack.setOnClickListener(this)
        binding.imgShare.setOnClickListener {
            val bitmap = ScreenCaptureUtil.activityToBitmap(this@AnalysisRealYouActivity, DisplayUtil.getStatusHeight(this@AnalysisRealYouActivity), 0)
            val intent = Intent(this@AnalysisRealYouActivity, AcShareDialog::class.java)
            intent.action = "action_image"
            // The bitmap must be set before startActivity so the dialog finds it when it starts.
            AcShareDialog.srcBitmap = bitmap
            startActivity(intent)
        }

        // Only this flag swaps the banner texts; otherwise the layout's own texts stay.
        if(isOtherYou){
            binding.tvBannerTitle.text="别人眼中的你是什么样的？"
            binding.tvBannerContent.text="出生的时候，在东方地平线上第一个升起的星座，就是上升星座，代表给人的第一印象。"
        }

        if(!TextUtils.isEmpty(content)){
            val tvContent=binding.tvContent
            tvContent.text=("　　"+content!!.replace("\n", "\n　　"))
        }
    }


    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.img_back->onBackPressed()
        }
    }

}
