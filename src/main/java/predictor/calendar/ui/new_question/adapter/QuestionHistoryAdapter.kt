/*
 * Shows a chat-style history of question results in a RecyclerView. Each HistoryModel gets one of
 * eight row layouts: five result cards chosen by ask.type (dice, tarot, lot drawing, coin, dream),
 * a head row, a row for a pending or failed answer, and a footer with suggested questions.
 * getItemViewType returns a layout id, which onCreateViewHolder both inflates and uses to pick the
 * holder class; onBindViewHolder then casts the holder by the same type rules. The host marks one
 * position with setAnimationPosition, and the next bind of that row plays its reveal animation and
 * a fade-in once, then clears the mark. Holders pass taps and long presses to OnClickListener with
 * the row's model, and loading rows run a repeating text ticker on a shared Handler that is
 * stopped on rebind and on recycle.
 */
package predictor.calendar.ui.new_question.adapter

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import java.text.SimpleDateFormat

import predictor.calendar.R
import predictor.calendar.databinding.ItemQuesionHistoryChatFootBinding
import predictor.calendar.ui.heart.model.CircleImageView
import predictor.calendar.ui.new_question.QuestionUtils
import predictor.calendar.ui.new_question.model.HistoryModel
import predictor.calendar.ui.new_question.model.IndexModel
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.GlideUtils

/**
 * list is read by index in every callback and holder listener, so its size must stay in step with
 * the notify calls made on this adapter. UsualQuestions is handed to each footer's nested adapter.
 */
