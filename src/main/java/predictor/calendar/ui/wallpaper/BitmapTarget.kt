/*
 * Adapts a Glide bitmap load to a plain callback.
 */
package predictor.calendar.ui.wallpaper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded picture to [onBitmapLoaded].
 */
class BitmapTarget(private val onBitmapLoaded: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapLoaded(resource)
    }

    /**
     * Nothing is held here, so there is nothing to release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
