/*
 * Pull-parses the server's user XML into UserInfo objects on demand; the constructor only stores
 * the text. Each UserInfo start tag opens a new entry, and each known child tag after it sets one
 * field of that entry from its trimmed text.
 */
package predictor.user;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.util.DateUtils;

/**
 * Reads the users in the user server's XML answer: one UserInfo element per user, its children
 * named like the fields sent on registration (User, NickName, Name, Email, Address, Birthday as
 * "yyyy-MM-dd HH", Gender, Phone, QQ, Marriage, Portrait).
 */
public class ParseUserInfo {
	private final String xml;

	public ParseUserInfo(String xml) {
		this.xml = xml;
	}

	/**
	 * A malformed number or birthday, or bad XML, throws out of this call, and no partial list is
	 * returned.
	 */
	public List<UserInfo> GetList() throws Exception {
		List<UserInfo> list = new ArrayList<UserInfo>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		// Known tags before the first UserInfo are ignored because info is still null.
		UserInfo info = null;
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			if (type != XmlPullParser.START_TAG)
				continue;
			String name = parser.getName();
			if (name.equalsIgnoreCase("UserInfo")) {
				info = new UserInfo();
				list.add(info);
			} else if (info != null && isField(name)) {
				set(info, name, parser.nextText().trim());
			}
		}
		return list;
	}

	private static final String[] FIELDS = { "User", "NickName", "Name", "Email", "Address", "Birthday",
			"Gender", "Phone", "QQ", "Marriage", "Portrait" };

	private static boolean isField(String name) {
		for (String f : FIELDS)
			if (f.equalsIgnoreCase(name))
				return true;
		return false;
	}

	/**
	 * Tag names map to fields ignoring case; Name fills RealName, Phone fills Mobile and Portrait
	 * fills PortraitUrl.
	 */
	private static void set(UserInfo info, String name, String value) throws Exception {
		if (name.equalsIgnoreCase("User")) info.User = value;
		else if (name.equalsIgnoreCase("NickName")) info.NickName = value;
		else if (name.equalsIgnoreCase("Name")) info.RealName = value;
		else if (name.equalsIgnoreCase("Email")) info.Email = value;
		else if (name.equalsIgnoreCase("Address")) info.Address = value;
		else if (name.equalsIgnoreCase("Phone")) info.Mobile = value;
		else if (name.equalsIgnoreCase("QQ")) info.QQ = value;
		else if (name.equalsIgnoreCase("Portrait")) info.PortraitUrl = value;
		else if (name.equalsIgnoreCase("Gender")) info.Gender = Integer.parseInt(value);
		else if (name.equalsIgnoreCase("Marriage")) info.Marriage = Integer.parseInt(value);
		else if (name.equalsIgnoreCase("Birthday")) {
			// The format reads values such as "1990-05-01 08"; the western date is kept and its
			// lunar form is stored as Birthday.
			Date solar = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).parse(value);
			info.solarBirthday = solar;
			info.Birthday = DateUtils.toLunarDate(solar);
		}
	}
}
