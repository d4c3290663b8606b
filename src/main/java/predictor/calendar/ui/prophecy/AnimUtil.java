/*
 * Supplies the random values, text labels and view animations used by the prophecy feature's
 * negative and positive energy screens. The number helpers return energy scores and random sets of
 * distinct word indices. An index from getNegativePosition lies in 0..13, the range
 * getNegativeDescripe accepts. The animation helpers start either view animations (AnimationSet),
 * which only change how the view is drawn, or ObjectAnimators, which change the view's real alpha
 * or translation properties. One shared instance comes from getInstance; the class keeps no other
 * state, and each call creates its own Random.
 */
package predictor.calendar.ui.prophecy;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import java.util.Random;

public class AnimUtil {
    /**
     * volatile makes the double-checked locking in getInstance see a fully constructed instance;
     * without it another thread could read a partly initialised reference.
     */
    private static volatile AnimUtil utils;

    private AnimUtil(){}

    public static AnimUtil getInstance(){
        if(utils==null){
            synchronized (AnimUtil.class){
                if(utils==null){
                    utils = new AnimUtil();
                }
            }
        }
        return  utils;
    }

    /**
     * nextInt(71) yields 0..70, so the energy is between 30 and 100 inclusive.
     */
    public int getRandomEnergy(){
        return new Random().nextInt(71)+30;
    }

    public String getDescripeWhenFinish(){
        String[] descripes = new String[]{"恭喜你！负能量全部清除！","现在的你，正能量满满！","现在的你，战无不胜！"};
        int index = new Random().nextInt(3);
        return descripes[index];
    }

    public String getDescripeInProgress(){
        String[] descripes = new String[]{"负能量全部清除","正能量满满","现在战无不胜"};
        int index = new Random().nextInt(3);
        return descripes[index];
    }

    /**
     * count decides how many distinct indices in 0..13 to return. For example, 45 falls in the
     * count>40 branch and gives 6, 35 gives 5, 15 gives 2, and zero or a negative count gives an
     * empty array. The thresholds are strict, so 60 gives 6 and 61 gives 8.
     */
    public int[] getNegativePosition(int count){

        int length =0;
        if(count>60) {
            length = 8;
        }else if( count>40){
            length = 6;
        }else if(count>29){
            length = 5;
        }else if(count>10){
            length =2;
        }else if(count>0) {
            length =1;
        }

        // 负能量一共14个
        int[] arr = new int[length];
        StringBuilder tempString = new StringBuilder();
        for(int i=0;i<length;i++){
            // tempString records each picked index as "n#" text, and a candidate is redrawn while
            // its text is already present, so no index repeats in the result.
            int index = new Random().nextInt(14);
            while(tempString.toString().contains(index+"#")){
                index = new Random().nextInt(14);
            }
            tempString.append(index).append("#");
            arr[i] = index;
        }
        return arr;
    }

    public String getNegativeDescripe(int index){
        String[] negative = new String[]{
                "焦虑",
                "紧张",
                "愤怒",
               "沮丧",
               "悲伤",
               "痛苦",
                "愤怒",
                "抱怨",
                "自责",
                "悔恨",
                "担忧",
                "不安",
                "郁闷",
                "烦躁",};
        // index must be 0..13, or the array access throws ArrayIndexOutOfBoundsException.
        return negative[index];
    }

    public String[] getpositiveDescripe(){
        String[] posotive =  new String[]{
                "自信",
                "乐观",
                "坚强",
                "细心",
                "善良",
                "正义",
                "诚信",
                "勤劳",
                "聪慧",
                "果敢",
                "忠诚",
                "正直",
                "率真",
                "睿智",
                "诚实",
                "理智",
                "执着",
                "勇敢",
                "博学",
                "热情",
                "喜悦",
                "豪爽",
                "给力",
                "细心",
                "亲和",
                "独立",};
        // Draws 14 distinct indices out of the 26 words with the same string-based rejection as
        // getNegativePosition, so the result is 14 different entries in random order.
        int[] index = new int[14];
        StringBuilder tempString = new StringBuilder();
        for(int i=0;i<14;i++){
            int index2 = new Random().nextInt(26);
            while(tempString.toString().contains(index2+"#")){
                index2 = new Random().nextInt(26);
            }
            tempString.append(index2).append("#");
            index[i] = index2;
        }
        String[] result = new String[14];
        for(int i=0;i<result.length;i++) {
            result[i] = posotive[index[i]];
        }
        return result;
    }

