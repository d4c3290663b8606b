/*
 * Identifies a record by Id plus its two ask flags; equals and hashCode use the same three fields,
 * so two instances with matching values count as one in hash-based collections.
 */
package predictor.calendar.ui.new_dream.my;

import java.io.Serializable;

public class AnswerModel implements Serializable {
    public int Id;
    public boolean IsAsk;
    public boolean IsPayAsk;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnswerModel that = (AnswerModel) o;
        return Id == that.Id &&
                IsAsk == that.IsAsk &&
                IsPayAsk == that.IsPayAsk;
    }

    @Override
    public int hashCode() {
        // Example: Id 5, IsAsk true, IsPayAsk false gives 5*31+1 = 156, then 156*31+0 = 4836.
        int result = Id;
        result = 31 * result + (IsAsk ? 1 : 0);
        result = 31 * result + (IsPayAsk ? 1 : 0);
        return result;
    }
}
