/*
 * Shows a full-screen grid of share targets and hands the chosen one to the Umeng share library.
 * The picture comes from the static srcBitmap, and the text, title and link come from intent
 * extras. onCreate filters the target list by the hide_platform extra, builds the grid adapter
 * over that same list, and installs a click handler. The handler checks the network, then the
 * target's package, then the picture, before it builds a ShareAction. The share callback opens a
 * progress dialog, onResume dismisses it when the user returns, and each final callback sets the
 * activity result and finishes.
 */
package com.example.mylibrary.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.util.NetworkDetectorUtil;
import com.predictor.mylibrary.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AcShareDialog extends BaseActivity {
	
	/**
	 * The two action constants choose the share mode from the intent action; with any other
	 * action, a click does nothing after its checks. The intent_* keys name extras, and a key made
	 * of intent_text or intent_title plus a SHARE_MEDIA name overrides the text or title for that
	 * one platform.
	 */
	public final static String action_web="action_web";
	public final static String action_image="action_image";
	public final static String intent_url="intent_url";
	public final static String intent_title="intent_title";
	public final static String intent_text="intent_text";
	public final static String hide_platform="hide_platform";
	
	/**
	 * Static hand-off slot for the picture, because it is not put in the intent. onCreate copies
	 * it into bitmap and onDestroy clears it once the picker finishes, so it must be set before
	 * each start.
	 */
	public static Bitmap srcBitmap;
	/**
	 * Copy of srcBitmap taken in onCreate; when it is null, any grid click just finishes the
	 * activity.
	 */
	private Bitmap bitmap;
	
	private GridView gv_grid;
	/**
	 * Ordered target list read by both the adapter and the click handler, so removals in onCreate
	 * shift positions for both. An entry with a non-null packageName makes a click check that
	 * package first.
	 */
	private List<ShareData> data=new ArrayList<ShareData>(){
		private static final long serialVersionUID = 1L;
		{
			add(new ShareData(R.drawable.share_ic_qq, "QQ", SHARE_MEDIA.QQ,"com.tencent.mobileqq"));
			add(new ShareData(R.drawable.share_ic_qqzone, "QQ空间", SHARE_MEDIA.QZONE,"com.tencent.mobileqq"));
			add(new ShareData(R.drawable.share_ic_weibo, "微博", SHARE_MEDIA.SINA,null));
			add(new ShareData(R.drawable.share_ic_more, "更多", SHARE_MEDIA.MORE,null));
		}
	};
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the share library keep its own pending state when the activity is recreated.
		UMShareAPI.get(this).onSaveInstanceState(outState);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_dialog);
		bitmap=srcBitmap;
		//上一个activity退出时动画
		overridePendingTransition(0, 0);
		//获取要隐藏平台
		String[] hides = getIntent().getStringArrayExtra(hide_platform);
		// Removes each entry whose SHARE_MEDIA name equals any hidden string, and i-- keeps the
		// entry that shifts into slot i from being skipped. Example: hiding the second entry's
		// name in a four-entry list removes index 1, i drops back to 0 and then becomes 1, so the
		// former third entry is checked next.
		if(hides!=null){
			for(int i=0;i<data.size();i++){
				ShareData shareData = data.get(i);
				String name = shareData.platform.name();
				for(String hide:hides){
					if(name.equals(hide)){
						data.remove(i);
						i--;
						break;
					}
				}
			}
		}
		//点击空白处自动退出
		findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AcShareDialog.this.finish();
			}
		});
		//初始化GridView
		gv_grid=(GridView)findViewById(R.id.gv_grid);
		gv_grid.setAdapter(new BaseAdapter() {	
			// Recycles item views through the ViewHolder tag, so findViewById runs only when a new
			// item view is inflated.
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				if(convertView==null){
					holder=new ViewHolder();
					convertView=LayoutInflater.from(AcShareDialog.this).inflate(R.layout.share_dialog_item, parent, false);
					holder.tv_text=(TextView)convertView.findViewById(R.id.tv_text);
					holder.iv_image=(ImageView)convertView.findViewById(R.id.iv_image);
					convertView.setTag(holder);
				}else{
					holder=(ViewHolder)convertView.getTag();
				}
				ShareData shareData=data.get(position);
				holder.tv_text.setText(MyUtil.TranslateChar(shareData.name,AcShareDialog.this));
				holder.iv_image.setImageResource(shareData.icon);
				return convertView;
			}				
			public long getItemId(int position) {
				return position;
			}			
			public Object getItem(int position) {
				return data.get(position);
			}		
			public int getCount() {
				return data.size();
			}
			
			class ViewHolder{
				public TextView tv_text;
				public ImageView iv_image;
			}
		});
		//点击分享GridView
		gv_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//如果网络连接异常
				if(!NetworkDetectorUtil.isNetworkConnected(AcShareDialog.this)){
					Toast.makeText(AcShareDialog.this, MyUtil.TranslateChar("网络连接异常", AcShareDialog.this), Toast.LENGTH_LONG).show();
					return;
				}
				//如果指定分享包名不存在
				ShareData shareData = data.get(position);
				String packageName = shareData.packageName;
				// Only entries with a non-empty packageName are checked. When MyUtil.checkPackage
				// returns false, the click stops with a message and the picker stays open.
				if(packageName!=null&&!"".equals(packageName)&&!MyUtil.checkPackage(AcShareDialog.this, packageName)){
					Toast.makeText(AcShareDialog.this, MyUtil.TranslateChar("当前设备未安装该应用", AcShareDialog.this), Toast.LENGTH_LONG).show();
					return;
				}
				//如果分享照片为空
				if(bitmap==null){
					AcShareDialog.this.finish();
					return;
				}
				Intent intent=getIntent();
				String action = intent.getAction();
				String url = intent.getStringExtra(intent_url);
				String text = intent.getStringExtra(intent_text);
				String title = intent.getStringExtra(intent_title);
				//单独设置每个平台的别名
				SHARE_MEDIA platform = shareData.platform;
				// A per-platform extra wins over the general one only when it is non-empty. For
				// example, an extra keyed intent_textSINA replaces the text for that target alone.
				String extra_text = intent.getStringExtra(intent_text+platform.name());
				if(extra_text!=null&&!"".equals(extra_text)){
					text=extra_text;
				}
				String extra_title = intent.getStringExtra(intent_title+platform.name());
				if(extra_title!=null&&!"".equals(extra_title)){
					title=extra_title;
				}
				//友盟第三方分享
				MyUMShareListener listener=new MyUMShareListener();
				ShareAction shareAction=new ShareAction(AcShareDialog.this);
				shareAction.setCallback(listener);
				shareAction.setPlatform(shareData.platform);
				// Empty strings count as absent, so the empty text and title sent by AcShareImage
				// leave the subject and text unset.
				if(title!=null&&!"".equals(title)){
					shareAction.withSubject(title);
				}
				if(text!=null&&!"".equals(text)){
					shareAction.withText(text);
				}
				//图片分享
				if(action_image.equals(action)){
					Bitmap thumd = bitmap;
					UMImage image = new UMImage(AcShareDialog.this, thumd);
					image.compressStyle = UMImage.CompressStyle.QUALITY;
					image.compressFormat=Bitmap.CompressFormat.JPEG;
					shareAction.withMedia(image);
					shareAction.share();
				}
				//网页分享
				else if(action_web.equals(action)){
					Bitmap thumd = bitmap;//缩略图
					UMImage image = new UMImage(AcShareDialog.this, thumd);
					image.compressStyle = UMImage.CompressStyle.SCALE;
					image.compressFormat=Bitmap.CompressFormat.JPEG;
					UMWeb  web = new UMWeb(url);
					//分享到朋友圈时标题也使用正文
					if(shareData.platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)){
						web.setTitle(text);//标题
						web.setDescription(text);//描述
					}else{
						web.setTitle(title);//标题
						web.setDescription(text);//描述
					}	
					web.setThumb(image);  //缩略图
					shareAction.withMedia(web);
					shareAction.share();
				}
			}
		});
	}
	
	//压缩图片大小小于指定大小
	public static Bitmap compressImage(Bitmap image) { 
		int maxSize=80;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 95;
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) {
        	baos.reset();
        	image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        	options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		//回到页面时关闭进度框
		if(dialog!=null){
			dialog.dismiss();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void finish() {
		// Together with the call in onCreate, the zero transitions make the picker appear and
		// vanish without animation.
		super.finish();
		//finish时动画
		overridePendingTransition(0, 0);
	}

	
	private class ShareData{
		public int icon;				//图标
		public String name;				//别名
		public SHARE_MEDIA platform;	//分享应用
		public String packageName;      //包名，如果有指定包名并且该包名没有安装，则点击时提示未安装
		public ShareData(int icon,String name,SHARE_MEDIA platform, String packageName){
			this.icon=icon;
			this.name=name;
			this.platform=platform;
			this.packageName = packageName;
		}
	}
	
	/**
	 * Shared by the listener, which creates it, and by onResume, which dismisses it; it is null
	 * until the first share starts.
	 */
	private ProgressDialog dialog;
	
	/**
	 * Each final callback dismisses the dialog, shows a message, sets RESULT_OK only on success
	 * and finishes. Finishing lets onDestroy clear srcBitmap.
	 */
	private class MyUMShareListener implements UMShareListener{
		public void onStart(SHARE_MEDIA share_media) {
			dialog=ProgressDialog.show(AcShareDialog.this, null, MyUtil.TranslateChar("正在跳转中……", AcShareDialog.this));
			dialog.setCancelable(true);
		}
		public void onResult(SHARE_MEDIA share_media) {
			if(dialog!=null)
				dialog.dismiss();
			Toast.makeText(AcShareDialog.this, "分享成功", Toast.LENGTH_LONG).show();
			AcShareDialog.this.setResult(RESULT_OK);
			AcShareDialog.this.finish();
		}
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			if(dialog!=null)
				dialog.dismiss();
			Toast.makeText(AcShareDialog.this, "分享失败"+throwable.getMessage(), Toast.LENGTH_LONG).show();
			AcShareDialog.this.setResult(RESULT_CANCELED);
			AcShareDialog.this.finish();
		}
		public void onCancel(SHARE_MEDIA share_media) {
			if(dialog!=null)
				dialog.dismiss();
			Toast.makeText(AcShareDialog.this, "分享取消", Toast.LENGTH_LONG).show();
			AcShareDialog.this.setResult(RESULT_CANCELED);
			AcShareDialog.this.finish();
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the target app's result so the share library can complete the share and fire
		// the listener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the static reference so the picture is not kept alive after the picker is gone.
		// A configuration change keeps it for the recreated picker.
		if(isFinishing()){
			srcBitmap=null;
		}
	}

}
