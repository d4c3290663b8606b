/*
 * Holds the server addresses for the online question feature: one base address plus handler
 * queries, each naming an operation such as listing types and questions, buying, ordering, asking,
 * deleting asked questions, or fetching the refresh time and sales counts.
 */
package predictor.calendar.ui.question;

//在线询问 api
public class QuestionAPI {
    /**
     * Every endpoint and the image prefix is concatenated from this base, so changing it moves all
     * of them; imgUrl is a prefix to which an uploaded image's path is appended.
     */
    public final static String BaseUrl="http://api.example";
    //获取类型列表
    public final static String typeUrl = BaseUrl+"/QuestionHandler.ashx?type=QuestionMunt";
    //获取问题列表
    public final static String questionUrl = BaseUrl+"/QuestionHandler.ashx?type=QuestionList";
    //获取用户已购买问题
    public final static String getBuyQuestion = BaseUrl+"/QuestionHandler.ashx?type=GetUption";
    //购买接口
    public final static String buyUrl = BaseUrl+"/QuestionHandler.ashx?type=UpdateTionsList";
    //提交订单
    public final static String putOrderUrl = BaseUrl+"/QuestionHandler.ashx?type=QuestionConsumeAdd";
    //提问
    public final static String upQuestionUrl = BaseUrl+"/QuestionHandler.ashx?type=AddUption";
    //删除提问
    public final static String deleteBuyQuestionUrl = BaseUrl+"/QuestionHandler.ashx?type=DeleteUption";
    //前缀 获取图片全路径
    public final static String imgUrl = BaseUrl+"/Admin/img_Upload/";
    //获取数据的刷新时间
    public final static String updateDataUrl = BaseUrl+"/QuestionHandler.ashx?type=GetQuesTime";
    //销量的获取
    public final static String updateSales = BaseUrl+"/QuestionHandler.ashx?type=GetTionsListNub";

}
