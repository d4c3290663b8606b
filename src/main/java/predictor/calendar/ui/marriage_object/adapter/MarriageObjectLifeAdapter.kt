/*
 * Shows up to four photos in a RecyclerView, each captioned by position from a fixed title array.
 * Each image is loaded with Glide from a fixed host prefix plus its path in list. A tapped row's
 * path is reported through the optional OnClickListener.
 */
package predictor.calendar.ui.marriage_object.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import predictor.calendar.databinding.ItemMarriageObjectLifeBinding

class MarriageObjectLifeAdapter(var context: Context, var list: List<String?>, var onClickListener: OnClickListener?) : RecyclerView.Adapter<MarriageObjectLifeAdapter.ViewHolder>() {
    interface OnClickListener {
        fun scale(url: String?)
    }

    inner class ViewHolder(var binding: ItemMarriageObjectLifeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // With no listener set, taps do nothing.
                if (onClickListener != null) {
                    onClickListener?.scale(list[layoutPosition])
                }
            }
        }
    }

    /**
     * There are only four captions, so a list of more than four entries throws when position 4 is
     * bound.
     */
    val titles = arrayOf("生活照 1", "生活照 2", "生活照 3", "生活照 4")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarriageObjectLifeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = titles[position]
        // A null path is concatenated as the text "null" rather than being skipped.
        Glide.with(context).load("http://api.photos.example" + list[position]).into(holder.binding.imgPicture)
    }
}
