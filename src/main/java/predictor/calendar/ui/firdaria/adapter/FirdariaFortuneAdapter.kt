/*
 * Shows period cards with a title, content, planet icon, age range and date range that expand or
 * collapse when the header is tapped. The expanded or collapsed state lives on each model's
 * isSpread, so it survives view recycling. A header tap flips that flag and rebinds every row. An
 * expanded card shows its full content and, when the model has children, a nested list bound by
 * FirdariaNextFortuneAdapter.
 */
package predictor.calendar.ui.firdaria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import predictor.calendar.databinding.ItemFirdariaFortuneBinding
import predictor.calendar.ui.firdaria.FirdariaUtils
import predictor.calendar.ui.firdaria.model.FirdariaResultModel

class FirdariaFortuneAdapter(val context: Context, val list: ArrayList<FirdariaResultModel.FutureModel>) :
    RecyclerView.Adapter<FirdariaFortuneAdapter.ViewHolder>() {

    /**
     * Dates arrive as full timestamps and are shown date-only, so "2020-03-01 00:00:00" becomes
     * "2020年03月01日".
     */
    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFirdariaFortuneBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        try {
            holder.binding.tvTitle.setText(model.title)
            // '#' in the content text marks where a line break goes.
            holder.binding.tvContent.setText(model.content.replace("#", "\n"))
            holder.binding.imgIcon.setImageResource(FirdariaUtils.getStarIcon(model.code))
            // For example, startAge 10 and endAge 17 give "10岁~17岁".
            holder.binding.tvAge.setText(String.format("%d岁~%d岁", model.startAge, model.endAge))
            holder.binding.tvDate.setText(String.format(
                "%s~%s",
                simpleDateFormat2.format(simpleDateFormat1.parse(model.startDate)),
                simpleDateFormat2.format(simpleDateFormat1.parse(model.endDate))
            ))
            holder.binding.tvSpread.isSelected = model.isSpread
            // A new nested adapter and layout manager are created on every bind of an expanded
            // card.
            if (model.isSpread) {
                holder.binding.tvContent.maxLines = Int.MAX_VALUE
                holder.binding.tvSpread.setText("收起")
                if (model.childs != null) {
                    holder.binding.recyclerView.visibility = View.VISIBLE
                    holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    holder.binding.recyclerView.adapter = FirdariaNextFortuneAdapter(context, model.childs)
                } else {
                    holder.binding.recyclerView.visibility = View.GONE
                }
            } else {
                // A collapsed card clips its content to two lines and hides the children list.
                holder.binding.tvContent.maxLines = 2
                holder.binding.recyclerView.visibility = View.GONE
                holder.binding.tvSpread.setText("展开")
            }
        } catch (e: Exception) {
            // a malformed item (e.g. unparsable date) is left partly bound, its date cleared
            holder.binding.tvDate.setText("")
        }
    }

    inner class ViewHolder(var binding: ItemFirdariaFortuneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Uses layoutPosition at click time rather than the bound position, so the model that
            // is currently shown is the one flipped. notifyDataSetChanged then rebinds all rows.
            binding.llHead.setOnClickListener {
                list[layoutPosition].isSpread = !list[layoutPosition].isSpread
                notifyDataSetChanged()
            }
        }
    }
}
