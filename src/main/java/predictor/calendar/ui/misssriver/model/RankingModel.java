package predictor.calendar.ui.misssriver.model;

/**
 * Not Parcelable. The field name postion is used exactly as spelled.
 */
public class RankingModel {
    public int ID;//缘起ID
    public int state;//河灯状态：==0 暂无认领；==1 已被认领；==2 已放生
    public int benediction;// 祈愿状态：==0 根据状态不同判断未认领、祈愿中
    public String NickName;//昵称
    public String PortraitUrl;
    public String userCode;//用户code
    public String content;//认领内容
    public int payType;
    public boolean isPick;//是否认领
    public int postion;


}
