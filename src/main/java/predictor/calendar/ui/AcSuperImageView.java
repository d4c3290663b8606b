/*
 * A full-screen viewer that decodes the image file named by the "file" extra into a SuperImageView
 * and closes on a tap of the image or the back icon.
 */
package predictor.calendar.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.myview.SuperImageView;

public class AcSuperImageView extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		// fullScreen has to run before setContentView, because requestWindowFeature is allowed
		// only before content is set.
		fullScreen();

		setContentView(R.layout.ac_super_imageview);
		
		
		findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		String file = getIntent().getStringExtra("file");

		SuperImageView image = (SuperImageView) findViewById(R.id.image);
		// A null or empty path leaves the view without an image.
		if (file != null && !"".equals(file))
			image.setImageBitmap(BitmapFactory.decodeFile(file));

		// 点击关闭当前窗口
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void fullScreen() {
		// 其次把标题栏隐藏了
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
