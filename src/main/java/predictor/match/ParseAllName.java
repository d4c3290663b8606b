/*
 * Collects the distinct all-Chinese personal names from the device contacts, scores each one
 * against a given full name through Matcher, and returns the matches ordered by attraction,
 * highest first. GetResult drives the flow: it initialises name data for the requested type, reads
 * the names through GetAllName, which filters them with isAllChineseWords and isRelative, and then
 * orders the matches with Sort.
 */
package predictor.match;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.ConstantData;

public class ParseAllName {
	private static final String[] RELATIVE = new String[] { "爷", "姥", "伯", "叔", "爸", "妈", "姑", "姐", "舅", "姨", "弟", "妹", "奶",};
    
    /**
     * Contacts for which Matcher returns null are dropped. Each kept result gets its Name set, on
     * the object Clone() returns, to the contact name it was matched against.
     */
    public static List<NameInfo> GetResult(String fullName,int nameType,int fan,int jian,Context con){
    	ConstantData.InitNameData(nameType, con);
    	List<String> names = GetAllName(con);
    	List<NameInfo> result = new ArrayList<NameInfo>();
    	for (int i = 0; i < names.size(); i++) {
    		NameInfo data = Matcher.GetNameResult(fullName, names.get(i), fan, jian, con);
    		
    		if (data != null){
    			data = data.Clone();
    			data.Name = names.get(i);
    			result.add(data);
    		}
		}
    	result = Sort(result);
    	return result;
    }
    
    /**
     * Sorts in place by attraction, descending, by swapping any later element with a higher score
     * into position i; equal scores are never swapped, and the same list is returned. Example:
     * scores 3, 9, 5 become 9, 3, 5 after i=0, then 9, 5, 3 after i=1.
     */
    public static List<NameInfo> Sort(List<NameInfo> data){
    	for (int i = 0; i < data.size(); i++) {
    		for (int j = i + 1; j < data.size(); j++) {
    			if (data.get(i).attraction < data.get(j).attraction){
    				NameInfo tmp = data.get(j);
    				NameInfo k = data.get(i);
    				data.set(j, k);
    				data.set(i, tmp);
    			}
			}
		}
    	return data;
    }
    
    /**
     * Walks every contact id, then that contact's data rows, and keeps data1 only from rows whose
     * mimetype is the structured-name type. A name is kept once, in order of first appearance, and
     * only if every character is Chinese and it contains none of the RELATIVE characters: 张三 is
     * kept, but a second 张三, Tom and 王叔 are not.
     */
    public static List<String> GetAllName(Context con) {
		//得到ContentResolver对象
		ContentResolver cr = con.getContentResolver();
		//取得电话本中开始一项的光标
		Uri uri = Uri.parse("content://com.android.contacts/contacts");
		Cursor cursor = cr.query(uri, new String[]{"_id"}, null, null, null);
		List<String> allNames = new ArrayList<String>();
		//向下移动光标
		while (cursor.moveToNext()) {
			//取得联系人的ID索引值
			String contactId = cursor.getInt(0) + "";
			uri = Uri.parse("content://com.android.contacts/contacts/" + contactId + "/data");
			//查询data表得到data1和mimetype字段
			Cursor nameCursor = cr.query(uri, new String[]{"data1", "mimetype"}, null, null, null);
			String temp = "id=" + contactId;
			//向下移动游标
			while (nameCursor.moveToNext()) {
				//取得联系人数据
				String name = nameCursor.getString(0);
				//取得数据类型
				String type = nameCursor.getString(1);
				if (name != null && type != null) {
					if (type.equals("vnd.android.cursor.item/name")) {
						if (isAllChineseWords(name) && !isRelative(name) && !allNames.contains(name)) {
							allNames.add(name);
						}
					}
				}
			}
			nameCursor.close();
		}
		cursor.close();
		return allNames;
	}
    
	/**
	 * Accepts only chars from 0x4E00 through 0x9FBB, checked by isChineseWord. An empty string
	 * returns true because the loop never runs.
	 */
	private static boolean isAllChineseWords(String str) {
		boolean result = true;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (!isChineseWord(c)) {
				result = false;
				break;
			}
		}
		return result;
	}
	
	private static boolean isChineseWord(char c) {
		return c >= 0x4E00 && c <= 0x9fbb;
	}
	
	/**匹配常见称谓**/
	public static boolean isRelative(String name) {
		boolean isRelavoite = false;
		for (int i = 0; i < RELATIVE.length; i++) {
			if (name.contains(RELATIVE[i])) {
				isRelavoite = true;
				break;
			}
		}
		return isRelavoite;
	}
}
