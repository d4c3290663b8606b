/*
 * Lists past records, each with a picture, a gender-and-age line, a description and a date, and
 * supports an edit mode for picking records to delete. deleteIdList holds the ids of selected
 * records. In edit mode a row tap toggles its id in that list, and otherwise the tap is forwarded
 * to onClickListener. Switching isEdit clears the selection and arms a one-shot slide of each
 * row's select indicator between -15dp and 15dp left margin. After that slide ends, binds set the
 * margin directly.
 */
package predictor.calendar.ui.appearance.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import predictor.calendar.databinding.ItemAppearanceHistoryBinding
import predictor.calendar.ui.appearance.model.HistoryModel
import predictor.util.DisplayUtil

class HistoryAdapter(
    var context: Context,
    var list: ArrayList<HistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    /**
     * The setter clears the selection before rebinding, and it arms exactly one of the enter and
     * exit animations, matching the new mode.
     */
    var isEdit = false
        set(value) {
            this.deleteIdList.clear()
            field = value
            enterDeleteAnimation = value
            exitDeleteAnimation = !value
            notifyDataSetChanged()
        }
    /**
     * Selection is kept by record id, not position, so it follows the records through rebinds. The
     * tap toggle checks contains before adding, so an id appears at most once.
     */
    val deleteIdList = ArrayList<Int>()
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false

    /**
     * Passing false simply empties the selection. Passing true fills it with every record's id and
     * throws if any id is null.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (i in list.indices) {
                deleteIdList.add(list[i].id!!)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemAppearanceHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The tap reads the holder's current layout position at click time rather than the
                // position it was bound with.
                val model = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.id)) {
                        // remove here takes the id as an element value, not an index.
                        deleteIdList.remove(model.id)
                    } else {
                        deleteIdList.add(model.id!!)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAppearanceHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val params = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8dp top margin. Other rows reset it to 0 because holders are
        // recycled.
        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            params.topMargin = 0
        }
        try {
            holder.binding.root.layoutParams = params
            Glide.with(context)
                .load("https://api.appearance.example${model.imageUrl}")
                .into(holder.binding.imgPicture)
            // Gender 1 gives "男" and any other value gives "女", so gender 1 with age 30 shows "男
            // 30岁".
            holder.binding.tvGender.text =
                String.format("%s   %d岁", if (model.gender == 1) "男" else "女", model.age)
            holder.binding.tvExplain.text = model.descript
            // Only the text before the first space is kept, so a "date time" value shows just its
            // date part. A null orderTime leaves the text null.
            holder.binding.tvTime.text = model.orderTime?.split(" ")?.get(0)
        } catch (e: Exception) {
            Log.e("HistoryAdapter", "bind failed at position $position", e)
            holder.binding.imgPicture.setImageDrawable(null)
            holder.binding.tvGender.text = ""
            holder.binding.tvExplain.text = ""
            holder.binding.tvTime.text = ""
        }
        if (isEdit) {
            holder.binding.tvTime.visibility = View.GONE
            holder.binding.imgSelect.visibility = View.VISIBLE
        } else {
            holder.binding.tvTime.visibility = View.VISIBLE
            holder.binding.imgSelect.visibility = View.GONE
        }
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)
        // The animation flags are adapter-wide, so every row bound before the first slide finishes
        // animates. The flags are cleared when any row's animation ends.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            // With no animation pending, the indicator sits at 15dp in edit mode or at -15dp,
            // pulled left, otherwise.
            val params1 = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params1.leftMargin = DisplayUtil.dip2px(context, 15f)
            } else {
                params1.leftMargin = DisplayUtil.dip2px(context, -15f)
            }
            holder.binding.imgSelect.layoutParams = params1
        }
    }

    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        // Entering slides the margin from -15dp to 15dp and exiting slides it back, both over 300
        // ms.
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -15f) else DisplayUtil.dip2px(
                context,
                15f
            ), if (isEnter) DisplayUtil.dip2px(context, 15f) else DisplayUtil.dip2px(context, -15f)
        ).setDuration(300)
        animator.addUpdateListener { animation ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = animation.animatedValue as Int
            view.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        animator.start()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }
}
