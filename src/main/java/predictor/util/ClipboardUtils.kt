/*
 * Copies plain text to the system clipboard through the application instance, so callers need no
 * Context of their own; the clip carries the label "text".
 */
package predictor.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import predictor.calendar.AcApp

class ClipboardUtils {
    companion object {
        /**
         * Puts the text on the system clipboard.
         */
        fun copy(text: String) {
            val manager = AcApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("text", text))
        }
    }
}
