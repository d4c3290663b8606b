/*
 * Shows the twelve signs with icon, name and date range, and on a tap reports the sign in the
 * tapped row to the listener, keeping no selection state of its own.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemConstellationMainListBinding
import predictor.util.ConstellationUtils
import star.goodhope.main.home.today_constellation.ConstellationIntroductionDialog

class ConstellationMainListAdapter(var context: Context, var onClickListener: ConstellationIntroductionDialog.OnClickListener) :
    RecyclerView.Adapter<ConstellationMainListAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemConstellationMainListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The tapped row's layoutPosition picks the same astro entry that onBindViewHolder
                // drew in that row.
                onClickListener.onClick(ConstellationUtils.astro[layoutPosition]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConstellationMainListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val constellation = ConstellationUtils.astro[position]
        holder.binding.imgConstellation.setImageResource(ConstellationUtils.getImageForName(constellation))
        holder.binding.tvConstellation.text = constellation
        // As in the selectable list, the em dash in each date range becomes a tilde.
        holder.binding.tvDate.text = ConstellationUtils.arrDate[position].replace("—", "~")
    }

    override fun getItemCount(): Int {
        // The count is fixed at twelve, so astro and arrDate must each hold at least twelve
        // entries.
        return 12
    }

}
