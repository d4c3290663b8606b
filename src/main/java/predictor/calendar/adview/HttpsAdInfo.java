/*
 * Holds one ad's attributes as strings and turns its image reference into a Bitmap. getImageBitmap
 * first checks a static in-memory map keyed by the image string. On a miss it decodes a drawable
 * resource when the string is an integer, or otherwise a file cached under the app's files
 * directory. When that file is absent, it starts a background download and returns null, so the
 * bitmap appears on a later call. The map and the download lock are static and shared by every
 * instance.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import predictor.util.IOUtils;
import predictor.util.MD5;

public class HttpsAdInfo {

    private String Weight;
    private String TargetUrl;
    private String Duration;
    private String ImageUrl;
    private String TargetCount;
    private String AdName;
    private String Id;
    private String Action;
    private String MiniVersion;

    /**
     * Synchronized because download threads and callers put and get entries concurrently.
     */
    private static final Map<String, Bitmap> imageBitmapMap =
            Collections.synchronizedMap(new HashMap<String, Bitmap>());

    /**
     * A single lock for all downloads, so across all instances at most one image is fetched at a
     * time.
     */
    private static final Object downloadLock = new Object();

    public HttpsAdInfo() {
    }

    public HttpsAdInfo(
            String Weight,
            String TargetUrl,
            String Duration,
            String ImageUrl,
            String TargetCount,
            String AdName,
            String Id,
            String Action,
            String MiniVersion) {
        this.Weight = Weight;
        this.TargetUrl = TargetUrl;
        this.Duration = Duration;
        this.ImageUrl = ImageUrl;
        this.TargetCount = TargetCount;
        this.AdName = AdName;
        this.Id = Id;
        this.Action = Action;
        this.MiniVersion = MiniVersion;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setTargetCount(String targetCount) {
        TargetCount = targetCount;
    }

    public void setAdName(String adName) {
        AdName = adName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setMiniVersion(String miniVersion) {
        MiniVersion = miniVersion;
    }

    public static Map<String, Bitmap> getImageBitmapMap(){
        return imageBitmapMap;
    }

    public String getWeight() {
        return Weight;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getDuration() {
        return Duration;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getTargetCount() {
        return TargetCount;
    }

    public String getAdName() {
        return AdName;
    }

    public String getId() {
        return Id;
    }

    public String getAction() {
        return Action;
    }

    public String getMiniVersion() {
        return MiniVersion;
    }

    public Bitmap getImageBitmap(final Context context) {
        Bitmap bitmap = imageBitmapMap.get(ImageUrl);
        if (bitmap == null) {
            // An integer string such as "123" is taken as a drawable resource id, the form
            // getDefaultAd stores.
            if (isParseInt(ImageUrl)){
                bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(ImageUrl));
            } else {
                File file = getImageFile(context, ImageUrl);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                }
                else {
                    (new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The thread rechecks the file under downloadLock. When several calls
                            // for the same URL start threads, only the first one downloads, and
                            // the others find the file and leave without touching the map.
                            File file = getImageFile(context, ImageUrl);
                            synchronized (downloadLock) {
                                if (!file.exists()) {
                                    IOUtils.getWebFile(ImageUrl, file);
                                    // decodeFile gives null when the file cannot be decoded, and
                                    // that null is stored too. The next call then misses the map
                                    // and decodes the file again.
                                    imageBitmapMap.put(ImageUrl, BitmapFactory.decodeFile(file.getAbsolutePath()));
                                }
                            }
                        }
                    })).start();
                }
            }
            // Resource and file decodes are cached here. The download path returns null at this
            // point and caches from its own thread.
            if (bitmap != null) {
                imageBitmapMap.put(ImageUrl, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Any parse failure, including null or an out-of-range value, gives false. For example "42" is
     * true and a URL is false.
     */
    private boolean isParseInt(String numStr){
        boolean isInt = true;
        try{
            Integer.parseInt(numStr);
        } catch(Exception e){
            isInt = false;
        }
        return isInt;
    }

    /**
     * Creates the adImage folder on first use. The file name is the MD5 of the URL, so each URL
     * maps to one fixed file that repeated calls reuse.
     */
    private static File getImageFile(Context context, String urlString) {
        File cacheDirectory = new File(context.getFilesDir(), "/adImage");
        if (!cacheDirectory.exists())
            cacheDirectory.mkdirs();
        return new File(cacheDirectory, MD5.getMD5(urlString));
    }
}
