/*
 * Binds CommentModel entries into comment rows, showing the name, a province·city line and the
 * comment text.
 */
package predictor.calendar.ui.love_2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.love_2023.model.CommentModel

class CommentAdapter(
    val context: Context,
    val list: MutableList<CommentModel>
) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) : RecyclerView.ViewHolder(
        binding.getRoot()) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ComprehensiveFortuneMainCommentBinding =
            ComprehensiveFortuneMainCommentBinding.inflate(LayoutInflater.from(context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The line view is hidden on the first row and shown on all others; both branches are
        // needed because a recycled holder keeps its previous visibility.
        if (position == 0) {
            holder.binding.viewLine.setVisibility(View.GONE)
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE)
        }

        val model: CommentModel = list.get(position)
        holder.binding.tvName.setText(model.name)
        // Joins province and city with a middle dot, so province A and city B give "A·B".
        holder.binding.tvCity.setText(model.province + "·" + model.city)
        holder.binding.tvComment.setText(model.content)
    }

    override fun getItemCount(): Int {
        // The count is fixed at four, so binding reads list positions 0 to 3 whatever the list
        // holds.
        return 4
    }
}
