/*
 * Singleton helpers for the lie-test screen: heart-rate averaging, the lie verdict, a random
 * hexagram id, a minimum-press check and replay-control states. The replay and button views carry
 * their state in their text. ReplayStates and setRepeatTv* write the REPLAY, STOP and PLAYING
 * strings that the isTv* checks read back, so any change to those strings must stay consistent
 * across both sides.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

import predictor.calendar.R;

/**
 * 测谎界面的状态与计算
 */
public class UIUtils {
    private static UIUtils utils;
    private static final String REPLAY = "回放";
    private static final String STOP = "停止";
    private static final String PLAYING = "正在回放";
    /** 说话至少要按住的毫秒数 */
    private static final long MIN_SPEAK_TIME = 3000;
    /** 卦象编号：八纯卦在六十四卦中的序号，对应heart_gua_xml的ImgId */
    private static final String[] GUA_IDS = { "001", "002", "029", "030", "051", "052", "057", "058" };
    private final Random random = new Random();

    public static synchronized UIUtils getInstance() {
        if (utils == null)
            utils = new UIUtils();
        return utils;
    }

    private UIUtils() {
    }

    /** 心电图一个周期的十五个点，第5点在绘制时换成实测心率 */
    public int[] getLineArray() {
        return new int[] { 80, 80, 80, 82, 76, 80, 50, 90, 80, 80, 84, 86, 84, 80, 80 };
    }

    /**
     * 按下期间每段测得的心率以“#”分隔，如“72#75#”，取平均
     */
    public int getHeartAvgValue(StringBuffer sb) {
        int sum = 0, n = 0;
        // Blank pieces are skipped, so "72#75#" and "#72#75" both give 72 and 75. A non-numeric
        // piece throws NumberFormatException.
        for (String s : sb.toString().split("#")) {
            if (s.trim().length() == 0)
                continue;
            sum += Integer.parseInt(s.trim());
            n++;
        }
        // 72 and 75 average to 73.5, which rounds to 74. An empty buffer gives 0.
        return n == 0 ? 0 : Math.round(sum / (float) n);
    }

    /**
     * 回答时的平均心率比平静心率高出一成以上判为说谎
     */
    public boolean getLieResult(int normalValue, int avgValue) {
        // Integer comparison of avg × 10 with normal × 11. With a resting rate of 70, an average
        // of 77 gives 770 > 770, which is false, and 78 gives 780 > 770, which is true. Exactly
        // ten percent higher is not a lie.
        return avgValue * 10 > normalValue * 11;
    }

    public String getRandomValue() {
        // Each of the eight ids is equally likely.
        return GUA_IDS[random.nextInt(GUA_IDS.length)];
    }

    /** 按住说话的时间是否够长 */
    public boolean getSpaceTime(long touchTimes) {
        // touchTimes is a wall-clock millisecond stamp of the press. A check made 2999 ms later
        // returns false, and one made at 3000 ms returns true.
        return Calendar.getInstance().getTimeInMillis() - touchTimes >= MIN_SPEAK_TIME;
    }

    public void setTvText(TextView tv, int resId) {
        tv.setText(resId);
    }

    public void ReplayStates(TextView replay, TextView btnText, ImageView voice, boolean isPlaying) {
        replay.setText(isPlaying ? STOP : REPLAY);
        // The idle label comes from a string resource, so isTvRebacking matches only the PLAYING
        // state.
        btnText.setText(isPlaying ? PLAYING : btnText.getContext().getString(R.string.heart_button_press));
        voice.setSelected(isPlaying);
    }

    public boolean isTvRebacking(Context context, TextView btnText) {
        return PLAYING.equals(btnText.getText().toString());
    }

    public boolean isTvRepeat(Context context, TextView replay) {
        // setRepeatTvUnable leaves the text at REPLAY but disables the view, so the enabled check
        // is what tells the two states apart.
        return replay.isEnabled() && REPLAY.equals(replay.getText().toString());
    }

    public boolean isTvFinish(Context context, TextView replay) {
        // True while playback runs, because ReplayStates sets STOP then.
        return STOP.equals(replay.getText().toString());
    }

    public void setRepeatTvEnable(Context context, TextView replay) {
        replay.setEnabled(true);
        replay.setText(REPLAY);
        replay.setTextColor(Color.parseColor("#F44336"));
    }

    public void setRepeatTvUnable(Context context, TextView replay) {
        replay.setEnabled(false);
        replay.setText(REPLAY);
        replay.setTextColor(Color.GRAY);
    }
}
