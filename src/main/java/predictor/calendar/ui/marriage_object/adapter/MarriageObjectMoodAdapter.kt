/*
 * Displays up to four mood pictures in a RecyclerView, each labeled by position from titles and
 * loaded with Glide from a fixed host prefix plus its path. Rows have no click handling.
 */
package predictor.calendar.ui.marriage_object.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import predictor.calendar.databinding.ItemMarriageObjectMoodBinding

class MarriageObjectMoodAdapter(var context: Context, var list: List<String?>)
    : RecyclerView.Adapter<MarriageObjectMoodAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemMarriageObjectMoodBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row count comes from list, so more than four entries makes titles[position] throw.
     */
    val titles = arrayOf("开心的样子", "害羞的样子", "难过的样子", "流泪的样子")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarriageObjectMoodBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = titles[position]
        // A null entry is appended as the text "null", so Glide requests that path.
        Glide.with(context).load("http://api.photos.example" + list[position]).into(holder.binding.imgPicture)
    }
}
