/*
 * Shows the content extra in a text view and copies it to the clipboard on tap. A missing extra
 * shows and copies an empty string.
 */
package predictor.calendar.ui.new_question

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color

import predictor.calendar.databinding.ActivityDreamDetailsBinding
import predictor.kotlin_base.BaseActivity
import predictor.util.ToastUtil

/**
 * A dream question from the history: shows the dream's text as it was asked, which can be copied.
 */
class DreamDetailsActivity : BaseActivity<ActivityDreamDetailsBinding>() {
    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        val content = intent.getStringExtra("content") ?: ""
        binding.tvContent.text = content
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvCopy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The same text is used both as the clip label and as its content.
            cm.setPrimaryClip(ClipData.newPlainText(content, content))
            ToastUtil.makeText("已复制到剪切版")
        }
    }
}
