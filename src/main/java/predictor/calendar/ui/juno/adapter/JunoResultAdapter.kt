/*
 * Shows a fixed list of eight result categories, each made of a drawable and a title at the same
 * index. A click reports the row position to the listener, which maps it to a category.
 */
package predictor.calendar.ui.juno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemJunoResultBinding

class JunoResultAdapter(
    var context: Context,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<JunoResultAdapter.ViewHolder>() {

    /**
     * The item count comes from this array. titleList is indexed with the same position, so it
     * must have at least as many entries.
     */
    private val imgList = arrayOf(
        R.drawable.juno_result_1,
        R.drawable.juno_result_2,
        R.drawable.juno_result_3,
        R.drawable.juno_result_4,
        R.drawable.juno_result_5,
        R.drawable.juno_result_6,
        R.drawable.juno_result_7,
        R.drawable.juno_result_8
    )

    val titleList = arrayOf(
        "身材相貌", "性格特点", "恋爱历史", "情绪价值",
        "邂逅方式", "经济条件", "结婚情况", "婚后情况"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJunoResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imgIcon.setImageResource(imgList[position])
        holder.binding.tvTitle.text = titleList[position]
    }

    inner class ViewHolder(var binding: ItemJunoResultBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Reports layoutPosition, which is the index into imgList and titleList for the
            // clicked row.
            binding.root.setOnClickListener { onClickListener.onClickListener(layoutPosition) }
        }
    }

    interface OnClickListener {
        fun onClickListener(position: Int)
    }

}
