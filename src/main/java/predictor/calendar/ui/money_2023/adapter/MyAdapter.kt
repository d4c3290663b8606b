/*
 * Shows HistoryModel entries as RecyclerView rows and adds an edit mode in which rows can be
 * ticked for deletion. A tap on a row toggles its Id in deleteIdList while editing; otherwise the
 * tap goes to onClickListener. setEdit and setSelectAll both clear deleteIdList and rebind every
 * row. setEdit also raises one of two animation flags, so the next binds slide each row's select
 * icon between -20dp and 20dp left margin. When any of those animations ends, both flags are
 * cleared and later binds set the margin directly.
 */
package predictor.calendar.ui.money_2023.adapter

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
import predictor.calendar.databinding.ItemMyComprehensiveBinding
import predictor.calendar.ui.money_2023.model.HistoryModel
import predictor.util.DisplayUtil

class MyAdapter(
    val context: Context,
    val list: ArrayList<HistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    /**
     * Controls the icon margin, whether the order time is hidden, and whether a tap toggles the
     * row or reaches the listener.
     */
    private var isEdit = false
    /**
     * At most one of these two flags is true: setEdit sets them as opposites, and an animation's
     * end clears both.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    /**
     * Clears the selection on every mode change, so ticks never carry over between edit sessions.
     * The full rebind then animates each bound row's icon in or out.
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
     * Parse pattern, so BirthDay must look like "yyyy-MM-dd HH:mm:ss" or the bind's try block
     * throws.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
    /**
     * Ids of ticked rows, filled by row taps and setSelectAll. Each bind recomputes a row's
     * imgSelect state from this list.
     */
    val deleteIdList = ArrayList<Int>()
    /**
     * Replaces the selection with every Id in list, or with nothing. A model with a null Id throws
     * here.
     */
    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (i in 0 until list.size) {
                deleteIdList.add(list[i].Id!!)
            }
        }
        notifyDataSetChanged()

    }
    interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Recycled holders keep old layout params, so the top margin is reassigned on every bind: 8dp
     * for the first row, 0 for the rest.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            params.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = params
        val model = list[position]
        Glide.with(context).load("http://api.images.example" + model.ImageUrl)
            .into(holder.binding.imgAstrolabe)
        // A null AddTime or an unparseable BirthDay throws, skips the remaining assignments here
        // and is swallowed; the skipped fields stay blank.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // A Gender of 1 picks the first label; any other value, including null, picks the
            // second.
            holder.binding.tvGender.text =
                model.UserName + '　' + (if (model.Gender == 1) "男" else "女")
            // Keeps the text before the first space, so a "date time" string shows only its date
            // part.
            holder.binding.tvOrderTime.text = model.AddTime!!.split(" ")[0]
            holder.binding.tvBirthday.text =
                simpleDateFormat2.format(simpleDateFormat.parse(model.BirthDay))
        } catch (e: Exception) {

        }
        // Set on every bind because recycled views otherwise keep another row's selected state.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.Id)
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }
        // During a mode change rows animate instead of snapping.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            // Outside a transition, the icon sits at 20dp while editing and at -20dp otherwise,
            // shifted 20dp left of its container edge.
            val params = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                params.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = params
        }
    }

    /**
     * Over 300 ms, moves the view's left margin from -20dp to 20dp when entering, or from 20dp to
     * -20dp when leaving, reassigning layoutParams each frame so the layout updates.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(
                context,
                20f
            ),
            if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(
                context,
                -20f
            )
        ).setDuration(300)
        animator.addUpdateListener { valueAnimator ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = params
        }
        // Clearing the flags stops rows bound later, for example while scrolling, from replaying
        // the slide.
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

    inner class ViewHolder(binding: ItemMyComprehensiveBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemMyComprehensiveBinding = binding
        init {
            // layoutPosition picks the model the user sees under the tap. Editing taps toggle the
            // Id; a null Id not yet in the list throws on add. notifyDataSetChanged then redraws
            // every icon.
            itemView.setOnClickListener {
                val model = list[layoutPosition]
                if (isEdit){
                    if (deleteIdList.contains(model.Id)){
                        deleteIdList.remove(model.Id)
                    }else{
                        deleteIdList.add(model.Id!!)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }
}