    public String[] getEnergyDescripe(boolean isPositiveEnergy){
        String[] posotive =  new String[]{
                "自信",
                "乐观",
                "坚强",
                "细心",
                "善良",
                "正义",
                "诚信",
                "勤劳",
                "聪慧",
                "果敢",
                "忠诚",
                "正直",
                "率真",
                "睿智",
                "诚实",
                "理智",
                "执着",
                "勇敢",
                "博学",
                "热情",
                "喜悦",
                "豪爽",
                "给力",
                "细心",
                "亲和",
                "独立",};
        String[] negative = new String[]{
                "焦虑",
                "紧张",
                "愤怒",
                "沮丧",
                "悲伤",
                "痛苦",
                "愤怒",
                "抱怨",
                "自责",
                "悔恨",
                "担忧",
                "不安",
                "郁闷",
                "烦躁",
                "闹心",
                "哀怨",
                "孤寂",
                "寂寞",
                "难耐",
                "难忍",
                "惊恐",
                "惊惧",
                "担心",
                "焦急",
                "焦躁",
                "害怕",};

        // One random index set is drawn and then applied to whichever list isPositiveEnergy
        // selects. Both lists have 26 entries, so any index in 0..25 is valid in either.
        int[] index = new int[14];
        StringBuilder tempString = new StringBuilder();
        for(int i=0;i<14;i++){
            int index2 = new Random().nextInt(26);
            while(tempString.toString().contains(index2+"#")){
                index2 = new Random().nextInt(26);
            }
            tempString.append(index2).append("#");
            index[i] = index2;
        }
        String[] result = new String[14];
        for(int i=0;i<result.length;i++) {
            result[i] = isPositiveEnergy? posotive[index[i]]: negative[index[i]];
        }
        return result;
    }

    /**
     * 按钮的循环缩放动画
     */
    public void StartButtonScaleRepeatAnimation(View view){

        // true makes the child animations share the set's interpolator, and setDuration on the set
        // also applies to both children. Each child repeats forever, so the view grows to 1.5
        // times its size around its centre while fading out, once per second, until its animation
        // is cleared.
        AnimationSet scaleAnim = new AnimationSet(true);

        ScaleAnimation scaleLifeBox = new ScaleAnimation(1f,1.5f,1f,1.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);//绕着中心点放大
        scaleLifeBox.setRepeatCount(AnimationSet.INFINITE);

        AlphaAnimation alphaLifeBox = new AlphaAnimation(1f,0f);
        alphaLifeBox.setRepeatCount(AnimationSet.INFINITE);

        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatMode(AnimationSet.RESTART);// 正向开始
        scaleAnim.addAnimation(scaleLifeBox);
        scaleAnim.addAnimation(alphaLifeBox);

        view.startAnimation(scaleAnim);
    }

    /**
     * 开始运行透明度动画
     */
    public void AlphaSet(View ivCar,float start,float end,int duration) {
        // An ObjectAnimator writes the real alpha property, so the view keeps the end value after
        // the animation rather than snapping back.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivCar, "alpha", start, end);
        objectAnimator.setDuration(duration);
        objectAnimator.start();

    }

