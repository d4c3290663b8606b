/*
 * Five luck levels; ToValue maps Lucky_1 to 1 up to Lucky_5 to 5.
 */
package fate.power;

/**
 * 运势等级，一级最差，五级最好
 */
public enum LuckyLevelType {
	Lucky_1, Lucky_2, Lucky_3, Lucky_4, Lucky_5;

	public int ToValue() {
		return ordinal() + 1;
	}
}
