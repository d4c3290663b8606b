/*
 * Shows a share picker as an activity: a grid of target platforms is built from a fixed list and
 * trimmed by intent extras. A tap turns the static srcBitmap and the intent's title, text and url
 * extras into a Umeng ShareAction. The intent action decides whether an image or a web link with a
 * thumbnail is sent. Callers must set srcBitmap before launching and may set showBitmap for the
 * preview. The share listener shows a progress dialog; on result, error or cancel it dismisses the
 * dialog, sets the activity result and finishes, and saved state and activity results are
 * forwarded to UMShareAPI.
 */
package predictor.calendar.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class AcShareDialog extends BaseActivity {
	public static final String action_image = "action_image";
	public static final String action_web = "action_web";
    public static final String action_money = "action_money";
	public static final String intent_title = "intent_title";
	public static final String intent_text = "intent_text";
	public static final String intent_url = "intent_url";
	public static final String hide_platform = "hide_platform";
	/**
	 * Static fields let callers hand bitmaps over without putting them in the intent. srcBitmap is
	 * the shared content and must be non-null when an item is tapped, or the picker shows a toast
	 * and closes. showBitmap is only drawn as the preview.
	 */
	public static Bitmap srcBitmap;
	public static Bitmap showBitmap;
	private View background;
	private ImageView img_share_img;
	private ImageView img_share_big;
	private GridView gv_grid;
	/**
	 * The order of these six entries matters because onCreate removes items by index 4 and 5. A
	 * null packageName means no installed-app check is made before sharing that entry.
	 */
	private List<ShareData> data = new ArrayList<ShareData>() {
		private static final long serialVersionUID = 1L;
		{
			add(new ShareData(R.drawable.share_ic_weixin, "微信", SHARE_MEDIA.WEIXIN, "com.tencent.mm"));
			add(new ShareData(R.drawable.share_ic_moments, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm"));
			add(new ShareData(R.drawable.share_ic_qq, "QQ", SHARE_MEDIA.QQ, "com.tencent.mobileqq"));
			add(new ShareData(R.drawable.share_ic_qqzone, "QQ空间", SHARE_MEDIA.QZONE, "com.tencent.mobileqq"));
			add(new ShareData(R.drawable.share_ic_weibo, "微博", SHARE_MEDIA.SINA, null));
			add(new ShareData(R.drawable.share_ic_more, "更多", SHARE_MEDIA.MORE, null));
		}
	};

	private ProgressDialog dialog;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Hands the same bundle to the share SDK after the activity has saved its own state.
		UMShareAPI.get(this).onSaveInstanceState(outState);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_dialog);
        background = findViewById(R.id.background);
        img_share_img = (ImageView) findViewById(R.id.img_share_img);
        img_share_big = (ImageView) findViewById(R.id.img_share_big);
        if (showBitmap == null)
        	showBitmap = srcBitmap;
        // Zero animations here and in finish() make the picker open and close without a
        // transition.
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        if(intent.getStringExtra("share_grid")!=null){
        	// drop Weibo and More
        	data.remove(4);
        	data.remove(4);
        }
        // In wish_tree mode a tap on the small preview shows the enlarged image, and a tap on the
        // enlarged image hides it again. The back key also hides it first.
        if (intent.getBooleanExtra("wish_tree", false)) {
        	img_share_img.setVisibility(View.VISIBLE);
        	img_share_big.setVisibility(View.GONE);
        	img_share_img.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View v) {
        			img_share_big.setVisibility(View.VISIBLE);
        		}
        	});
        	img_share_big.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View v) {
        			img_share_big.setVisibility(View.GONE);
        		}
        	});
        	img_share_big.setImageBitmap(showBitmap);
        	img_share_img.setImageBitmap(showBitmap);
        }
        if (intent.getBooleanExtra("new_face", false) || intent.getBooleanExtra("blessingLamp", false)) {
        	// The cast assumes the preview sits in a RelativeLayout. Margins are given in dp and
        	// converted with dip2px, so 34 dp on top and 30 dp on each side scale with screen
        	// density.
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_share_img.getLayoutParams();
        	params.topMargin = DisplayUtil.dip2px(this, 34);
        	params.leftMargin = DisplayUtil.dip2px(this, 30);
        	params.rightMargin = DisplayUtil.dip2px(this, 30);
        	img_share_img.setLayoutParams(params);
        	img_share_img.setVisibility(View.VISIBLE);
        	img_share_big.setVisibility(View.GONE);
        	img_share_img.setImageBitmap(showBitmap);
        	background.setBackgroundColor(Color.parseColor("#cc000000"));
        }
		// For new_face, blessingLamp or wallpaper, the small preview is shown with those margins,
		// the enlarged view is hidden and the backdrop colour is replaced.
		if (intent.getBooleanExtra("new_face", false) || intent.getBooleanExtra("blessingLamp", false) || intent.getBooleanExtra("wallpaper", false)) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_share_img.getLayoutParams();
			params.topMargin = DisplayUtil.dip2px(this, 34);
			params.leftMargin = DisplayUtil.dip2px(this, 30);
			params.rightMargin = DisplayUtil.dip2px(this, 30);
			img_share_img.setLayoutParams(params);
			img_share_img.setVisibility(View.VISIBLE);
			img_share_big.setVisibility(View.GONE);
			img_share_img.setImageBitmap(showBitmap);
			background.setBackgroundColor(Color.parseColor("#cc000000"));
		}
        // Pond removes the entry at index 5 and gives the small preview a click listener that does
        // nothing, so the enlarged view is never opened from it. The enlarged view still hides
        // itself when tapped.
        if (intent.getBooleanExtra("Pond", false)) {
        	data.remove(5);
        	img_share_img.setVisibility(View.VISIBLE);
        	img_share_big.setVisibility(View.GONE);
        	img_share_img.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View v) {
        		}
        	});
        	img_share_big.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View v) {
        			img_share_big.setVisibility(View.GONE);
        		}
        	});
        	img_share_big.setImageBitmap(showBitmap);
        	img_share_img.setImageBitmap(showBitmap);
        }
        // Entries are compared by SHARE_MEDIA enum name, so callers pass names such as "QQ" or
        // "SINA" to remove those platforms from the grid.
        String[] hide_platform = intent.getStringArrayExtra(AcShareDialog.hide_platform);
        if (hide_platform != null) {
        	for (int i = 0; i < data.size(); i++) {
        		String platform_name = data.get(i).platform.name();
        		for (String hide : hide_platform) {
        			if (platform_name.equals(hide)) {
        				data.remove(i);
        				// Stepping i back checks the entry that slid into slot i after the
        				// removal. Example: with [A, B, C] and B hidden, B is removed at i = 1, i
        				// drops to 0, and the loop goes on with C at i = 1. The break stops after
        				// the first match, since one match is enough.
        				i--;
        				break;
        			}
        		}
        	}
        }
        // Tapping outside the grid closes the picker without calling setResult, so the caller
        // receives the default canceled result.
        findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        gv_grid = (GridView) findViewById(R.id.gv_grid);
        // The adapter reads the data list directly, so its count reflects every removal made
        // above. Recycled item views keep their child lookups in a ViewHolder stored as the view's
        // tag.
        gv_grid.setAdapter(new BaseAdapter() {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				if(convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(AcShareDialog.this).inflate(R.layout.share_dialog_item, parent, false);
					holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
					holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				ShareData shareData = data.get(position);
				holder.tv_text.setText(MyUtil.TranslateChar(shareData.name, AcShareDialog.this));
				holder.iv_image.setImageResource(shareData.icon);
				return convertView;
			}
			@Override
			public long getItemId(int position) {
				return position;
			}
			@Override
			public Object getItem(int position) {
				return data.get(position);
			}
			@Override
			public int getCount() {
				return data.size();
			}
			class ViewHolder{
				public TextView tv_text;
				public ImageView iv_image;
			}
		});
        gv_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	// Holds the platform of the current tap; it is used to look up the per-platform
        	// override extras.
        	private SHARE_MEDIA platform;
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Three checks run in order: network, installed target app, then shared bitmap.
				// Each failure shows a toast and stops, and only a missing bitmap also closes the
				// picker.
				if (!NetworkDetectorUtil.isNetworkConnected(AcShareDialog.this)) {
					Toast.makeText(AcShareDialog.this, MyUtil.TranslateChar("网络连接异常", AcShareDialog.this), Toast.LENGTH_LONG).show();
					return;
				}
				ShareData shareData = data.get(position);
				String packageName = shareData.packageName;
				if (packageName != null && !"".equals(packageName) && !MyUtil.checkPackage(AcShareDialog.this, packageName)) {
					Toast.makeText(AcShareDialog.this, MyUtil.TranslateChar("当前设备未安装该应用", AcShareDialog.this), Toast.LENGTH_LONG).show();
					return;
				}
				if (srcBitmap == null) {
					Toast.makeText(AcShareDialog.this, MyUtil.TranslateChar("数据获取异常,分享失败！", AcShareDialog.this), Toast.LENGTH_LONG).show();
					finish();
					return;
				}
				Intent intent = AcShareDialog.this.getIntent();
				String action = intent.getAction();
				String url = intent.getStringExtra(intent_url);
				String text = intent.getStringExtra(intent_text);
				String title = intent.getStringExtra(intent_title);
				platform = shareData.platform;
				// per-platform overrides of text and title
				String tempText = intent.getStringExtra(intent_text + platform.name());
				if (tempText != null && !"".equals(tempText)) {
					text = tempText;
				}
				String tempTitle = intent.getStringExtra(intent_title + platform.name());
				if (tempTitle != null && !"".equals(tempTitle)) {
					title = tempTitle;
				}
				ShareAction shareAction = new ShareAction(AcShareDialog.this).setCallback(new MyUMShareListener());
				shareAction.setPlatform(shareData.platform);
				// Empty or missing title and text are not attached to the share at all.
				if (title != null && !"".equals(title)) {
					shareAction.withSubject(title);
				}
				if (text != null && !"".equals(text)) {
					shareAction.withText(text);
				}
				// The intent action picks the media kind. An action matching none of the three
				// constants builds no media, calls share() nowhere, and leaves the picker open.
				if (action_image.equals(action)) {
					UMImage image = new UMImage(AcShareDialog.this, srcBitmap);
					// The image and its thumbnail are separate UMImage objects built over the same
					// bitmap.
					UMImage thumb = new UMImage(AcShareDialog.this, srcBitmap);
					// Both branches use JPEG. The "AcVirtueCertificate" tag chooses SCALE
					// compression and every other caller gets QUALITY. isPNG later changes only
					// the format and keeps the chosen style.
					if ("AcVirtueCertificate".equals(getIntent().getStringExtra("Tag"))) {
						image.compressFormat = Bitmap.CompressFormat.JPEG;
						image.compressStyle = UMImage.CompressStyle.SCALE;
					}else{
						image.compressFormat = Bitmap.CompressFormat.JPEG;
						image.compressStyle = UMImage.CompressStyle.QUALITY;
					}
					if (intent.getBooleanExtra("isPNG", false)) {
						image.compressFormat = Bitmap.CompressFormat.PNG;
					}
					shareAction.withMedia(image);
					image.setThumb(thumb);
					shareAction.share();
				} else if (action_web.equals(action)) {
					UMImage image = new UMImage(AcShareDialog.this, srcBitmap);
					image.compressFormat = Bitmap.CompressFormat.PNG;
					image.compressStyle = UMImage.CompressStyle.SCALE;
					UMWeb web = new UMWeb(url);
					// For WEIXIN_CIRCLE the text becomes both the web title and the description.
					// Other platforms use the title as title and the text as description.
					if (shareData.platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)) {
						web.setTitle(text);
						web.setDescription(text);
					} else {
						web.setTitle(title);
						web.setDescription(text);
					}
					web.setThumb(image);
					shareAction.withMedia(web);
					shareAction.share();
				} else if (action_money.equals(action)) {
					// Unlike the other two branches, this thumbnail keeps UMImage's default
					// compression settings.
					UMImage image = new UMImage(AcShareDialog.this, srcBitmap);
					UMWeb web = new UMWeb(url);
					web.setTitle(title);
					web.setDescription(text);
					web.setThumb(image);
					shareAction.withMedia(web);
					shareAction.share();
				}
			}
		});
    }
    
	/**
	 * Encodes once at JPEG quality 100, then re-encodes at lower quality while the result is too
	 * large, and returns a bitmap decoded from the last encoding. The two log lines print the
	 * decoded bitmaps' pixel memory in KB, not the encoded size.
	 */
	public static Bitmap compressImage(Bitmap bitmap) {  
		ByteArrayOutputStream baos = new ByteArrayOutputStream();  
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  
        Log.e("compressImage", bitmap.getByteCount()/1024+"");
		// lower the JPEG quality until the data is at most 200 KB, or quality 5 has been tried
		int options = 95;
		// Integer division truncates, so 204,900 bytes is 200 KB and ends the loop even though it
		// is above 200 × 1024. After the first pass at 100, the quality steps through 95, 85, 75
		// and onward until the data fits or the quality would go below 0.
		while(baos.toByteArray().length / 1024>200 && options > 0) {  
			baos.reset();  
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);  
			options -= 10;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		Bitmap compressedImage = BitmapFactory.decodeStream(bais, null, null);
        Log.e("compressImage", compressedImage.getByteCount()/1024+"");
		return compressedImage;  
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// When the user comes back from the target app before a listener callback has closed it,
    	// the progress dialog is dismissed here so it does not stay on screen.
    	if (dialog != null) {
    		dialog.dismiss();
		}
    }
    @Override  
    protected void onPause() {
    	super.onPause();
    }

    
    @Override
    public void finish() {
    	super.finish();
    	overridePendingTransition(0, 0);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Gives the share SDK the result returned by the target app, after the activity's own
    	// handling.
    	UMShareAPI.get(this).onActivityResult(requestCode , resultCode, data);
    }
    
    @Override
    public void onBackPressed() {
    	// Back first closes the enlarged image and only a second press leaves the picker.
    	if (img_share_big.getVisibility() == View.VISIBLE) {
    		img_share_big.setVisibility(View.GONE);
    		return;
		}
    	super.onBackPressed();
    }
    
    /**
     * One grid entry: icon resource, label text, target platform, and the package that must be
     * installed for that platform, or null to skip that check.
     */
    private class ShareData{
    	public int icon;
    	public String name;
    	public SHARE_MEDIA platform;
    	public String packageName;
		public ShareData(int icon, String name, SHARE_MEDIA platform, String packageName) {
			super();
			this.icon = icon;
			this.name = name;
			this.platform = platform;
			this.packageName = packageName;
		}
    	
    }
    
    /**
     * Every final callback dismisses the progress dialog, shows a toast and finishes, so the
     * caller sees RESULT_OK only after a successful share.
     */
    private class MyUMShareListener implements UMShareListener {
    	@Override
    	public void onStart(SHARE_MEDIA platform) {
    		// The dialog is cancelable so the user can dismiss it while waiting. It is stored in
    		// the field so onResume and the other callbacks can close it.
    		dialog = ProgressDialog.show(AcShareDialog.this, null, MyUtil.TranslateChar("正在跳转中……", AcShareDialog.this));
    		dialog.setCancelable(true);
    	}
		@Override
		public void onResult(SHARE_MEDIA platform) {
			if (dialog != null) {
				dialog.dismiss();
			}
			Toast.makeText(AcShareDialog.this, "分享成功", Toast.LENGTH_LONG).show();
			setResult(Activity.RESULT_OK);
			finish();
		}
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			if (dialog != null) {
				dialog.dismiss();
			}
			Toast.makeText(AcShareDialog.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			if (dialog != null) {
				dialog.dismiss();
			}
			Toast.makeText(AcShareDialog.this, "分享取消", Toast.LENGTH_LONG).show();
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static bitmaps are cleared once the picker finishes, so each launch must set them
		// again. A configuration change keeps them for the recreated picker.
		if (isFinishing()) {
			srcBitmap = null;
			showBitmap = null;
		}
	}
}
