/*
 * Five elements in generating order, so generating is one step ahead and controlling two steps
 * ahead, wrapping at five; WOOD.controls() is EARTH.
 */
package fate.power;

/**
 * 五行，按相生顺序排列：木生火，火生土，土生金，金生水，水生木
 */
public enum ElementType {
	WOOD("木"), FIRE("火"), EARTH("土"), GOLDEN("金"), WATER("水");

	private final String name;

	ElementType(String name) {
		this.name = name;
	}

	/** 本五行所生者 */
	public ElementType generates() {
		return values()[(ordinal() + 1) % 5];
	}

	/** 本五行所克者 */
	public ElementType controls() {
		return values()[(ordinal() + 2) % 5];
	}

	@Override
	public String toString() {
		return name;
	}
}
