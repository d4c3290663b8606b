/*
 * Shows a fixed twelve-row table of sign facts, taking each row's label from titleList and its
 * value from the same index of list.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemConstellationArchivesBinding

class ConstellationArchivesAdapter(var context: Context, var list: ArrayList<String>) :
    RecyclerView.Adapter<ConstellationArchivesAdapter.ViewHolder>() {
    val titleList =
        arrayOf(
            "关键字",
            "象征",
            "阴阳性",
            "宫位",
            "守护星",
            "金属",
            "EQ指数",
            "四象属性",
            "掌管身体",
            "幸运珠宝",
            "幸运颜色",
            "幸运数字"
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConstellationArchivesBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Label and value are matched by position, so list must give its values in the same order
        // as titleList.
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = list[position]
    }

    class ViewHolder(var binding: ItemConstellationArchivesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The row count follows titleList, not list, so list needs at least twelve entries; a
         * shorter list makes binding throw IndexOutOfBoundsException.
         */
        return titleList.size
    }
}
