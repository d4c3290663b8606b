/*
 * Holds a yi-ji title and its content text. Both are set once in the constructor and only read
 * through getters after that.
 */
package predictor.calendar.data;

/**
 * 宜忌表格中的一格：宜忌名称及其解释
 */
public class yiJiItem {
	private String itemTitle;
	private String itemContent;

	public yiJiItem(String itemTitle, String itemContent) {
		this.itemTitle = itemTitle;
		this.itemContent = itemContent;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public String getItemContent() {
		return itemContent;
	}
}
