/*
 * Plain holder for one ad item's four attributes, filled by ParseAdPaper.
 */
package predictor.paper;

public class PaperAdInfo {
    public String title;
    public String id;
    public String question;
    public String answer;
}
