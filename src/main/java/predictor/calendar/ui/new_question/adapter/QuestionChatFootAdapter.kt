/*
 * Lists quick-question strings as tappable chat suggestions and reports the tapped text through
 * OnClickListener. setQuestions replaces the list and redraws it. Each holder reads from whatever
 * list is current at click time, so taps stay correct after a swap.
 */
package predictor.calendar.ui.new_question.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.databinding.ItemQuesionChatBinding

class QuestionChatFootAdapter(
    var context: Context?, var list: ArrayList<String>,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<QuestionChatFootAdapter.ViewHolder>() {

    fun setQuestions(newQuestions: ArrayList<String>) {
        list = newQuestions
        // 更新快捷提问
        notifyDataSetChanged() // 通知适配器数据已更改，刷新 UI
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuesionChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvQuestion.text = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Declared inner so the click handler can reach the adapter's current list and listener.
     */
    inner class ViewHolder(var binding: ItemQuesionChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This shared row layout has an icon, but this adapter hides it for every row.
            binding.imgIcon.visibility=View.GONE
            binding.tvQuestion.setOnClickListener {
                // layoutPosition is read when the tap happens, not when the holder is built. A
                // recycled holder therefore reports the question it currently shows.
                onClickListener.onItem(list[layoutPosition])
            }
        }
    }

    interface OnClickListener {
        fun onItem(question: String)
    }
}
