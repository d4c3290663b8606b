/*
 * Shows one RankingModel in the same lamp details layout and handles a pick itself by sending a
 * network request. A click on the pick button, wired only for an unpicked model, calls setPick
 * with the lamp ID and the user code. setPick asks the server to record the blessing. When the
 * reply's ResultCode is "1", it marks the model picked, adds one to its count and redraws through
 * set. The context must be a RankingListActivity, since both network callbacks cast it to post
 * work through runOnUiThread.
 */
package predictor.calendar.ui.misssriver.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.activity.RankingListActivity;
import predictor.calendar.ui.misssriver.model.RankingModel;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class LightDetailsDialog_2 {
    private Dialog dialog;

    private ImageView dialog_btn_close;

    private RankingModel newLampModel;

    private TextView dialog_tv_content;

    private TextView dialog_pick_num;

    private ImageView dialog_lock;

    private LinearLayout btn_pick;

    private TextView tv_lock;

    private ImageView img_votive;

    private ImageView dialog_pickk;

    private ImageView dialog_light_type;

    private Context context;

    private int res;

    private ItemClickListener pick;

    public LightDetailsDialog_2(final Context context, final RankingModel model) {
        dialog = new Dialog(context,R.style.dialogstyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_light_details);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.height = (int) (lp.width * 1.8);
        dialog.getWindow().setAttributes(lp);
        this.context = context;
        newLampModel = model;
        dialog_btn_close  = (ImageView)window.findViewById(R.id.dialog_btn_close);

        dialog_tv_content = (TextView) window.findViewById(R.id.dialog_tv_content);
        dialog_pick_num = (TextView) window.findViewById(R.id.dialog_pick_num);
        dialog_lock = (ImageView) window.findViewById(R.id.dialog_lock);
        btn_pick = (LinearLayout) window.findViewById(R.id.btn_pick);
        tv_lock = (TextView) window.findViewById(R.id.tv_lock);
        img_votive = (ImageView) window.findViewById(R.id.img_votive);
        dialog_pickk = (ImageView) window.findViewById(R.id.dialog_pickk);
        dialog_light_type = (ImageView) window.findViewById(R.id.dialog_light_type);

        dialog_tv_content.setText(MyUtil.TranslateChar(model.content,context));
        dialog_pick_num.setText(model.benediction + MyUtil.TranslateChar("人祝福",context));

        // Only a state other than 1 changes visibility. For state 1, img_votive keeps whatever
        // visibility the layout gives it.
        if(model.state != 1){
            img_votive.setVisibility(View.VISIBLE);
        }

        Log.e("dialog：",model.isPick + "===" + model.benediction );
        if(model.isPick){
            dialog_pickk.setImageResource(R.drawable.icon_river_love_1);
        }else{
            dialog_pickk.setImageResource(R.drawable.icon_reiver_love_0);
        }

        // Uses the same mapping as the other details dialog: 1, 2 and 3 select the three, two and
        // one icons. Other values leave res at 0.
        switch (model.payType) {
            case 1:
                res = R.drawable.icon_light_three;
                break;
            case 2:
                res = R.drawable.icon_light_two;
                break;
            case 3:
                res = R.drawable.icon_light_one;
                break;
        }

        dialog_light_type.setImageResource(res);

        dialog_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if(!model.isPick){
            btn_pick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user code is looked up when the button is clicked, not when the dialog
                    // is built.
                    setPick(model.ID + "",UserLocal.ReadUser(context).User,model);
                }
            });
        }

    }

    public void dismiss() {
        if(dialog != null){
            dialog.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Gives callers the underlying Dialog, e.g. to add listeners or check isShowing.
     */
    public Dialog getDialog(){
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void setPickListener(ItemClickListener pick){
        this.pick = pick;
    }

    /**
     * Redraws from newLampModel, which is the same object setPick updates, so after a successful
     * pick a count of 5 shows as 6.
     */
    public void set(){
        dialog_pickk.setImageResource(R.drawable.icon_river_love_1);
        dialog_pick_num.setText(newLampModel.benediction + MyUtil.TranslateChar("人祝福",context));

    }

    public interface ItemClickListener {
        void set(RankingModel model);
    }

    private void setPick(String lampId, String userCode, final RankingModel model){
        // When the user is not logged in, this returns silently: no request is sent and no message
        // is shown.
        if (!UserLocal.IsLogin(context))
            return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionLamp");
        params.put("lampId", lampId);
        params.put("userCode", userCode);
        OkHttpUtils.get("http://river.example:8099/RiverHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Logs the error, then shows a network-error toast on the activity's UI thread.
                Log.e("LightDetailsDialog_2", "benedictionLamp request failed", e);
                ((RankingListActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.makeText("网络连接错误");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // Any ResultCode other than "1" ends here with no change and no message. A
                    // missing key or a body that is not JSON throws, and the catch below logs it.
                    if (!object.getString("ResultCode").equals("1"))
                        return;
                    ((RankingListActivity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            // The model is updated before set runs, so the redraw reads the new
                            // count.
                            model.isPick = true;
                            model.benediction = model.benediction + 1;
                            set();
                        }
                    });
                } catch (Exception e) {
                    Log.e("LightDetailsDialog_2", "benedictionLamp response handling failed", e);
                }
            }
        });
    }
}
