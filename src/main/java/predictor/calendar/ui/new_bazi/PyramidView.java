/*
 * Draws a percentile pyramid. The view shows a shadow image and a base image anchored to its
 * bottom, nineteen stacked layer images keyed 5 to 95, a slanted 5%–100% ruler on the left, and a
 * dot-to-dot marker line with two captions on the right at the level of num. onSizeChanged derives
 * all geometry from the view size and the base image and only then builds the paints, so drawing
 * relies on a size having been set. startAnim zeroes three progress fields; each onDraw advances
 * one of them and calls invalidate until all are 1 again. The three phases reveal the layers,
 * brighten the layers down to num, and fade in the highlight and marker.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import predictor.calendar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 金字塔
 */

public class PyramidView extends View {

    private Bitmap img_pyramid_shadow;//背景阴影图片
    private Bitmap diagram_pyramid_bg;//背景图片

    private float shadowLeft;//绘制阴影图片左边距
    private float shadowTop;//绘制阴影图片顶部间距
    private float pyramidLeft;//绘制背景图片间距
    private float pyramidTop;//绘制背景图片间距

    private Paint leftLine;//左边横向折线画笔
    private Paint leftText;//左边量尺文字画笔
    private Paint rightLine;//右边线条画笔
    private Paint rightTopText;//右边顶部文字画笔
    private Paint rightBottomText;//右边底部文字画笔
    private Paint leftSelect;//左边量尺高亮颜色画笔
    private Path trapezoidPath;//左边量尺背景路径



    private float indexLeftStartX;//左边索引线起始X
    private float indexLeftStartY;//左边索引线起始Y
    private float indexLeftWidth;//左边索引线宽度
    /**
     * Horizontal growth per ruler line, so line i is longer by i steps and follows the slanted
     * side of the pyramid.
     */
    private float indexLeftOffsetWidth;//左边索引线每个偏移宽度
    /**
     * Height of one ruler band; bands are numbered so that band k lies between lines k and k+1.
     */
    private float indexLeftSpace;//左边索引线间距

    private float indexRightStartX;//右边第一个圆点起始X
    private float indexRightStartY;//右边第一个圆点起始Y
    private float indexRightWidth;//右边线条宽度

    private Paint dotPaint;//圆点画笔
    private float rightTextOffset;//右边文字偏移量
    private float dotSize;//圆点宽度

    private String topString = "你的子女发展潜力比全国%s的人要好";//顶部文字
    private String bottomString = "你的子女发展潜力比全国%s的人要好";//底部文字

    /**
     * Percentage shown; onDraw rounds it down to a multiple of 5 in place, and num/5 picks the
     * highlighted band.
     */
    private int num = 45;//比例

    private Paint pyramidItemPaint;
    /**
     * A TreeMap, so iteration runs in ascending key order 5..95; every layer is drawn at the base
     * image's origin, so each bitmap is a full-size overlay.
     */
    private TreeMap<Integer, Bitmap> pyramidItem = new TreeMap<>();

    /**
     * Each progress runs from 0 to 1; all start at 1, so the finished chart is drawn until
     * startAnim is called.
     */
    private float animProgress = 1;//动画进度
    private float animProgress1 = 1;//动画进度
    private float animProgress2 = 1;//动画进度
    /**
     * Keys from 95 down to 5, used by the second phase to light layers from the top downward.
     */
    private List<Integer> keyListReverse;


    /**
     * Bitmaps are loaded here, but paints and geometry wait for onSizeChanged.
     */
    public PyramidView(Context context) {
        super(context);
        initBitmap();

    }

