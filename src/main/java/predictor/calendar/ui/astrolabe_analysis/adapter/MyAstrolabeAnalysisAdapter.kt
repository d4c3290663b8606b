/*
 * Lists past analysis records and offers an edit mode in which a tap toggles the record's
 * selection for deletion instead of opening it. Selection is kept by orderCode in deleteIdList,
 * which setEdit and setSelectAll reset, and onBindViewHolder marks each row's select icon from
 * that list. Changing edit mode arms one-shot flags so the next binds slide the select icon in or
 * out; when an animation ends it clears both flags, and later binds set the icon's final margin
 * directly. Each row also shows an image, a gender label, and birth and order dates reformatted
 * from one parse pattern.
 */
package predictor.calendar.ui.astrolabe_analysis.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.R
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.util.DisplayUtil

class MyAstrolabeAnalysisAdapter(
    val context: Context,
    val list: ArrayList<AnalysisHistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<MyAstrolabeAnalysisAdapter.ViewHolder>() {

    /**
     * True while rows act as delete selectors; it changes only through setEdit.
     */
    private var isEdit = false

    /**
     * This is the input pattern for both birthday and orderTime, and the other two formats only
     * render output. For example, 1990-05-01 08:30:00 shows as 1990年05月01日08:30出生 as a birthday
     * and 1990.05.01 as an order time.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日HH:mm出生")
    val simpleDateFormat3 = SimpleDateFormat("yyyy.MM.dd")

    /**
     * Holds the orderCode of each selected record. The click handler adds a code only when it is
     * absent, and the list is emptied whenever edit mode or select-all changes.
     */
    val deleteIdList = ArrayList<String>()

    /**
     * Clears the selection, then sets exactly one of the two animation flags, so the full rebind
     * that follows animates every bound select icon toward the new mode.
     */
    fun setEdit(edit: Boolean) {
        deleteIdList.clear()
        isEdit = edit
        enterDeleteAnimation = isEdit
        exitDeleteAnimation = !isEdit
        notifyDataSetChanged()
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    /**
     * Selects either every record's orderCode or none, then rebinds so each icon shows the result;
     * this does not check isEdit.
     */
    fun setSelectAll(isSelectAll: Boolean) {
        deleteIdList.clear()
        if (isSelectAll) {
            for (index in list.indices) {
                deleteIdList.add(list[index].orderCode)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val img_select: ImageView = itemView.findViewById(R.id.img_select)
        val img_astrolabe: ImageView = itemView.findViewById(R.id.img_astrolabe)
        val tv_gender: TextView = itemView.findViewById(R.id.tv_gender)
        val tv_birthday: TextView = itemView.findViewById(R.id.tv_birthday)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)

        init {
            itemView.setOnClickListener {
                // Outside edit mode the tap goes to onClickListener; in edit mode it toggles this
                // record's orderCode and rebinds all rows so the icon updates.
                val ed = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(ed.orderCode)) {
                        deleteIdList.remove(ed.orderCode)
                    } else {
                        deleteIdList.add(ed.orderCode)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(ed)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_my_astrolabe_analysis, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first row gets a 12dp top margin; every other row is reset to 0 because holders
        // are reused.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 12.0f)
        } else {
            params.topMargin = DisplayUtil.dip2px(context, 0.0f)
        }
        holder.itemView.layoutParams = params
        val bean = list[position]
        Glide.with(context).load("http://api.example" + bean.imageUrl).into(holder.img_astrolabe)
        holder.tv_gender.text = if (bean.gender == 1) "男" else "女"
        // Both views are cleared first, so a value that fails to parse leaves its view empty.
        holder.tv_birthday.text = ""
        holder.tv_time.text = ""
        try {
            holder.tv_birthday.text = simpleDateFormat2.format(simpleDateFormat.parse(bean.birthday))
            holder.tv_time.text = simpleDateFormat3.format(simpleDateFormat.parse(bean.orderTime))
        } catch (e: Exception) {

        }
        if (deleteIdList.contains(bean.orderCode)) {
            holder.img_select.isSelected = true
        } else {
            holder.img_select.isSelected = false
        }
        // While a flag is set, every bound row starts its own animation. Otherwise the margin
        // jumps straight to 15dp in edit mode or -25dp outside it, the same end points the
        // animation uses.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.img_select, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.img_select, false)
        } else {
            val layoutParams = holder.img_select.layoutParams as LinearLayout.LayoutParams
            if (isEdit) {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, 15.0f)
            } else {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, -25.0f)
            }
            holder.img_select.layoutParams = layoutParams
        }

    }

    /**
     * Set by setEdit and cleared by whichever row animation finishes first, so rows bound after
     * that point skip the animation.
     */
    private var enterDeleteAnimation = false

    private var exitDeleteAnimation = false

    // slides the select icon in or out by animating its left margin
    private fun startDeleteAnimation(view: View, enter: Boolean) {
        // Runs from -25dp to 15dp when entering and the reverse when leaving, over 300 ms.
        val animator = ValueAnimator.ofInt(
            if (enter) DisplayUtil.dip2px(context, -25.0f) else DisplayUtil.dip2px(context, 15.0f),
            if (enter) DisplayUtil.dip2px(context, 15.0f) else DisplayUtil.dip2px(context, -25.0f)
        ).setDuration(300)
        animator.addUpdateListener { animation ->
            val layoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = animation.animatedValue as Int
            // The params are assigned back on every frame so the view lays out again with the new
            // margin.
            view.layoutParams = layoutParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Clearing both flags here ends the one-shot animation phase started by setEdit.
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
        fun onClick(bean: AnalysisHistoryModel)
    }

}
