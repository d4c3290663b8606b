/*
 * Draws ten marker dots over a face picture, each with a leader line out to a label position in a
 * left or right column. setFaceResultModel parses a JSON string of named landmark points and
 * scales them by the picture's width-to-height ratio. It uses the face width to size offsets and
 * dots, builds one Model per marker, then requests a redraw. When animated, each marker starts 500
 * ms after the previous one, and its line grows a few pixels on every frame, which onDraw keeps
 * requesting. Once every label segment has finished, the listener's allFinish is called. The Model
 * constructor reads bili, textH, textSpaceH and isAnimation, so these are assigned before any
 * Model is created.
 */
package predictor.calendar.ui.appearance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.util.DisplayUtil;

public class LineView extends View {

    /**
     * Ratio picWidth/picHeight, multiplied into every landmark coordinate to map it onto the view.
     */
    private float bili;
    private Paint linePaint;
    private Paint dotBorderPaint;
    private Paint dotCenterPaint;
    private boolean isAnimation = false;
    private ArrayList<Model> list = new ArrayList<>();
    private Context context;
    public OnAnimationListener onAnimationListener;
    public String landmark;
    private float textSpaceH;
    private float faceWidth;
    private float textH;
    private Path path = new Path();

    public LineView(Context context) {
        super(context,null);
        this.context = context;
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        this.context = context;
        init();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        dotCenterPaint = new Paint();
        dotCenterPaint.setColor(Color.parseColor("#FF0091FF"));
        dotCenterPaint.setAntiAlias(true);
        dotCenterPaint.setStyle(Paint.Style.FILL);
        dotCenterPaint.setStrokeWidth(DisplayUtil.dip2px(context,1));

        dotBorderPaint = new Paint();
        dotBorderPaint.setColor(Color.parseColor("#FFFFFF"));
        dotBorderPaint.setAlpha(80);
        dotBorderPaint.setAntiAlias(true);
        dotBorderPaint.setStyle(Paint.Style.FILL);
        dotBorderPaint.setStrokeWidth(DisplayUtil.dip2px(context,1));

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FFED76A2"));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context,1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setFaceResultModel has supplied a landmark string.
        if (landmark == null){
            return;
        }

        for (Model model:list) {

            // While animating, points appear one after another by their start time
            if (model.startTime <= System.currentTimeMillis() || !isAnimation){

                // One Path object is reused for all markers, so it is reset before each one.
                path.reset();
                path.moveTo(model.x,model.y);
                // getLineX advances progress1 as a side effect, so each draw lengthens the first
                // segment; getLineY then reads that updated value.
                path.lineTo(model.getLineX(), model.getLineY());
                // The second, horizontal segment toward the label starts only once the first
                // segment has reached full length.
                if (model.progress1 == 1) {
                    path.lineTo(model.getTextX(), model.getTextY());
                }
                canvas.drawPath(path,linePaint);

                // A translucent white disc of radius 3% of faceWidth sits under a blue centre of
                // radius 2%, forming a ringed dot.
                canvas.drawCircle(model.x,model.y,faceWidth*0.03f,dotBorderPaint);
                canvas.drawCircle(model.x,model.y,faceWidth*0.02f,dotCenterPaint);

            }else{
                // Start times grow with list order, so once one marker has not started yet, none
                // of the later ones have either.
                break;
            }

        }

        if(isAnimation){
            // After every model has finished its label segment, no new frame is requested and
            // allFinish is reported. Until then, invalidate redraws continuously.
            if (finishCount == list.size()){
                onAnimationListener.allFinish();
            }else{
                invalidate();
            }
        }

    }

