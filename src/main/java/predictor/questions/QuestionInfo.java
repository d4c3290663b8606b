package predictor.questions;

/**
 * One paid question of the question screens: its category type, text, price (stored negative,
 * as a charge) and sku. answer stays null until it has been worked out.
 */
public class QuestionInfo {
	public int type;
	public String question;
	public int price;
	public String sku;
	public String answer;
}
