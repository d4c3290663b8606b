/*
 * Shows saved history records as cards with a picture, a gender label, the date each record was
 * added and a reformatted birth date, and supports an edit mode for picking records to delete. The
 * selection is a list of record ids that setSelectAll, row clicks and getDeleteIdList all share.
 * Setting isEdit clears that selection and sets one-shot flags, so the next bind of each visible
 * row slides its select indicator in or out. Later binds place the indicator directly. Outside
 * edit mode, row clicks go to onClickListener.
 */
package predictor.calendar.ui.juno.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.databinding.ItemJunoMyBinding
import predictor.calendar.ui.juno.model.JunoHistoryModel
import predictor.util.DisplayUtil

class JunoMyAdapter(
    var context: Context,
    var list: ArrayList<JunoHistoryModel>,
    var onClickListener: OnClickListener?
) : RecyclerView.Adapter<JunoMyAdapter.ViewHolder>() {

    /**
     * getDeleteIdList returns this same list, not a copy, so callers see any later selection
     * changes.
     */
    private val deleteIdList = ArrayList<Int>()

    /**
     * Rebuilds the selection from scratch. True adds the id of every record and false leaves it
     * empty. Every row is then rebound so the indicators match.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (index in list.indices) {
                deleteIdList.add(list[index].id!!)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * One-shot flags: the isEdit setter sets them, and they are cleared when any slide animation
     * ends.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false

    /**
     * Any switch into or out of edit mode drops earlier picks and rebinds all rows, so each
     * visible row starts its slide.
     */
    var isEdit = false
        set(value) {
            deleteIdList.clear()
            field = value
            enterDeleteAnimation = value
            exitDeleteAnimation = !value
            notifyDataSetChanged()
        }

    fun getDeleteIdList(): ArrayList<Int> {
        return deleteIdList
    }

    /**
     * birthDay is parsed with this pattern, then printed with simpleDateFormat2 for display.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm出生")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJunoMyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Holders are reused, so every row needs its top margin set: 8dp for the first row and 0
        // for all others.
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams
        val model = list[position]
        // These are blanked before the try, so a failure partway through shows empty text instead
        // of a recycled row's old values.
        holder.binding.tvAddTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            Glide.with(context).load("http://api.example" + model.imageUrl)
                .into(holder.binding.imgPicture)
            holder.binding.tvGender.text = if (model.gender == 1) "男" else "女"
            // Keeps the part before the first space and turns dashes into dots. For example,
            // "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd".
            holder.binding.tvAddTime.text = model.addTime?.split(" ")!![0].replace("-", ".")
            // If birthDay does not match simpleDateFormat, parse throws and the birthday text
            // stays blank.
            holder.binding.tvBirthday.text = simpleDateFormat2.format(simpleDateFormat.parse(model.birthDay))
        } catch (e: Exception) {
            // missing or malformed fields leave the remaining views blank
        }
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)
        // While a flag is set, the row animates. Otherwise the indicator's left margin is set to
        // its end value: 20dp in edit mode and -20dp outside it.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            val layoutParams = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = layoutParams
        }
    }

    /**
     * Runs the indicator's left margin between -20dp and 20dp over 300 ms, forward when entering
     * and in reverse when leaving. The layout params are reassigned on each frame so the layout
     * updates.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(context, 20f),
            if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
        ).setDuration(300)
        animator.addUpdateListener {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = it.animatedValue as Int
            view.layoutParams = layoutParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing both flags ends the animated phase for every row, so rows bound after
                // this use the static margin.
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        animator.start()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemJunoMyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Makes the content as wide as the screen minus 28dp. The cast means context must be
            // an Activity.
            val layoutParams = binding.llContent.layoutParams as LinearLayout.LayoutParams
            layoutParams.width =
                DisplayUtil.getDisplaySize(context as Activity).width - DisplayUtil.dip2px(context, 28f)
            // In edit mode, a click toggles the record's id in the selection and rebinds.
            // Otherwise the record is passed to the listener.
            binding.root.setOnClickListener {
                val model = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.id)) {
                        deleteIdList.remove(model.id)
                    } else {
                        deleteIdList.add(model.id!!)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener?.onClick(model)
                }
            }
        }
    }

    interface OnClickListener {
        fun onClick(historyModel: JunoHistoryModel)
    }

}
