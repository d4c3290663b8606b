package predictor.calendar.ui.divination.model;

/**
 * A drop target for one coin: its bounds in the parent's pixels.
 */
public class MoneyPoint {
	private int left;
	private int right;
	private int top;
	private int bottom;

	public MoneyPoint(int left, int right, int top, int bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	public int getLeft() {
		return left;
	}

	public int getRight() {
		return right;
	}

	public int getTop() {
		return top;
	}

	public int getBottom() {
		return bottom;
	}
}
