/*
 * Serializable palm reading result: an overall entry plus finger and palm-line entries, each with
 * name, title, several descriptions, score and image, along with detection data and share text.
 */
package predictor.calendar.ui.new_palm;

import java.io.Serializable;
import java.util.ArrayList;

public class PalmModel implements Serializable {

    public Model Palmistry;
    public ArrayList<Model> Finger;
    public ArrayList<Model> Palmprint;
    public String DetectData;
    public String ShareInfo;

    public class Model implements Serializable{
        //类别
        public String Name;

        //标题
        public String Title;

        //多个描述
        public String[] Contents;

        //分数
        public int Score;

        public String ImageUrl;
    }

}

//分析结果
//Palmistry：手相
//Finger：手指
//Palmprint：掌纹
