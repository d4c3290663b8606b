package predictor.calendar.ui.wish_tree.model;

import java.io.Serializable;

/**
 * Serializable, so any new field must be serializable too. A new Wish starts with isLove false and
 * with isHide and state at 1 until the server or the caller sets them.
 */
public class Wish implements Serializable{
	public int ID;
	public String UserCode;
	public String wisher;
	public String wish;
	public String time;
	public boolean isMyWish;//自己的还是别人的  true为自己的
	public boolean isLove=false;//是否点赞了  true为点赞了
	public int wishTreeType;//祈福树类型
	public int wishType;//愿望类型
	public String wishTypeName;
	public String PortraitUrl;//头像路径
	public int payType;//是否是付费用户   0为非付费用户   非0为付费   1:免费  2 隆重 3 盛大
	public int benediction;//摸摸福道次数
	//当该空间本来是没有的  需要给它初始值的
	public int isHide=1;// 默认愿是未隐藏的
	public int state=1;// 祝福任务状态   0   不做任何提示    1  领取天禄  2  分享祝福 3 非付费用户，升级后云端同步 
	public String backImageRes;//祈福树背景卡牌
	public String frontImageRes;//祈福树前景卡牌
	public String NickName;//名字
	public String imgFront;//服务端返回前景图
	public String imgBack;//服务端返回背景图
	public String benedictionUrl1;//摸摸福道
	public String benedictionUrl2;
	public String benedictionUrl3;
	public boolean isExpire;//本地用的
}