class QuestionHistoryAdapter(
    val context: Context,
    var UsualQuestions: ArrayList<IndexModel.CloudModel>,
    val list: List<HistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Read once when the adapter is built. Every result row loads its avatar from this user's
     * PortraitUrl, so a later change of user is not seen unless this field is reassigned.
     */
    var userModel: UserInfo? = UserLocal.ReadUser(context)
    /**
     * Pattern used to parse questionTime. Each bind passes the parsed result to simpleDateFormat2
     * for display, and a parse failure leaves tv_time showing whatever it held before.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Display pattern: Chinese year, month and day, then the AM/PM marker and the 24-hour time.
     */
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 a HH:mm")

    /**
     * Twelve planet icons, paired by index with planetNameList. knuthSort shuffles both lists
     * together, and each dice animation adds one entry to both, so they must keep equal size and
     * order.
     */
    private val planetImgList = arrayListOf(
        R.drawable.question_neptune,
        R.drawable.question_mars,
        R.drawable.question_venus,
        R.drawable.question_pluto,
        R.drawable.question_jupiter,
        R.drawable.question_mercury,
        R.drawable.question_sun,
        R.drawable.question_uranus,
        R.drawable.question_saturn,
        R.drawable.question_moon,
        R.drawable.question_neptune,
        R.drawable.question_mars,
    )

    /**
     * Names matching planetImgList index for index; the two repeated entries bring the list up to
     * twelve.
     */
    private val planetNameList = arrayListOf(
        "海王星",
        "火星",
        "金星",
        "冥王星",
        "木星",
        "水星",
        "太阳",
        "天王星",
        "土星",
        "月球",
        "海王星",
        "火星",
    )

    /**
     * Constellation icons, paired by index with constellationNameList and shuffled in step with
     * it.
     */
    private val constellationImgList = arrayListOf(
        R.drawable.dice_aries,
        R.drawable.dice_virgo,
        R.drawable.dice_taurus,
        R.drawable.dice_cancer,
        R.drawable.dice_capricornus,
        R.drawable.dice_sagittarius,
        R.drawable.question_leo,
        R.drawable.dice_pisces,
        R.drawable.dice_gemini,
        R.drawable.dice_aquarius,
        R.drawable.dice_libra,
        R.drawable.dice_scorpio,
    )

    private val constellationNameList = arrayListOf(
        "白羊座",
        "处女座",
        "金牛座",
        "巨蟹座",
        "摩羯座",
        "射手座",
        "狮子座",
        "双鱼座",
        "双子座",
        "水瓶座",
        "天秤座",
        "天蝎座",
    )

    /**
     * House icons 1 to 12, paired by index with houseNameList. knuthSort shuffles this pair using
     * the planet list's size, which works only while all six lists grow together.
     */
    private val houseImgList = arrayListOf(
        R.drawable.dice_house_1,
        R.drawable.dice_house_2,
        R.drawable.dice_house_3,
        R.drawable.dice_house_4,
        R.drawable.dice_house_5,
        R.drawable.dice_house_6,
        R.drawable.dice_house_7,
        R.drawable.dice_house_8,
        R.drawable.dice_house_9,
        R.drawable.dice_house_10,
        R.drawable.dice_house_11,
        R.drawable.dice_house_12,
    )

    private val houseNameList = arrayListOf(
        "1宫",
        "2宫",
        "3宫",
        "4宫",
        "5宫",
        "6宫",
        "7宫",
        "8宫",
        "9宫",
        "10宫",
        "11宫",
        "12宫",
    )

    /**
     * notifyDataSetChanged rebinds every row. This also refreshes each chat-foot holder's nested
     * list and resets each loading row's ticker.
     */
    fun setQuestionList(UsualQuestions: ArrayList<IndexModel.CloudModel>) {
        this.UsualQuestions = UsualQuestions;
        notifyDataSetChanged()
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it is passed straight to inflate.
     * Any id not listed here, in practice the chat-foot layout, falls through to the view-binding
     * footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            R.layout.item_quesion_history_qiuqian -> return ViewHolderPray(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_tarot -> return ViewHolderTarot(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_coin -> return ViewHolderCoin(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_dream -> return ViewHolderDream(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_loading -> return ViewHolderLoading(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_head -> return ViewHolderHead(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            R.layout.item_quesion_history_touzi -> return ViewHolderTouzi(
                LayoutInflater.from(context).inflate(viewType, parent, false)
            )

            else -> return ViewHolderChatFoot(
                ItemQuesionHistoryChatFootBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Maps each row to a layout id. ask.type 1 to 5 picks a result card. Otherwise, an empty
        // question with id -2 is the head row, any other empty question is the footer, and a
        // non-empty question is the loading row. Example: ask null, question "", id 7 gives the
        // chat foot.
        return when (list[position].ask?.type) {
            1 -> R.layout.item_quesion_history_touzi
            2 -> R.layout.item_quesion_history_tarot
            3 -> R.layout.item_quesion_history_qiuqian
            4 -> R.layout.item_quesion_history_coin
            5 -> R.layout.item_quesion_history_dream
            else -> if (TextUtils.isEmpty(list[position].question)) {
                if (list[position].id == -2)
                    R.layout.item_quesion_history_head
                else
                    R.layout.item_quesion_history_chat_foot
            } else {
                R.layout.item_quesion_history_loading
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // type drives the same branches as getItemViewType, so each cast below matches the holder
        // created for that row.
        val type = model.ask?.type
        // Each branch sets this to the row's answer area, which the fade-in at the end animates.
        var ll_answer: View? = null
        // A loading row's dot ticker is cleared when its holder is bound again, so binding other
        // rows leaves a pending answer's ticker running.
        when (type) {
            1 -> { //掷骰子
                val viewHolder = holder as ViewHolderTouzi
                ll_answer = viewHolder.ll_answer
                try {
                    // questionTime must match simpleDateFormat. On failure the exception is
                    // dropped and the old text stays, which on a recycled holder is the previous
                    // row's time.
                    viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                } catch (e: Exception) {
                }
                viewHolder.tv_question.text = model.question
                GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                // content1, content2 and content3 each hold "name-key": the part before the first
                // '-' is shown, and the second part is mapped to an icon by QuestionUtils. A null
                // field, or one without '-', throws here.
                var planetName = model.ask?.content1!!.split("-")[0]
                var planetIcon = QuestionUtils.getPlanetIcon(model.ask?.content1!!.split("-")[1])
                var constellationName = model.ask?.content2!!.split("-")[0]
                var constellationIcon = QuestionUtils.getConstellationIcon(model.ask?.content2!!.split("-")[1])
                var houseName = model.ask?.content3!!.split("-")[0]
                var houseIcon = QuestionUtils.getHouseIcon(model.ask?.content3!!.split("-")[1])
                // For the animated row, the real result is appended to the end of all six lists.
                // knuthSort never moves the last index and the animator stops on it, so the spin
                // settles on this result. Other rows show the result directly.
                if (animationPosition == position) { //更新该卡片的动画
                    planetNameList.add(planetName)
                    planetImgList.add(planetIcon)
                    constellationNameList.add(constellationName)
                    constellationImgList.add(constellationIcon)
                    houseNameList.add(houseName)
                    houseImgList.add(houseIcon)
                    tarotAnimation(viewHolder)
                } else {
                    viewHolder.tv_planet.text = planetName
                    viewHolder.img_planet.setImageResource(planetIcon)
                    viewHolder.tv_constellation.text = constellationName
                    viewHolder.img_constellation.setImageResource(constellationIcon)
                    viewHolder.tv_house.text = houseName
                    viewHolder.img_house.setImageResource(houseIcon)
                }
            }

            2 -> { //抽塔罗牌
                val viewHolder = holder as ViewHolderTarot
                ll_answer = viewHolder.ll_answer
                // Reset to opaque first, because a recycled holder may have been left transparent
                // by an earlier static bind.
                viewHolder.img_tarot_back.setAlpha(1f)
                try {
                    viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                } catch (e: Exception) {
                }
                viewHolder.tv_question.text = model.question
                GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                try {
                    // The card face is looked up by name: "new_" plus content3 must name a
                    // drawable. Any exception here is swallowed, and the card keeps its previous
                    // image and rotation.
                    viewHolder.img_tarot.setImageResource(
                        context.resources.getIdentifier(
                            "new_" + model.ask?.content3,
                            "drawable",
                            context.packageName
                        )
                    )
                    // A reversed card (逆位) is shown upside down. Upright cards reset the rotation
                    // to 0 explicitly because holders are reused.
                    if (model.ask?.content4 == "逆位") {
                        viewHolder.img_tarot.rotation = 180f
                    } else {
                        viewHolder.img_tarot.rotation = 0f
                    }
                } catch (e: Exception) {

                }
                // Plays the card flip: the back image runs the out animator and the face runs the
                // in animator. Both are loaded by resource name and started together.
                if (animationPosition == position) { //更新该卡片的动画
                    val animatorBack = AnimatorInflater.loadAnimator(
                        context, context.resources.getIdentifier(
                            "tarot_card_right_out", "anim", context.packageName
                        )
                    ) as AnimatorSet
                    val animator = AnimatorInflater.loadAnimator(
                        context, context.resources.getIdentifier(
                            "tarot_card_left_in", "anim", context.packageName
                        )
                    ) as AnimatorSet
                    animatorBack.setTarget(viewHolder.img_tarot_back)
                    animator.setTarget(viewHolder.img_tarot)
                    animatorBack.start()
                    animator.start()
                } else {
                    // Without animation the back is hidden, so only the face shows.
                    viewHolder.img_tarot_back.setAlpha(0f)
                }
                // Card name and reading are set on every bind, whether or not it animates.
                viewHolder.tv_tarot.text = model.ask?.content1
                viewHolder.tv_content.text = model.ask?.content2
            }

            3 -> { //求签
                val viewHolder = holder as ViewHolderPray
                ll_answer = viewHolder.ll_answer
                try {
                    viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                } catch (e: Exception) {
                }
                viewHolder.tv_question.text = model.question
                GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                // Lot fields: content1 fills the number, content2 the title, content3 the body
                // text.
                viewHolder.tv_number.text = model.ask?.content1
                viewHolder.tv_title.text = model.ask?.content2
                viewHolder.tv_content.text = model.ask?.content3
            }

            4 -> { //抛硬币
                val viewHolder = holder as ViewHolderCoin
                ll_answer = viewHolder.ll_answer
                try {
                    viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                } catch (e: Exception) {
                }
                viewHolder.tv_question.text = model.question
                GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                viewHolder.tv_content.text = model.ask?.content2
                // content1 "1" means heads (正面); any other value, null included, means tails.
                var coinIcon = if (model.ask?.content1 == "1") R.drawable.coin_front else R.drawable.coin_back
                var typeName = if (model.ask?.content1 == "1") "正面" else "反面"
                if (animationPosition == position) { //更新该卡片的动画
                    // Counts to an end value whose parity matches the result. Even frames show the
                    // front and odd frames the back, so the count ends at 12 (front) for "1" and
                    // at 11 (back) otherwise, after a decelerating 1.5 s run.
                    val animator = ValueAnimator.ofInt(0, if (model.ask?.content1 == "1") 12 else 11)
                    animator.setDuration(1500L)
                    animator.setInterpolator(DecelerateInterpolator())
                    animator.addUpdateListener { animation ->
                        val i = animation.animatedValue as Int
                        viewHolder.img_coin.setImageResource(if (i % 2 == 0) R.drawable.coin_front else R.drawable.coin_back)
                        viewHolder.tv_title.text = if (i % 2 == 0) "正面" else "反面"
                    }
                    animator.start()
                } else {
                    viewHolder.img_coin.setImageResource(coinIcon)
                    viewHolder.tv_title.text = typeName
                }
            }

            5 -> { //解梦
                val viewHolder = holder as ViewHolderDream
                ll_answer = viewHolder.ll_answer
                try {
                    viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                } catch (e: Exception) {
                }
                viewHolder.tv_question.text = model.question
                GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                // Dream answers are cut to the view's maxLines and given a trailing expand label.
                setTextLineWithButton(viewHolder.tv_answer, model.ask?.content1)
            }

            // Rows with no ask type, or type 0, split the same way as in getItemViewType.
            null, 0 -> {
                if (TextUtils.isEmpty(model.question)) {
                    if (model.id == -2) {
                        val viewHolder = holder as ViewHolderHead
                        ll_answer = viewHolder.ll_answer
                    } else {
                        val myViewHolder = holder as ViewHolderChatFoot
                        myViewHolder.binding.let {
                            ll_answer = it.llAnswer
                        }
                        // Pushes the current UsualQuestions into the nested list, because the
                        // holder's adapter was built with the list that was held when the holder
                        // was created.
                        myViewHolder.update()
                    }
                } else {
                    val viewHolder = holder as ViewHolderLoading
                    ll_answer = viewHolder.ll_answer
                    (viewHolder.itemView.tag as? Runnable)?.let { handler.removeCallbacks(it) }
                    viewHolder.itemView.tag = null
                    // state 0 is a pending answer and runs the ticker; -1 shows a network error
                    // message; any other state shows a no-answer message.
                    if (model.state == 0) {
                        // Every 100 ms this adds a dot, up to six, and on the next step resets to
                        // none, so the suffix cycles through seven lengths every 700 ms. dot is an
                        // adapter field, so all pending rows share one count.
                        val ticker = object : Runnable {
                            override fun run() {
                                if (dot.length < 6) {
                                    dot.append(".")
                                } else {
                                    dot = StringBuffer()
                                }
                                Log.e("onBindViewHolder", "onBindViewHolder" )
                                viewHolder.tv_answer.text = "正在为您解答中$dot"
                                handler.postDelayed(this, 100)
                            }
                        }
                        // The ticker is kept in the item view's tag so that a later rebind, or
                        // onViewRecycled, can remove it from the handler.
                        viewHolder.itemView.tag = ticker
                        handler.post(ticker)
                    } else if (model.state == -1) {
                        viewHolder.tv_answer.text = "抱歉，网络连接似乎有点问题"
                    } else {
                        viewHolder.tv_answer.text = "抱歉，没有找到相应的解释"
                    }
                    try {
                        viewHolder.tv_time.text = simpleDateFormat2.format(simpleDateFormat.parse(model.questionTime))
                    } catch (e: Exception) {
                    }
                    viewHolder.tv_question.text = model.question
                    GlideUtils.loadUserHead(userModel?.PortraitUrl, viewHolder.img_head)
                }
            }

            else -> { // 其他类型无需绑定
            }
        }
        // Runs after the type branches so they can test animationPosition first. Resetting it to
        // -1 makes the reveal play once; later rebinds of the row show the static result.
        if (position == animationPosition) {
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.setDuration(600)
            alphaAnimation.setInterpolator(AccelerateInterpolator())
            // ll_answer is still null only for unhandled types, and then no fade runs.
            ll_answer?.startAnimation(alphaAnimation)
            animationPosition = -1
        }
    }


    /**
     * Index of the row whose next bind plays its reveal; -1 means none. setAnimationPosition only
     * records the index, so the host must also cause that row to be bound.
     */
    private var animationPosition = -1
    fun setAnimationPosition(position: Int) { animationPosition = position }
    /**
     * Created without a Looper, so it posts to the thread that built the adapter; the loading
     * tickers run on it.
     */
    var handler = Handler()
    /**
     * Dot suffix shared by all loading-row tickers.
     */
    var dot = StringBuffer()
    var runnable: Runnable? = null


    /**
     * Counts every HistoryModel, head and footer rows included.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    // A recycled loading holder stops its ticker, e.g. when its row was replaced by an answer.
    override fun onViewRecycled(holder: ViewHolder) {
        (holder.itemView.tag as? Runnable)?.let { handler.removeCallbacks(it) }
    }

    /**
     * Callbacks raised by the holders: change from the footer's change button, check on a tap of
     * an answer area, delete on a long press of a row or its answer, and question when a suggested
     * question in the footer is tapped.
     */
    interface OnClickListener {
        fun change()
        fun check(model: HistoryModel)
        fun delete(model: HistoryModel)
        fun question(model: IndexModel.CloudModel)
    }

    /**
     * Lot-drawing result card. Like the other holders, it finds its model through layoutPosition
     * when clicked, so the callback gets the row shown at that moment.
     */
    inner class ViewHolderPray(var itemView: View) : ViewHolder(itemView) {
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)
        val tv_number = itemView.findViewById<TextView>(R.id.tv_number)
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
        val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        val tv_check = itemView.findViewById<TextView>(R.id.tv_check)
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)

        init {
            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    private fun setTextLineWithButton(textView: TextView, text: String?) {
        textView.text = text
        textView.post {
            val layout: Layout = textView.layout
            val linesCoount = layout.lineCount
            if (linesCoount != 0) {
                if (!TextUtils.isEmpty(text)) {
                    if (linesCoount > textView.maxLines) {
                        var start = layout.getLineEnd(textView.maxLines - 1)
                        // Backs off three characters to make room for the added ellipsis and
                        // label; an offset of three or less keeps none of the text.
                        if (start > 3) {
                            start -= 3
                        } else {
                            start = 0
                        }
                        val spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append(text?.substring(0, start)).append("...展开")
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#0091FF")),
                            spannableStringBuilder.length - 2,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            UnderlineSpan(),
                            spannableStringBuilder.length - 2,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spannableStringBuilder
                    }
                }
            }
        }
    }

    /**
     * Dream result card. img_tips opens a notice dialog with a single OK button and no callback.
     */
    inner class ViewHolderDream(var itemView: View) : ViewHolder(itemView) {
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)
        val tv_answer = itemView.findViewById<TextView>(R.id.tv_answer)
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)
        val img_tips = itemView.findViewById<ImageView>(R.id.img_tips)

        init {
            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            img_tips.setOnClickListener {
                var dialog = AlertDialog.Builder(context)
                dialog.setTitle("温馨提示")
                dialog.setMessage("由于此解梦采用AI技术，因此有可能回答一些梦境上答非所问，甚至回答有冒犯的地方，敬请用户谅解。")
                dialog.setPositiveButton("确定", null)
                dialog.create().show()
            }
        }
    }


    /**
     * Dice result card, showing planet, constellation and house, each as an icon and a name.
     */
    inner class ViewHolderTouzi(var itemView: View) : ViewHolder(itemView) {
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)
        val img_planet = itemView.findViewById<ImageView>(R.id.img_planet)
        val tv_planet = itemView.findViewById<TextView>(R.id.tv_planet)
        val img_constellation = itemView.findViewById<ImageView>(R.id.img_constellation)
        val tv_constellation = itemView.findViewById<TextView>(R.id.tv_constellation)
        val img_house = itemView.findViewById<ImageView>(R.id.img_house)
        val tv_house = itemView.findViewById<TextView>(R.id.tv_house)
        val tv_check = itemView.findViewById<TextView>(R.id.tv_check)
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)

        init {
            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    /**
     * Tarot result card: img_tarot_back is the card back used in the flip, and img_tarot is the
     * face.
     */
    inner class ViewHolderTarot(var itemView: View) : ViewHolder(itemView) {
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)
        val img_tarot = itemView.findViewById<ImageView>(R.id.img_tarot)
        val img_tarot_back = itemView.findViewById<ImageView>(R.id.img_tarot_back)
        val tv_tarot = itemView.findViewById<TextView>(R.id.tv_tarot)
        val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        val tv_check = itemView.findViewById<TextView>(R.id.tv_check)
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)

        init {

            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    /**
     * Coin result card; img_coin and tv_title are what the flip animation swaps between front and
     * back.
     */
    inner class ViewHolderCoin(var itemView: View) : ViewHolder(itemView) {
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)
        val img_coin = itemView.findViewById<ImageView>(R.id.img_coin)
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
        val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        val tv_check = itemView.findViewById<TextView>(R.id.tv_check)
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)

        init {
            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    /**
     * Head row: it has no tap handler, only long-press delete.
     */
    inner class ViewHolderHead(var itemView: View) : ViewHolder(itemView) {
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)

        init {
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    /**
     * Row for a plain question whose answer is pending or has failed; a tap still calls check with
     * its model.
     */
    inner class ViewHolderLoading(var itemView: View) : ViewHolder(itemView) {
        val ll_answer = itemView.findViewById<LinearLayout>(R.id.ll_answer)
        val tv_answer = itemView.findViewById<TextView>(R.id.tv_answer)
        val tv_time = itemView.findViewById<TextView>(R.id.tv_time)
        val tv_question = itemView.findViewById<TextView>(R.id.tv_question)
        val img_head = itemView.findViewById<CircleImageView>(R.id.img_head)

        init {
            ll_answer.setOnClickListener {
                onClickListener.check(list[layoutPosition])
            }
            itemView.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
            ll_answer.setOnLongClickListener {
                onClickListener.delete(list[layoutPosition])
                true
            }
        }
    }

    /**
     * Footer holder built through view binding. Its nested QuestionFootAdapter passes a tapped
     * suggestion to onClickListener.question, and tvChange calls change.
     */
    inner class ViewHolderChatFoot(var binding: ItemQuesionHistoryChatFootBinding) : ViewHolder(binding.root) {
        var adapter: QuestionFootAdapter

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = QuestionFootAdapter(context, UsualQuestions, object : QuestionFootAdapter.OnClickListener {
                override fun onItem(model: IndexModel.CloudModel) {
                    onClickListener.question(model)
                }
            })
            binding.recyclerView.adapter = adapter
            binding.tvChange.setOnClickListener {
                onClickListener.change()
            }
        }

        fun update() {
            adapter.setQuestions(UsualQuestions)
        }
    }

    // 洗牌
    fun knuthSort() {
        // Shuffles each pair of parallel lists with the same swaps, so icons stay matched to their
        // names. The loop starts at size - 2 and picks j from 0 to i, so the last element never
        // moves; tarotAnimation relies on this to end on the appended result.
        var i = planetImgList.size - 2
        while (i >= 0) {
            val j = (Math.random() * (i + 1)).toInt()
            java.util.Collections.swap(this.planetImgList, i, j)
            java.util.Collections.swap(this.planetNameList, i, j)
            i--
        }
        i = planetImgList.size - 2
        while (i >= 0) {
            val j = (Math.random() * (i + 1)).toInt()
            java.util.Collections.swap(this.constellationImgList, i, j)
            java.util.Collections.swap(this.constellationNameList, i, j)
            i--
        }
        // Uses the planet list's size for the house pair too. All six lists grow together, so the
        // sizes agree.
        i = planetImgList.size - 2
        while (i >= 0) {
            val j = (Math.random() * (i + 1)).toInt()
            java.util.Collections.swap(this.houseImgList, i, j)
            java.util.Collections.swap(this.houseNameList, i, j)
            i--
        }
    }

    /**
     * Shuffles, then steps an index from 0 to the last position over a decelerating 1.5 s, showing
     * each list's entry at that index on every frame. The last frame shows the final entries,
     * which onBindViewHolder just appended as the real result. Example: after two animated binds
     * the lists hold 14 entries, and the index ends at 13.
     */
    private fun tarotAnimation(viewHolder: ViewHolderTouzi) {
        knuthSort()
        val animator = ValueAnimator.ofInt(0, planetNameList.size - 1)
        animator.setDuration(1500L)
        animator.setInterpolator(DecelerateInterpolator())
        animator.addUpdateListener { animation ->
            val i = animation.animatedValue as Int
            viewHolder.tv_planet.text = planetNameList[i]
            viewHolder.img_planet.setImageResource(planetImgList[i])
            viewHolder.tv_constellation.text = constellationNameList[i]
            viewHolder.img_constellation.setImageResource(constellationImgList[i])
            viewHolder.tv_house.text = houseNameList[i]
            viewHolder.img_house.setImageResource(houseImgList[i])
        }
        animator.start()
    }
}
