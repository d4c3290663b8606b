/*
 * Lists saved history records, each showing an image, name with gender, order date and birthday.
 * An edit mode lets the user multi-select records by Id for deletion. Setting isEdit clears the
 * selection, sets a one-shot enter or exit flag and rebinds every row. Bound rows then slide the
 * select icon in or out, and the end of any animation clears both flags. After that, rebinds place
 * the icon statically: 20dp left margin when editing, -20dp when not. Row clicks toggle selection
 * in edit mode and otherwise go to OnClickListener.
 */
package predictor.calendar.ui.lifetime_comprehensive.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.ArrayList
import predictor.calendar.databinding.ItemMyComprehensiveBinding
import predictor.calendar.ui.lifetime_comprehensive.model.HistoryModel
import predictor.util.DisplayUtil

class MyAdapter constructor(
    val context: Context, val list: ArrayList<HistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    /**
     * True from entering edit mode until an animation ends. While it is true, each bound row plays
     * the slide-in.
     */
    private var enterDeleteAnimation: Boolean = false
    private var exitDeleteAnimation: Boolean = false
    /**
     * Parses the stored BirthDay text. simpleDateFormat2 then reformats it with year, month and
     * day markers for display.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
    /**
     * Ids of the selected records. It is emptied on every isEdit change and every setSelectAll
     * call.
     */
    val deleteIdList: ArrayList<Int> = ArrayList()

    /**
     * Changing the mode always drops the current selection and rebinds every row so the animation
     * runs.
     */
    var isEdit: Boolean = false
        set(value) {
            deleteIdList.clear()
            field = value
            enterDeleteAnimation = value
            exitDeleteAnimation = !value
            notifyDataSetChanged()
        }

    /**
     * true selects the Id of every record, and false leaves the selection empty.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            list.indices.forEach {
                deleteIdList.add(list[it].Id!!)
            }
        }
        notifyDataSetChanged()
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Only the first row gets an 8dp top margin. The params are reassigned so that the change
        // takes effect.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams

        val item = list[position]
        Glide.with(context)
            .load("http://images.example" + item.ImageUrl)
            .into(holder.binding.imgAstrolabe)
        // These fields are blanked first, so if parsing throws they stay empty instead of showing
        // a recycled row's text.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // Gender 1 shows "男"; any other value, null included, shows "女". The gender follows
            // the name after an ideographic space.
            holder.binding.tvGender.text =
                item.UserName + '　' + (if (item.Gender != null && item.Gender == 1) "男" else "女")
            // Keeps the part of AddTime before the first space, which is its date portion.
            holder.binding.tvOrderTime.text = item.AddTime!!.split(" ")[0]
            holder.binding.tvBirthday.text =
                simpleDateFormat2.format(simpleDateFormat.parse(item.BirthDay))
        } catch (e: Exception) {
        }


        // The select icon shows whether this record's Id is in the current selection.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(item.Id)

        // The order time is hidden while editing, which frees room for the select icon.
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }

        // Every row bound while a flag is set animates. Once the first animation ends, both flags
        // clear, so rows bound afterwards take the static branch.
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
     * Animates the icon's left margin over 300ms. Entering goes from -20dp to 20dp, and exiting
     * goes the reverse way.
     */
    private fun startDeleteAnimation(imgSelect: View, isEnter: Boolean) {
        val duration = 300L
        ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(context, 20f),
            if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
        ).setDuration(duration).apply {
            addUpdateListener {
                val layoutParams = imgSelect.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = it.animatedValue as Int
                imgSelect.layoutParams = layoutParams
            }
            // Clearing the flags stops later rebinds, for example while scrolling, from replaying
            // the slide.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    enterDeleteAnimation = false
                    exitDeleteAnimation = false
                }
            })
        }.start()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemMyComprehensiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // layoutPosition is read at click time, so the clicked record matches the row's
                // current place in the list.
                val historyModel = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(historyModel.Id)) {
                        deleteIdList.remove(historyModel.Id)
                    } else {
                        deleteIdList.add(historyModel.Id!!)
                    }
                    // A full rebind refreshes the select icon on every visible row.
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(historyModel)
                }
            }
        }
    }

    /**
     * Receives the clicked record when the adapter is not in edit mode.
     */
    interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }
}
