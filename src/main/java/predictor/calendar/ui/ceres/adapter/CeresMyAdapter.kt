/*
 * Shows a list of Ceres history records with an image, gender, added date and birthday, and offers
 * an edit mode for choosing records to delete. setEdit and setSelectAll change the shared isEdit
 * flag and deleteIdList and then rebind every row, and a row tap either toggles its id in
 * deleteIdList or passes the record to onClickListener. When edit mode changes, the next binds
 * slide each row's select icon in or out by animating its left margin between -20dp and 20dp. Once
 * those slides end, later binds set the margin directly from isEdit. Callers read deleteIdList to
 * learn which record ids were chosen.
 */
package predictor.calendar.ui.ceres.adapter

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
import predictor.calendar.databinding.ItemCeresMyBinding
import predictor.calendar.ui.ceres.model.CeresHistoryModel
import predictor.util.DisplayUtil

class CeresMyAdapter(
    var context: Context,
    var list: ArrayList<CeresHistoryModel>,
    var onClickListener: OnClickListener?
) :
    RecyclerView.Adapter<CeresMyAdapter.ViewHolder>() {

    /**
     * True while rows are selectable for deletion; taps then toggle selection instead of opening
     * the record.
     */
    private var isEdit = false

    /**
     * Set by setEdit(true) so the next bind of each visible row animates the icon in; cleared when
     * an animation ends.
     */
    private var enterDeleteAnimation = false

    private var exitDeleteAnimation = false

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm出生")

    /**
     * Holds record ids, not positions, so selection survives reordering; it is cleared on every
     * edit-mode change.
     */
    val deleteIdList = ArrayList<Int>()

    /**
     * Clearing the selection first means leaving and re-entering edit mode always starts with
     * nothing chosen.
     */
    fun setEdit(edit: Boolean) {
        deleteIdList.clear()
        isEdit = edit
        if (edit) {
            enterDeleteAnimation = true
        } else {
            exitDeleteAnimation = true
        }
        notifyDataSetChanged()
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    fun setSelectAll(isSelectALl: Boolean) {
        deleteIdList.clear()
        if (isSelectALl) {
            for (index in 0 until list.size) {
                // Every record is assumed to have a non-null id; a null id throws here.
                deleteIdList.add(list[index].id!!)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemCeresMyBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemCeresMyBinding

        init {
            this.binding = binding

            val llContent = binding.llContent
            val layoutParams2 = llContent.layoutParams as LinearLayout.LayoutParams
            // The content is sized to the screen width minus 28dp, so with the select icon at
            // -20dp the row content fills the visible width and the icon sits off the left edge.
            layoutParams2.width = DisplayUtil.getDisplaySize(context as Activity).width - DisplayUtil.dip2px(
                context,
                28F
            )

            this.binding.root.setOnClickListener {
                // layoutPosition is read at tap time, since the position bound earlier may be
                // stale after changes.
                val position = layoutPosition
                val model = list[position]
                if (isEdit) {
                    if (deleteIdList.contains(model.id)) {
                        deleteIdList.remove(model.id)
                    } else {
                        deleteIdList.add(model.id!!)
                    }
                    // A full rebind is used so the tapped row's selected state is redrawn.
                    notifyDataSetChanged()
                } else {
                    onClickListener?.onClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCeresMyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams2 = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8dp top gap; the others are reset to 0 because holders are
        // recycled.
        if (position == 0) {
            layoutParams2.topMargin = DisplayUtil.dip2px(context, 8f)
        } else {
            layoutParams2.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams2

        val model = list[position]

        // These texts are cleared before the try block so a parse failure leaves them blank
        // instead of showing a recycled row's values.
        holder.binding.tvAddTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            Glide.with(context)
                .load("http://api.astro-images.example" + model.imageUrl)
                .into(holder.binding.imgPicture)

            holder.binding.tvGender.text = if (model.gender == 1) "男" else "女"

            // Keeps the date part before the first space and swaps dashes for dots, so yyyy-MM-dd
            // HH:mm:ss becomes yyyy.MM.dd.
            holder.binding.tvAddTime.text = model.addTime?.split(" ")!![0].replace("-", ".")

            // The stored yyyy-MM-dd HH:mm:ss birthday is reformatted to the Chinese year-month-day
            // pattern ending in 出生.
            holder.binding.tvBirthday.text =
                simpleDateFormat2.format(simpleDateFormat.parse(model.birthDay))

        } catch (e: Exception) {
        }

        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)

        // Each bound row starts its own animation while a flag is set; the flags stay set until
        // the first of these animations ends.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            val layoutParams =
                holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, 20f)
            } else {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, -20f)
            }
            holder.binding.imgSelect.layoutParams = layoutParams
        }

    }

    /**
     * Slides the icon from -20dp to 20dp when entering edit mode, or back when leaving, over 300
     * ms by updating leftMargin on each frame.
     */
    private fun startDeleteAnimation(view: View, enter: Boolean) {
        val animator = ValueAnimator.ofInt(
            if (enter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(
                context,
                20f
            ),
            if (enter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(
                context,
                -20f
            )
        )
            .setDuration(300)
        animator.addUpdateListener {
            val layoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = it.animatedValue as Int
            view.layoutParams = layoutParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Resetting both flags here makes later binds use the static margin branch.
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
        fun onClick(historyModel: CeresHistoryModel)
    }
}
