/*
 * Shows the twelve signs from ConstellationUtils and highlights the one equal to constellation. On
 * a tap it stores the tapped sign in that field and then passes it to the dialog's listener.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemConstellationListBinding
import predictor.util.ConstellationUtils
import star.goodhope.main.home.today_constellation.ConstellationIntroductionDialog

class ConstellationListAdapter(var context: Context, var constellation: String?, var onClickListener: ConstellationIntroductionDialog.OnClickListener) :
    RecyclerView.Adapter<ConstellationListAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemConstellationListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition indexes astro the same way onBindViewHolder does, and the new
                // value reaches each row's highlight when that row is next bound.
                constellation = ConstellationUtils.astro[layoutPosition]
                onClickListener.onClick(constellation!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConstellationListBinding.inflate(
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
        // Each date range has its em dash replaced by a tilde, so "a—b" shows as "a~b".
        holder.binding.tvDate.text = ConstellationUtils.arrDate[position].replace("—", "~")
        // The local name shadows the field, so this.constellation is needed to compare against the
        // selected sign; a null field selects no row.
        holder.binding.root.isSelected = constellation == this.constellation
    }

    override fun getItemCount(): Int {
        return 12
    }

}
