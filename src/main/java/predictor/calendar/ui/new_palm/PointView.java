/*
 * Image view that overlays twinkling dots. Each frame it may add a dot at a random spot, draws
 * every dot as a small center circle plus a ring, drops finished dots and asks for another frame.
 * Each Raindrop steps through a center fade-in, ring growth to the maximum radius, then fading of
 * both, one step per draw.
 */
package predictor.calendar.ui.new_palm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Random;

import predictor.util.DisplayUtil;

public class PointView extends AppCompatImageView {

    private Context context;
    private int DEFAULT_COLOR = Color.parseColor("#91D7F4");
    private int mRaindropColor = DEFAULT_COLOR;
    private int mRaindropNum = 10; //点的最大数量
    private float mFlicker = 3;
    private Paint mRaindropPaint;
    private ArrayList<Raindrop> mRaindrops = new ArrayList<>(); //点数集合
    /**
     * Static, so set by whichever instance last ran init and shared by every Raindrop.
     */
    private static float pointRadio; //光点的大小
    private static float maxExtendRadio; //波纹最大的大小

    public PointView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        mRaindropPaint = new Paint();
        mRaindropPaint.setColor(Color.WHITE);
        mRaindropPaint.setAntiAlias(true);
        pointRadio = DisplayUtil.dip2px(context,3);
        maxExtendRadio = DisplayUtil.dip2px(context,9);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // changePointAlpha runs before changeExtendRadio, so the ring starts growing on the same
        // draw in which the center reaches 255.
        generateRaindrop(); //生成点
        for (Raindrop raindrop : mRaindrops){
            mRaindropPaint.setAlpha(raindrop.changePointAlpha()); //画点中心
            canvas.drawCircle(raindrop.x,raindrop.y,pointRadio,mRaindropPaint);
            mRaindropPaint.setAlpha(raindrop.changeExtendAlpha()); //画波纹
            canvas.drawCircle(raindrop.x,raindrop.y,raindrop.changeExtendRadio(),mRaindropPaint);
        }
        removeRaindrop(); //删除点
        // Requesting a redraw from onDraw keeps the view animating every frame.
        invalidate();
    }

    //随机生成点
    private void generateRaindrop(){
        if (mRaindrops.size() < mRaindropNum){
            // Gives a 1 in 10 chance per frame of a new dot while below the cap.
            int random = (int) (Math.random() * 10);
            boolean chance = random == 0; //产生的概率
            if (chance){

                // Positions span the view's current width and height.
                int x = new Random().nextInt(getWidth());
                int y = new Random().nextInt(getHeight());

                //设置每个点的位置
                Raindrop drop = new Raindrop(x,y);
                mRaindrops.add(drop);
            }
        }
    }

    //删除已结束的点
    private void removeRaindrop(){
        int i = 0;
        while (i < mRaindrops.size()){
            Raindrop raindrop = mRaindrops.get(i);
            if (raindrop.isFinish){
                mRaindrops.remove(raindrop);
            }
            i++;
        }
    }

    private static class Raindrop{
        int x,y;
        int speed;
        boolean isFinish;
        int pointAlpha = 0;
        int extendAlpha = 255;
        float extendRadio = 0;

        public Raindrop(int x, int y) {
            this.x = x;
            this.y = y;
        }

        //改变点中心的透明度
        public int changePointAlpha(){
            // Worked numbers: the center rises 20 per frame (0, 20, …, 240, then capped at 255 on
            // the 13th), the ring then grows 1 px per frame to maxExtendRadio, then the center
            // falls 20 per frame to 0 and the next call marks the dot finished.
            if (extendRadio == maxExtendRadio){ //当波纹达到最大时，中心点开始消失
                if (pointAlpha <= 0){
                    isFinish = true;
                }else {
                    pointAlpha -= 20;
                    if (pointAlpha < 0){
                        pointAlpha = 0;
                    }
                }
            }else {
                pointAlpha += 20; //当波纹未到达最大值时，中心点逐渐出现
                if (pointAlpha > 255){
                    pointAlpha = 255;
                }
            }

            return pointAlpha;
        }
        //改变波纹的大小
        public float changeExtendRadio(){
            // The ring waits until the center is fully opaque; once the center starts fading the
            // ring stays frozen at its maximum.
            if (pointAlpha != 255){ return extendRadio; }
            extendRadio = extendRadio + 1;
            if (extendRadio > maxExtendRadio){
                extendRadio = maxExtendRadio;
            }
            return  extendRadio;
        }
        //改变波纹的透明度
        public int changeExtendAlpha(){
            if (extendRadio == maxExtendRadio){ //到达最大时，开始消失
                extendAlpha -= 20;
                if (extendAlpha < 0){
                    extendAlpha = 0;
                }
            }else {
                // Before the ring is full it is drawn at a fixed faint alpha of 50; at full size
                // it fades 30, 10, 0.
                extendAlpha = 50;
            }
            return extendAlpha;
        }
    }
}
