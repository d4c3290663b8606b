/*
 * Serializable together with its nested Location, so a map of parts can go in an Intent extra.
 * LineView reads the box edges as photo pixel coordinates.
 */
package predictor.calendar.ui.new_palm.model;

import java.io.Serializable;

/**
 * 手相检测出的一个部位：标题（f1..f5、palm、life_line、wisdom_line、love_line）和它在照片上的位置
 */
public class PalmCheckModel implements Serializable {
    public String title;
    public Location location;

    public static class Location implements Serializable {
        public float left;
        public float top;
        public float right;
        public float bottom;
    }
}
