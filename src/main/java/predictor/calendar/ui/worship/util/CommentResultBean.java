/*
 * Holds one comment query result as a serializable envelope: a numeric result code, a message, the
 * list of CommentBean items, and a separate total count. Nothing here relates the total to the
 * list, so the two values can differ.
 */
package predictor.calendar.ui.worship.util;

import java.io.Serializable;
import java.util.List;

public class CommentResultBean  implements  Serializable {

    private int Report_Result_Code;
    private String Report_Result_Info;
    private List<CommentBean> CommentList;
    /**
     * Stored independently of CommentList; no code here keeps it equal to CommentList.size().
     */
    private int Comment_Total;

    /**
     * Leaves CommentList and the message null and both ints 0 until the setters fill them.
     */
    public CommentResultBean(){

    }

    public CommentResultBean(int report_Result_Code, String report_Result_Info, List<CommentBean> commentList, int comment_Total) {
        Report_Result_Code = report_Result_Code;
        Report_Result_Info = report_Result_Info;
        CommentList = commentList;
        Comment_Total = comment_Total;
    }

    public int getReport_Result_Code() {
        return Report_Result_Code;
    }

    public void setReport_Result_Code(int report_Result_Code) {
        Report_Result_Code = report_Result_Code;
    }

    public String getReport_Result_Info() {
        return Report_Result_Info;
    }

    public void setReport_Result_Info(String report_Result_Info) {
        Report_Result_Info = report_Result_Info;
    }

    public List<CommentBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        CommentList = commentList;
    }

    public int getComment_Total() {
        return Comment_Total;
    }

    public void setComment_Total(int comment_Total) {
        Comment_Total = comment_Total;
    }
}
