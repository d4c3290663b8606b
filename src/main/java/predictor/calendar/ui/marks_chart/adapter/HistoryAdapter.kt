/*
 * Shows saved history entries in a RecyclerView, each row with a male and a female name, their
 * sign images, a total score and the date part of the stored time. The rows also support a
 * multi-select mode for deletion. isEdit and deleteIdList are shared state: binding reads them to
 * show and tick the select marker. Row clicks add to or remove from deleteIdList while editing,
 * and otherwise go to the supplied OnClickListener.
 */
package predictor.calendar.ui.marks_chart.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemMarksChartHistoryBinding
import predictor.calendar.ui.marks_chart.model.HistoryModel
import predictor.util.ConstellationUtils
import predictor.util.DisplayUtil

class HistoryAdapter(var context:Context, var list:ArrayList<HistoryModel>, var onClickListener: OnClickListener) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Setting this, even to its current value, empties the selection and rebinds every row so the
     * select markers appear or vanish, so no picks survive a mode change.
     */
    var isEdit = false
        set(value) {
            deleteIdList.clear()
            field = value
            if (value){
                enterDeleteAnimation = true
            }else{
                exitDeleteAnimation = true
            }
            notifyDataSetChanged()
        }

    private var enterDeleteAnimation = false

    private var exitDeleteAnimation = false

    /**
     * Ids of the entries currently picked. Row clicks in edit mode and setSelectAll fill it, and
     * it is emptied whenever isEdit is set.
     */
    val deleteIdList = ArrayList<Int>()

    /**
     * With isAll true, this replaces the selection with every entry's id, so ids 4, 7, 9 give [4,
     * 7, 9]. With false, the selection stays empty. An entry with a null id throws.
     */
    fun setSelectAll(isAll:Boolean){
        deleteIdList.clear()
        if (isAll){
            for (i in 0 until list.size){
                deleteIdList.add(list[i].id!!)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMarksChartHistoryBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // Only the first row gets the 8dp top gap. The else branch resets recycled holders
            // that were once bound at position 0.
            if (position == 0){
                topMargin = DisplayUtil.dip2px(context, 8f)
            }else{
                topMargin = DisplayUtil.dip2px(context, 0f)
            }
            holder.itemView.layoutParams = this
        }
        val model = list[position]
        holder.binding.tvMaleName.text = model.maleName
        holder.binding.imgMaleConstellation.setImageResource(ConstellationUtils.getImageForName(model.maleSign!!))
        holder.binding.tvSocre.text = model.totalSocre.toString()
        holder.binding.imgFemaleConstellation.setImageResource(ConstellationUtils.getImageForName(model.femaleSign!!))
        holder.binding.tvFemaleName.text = model.femaleName
        try {
            // Keeps the text before the first space, so "day time" shows as "day". A null time
            // shows an empty string.
            holder.binding.tvTime.text = model.addTime?.split(" ")?.get(0) ?: ""
        }catch (e:Exception){
        }

        if (isEdit){
            holder.binding.imgSelect.visibility = View.VISIBLE
        }else{
            holder.binding.imgSelect.visibility = View.GONE
        }
        // The tick comes only from membership in deleteIdList, so every rebind redraws it
        // correctly.
        holder.binding.imgSelect.isSelected = deleteIdList.contains(model.id)
    }

    private fun startDeleteAnimation(view: View,isEnter:Boolean){
        ValueAnimator.ofInt(if (isEnter) DisplayUtil.dip2px(context, -15f) else DisplayUtil.dip2px(context, 15f), if (isEnter) DisplayUtil.dip2px(context, 15f) else DisplayUtil.dip2px(context, -15f))
            .setDuration(300).apply {
            addUpdateListener {
                (view.layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = it.animatedValue as Int
                    view.layoutParams = this
                }
            }
            addListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    enterDeleteAnimation = false
                    exitDeleteAnimation = false
                }
            })
            start()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemMarksChartHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // In edit mode, a click toggles this entry's id in deleteIdList and rebinds all
                // rows so the tick updates.
                val model = list[layoutPosition]
                if (isEdit){
                    if (deleteIdList.contains(model.id)){
                        deleteIdList.remove(model.id)
                    }else{
                        deleteIdList.add(model.id!!)
                    }
                    notifyDataSetChanged()
                }else{
                    onClickListener.onClick(model)
                }

            }
        }
    }

    interface OnClickListener{
        fun onClick(historyModel: HistoryModel)
    }
}
