/*
 * Adds nothing to AndroidX FileProvider and inherits all of its behaviour under its own class
 * name.
 */
package predictor.calendar.ui.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
