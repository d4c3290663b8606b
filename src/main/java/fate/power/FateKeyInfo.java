/*
 * Result holder of XKeyElement, carrying the chosen useful element.
 */
package fate.power;

/**
 * 八字的用神
 */
public class FateKeyInfo {
	public ElementType VitalElement;
}
