/*
 * Shows saved match results in a RecyclerView with an edit mode for marking rows to delete. A tap
 * toggles the row's id in deleteIdList while isEdit is on, and otherwise passes the model to the
 * OnClickListener. Setting isEdit clears the selection and arms a one-shot slide of every row's
 * select icon. onBindViewHolder runs that slide, and the animator's end callback disarms it.
 * setSelectAll fills or empties deleteIdList from list, and every change triggers a full rebind.
 */
package predictor.calendar.ui.marriage_object.adapter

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

import predictor.calendar.databinding.ItemMarriageObjectHistoryBinding
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.util.DisplayUtil

class MarriageObjectHistoryAdapter(var context: Context, var list: ArrayList<MarriageResultModel>, var onClickListener: OnClickListener) : RecyclerView.Adapter<MarriageObjectHistoryAdapter.ViewHolder>() {
    interface OnClickListener {
        fun onClick(historyModel: MarriageResultModel)
    }

    inner class ViewHolder(var binding: ItemMarriageObjectHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition indexes list, so list must match what is laid out when the tap
                // happens.
                val model = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.id)) {
                        // A model with a null id throws on either branch, so every row tapped in
                        // edit mode needs an id.
                        deleteIdList.remove(model.id!!)
                    } else {
                        deleteIdList.add(model.id!!)
                    }
                    // A full rebind updates this row's select icon through the isSelected check in
                    // onBindViewHolder.
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }

    /**
     * This flag is set after entering edit mode and the next one after leaving it. Both are
     * cleared when a slide animation ends.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    var isEdit = false
        set(edit) {
            deleteIdList.clear()
            field = edit
            enterDeleteAnimation = edit
            exitDeleteAnimation = !edit
            notifyDataSetChanged()
        }
    /**
     * This holds the ids of marked rows rather than their positions. It is public so the caller
     * can read the ids to delete.
     */
    val deleteIdList: ArrayList<Int> = ArrayList()
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日出生")

    /**
     * Any earlier selection is dropped first. Passing true then adds every id in list, and passing
     * false leaves the list empty. A null id throws.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarriageObjectHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The margin is reset on every bind because rows are recycled. Only position 0 gets the
        // 8dp top gap.
        val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.binding.root.layoutParams = layoutParams

        val model = list[position]
        // These are cleared before the try, so a failure partway through never shows text left
        // from a recycled row.
        holder.binding.tvTime.text = ""
        holder.binding.tvExplain.text = ""
        // Any exception is swallowed, whether from a null addTime or an unparseable birthDay.
        // Steps that ran before the failing one keep their values.
        try {
            Glide.with(context).load("http://api.photos.example" + model.face?.mainImagePath).into(holder.binding.imgPicture)
            // A gender of 1 gets one label, and null or any other value gets the other. The sign
            // follows after three spaces.
            holder.binding.tvGender.text = String.format("%s   %s", if (model.gender != null && model.gender == 1) "男" else "女", model.sign)
            // Only the text before the first space of addTime is kept, which drops the time
            // portion.
            holder.binding.tvTime.text = model.addTime!!.split(" ").toTypedArray()[0]
            // birthDay must match the yyyy-MM-dd HH:mm:ss pattern to be reformatted with the
            // second pattern.
            holder.binding.tvExplain.text = simpleDateFormat2.format(simpleDateFormat.parse(model.birthDay))
        } catch (e: Exception) {
        }

        if (isEdit) {
            holder.binding.tvTime.visibility = View.GONE
            holder.binding.imgSelect.visibility = View.VISIBLE
        } else {
            holder.binding.tvTime.visibility = View.VISIBLE
            holder.binding.imgSelect.visibility = View.GONE
        }

        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)
        // While a flag is armed, every row bound before the first animation ends starts its own
        // slide. After that, the else branch snaps the margin to 15dp in edit mode or to -15dp
        // otherwise.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            val params = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params.leftMargin = DisplayUtil.dip2px(context, 15f)
            } else {
                params.leftMargin = DisplayUtil.dip2px(context, -15f)
            }
            holder.binding.imgSelect.layoutParams = params
        }
    }

    /**
     * The icon's leftMargin slides from -15dp to 15dp when entering and back when exiting, over
     * 300 ms. The layout params are rewritten on each frame.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val animator = ValueAnimator.ofInt(if (isEnter) DisplayUtil.dip2px(context, -15f) else DisplayUtil.dip2px(context, 15f),
                if (isEnter) DisplayUtil.dip2px(context, 15f) else DisplayUtil.dip2px(context, -15f)).setDuration(300)
        animator.addUpdateListener { valueAnimator ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Once the flags are cleared, later binds use the static margin branch instead of
                // animating again.
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        animator.start()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
