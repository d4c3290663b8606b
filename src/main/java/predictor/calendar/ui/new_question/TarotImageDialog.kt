/*
 * Shows a single tarot card image in a borderless, transparent dialog. getInstance packs the image
 * name and orientation into the fragment arguments, onCreate copies them into fields, and
 * onViewCreated resolves the drawable from that name at runtime. Because the values travel in
 * arguments, they survive the fragment being recreated.
 */
package predictor.calendar.ui.new_question

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import predictor.calendar.R
import predictor.calendar.ui.BaseDialogFragment

class TarotImageDialog : BaseDialogFragment() {
    companion object {
        /**
         * Use this factory instead of the constructor so the values land in arguments, which the
         * system restores when it recreates the fragment.
         */
        fun getInstance(imgName: String, isInversion: Boolean): TarotImageDialog {
            val fragment = TarotImageDialog()
            val bundle = Bundle()
            bundle.putString("imgName", imgName)
            bundle.putBoolean("isInversion", isInversion)
            fragment.arguments = bundle
            return fragment
        }
    }

    var imgName = ""
    var isInversion = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            imgName = requireArguments().getString("imgName", "")
            isInversion = requireArguments().getBoolean("isInversion")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be turned off before any content is added to the window, which
        // is why this runs here. The transparent background lets the inflated layout's own shape
        // show without the default dialog frame.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.tarot_image_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.img_tarot).apply {
            try {
                // The drawable is looked up by name with a "new_" prefix. For example, an imgName
                // of "fool" resolves to a drawable named new_fool, and getIdentifier gives 0 when
                // no such drawable exists.
                setImageResource(
                    resources.getIdentifier(
                        "new_" + imgName,
                        "drawable",
                        mActivity.packageName
                    )
                )
                // A reversed card is drawn upside down by rotating the view 180 degrees rather
                // than by using a separate image.
                if (isInversion) {
                    rotation = 180f
                }
            } catch (e: java.lang.Exception) {}
        }
    }
}
