/*
 * A serializable enum of four fixed constants, with no fields or behaviour of its own.
 */
package predictor.calendar.model;

import java.io.Serializable;

public enum WebModel implements Serializable {
    cat,
    farm,
    god_beast,
    koi
}
