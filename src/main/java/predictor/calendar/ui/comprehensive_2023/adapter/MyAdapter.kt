/*
 * Shows HistoryModel entries as rows with a Glide-loaded image, the name and gender, the order
 * date and a reformatted birthday, and supports a selection mode for deletion. setEdit switches
 * the mode, clears the selected ids and raises a flag that makes each row bound afterwards slide
 * its select icon in or out. The flag clears when an animation ends. While editing, a tap toggles
 * the row's Id in deleteIdList; otherwise the tap goes to onClickListener. setSelectAll fills or
 * empties deleteIdList, and every bind reads it to mark the icons.
 */
package predictor.calendar.ui.comprehensive_2023.adapter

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
import predictor.calendar.ui.comprehensive_2023.model.HistoryModel
import predictor.util.DisplayUtil

class MyAdapter(
    val context: Context, val list: ArrayList<HistoryModel>, var onClickListener: OnClickListener
) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    /**
     * Set by setEdit and cleared by any animation's end callback. While it is set, each bind
     * starts a new slide instead of setting the margin directly.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    var isEdit = false
        private set
    /**
     * Parses the stored BirthDay text. simpleDateFormat2 then reformats it with year, month and
     * day characters and a double space before the time.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")

    inner class ViewHolder(var binding: ItemMyComprehensiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val holder = this
            itemView.setOnClickListener { view: View? ->
                val model = list[holder.layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.Id)) {
                        deleteIdList.remove(model.Id)
                    } else {
                        // A null Id throws here. The removal above is by value, not by index.
                        deleteIdList.add(model.Id!!)
                    }
                    // Rebinds every row so the select icons match the updated deleteIdList.
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }

    fun setEdit(edit: Boolean) {
        // Any selection is dropped both on entering and on leaving edit mode.
        deleteIdList.clear()
        isEdit = edit
        if (isEdit) {
            enterDeleteAnimation = true
        } else {
            exitDeleteAnimation = true
        }
        notifyDataSetChanged()
    }

    val deleteIdList = ArrayList<Int>()


    fun setSelectAll(isAll: Boolean) {
        deleteIdList.clear()
        if (isAll) {
            for (i in list.indices) {
                // Every Id must be non-null, or this throws with deleteIdList only partly filled.
                deleteIdList.add(list[i].Id!!)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8 dp top margin. Other rows are reset to 0 so recycled
        // holders lose it.
        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            params.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = params
        val model = list[position]

        Glide.with(context).load("http://api.comprehensive.example" + model.ImageUrl)
            .into(holder.binding.imgAstrolabe)

        // Texts are cleared first so that a parse failure below leaves them blank instead of
        // showing a recycled row's values.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""

        try {
            holder.binding.tvGender.text =
                model.UserName + '\u3000' + if (model.Gender != null && model.Gender == 1) "男" else "女"
            // Only the text before the first space of AddTime is shown, which is the date part.
            holder.binding.tvOrderTime.text = model.AddTime!!.split(" ").toTypedArray()[0]

            // birthDay must match yyyy-MM-dd HH:mm:ss. An exception anywhere in this block leaves
            // the remaining text views blank.
            holder.binding.tvBirthday.text =
                simpleDateFormat2.format(simpleDateFormat.parse(model.BirthDay))

        } catch (e: Exception) {

        }

        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.Id)
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }
        // The enter flag is checked first, so if both flags are set, the enter slide runs.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            // With no animation pending, the margin is set directly: 20 dp while editing and -20
            // dp otherwise, the same end points the animation reaches.
            val params = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                params.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                params.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = params
        }
    }

    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        // Entering animates leftMargin from -20 dp to 20 dp over 300 ms, and exiting runs the
        // reverse, so the select icon moves 40 dp in all.
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(
                context,
                20f
            ), if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
        ).setDuration(300)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Clearing both flags here means rows bound after the first animation ends get the
            // static margin. Several rows animating at once all reset the same shared flags.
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

    /**
     * A fun interface, so callers can pass a lambda that receives the tapped HistoryModel when not
     * in edit mode.
     */
    fun interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }
}
