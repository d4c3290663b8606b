/*
 * Binds HistoryModel wish entries to rows that show the name, a day-progress bar, a store image, a
 * date and a like count. A row has a normal layout and an edit layout. The isEdit flag picks the
 * layout for every row, and setting it rebinds them all. Taps on the add, delete, like and row
 * views, and a press on the drag handle, go back to the OnClickListener. Items are looked up in
 * the shared list by the holder's current layout position, so whoever reorders or edits that list
 * must keep it in step with the adapter.
 */
package predictor.calendar.ui.lotus.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.databinding.ItemLotusMyWishBinding
import predictor.calendar.ui.lotus.model.HistoryModel

class LotusMyWishAdapter(
    var context: Context,
    var list: ArrayList<HistoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<LotusMyWishAdapter.ViewHolder>() {

    var isEdit: Boolean = false
        set(value) {
            field = value
            // Rebinds every row because each visible row's button and handle visibility depends on
            // this flag.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLotusMyWishBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        //已过期
        if (model.currentDays!! > model.expireDays!!) {
            // Writes the clamped value back into the model in the list, so later binds and callers
            // see it too. For example, currentDays 40 with expireDays 30 becomes 30, giving a full
            // bar and "30/30". A null currentDays or expireDays throws here.
            model.currentDays = model.expireDays
        }

        holder.binding.tvLotusName.text = model.lotusSeedName

        if (!TextUtils.isEmpty(model.name))
            holder.binding.tvName.text = "姓名：${model.name}"
        else
            holder.binding.tvName.text = ""

        // Max is set before progress because ProgressBar clamps progress to the current max. A
        // recycled row with a smaller old max would otherwise cut the new progress short.
        holder.binding.progressBar.max = model.expireDays!!
        holder.binding.progressBar.progress = model.currentDays!!
        Glide.with(context)
            .load("http://api.lotus.example" + model.storeImageUrl)
            .into(holder.binding.imgLotus)
        // Shows the clamped value, for example "12/30".
        holder.binding.tvDay.text = String.format("%d/%d", model.currentDays, model.expireDays)

        // The like button's selected state follows isLike, and a null isLike throws.
        holder.binding.tvLike.isSelected = model.isLike!!

        try {
            // Keeps the date part before the first space and swaps slashes for dots, so
            // "yyyy/MM/dd HH:mm" becomes "yyyy.MM.dd". If birthDay is null, tvTime is
            // cleared.
            holder.binding.tvTime.text = model.birthDay!!.split(" ")[0].replace("/", ".")
        } catch (_: Exception) {
            holder.binding.tvTime.text = ""
        }
        holder.binding.tvLike.text = String.format("%d人祝福", model.likeNum)

        // Edit mode hides the add button and shows delete and the drag handle. The selected state
        // of tvLotusName is switched with it.
        if (isEdit) {
            holder.binding.tvAdd.visibility = View.GONE
            holder.binding.tvDelete.visibility = View.VISIBLE
            holder.binding.imgDrag.visibility = View.VISIBLE
            holder.binding.tvLotusName.isSelected = true
        } else {
            holder.binding.tvAdd.visibility = View.VISIBLE
            holder.binding.tvDelete.visibility = View.GONE
            holder.binding.imgDrag.visibility = View.GONE
            holder.binding.tvLotusName.isSelected = false
        }
    }

    inner class ViewHolder(var binding: ItemLotusMyWishBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvAdd.setOnClickListener {
                // The item is read at tap time by layoutPosition, so it matches the row's current
                // place after drags or moves.
                onClickListener.add(list[layoutPosition])
            }
            binding.tvDelete.setOnClickListener {
                onClickListener.delete(list[layoutPosition])
            }
            binding.root.setOnClickListener {
                onClickListener.onItemClick(layoutPosition)
            }
            binding.tvLike.setOnClickListener {
                onClickListener.like(list[layoutPosition])

            }
            // Only ACTION_DOWN starts a drag, so pressing the handle hands this holder to onDrag
            // at once.
            binding.imgDrag.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    onClickListener.onDrag(this)
                }
                // Returning true consumes every touch on the handle, so it never reaches the row's
                // own click listener.
                return@setOnTouchListener true
            }
        }

    }

    /**
     * The host implements this interface to act on row taps and to start dragging a given holder.
     */
    interface OnClickListener {
        fun add(historyModel: HistoryModel)
        fun delete(historyModel: HistoryModel)
        fun like(historyModel: HistoryModel)
        fun onItemClick(position: Int)
        fun onDrag(viewHolder: ViewHolder)
    }
}
