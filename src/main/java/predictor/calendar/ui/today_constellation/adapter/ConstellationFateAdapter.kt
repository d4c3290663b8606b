/*
 * Shows one row per ConstellationFateModel, each describing the match with another sign. A row
 * shows that sign's icon, looked up by name through ConstellationUtils, a title built from the
 * same name, and the trimmed fate text.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemConstellationFateBinding
import predictor.calendar.ui.today_constellation.model.ConstellationFateModel
import predictor.util.ConstellationUtils

class ConstellationFateAdapter(
    var context: Context,
    var list: ArrayList<ConstellationFateModel>
) : RecyclerView.Adapter<ConstellationFateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemConstellationFateBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The same other_constellation value drives both the icon and the title, so both change
        // together when a model's sign changes.
        holder.binding.imgConstellation.setImageResource(ConstellationUtils.getImageForName(model.other_constellation))
        holder.binding.tvContent.text = model.fate.trim()
        // The other sign's name replaces %s in the title template.
        holder.binding.tvTitle.text =
            "与%s缘分".format(model.other_constellation)

    }

    class ViewHolder(var binding: ItemConstellationFateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }
}
