/*
 * Turns a list of cloud models into freshly built planet views, one per list entry. Each view is
 * labelled with its model's title and given a random star color. Clicks on a view are forwarded
 * through the adapter's own listener with the model at that position. Popularity is derived from
 * the position alone.
 */
package predictor.calendar.ui.new_question.star.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Random;

import predictor.calendar.ui.new_question.model.IndexModel;
import predictor.calendar.ui.new_question.star.view.PlanetView;
import predictor.util.DisplayUtil;

public class TestAdapter extends PlanetAdapter {

    /**
     * Hex strings parsed with Color.parseColor; getView picks an index in 0..7 at random on each
     * call, so rebuilding a view may change its color.
     */
    private String[] colors = new String[]{"#FA6400", "#F7B500", "#6DD400", "#44D786", "#32C5FF", "#0091FF", "#6236FF", "#B620E0"};
    private ArrayList<IndexModel.CloudModel> clouds;

    private OnClickListener onClickListener;

    /**
     * The list is stored by reference and read directly by getCount and getView, so it must be
     * non-null.
     */
    public TestAdapter(ArrayList<IndexModel.CloudModel> cloudModels, OnClickListener onClickListener) {
        this.clouds = cloudModels;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return clouds.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(Context context, final int position, ViewGroup parent) {
        PlanetView planetView = new PlanetView(context);
        planetView.setSign(clouds.get(position).getTitle());

        planetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the view is built, but the model is looked up at
                // click time. A null listener makes clicks do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(clouds.get(position));
                }
            }
        });
        int type = position % 2;
        if (position % 12 == 0 || position % 20 == 0 || position % 33 == 0){
        }else if (position % 18 == 0){
        }
        planetView.setStarColor(Color.parseColor(colors[new Random().nextInt(colors.length)]));
        planetView.setHasShadow(false);
        planetView.setMatch("", "");
        planetView.setMatchColor(0xffffff);
        // Each view is 50 by 85 dp with a 20 dp top padding, all converted to pixels through
        // DisplayUtil.dip2px.
        int w = DisplayUtil.dip2px(context, 50);
        int h = DisplayUtil.dip2px(context, 85);
        int margin = DisplayUtil.dip2px(context, 20);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
        planetView.setPadding(0, margin, 0, 0);
        planetView.setLayoutParams(params);
        return planetView;
    }
    // 生成随机汉字
    private String getRandomNick() {
        Random random = new Random();
        // The length ranges from 1 to 12 because nextInt(12) yields 0..11.
        int nickLength = random.nextInt(12) + 1;
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < nickLength; i++) {
            ret.append(getRandomSingleCharacter());
        }
        return ret.toString();
    }

    private String getRandomSingleCharacter(){
        int highPos, lowPos; // 定义高低位
        Random random = new Random();
        // The high byte falls in 176..214 and the low byte in 161..253. The pair is decoded as
        // GBK, and if that encoding is unsupported an empty string is returned.
        highPos = (176 + Math.abs(random.nextInt(39)));  //获取高位值
        lowPos = (161 + Math.abs(random.nextInt(93)));   //获取低位值
        byte[] b = new byte[2];
        b[0] = (Integer.valueOf(highPos)).byteValue();
        b[1] = (Integer.valueOf(lowPos)).byteValue();
        String ret = "";
        try{
            ret = new String(b, "GBK");  //转成中文
        }catch (UnsupportedEncodingException ex){
            ex.printStackTrace();
        }
        return ret;
    }

    @Override
    public void onThemeColorChanged(View theView, int color) {

    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles through 0..9 with the position; for example, position 23 gives 3.
        return position % 10;
    }

    public interface OnClickListener{
        void onClick(IndexModel.CloudModel cloud);
    }
}
