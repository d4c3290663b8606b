/*
 * Shows a list of HistoryModel records in a RecyclerView, with an image, name and gender, order
 * date and reformatted birthday in each row, and supports an edit mode for picking several rows.
 * Setting isEdit or calling setSelectAll rewrites deleteIdList and rebinds every row, and
 * onBindViewHolder reads that list to mark each row's select icon. A mode change raises a one-shot
 * flag, so the next binds slide the select icon in or out by animating its left margin. When an
 * animation ends, both flags are cleared, and later binds set the margin directly. A row tap
 * either toggles that record's Id in deleteIdList or passes the record to onClickListener.
 */
package predictor.calendar.ui.lifetime_marriage.adapter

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
import predictor.calendar.ui.lifetime_marriage.model.HistoryModel
import predictor.util.DisplayUtil

class MyAdapter(val context: Context, val list: ArrayList<HistoryModel>, var onClickListener: OnClickListener) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    /**
     * isEdit sets these flags and the end of any slide animation clears them. While one is true,
     * each bind starts an animation instead of placing the margin directly.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false
    var isEdit: Boolean = false
        set(value) {
            // Clearing before the mode changes means selections never carry over from one edit
            // session to the next.
            deleteIdList.clear()
            field = value
            enterDeleteAnimation = value
            exitDeleteAnimation = !value
            notifyDataSetChanged()
        }
    /**
     * Used only to parse BirthDay. The next format writes the yyyy-MM-dd part as yyyy年MM月dd日 and
     * keeps the time after two spaces.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
    /**
     * Holds the Id of each selected record. Callers can read it to learn what is selected.
     */
    val deleteIdList = ArrayList<Int>()

    /**
     * True fills the list with every record's Id and false empties it. isEdit is left unchanged in
     * both cases.
     */
    fun setSelectAll(isAll: Boolean){
        deleteIdList.clear()
        if (isAll) {
            for (i in 0 until list.size) {
                deleteIdList.add(list[i].Id!!)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The else branch resets the margin to 0 because a recycled view may still hold the 8dp
        // margin from position 0.
        if(position == 0){
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f)
        }
        else{
            layoutParams.topMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.itemView.layoutParams = layoutParams
        val item = list[position]
        // ImageUrl is appended to a fixed base address, so it is treated as a path under that
        // host.
        Glide.with(context).load("http://horoscope-api.example" + item.ImageUrl).into(holder.binding.imgAstrolabe)
        // A null AddTime or unparsable BirthDay skips the fields after it, leaving earlier ones
        // set and later ones blank.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // A Gender of 1 shows 男, and any other value, null included, shows 女. A full-width
            // space separates it from the name.
            holder.binding.tvGender.text = item.UserName + "　" + (if (item.Gender == 1) {
                "男"
            } else {
                "女"
            })
            // Only the text before the first space is kept, so a "date time" value shows just its
            // date part.
            holder.binding.tvOrderTime.text = item.AddTime!!.split(" ")[0]
            holder.binding.tvBirthday.text = simpleDateFormat2.format(simpleDateFormat.parse(item.BirthDay))
        }catch (_:Exception){}
        // The selection mark follows deleteIdList in both modes.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(item.Id)
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        } else {
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }
        // Entering slides the icon from -20dp to 20dp and leaving slides it back. With no flag
        // set, the margin jumps straight to its end value, so rows bound after the animation match
        // without motion.
        if(enterDeleteAnimation){
            startDeleteAnimation(holder.binding.imgSelect, true)
        }
        else{
            if(exitDeleteAnimation){
                startDeleteAnimation(holder.binding.imgSelect, false)
            }
            else{
                val imgSelectLayoutParams = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
                if(isEdit){
                    imgSelectLayoutParams.leftMargin = DisplayUtil.dip2px(context, 20f)
                }
                else{
                    imgSelectLayoutParams.leftMargin = DisplayUtil.dip2px(context, -20f)
                }
                holder.binding.imgSelect.layoutParams = imgSelectLayoutParams
            }
        }
    }

    /**
     * Each update reassigns layoutParams, which makes the view lay out again with the new margin
     * over the 300 ms run.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean){
        val valueAnimator = ValueAnimator.ofInt(
            if(isEnter) DisplayUtil.dip2px(context, -20f) else DisplayUtil.dip2px(context, 20f),
            if(isEnter) DisplayUtil.dip2px(context, 20f) else DisplayUtil.dip2px(context, -20f)
        ).setDuration(300)
        valueAnimator.addUpdateListener {
            val lp = view.layoutParams as LinearLayout.LayoutParams
            lp.leftMargin = it.animatedValue as Int
            view.layoutParams = lp
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // Every visible row starts its own animator in the same rebind. The first one to
            // finish turns off animation for all later binds.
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

    /**
     * Called only when the adapter is not in edit mode.
     */
    interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }

    inner class ViewHolder(var binding: ItemMyComprehensiveBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads layoutPosition at tap time, so a
            // recycled holder resolves its current row.
            itemView.setOnClickListener {
                val item = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(item.Id)) {
                        deleteIdList.remove(item.Id)
                    } else {
                        deleteIdList.add(item.Id!!)
                    }
                    // This rebinds every row with the flags usually cleared, so the icons keep
                    // their margins and only the selection marks change.
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(item)
                }
            }
        }
    }
}
