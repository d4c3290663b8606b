/*
 * Plain holder of a title, text content and image for an introduction entry.
 */
package predictor.calendar.ui.misssriver.model;

public class IntroduceModel {
    public String title;
    public String content;
    public String image;
}
