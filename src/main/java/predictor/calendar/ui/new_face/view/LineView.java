/*
 * Image view that paints a face analysis over its picture: a mesh of segments between landmarks,
 * five callouts from the left edge to single landmarks, and four lines that run from one landmark
 * column across to a vertical near the right edge. landmark holds interleaved x and y values in
 * source-image pixels, so index 2k is a point's x and 2k+1 its y. Each value is mapped into the
 * view as a margin plus the value times bili. setFaceResultModel must run before drawing: it
 * stores both lists, derives the scale, margins and row positions, then invalidates.
 */
package predictor.calendar.ui.new_face.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import predictor.util.DisplayUtil;

public class LineView extends AppCompatImageView {

    /**
     * Solid white paint for the callout lines and the inner dots.
     */
    private Paint connectionPaint;
    /**
     * The same white at alpha 100 of 255, used only for the 4dp ring around each dot.
     */
    private Paint connectionPaint2;
    private Context context;
    public List<Integer> face_rect;
    public List<Float> landmark;
    /**
     * Horizontal position of the image's left edge inside this view, set by setFaceResultModel.
     */
    private float marginLeft;
    private float marginTop;
    /**
     * Factor that converts source-image pixels to view pixels.
     */
    private float bili;
    /**
     * Five y positions in view pixels, one for each left callout row.
     */
    private float[] locationY;
    /**
     * Distance from the right edge to the vertical part of the right-hand lines.
     */
    private float threeLineW;
    /**
     * Recomputed from face_rect on every draw.
     */
    private float threeTing;
    /**
     * Four end y positions, one for each right-hand line.
     */
    private float[] threeY;
    /**
     * Paint for the mesh; drawLine ignores the fill style and strokes at 1dp.
     */
    private Paint facePaint=null;
    public LineView(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        init();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        connectionPaint = new Paint();
        connectionPaint.setColor(Color.WHITE);
        connectionPaint.setAntiAlias(true);
        connectionPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        connectionPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));

        connectionPaint2 = new Paint();
        connectionPaint2.setColor(Color.WHITE);
        connectionPaint2.setAlpha(100);
        connectionPaint2.setAntiAlias(true);
        connectionPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        connectionPaint2.setStrokeWidth(DisplayUtil.dip2px(context, 1));


        facePaint = new Paint();
        facePaint.setColor(Color.parseColor("#74BDFF"));
        facePaint.setAntiAlias(true);
        facePaint.setStyle(Paint.Style.FILL);
        facePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // locationY and threeY are set only by setFaceResultModel, so filling the public lists
        // directly without that call leaves them null and the callouts throw.
        if (landmark != null&&face_rect!=null) {

            // The mesh is drawn first so the callouts paint over it.
            drawLineToBytesNew(canvas);

            // Example: a face_rect value of 400 with bili 0.5 gives a shift of 0.2 × 400 × 0.5 =
            // 40 px.
            threeTing = face_rect.get(2) * 0.2F * bili;

            // Example: marginLeft 46, bili 2 and a landmark x of 100 place the point at 46 + 200 =
            // 246 px.
            float x8 = marginLeft + landmark.get(2) * bili;
            float y8 = marginTop + landmark.get(3) * bili;
            // Each callout runs horizontally from the left edge at its locationY row to the
            // point's x, then vertically to the point. It ends in a 2dp dot and a 4dp ring, and
            // the next four blocks repeat this for other landmarks and rows.
            canvas.drawLine(0, locationY[0], x8, locationY[0], connectionPaint);
            canvas.drawLine(x8, locationY[0], x8, y8, connectionPaint);
            canvas.drawCircle(x8, y8, DisplayUtil.dip2px(context, 2), connectionPaint);
            canvas.drawCircle(x8, y8, DisplayUtil.dip2px(context, 4), connectionPaint2);

            float x9 = marginLeft + landmark.get(48) * bili;
            float y9 = marginTop + landmark.get(49) * bili;
            canvas.drawLine(0, locationY[1], x9, locationY[1], connectionPaint);
            canvas.drawLine(x9, locationY[1], x9, y9, connectionPaint);
            canvas.drawCircle(x9, y9, DisplayUtil.dip2px(context, 2), connectionPaint);
            canvas.drawCircle(x9, y9, DisplayUtil.dip2px(context, 4), connectionPaint2);

            float x10 = marginLeft + landmark.get(114) * bili;
            float y10 = marginTop + landmark.get(115) * bili;
            canvas.drawLine(0, locationY[2], x10, locationY[2], connectionPaint);
            canvas.drawLine(x10, locationY[2], x10, y10, connectionPaint);
            canvas.drawCircle(x10, y10, DisplayUtil.dip2px(context, 2), connectionPaint);
            canvas.drawCircle(x10, y10, DisplayUtil.dip2px(context, 4), connectionPaint2);

            float x11 = marginLeft + landmark.get(124) * bili;
            float y11 = marginTop + landmark.get(125) * bili;
            canvas.drawLine(0, locationY[3], x11, locationY[3], connectionPaint);
            canvas.drawLine(x11, locationY[3], x11, y11, connectionPaint);
            canvas.drawCircle(x11, y11, DisplayUtil.dip2px(context, 2), connectionPaint);
            canvas.drawCircle(x11, y11, DisplayUtil.dip2px(context, 4), connectionPaint2);

            float x12 = marginLeft + landmark.get(196) * bili;
            float y12 = marginTop + landmark.get(197) * bili;
            canvas.drawLine(0, locationY[4], x12, locationY[4], connectionPaint);
            canvas.drawLine(x12, locationY[4], x12, y12, connectionPaint);
            canvas.drawCircle(x12, y12, DisplayUtil.dip2px(context, 2), connectionPaint);
            canvas.drawCircle(x12, y12, DisplayUtil.dip2px(context, 4), connectionPaint2);


            // Every right-hand line starts at the x of landmark 118 moved right by threeTing. It
            // runs across to the width minus threeLineW, then vertically to its threeY row. Only
            // the start y differs among the four lines.
            float lineLeft1 = (marginLeft + (threeTing + landmark.get(118) * bili));
            // This first start y comes from face_rect rather than from landmark.
            float lineLTop1 = (marginTop + face_rect.get(1) * bili);
            canvas.drawLine(lineLeft1, lineLTop1, getWidth() - threeLineW, lineLTop1, connectionPaint);
            canvas.drawLine(getWidth() - threeLineW, lineLTop1, getWidth() - threeLineW, threeY[0], connectionPaint);

            float lineLeft2 = (marginLeft + (threeTing + landmark.get(118) * bili));
            // The start y lies halfway between the y values at indices 3 and 25.
            float lineLTop2 = (marginTop + ((landmark.get(25) + landmark.get(3)) / 2f) * bili);
            canvas.drawLine(lineLeft2, lineLTop2, getWidth() - threeLineW, lineLTop2, connectionPaint);
            canvas.drawLine(getWidth() - threeLineW, lineLTop2, getWidth() - threeLineW, threeY[1], connectionPaint);

            float lineLeft3 = (marginLeft + (threeTing + landmark.get(118) * bili));
            float lineLTop3 = (marginTop + landmark.get(119) * bili);
            canvas.drawLine(lineLeft3, lineLTop3, getWidth() - threeLineW, lineLTop3, connectionPaint);
            canvas.drawLine(getWidth() - threeLineW, lineLTop3, getWidth() - threeLineW, threeY[2], connectionPaint);

            float lineLeft4 = (marginLeft + (threeTing + landmark.get(118) * bili));
            float lineLTop4 = (marginTop + landmark.get(197) * bili);
            canvas.drawLine(lineLeft4, lineLTop4, getWidth() - threeLineW, lineLTop4, connectionPaint);
            canvas.drawLine(getWidth() - threeLineW, lineLTop4, getWidth() - threeLineW, threeY[3], connectionPaint);
        }
    }

    /**
     * width is the displayed image width in view pixels and imageW is the source width. A 2dp
     * inset on each side is removed before scaling. Example: if 2dp is 6 px, a width of 1000 and
     * an imageW of 494 give bili (1000 − 12) / 494 = 2.0.
     */
    public void setFaceResultModel(List<Integer> face_rect, List<Float> landmark, float width, float imageW,boolean is3) {
        this.face_rect = face_rect;
        this.landmark = landmark;
        bili = (width - 2 * DisplayUtil.dip2px(context, 2)) / imageW;
        // This assumes the image is centred across the screen width. On a 1080 px screen with a
        // width of 1000, marginLeft is 40 + 6 = 46. The cast requires the view's context to be an
        // Activity.
        marginLeft = (DisplayUtil.getDisplaySize(((Activity) context)).width - width) / 2 + DisplayUtil.dip2px(context, 2);
        marginTop = DisplayUtil.dip2px(context, 2);
        // is3 selects the tighter layout: left rows 38dp apart with the right vertical 79.5dp in,
        // instead of 49dp apart and 49.5dp in. The right-hand end rows change to match.
        if (is3){
            threeLineW=DisplayUtil.dip2px(context, 79.5f);
            locationY=new float[]{DisplayUtil.dip2px(context, 12.5f), DisplayUtil.dip2px(context, 50.5f), DisplayUtil.dip2px(context, 88.5f),DisplayUtil.dip2px(context, 126.5f),DisplayUtil.dip2px(context, 164.5f)};
            threeY=new float[]{DisplayUtil.dip2px(context, 8), DisplayUtil.dip2px(context, 62),DisplayUtil.dip2px(context, 118),DisplayUtil.dip2px(context, 172)};
        }else {
            threeLineW=DisplayUtil.dip2px(context, 49.5f);
            locationY=new float[]{DisplayUtil.dip2px(context, 12.5f), DisplayUtil.dip2px(context, 61.5f), DisplayUtil.dip2px(context, 110.5f),DisplayUtil.dip2px(context, 159.5f),DisplayUtil.dip2px(context, 208.5f)};
            threeY=new float[]{DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 72),DisplayUtil.dip2px(context, 144),DisplayUtil.dip2px(context, 216)};
        }
        // Requests a redraw so that onDraw uses the new data.
        invalidate();
    }
    /**
     * Each int array lists landmark indices as x,y pairs, and its loop joins pair i to pair i+1.
     * Because the loop stops at length/2 − 2, the final pair of every array is never used as an
     * endpoint. Example: rightEar has 10 pairs, so 8 segments link its first 9 points.
     */
    public void drawLineToBytesNew(Canvas canvas) {
        if (face_rect == null) {
            return;
        }
        // Any exception, such as an index past the end of landmark, ends the mesh at that segment
        // silently, and onDraw then continues with the callouts. A full mesh reads indices up to
        // 209, so landmark needs at least 210 values.
        try {
            // offset is added to every index of the array that follows.
            int offset =0;

            //绘制面部轮廓右边

            // 右耳-左下巴
            int[] rightEar = {192, 193, 202, 203, 198, 199, 206, 207, 196, 197, 208, 209, 200, 201, 204, 205, 194, 195, 0, 0};

            for (int i = 0; i < rightEar.length / 2 - 2; i++) {
                canvas.drawLine(marginLeft + bili * landmark.get(offset + rightEar[i * 2]), marginTop + bili * landmark.get(offset + rightEar[i * 2 + 1]), marginLeft + bili * landmark.get(offset + rightEar[i * 2 + 2]), marginTop + bili * landmark.get(offset + rightEar[i * 2 + 3]), facePaint);
            }

            //绘制面部轮廓左边

            // 左耳-左下巴
            int[] leftEar = {192, 193, 0, 1, 2, 3, 50, 51, 80, 81, 24, 25, 26, 27, 194, 195, 0, 1};

            for (int i = 0; i < leftEar.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + leftEar[i * 2]), marginTop + bili * landmark.get(offset + leftEar[i * 2 + 1]), marginLeft + bili * landmark.get(offset + leftEar[i * 2 + 2]), marginTop + bili * landmark.get(offset + leftEar[i * 2 + 3]), facePaint);

            }

            // 头顶
            int[] headTop = {2, 3, 10, 11, 0, 1, 24, 25, 2, 3, 32, 33, 56, 57, 34, 35, 42, 43, 32, 33, 0, 0};

            // headTop's indices are shifted by 48, so its first pair 2,3 reads landmark 50 and 51.
            offset =48;
            for (int i = 0; i < headTop.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + headTop[i * 2]), marginTop + bili * landmark.get(offset + headTop[i * 2 + 1]), marginLeft + bili * landmark.get(offset + headTop[i * 2 + 2]), marginTop + bili * landmark.get(offset + headTop[i * 2 + 3]), facePaint);

            }

            //下巴到锁骨
            int[] chinToIclavicle = {0, 1, 48, 49, 202, 203, 120, 121, 114, 115, 122, 123, 204, 205, 82, 83, 26, 27, 0, 0};

            // Reset to zero so the remaining arrays use their indices as written.
            offset =0;
            for (int i = 0; i < chinToIclavicle.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + chinToIclavicle[i * 2]), marginTop + bili * landmark.get(offset + chinToIclavicle[i * 2 + 1]), marginLeft + bili * landmark.get(offset + chinToIclavicle[i * 2 + 2]), marginTop + bili * landmark.get(offset + chinToIclavicle[i * 2 + 3]), facePaint);

            }
            //嘴横线
            int[] mouthTemple = {50, 51, 114, 115, 80, 81, 0, 0};
            offset =0;
            // mouthTemple has 4 pairs, so this loop draws 2 segments: from the point at 50/51 to
            // 114/115, then on to 80/81.
            for (int i = 0; i < mouthTemple.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + mouthTemple[i * 2]), marginTop + bili * landmark.get(offset + mouthTemple[i * 2 + 1]), marginLeft + bili * landmark.get(offset + mouthTemple[i * 2 + 2]), marginTop + bili * landmark.get(offset + mouthTemple[i * 2 + 3]), facePaint);

            }
            //右下嘴皱
            int[] leftMouth = {120, 121, 124, 125, 150, 151, 126, 127, 122, 123, 0, 0};
            offset =0;
            for (int i = 0; i < leftMouth.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + leftMouth[i * 2]), marginTop + bili * landmark.get(offset + leftMouth[i * 2 + 1]), marginLeft + bili * landmark.get(offset + leftMouth[i * 2 + 2]), marginTop + bili * landmark.get(offset + leftMouth[i * 2 + 3]), facePaint);

            }

            //右上嘴皱

            int[] rightMouth = {198, 199, 124, 125, 132, 133, 126, 127, 200, 201, 0, 0};
            offset =0;
            for (int i = 0; i < rightMouth.length / 2 - 2; i++) {

                canvas.drawLine(marginLeft + bili * landmark.get(offset + rightMouth[i * 2]), marginTop + bili * landmark.get(offset + rightMouth[i * 2 + 1]), marginLeft + bili * landmark.get(offset + rightMouth[i * 2 + 2]), marginTop + bili * landmark.get(offset + rightMouth[i * 2 + 3]), facePaint);

            }

        } catch (Exception e) {

        }

    }
}
