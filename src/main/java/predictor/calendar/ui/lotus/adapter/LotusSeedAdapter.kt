/*
 * Shows seed options with a store image, a hot badge and a name that wraps after six characters.
 * Tapping a row passes the seed and its current position to an optional listener. A null list
 * gives no rows.
 */
package predictor.calendar.ui.lotus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.databinding.ItemLotusSeedBinding
import predictor.calendar.ui.lotus.model.SeedModel

class LotusSeedAdapter(
    var context: Context,
    var list: List<SeedModel.LotusSeedModel>?,
    var listener: OnItemClickListener?
) : RecyclerView.Adapter<LotusSeedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLotusSeedBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list?.get(position)

        // The image URL is the fixed host prefix followed by storeImageUrl.
        Glide.with(context)
            .load("http://api.lotus.example" + model?.storeImageUrl)
            .into(holder.binding.imgLotus)

        // The badge shows only when isHot is true, and a false or null value hides it.
        holder.binding.tvHot.visibility = if (model?.isHot == true) View.VISIBLE else View.GONE
        // Names longer than six characters break after the sixth character. For example, an
        // eight-character name becomes six characters, a newline, then two. A name of exactly six
        // stays on one line, and a null name throws.
        if (model!!.name!!.length > 6) {
            holder.binding.tvName.text = "${model.name!!.substring(0, 6)}\n${model.name!!.substring(6)}"
        } else {
            holder.binding.tvName.text = model.name
        }
    }

    inner class ViewHolder(var binding: ItemLotusSeedBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // With no listener set, taps do nothing. The seed is read at tap time from
                // layoutPosition.
                listener?.onItemClick(list!![this.layoutPosition], this.layoutPosition)
            }
        }
    }

    /**
     * Receives the tapped seed together with its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(model: SeedModel.LotusSeedModel, position: Int)
    }
}
