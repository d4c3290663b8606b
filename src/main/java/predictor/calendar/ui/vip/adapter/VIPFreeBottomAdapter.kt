/*
 * Binds a list of VIPFreeModel entries into RecyclerView rows, each showing a name and a
 * description. The name of the last row gets a drawable background, and every other row gets a
 * flat colour.
 */
package predictor.calendar.ui.vip.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.ui.vip.model.VIPFreeModel

class VIPFreeBottomAdapter(var context: Context, var list: List<VIPFreeModel>) :
    RecyclerView.Adapter<VIPFreeBottomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_free_bottom, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var model = list[position]
        holder.tv_name.text = model.name
        holder.tv_describe.text = model.describe
        // Both branches set a background, so a recycled holder never keeps the last row's
        // drawable. For example, with 3 items only position 2 gets the drawable.
        if (position == itemCount - 1) {
            holder.tv_name.setBackgroundResource(R.drawable.item_vip_free_bottom_name_bg)
        } else {
            holder.tv_name.setBackgroundColor(Color.parseColor("#FFFCF6"))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var tv_name: TextView
        var tv_describe: TextView

        /**
         * Both views are looked up once per holder, so each bind reuses them instead of searching
         * the layout again.
         */
        constructor(itemView: View) : super(itemView) {
            tv_name = itemView.findViewById<View>(R.id.tv_name) as TextView
            tv_describe = itemView.findViewById<View>(R.id.tv_describe) as TextView
        }
    }
}
