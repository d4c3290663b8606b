/*
 * Serializable data holders for a face reading: facial features and image data, a list of modules,
 * and each module's content items. Being Serializable lets them travel in Intent extras or
 * Bundles.
 */
package predictor.calendar.ui.new_face.model;

import java.io.Serializable;
import java.util.List;

public class FaceResultModel implements Serializable {
    public String Age;
    public List<Model> Modules;

    public String Nose;
    public String Eye;
    public String Mouth;
    public String Eyebrow;
    public String Chin;

    public String Body;

    public String Gender;
    public float[] Pose;
    public List<Integer> FaceRect;
    public List<Float> LandMark;
    public String ShareInfo;
    public String ImageUrl;


    public static class Model implements Serializable {
        public int Id;
        public String Title;
        public boolean IsBuy;
        public int Coin;
        public int UnDisCoin;
        public List<Content> Contents;
    }

    /**
     * One reading item. FragmentSuanMingOther reads its Title, Content and ImageUrl, and uses the
     * first item's IsBuy to choose locked or unlocked display.
     */
    public static class Content implements Serializable {
        public int Id;
        public String Title;
        public String Content;
        public int Coin;
        public boolean IsBuy;
        public String[] RealContents;
        public String ImageUrl;
    }
}
