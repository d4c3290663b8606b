/*
 * Binds a list of HistoryModel records into RecyclerView rows, each showing an image, the name
 * with a gender label, the order date and a reformatted birthday, and adds an edit mode for
 * picking rows. Picked rows live in deleteIdList as record Ids: setEdit and setSelectAll reset it,
 * a row tap in edit mode toggles that row's Id, and a tap outside edit mode hands the record to
 * onClickListener. setEdit also raises one of two flags so that the next bind slides each row's
 * select icon in or out over 300 ms. After the first animator ends, binds set the icon's margin
 * directly. Every change triggers a full notifyDataSetChanged rebind.
 */
package predictor.calendar.ui.lifetime_money.adapter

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
import predictor.calendar.ui.lifetime_money.model.HistoryModel
import predictor.util.DisplayUtil
import kotlin.text.split

class MyAdapter(val context: Context, val list: ArrayList<HistoryModel>, var onClickListener: OnClickListener) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    private var isEdit = false
    /**
     * Clears the picked Ids, so entering or leaving edit mode always starts with nothing picked.
     * The enter flag is set to edit and the exit flag to its opposite, so exactly one of them is
     * true until an animation ends.
     */
    fun setEdit(edit: Boolean) {
        deleteIdList.clear()
        isEdit = edit
        enterDeleteAnimation = edit
        exitDeleteAnimation = !edit
        notifyDataSetChanged()
    }

    fun isEdit() = isEdit

    /**
     * The set is cleared first, so selecting all never adds an Id twice. Passing false leaves the
     * set empty.
     */
    fun setSelectAll(isSelect: Boolean) {
        deleteIdList.clear()
        if (isSelect)
            for (i in list.indices)
                deleteIdList.add(list[i].Id!!)
        notifyDataSetChanged()
    }

    /**
     * onBindViewHolder reads these flags. They stay up until the first animator finishes, so every
     * row bound inside that 300 ms window also animates.
     */
    private var enterDeleteAnimation = false
    private var exitDeleteAnimation = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyComprehensiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8 dp top margin. The else branch sets it back to zero because
        // a recycled holder may still carry the first row's margin.
        if (position == 0) {
            params.topMargin = DisplayUtil.dip2px(context, 8.0f)
        } else {
            params.topMargin = DisplayUtil.dip2px(context, 0.0f)
        }
        holder.itemView.layoutParams = params
        val historyModel = list[position]
        // ImageUrl is treated as a path and appended to a fixed host string.
        Glide.with(context).load("http://api.service-host.example" + historyModel.ImageUrl)
            .into(holder.binding.imgAstrolabe)

        // A null AddTime or unparsable BirthDay stops the block there, and later fields stay
        // blank.
        holder.binding.tvOrderTime.text = ""
        holder.binding.tvBirthday.text = ""
        try {
            // A Gender of 1 picks "男", and any other value, null included, picks "女". The name and
            // the label are joined by a full-width space.
            holder.binding.tvGender.text = historyModel.UserName + "　" + if (historyModel.Gender == 1) "男" else "女"
            // Keeps the text before the first space, so a value in the form "yyyy-MM-dd HH:mm:ss"
            // shows only its date part.
            holder.binding.tvOrderTime.text = historyModel.AddTime!!.split(" ")[0]
            // BirthDay is parsed with simpleDateFormat and then written out with the 年/月/日
            // pattern, with the time kept.
            holder.binding.tvBirthday.text = simpleDateFormat2.format(simpleDateFormat.parse(historyModel.BirthDay))
        } catch (_: Exception) {
        }

        // Recomputed on every bind because holders are reused across records.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(historyModel.Id)
        if (isEdit) {
            holder.binding.tvOrderTime.visibility = View.GONE
        }else{
            holder.binding.tvOrderTime.visibility = View.VISIBLE
        }
        // While a flag is up, the icon slides. Otherwise its left margin snaps to +20 dp in edit
        // mode, or to -20 dp, which shifts it 20 dp to the left, outside edit mode.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, true)
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.binding.imgSelect, false)
        } else {
            val imgParams = holder.binding.imgSelect.layoutParams as LinearLayout.LayoutParams
            if (isEdit) imgParams.leftMargin = DisplayUtil.dip2px(context, 20.0f)
            else imgParams.leftMargin = DisplayUtil.dip2px(context, -20.0f)
            holder.binding.imgSelect.layoutParams = imgParams
        }
    }

    /**
     * Animates leftMargin from -20 dp to +20 dp when entering, and the reverse when leaving. Each
     * frame writes the margin back through layoutParams so the row lays out again.
     */
    private fun startDeleteAnimation(view: View, isEnter: Boolean) {
        val animator = ValueAnimator.ofInt(
            if (isEnter) DisplayUtil.dip2px(context, -20.0f) else DisplayUtil.dip2px(context, 20.0f),
            if (isEnter) DisplayUtil.dip2px(context, 20.0f) else DisplayUtil.dip2px(context, -20.0f)
        ).setDuration(300)
        animator.addUpdateListener {
            val imgParams = view.layoutParams as LinearLayout.LayoutParams
            imgParams.leftMargin = it.animatedValue as Int
            view.layoutParams = imgParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Clears both flags so that later binds, such as those during scrolling, set the
            // margin without replaying the slide.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                enterDeleteAnimation = false
                exitDeleteAnimation = false
            }
        })
        animator.start()
    }

    override fun getItemCount() = list.size

    /**
     * Input pattern used to parse BirthDay.
     */
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Display pattern used for the birthday text.
     */
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")

    /**
     * Ids of the rows picked in edit mode. Taps and setSelectAll fill it, and setEdit empties it.
     */
    val deleteIdList = ArrayList<Int?>()

    inner class ViewHolder(var binding: ItemMyComprehensiveBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Looks up the record by layoutPosition at tap time. In edit mode the tap toggles the
            // record's Id and rebinds; otherwise it calls the listener.
            itemView.setOnClickListener {
                val model = list[layoutPosition]
                if (isEdit) {
                    if (deleteIdList.contains(model.Id)) {
                        deleteIdList.remove(model.Id)
                    } else {
                        deleteIdList.add(model.Id!!)
                    }
                    notifyDataSetChanged()
                } else {
                    onClickListener.onClick(model)
                }
            }
        }
    }

    /**
     * Receives row taps made outside edit mode.
     */
    interface OnClickListener {
        fun onClick(historyModel: HistoryModel)
    }
}
