/*
 * Orders image entries newest first by lastModified, and equal timestamps compare as 0. Only the
 * two arguments are read, never the comparator's own fields.
 */
package predictor.ui.imagecheck;

import java.util.Comparator;

public class ImageSort  implements Comparator<ImageSort> {

	public String path;
	public long lastModified;
	
	public int compare(ImageSort o1, ImageSort o2)
	{
		if(o1.lastModified>o2.lastModified)
		{
			return -1;
		}
		else
		{return o1.lastModified<o2.lastModified ? 1 : 0;}
	}
}
