/*
 * Shows a block of four user comments, each with a name, "province·city" and the comment text,
 * with a divider line above every row except the first.
 */
package predictor.calendar.ui.money_2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainCommentBinding
import predictor.calendar.ui.money_2023.model.CommentModel

class CommentAdapter(val context: Context, val list: ArrayList<CommentModel>) :
   RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = ComprehensiveFortuneMainCommentBinding.inflate(
         LayoutInflater.from(context),
         parent,
         false
      )

      return ViewHolder(binding)
   }

   inner class ViewHolder(var binding: ComprehensiveFortuneMainCommentBinding) :
      RecyclerView.ViewHolder(binding.root)

   override fun getItemCount(): Int {
      /**
       * The count is fixed at four whatever the list size, so the list must hold at least four
       * entries or binding throws IndexOutOfBoundsException; later entries are never shown.
       */
      return 4
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Both branches set visibility because a recycled holder keeps the state from its previous
      // position.
      if (position == 0) {
         holder.binding.viewLine.visibility = View.GONE
      } else {
         holder.binding.viewLine.visibility = View.VISIBLE
      }

      val commentModel = list[position]

      holder.binding.tvName.text = commentModel.name
      holder.binding.tvCity.text = commentModel.province + "·" + commentModel.city
      holder.binding.tvComment.text = commentModel.content
   }
}
