package predictor.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import predictor.calendar.R;

public class GlideUtils {

	/** The user's portrait, round; the default head while loading, without a url or on failure. */
	public static void loadUserHead(String url, ImageView imageView) {
		Glide.with(imageView.getContext())
				.load(url)
				.apply(RequestOptions.circleCropTransform()
						.placeholder(R.drawable.user_icon)
						.fallback(R.drawable.user_icon)
						.error(R.drawable.user_icon))
				.into(imageView);
	}
}
