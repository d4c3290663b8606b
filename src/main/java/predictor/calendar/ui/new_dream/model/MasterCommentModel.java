/*
 * Value object for one master comment entry; the constructor fills everything except userImage,
 * which stays null until set directly.
 */
package predictor.calendar.ui.new_dream.model;

import java.io.Serializable;

public class MasterCommentModel implements Serializable {
    public int res;
    public String userName;

    public String city;
    public String province;

    public String userImage;

    public String content;

    public MasterCommentModel(int res,String userName, String province, String city, String content) {
        this.res=res;
        this.userName=userName;
        this.province=province;
        this.city=city;
        this.content=content;
    }
}
