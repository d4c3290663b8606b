/*
 * Lets the user pick the home screen, the lock screen or a download for a wallpaper, and passes
 * the choice to one listener.
 */
package predictor.calendar.ui.wallpaper.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import predictor.calendar.databinding.DialogSetWallpaperLayoutBinding

/**
 * Where to put the wallpaper: the home screen, the lock screen, or the album.
 */
class SetWallpaperDialog : DialogFragment() {
    /**
     * dock is the lock-screen choice; the three methods map one-to-one onto the three option rows.
     */
    interface OnClickListener {
        fun desktop()
        fun dock()
        fun download()
    }

    private var listener: OnClickListener? = null

    companion object {
        fun getInstance(title: String, content: String): SetWallpaperDialog {
            val dialog = SetWallpaperDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            return dialog
        }
    }

    /**
     * The listener is kept in a plain field, so it is lost if the fragment is recreated, and the
     * options then do nothing.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSetWallpaperLayoutBinding.inflate(inflater, container, false)
        // The option rows do not close the dialog; only the dismiss row does, so the listener
        // decides when to dismiss.
        binding.tvSetDesktop.setOnClickListener { listener?.desktop() }
        binding.tvSetLock.setOnClickListener { listener?.dock() }
        binding.tvSetDownload.setOnClickListener { listener?.download() }
        binding.tvDismiss.setOnClickListener { dismiss() }
        return binding.root
    }
}
