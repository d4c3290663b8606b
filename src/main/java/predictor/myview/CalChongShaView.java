/*
 * Shows a clash panel for two zodiac animals. setAnimal looks both animals up in the ShengXiao
 * character string, and setImg loads the matching drawables into the two image slots. The caption
 * and the second text are both passed through MyUtil.TranslateChar. The constructor inflates the
 * layout and binds the views, so every setter relies on findView having run first. setColorTheme
 * tints both images red or green, whichever animals are shown.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * 冲煞View
 */
public class CalChongShaView extends RelativeLayout {
	private ImageView imgShengxiao1;
	private ImageView imgShengxiao2;
	private TextView tvSXIntroduce;
	private TextView tvSXAge;
	// 当前生肖几日冲几生肖
	private static String ShengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	/**
	 * Position i here matches the character at position i in ShengXiao. The "l" or "r" prefix
	 * decides which slot mirrors the image in setImg.
	 */
	private static String[] SXImg = { "l_ic_rat", "r_ic_ox", "r_ic_tiger",
			"r_ic_rabbit", "r_ic_dragon", "r_ic_snake", "r_ic_horse",
			"r_ic_sheep", "r_ic_monkey", "r_ic_rooster", "r_ic_dog",
			"l_ic_pig", };

	public CalChongShaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		findView();
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}

	/**
	 * 实例化View
	 */
	private void findView() {
		inflate(getContext(), R.layout.cal_chongsha_view, this);
		imgShengxiao1 = (ImageView) findViewById(R.id.imgShengxiao1);
		imgShengxiao2 = (ImageView) findViewById(R.id.imgShengxiao2);
		tvSXIntroduce = (TextView) findViewById(R.id.tvSXIntroduce);
		tvSXAge = (TextView) findViewById(R.id.tvSXAge);
	}

	/**
	 * 设置当前生肖几日冲几生肖
	 * 
	 * @param cm
	 *            当日生肖
	 * @param d
	 *            被冲生肖
	 */
	public void setAnimal(String cm, String d) {
		// indexOf returns -1 for an animal not in ShengXiao, and setImg then leaves that slot's
		// image unchanged.
		setImg(ShengXiao.indexOf(cm), ShengXiao.indexOf(d));
		tvSXIntroduce.setText(MyUtil.TranslateChar(cm + "日冲" + d,
				getContext()));
	}

	/**
	 * 设置生肖图片的颜色 isRed
	 */
	public void setColorTheme(boolean isRed) {
		if (isRed) {
			imgShengxiao1.setColorFilter(getResources().getColor(R.color.txt_red));
			imgShengxiao2.setColorFilter(getResources().getColor(R.color.txt_red));
		} else {
			imgShengxiao1.setColorFilter(getResources().getColor(R.color.txt_green));
			imgShengxiao2.setColorFilter(getResources().getColor(R.color.txt_green));
		}
	}

	/*
	 * c1 索引1 c2 索引2
	 */
	private void setImg(int c1, int c2) {
		// Each slot loads the drawable named SXImg[c]+"_gr". The first slot mirrors names starting
		// with "l" and the second mirrors names starting with "r". For 鼠日冲马, index 0 gives a
		// flipped l_ic_rat_gr in the first slot and index 6 a flipped r_ic_horse_gr in the second.
		if (c1 >= 0) {
			if(SXImg[c1].startsWith("l")){
				int  id = getContext().getResources().getIdentifier(SXImg[c1]+"_gr",
						"drawable", getContext().getPackageName());
				Bitmap  b = BitmapFactory.decodeResource(getContext().getResources(), id);
				b = convert( b ,b.getWidth(),b.getHeight());
				imgShengxiao1.setImageBitmap(b);
			}else{
				int  id = getContext().getResources().getIdentifier(SXImg[c1]+"_gr",
						"drawable", getContext().getPackageName());
				imgShengxiao1.setImageResource(id);
			}
		}
		if (c2 >= 0) {
			if(SXImg[c2].startsWith("r")){
				int  id = getContext().getResources().getIdentifier(SXImg[c2]+"_gr",
						"drawable", getContext().getPackageName());
				Bitmap  b = BitmapFactory.decodeResource(getContext().getResources(), id);
				b = convert( b ,b.getWidth(),b.getHeight());
				imgShengxiao2.setImageBitmap(b);
			}else{
				int  id = getContext().getResources().getIdentifier(SXImg[c2]+"_gr",
						"drawable", getContext().getPackageName());
				imgShengxiao2.setImageResource(id);
			}
		}
	}

	/**
	 * 设置煞方
	 */
	public void setDirectionAndAge(String val, int age) {
		// Only val reaches the text, prefixed with 煞.
		tvSXAge.setText(MyUtil.TranslateChar("煞" + val, getContext()));
	}

	/**
	 * 方法 翻转图片
	 */
	private Bitmap convert(Bitmap a, int w, int h) {
		Canvas canvas = new Canvas();
		Matrix m = new Matrix();
		// A scale of -1 on x mirrors the bitmap, and createBitmap copies the full w by h region
		// through this matrix with filtering on.
		m.postScale(-1, 1); // 镜像水平翻转
		return Bitmap.createBitmap(a, 0, 0, w, h, m, true);
	}
}
