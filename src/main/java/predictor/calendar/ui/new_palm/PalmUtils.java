/*
 * Validates and organizes a list of labeled detection regions. isCheckSuccess counts each known
 * title and passes when the finger labels total five and palm and each of the three lines appear
 * exactly once. getResult maps titles to detections, then relabels the fingers by left-to-right
 * position, choosing the direction from where f1 landed, so it relies on a list that passed
 * isCheckSuccess.
 */
package predictor.calendar.ui.new_palm;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.ui.new_palm.model.PalmCheckModel;

public class PalmUtils {

    //检测结果的标题
    private static String[] titles = {"f1","f2","f3","f4","f5","palm","life_line","wisdom_line","love_line"};
    //上面各标题出现的次数
    private static int[] counts = new int[9];

    //判断是否检测成功
    public static boolean isCheckSuccess(List<PalmCheckModel> list){
        // Reset on each call so counts from an earlier list do not carry over.
        counts = new int[9];
        for (PalmCheckModel model : list){
            for (int i =  0; i < titles.length; i++){
                String s = titles[i];
                // Titles not in titles are skipped and do not affect the result.
                if (model.title.equals(s)){
                    counts[i] = counts[i] + 1;
                    break;
                }
            }
        }
        int total = 0;
        for (int i = 0; i < 5; i++){
            total += counts[i];
        }
        Log.e("智能手相--",""+total);
        // Only the finger total is checked, so f1 five times passes just like f1 to f5 once each,
        // given one palm and one of each line.
        if (total == 5 && counts[5] == 1 && counts[6] == 1 && counts[7] == 1 && counts[8] == 1){
            Log.e("智能手相-------------","检测成功");
            return true;
        }
        return false;
    }

    //把手指按位置排序，手指标题按左右手进行更换
    private static String[] fingerTitles = {"f1","f2","f3","f4","f5"};
    public static HashMap<String, PalmCheckModel>getResult(List<PalmCheckModel> list){
        HashMap<String, PalmCheckModel> hashMap = new HashMap<>();
        List<PalmCheckModel> fingerList = new ArrayList<>();
        for (PalmCheckModel model : list){
            if (model.title.equals("f1") || model.title.equals("f2") || model.title.equals("f3") || model.title.equals("f4") || model.title.equals("f5")){
                fingerList.add(model);
            }
            hashMap.put(model.title,model);
        }

        Collections.sort(fingerList, new Comparator<PalmCheckModel>() {
            @Override
            public int compare(PalmCheckModel o1, PalmCheckModel o2) {
                // Orders fingers by the left edge of their box, difference cast to int.
                return (int) (o1.location.left - o2.location.left);
            }
        });

        // Leftmost labeled f1 means relabel f1 to f5 left to right; rightmost labeled f1 means
        // relabel f5 to f1 left to right; otherwise labels stay as detected.
        if (fingerList.get(0).title.equals("f1")){
            Log.e("PalmUtils","是左手");
            for (int i = 0; i < fingerTitles.length; i++){
                PalmCheckModel model = fingerList.get(i);
                model.title = fingerTitles[i];
                // Putting under the new label overwrites whatever was stored under that title.
                hashMap.put(model.title,model);
            }
        }else if (fingerList.get(4).title.equals("f1")){
            Log.e("PalmUtils","是右手");
            for (int i = fingerTitles.length - 1; i >= 0; i--){
                PalmCheckModel model = fingerList.get(i);
                model.title = fingerTitles[fingerTitles.length - 1 - i];
                hashMap.put(model.title,model);
            }
        }
        return hashMap;
    }
}
