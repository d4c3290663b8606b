/*
 * Binds CommentModel entries into comment rows through view binding held in the inner ViewHolder.
 * Each row shows a name, a place line joined as "province·city", and the comment text.
 */
package predictor.calendar.ui.lifetime_marriage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.lifetime_marriage.model.CommentModel

class CommentAdapter(val context: Context, val list: ArrayList<CommentModel>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComprehensiveFortuneMainCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider is hidden only on the first row, so lines separate entries without one on
        // top; both branches are set because holders are recycled.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        val model = list[position]
        holder.binding.tvName.text = model.name
        // Joined with a middle dot, e.g. province A and city B display as "A·B".
        holder.binding.tvCity.text = model.province + "·" + model.city
        holder.binding.tvComment.text = model.content
    }

    override fun getItemCount(): Int {
        return 4
    }

    inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
