/*
 * Plain holder for a category's ID, name and TionsTop value.
 */
package predictor.calendar.ui.question;

/**
 * 问答类别。
 */

public class QuestionType {
    public int ID;
    public String TionsName;
    public int TionsTop;
}
