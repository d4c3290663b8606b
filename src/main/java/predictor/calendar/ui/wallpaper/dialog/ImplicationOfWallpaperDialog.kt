/*
 * Shows a wallpaper's name and meaning in a dialog fragment that closes on any tap on its content.
 */
package predictor.calendar.ui.wallpaper.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import predictor.calendar.databinding.DialogImplicationWallpaperLayoutBinding

/**
 * The wallpaper's name and what it stands for; a tap closes it.
 */
class ImplicationOfWallpaperDialog : DialogFragment() {

    companion object {
        /**
         * Both texts travel in the arguments bundle rather than in fields, so they survive the
         * fragment being recreated; either may be null.
         */
        fun getInstance(name: String?, description: String?): ImplicationOfWallpaperDialog {
            val dialog = ImplicationOfWallpaperDialog()
            dialog.arguments = Bundle().apply {
                putString("name", name)
                putString("description", description)
            }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogImplicationWallpaperLayoutBinding.inflate(inflater, container, false)
        binding.tvDialogWallpaperName.text = arguments?.getString("name")
        binding.tvDialogWallpaperImplication.text = arguments?.getString("description")
        // The click is set on the root view, so a tap anywhere on the content closes the dialog.
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
