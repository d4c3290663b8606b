/*
 * Lists the coming Firdaria periods, one row per FutureModel with its title, multi-line content, a
 * category badge, the icon FirdariaUtils.getStarIcon returns for its code, an age span and a date
 * span. A null list counts as empty in getItemCount, so binding never runs against it. Dates
 * arrive as yyyy-MM-dd HH:mm:ss strings and are shown at day precision.
 */
package predictor.calendar.ui.firdaria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import predictor.calendar.R
import predictor.calendar.databinding.ItemFirdariaNextFortuneBinding
import predictor.calendar.ui.firdaria.FirdariaUtils
import predictor.calendar.ui.firdaria.model.FirdariaResultModel

class FirdariaNextFortuneAdapter(
    val context: Context,
    val list: ArrayList<FirdariaResultModel.FutureModel>?
) : RecyclerView.Adapter<FirdariaNextFortuneAdapter.ViewHolder>() {
    /**
     * Shared by all binds: the first parses the raw start and end strings and the second drops the
     * time of day for display.
     */
    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFirdariaNextFortuneBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount reports 0 for a null list, so no position is bound
        // then.
        val model = list!![position]
        // Any exception leaves the remaining fields of this row unset, except the date, which is cleared.
        try {
            holder.binding.tvTitle.text = model.title
            // Each # in content becomes a line break, e.g. a#b shows as two lines.
            holder.binding.tvContent.text = model.content.replace("#", "\n")
            // specialType 0 hides the badge, and 1 to 6 each pick their own category drawable.
            if (model.specialType == 0) {
                holder.binding.imgPoint.visibility = View.GONE
            } else {
                holder.binding.imgPoint.visibility = View.VISIBLE
            }
            if (model.specialType == 1) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_marriage_icon_big)
            } else if (model.specialType == 2) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_money_icon_big)
            } else if (model.specialType == 3) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_love_icon_big)
            } else if (model.specialType == 4) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_job_icon_big)
            } else if (model.specialType == 5) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_house_icon_big)
            } else if (model.specialType == 6) {
                holder.binding.imgPoint.setImageResource(R.drawable.firdaria_result_car_icon_big)
            }
            holder.binding.imgIcon.setImageResource(FirdariaUtils.getStarIcon(model.code))
            // Fills both ages into the pattern, e.g. startAge 10 and endAge 17 give 10岁~17岁.
            holder.binding.tvAge.text = "%d岁~%d岁".format(model.startAge, model.endAge)
            // A start of 2020-03-04 05:06:07 shows as that year, month and day with no time; if
            // either string fails to parse, the catch clears tvDate.
            holder.binding.tvDate.text =
                "%s~%s".format(
                    simpleDateFormat2.format(simpleDateFormat1.parse(model.startDate)),
                    simpleDateFormat2.format(simpleDateFormat1.parse(model.endDate))
                )
        } catch (e: Exception) {
            holder.binding.tvDate.text = ""
        }
    }

    class ViewHolder(var binding: ItemFirdariaNextFortuneBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