    /**
     * 提示的淡出动画
     * @param delay 延迟消失的时间
     */
    private void TipsHint(View view, int delay){
        // Starts after delay milliseconds and takes 200 ms. It leaves the view fully transparent
        // but still laid out and able to receive touches.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f,0f);
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }
    /**
     * 提示的淡入动画，结束后延迟淡出
     * @param showDuration 提示展示的时间
     */
    public void TipsShow(final View view, final int showDuration){
        // Fades in over 200 ms, then the end callback starts the fade-out with showDuration as its
        // delay. With showDuration 1500, the view is fully visible from 200 ms to 1700 ms and gone
        // by 1900 ms. The fade-out also runs if this animator is cancelled, since Android calls
        // onAnimationEnd after onAnimationCancel.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f,1f);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                TipsHint(view,showDuration);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    /**
     * 开始闪动的圆的进度条
     */
    public void startCircleProgressAnim(View view){
        // Each 2-second cycle scales the view to 1.5 times around its centre while fading from 0.6
        // to 0. fillAfter keeps the last transformation applied once the set ends.
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scale = new ScaleAnimation(1f,1.5f,1f,1.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);//绕着中心点放大
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setRepeatMode(ScaleAnimation.RESTART);

        // 透明度从0.6f变为0
        AlphaAnimation alpha = new AlphaAnimation(0.6f, 0);
        alpha.setRepeatCount(AlphaAnimation.INFINITE);
        alpha.setRepeatMode(AlphaAnimation.RESTART);

        animationSet.setDuration(2000);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alpha);


        view.startAnimation(animationSet);
    }

    /**
     * 垂直滚动出现或离开
     */
    public void TransYAnim(View view, int delay ,int duration ,float from, float to) {
        // Moves the view from from to to pixels relative to its layout position, and the final
        // offset remains after the animation.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animation.setStartDelay(delay);
        animation.setDuration(duration);
        animation.start();
    }



    /**
     * Each view gets an X and a Y animator that pass through three random offsets and return to 0
     * over 8 s at constant speed, so every view ends where it started. The i * 200 delay staggers
     * the starts; for example, the third view begins 400 ms after the first. X and Y use separate
     * random values, so the path wanders in two dimensions.
     */
    public void translation(View... views){
       for (int i = 0;i<views.length;i++) {
            //编写动画效果
            ObjectAnimator animator = ObjectAnimator.ofFloat(views[i], "translationX", 0, getRandomInt(), getRandomInt(), getRandomInt(), 0);
            animator.setInterpolator(new LinearInterpolator()); // 匀速
            //开始延迟
            animator.setStartDelay(i * 200);
            //启动动画
            animator.setDuration(8000).start();

            //编写动画效果
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(views[i], "translationY", 0, getRandomInt(), getRandomInt(), getRandomInt(), 0);
            animator1.setInterpolator(new LinearInterpolator()); // 匀速
            //开始延迟
            animator1.setStartDelay(i * 200);
            //启动动画
            animator1.setDuration(8000).start();
        }
    }

    /**
     * Returns either 0 down to -29 or 0 up to 39, each branch chosen with equal chance. Offsets
     * therefore lean slightly to the positive side, and both branches can yield 0.
     */
    private int getRandomInt(){
        boolean isF = new Random().nextInt(2)==0?true:false;
        return isF? -new Random().nextInt(30):new Random().nextInt(40);
    }

    /**
     * Same pulse as StartButtonScaleRepeatAnimation: the view grows to 1.5 times and fades out
     * every second without end.
     */
    public void StartFingerAnim(View view){

        AnimationSet scaleAnim = new AnimationSet(true);

        ScaleAnimation scaleLifeBox = new ScaleAnimation(1f,1.5f,1f,1.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);//绕着中心点放大
        scaleLifeBox.setRepeatCount(AnimationSet.INFINITE);

        AlphaAnimation alphaLifeBox = new AlphaAnimation(1f,0f);
        alphaLifeBox.setRepeatCount(AnimationSet.INFINITE);

        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatMode(AnimationSet.RESTART);// 正向开始
        scaleAnim.addAnimation(scaleLifeBox);
        scaleAnim.addAnimation(alphaLifeBox);

        view.startAnimation(scaleAnim);
    }

    /**
     * The thresholds are strict lower bounds: 61 and above give 负能量超强, 41 to 60 give 负能量极强, 21 to
     * 40 give 有一些负能量, 11 to 20 give 有一点负能量, and 10 or less, including negatives, gives 负能量很少. For
     * example, 40 is not above 40, so it gets 有一些负能量.
     */
    public String getDescripeByEnergy(int energy){
        String ret = "";
        if(energy>60){
            ret = "负能量超强";
        }else if(energy >40){
            ret = "负能量极强";
        }else if(energy>20){
            ret = "有一些负能量";
        }else if(energy>10){
            ret = "有一点负能量";
        }else{
            ret = "负能量很少";
        }

        return ret;
    }

}
