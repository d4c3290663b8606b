/*
 * Binds CommentModel entries into comment rows that show a name, a province·city pair and the
 * comment text. A divider view separates the rows and is hidden on the first row, so the list
 * starts without a line above it.
 */
package predictor.calendar.ui.comprehensive_2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.comprehensive_2023.model.CommentModel

class CommentAdapter(
    val context: Context,
    val list: List<CommentModel>,
) :
    RecyclerView.Adapter<CommentAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComprehensiveFortuneMainCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Only the first row hides the divider. The else branch is needed because recycled holders
        // keep whatever visibility they last had.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        val model = list[position]
        holder.binding.tvName.text = model.name
        // Province and city are joined with a middle dot. A null value becomes the text null
        // inside the string template.
        holder.binding.tvCity.text = "${model.province}·${model.city}"
        holder.binding.tvComment.text = model.content

    }

    override fun getItemCount(): Int {
       // The count is fixed at four whatever the list size, so list must hold at least four
       // entries or list[position] throws.
       return 4
    }
}
