/*
 * Shows one god's temple page for drawing a fortune stick, with the god's picture and name taken
 * from parallel arrays indexed by the page position and looping fire and smoke animations started
 * once the views are set up. A tap on pray, or an outside call to praySign, claims a shared
 * in-progress flag, plays a shaking animation and optional sound, and after the animation's total
 * frame time draws a random stick for this god and shows it in a dialog. Dismissing that dialog, a
 * missing stick list or destroying the view releases the flag and re-enables the button. Other
 * taps open the lucky-sign screen, a god picker that scrolls the host pager, or the block-casting
 * screen.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.prophecy.AcJieqianResult;
import predictor.calendar.ui.prophecy.MarkDatabaseUtil;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.PoemView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyDecisionUtil;
import predictor.util.MyDialog;

public class AskSignFragment extends BaseFragment{

    @BindView(R.id.sign_text_god_name)
    TextView signTextGodName;
    @BindView(R.id.sign_img_god)
    ImageView signImgGod;
    @BindView(R.id.sign_fire_left)
    ImageView signFireLeft;
    @BindView(R.id.sign_fire_right)
    ImageView signFireRight;
    @BindView(R.id.sign_img_smoke1)
    ImageView signImgSmoke1;
    @BindView(R.id.sign_img_smoke2)
    ImageView signImgSmoke2;
    @BindView(R.id.sign_img_smoke3)
    ImageView signImgSmoke3;
    @BindView(R.id.sign_img_pray)
    ImageView signImgPray;
    @BindView(R.id.img_lucky_sign)
    ImageView img_lucky_sign;

    /**
     * Index of this page's god into gods and godStrings, so it must lie from 0 to 10; it stays 0
     * when the fragment has no arguments.
     */
    private int position;

    /**
     * Dialog that hosts poemView; its dismiss listener is what returns the pray button to its idle
     * state.
     */
    private MyDialog dialog;
    private PoemView poemView;
    /**
     * Player for the current prayer sound; praySign releases any previous one before creating
     * another.
     */
    private MediaPlayer mediaPlayer;


    /**
     * Passes the page index through the arguments bundle so it is kept when the framework
     * recreates the fragment; onCreate reads it back under the same "position" key.
     */
    public static AskSignFragment newInstance(int position) {
        AskSignFragment fragment = new AskSignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ask_sign_fragment_view,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewSet();
        // Replays a praySign call that arrived before the views were bound; the flag is cleared
        // first so the deferred prayer runs once.
        if(oppoVoice){
            oppoVoice = false;
            praySign();
        }
    }

    private void ViewSet() {
        // Both lookups use position, e.g. position 2 shows qiuqian_god_hdx and the string resource
        // named prophecy_hdx_temple, found by name at run time through getIdentifier.
        signImgGod.setImageResource(gods[position]);
        signTextGodName.setText(getResources().getIdentifier("prophecy_" + godStrings[position] + "_temple",
                "string",context.getPackageName()));
        fireanim();
        smokeAnim();
        // Dialog and poem view are built once per view and reused by every later ShowResult call.
        dialog = new MyDialog(mActivity);
        dialog.setOndismisListner(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, including the one after opening the result screen, releases the
                // shared flag and restores the idle button image so the next prayer can start.
                MyDecisionUtil.getInstance(mActivity).put("isshow_sign","false");
                signImgPray.setEnabled(true);
                signImgPray.setBackgroundResource(R.drawable.sign_1);
            }
        });
        poemView = new PoemView(mActivity);
        poemView.setOnClickJeiqianListner(new PoemView.OnclickJieqianListner() {
            @Override
            public void clickJieqian(MyMarkInfo Info) {
                // Opens the interpretation screen with the drawn stick, the origin marker "sign"
                // and the god code, then closes the dialog, which in turn resets the pray button.
                Intent intent = new Intent(mActivity, AcJieqianResult.class);
                intent.putExtra("markInfo", Info);
                intent.putExtra("from", "sign");
                intent.putExtra("god", godStrings[position]);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onDissmiss() {

            }

        });

    }

    /**
     * Picture per god page; order must match godStrings entry for entry, since both are read with
     * the same position.
     */
    private int[] gods = new int[]{R.drawable.qiuqian_god_gy, R.drawable.qiuqian_god_gg,
        R.drawable.qiuqian_god_hdx, R.drawable.qiuqian_god_mz, R.drawable.qiuqian_god_yl,
        R.drawable.qiuqian_god_zg, R.drawable.qiuqian_god_lz, R.drawable.qiuqian_god_cg,
        R.drawable.qiuqian_god_kz,R.drawable.qiuqian_god_cs,R.drawable.qiuqian_god_tdg};

    /**
     * Short god codes used in resource names and the result screen extra, and in upper case as the
     * database and lucky-sign key.
     */
    private String[] godStrings = new String[]{"gy", "gg", "hdx", "mz", "yl", "zg", "lz", "cg", "kz","cs","tdg"};

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared flag when the view goes away so a prayer left unfinished on this page
        // does not block praying on any page.
        MyDecisionUtil.getInstance(mActivity).put("isshow_sign","false");
    }

    @OnClick({R.id.img_lucky_sign,R.id.sign_img_god, R.id.sign_img_pray, R.id.sign_img_beijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lucky_sign:
                Intent intent0 = new Intent(mActivity, AcLuckySign.class);
                // Passes the upper-case god code, e.g. "GY" for position 0.
                intent0.putExtra("godType", godStrings[position].toUpperCase());
                startActivity(intent0);
                break;
            case R.id.sign_img_god:
                // The picker opens on the current god; choosing one scrolls the host activity's
                // pager to that page with animation rather than changing this fragment.
                GodListDialog d= GodListDialog.newInstance(position);
                d.setOnClicked(new GodListDialog.onGodClickInterface() {
                    @Override
                    public void setClicked(int pos) {
                        d.dismiss();
                        ViewPager vp = mActivity.findViewById(R.id.ask_sign_vp);
                        vp.setCurrentItem(pos,true);
                    }
                });
                d.show(mActivity);
                break;
            case R.id.sign_img_pray:
                // The analytics event is best-effort: any exception from it is swallowed so the
                // prayer still starts.
                try{
                    HashMap<String,String> map = new HashMap<>();
                    map.put("god_name",signTextGodName.getText().toString());
                    MobclickAgent.onEvent(getContext(),"prophecy_sign_event",map);
                }catch (Exception e){

                }
                praySign();
                break;
            case R.id.sign_img_beijiao:
                try{
                    HashMap<String,String> map = new HashMap<>();
                    map.put("god_name",signTextGodName.getText().toString());
                    MobclickAgent.onEvent(getContext(), "prophecy_shengbei_event", map);
                }catch (Exception e){

                }
                // The block-casting screen gets no god extra, so it opens the same way from every
                // page.
                startActivity(new Intent(mActivity,BeiJiaoActivity.class));
                break;
        }
    }
    /**
     * Sound is on when the temple setting is missing or stored as "on"; any other stored value
     * mutes both prayer sounds.
     */
    public boolean ReadVolume() {
        SharedPreferences sp = mActivity.getSharedPreferences("file_temple",Context.MODE_PRIVATE);
        boolean volume = sp.getString("key_volume", "on").equals("on");
        return volume;
    }
    // Set when praying is requested before the views are bound; handled in onViewCreated
    private boolean oppoVoice = false;
    /**
     * isshow_sign is one key shared by every god page, so only one prayer runs at a time. The
     * button is disabled only after the flag has been claimed.
     */
    public void praySign(){
        // Views are not bound yet or already unbound, so the request is remembered and replayed by
        // onViewCreated.
        if(signImgPray == null){
            oppoVoice = true;
            return;
        }
        if(MyDecisionUtil.getInstance(mActivity).get("isshow_sign","false").equals("true")){
            return;
        }else {
            MyDecisionUtil.getInstance(mActivity).put("isshow_sign","true");
        }
        signImgPray.setEnabled(false);
        signImgPray.setBackgroundResource(R.drawable.sign_gif);

        // The cast holds only because sign_gif is loaded as an animation drawable.
        final AnimationDrawable anim = (AnimationDrawable) signImgPray.getBackground();
        anim.start();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The shaking sound loops until the delayed task below stops it.
        if (ReadVolume()) {
            mediaPlayer = MediaPlayer.create(mActivity, R.raw.mark_sound_1);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        // The delay is one pass through the animation, e.g. 12 frames of 80 ms give 960 ms, so the
        // result appears as the shaking ends.
        int duration = 0;
        for (int i = 0; i < anim.getNumberOfFrames(); i++) {
            duration += anim.getDuration(i);
        }
        // Handler() binds to the calling thread's looper, so the task runs back on the thread that
        // called praySign.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    anim.stop();
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    // Swaps the looping sound for a single play of the result sound.
                    if (ReadVolume()) {
                        mediaPlayer = MediaPlayer.create(mActivity, R.raw.mark_sound_2);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                    }

                    // Recorded before the result is shown, so the day counts as prayed even if
                    // drawing a stick then throws.
                    savePrayTabStates();

                    ShowResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, duration);
    }

    private void savePrayTabStates(){
        // Users who are not logged in are skipped because the record is keyed by user name.
        if(!UserLocal.IsLogin(mActivity))return;
        UserInfo user = UserLocal.ReadUser(mActivity);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences pray_tab_config = mActivity.getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pray_tab_config.edit();
        // One key per user holding the last prayer day in year-month-day form; commit writes
        // synchronously on the calling thread.
        editor.putString("prophecy_states_" + user.User, sdf.format(new Date()));
        editor.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports every key as not handled by this page.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    private void ShowResult() {
        // Draws one stick uniformly at random from this god's list, looked up by the upper-case
        // code.
        List<MyMarkInfo> markInfos = MarkDatabaseUtil.getMarkInfos(mActivity,godStrings[position].toUpperCase());
        Random rand = new Random();
        if(markInfos != null){
            MyMarkInfo info = markInfos.get(rand.nextInt(markInfos.size()));
            if (info != null) {
                poemView.setData(info);
                dialog.setContentView(poemView);
                dialog.show();
            }
        } else {
            // With no list there is no dialog whose dismissal would reset state, so the flag and
            // button are reset here directly.
            MyDecisionUtil.getInstance(mActivity).put("isshow_sign","false");
            signImgPray.setEnabled(true);
            signImgPray.setBackgroundResource(R.drawable.sign_1);
        }

    }

    private void fireanim(){
        // Backgrounds must be set before the casts below, which rely on fire_gif loading as an
        // animation drawable.
        signFireLeft.setBackgroundResource(R.drawable.fire_gif);
        signFireRight.setBackgroundResource(R.drawable.fire_gif);
        AnimationDrawable animationLeft = (AnimationDrawable) signFireLeft.getBackground();
        AnimationDrawable animationRight = (AnimationDrawable) signFireRight.getBackground();
        animationLeft.start();
        animationRight.start();
    }

    private void smokeAnim(){
        // All three smoke views run the same animation, each started on its own background.
        signImgSmoke1.setBackgroundResource(R.drawable.smoke_anim);
        signImgSmoke2.setBackgroundResource(R.drawable.smoke_anim);
        signImgSmoke3.setBackgroundResource(R.drawable.smoke_anim);
        AnimationDrawable smoke1Anim = (AnimationDrawable) signImgSmoke1.getBackground();
        AnimationDrawable smoke2Anim = (AnimationDrawable) signImgSmoke2.getBackground();
        AnimationDrawable smoke3Anim = (AnimationDrawable) signImgSmoke3.getBackground();
        smoke1Anim.start();
        smoke2Anim.start();
        smoke3Anim.start();
    }
}
