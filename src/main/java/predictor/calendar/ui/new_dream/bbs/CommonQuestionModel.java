/*
 * Serializable pair of a question and its answer text.
 */
package predictor.calendar.ui.new_dream.bbs;

import java.io.Serializable;

public class CommonQuestionModel implements Serializable {
    //问题
    public String question;
    //答案
    public String answer;

}
