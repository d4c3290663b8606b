/*
 * Plain holder of spouse scores and text; each builder fills only some fields.
 */
package fate.marriage;

/**
 * 未来配偶：各项指数（百分制）及说明
 */
public class FutureMateInfo {
	public int Beauty;
	public int Gentle;
	public int Money;
	public int Skin;
	public String Des;
}
