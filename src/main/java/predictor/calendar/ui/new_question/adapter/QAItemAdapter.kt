/*
 * Shows question and answer pairs from TarotDetailModel.ItemModel as a vertical list of text rows.
 * Each row binds the item's title as the question and its content as the answer. updateList swaps
 * in a whole new list and redraws every row.
 */
package predictor.calendar.ui.new_question.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.ui.new_question.model.TarotDetailModel

class QAItemAdapter(
    var context: Context?,
    var list: ArrayList<TarotDetailModel.ItemModel>
) : RecyclerView.Adapter<QAItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_quesion_answer, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].apply {
            holder.tv_question.text = title
            holder.tv_answer.text = content
        }
    }

    fun updateList(list: ArrayList<TarotDetailModel.ItemModel>) {
        // The adapter keeps the caller's list reference, so later changes to that list only appear
        // after another notify call.
        this.list = list
        // A full refresh rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_question: TextView = itemView.findViewById<TextView>(R.id.tv_question)
        /**
         * Both lookups search the same inflated row view.
         */
        val tv_answer: TextView = this.itemView.findViewById<TextView>(R.id.tv_answer)
    }
}
