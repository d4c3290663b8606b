/*
 * Plain data holder for one bought question with its answer, image name and date.
 */
package predictor.calendar.ui.question;

public class BuyQuestionInfo {
    public String username;
    public int ID;
    public String uuid;
    public String question;
    public String answer;
    public String ShoeDate;
    public String image;
}
