/*
 * Shows what to do when setting a wallpaper fails, and sends both of its buttons to one optional
 * click listener.
 */
package predictor.calendar.ui.wallpaper.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import predictor.calendar.databinding.DialogProblemWallpaperLayoutBinding

/**
 * Tells how to set the wallpaper when the phone refuses it: download it and set it from the
 * phone's gallery.
 */
class ProblemWallpaperDialog : DialogFragment() {
    /**
     * This is a plain field, so unlike the arguments it is not kept when the fragment is
     * recreated.
     */
    private var listener: View.OnClickListener? = null

    companion object {
        fun getInstance(): ProblemWallpaperDialog = ProblemWallpaperDialog()
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogProblemWallpaperLayoutBinding.inflate(inflater, container, false)
        // With a listener set, onClick returns Unit, so the elvis branch never runs and the
        // listener must dismiss the dialog itself; without a listener, either button just
        // dismisses.
        binding.btnDownload.setOnClickListener { v -> listener?.onClick(v) ?: dismiss() }
        binding.btnKnow.setOnClickListener { v -> listener?.onClick(v) ?: dismiss() }
        return binding.root
    }
}
