/*
 * One reading entry keyed by id; its default texts show when no entry matches.
 */
package predictor.calendar.ui.word;

public class WordResultInfo {

	public int id; // 字签ID，阿拉伯数字
	
	public String Title = "查无结果";  // 主要展示的内容，即字签的内容
	public String Explain = "查无结果"; // 额外展示的字签内容，有可能需要滑动之类的
	
}
