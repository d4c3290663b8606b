/*
 * Lets the user pick a portrait from the camera or the gallery, hands it to AcCropperPhoto for a
 * square 150×150 crop, and returns the cropped file path to the caller. onCreate prepares two
 * paths in the app's external pictures directory and a URI for the camera output. The two option
 * labels launch the capture or the picker. onActivityResult chains SELECT_CAMERA or SELECT_IMAGE
 * into CROP_IMAGE. A successful crop returns RESULT_OK with "outputPath" set, cancelling any step
 * closes the screen, and transition animations are turned off.
 */
package predictor.calendar.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

import predictor.calendar.R;
import predictor.util.MyUtil;
import predictor.util.permission.PermissionUtils;

public class AcGetImage extends BaseActivity{
	private final int SELECT_CAMERA=3;   //拍照
	private final int CROP_IMAGE=4;      //剪切图片
	private final int SELECT_IMAGE=2;  //从系统相册获图
	private  final static String[] portraits={"拍照","从相册获取"};   //请选择图像来源
	
	/**
	 * AcCropperPhoto is told to write the cropped image here, and the same path is returned to the
	 * caller.
	 */
	private String tempPo;            //裁剪后头像存放的本地路径
	/**
	 * The camera app writes the full-size shot here before cropping.
	 */
	private String cameraPath;            //拍照后的头像
	private Uri tempUri;
	private  static String[] cameras = new String[]{Manifest.permission.CAMERA};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_get_image);
		tempPo = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/temp.jpg";
		cameraPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/portait.jpg";
		File file =	new File(cameraPath);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			//通过FileProvider创建一个content类型的Uri
			tempUri = FileProvider.getUriForFile(this,getPackageName()+".fileProvider",file );
		} else {
			tempUri = Uri.fromFile(file);
		}
		findViewById(R.id.ll_background).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Final so the permission callback can hide the option panel.
		final LinearLayout ll_main=(LinearLayout) findViewById(R.id.ll_main);
		TextView text1=(TextView) findViewById(R.id.text1);
		TextView text2=(TextView) findViewById(R.id.text2);
		ll_main.setVisibility(View.VISIBLE);
		text1.setText(MyUtil.TranslateChar(portraits[0],this));   //拍照
		text2.setText(MyUtil.TranslateChar(portraits[1],this));   //从相册获取
		text1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//检查相机权限
				for (String permission : cameras) {
					if (!PermissionUtils.IsShowPermissions(AcGetImage.this, permission)) {
						return;
					}
				}
				PermissionUtils.requestPermissions(AcGetImage.this, cameras, false ,new PermissionUtils.onPermissionInterface() {
					@Override
					public void onCompleted(boolean isSuccessful) {
						// The panel is hidden only after the permission is granted, so a refusal
						// leaves the options on screen.
						if (!isSuccessful) {
							return;
						}
						ll_main.setVisibility(View.GONE);
						Intent cameraIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE,null);
						// The camera writes to cameraPath through tempUri, so the SELECT_CAMERA
						// branch works from tempUri rather than from the returned intent.
						cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
						startActivityForResult(cameraIntent, SELECT_CAMERA);
					}
				});
			}
		});
		text2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ll_main.setVisibility(View.GONE);
				// Any openable image source may answer; the chosen URI comes back as the result's
				// data.
				Intent picIntent = new Intent(Intent.ACTION_GET_CONTENT);
				picIntent.addCategory(Intent.CATEGORY_OPENABLE);
				picIntent.setType("image/*");
				startActivityForResult(picIntent, SELECT_IMAGE);
			}
		});
	}
	/**
	 * Looks up the DATA column for a content URI. Returns null when no row matches, or when the
	 * query or cursor access throws.
	 */
	private String getRealPathFromURI(Uri contentUri) {
	    try {
	        String[] proj = {MediaStore.Images.Media.DATA};
	        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
	        String path = null;
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndexOrThrow(proj[0]));
	        cursor.close();
	        return path;
	    } catch (Exception e) {
	        return null;
	    }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each step moves on only with RESULT_OK. A cancelled or failed step for any of the three
		// request codes ends the screen without setting a result.
		if(requestCode==SELECT_IMAGE&&resultCode==RESULT_OK)
		{
			Uri uri=data.getData();
			try {
				//进行裁剪
				Intent cropIntent=new Intent(this, AcCropperPhoto.class);
				cropIntent.putExtra("crop", "true");
				cropIntent.putExtra("aspectX", 1);
				cropIntent.putExtra("aspectY", 1);
				cropIntent.putExtra("outputX", 150);
				cropIntent.putExtra("outputY", 150);
				cropIntent.putExtra("return-data", false);
				cropIntent.putExtra("outputPath",tempPo);
				cropIntent.putExtra("uri", uri);
				startActivityForResult(cropIntent, CROP_IMAGE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if(requestCode==SELECT_CAMERA&&resultCode==RESULT_OK) {
			Intent cropIntent = new Intent(this, AcCropperPhoto.class);
			cropIntent.setDataAndType(tempUri, "image/*");
			cropIntent.putExtra("tempPath",cameraPath);
			cropIntent.putExtra("crop", "true");
			cropIntent.putExtra("aspectX", 1);
			cropIntent.putExtra("aspectY", 1);
			cropIntent.putExtra("outputX", 150);
			cropIntent.putExtra("outputY", 150);
			cropIntent.putExtra("return-data", false);
			cropIntent.putExtra("outputPath", tempPo);
			startActivityForResult(cropIntent, CROP_IMAGE);
		}else if(requestCode==CROP_IMAGE&&resultCode==RESULT_OK)
		{
			System.out.println("======="+tempPo);
			// The path is put on this activity's own launch intent, which is then sent back as the
			// result, so any extras the caller supplied are returned as well.
			getIntent().putExtra("outputPath", tempPo);
			setResult(RESULT_OK, getIntent());
			finish();
		}else if((requestCode==CROP_IMAGE||requestCode==SELECT_CAMERA||requestCode==SELECT_IMAGE)&&resultCode!=RESULT_OK)
			finish();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// A zero transition on start and on finish makes the screen appear and close without
		// animation.
		overridePendingTransition(0,0);
	}
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0,0);
	}
}
