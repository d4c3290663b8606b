/*
 * Shows comment entries in a RecyclerView, each row inflated from the comment binding and filled
 * from the CommentModel at the same index of the supplied list. onCreateViewHolder wraps a fresh
 * binding in a holder, then onBindViewHolder fills the name, a province·city line and the comment
 * text.
 */
package predictor.calendar.ui.lifetime_money.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.lifetime_money.model.CommentModel

class CommentAdapter(val context: Context, val list: ArrayList<CommentModel>) :
    RecyclerView.Adapter<CommentAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComprehensiveFortuneMainCommentBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set the divider, because a recycled holder keeps the visibility from its
        // last row; only the top row, with nothing above it, hides the divider.
        if (position == 0){
            holder.binding.viewLine.visibility = View.GONE
        }else{
            holder.binding.viewLine.visibility = View.VISIBLE
        }
        val commentModel = list[position]
        holder.binding.tvName.text = commentModel.name
        holder.binding.tvCity.text = commentModel.province + "·" + commentModel.city
        holder.binding.tvComment.text = commentModel.content
    }

    override fun getItemCount(): Int {
        // The row count is a constant four, not list.size, so binding reads list indices 0 to 3.
        return 4
    }
}
