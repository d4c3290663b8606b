package predictor.dream;

import android.graphics.Bitmap;

/**
 * One balloon of the dream chat. Who is 1 for the robot and 2 for the user; State 3 waits for an
 * answer, 5 shows it, 6 shows a failure text. The picture is not kept in the saved history.
 */
public class ChatInfo {
    public int Who;
    public String Text;
    public transient Bitmap Picture;
    public int State;
}
