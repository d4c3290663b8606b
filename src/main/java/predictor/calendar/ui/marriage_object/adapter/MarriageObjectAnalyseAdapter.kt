/*
 * Binds two parallel lists into a RecyclerView, showing each title from titles beside the
 * explanation text at the same index of list in one inflated row.
 */
package predictor.calendar.ui.marriage_object.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.databinding.ItemMarriageObjectAnalyseBinding

class MarriageObjectAnalyseAdapter(var context: Context, var titles: List<String>, var list: List<String?>)
    : RecyclerView.Adapter<MarriageObjectAnalyseAdapter.ViewHolder>() {
    class ViewHolder(var binding: ItemMarriageObjectAnalyseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarriageObjectAnalyseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count comes from list alone, so titles must hold at least as many entries as list or
     * binding throws an index error; extra titles are never shown.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = titles[position]
        // A null entry sets the text to null, which leaves the row's explanation blank.
        holder.binding.tvExplain.text = list[position]
    }
}
