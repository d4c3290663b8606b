/*
 * Wraps a danmu response: a result code, an info message, and a list of entries, each pairing a
 * comment's text with its color name. MyDanmuAdapter takes one entry at a time and turns its color
 * name into a text color.
 */
package predictor.calendar.ui.custom.danmu;

import java.io.Serializable;
import java.util.List;

public class DanmuCommentBean implements Serializable {
    //后台运行结果
    private String Report_Result_Code;
    //后台返回信息描述
    private String Report_Result_Info;

    //每个数据代表弹幕字符串的内容跟颜色
    private List<CurrentCommentBean> CurrentComment;

    public String getReport_Result_Code() {
        return Report_Result_Code;
    }

    public void setReport_Result_Code(String report_Result_Code) {
        Report_Result_Code = report_Result_Code;
    }

    public String getReport_Result_Info() {
        return Report_Result_Info;
    }

    public void setReport_Result_Info(String report_Result_Info) {
        Report_Result_Info = report_Result_Info;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up here; it is null until
     * set.
     */
    public List<CurrentCommentBean> getCurrentComment() {
        return CurrentComment;
    }

    public void setCurrentComment(List<CurrentCommentBean> currentComment) {
        CurrentComment = currentComment;
    }

    //后台返回该评论的颜色跟对应的内容
    public static class CurrentCommentBean{
        //the danmu comment content
        private String Comment_Content;
        //the comment content's color
        private String Comment_Color;

        /**
         * Leaves both fields null; if bound that way, the adapter shows the text "null" in its
         * default white.
         */
        public CurrentCommentBean() {
            super();
        }

        /**
         * Content comes first and color second; both are Strings, so swapped arguments still
         * compile.
         */
        public CurrentCommentBean(String comment_Content, String comment_Color) {
            Comment_Content = comment_Content;
            Comment_Color = comment_Color;
        }

        public String getComment_Content() {
            return Comment_Content;
        }

        public void setComment_Content(String comment_Content) {
            Comment_Content = comment_Content;
        }

        public String getComment_Color() {
            return Comment_Color;
        }

        public void setComment_Color(String comment_Color) {
            Comment_Color = comment_Color;
        }
    }
}
