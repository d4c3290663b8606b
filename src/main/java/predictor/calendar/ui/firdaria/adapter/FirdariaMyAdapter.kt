/*
 * Shows saved Firdaria history records in a RecyclerView, each row with an astrolabe image, gender
 * and constellation, order date and reformatted birthday. Outside edit mode a row click goes to
 * onClickListener; in edit mode it toggles the row's orderId in deleteIdList, which setSelectAll
 * fills or empties and setEdit clears. setEdit raises one of two animation flags, so the next bind
 * slides each row's select icon in or out over 300 ms, and the flags drop when an animation ends.
 * Later binds set the icon margin directly, and callers read deleteIdList to learn which orderIds
 * are chosen.
 */
package predictor.calendar.ui.firdaria.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

import predictor.calendar.databinding.ItemMyFirdariaBinding
import predictor.calendar.ui.firdaria.model.FirdariaHistoryModel
import predictor.util.DisplayUtil

class FirdariaMyAdapter(
    val context: Context,
    val list: ArrayList<FirdariaHistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<FirdariaMyAdapter.ViewHolder>() {
    interface OnClickListener {
        fun onClick(firdariaHistoryModel: FirdariaHistoryModel)
    }

    /**
     * Parses birthday strings such as 2000-01-02 03:04:05; simpleDateFormat2 then renders the same
     * instant in the display pattern.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
    private var isEdit: Boolean = false
    /**
     * Switching mode either way drops any selection and sets exactly one animation flag, so every
     * row bound by the following notifyDataSetChanged animates its select icon toward the new
     * mode.
     */
    fun setEdit(isEdit: Boolean) {
        deleteIdList.clear()
        this.isEdit = isEdit
        enterDeleteAnimation = isEdit
        exitDeleteAnimation = !isEdit
        notifyDataSetChanged()
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    /**
     * True selects every row by orderId and false leaves the selection empty; either way all rows
     * are re-bound so imgSelect reflects it.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (i in list.indices) {
                deleteIdList.add(list[i].orderId)
            }
        }
        notifyDataSetChanged()
    }

    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    /**
     * Holds orderIds, not positions; membership decides imgSelect's selected state on each bind.
     */
    val deleteIdList: ArrayList<Int> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyFirdariaBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8dp top gap; other rows are set back to 0 because a recycled
        // holder keeps the margin from its earlier position.
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams
        val model = list[position]
        Glide.with(context)
            .load("http://host.example/" + model.imageUrl)
            .into(holder.binding.imgAstrolabe)
        // A failure in the split or date parsing leaves the text fields after it blank.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // A gender of 1 picks the first label and any other value the second, followed by a
            // full-width space and the constellation.
            holder.binding.tvConstellation.text =
                (if (model.gender == 1) "男" else "女") + "　" + model.constellation

            // Keeps the text before the first space, e.g. 2021-05-06 10:00:00 becomes 2021-05-06.
            holder.binding.tvOrderTime.text = model.orderTime.split(" ")[0]
            holder.binding.tvBirthday.text = simpleDateFormat2.format(
                simpleDateFormat.parse(
                    model.birthday
                )
            )
        } catch (e: Exception) {
        }
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.orderId)
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }
        // While a flag is set each bound row animates; otherwise the margin jumps straight to the
        // animation's end value, +20dp in edit mode and -20dp outside it, so rows bound later
        // still match the mode.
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
     * Tweens the view's left margin between -20dp and +20dp in 300 ms, rising for enter and
     * falling for exit, writing each frame's value back into the layout params so the row re-lays
     * out.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofInt(
                if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(context, 20f),
                if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
            ).setDuration(300)
        valueAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // The first animation to finish clears both flags, so rows bound after that take the
            // direct margin branch instead of animating again.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        valueAnimator.start()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemMyFirdariaBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so the model is the one the row shows now,
                // not the one it showed when the holder was created.
                val model = list[layoutPosition]
                if (isEdit) {
                    // In edit mode a click toggles the item's selection for deletion
                    if (deleteIdList.contains(model.orderId)) {
                        deleteIdList.remove(model.orderId)
                    } else {
                        deleteIdList.add(model.orderId)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }
}
