/*
 * Shows a ranked list of constellation entries. The top three rows get medal images and the others
 * get their rank number, and each row's progress bar and score text count from 0 up to the entry's
 * score. Two adapter-wide flags decide how a bind animates. Nothing is shown before
 * setIsAnimation(true), then one 1500 ms count-up runs, and after that binds jump straight to the
 * score. Each holder keeps its running animator so a rebind can stop it first.
 */
package predictor.calendar.ui.appearance.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.databinding.ItemFansAdapterBinding
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.util.ConstellationUtils

class FansAdapter(
    var context: Context,
    var list: ArrayList<ResultModel.FansModel>
) : RecyclerView.Adapter<FansAdapter.ViewHolder>() {
    /**
     * This is a request to play the count-up on the next binds. It is cleared as soon as any row's
     * animation ends, so rows bound afterwards, for example by scrolling, do not animate.
     */
    private var isAnimation = false
    /**
     * Latches true once an animated run has finished. From then on, rows bind with the final score
     * and zero duration.
     */
    private var isAnimated = false

    class ViewHolder(var binding: ItemFansAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        var animator: ValueAnimator? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFansAdapterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setIsAnimation(b: Boolean) {
        this.isAnimation = b
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // Only the first row hides its divider and shows the best label. Both views are set in
        // every bind because recycled holders carry the previous state.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.INVISIBLE
            holder.binding.tvBest.visibility = View.VISIBLE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
            holder.binding.tvBest.visibility = View.GONE
        }
        // Both rank views are reset first, so the else branch can swap them without leftover state
        // from a recycled holder.
        holder.binding.imgTop.visibility = View.VISIBLE
        holder.binding.tvTop.visibility = View.INVISIBLE
        when (position) {
            0 -> {
                holder.binding.imgTop.setImageResource(R.drawable.today_constellation_top_1)
            }
            1 -> {
                holder.binding.imgTop.setImageResource(R.drawable.today_constellation_top_2)
            }
            2 -> {
                holder.binding.imgTop.setImageResource(R.drawable.today_constellation_top_3)
            }
            else -> {
                holder.binding.imgTop.visibility = View.INVISIBLE
                holder.binding.tvTop.visibility = View.VISIBLE
                // Ranks from the fourth row onward are 1-based, so position 3 shows "4".
                holder.binding.tvTop.text = (position + 1).toString()
            }
        }
        holder.binding.tvConstellation.text = model.name
        holder.binding.imgConstellation.setImageResource(
            ConstellationUtils.getImageForName(
                model.code!!
            )
        )
        holder.binding.tvExplain.text = model.descript
        // Dropping the old update listeners stops a previous animation from writing its values
        // into this holder after it has been rebound to another entry.
        holder.animator?.removeAllUpdateListeners()
        holder.animator?.cancel()
        // For a score of 80, nothing requested gives 0→0 and shows 0. While isAnimation is set it
        // runs 0→80 over 1500 ms. Once isAnimated is set it runs 0→80 with zero duration and lands
        // on 80 at once.
        val animator = ValueAnimator.ofInt(0, if (isAnimation || isAnimated) model.score!! else 0)
            .setDuration(if (isAnimation) 1500L else 0L)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            val mProgress = animation.animatedValue as Int
            holder.binding.progressBar.progress = mProgress
            holder.binding.tvScore.text = "$mProgress"
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The order matters: isAnimated must be latched before isAnimation is cleared.
                // Otherwise the flags would fall back to the state in which rows show 0.
                if (isAnimation) isAnimated = true
                isAnimation = false
            }
        })
        holder.animator = animator
        animator.start()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
