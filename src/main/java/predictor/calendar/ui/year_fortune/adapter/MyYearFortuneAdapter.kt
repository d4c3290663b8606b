/*
 * Shows a list of saved year-fortune orders, each row with an image, a sign, a gender-and-birthday
 * line and an order date, and adds an edit mode for picking rows to delete. The host calls setEdit
 * to switch modes and setSelectAll to pick all or none, then reads deleteIdList for the chosen
 * orderCodes. In edit mode a row tap toggles that row's code in deleteIdList. Outside edit mode
 * the tap goes to onClickListener. On a mode switch, each bound row slides its select icon in or
 * out by animating its left margin.
 */
package predictor.calendar.ui.year_fortune.adapter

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
import predictor.calendar.databinding.ItemMyYearFortuneBinding
import predictor.calendar.ui.year_fortune.model.YearFortuneHistoryModel
import predictor.util.DisplayUtil

class MyYearFortuneAdapter(
    val context: Context,
    val list: ArrayList<YearFortuneHistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<MyYearFortuneAdapter.ViewHolder>() {
    /**
     * Chooses what a row tap does and, once no slide is pending, whether the select icon sits at
     * +20dp (shown) or -20dp (pushed off).
     */
    private var isEdit: Boolean = false
    /**
     * One-shot flags set by setEdit so the next rebind animates the icon, then cleared by the
     * first animator that ends.
     */
    private var enterDeleteAnimation: Boolean = false
    private var exitDeleteAnimation: Boolean = false
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * orderCodes of the rows picked for deletion; a row's checkbox state is read from this list on
     * every bind.
     */
    public val deleteIdList = ArrayList<String>()

    /**
     * Any selection is dropped on each mode change, so entering edit mode starts with nothing
     * picked. The full rebind is what starts the slide animations.
     */
    public fun setEdit(isEdit: Boolean) {
        deleteIdList.clear()
        this.isEdit=isEdit
        enterDeleteAnimation = isEdit
        exitDeleteAnimation = !isEdit
        notifyDataSetChanged()
    }

    public fun isEdit() =
        isEdit

    /**
     * With false this leaves nothing picked. With true it puts every row's orderCode in the list,
     * so a null code throws here.
     */
    public fun setSelectAll(isAll: Boolean) {
        this.deleteIdList.clear()
        if (isAll) {

            for (i in 0 until list.size) {
                this.deleteIdList.add(list[i].orderCode!!)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyYearFortuneBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first row gets an 8dp gap above it. Other rows are reset to 0 because recycled
        // views keep the margin from their last position.
        var layoutParams: RecyclerView.LayoutParams =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams
        val model = list[position]
        Glide.with(context)
            .load("http://api.app-service.example/${model.imageUrl}")
            .into(holder.binding.imgAstrolabe)
        holder.binding.tvConstellation.text = model.constellation

        // Both fields are blanked first, so a recycled row never shows old text if the formatting
        // below throws.
        holder.binding.tvBirthday.text = ""
        holder.binding.tvTime.text = ""
        try {
            // Gender 1 gives the male label and any other value the female one. The birthday is
            // parsed as "yyyy-MM-dd HH:mm:ss" and re-shown as year, month and day with CJK unit
            // marks. If parsing fails, the birthday field stays empty.
            holder.binding.tvBirthday.text = "${
                when (model.gender) {
                    1 -> {
                        "男"
                    }

                    else -> {
                        "女"
                    }
                }
            }　${simpleDateFormat2.format(simpleDateFormat.parse(model.birthday))}"
            // Keeps the text before the first space, the date part of the order time. A null
            // orderTime throws, the exception is swallowed, and this field stays blank.
            holder.binding.tvTime.text = "${model.orderTime!!.split(" ")[0]}"
        } catch (e: Exception) {

        }


        if (deleteIdList.contains(model.orderCode)) {
            holder.binding.imgSelect.isSelected = true
        } else {
            holder.binding.imgSelect.isSelected = false

        }


        // When an animation flag is set, the icon slides to its new spot instead of being placed
        // there.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            // With no slide pending, the icon is placed straight at the end margin for the current
            // mode.
            var layoutPrams =
                holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                layoutPrams.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                layoutPrams.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = layoutPrams
        }
    }

    // Slides the select icon in or out by animating its left margin.
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {

        // Entering goes from -20dp to +20dp in pixels over 300 ms, and leaving runs the same range
        // in reverse.
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(
                context,
                20f
            ),
            if (isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(
                context,
                -20f
            )
        )
            .setDuration(300)
        animator.addUpdateListener { valueAnimator ->

            var layoutPrams = view.layoutParams as LinearLayout.LayoutParams
            layoutPrams.leftMargin = valueAnimator.animatedValue as Int
            view.layoutParams = layoutPrams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Clearing the flags here makes later binds place the icon statically, even for rows
            // bound after this one animator has finished.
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
        fun onClick(yearFortuneHistoryModel: YearFortuneHistoryModel)
    }

    inner class ViewHolder(var binding: ItemMyYearFortuneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // One listener per holder. layoutPosition is read at tap time, so it follows the row
            // the holder currently shows.
            itemView.setOnClickListener { view ->

                val model = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.orderCode)) {
                        deleteIdList.remove(model.orderCode)
                    } else {
                        deleteIdList.add(model.orderCode!!)
                    }
                    // Rebinding the whole list refreshes the changed checkbox.
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }
}
