/*
 * Holds one comment as a serializable bean. It stores an id, the author's name and portrait
 * address, a like count and the text. It also stores the name and text of the comment being
 * replied to, a color string, and two further strings. Every field is a plain property with a
 * getter and setter and no validation or parsing.
 */
package predictor.calendar.ui.worship.util;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be placed whole into Bundles or Intent extras; every
 * field is a String or an int, so the bean serializes without extra work.
 */
public class CommentBean implements Serializable {

    private String Comment_Id; //评论号
    private String Comment_User_Name; //用户名
    private String Comment_User_Head_Url; //头像
    /**
     * The only non-String field; it is 0 when the bean comes from the no-arg constructor.
     */
    private int Comment_Thumb_Up_Count; //赞数量
    private String Comment_Content; //评论内容
    private String Comment_With_User_Name; //某某 回复（被评论的人）
    private String Comment_With_User_Content; //内容（被评论的内容）
    private String Comment_Color; //评论颜色
    private String Comment_AllGod;
    /**
     * Kept as raw text; nothing here parses it into a Date.
     */
    private String Comment_Date;

    /**
     * Leaves every String field null and the like count 0, so code reading a bean filled field by
     * field must handle nulls.
     */
    public CommentBean() {

    }

    /**
     * Arguments follow field order, and all are Strings except the count, so two swapped String
     * arguments still compile and silently store values in the wrong fields.
     */
    public CommentBean(String comment_Id, String comment_User_Name, String comment_User_Head_Url, int comment_Thumb_Up_Count, String comment_Content, String comment_With_User_Name, String comment_With_User_Content, String comment_Color, String comment_AllGod, String comment_Date) {
        Comment_Id = comment_Id;
        Comment_User_Name = comment_User_Name;
        Comment_User_Head_Url = comment_User_Head_Url;
        Comment_Thumb_Up_Count = comment_Thumb_Up_Count;
        Comment_Content = comment_Content;
        Comment_With_User_Name = comment_With_User_Name;
        Comment_With_User_Content = comment_With_User_Content;
        Comment_Color = comment_Color;
        Comment_AllGod = comment_AllGod;
        Comment_Date = comment_Date;
    }

    public String getComment_Id() {
        return Comment_Id;
    }

    public void setComment_Id(String comment_Id) {
        Comment_Id = comment_Id;
    }

    public String getComment_User_Name() {
        return Comment_User_Name;
    }

    public void setComment_User_Name(String comment_User_Name) {
        Comment_User_Name = comment_User_Name;
    }

    public String getComment_User_Head_Url() {
        return Comment_User_Head_Url;
    }

    public void setComment_User_Head_Url(String comment_User_Head_Url) {
        Comment_User_Head_Url = comment_User_Head_Url;
    }

    public int getComment_Thumb_Up_Count() {
        return Comment_Thumb_Up_Count;
    }

    public void setComment_Thumb_Up_Count(int comment_Thumb_Up_Count) {
        Comment_Thumb_Up_Count = comment_Thumb_Up_Count;
    }

    public String getComment_Content() {
        return Comment_Content;
    }

    public void setComment_Content(String comment_Content) {
        Comment_Content = comment_Content;
    }

    public String getComment_With_User_Name() {
        return Comment_With_User_Name;
    }

    public void setComment_With_User_Name(String comment_With_User_Name) {
        Comment_With_User_Name = comment_With_User_Name;
    }

    public String getComment_With_User_Content() {
        return Comment_With_User_Content;
    }

    public void setComment_With_User_Content(String comment_With_User_Content) {
        Comment_With_User_Content = comment_With_User_Content;
    }

    public String getComment_Color() {
        return Comment_Color;
    }

    public void setComment_Color(String comment_Color) {
        Comment_Color = comment_Color;
    }

    public String getComment_AllGod() {
        return Comment_AllGod;
    }

    public void setComment_AllGod(String comment_AllGod) {
        Comment_AllGod = comment_AllGod;
    }

    public String getComment_Date() {
        return Comment_Date;
    }

    public void setComment_Date(String comment_Date) {
        Comment_Date = comment_Date;
    }

}
