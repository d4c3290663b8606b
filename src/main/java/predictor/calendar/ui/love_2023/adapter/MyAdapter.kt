/*
 * Shows a list of HistoryModel records as cards in a RecyclerView and manages an edit mode for
 * picking records to delete. Outside edit mode a tap hands the record to the OnClickListener. In
 * edit mode a tap toggles the record's Id in deleteIdList. setEdit and setSelectAll both clear the
 * selection and rebind every row. Toggling edit mode arms one-shot flags so the next binds slide
 * each row's select icon between -20dp and 20dp left margin; once an animation ends, later binds
 * place the icon directly.
 */
package predictor.calendar.ui.love_2023.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

import predictor.calendar.databinding.ItemMyComprehensiveBinding
import predictor.calendar.ui.love_2023.model.HistoryModel
import predictor.util.DisplayUtil

/**
 * The list is read by position on every bind and click, so any change to it must be followed by a
 * notify call.
 */
class MyAdapter(val context: Context, val list: ArrayList<HistoryModel>, var onClickListener: OnClickListener) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    /**
     * Drives both click handling and bind layout, and is changed only through setEdit.
     */
    private var isEdit = false

    // Set when edit mode toggles so the next bind slides the select icon in or out
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false

    /**
     * Parses BirthDay, e.g. "1990-05-01 08:30:00"; simpleDateFormat2 re-renders that value as
     * "1990年05月01日  08:30:00".
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
    /**
     * Ids of records chosen for deletion, emptied whenever edit mode or select-all changes.
     */
    val deleteIdList: ArrayList<Int> = ArrayList()

    open interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(isEdit: Boolean) {
        // Entering or leaving edit mode always discards any earlier selection.
        deleteIdList.clear()
        this.isEdit = isEdit

        // Exactly one of the two flags is set: slide-in for true, slide-out for false.
        enterDeleteAnimation = isEdit
        exitDeleteAnimation = !isEdit

        // Rebinds every visible row so each one starts its own slide.
        notifyDataSetChanged()
    }

    fun isEdit() = isEdit

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectAll(isAll: Boolean) {
        // With isAll false this is only a clear, which selects nothing.
        deleteIdList.clear()

        if (isAll) {
            for (i in 0 until list.size) {
                // Every row's Id is added in list order, e.g. rows with Ids 4, 7, 9 give [4, 7,
                // 9].
                deleteIdList.add(list[i].Id!!)
            }
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemMyComprehensiveBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // layoutPosition maps the clicked view back to its current row in list.
                val model: HistoryModel = list[layoutPosition]

                if (isEdit) {
                    // Toggle the item's selection for deletion
                    if (deleteIdList.contains(model.Id)) {
                        deleteIdList.remove(model.Id)
                    } else {
                        deleteIdList.add(model.Id!!)
                    }

                    // A full rebind lets onBindViewHolder refresh imgSelect's selected state from
                    // deleteIdList.
                    notifyDataSetChanged()
                } else {
                    // The listener is reached only outside edit mode.
                    onClickListener.onClick(model)
                }

            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Margins are set on every bind because recycled views keep the previous row's margin;
        // only row 0 gets an 8dp top gap.
        val params: RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 8.0f)
        } else {
            params.topMargin = DisplayUtil.dip2px(context, 0.0f)
        }

        holder.itemView.layoutParams = params
        val model: HistoryModel = list[position]

        // ImageUrl is treated as a path appended to a fixed host prefix.
        Glide.with(context).load("http://api.app.example" + model.ImageUrl).into(holder.binding.imgAstrolabe)

        // A null AddTime or unparseable BirthDay ends this block silently. Fields after the
        // failure stay blank.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // Gender 1 picks the first label; any other value, null included, picks the second.
            holder.binding.tvGender.text = model.UserName + "　" + if (model.Gender == 1) "男" else "女"
            // Keeps the text before the first space, e.g. "2023-01-02 10:00:00" gives
            // "2023-01-02".
            holder.binding.tvOrderTime.text = model.AddTime!!.split(" ")[0]
            holder.binding.tvBirthday.text = simpleDateFormat2.format(simpleDateFormat.parse(model.BirthDay))
        } catch (_: Exception) {

        }

        // The icon's selected state comes only from deleteIdList, matched by Id.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.Id)

        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }

        // While a flag stays armed, every row bound gets its own slide, not only the rows on
        // screen at toggle time.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            // With no slide pending, the icon is placed at its resting margin: 20dp in edit mode,
            // -20dp otherwise.
            val params1 = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params1.leftMargin = DisplayUtil.dip2px(context, 20.0f)
            } else {
                params1.leftMargin = DisplayUtil.dip2px(context, -20.0f)
            }

            holder.binding.imgSelect.layoutParams = params1
        }
    }

    /**
     * Animates the view's left margin over 300 ms, from -20dp to 20dp when entering and the
     * reverse when leaving, writing each frame back as new layout params.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20.0f) else DisplayUtil.dip2px(context, 20.0f),
            if (isEnter) DisplayUtil.dip2px(context, 20.0f) else DisplayUtil.dip2px(context, -20.0f)
        ).setDuration(300)

        animator.addUpdateListener {
            val params1 = view.layoutParams as LinearLayout.LayoutParams
            params1.leftMargin = it.animatedValue as Int
            view.layoutParams = params1
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The first animator to end clears both flags, so rows bound afterwards take the
                // static-margin branch.
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })

        animator.start()
    }

}
