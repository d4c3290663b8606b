/*
 * Lists history records with an image, gender, added date and birthday, and has an edit mode for
 * picking rows to delete. In edit mode a tap toggles the row's id in deleteIdList and rebinds;
 * otherwise the tap goes to onClickListener. Setting isEdit clears the selection, arms one of two
 * animation flags and rebinds every row. While a flag is set, each bound row slides its select
 * icon's left margin between -20dp and 20dp. When an animation ends, both flags clear and later
 * binds set the margin directly from isEdit.
 */
package predictor.calendar.ui.lilith.adapter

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

import predictor.calendar.databinding.ItemLilithMyBinding
import predictor.calendar.ui.lilith.model.LilithHistoryModel
import predictor.util.DisplayUtil

class LilithMyAdapter(
    var context: Context,
    var list: ArrayList<LilithHistoryModel>,
    var onClickListener: OnClickListener?
) : RecyclerView.Adapter<LilithMyAdapter.ViewHolder>() {
    /**
     * Every change, even to the same value, clears the selection, so nothing picked in one session
     * carries into the next. It also arms the enter flag when true and the exit flag when false.
     */
    var isEdit = false
        set(value) {
            deleteIdList.clear()
            field = value
            enterDeleteAnimation = field
            exitDeleteAnimation = !field
            notifyDataSetChanged()
        }
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    /**
     * Parses birthDay in this pattern. simpleDateFormat2 then reformats it, e.g. "yyyy-MM-dd
     * HH:mm:ss" becomes "yyyy年MM月dd日 HH:mm出生", dropping the seconds.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm出生")
    /**
     * Holds the ids of the rows checked for deletion. Binds read it to set each select icon's
     * state.
     */
    val deleteIdList = ArrayList<Int>()

    /**
     * With true, adds the id of every row in list order. With false, leaves the list empty. Either
     * way, all rows are rebound to show the new state.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (i in 0 until (list.size)) deleteIdList.add(list[i].id!!)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemLilithMyBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first row gets an 8dp top gap and all others 0dp. Both branches assign the margin
        // because recycled views keep their old one.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams
        val model = list[position]
        // Both texts are cleared before the try, so a parse failure leaves them blank instead of
        // showing a recycled row's values. tvGender is not cleared here.
        holder.binding.tvAddTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            Glide.with(context)
                .load("http://api.example${model.imageUrl}")
                .into(holder.binding.imgPicture)
            // A gender of 1 maps to the first label; any other value, including null, maps to the
            // second.
            holder.binding.tvGender.text =
                when (model.gender) {
                    1 -> "男"
                    else -> "女"
                }
            // Keeps the text before the first space and turns dashes into dots, so "yyyy-MM-dd
            // HH:mm:ss" shows as "yyyy.MM.dd".
            holder.binding.tvAddTime.text = model.addTime?.split(" ")!![0].replace("-", ".")
            holder.binding.tvBirthday.text =
                simpleDateFormat2.format(simpleDateFormat.parse(model.birthDay))
        } catch (ex: Exception) {
        }

        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)
        // Rows bound while a flag is set animate. Otherwise the margin is set at once: 20dp when
        // editing, -20dp when not.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            val params = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                params.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = params
        }

    }

    // Slides the select icon in or out by animating its left margin
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        // Entering runs from -20dp to 20dp and exiting runs the reverse, over 300 ms.
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(context, 20f),
            if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
        ).setDuration(300)
        // Each frame writes the animated value into the left margin. Reassigning layoutParams
        // makes the icon lay out again at the new position.
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = params
        }
        // Both flags are shared by all rows, so the first animation to finish stops later binds
        // from replaying the slide.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        animator.start()
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: ItemLilithMyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Fixes the content width to the screen width minus 28dp. The cast means context must
            // be an Activity.
            val paramsContent =
                binding.llContent.layoutParams as LinearLayout.LayoutParams
            paramsContent.width =
                DisplayUtil.getDisplaySize(context as Activity).width - DisplayUtil.dip2px(
                    context,
                    28f
                )
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, so the model matches the row's current
                // position.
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

    /**
     * Receives taps on rows while edit mode is off.
     */
    interface OnClickListener {
        fun onClick(historyModel: LilithHistoryModel)
    }
}