    public void setFaceResultModel(String str, int picWidth, float picHeight, int textH, boolean isAnim){
        this.isAnimation = isAnim;
        this.landmark = str;
        this.textH = textH;
        // Vertical step between label rows. Positions pair up into five rows (0 to 4), spread over
        // 237dp. For example, if 237dp is 711px and textH is 31, the step is (711−31)/4 = 170.
        textSpaceH = (DisplayUtil.dip2px(context, 237) - textH)/4;
        // int divided by float gives a float ratio.
        bili = picWidth/picHeight;
        try {
            JSONObject result = new JSONObject(str);

            JSONObject contour_left = result.getJSONObject("contour_left1");
            JSONObject contour_right = result.getJSONObject("contour_right1");
            // Face width is the straight distance between the two outer contour points, scaled.
            // For example, (100,200) and (400,600) give 500 × bili.
            faceWidth = (float) Math.sqrt(Math.pow(contour_right.getInt("x") - contour_left.getInt("x"), 2.0) + Math.pow(contour_right.getInt("y") - contour_left.getInt("y"), 2.0)) * bili;

            // Nose bridge mirrored away from the nose tip, landing on the forehead
            JSONObject nose_top = result.getJSONObject("nose_bridge1");
            JSONObject nose_bottom = result.getJSONObject("nose_tip");
            // Nose tip (200,300) and bridge (200,250) give (200,200): the bridge offset is applied
            // once more beyond the bridge.
            list.add(new Model(0,nose_top.getInt("x")-nose_bottom.getInt("x")+nose_top.getInt("x"),nose_top.getInt("y")-nose_bottom.getInt("y")+nose_top.getInt("y")));


            JSONObject right_eye_top = result.getJSONObject("right_eye_top");
            // The point is lifted by 3% of faceWidth before the Model constructor scales it by
            // bili.
            list.add(new Model(1,right_eye_top.getInt("x"),right_eye_top.getInt("y")- faceWidth *0.03f));

            JSONObject left_eye_top = result.getJSONObject("left_eye_top");
            list.add(new Model(2,left_eye_top.getInt("x"),left_eye_top.getInt("y")- faceWidth *0.03f));

            JSONObject right_eye_bottom = result.getJSONObject("right_eye_bottom");
            list.add(new Model(3,right_eye_bottom.getInt("x"),right_eye_bottom.getInt("y")+ faceWidth *0.03f));

            JSONObject left_eye_left_corner = result.getJSONObject("left_eye_left_corner");
            // Shifted left by 5% of faceWidth, outward from the eye corner.
            list.add(new Model(4,left_eye_left_corner.getInt("x")- faceWidth *0.05f,left_eye_left_corner.getInt("y")));

            JSONObject right_contour = result.getJSONObject("contour_right5");
            JSONObject nose_right_contour = result.getJSONObject("nose_right_contour2");
            // Midpoint between contour_right5 and nose_right_contour2, placing the dot on the
            // cheek between them.
            list.add(new Model(5,(right_contour.getInt("x")+nose_right_contour.getInt("x"))/2f,(right_contour.getInt("y")+nose_right_contour.getInt("y"))/2f));

            JSONObject left_eye_bottom = result.getJSONObject("left_eye_bottom");
            list.add(new Model(6,left_eye_bottom.getInt("x"),left_eye_bottom.getInt("y")+ faceWidth *0.03f));

            JSONObject right_cheekbone = result.getJSONObject("contour_right9");
            JSONObject nose_right_contour3 = result.getJSONObject("nose_right_contour3");
            list.add(new Model(7,(right_cheekbone.getInt("x")+nose_right_contour3.getInt("x"))/2f,(right_cheekbone.getInt("y")+nose_right_contour3.getInt("y"))/2f));

            JSONObject left_cheekbone = result.getJSONObject("contour_left9");
            JSONObject nose_left_contour3 = result.getJSONObject("nose_left_contour3");
            list.add(new Model(8,(left_cheekbone.getInt("x")+nose_left_contour3.getInt("x"))/2f,(left_cheekbone.getInt("y")+nose_left_contour3.getInt("y"))/2f));

            JSONObject contour_chin = result.getJSONObject("contour_chin");
            JSONObject mouth_lower_lip_bottom = result.getJSONObject("mouth_lower_lip_bottom");
            // Midpoint between the chin contour and the bottom of the lower lip.
            list.add(new Model(9,(contour_chin.getInt("x")+mouth_lower_lip_bottom.getInt("x"))/2f,(contour_chin.getInt("y")+mouth_lower_lip_bottom.getInt("y"))/2f));

        } catch (JSONException e) {
            // A missing key or bad value stops parsing at that point. Models already added stay in
            // the list and are still drawn.
            e.printStackTrace();
        }
        invalidate();
    }


    // A face point with a leader line running to its label; even positions go left, odd ones right
    class Model{
        public int pointAlpha = 0;
        private float lineY;
        private float l1;
        private float l2;
        private long startTime;
        private int position;
        public float x,y;
        private float lineX,textX;
        private float textY;
        public float progress1;
        public float progress2;

        private boolean isFinish;
        public Model(int position,float x, float y) {
            // Scaled x is moved left by 28.5dp, while y is only scaled.
            this.x = x * bili - DisplayUtil.dip2px(context,28.5f);
            this.y = y * bili;
            this.position = position;
            // Staggered start: position 3 begins 1.5 s after this model is built.
            this.startTime = System.currentTimeMillis() + position*500L;
            // Even positions end their line at x = 20dp with the label edge at 0 (left column).
            // Odd ones end at 160dp with the label at 180dp (right column).
            if (position%2 == 0){
                this.lineX = DisplayUtil.dip2px(context,20);
                this.textX = 0;
            }else{
                this.lineX = DisplayUtil.dip2px(context,160);
                this.textX = DisplayUtil.dip2px(context,180);
            }
            // Integer division pairs positions onto rows. Position 5 goes to row 2, at textH/2 +
            // 2·textSpaceH, the same row as position 4.
            this.lineY = textH/2 + position/2*textSpaceH;
            this.textY = lineY;
            // l1 is the length of the diagonal segment from the dot to the line end. l2 is the
            // horizontal run to the label, 20dp on either side.
            l1 = (float) Math.sqrt(Math.pow(this.x - lineX,2) + Math.pow(this.y - lineY, 2));
            l2 = Math.abs(lineX - textX);
            // Without animation, both segments are already full and the model counts as finished,
            // so finishCount is not used.
            if (!isAnimation){
                progress1 = 1;
                progress2 = 1;
                isFinish = true;
            }
        }

        public float getLineX(){
            // Grows about 6 pixels of length per call, clamped at 1. For example, l1 = 300 gives
            // full length after 50 frames.
            progress1 = progress1 + (6f/l1);
            if (progress1 > 1){
                progress1 = 1;
            }
            return progress1*(lineX - x)+x;
        }

        public float getLineY(){
            return progress1*(lineY - y)+y;
        }

        public float getTextX(){
            // Once progress2 passes 1, finish(position) fires a single time and finishCount rises
            // by one. isFinish then stops further growth.
            if (!isFinish){
                progress2 = progress2 + (6f/l2);
                if (progress2 > 1){
                    progress2 = 1;
                    if (onAnimationListener != null){
                        onAnimationListener.finish(position);
                    }
                    isFinish = true;
                    finishCount = finishCount + 1;
                }
            }
            return progress2*(textX - lineX) + lineX;
        }

        public float getTextY(){
            return textY;
        }

    }
    /**
     * Number of models whose label segment has completed; onDraw compares it with the list size to
     * detect the end of the animation.
     */
    public int finishCount = 0;

    /**
     * finish reports each marker as its line completes; allFinish reports the moment every marker
     * is done.
     */
    public interface OnAnimationListener{
        void finish(int position);
        void allFinish();
    }
}
