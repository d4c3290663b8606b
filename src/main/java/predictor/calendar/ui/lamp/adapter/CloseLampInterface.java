/*
 * Single-method callback with no arguments that a listener implements to receive a click.
 */
package predictor.calendar.ui.lamp.adapter;

public interface CloseLampInterface {
    void onClick();
}
