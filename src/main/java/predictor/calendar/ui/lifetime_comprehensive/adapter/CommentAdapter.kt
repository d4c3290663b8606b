/*
 * Shows comment entries in a RecyclerView. Each row is an inflated comment layout filled with the
 * name, a "province·city" line and the comment text. A divider is shown above every row except the
 * first.
 */
package predictor.calendar.ui.lifetime_comprehensive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.lifetime_comprehensive.model.CommentModel

class CommentAdapter constructor(
    val context: Context,
    val list: List<CommentModel>
) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComprehensiveFortuneMainCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Both branches set the visibility, so a recycled view never keeps the divider state of
        // its earlier position.
        if (position == 0)
            holder.binding.viewLine.visibility = View.GONE
        else
            holder.binding.viewLine.visibility = View.VISIBLE

        val commentModel = list.get(position)
        holder.binding.tvName.text = commentModel.name
        // Province "A" and city "B" produce "A·B". A null part is rendered as the text "null" by
        // Kotlin string concatenation.
        holder.binding.tvCity.text = commentModel.province + "·" + commentModel.city

        holder.binding.tvComment.text = commentModel.content

    }


    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Keeps the view binding so that onBindViewHolder can reach the row views directly.
     */
    inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
