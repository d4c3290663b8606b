/*
 * Loads remote or local images into an ImageView with Glide and shows the same default resource
 * while loading and on failure.
 */
package predictor.ui.imagecheck;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * 图片加载：网络图片和本地图片，加载中和失败时显示默认图
 */
public class ImageDownLoader {

	public static void showUrlImage(String url, ImageView imageView, int defaultRes) {
		Glide.with(imageView.getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
	}

	/** 本地图片按修改时间区分缓存，同一路径换了图片也会重新读取 */
	public static void showLocationImage(String path, ImageView imageView, int defaultRes) {
		// A null path is replaced by an empty one instead of throwing; a missing file's
		// lastModified is 0.
		File file = new File(path == null ? "" : path);
		Glide.with(imageView.getContext()).load(file).signature(new ObjectKey(file.lastModified()))
				.placeholder(defaultRes).error(defaultRes).into(imageView);
	}
}