    public PyramidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap();

    }

    /**
     * None of the setters requests a redraw; the value is picked up by the next onDraw, for
     * example after startAnim. Captions are drawn exactly as given.
     */
    public void setTopString(String topString) {
        this.topString = topString;
    }

    public void setBottomString(String bottomString) {
        this.bottomString = bottomString;
    }

    public void setNum(int num) {
        this.num = num;
    }


    private void initPaint() {
        leftLine = new Paint();
        leftLine.setAntiAlias(true);
        leftLine.setColor(0xffE0E0E0);
        leftLine.setStrokeWidth(1);

        leftText = new Paint();
        leftText.setAntiAlias(true);
        // The label is 90% of a band high so it fits inside its band; indexLeftSpace must already
        // be computed, which is why initPaint runs at the end of init.
        leftText.setTextSize(indexLeftSpace - indexLeftSpace * 0.1f);
        leftText.setColor(Color.BLACK);

        leftSelect = new Paint();
        leftSelect.setAntiAlias(true);
        leftSelect.setColor(0xffE0E0E0);

        trapezoidPath = new Path();

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(0xff434343);

        rightLine = new Paint();
        rightLine.setAntiAlias(true);
        rightLine.setColor(0xff434343);
        rightLine.setStrokeWidth(1);

        rightTopText = new Paint();
        rightTopText.setAntiAlias(true);
        rightTopText.setTextSize(sp2px(14));
        rightTopText.setColor(0xffCE3D3A);

        rightBottomText = new Paint();
        rightBottomText.setAntiAlias(true);
        rightBottomText.setTextSize(sp2px(14));
        rightBottomText.setColor(0xff212121);

        pyramidItemPaint = new Paint();
        pyramidItemPaint.setAntiAlias(true);
    }

    private void initBitmap() {
        img_pyramid_shadow = getBitmap(getContext(), R.drawable.img_pyramid_shadow);//背景阴影图片
        diagram_pyramid_bg = getBitmap(getContext(), R.drawable.diagram_pyramid_bg);//背景图片

        pyramidItem.clear();
        pyramidItem.put(5, getBitmap(getContext(), R.drawable.diagram_pyramid_5));
        pyramidItem.put(10, getBitmap(getContext(), R.drawable.diagram_pyramid_10));
        pyramidItem.put(15, getBitmap(getContext(), R.drawable.diagram_pyramid_15));
        pyramidItem.put(20, getBitmap(getContext(), R.drawable.diagram_pyramid_20));
        pyramidItem.put(25, getBitmap(getContext(), R.drawable.diagram_pyramid_25));
        pyramidItem.put(30, getBitmap(getContext(), R.drawable.diagram_pyramid_30));
        pyramidItem.put(35, getBitmap(getContext(), R.drawable.diagram_pyramid_35));
        pyramidItem.put(40, getBitmap(getContext(), R.drawable.diagram_pyramid_40));
        pyramidItem.put(45, getBitmap(getContext(), R.drawable.diagram_pyramid_45));
        pyramidItem.put(50, getBitmap(getContext(), R.drawable.diagram_pyramid_50));
        pyramidItem.put(55, getBitmap(getContext(), R.drawable.diagram_pyramid_55));
        pyramidItem.put(60, getBitmap(getContext(), R.drawable.diagram_pyramid_60));
        pyramidItem.put(65, getBitmap(getContext(), R.drawable.diagram_pyramid_65));
        pyramidItem.put(70, getBitmap(getContext(), R.drawable.diagram_pyramid_70));
        pyramidItem.put(75, getBitmap(getContext(), R.drawable.diagram_pyramid_75));
        pyramidItem.put(80, getBitmap(getContext(), R.drawable.diagram_pyramid_80));
        pyramidItem.put(85, getBitmap(getContext(), R.drawable.diagram_pyramid_85));
        pyramidItem.put(90, getBitmap(getContext(), R.drawable.diagram_pyramid_90));
        pyramidItem.put(95, getBitmap(getContext(), R.drawable.diagram_pyramid_95));

        // Built once, so it keeps its keys even after recycle clears the map.
        keyListReverse = new ArrayList<>(pyramidItem.keySet());
        Collections.reverse(keyListReverse);
    }

    /**
     * Recycles only the layer bitmaps and drops the map; the shadow and base images are kept. Call
     * this only once the view will no longer draw.
     */
    public void recycle() {
        for (Map.Entry<Integer, Bitmap> item : pyramidItem.entrySet()) {
            Bitmap value = item.getValue();
            value.recycle();
        }
        pyramidItem = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init(w, h);
    }

    private void init(int w, int h) {
        shadowLeft = dip2px(20);//绘制阴影图片左边距
        // Both images are bottom-anchored: their tops are computed back from the view height h.
        shadowTop = h - img_pyramid_shadow.getHeight();//绘制阴影图片顶部间距

        pyramidLeft = dip2px(34);//绘制背景图片左边距
        pyramidTop = h - diagram_pyramid_bg.getHeight() - dip2px(22);//绘制背景图片顶部间距

        indexLeftStartX = dip2px(8);//离屏幕左边间距
        indexLeftStartY = pyramidTop + diagram_pyramid_bg.getHeight() * 0.855F;//开始Y值,背景图片高的比例
        indexLeftWidth = pyramidLeft - indexLeftStartX - dip2px(4);//离开图背景左边距离
        indexLeftOffsetWidth = diagram_pyramid_bg.getWidth() * 0.026F;//每一格偏移量,背景图片宽的比例
        indexLeftSpace = (indexLeftStartY - pyramidTop) / 19F;//每一格高度

        indexRightStartX = pyramidLeft + diagram_pyramid_bg.getWidth() + dip2px(6.5F);//离开图背景右边距离
        indexRightStartY = indexLeftStartY + indexLeftSpace / 2;
        dotSize = dip2px(3) / 2;
        // This makes endX equal w - 8dp - dotSize, so the end dot's outer edge stays 8dp inside
        // the view.
        indexRightWidth = w - dip2px(8) - indexRightStartX - dotSize;//右边线长

        rightTextOffset = dip2px(3);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {

            // Rounds toward zero, e.g. 47 becomes 45; the field itself is changed.
            if (num % 5 != 0) {
                num = num - num % 5;
            }

            canvas.drawBitmap(img_pyramid_shadow, shadowLeft, shadowTop, null);
            canvas.drawBitmap(diagram_pyramid_bg, pyramidLeft, pyramidTop, null);

            //绘制金字塔
            if (animProgress < 1) {
                // First phase: layers are drawn bottom-up, semi-transparent. With 19 layers and
                // animProgress 0.02, 19*0.02 = 0.38, so only the key-5 layer is drawn; at 0 none
                // is drawn.
                int count = 0;
                for (Map.Entry<Integer, Bitmap> item : pyramidItem.entrySet()) {
                    if (count >= pyramidItem.size() * animProgress) {
                        break;
                    }
                    int key = item.getKey();
                    Bitmap value = item.getValue();
                    pyramidItemPaint.setAlpha(0x99);
                    canvas.drawBitmap(value, pyramidLeft, pyramidTop, pyramidItemPaint);
                    count++;
                }

            } else {
                // Second phase: layers below num stay dim, and layers from the top down to num
                // turn opaque as animProgress1 grows.
                boolean isAnimProgress1Finish = false;
                for (int i = 0; i < keyListReverse.size(); i++) {
                    int key = keyListReverse.get(i);
                    Bitmap value = pyramidItem.get(key);
                    if (num > key) {
                        pyramidItemPaint.setAlpha(0x99);
                    } else {
                        // Top-down index i is compared with 19*animProgress1, e.g. at 0.3 the
                        // layers at i 0..5 (keys 95..70) are opaque.
                        if (i < pyramidItem.size() * animProgress1) {
                            pyramidItemPaint.setAlpha(0xff);
                            // The flag ends up reflecting the last layer with key >= num, i.e. the
                            // one at num itself.
                            isAnimProgress1Finish = true;
                        } else {
                            pyramidItemPaint.setAlpha(0x99);
                            isAnimProgress1Finish = false;
                        }
                    }
                    canvas.drawBitmap(value, pyramidLeft, pyramidTop, pyramidItemPaint);
                }

                // Ends the second phase early once num's layer is lit. For num 45 that layer is at
                // i = 10, so this happens once animProgress1 passes 10/19 ≈ 0.53. For num 100 no
                // layer qualifies, so the phase runs to 1.
                if (isAnimProgress1Finish) {
                    animProgress1 = 1;
                }
            }

            //绘制左边量度
            leftSelect.setAlpha((int) (255 * animProgress2));
            int index = num / 5;
            trapezoidPath.reset();
            // The top edge is longer than the bottom edge by one offset step, matching the slant
            // of the ruler lines.
            trapezoidPath.moveTo(indexLeftStartX, indexLeftStartY - indexLeftSpace * index);
            trapezoidPath.lineTo(indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * index, indexLeftStartY - indexLeftSpace * index);
            trapezoidPath.lineTo(indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * (index - 1), indexLeftStartY - indexLeftSpace * (index - 1));
            trapezoidPath.lineTo(indexLeftStartX, indexLeftStartY - indexLeftSpace * (index - 1));
            trapezoidPath.close();
            canvas.drawPath(trapezoidPath, leftSelect);

            // Line i is drawn with its label (i+1)*5% just above it, inside band i.
            for (int i = 0; i < 20; i++) {
                canvas.drawLine(indexLeftStartX, indexLeftStartY - i * indexLeftSpace, indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * i, indexLeftStartY - i * indexLeftSpace, leftLine);

                // Only label i = index-1 is red, i.e. the one inside the highlighted trapezoid.
                if (index == (i + 1)) {
                    leftText.setColor(0xffCE3D3A);
                } else {
                    leftText.setColor(0xff0070C0);
                }
                canvas.drawText((i + 1) * 5 + "%", indexLeftStartX, indexLeftStartY - i * indexLeftSpace - indexLeftSpace * 0.1f, leftText);
            }

            //绘制右边信息

            dotPaint.setAlpha((int) (255 * animProgress2));
            // The marker and captions share animProgress2, so they stay invisible during the first
            // two phases and fade in during the third.
            rightLine.setAlpha((int) (255 * animProgress2));
            rightTopText.setAlpha((int) (255 * animProgress2));
            rightBottomText.setAlpha((int) (255 * animProgress2));

            // Starts on the pyramid's right edge, stepping left by the same offset per band that
            // the left ruler steps right.
            float startX = indexRightStartX - indexLeftOffsetWidth * index;
            float startY = indexRightStartY - indexLeftSpace * index;
            float endX = indexRightStartX + indexRightWidth;
            float endY = indexRightStartY - indexLeftSpace * index;


            canvas.drawCircle(startX, startY, dotSize, dotPaint);
            canvas.drawCircle(endX, endY, dotSize, dotPaint);

            canvas.drawLine(startX, startY, endX, endY, rightLine);

            float textWidth = rightTopText.measureText(topString);
            float lineWidth = endX - startX;

             // If the top caption is wider than the line, it is split in two. The characters that
             // fit within lineWidth go on an upper row and the rest go on the normal row; each row
             // is centred on the line's midpoint.
             if (lineWidth<textWidth){

                 char[] chars = topString.toCharArray();
                 float charLength = 0;
                 // This local count shadows the field num, so the field is not affected.
                 int num = 0;
                 for (char aChar : chars) {
                     charLength += rightTopText.measureText(String.valueOf(aChar));
                     // Stops before the first character that would overflow, so string1 is never
                     // wider than the line.
                     if (lineWidth<charLength) {
                         break;
                     }
                     num++;
                 }

                 String string1 = topString.substring(0, num);
                 String string2 = topString.substring(num);
                 float textWidth1 = rightTopText.measureText(string1);
                 float textWidth2 = rightTopText.measureText(string2);
                 float startX1 = (endX-startX)/2+startX;

                 // Raised by one full text height (descent - ascent) above string2's baseline.
                 canvas.drawText(string1,startX1-textWidth1/2,startY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f-(rightTopText.descent() - rightTopText.ascent()), rightTopText);
                 canvas.drawText(string2,startX1-textWidth2/2,startY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f, rightTopText);

             }else{
                 canvas.drawText(topString,(endX-startX)/2+startX-textWidth/2,startY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f, rightTopText);

             }

            float textWidthBottom = rightBottomText.measureText(bottomString);
            // The baseline sits one text height plus rightTextOffset below the line, so the bottom
            // caption hangs under it.
            canvas.drawText(bottomString,startX +(endX-startX)/2f-textWidthBottom/2,startY + rightTextOffset + rightBottomText.descent() - rightBottomText.ascent(), rightBottomText);


            //动画进度
            if (animProgress < 1) {
                // Accelerating growth from 0: 0.02, 0.042, 0.0662, …; it passes 1 after about 19
                // frames and is then clamped.
                animProgress = animProgress * 1.1f + 0.02f;
                if (animProgress > 1) {
                    animProgress = 1;
                }
                invalidate();
                // These are held at 0 so the later phases start from zero once this phase ends.
                animProgress1 = 0;
                animProgress2 = 0;
            } else if (animProgress1 < 1) {
                // The linear step lasts at most 50 frames, unless the flag above cuts it short.
                animProgress1 += 0.02;
                if (animProgress1 > 1) {
                    animProgress1 = 1;
                }
                invalidate();
                animProgress = 1;
                animProgress2 = 0;
            } else if (animProgress2 < 1) {
                // Fades the highlight and marker in over 50 frames; after this no further
                // invalidate is issued.
                animProgress2 += 0.02;
                if (animProgress2 > 1) {
                    animProgress2 = 1;
                }
                invalidate();
                animProgress = 1;
                animProgress1 = 1;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Restarts all three phases from zero, so set num and the captions before calling this.
     */
    public void startAnim() {
        animProgress = 0;
        animProgress1 = 0f;
        animProgress2 = 0f;
        invalidate();
    }

    /**
     * Decodes at the resource's density-scaled size; synchronized is on the class, so decodes from
     * all instances run one at a time.
     */
    private static synchronized Bitmap getBitmap(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    /**
     * The 0.5 is added but the result stays a float, e.g. 20dp at density 2 gives 40.5.
     */
    private float dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return dipValue * scale + 0.5f;
    }

    /**
     * Uses scaledDensity, so text sizes follow the user's font scale.
     */
    private float sp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return dipValue * scale + 0.5f;
    }
}
