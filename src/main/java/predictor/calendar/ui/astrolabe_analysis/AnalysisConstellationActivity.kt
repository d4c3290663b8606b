/*
 * Shows one constellation reading taken from intent extras. An index picks the sun, rising or moon
 * header, the text is reformatted into indented paragraphs, and the sign name selects the image. A
 * share button snapshots the screen below the status bar and hands the bitmap to the share dialog
 * through its static field.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils

import predictor.calendar.R
import predictor.calendar.databinding.ActivityAnalysisConstellationBinding
import predictor.calendar.share.AcShareDialog
import predictor.kotlin_base.BaseActivity
import predictor.util.ConstellationUtils
import predictor.util.DisplayUtil
import predictor.util.ScreenCaptureUtil

class AnalysisConstellationActivity : BaseActivity<ActivityAnalysisConstellationBinding>() {
    var content: String? = null
    var constellation:String?=null
    var index: Int = 0
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        content = intent.getStringExtra("content")
        // Index values other than 1, 2 or 3, including the default 0, match no branch and leave
        // the layout's own icon and labels.
        index = intent.getIntExtra("index", 0)
        constellation=intent.getStringExtra("constellation")
        if(index==1){//日星
            binding.imgIcon.setImageResource(R.drawable.astrolabe_analysis_result_sun_icon)
            binding.tvType.text="太阳星座："
            binding.tvTips.text="太阳星座决定了你的真正性格和自我"
        }else if(index==2){//上星
            binding.imgIcon.setImageResource(R.drawable.astrolabe_analysis_result_up_icon)
            binding.tvType.text="上升星座："
            binding.tvTips.text="上升星座决定了你在别人眼中的形象"
        }else if(index==3){//月星
            binding.imgIcon.setImageResource(R.drawable.astrolabe_analysis_result_month_icon)
            binding.tvType.text="月亮星座："
            binding.tvTips.text="月亮星座决定了你的灵魂和偏好"
        }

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
            // The bitmap goes into a static field before startActivity because the intent carries
            // only the action.
            AcShareDialog.srcBitmap = temp
            startActivity(intent)
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.text="　　"+content!!.replace("\n","\n　　").replace("#","\n　　")
        }

        // The constellation extra is required here, because the !! throws if it is absent.
        binding.imgConstellation.setImageResource(ConstellationUtils.getImageForName(constellation!!))
        binding.tvConstellation.text=constellation
    }
}
