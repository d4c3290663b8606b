package predictor.calendar.ui.wallpaper

import android.view.View
import predictor.calendar.R
import predictor.calendar.ui.wallpaper.dialog.ProblemWallpaperDialog

/**
 * Buttons of the "can't set the wallpaper" dialog: download saves the picture to the album, so it
 * can be set from the phone's own settings; "know" closes the dialog.
 */
class SetupProblemClickListener(private val dialog: ProblemWallpaperDialog, private val activity: WallpaperDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.id == R.id.btn_download) activity.selectionFunction("下载")
        dialog.dismiss()
    }
}
