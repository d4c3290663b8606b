/*
 * Wraps the Universal Image Loader singleton so views can load images by URL with fixed
 * placeholders. The four-argument constructor stores the loading, failure and empty-URI resource
 * IDs, then builds the global configuration and initialises the shared loader. Display options are
 * built on the first loader call and reused afterwards. Only the four-argument constructor
 * initialises the shared loader.
 */
package predictor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ImageLoaderUtil {
	private ImageLoaderConfiguration config;
	private DisplayImageOptions options;
	private Context context;
	private int loadImage;
	private int failImage;
	private int emptyUriImage;
	
	
	public ImageLoaderUtil(Context context){
		this.context = context;
	}
	
	public ImageLoaderUtil(Context context, int loadImage, int failImage, int emptyUriImage){
		this.context = context;
		this.loadImage = loadImage;
		this.failImage = failImage;
		this.emptyUriImage = emptyUriImage;
		
		getConfig();
	}
	
	/**
	 * The null check is per instance, while init acts on the process-wide ImageLoader singleton
	 * shared by every instance.
	 */
	private void getConfig(){
		if(config == null){
			// Three download threads run at priority 3 (NORM_PRIORITY 5 minus 2), with a 2 MB
			// (2,097,152-byte) memory cache. LIFO order loads the most recently requested image
			// first, and timeouts are 5,000 ms to connect and 30,000 ms to read.
			config = new ImageLoaderConfiguration.Builder(context)
			.threadPoolSize(3)
			.threadPriority(Thread.NORM_PRIORITY - 2)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024
					)) 
			.memoryCacheSize(2 * 1024 * 1024)
			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
			.tasksProcessingOrder(QueueProcessingType.LIFO)
			.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
			.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000)) // connectTimeout (5 s), readTimeout (30 s)超时时间
			.writeDebugLogs()
			.build();
			ImageLoader.getInstance().init(config);
		}
	}
	
	/**
	 * Placeholder IDs are read only when the options are first built, so later field values are
	 * not seen.
	 */
	private DisplayImageOptions getOptions(){
		if(options == null){
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading(loadImage)
			.showImageForEmptyUri(emptyUriImage)
			.showImageOnFail(failImage)
			.cacheInMemory(true)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.resetViewBeforeLoading(true)
			.displayer(new FadeInBitmapDisplayer(100))
			.build();
		}
		
		return options;
	}
	
	@SuppressWarnings("deprecation")
	public void loader(Context context, ImageView imageView, String imageUrl){
		// A whitespace-only URL such as " " trims to "" and is skipped like null; the context
		// argument is only null-checked.
		if(context == null || imageView == null || imageUrl == null || imageUrl.trim().equals("")){
			return;
		}
		ImageLoader.getInstance().displayImage(imageUrl, imageView, getOptions());
	}
	
}
