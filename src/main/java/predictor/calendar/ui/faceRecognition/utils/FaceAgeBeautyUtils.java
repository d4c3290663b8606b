/*
 * Helpers for the face age and beauty feature, kept in a stateless singleton. They correct a
 * photo's rotation, and show a dialog that starts either the camera or the gallery. The camera
 * writes to a fixed file, and each path returns to the caller's onActivityResult under its IDClass
 * request code. Two more methods render long content to one bitmap: either a ScrollView's children
 * or every item of a ListView's adapter, drawn one below the other.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class FaceAgeBeautyUtils {
	private static FaceAgeBeautyUtils utils;

	public static FaceAgeBeautyUtils getInstance() {
		if (utils == null) {
			synchronized (FaceAgeBeautyUtils.class) {
				if (utils == null) {
					utils = new FaceAgeBeautyUtils();
				}
			}
		}
		return utils;
	}

	private FaceAgeBeautyUtils() {

	}

	/**
	 * 获取正确旋转角度的Bitmap
	 * 
	 * @param context
	 * @param bit
	 * @param IMG_NAME
	 * @return
	 */
	public Bitmap getDegreeBit(Context context, Bitmap bit, String IMG_NAME) {
		// Starts from the input bitmap, so any failure in reading the orientation or rotating
		// returns the photo unrotated.
		Bitmap b = bit;
		try {
			int degree = ImageUtils.getInstance().readPictureDegree(IMG_NAME);
			b = ImageUtils.getInstance().rotaingImageView(degree, bit);
		} catch (Exception e) {
			b = bit;
		}

		return b;
	}

	/**
	 * 显示照片选择对话框
	 * 
	 * @param activity
	 */
	public void showChooseDialog(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = LayoutInflater.from(activity).inflate(
				R.layout.face_choose_photo_view, null);
		builder.setView(view);
		final AlertDialog dialog = builder.show();

		// 调整dialog背景大小
		Display display = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		// The dialog is made 70% of the screen width: a 1080-pixel-wide display gives 756. The
		// transparent window background lets the layout's own background show.
		params.width = (int) (display.getWidth() * 0.7);
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		TextView camera = (TextView) view.findViewById(R.id.camera);
		TextView photo = (TextView) view.findViewById(R.id.photo);

		camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE, null);
				// Passing EXTRA_OUTPUT makes the camera write the full-size photo to
				// FaceAgeBeautyImg in the face folder. The result then arrives with request code
				// SELECT_CAMERA (4097).
				intent.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(FileUtils.getInstance(activity)
								.CreateFile(
										IDUtils.getInstance().getFilePath(
												activity),
												IDClass.FaceAgeBeautyImg)));// 指定存储路径，这样就可以保存原图了
				activity.startActivityForResult(intent, IDClass.SELECT_CAMERA);
			}
		});
		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				Intent intent = new Intent( // 调用android的图库
						Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// Gallery picks come back with request code SELECT_IMAGE (4098), and the chosen
				// image's URI is in the result Intent.
				activity.startActivityForResult(intent, IDClass.SELECT_IMAGE);
			}
		});

	}

	/**
	 * 保存ScrollView中的截图
	 * 
	 * @param sv
	 */
	public Bitmap getBitmapByView(ScrollView sv, boolean bool) {
		// 累加子视图高度并设置背景
		int height = 0;
		// The child heights are summed so that the bitmap covers all the content, not just the
		// visible part. The background is set before drawing so it appears in the image, with bool
		// choosing face_bg_2 over face_bg_1.
		for (int i = 0; i < sv.getChildCount(); i++) {
			height += sv.getChildAt(i).getHeight();
			sv.getChildAt(i).setBackgroundResource(
					bool ? R.drawable.face_bg_2 : R.drawable.face_bg_1);
		}

		// At 4 bytes per pixel, a 1080 × 3000 capture takes about 13 MB. A total height of 0 makes
		// createBitmap throw IllegalArgumentException.
		Bitmap bm = Bitmap.createBitmap(sv.getWidth(), height,
				Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bm);
		sv.draw(canvas);

		return bm;
	}
	
	/**
	 * 获取截屏
	 * @param listView
	 * @return
	 */
	public Bitmap shotListView(ListView listView){
		ListAdapter adapter = listView.getAdapter();

		int itemscount = adapter.getCount();
		int allItemsHeight = 0;
		List<Bitmap> bmps = new ArrayList<Bitmap>();

		// Every adapter item is inflated, measured and laid out off-screen, including rows that
		// are not visible. Each row gets the list's exact width and whatever height it needs, and
		// is then captured from its drawing cache.
		for (int i = 0; i < itemscount; i++) {

			View childView = adapter.getView(i, null, listView);
			childView.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
					View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED));

			childView.layout(0, 0, childView.getMeasuredWidth(),
					childView.getMeasuredHeight());
			childView.setDrawingCacheEnabled(true);
			childView.buildDrawingCache();
			bmps.add(childView.getDrawingCache());
			allItemsHeight += childView.getMeasuredHeight();
		}

		// An adapter with no items leaves allItemsHeight at 0, and createBitmap then throws
		// IllegalArgumentException.
		Bitmap bigBitmap = Bitmap.createBitmap(listView.getMeasuredWidth(),
				allItemsHeight, Bitmap.Config.ARGB_8888);
		Canvas bigCanvas = new Canvas(bigBitmap);
		Paint paint = new Paint();
		int iHeight = 0;

		// The rows are stacked top to bottom, each one below the previous. Each row bitmap is
		// recycled right after it is drawn, so it must not be reused afterwards.
		for (int i = 0; i < bmps.size(); i++) {
			Bitmap bmp = bmps.get(i);
			bigCanvas.drawBitmap(bmp, 0, iHeight, paint);
			iHeight += bmp.getHeight();

			bmp.recycle();
		}
		return bigBitmap;
	}

}
