/*
 * Binds lotus seed models to a two-column item layout. onBindViewHolder loads the picture with
 * Glide, shows or hides the hot badge and sets the name. Each ViewHolder reports taps to the
 * listener with the model at its current position.
 */
package predictor.calendar.ui.lotus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.databinding.ItemLotusSeedTwoBinding
import predictor.calendar.ui.lotus.model.SeedModel

/**
 * 两列大图的莲花种子
 */
class LotusSeedTwoAdapter(
    var context: Context,
    var list: List<SeedModel.LotusSeedModel>?,
    var listener: OnItemClickListener?
) : RecyclerView.Adapter<LotusSeedTwoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLotusSeedTwoBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list?.get(position)
        // The stored image path is appended to a fixed host prefix.
        Glide.with(context)
            .load("http://api.lotus.example" + model?.storeImageUrl)
            .into(holder.binding.imgLotus)
        // Only an explicit true shows the badge; false or null hides it.
        holder.binding.tvHot.visibility = if (model?.isHot == true) View.VISIBLE else View.GONE
        holder.binding.tvName.text = model?.name
    }

    inner class ViewHolder(var binding: ItemLotusSeedTwoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, so the model matches the row as it is
                // currently laid out.
                listener?.onItemClick(list!![this.layoutPosition], this.layoutPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(model: SeedModel.LotusSeedModel, position: Int)
    }
}
