/*
 * Shows price options and marks one of them as selected. Tapping a row moves the selection there
 * and rebinds all rows, so only the tapped row carries the selected state. selectModel reads the
 * option at the current selection. The coin label shows a VIP-free text when VIPUtils reports VIP,
 * and the option's coin count otherwise.
 */
package predictor.calendar.ui.lotus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemLotusPriceBinding
import predictor.calendar.ui.lotus.model.PriceModel
import predictor.calendar.ui.vip.VIPUtils

class LotusPriceAdapter(
    var context: Context,
    var list: List<PriceModel>?
) : RecyclerView.Adapter<LotusPriceAdapter.ViewHolder>() {

    /**
     * The second option is selected by default. selectModel throws if the list is null or has
     * fewer than two items.
     */
    private var selectedPosition = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLotusPriceBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }

    /**
     * Read on each access, so it returns the option from the most recent tap.
     */
    val selectModel: PriceModel
        get() = list?.get(selectedPosition)!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list?.get(position)
        if (model != null) {
            holder.binding.tvDay.text = model.title
            // VIP status is checked on every bind, so a change only shows after the rows are
            // rebound.
            if (VIPUtils.getInstance(context).ifVip) {
                holder.binding.tvCoin.text = "VIP免费"
            } else {
                holder.binding.tvCoin.text = "${model.coin}星币"
            }
            // Sets the selected state on the whole row root, so the row's selector background can
            // show it.
            holder.binding.root.isSelected = selectedPosition == position
        }
    }

    inner class ViewHolder(var binding: ItemLotusPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                selectedPosition = this.layoutPosition
                // A full rebind clears the selected state from the previously chosen row as well.
                notifyDataSetChanged()
            }
        }
    }
}
