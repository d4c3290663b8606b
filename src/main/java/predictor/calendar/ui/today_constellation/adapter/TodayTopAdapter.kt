/*
 * Shows twelve rows of the static item_today_constellation layout and forwards taps to an optional
 * listener declared by this adapter.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.ui.today_constellation.model.TodayTopModel

class TodayTopAdapter(var context: Context, var list: ArrayList<TodayTopModel>) :
    RecyclerView.Adapter<TodayTopAdapter.ViewHolder>() {

    /**
     * Set after construction; while it stays null, taps are ignored.
     */
    var onClickListener: OnClickListener? = null

    inner class ViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        // Every item reports the same constellation
        override fun onClick(v: View) {
            if (null != onClickListener)
                onClickListener!!.onClick("金牛座")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_today_constellation, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 12
    }

    /**
     * Binding is empty, so every row shows the layout as inflated and list is never read here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    /**
     * A callback that takes a sign name, separate from the dialog listener used by the other list
     * adapters.
     */
    interface OnClickListener {
        fun onClick(constellation: String)
    }
}
