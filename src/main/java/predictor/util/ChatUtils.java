/*
 * Chat helpers built on the app's login state and locally stored match lists. Logout marks the
 * agreement as not accepted, logs out of chat when logged in, and tells the server on a background
 * thread. getUserInfo maps a chat account name to a matched user's UserInfo, and getUser reduces
 * that to the account name. Also encodes names as character codes and picks a random greeting.
 */
package predictor.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.love.LoveMatchInfo;
import predictor.love.LoveMatchLocal;
import predictor.love.LoveMatchServer;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.utilies.Translation;

public class ChatUtils {

	public static boolean IsChatLogin(){
		// Logged in means both the stored name and the stored password are non-null.
		if ((AcApp.getInstance().getUserName() != null && AcApp.getInstance().getPassword() != null)){
			return true;
		}
		else {
			return false;
		}
	}

	public static void Logout(String user, Context con){
		UserLocal.setAgreement(false, user, con);//设置为未同意狀態
		//環偫陪聊立即下線
		if(IsChatLogin())
			AcApp.getInstance().logout();
		final String userName =user;
		final Context context =con;
		new Thread(){
			public void run(){
				// Runs the server call off the caller's thread, so Logout returns before the
				// server is told.
				ServerLogout(userName, context);
			}
		}.start();
	}
	public static void ServerLogout(String user, Context con){
		LoveMatchServer.isJoinPlan(user, false, con);
	}
	/**
	 * Joins each char code with a leading underscore, e.g. "ab" gives "_97_98"; null or empty
	 * gives "".
	 */
	public static String getEncodeUser(String user){
		String result="";
		if(user!=null&&!user.equals("")){
			char[] c=user.toCharArray();
			for(int i=0;i<c.length;i++){
				result+="_"+(int)c[i];
			}
			System.out.println(result);
		}
		return result;
	}

	public static String getUser(String toChatUser,Context con){
		try{
			// Any failure, including a null from getUserInfo when no match is found, falls back to
			// returning the given name.
			return ChatUtils.getUserInfo(toChatUser,con).User;
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return toChatUser;
	}

	public static UserInfo getUserInfo(String toChatUser,Context con){
		LoveMatchInfo loveMatchInfo;
		// Matching ignores case by lowercasing both sides with Locale.US. The lists are searched
		// in the order read below and the first match wins. toChatUser and each entry's ChatUser
		// must be non-null.
		toChatUser=toChatUser.toLowerCase(Locale.US);
		List<LoveMatchInfo> list1 = LoveMatchLocal.ReadList(con, false, 3);
		List<LoveMatchInfo> list2 = LoveMatchLocal.ReadList(con, false, 1);
		List<LoveMatchInfo> list3 = LoveMatchLocal.ReadList(con, false, 2);
		List<LoveMatchInfo> list4 = LoveMatchLocal.ReadList(con, true, 3);
		List<LoveMatchInfo> chatUserList = new ArrayList<>();
		chatUserList.addAll(list1);
		chatUserList.addAll(list2);
		chatUserList.addAll(list3);
		chatUserList.addAll(list4);
		for (int i = 0; i < chatUserList.size(); i++) {
			if (chatUserList.get(i).userInfo.ChatUser.toLowerCase(Locale.US)
					.equals(toChatUser)) {
				loveMatchInfo = chatUserList.get(i);
				String um = chatUserList.get(i).userInfo.User;
				return loveMatchInfo.userInfo;
			}
		}
		return null;
	}

	public static String SayHello() {
		Random ran = new Random();
		// nextInt(5) gives an index from 0 to 4, one for each of the five greetings; the greeting
		// is converted to traditional characters when CommonData.isTrandition() holds.
		int index = ran.nextInt(5);
		String[] words = { "你好，很高兴认识你哦", "你好，在做什么呢",
				"你好，网上看到你，想认识你一下", "Hi,在做什么", "Hi，认识你很高兴" };
		if (CommonData.isTrandition())
			return Translation.ToTradition(words[index]);
		else
			return words[index];
	}
}
