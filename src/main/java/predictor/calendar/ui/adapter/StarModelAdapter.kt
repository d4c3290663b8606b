/*
 * Shows StarModel items in a RecyclerView, each row with an icon, a name and a badge shown only
 * for new items, and passes the tapped item to the supplied listener. updateList swaps the backing
 * list and redraws every row.
 */
package predictor.calendar.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemStarModelBinding
import predictor.calendar.model.StarModel

class StarModelAdapter(
    var context: Context,
    var list: ArrayList<StarModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<StarModelAdapter.ViewHolder>() {

    fun updateList(list: ArrayList<StarModel>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemStarModelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so the listener gets the item from
                // whatever list is current at that moment.
                onClickListener.onClick(list[layoutPosition])
            }
        }
    }

    interface OnClickListener {
        fun onClick(starModel: StarModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStarModelBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val starModel = list[position]
        holder.binding.imgIcon.setImageResource(starModel.icon)
        holder.binding.tvName.setText(starModel.name)
        // Both branches set visibility because recycled holders keep the previous row's badge
        // state.
        if (starModel.isNew) {
            holder.binding.imgNew.visibility = View.VISIBLE
        }else{
            holder.binding.imgNew.visibility = View.GONE
        }
    }

    override fun getItemCount() = list.size
}
