package predictor.calendar.ui.wallpaper

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import predictor.calendar.XDate
import predictor.calendar.databinding.ActivityPreviewWallpaperBinding
import predictor.calendar.ui.wallpaper.model.WallPaperModel
import predictor.kotlin_base.BaseActivity

/**
 * The wallpaper full screen as it would look on the lock screen (time, date and lunar date over
 * it) or on the home screen (the app grid over it). An unbought wallpaper shows the buy button,
 * which goes back to the details screen.
 */
class PreviewWallpaperActivity : BaseActivity<ActivityPreviewWallpaperBinding>() {

    companion object {
        fun start(context: Context, wallpaper: WallPaperModel.WallpaperBean, isLock: Boolean) {
            context.startActivity(Intent(context, PreviewWallpaperActivity::class.java)
                    .putExtra("wallpaper", wallpaper).putExtra("isLock", isLock))
        }
    }

    override fun init() {
        setWindowStatusBarColor(0)
        val wallpaper = intent.getSerializableExtra("wallpaper") as WallPaperModel.WallpaperBean?
        val isLock = intent.getBooleanExtra("isLock", false)
        Glide.with(this).load("http://api.wallpaper.example" + wallpaper?.ImageUrl).into(binding.ivWallpaper)
        binding.llLockView.visibility = if (isLock) View.VISIBLE else View.GONE
        binding.llDesktopView.visibility = if (isLock) View.GONE else View.VISIBLE
        val now = Date()
        binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(now)
        binding.tvDate.text = SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now)
        val lunar = XDate(now)
        binding.tvLunar.text = "农历" + lunar.lunarMonth + "月" + lunar.lunarDay
        binding.tvBuy.visibility = if (wallpaper?.IsBuy == true || wallpaper?.IsFree == true) View.GONE else View.VISIBLE
        binding.tvBuy.setOnClickListener { finish() }
        binding.ivReturn.setOnClickListener { finish() }
    }
}
