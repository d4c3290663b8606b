/*
 * Reads a locally saved match list. There is one file per sex and list type in the app's files
 * directory, and a missing or unreadable file gives an empty list instead of an error.
 */
package predictor.love;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的配对名单：按性别与名单类型各存一个文件，没有时为空
 */
public class LoveMatchLocal {
	private static File getFile(Context con, boolean isFemale, int type) {
		// Example: isFemale true and type 2 give the file love_match_female_2.
		return new File(con.getFilesDir(), "love_match_" + (isFemale ? "female" : "male") + "_" + type);
	}

	@SuppressWarnings("unchecked")
	public static List<LoveMatchInfo> ReadList(Context con, boolean isFemale, int type) {
		File file = getFile(con, isFemale, type);
		if (!file.exists())
			return new ArrayList<LoveMatchInfo>();
		// The file must hold one object written with Java serialization; any exception while
		// opening, reading or casting falls back to an empty list.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (List<LoveMatchInfo>) in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<LoveMatchInfo>();
		}
	}
}
