package predictor.utilies;

import java.io.File;
import java.io.FileInputStream;

import predictor.util.IOUtils;

public class LocalFile {

	/** The file's bytes, null when it is missing or empty. */
	public static byte[] ReadFile(String filename) {
		File file = new File(filename);
		if (!file.isFile() || file.length() == 0)
			return null;
		try {
			FileInputStream in = new FileInputStream(file);
			byte[] data = IOUtils.inputStreamToByteArray(in);
			in.close();
			return data;
		} catch (Exception e) {
			return null;
		}
	}
}
