/*
 * Carries a single UUID as the request body for the cup and pray delete calls.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import java.io.Serializable;

public class DeleteEntity implements Serializable {
    private String UUID;

    public DeleteEntity() {
    }

    public DeleteEntity(String UUID) {
        this.UUID = UUID;
    }
}
