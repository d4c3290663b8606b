/*
 * Shows a row of icons where the one at selPos is marked selected. A tap stores the new position,
 * reports it through OnClickListener, and rebinds every row so the old selection clears.
 */
package predictor.calendar.ui.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemWallpaperMainTitleLayoutBinding

class WallpaperMainTitleAdapter(var context: Context, var list: ArrayList<Int>, var onClickListener: OnClickListener) :
    RecyclerView.Adapter<WallpaperMainTitleAdapter.ViewHolder>() {
    /**
     * Index of the selected icon; starts at the first item and is not checked against the list
     * size.
     */
    var selPos = 0

    interface OnClickListener {
        fun onClick(position: Int)
    }

    class ViewHolder(var binding: ItemWallpaperMainTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperMainTitleLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries are drawable resource ids, not indexes.
        holder.binding.ivItemWallpaperImg.setImageResource(list[position])
        holder.binding.ivItemWallpaperImg.isSelected = position == selPos
        holder.binding.ivItemWallpaperImg.setOnClickListener {
            // Marks the tapped icon at once, before the full rebind repaints every row.
            holder.binding.ivItemWallpaperImg.isSelected = true
            selPos = position
            onClickListener.onClick(position)
            // Every row is rebound because the previously selected row's holder is not tracked.
            notifyDataSetChanged()
        }
    }
}
