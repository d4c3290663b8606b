/*
 * Pairs one stroke count with a string of all characters having that count.
 */
package predictor.calendar.ui.word;

public class StrokeBean {

	public int num; // 笔画数
	public String hanzi; // 该笔画数的汉字字符串
	
}
