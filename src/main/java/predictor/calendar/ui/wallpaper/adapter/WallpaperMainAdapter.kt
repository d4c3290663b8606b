/*
 * Binds wallpaper entries into image tiles, each showing a preview image, a name and a badge
 * picked from the entry's purchase and free flags. Tapping a tile first preloads the full-size
 * image, then opens the details screen with a shared-element transition from the tile image. The
 * isHistory flag decides whether the badge is shown and which id field is sent to the details
 * screen.
 */
package predictor.calendar.ui.wallpaper.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.Serializable
import predictor.calendar.R
import predictor.calendar.databinding.ItemWallpaperMainLayoutBinding
import predictor.calendar.ui.wallpaper.WallpaperDetailsActivity
import predictor.calendar.ui.wallpaper.model.WallPaperModel

class WallpaperMainAdapter(var context: Activity, var isHistory: Boolean, var list: List<WallPaperModel.WallpaperBean?>?) : RecyclerView.Adapter<WallpaperMainAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemWallpaperMainLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperMainLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list must be non-null while the adapter is attached, or this throws; binding below
        // tolerates null entries and null fields.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tile shows the exampleImageUrl preview, while the click handler preloads imageUrl,
        // the full-size image.
        Glide.with(context).load("http://api.images.example" + list?.get(position)?.exampleImageUrl).into(holder.binding.ivItemWallpaperImg)
        holder.binding.tvItemWallpaperName.text = list?.get(position)?.name
        // The badge is hidden for history lists, but its icon is still set below.
        holder.binding.ivItemWallpaperVip.visibility = if (isHistory) View.GONE else View.VISIBLE
        // Purchase wins over the free flag: isBuy true shows the bought icon whatever isFree is;
        // otherwise isFree true shows the free icon, and false or null shows the VIP icon.
        val areEqual = list?.get(position)?.isBuy == true
        if (areEqual) {
            holder.binding.ivItemWallpaperVip.setImageResource(R.drawable.wallpaper_true_buy_vip_icon)
        }else{
            holder.binding.ivItemWallpaperVip.setImageResource(if (list?.get(position)?.isFree == true) R.drawable.wallpaper_not_vip_icon else R.drawable.wallpaper_is_vip_icon)
        }

        holder.binding.ivItemWallpaperImg.setOnClickListener {
            // Warm the cache with the full-size image before opening the details screen
            Glide.with(context).load("http://api.images.example" + list?.get(position)?.imageUrl).preload()
            var intent = Intent(context, WallpaperDetailsActivity::class.java)
            // History entries send wallpaperId and others send id; the cast picks putExtra's
            // Serializable overload and allows null.
            intent.putExtra("id", (if (isHistory) list?.get(position)?.wallpaperId else list?.get(position)?.id) as Serializable?)
            intent.putExtra("img", list?.get(position)?.exampleImageUrl)
            // The shared-element animation runs only if the details screen's image uses the same
            // transition name.
            val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context, holder.binding.ivItemWallpaperImg, "wallpaper_img")
            ActivityCompat.startActivity(context, intent, bundle.toBundle())
        }
    }
}
