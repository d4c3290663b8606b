/*
 * Callback that carries the position of an item to be removed.
 */
package predictor.ui.recyclerview.view;

public interface OnRemoveListener {
	void onRemove(int position);
}
