/*
 * Lists the device's gallery images in a grid, newest first, and hands the tapped one to the
 * cropper with a fixed output file and a 1:1 aspect. When the cropper returns OK, the activity
 * returns that same output path to its caller and closes; a cancelled crop leaves the grid open.
 * The image list is filled once in onCreate, before the adapter is attached, and is shared by the
 * adapter and the click handler.
 */
package predictor.ui.imagecheck;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.CheckimageGridChildItemBinding;
import predictor.calendar.databinding.CheckimageShowImageActivityBinding;
import predictor.calendar.ui.AcCropperPhoto;
import predictor.calendar.ui.BaseActivity;

/**
 * 从手机相册选一张图（新的在前），裁成正方形后把裁好的文件路径放在 "outputPath" 里返回。
 */
public class ShowImageActivity extends BaseActivity {

	/**
	 * Request code that onActivityResult uses to recognise the cropper's result.
	 */
	private static final int CROP_IMAGE = 1;
	private final List<ImageSort> images = new ArrayList<>();
	/**
	 * One fixed file in the app's external pictures folder, so each crop overwrites the one
	 * before.
	 */
	private String outputPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckimageShowImageActivityBinding binding = CheckimageShowImageActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.title.setTxtLeft(R.string.show_image_title);
		binding.title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		outputPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/temp.jpg";
		// Images are loaded before the adapter is set, so the grid sees the full list and the
		// empty-list toast can be decided.
		loadImages();
		if (images.isEmpty()) {
			Toast.makeText(this, R.string.show_image_empty, Toast.LENGTH_SHORT).show();
		}
		binding.gridviewChild.setAdapter(new ImageAdapter());
		binding.gridviewChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ShowImageActivity.this, AcCropperPhoto.class);
				intent.putExtra("tempPath", images.get(position).path);
				// The same outputPath goes to the cropper and is later returned, so the caller
				// reads the file the cropper wrote.
				intent.putExtra("outputPath", outputPath);
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				startActivityForResult(intent, CROP_IMAGE);
			}
		});
	}

	/** 相册里的图片，按修改时间从新到旧 */
	private void loadImages() {
		String[] projection = {MediaStore.Images.Media.DATA};
		try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, null)) {
			// Only the DATA column is queried; rows whose file no longer exists are skipped, and a
			// query failure leaves the list as read so far.
			while (cursor != null && cursor.moveToNext()) {
				File file = new File(cursor.getString(0));
				if (file.exists()) {
					ImageSort image = new ImageSort();
					image.path = file.getAbsolutePath();
					image.lastModified = file.lastModified();
					images.add(image);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(images, new Comparator<ImageSort>() {
			@Override
			public int compare(ImageSort a, ImageSort b) {
				// Comparing b to a sorts by descending modification time, newest first.
				return Long.compare(b.lastModified, a.lastModified);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes or a cancelled crop do nothing, so the picker stays open.
		if (requestCode == CROP_IMAGE && resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.putExtra("outputPath", outputPath);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private class ImageAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells are rebound rather than inflated again.
			CheckimageGridChildItemBinding item = convertView == null
					? CheckimageGridChildItemBinding.inflate(LayoutInflater.from(ShowImageActivity.this), parent, false)
					: CheckimageGridChildItemBinding.bind(convertView);
			ImageDownLoader.showLocationImage(images.get(position).path, item.childImage,
					R.drawable.circular_menu_ic_action_picture_light);
			return item.getRoot();
		}
	}
}
