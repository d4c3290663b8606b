/*
 * Binds question results into cards showing a title, content and an icon picked by position. The
 * first card shows a score panel in which a marker is pushed down by score band. Every other card
 * loads a banner image with Glide. The first card is shown only when OnLineUtils.isOpenContent()
 * is true, and all other cards are always visible.
 */
package predictor.calendar.ui.firdaria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ItemFirdariaAnalysisBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.firdaria.model.FirdariaResultModel
import predictor.util.DisplayUtil

class FirdariaAnalysisAdapter(val context: Context, val list: List<FirdariaResultModel.QuestionModel>) :
    RecyclerView.Adapter<FirdariaAnalysisAdapter.ViewHolder>() {

    /**
     * Indexed directly by adapter position, so the list given to the adapter must hold at most six
     * items.
     */
    val iconList: ArrayList<Int> = ArrayList(listOf(
        R.drawable.firdaria_result_money_icon,
        R.drawable.firdaria_result_love_icon,
        R.drawable.firdaria_result_marriage_icon,
        R.drawable.firdaria_result_car_icon,
        R.drawable.firdaria_result_house_icon,
        R.drawable.firdaria_result_future_icon
    ))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFirdariaAnalysisBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model =  list[position]
        holder.binding.tvTitle.setText(model.title)
        holder.binding.tvContent.setText(model.content)
        holder.binding.imgIcon.setImageResource(iconList[position])

        // Both visibilities are set in each branch because recycled holders may carry the other
        // branch's state.
        if (position == 0) {
            holder.binding.rlBannerMoney.visibility = View.VISIBLE
            holder.binding.imgBanner.visibility = View.GONE

            holder.binding.tvAge.setText(model.scoreTitle)
            // Maps the score to a row from 0 to 5, and higher scores sit nearer the top. For
            // example, a score of 70 gives row 1 and a score of 20 gives row 3. A negative score
            // matches no branch and keeps row 0.
            var age = 0
            when {
                model.score >= 86 -> {
                    age = 0
                }

                model.score >= 66 -> {
                    age = 1
                }

                model.score >= 36 -> {
                    age = 2
                }

                model.score >= 16 -> {
                    age = 3
                }

                model.score >= 6 -> {
                    age = 4
                }

                model.score >= 0 -> {
                    age = 5
                }
            }
            val llAge =  holder.binding.llAge
            val layoutParams =  llAge.layoutParams as RelativeLayout.LayoutParams
            // The marker offset is 8dp plus 39dp per row, so row 3 gives 8 + 117 = 125dp,
            // converted to pixels for this device.
            layoutParams.topMargin = DisplayUtil.dip2px(context, 8f) + age * DisplayUtil.dip2px(context, 39f)
        } else {
            holder.binding.rlBannerMoney.visibility = View.GONE
            holder.binding.imgBanner.visibility = View.VISIBLE
            // The model's imageUrl is a relative path appended to a fixed server base.
            Glide.with(context).load("http://api.app-host.example/${model.imageUrl}").into(holder.binding.imgBanner)
        }

        // Only the first card depends on the online switch, and every later position is always
        // shown.
        if (OnLineUtils.isOpenContent() || position != 0) {
            holder.binding.llRoot.visibility = View.VISIBLE
        } else {
            holder.binding.llRoot.visibility = View.GONE
        }
    }

    inner class ViewHolder(var binding: ItemFirdariaAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root)
}
