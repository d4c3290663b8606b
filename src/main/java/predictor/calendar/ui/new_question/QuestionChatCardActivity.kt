/*
 * Shows one mentor card that arrives through the intent as a serialized MentorHistoryModel. It
 * fills the title, name, description and image from that model.
 */
package predictor.calendar.ui.new_question

import android.graphics.Color

import predictor.calendar.databinding.ActivityQuestionChatCardBinding
import predictor.calendar.ui.new_question.model.MentorHistoryModel
import predictor.kotlin_base.BaseActivity

class QuestionChatCardActivity : BaseActivity<ActivityQuestionChatCardBinding>() {
    private var historyModel: MentorHistoryModel? = null

    override fun init() {
        setWindowStatusBarColor(Color.WHITE)
        setLightMode(this)
        // A missing extra leaves historyModel null. All text fields are then set to null.
        historyModel = intent.getSerializableExtra("historyModel") as MentorHistoryModel?
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.text = historyModel?.cardName
        binding.tvName.text = historyModel?.cardName
        binding.tvContent.text = historyModel?.cardDescript
        // The drawable is looked up by name: a cardImage of "x" resolves chat_x, and a null model
        // gives chat_null. getIdentifier returns 0 when no such drawable exists.
        binding.imgCard.setImageResource(
            resources.getIdentifier(
                "chat_${historyModel?.cardImage}",
                "drawable",
                packageName
            )
        )
    }
}
