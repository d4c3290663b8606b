package predictor.util;

import java.io.File;

public class FileUtils {

	/** Copies the file to target, replacing what was there. */
	public static void copyDirectory(File file, File target) {
		IOUtils.copyDirectory(file, target);
	}
}
