/*
 * Renders a mentor chat history as a RecyclerView list whose rows are picked by each
 * MentorHistoryModel's state: -4 is a head row with a text, -5 is a foot row listing suggested
 * questions, and every other state is a chat row. onBindViewHolder resets a chat row's views, then
 * sets them per state: a tip text for error or balance states, an error panel, a tarot card flip,
 * an animated loading tip while the answer is empty, or the finished answer with its card. The
 * loading tip runs on a shared Handler through one tracked Runnable and its holder, so starting a
 * new loader or rebinding that holder cancels the old one. Clicks go back through OnClickListener
 * with the model at the holder's current position.
 */
package predictor.calendar.ui.new_question.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import predictor.calendar.R
import predictor.calendar.databinding.ItemQuesionHistoryChatBinding
import predictor.calendar.databinding.ItemQuesionHistoryChatFootBinding
import predictor.calendar.databinding.ItemQuesionHistoryChatHeadBinding
import predictor.calendar.ui.new_question.model.MentorHistoryModel
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.GlideUtils

/**
 * questions is shared with the foot row's inner adapter. list is a val, so it is never replaced
 * here, and callers that change its contents must notify the adapter themselves.
 */
class QuestionChatHistoryAdapter(
    val context: Context,
    var questions: ArrayList<String>,
    val list: List<MentorHistoryModel>,
    val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sixteen loading messages shown in order while an answer is pending; loadingIndex walks from
     * 0 to the last index, 15, and then stays there.
     */
    val tipsString = arrayOf( "正在发送你的问题(2/30)",
        "已经收到你的问题(4/30)",
        "星座导师开始分析(6/30)",
        "了解了问题详情(8/30)",
        "确定回答的方向(10/30)",
        "分析牌面内容(12/30)",
        "分析牌位方向(14/30)",
        "分析其中含意(16/30)",
        "对三者进行总结(18/30)",
        "已经完成总结(20/30)",
        "已经确定答案(22/30)",
        "正在输入答案(24/30)",
        "完成答案撰写(26/30)",
        "星座导师检查答案(27/30)",
        "星座导师发送答案(28/30)",
        "答案即将呈现(29/30)",
    )

    /**
     * Index into tipsString for the loading row; it is set back to 0 each time a loading row is
     * bound.
     */
    var loadingIndex = 0
    /**
     * Read once when the adapter is built. Every chat row shows this user's portrait, and a null
     * user passes a null URL to GlideUtils.
     */
    var userModel: UserInfo? = UserLocal.ReadUser(context)
    /**
     * Parses orderTime in its stored form; simpleDateFormat2 then reformats the parsed date for
     * display.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2: SimpleDateFormat =
        SimpleDateFormat("yyyy年MM月dd日 a HH:mm")
    /**
     * Position whose card-flip animation plays on bind; -1 means none. While this value stays
     * equal to a state-2 position, each bind of that row plays the flip again.
     */
    private var animationPosition = -1
    fun setAnimationPosition(position: Int) { animationPosition = position }
    /**
     * Only the row at this position may show the continue panel; -1 means no row.
     */
    var completePosition = -1


    /**
     * Replaces the suggestions and rebinds every row, which reaches the foot row's update so its
     * inner adapter gets the new list.
     */
    fun setQuestionList(newQuestions: ArrayList<String>) {
        this.questions = newQuestions
        notifyDataSetChanged()
    }


    /**
     * Handler() with no Looper binds to the thread that builds the adapter, so the loading
     * Runnable runs on that thread.
     */
    var handler: Handler = Handler()
    /**
     * Dots appended to the loading tip. The buffer is shared across rows and is not cleared when a
     * new loader starts, so how long the first message shows depends on what is left in it.
     */
    var dot = StringBuffer()
    private var loadingRunnable: Runnable? = null
    private var loadingHolder: ViewHolderChat? = null
    /**
     * Clears every callback and message on handler, which stops the loading Runnable and anything
     * else posted to it.
     */
    fun removeLoading() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The view types are layout IDs from getItemViewType, so each layout maps straight to its
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_quesion_history_chat_foot -> {
                val binding = ItemQuesionHistoryChatFootBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ViewHolderChatFoot(binding)
            }

            R.layout.item_quesion_history_chat_head -> {
                val binding = ItemQuesionHistoryChatHeadBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ViewHolderChatHead(binding)
            }

            else -> {
                val binding = ItemQuesionHistoryChatBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ViewHolderChat(binding)
            }
        }
    }

    /**
     * Returns a layout resource ID as the view type: state -4 gives the head layout, -5 the foot
     * layout, and any other state the chat layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].state == -4) {
            R.layout.item_quesion_history_chat_head
        } else if (list[position].state == -5) {
            R.layout.item_quesion_history_chat_foot
        } else {
            R.layout.item_quesion_history_chat
        }
    }

    /**
     * The casts below rely on getItemViewType having picked the matching holder for the same
     * state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val historyModel = list[position]
        if (list[position].state == -4) {
            val viewHolder: ViewHolderChatHead = holder as ViewHolderChatHead
            viewHolder.binding.tvAnswer.text = historyModel.ask
        } else if (list[position].state == -5) {
            val viewHolderChatFoot: ViewHolderChatFoot = holder as ViewHolderChatFoot
            // Pushes the current questions into the foot row's inner adapter, since that adapter
            // was built with the list present at creation.
            viewHolderChatFoot.update()
        } else {
            val viewHolder: ViewHolderChat = holder as ViewHolderChat
            // Recycled holders keep visibilities from earlier rows, and the branches below set
            // only some views, so every view goes back to its default first.
            resetViewStatus(viewHolder)
            // If this holder was running the loading tip, stop it so a stale Runnable does not
            // write into a row that now shows another item.
            if (loadingHolder === viewHolder) loadingRunnable?.let { handler.removeCallbacks(it) }
            // A null, empty or malformed orderTime makes the parse throw, and the time text is
            // then left blank.
            try {
                viewHolder.binding.tvTime.text =
                    simpleDateFormat2.format(simpleDateFormat.parse(historyModel.orderTime))
            } catch (e: Exception) {
                viewHolder.binding.tvTime.text = ""
            }
            viewHolder.binding.tvQuestion.text = historyModel.question
            GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.binding.imgHead);

            // States -1, -3 and -2 only change the tip text; the rest of the row keeps the reset
            // defaults.
            if (historyModel.state == -1) {
                viewHolder.binding.tvTips.text = "抱歉，网络连接似乎有点问题"
            } else if (historyModel.state == -3) {
                viewHolder.binding.tvTips.text = "您的余额不足"
            } else if (historyModel.state == 1) {
                // State 1 replaces the answer area with the error panel, whose retry button
                // reports back through onClickListener.retry.
                viewHolder.binding.llAnswer.visibility = View.GONE
                viewHolder.binding.llError.visibility = View.VISIBLE

            } else if (historyModel.state == -2) {
                viewHolder.binding.tvTips.text = "我根据你的问题，为你抽了张心灵牌"
            } else if (historyModel.state == 2) { //抽牌状态
                // A card row hides the tip, time and user bubble, so that only the card shows.
                viewHolder.binding.tvTips.visibility = View.GONE
                viewHolder.binding.tvTime.visibility = View.GONE
                viewHolder.binding.rlUser.visibility = View.GONE
                // The flip plays only for the chosen row. The back image turns out while the face
                // turns in, both start together, and showCard runs when the out animation ends.
                // Other card rows go straight to showCard.
                if (animationPosition == position) {
                    // Card images are looked up by name as chat_ plus cardImage; getIdentifier
                    // returns 0 when no such drawable exists.
                    viewHolder.binding.imgCard.setImageResource(
                        context.resources.getIdentifier(
                            "chat_" + historyModel.cardImage,
                            "drawable",
                            context.packageName
                        )
                    )
                    viewHolder.binding.rlCard.visibility = View.VISIBLE
                    val animatorOut =
                        AnimatorInflater.loadAnimator(
                            context,
                            context.resources.getIdentifier(
                                "tarot_card_right_out",
                                "anim",
                                context.packageName
                            )
                        ) as AnimatorSet
                    val animatorIn =
                        AnimatorInflater.loadAnimator(
                            context,
                            context.resources.getIdentifier(
                                "tarot_card_left_in",
                                "anim",
                                context.packageName
                            )
                        ) as AnimatorSet
                    animatorOut.setTarget(viewHolder.binding.imgCardBack)
                    animatorIn.setTarget(viewHolder.binding.imgCard)
                    // Only onAnimationEnd acts. An Animator that is cancelled still calls
                    // onAnimationEnd, so showCard runs either way.
                    animatorOut.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            showCard(viewHolder, historyModel)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    animatorOut.start()
                    animatorIn.start()
                } else {
                    showCard(viewHolder, historyModel)
                }

            } else { //正常显示和加载状态
                // An empty ask means the answer has not arrived, so the row shows the animated
                // loading tip instead.
                if (TextUtils.isEmpty(historyModel.ask)) {
                    viewHolder.binding.tvTime.visibility = View.GONE
                    // The user bubble stays visible only when orderTime is empty.
                    if (TextUtils.isEmpty(historyModel.orderTime)) {
                        viewHolder.binding.rlUser.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.rlUser.visibility = View.GONE
                    }
                    // Each new loader starts again at the first message.
                    loadingIndex=0
                    // This runnable reposts itself every 500 ms until the Activity is finishing or
                    // destroyed, removeLoading clears the handler, or its holder is bound again.
                    loadingRunnable?.let { handler.removeCallbacks(it) }
                    // Remembers the holder so that a later bind of the same holder can cancel this
                    // Runnable.
                    loadingHolder = viewHolder
                    loadingRunnable = object : Runnable {
                        override fun run() {
                            // The cast requires context to be an Activity. Once that Activity is
                            // finishing or destroyed, the Runnable stops posting itself.
                            if (!(context as Activity).isFinishing && !context.isDestroyed) {
                                // Dots grow by one per tick up to six, then reset to one while the
                                // message advances. Starting from an empty buffer, message 0 shows
                                // for six ticks and message k first appears on tick 6k+1. At 500
                                // ms per tick, the last message (index 15) appears 45 s in.
                                if (dot.length < 6) {
                                    dot.append(".")
                                } else {
                                    dot = StringBuffer(".")
                                    //切换文字
                                    if (loadingIndex < tipsString.size - 1) {
                                        loadingIndex++
                                    }
                                }
                                viewHolder.binding.tvTips.text = tipsString[loadingIndex] + dot
                                handler.postDelayed(this, 500)
                            }
                        }
                    }
                    // The first tick runs without delay; later ticks follow every 500 ms.
                    handler.post(loadingRunnable!!)
                } else {
                    // Without orderTime, the card header and answer tip are hidden. With it, they
                    // show the drawn card's image, name and description.
                    if (TextUtils.isEmpty(historyModel.orderTime)) {
                        viewHolder.binding.llAnswerHead.visibility = View.GONE
                        viewHolder.binding.tvAnswerTips.visibility = View.GONE
                    } else {
                        viewHolder.binding.llAnswerHead.visibility = View.VISIBLE
                        viewHolder.binding.tvAnswerTips.visibility = View.VISIBLE
                        viewHolder.binding.imgCard2.setImageResource(
                            context.resources.getIdentifier(
                                "chat_" + historyModel.cardImage,
                                "drawable",
                                context.packageName
                            )
                        )
                        viewHolder.binding.tvCardName.text = historyModel.cardName
                        viewHolder.binding.tvCardDescript.text = historyModel.cardDescript
                    }
                    viewHolder.binding.rlUser.visibility = View.VISIBLE
                    viewHolder.binding.tvTips.visibility = View.GONE
                    viewHolder.binding.llWebView.visibility = View.VISIBLE
                    // Backslashes are dropped and each <br> becomes a line break before display.
                    viewHolder.binding.tvAnswer.text =
                        historyModel.ask.replace("\\", "").replace("<br>", "\n")
                    // The continue panel with its free count shows only for an unfinished row with
                    // non-zero freeTimes at completePosition. For example, freeTimes 3 shows 免费 3
                    // 次.
                    if (!historyModel.isFinished && historyModel.freeTimes != 0 && position == completePosition) {
                        viewHolder.binding.llComplete.visibility = View.VISIBLE
                        viewHolder.binding.tvFreeTimes.text = String.format("免费 %d 次", historyModel.freeTimes)
                    } else {
                        viewHolder.binding.llComplete.visibility = View.GONE
                    }
                }
            }
        }
        // Recycled views keep their old layout params, so the 40 dp top margin given to the first
        // row is cleared again for every other row.
        if (position == 0) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = DisplayUtil.dip2px(context, 40f)
        } else {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
    }

    /**
     * Swaps the flipping card for the answer header showing the card's name, description and
     * image. Called when the flip ends, or directly when no flip plays.
     */
    private fun showCard(viewHolder: ViewHolderChat, historyModel: MentorHistoryModel) {
        viewHolder.binding.rlCard.visibility = View.GONE
        viewHolder.binding.llAnswerHead.visibility = View.VISIBLE
        viewHolder.binding.tvCardName.text = historyModel.cardName
        viewHolder.binding.tvCardDescript.text = historyModel.cardDescript
        viewHolder.binding.imgCard2.setImageResource(
            context.resources.getIdentifier(
                "chat_" + historyModel.cardImage,
                "drawable",
                context.packageName
            )
        )

    }

    /**
     * Default visibilities for a chat row, restored before each bind.
     */
    private fun resetViewStatus(viewHolder: ViewHolderChat) {
        viewHolder.binding.llAnswer.visibility = View.VISIBLE
        viewHolder.binding.llError.visibility = View.GONE
        viewHolder.binding.llComplete.visibility = View.GONE
        viewHolder.binding.tvTips.visibility = View.VISIBLE
        viewHolder.binding.rlCard.visibility = View.GONE
        viewHolder.binding.llAnswerHead.visibility = View.GONE
        viewHolder.binding.llWebView.visibility = View.GONE
        viewHolder.binding.rlUser.visibility = View.VISIBLE
        viewHolder.binding.tvTime.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Callbacks for row actions: the chat row passes its model, and the foot row passes a picked
     * question or asks for a new set through change.
     */
    interface OnClickListener {
        fun continueQuestion(historyModel: MentorHistoryModel)
        fun finish(historyModel: MentorHistoryModel)
        fun check(historyModel: MentorHistoryModel)
        fun retry(historyModel: MentorHistoryModel)
        fun question(question:String)
        fun change()
    }

    /**
     * Head row; only tvAnswer is set, from the model's ask.
     */
    inner class ViewHolderChatHead(var binding: ItemQuesionHistoryChatHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Its inner list adapter is created once with the questions list present at that time, and
     * update later hands it the current list.
     */
    inner class ViewHolderChatFoot(binding: ItemQuesionHistoryChatFootBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemQuesionHistoryChatFootBinding = binding
        var adapter: QuestionChatFootAdapter

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // A tapped suggestion is forwarded to onClickListener.question.
            adapter = QuestionChatFootAdapter(context,questions,object : QuestionChatFootAdapter.OnClickListener{
                override fun onItem(question: String) {
                    onClickListener.question(question)
                }

            })
            binding.recyclerView.adapter = adapter
            binding.tvChange.setOnClickListener {
                onClickListener.change()
            }
        }

        fun update(){
            adapter.setQuestions(questions)
        }
    }

    /**
     * Click listeners are set once in init and read list at layoutPosition when clicked, so they
     * follow whichever item the holder is bound to at that moment.
     */
    inner class ViewHolderChat(var binding: ItemQuesionHistoryChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val chat = this
            binding.tvFinish.setOnClickListener {
                onClickListener.finish(list[chat.layoutPosition])
            }
            binding.tvContinue.setOnClickListener {
                onClickListener.continueQuestion(list[chat.layoutPosition])
            }
            binding.llAnswerHead.setOnClickListener {
                onClickListener.check(list[chat.layoutPosition])
            }
            binding.tvRetry.setOnClickListener {
                onClickListener.retry(list[chat.layoutPosition])
            }
        }
    }
}
