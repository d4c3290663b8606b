/*
 * Shows one dream entry in a bottom sheet and lets the user collect it, mark interest in it, share
 * it as an image, report it, or open dictionary entries for its tags. The dialog starts either
 * from a complete DreamDetailsModel passed in its arguments, or from an AnswerModel whose Id is
 * used to fetch the details from the server; in both cases loadData then renders dreamDetailsModel
 * into the views. Clicks on the collect and interest views post the current flag to the server
 * and, once the reply's ResultCode is "0", flip that flag on the same shared model and refresh the
 * views. An OK result from the report screen sets State and renders again. Every network reply
 * switches to mActivity.runOnUiThread before touching views, and on dismiss the possibly changed
 * model is handed to the OnBack listener.
 */
package predictor.calendar.ui.new_dream.my;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.AcNewDreamMain;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.NewDreamUtils;
import predictor.calendar.ui.new_dream.bbs.AcDreamReport;
import predictor.calendar.ui.new_dream.dictionary.AcDictionaryDetails;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

/**
 * One onClick handles every clickable view that initView registers, switching on the view id.
 */
public class DialogDreamDetails extends BottomSheetDialogFragment implements View.OnClickListener {

    private ImageView img_close;
    private TextView tv_content;
    private LinearLayout ll_details_answer;
    private TextView tv_details_answer;
    private LinearLayout ll_details_head;

    private FlexboxLayout flex_box;
    private TextView tv_time;
    private TextView tv_nick_name;
    private ImageView img_head;
    private TextView tv_private;
    private ImageView img_report;
    private TextView tv_report;
    private LinearLayout ll_action;
    private TextView tv_empty_reply;

    private CircleImageView img_master_head2;
    private LinearLayout ll_reply;
    private CircleImageView img_master_head;
    private TextView tv_master_nick;
    private TextView tv_master_nick2;
    private TextView tv_answer_time;
    private TextView tv_answer_time2;
    private TextView tv_answer;

    private ImageView img_to_master;
    private TextView tv_tips;
    private ImageView img_collect;
    private ImageView img_interest;
    private TextView tv_interest;

    private LottieAnimationView animation_view_collect;
    private LottieAnimationView animation_view_love;

    /**
     * The model being shown. It is null until the arguments or the getDetail reply supply it.
     * favourite, thumbUp and the report result change it in place, and onDismiss passes it on.
     */
    private DreamDetailsModel dreamDetailsModel;
    /**
     * Used only when no dreamDetailsModel was passed: its Id drives the server fetch and it is
     * added to the locally saved answer list.
     */
    private AnswerModel answerModel;
    /**
     * Registered in initView for the report screen, so that its result can change State and
     * trigger a new render.
     */
    private ActivityResultLauncher activityResultLauncher;
    private TextView tv_collect;
    private ImageView img_share;
    private LinearLayout ll_screen;
    private TextView tv_violation;
    /**
     * Set in onAttach and used as the Context for Glide, toasts, intents and the loading dialog,
     * and as the target of runOnUiThread in the network callbacks.
     */
    private FragmentActivity mActivity;
    /**
     * Either argument may be null. Both are stored as Serializable under the keys that onCreate
     * reads back, and onViewCreated uses dreamDetailsModel first when both are present.
     */
    public static DialogDreamDetails getInstance(DreamDetailsModel dreamDetailsModel, AnswerModel answerModel) {
        DialogDreamDetails first = new DialogDreamDetails();
        Bundle args = new Bundle();
        args.putSerializable("dreamDetailsModel", dreamDetailsModel);
        args.putSerializable("answerModel", answerModel);
        first.setArguments(args);
        return first;
    }

    /**
     * Restores both models from the arguments. With no arguments both stay null, and onViewCreated
     * then neither renders nor fetches anything.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            dreamDetailsModel = (DreamDetailsModel) arguments.getSerializable("dreamDetailsModel");
            answerModel = (AnswerModel) arguments.getSerializable("answerModel");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host Context is a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and that
        // happens after this view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the dialog fragment attaches the returned view to its own
        // container.
        return inflater.inflate(R.layout.activity_ac_dream_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run first, because loadData and the click handlers write to the view
        // fields it assigns.
        initView(view);


        // A model that is already present is rendered at once. Otherwise getDetail fetches it and
        // calls loadData from its reply.
        if(dreamDetailsModel != null){
            //显示
            loadData();
        }else if(answerModel !=null){
            // Returns right away. The details are rendered later on the UI thread, and only if the
            // reply's ResultCode is "0".
            getDetail(answerModel.Id);

            //将答案集合保存一份
            List<AnswerModel> answerDream = NewDreamUtils.getAnswerDream(false);

            // A null saved list is replaced by an empty one so the answer can still be added.
            if(answerDream == null){
                answerDream = new ArrayList<>();
            }
            // contains relies on AnswerModel's equals, so whether an entry counts as a duplicate
            // depends on how that class defines equality.
            if(!answerDream.contains(this.answerModel)){
                answerDream.add(answerModel);
            }
            // The whole list is serialized again with Gson and stored, replacing the previous
            // copy.
            NewDreamUtils.saveAnswerDream(new Gson().toJson(answerDream),false);
        }
    }


    /**
     * Read from the sheet's CoordinatorLayout params in onStart. It is null before that posted
     * Runnable runs.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * The last slideOffset reported by onSlide. Negative values mean the sheet has been dragged
     * below its collapsed (peek) position.
     */
    private float tempSlideOffsetRatio = 0;
    /**
     * Set when a settle is turned into a hide. It is read once the state reaches COLLAPSED so that
     * dismiss() runs.
     */
    private boolean isNeedDismiss = false;
    /**
     * Kept in a field so that a later onStart can remove the old callback before adding a new one.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posting delays the work until the view is attached, so its parent (the sheet container
        // inside a CoordinatorLayout) and that parent's layout params exist.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                // The cast holds because the bottom sheet dialog puts the content inside a
                // CoordinatorLayout child. A different container would throw here.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
                // The peek height is set to the height that DisplayUtil reports for the display,
                // so the collapsed state already shows the sheet at that height.
                mBottomSheetBehavior.setPeekHeight(DisplayUtil.getDisplaySize(mActivity).height);
                // Without this removal, every onStart (for example after returning from the report
                // or share screen) would add one more callback.
                if (mBottomSheetCallback != null) {
                    mBottomSheetBehavior.removeBottomSheetCallback(mBottomSheetCallback);
                }
                mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        Log.e("onStateChanged", "" + newState);
                        // After a drag is released the sheet settles. If the last offset was below
                        // -0.1 (for example -0.25), it is forced to HIDDEN and marked for
                        // dismissal. At -0.05 it simply settles back.
                        if (newState == BottomSheetBehavior.STATE_SETTLING) {
                            if(tempSlideOffsetRatio<-0.1){
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                isNeedDismiss = true;
                            }
                        }else if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                            // A collapse only dismisses the dialog after the settle branch has set
                            // the flag. Otherwise it is an ordinary collapse.
                            if(isNeedDismiss){
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        // Saved so that onStateChanged can tell how far down the sheet was dragged
                        // when it began to settle.
                        tempSlideOffsetRatio = slideOffset;
                        Log.e("onStateChanged____", "" + tempSlideOffsetRatio);
                    }
                };
                mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
                // Clears the container's background so that only the inflated layout draws behind
                // the content.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * pA is the server id of the dream. Without a logged-in user the login dialog is shown and
     * nothing is fetched, so the sheet stays empty.
     */
    private void getDetail(int pA) {
        UserInfo Uinfo = UserLocal.ReadUser(mActivity);
        if (Uinfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // The Authorization header is "token " followed by MoneyServer2.Crypt of the user/password
        // query string. favourite and thumbUp build it the same way.
        String token = "user=" + Uinfo.User + "&password=" + Uinfo.Password;
        String tokenC = MoneyServer2.Crypt(token);
        String Authorization = "token " + tokenC;

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization",Authorization);

        Map<String, String> bodies = new HashMap<>();
        // The id is sent as a string value in the request parameters.
        bodies.put("id",""+pA);
        // The loading dialog opened here is closed in both the failure path and the success path.
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.get(NewDreamAPI.Detail, bodies, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's own thread, before switching threads, so the
                // blocking read never runs on the UI thread.
                String result = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject json = new JSONObject(result);
                            // getString throws when ResultCode is missing, and the catch below
                            // then shows the maintenance toast. A code of "0" means success.
                            String resultCode = json.getString("ResultCode");

                            String message = json.optString("Message");
                            // optString returns "" when Data is missing, and Gson parsing "" gives
                            // null, so loadData would then fail and land in the catch.
                            String data = json.optString("Data");
                            if ("0".equals(resultCode)){
                               // The Data string is parsed into the model that every later click
                               // handler uses.
                               dreamDetailsModel = new Gson().fromJson(data, DreamDetailsModel.class);
                                //显示
                                loadData();
                            }
                            else {
                                ToastUtil.makeText("" + message);
                            }
                        }catch (Exception e){
                            // Covers JSON errors and any exception thrown while loadData renders.
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(e));
                        }


                    }
                });
            }
        });
    }

    /**
     * Renders the whole model and can run more than once (the report result calls it again). That
     * is why each branch sets visibility explicitly and the tag box is cleared first.
     */
    private void loadData() {
        //<editor-fold desc = "头像圆角">
        Glide.with(mActivity).asBitmap().load(dreamDetailsModel.UserImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The avatar is drawn into a rounded 42dp by 42dp bitmap with a 6dp radius.
                Bitmap roundBitmapByShader1 = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(mActivity, 42.0f), DisplayUtil.dip2px(mActivity, 42.0f), DisplayUtil.dip2px(mActivity, 6.0f), 0, 0);
                img_head.setImageBitmap(roundBitmapByShader1);
            }
        });
        //</editor-fold>

        tv_content.setText(dreamDetailsModel.Content);
        // Owners see the private/public label and the share button and no report button. Everyone
        // else sees the reverse.
        if(dreamDetailsModel.IsOwner){
            // An empty NickName falls back to UserCode, and owners get "（我）" appended, so NickName
            // "" with UserCode "A1" displays "A1（我）".
            tv_nick_name.setText((TextUtils.isEmpty(dreamDetailsModel.NickName) ? dreamDetailsModel.UserCode : dreamDetailsModel.NickName)+"（我）");
            tv_nick_name.setTextColor(Color.parseColor("#fff47e55"));
            tv_private.setVisibility(View.VISIBLE);
            img_share.setVisibility(View.VISIBLE);
            img_report.setVisibility(View.GONE);
            // The label's selected state is false for public and true for not public, matching the
            // text set beside it.
            if (dreamDetailsModel.IsPublic) {
                tv_private.setSelected(false);
                tv_private.setText("公开");
            } else {
                tv_private.setSelected(true);
                tv_private.setText("未公开");
            }
        }else {
            img_share.setVisibility(View.GONE);
            img_report.setVisibility(View.VISIBLE);
            tv_private.setVisibility(View.GONE);
            tv_nick_name.setText(TextUtils.isEmpty(dreamDetailsModel.NickName) ? dreamDetailsModel.UserCode : dreamDetailsModel.NickName);
            tv_nick_name.setTextColor(Color.parseColor("#48484A"));
        }
        tv_time.setText(dreamDetailsModel.AddTime);

        // Cleared so that a second render does not add the tags twice.
        flex_box.removeAllViews();
        // A null or empty Relations list leaves the tag box empty.
        if (dreamDetailsModel.Relations != null && dreamDetailsModel.Relations.size() != 0) {

            for (DreamDetailsModel.Relation relation : dreamDetailsModel.Relations) {
                TextView textView = new TextView(mActivity);
                // Each relation becomes a "#Key" tag whose click opens dictionary details for that
                // relation.
                textView.setText("#"+relation.Key);
                textView.setTextSize(16f);
                textView.setOnClickListener(new FlexOnClickListener(relation));
                textView.setTextColor(Color.parseColor("#0079FF"));

                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 20dp right and bottom margins space the tags as the FlexboxLayout wraps them
                // into rows.
                layoutParams.rightMargin = DisplayUtil.dip2px(mActivity, 20);
                layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity, 20);
                flex_box.addView(textView, layoutParams);
            }
        }

        // Paid entries hide the tags and the button that leads to AcNewDreamMain, and show the
        // reply areas according to which Answer fields are filled.
        if (dreamDetailsModel.IsPay) {
            // 已付费
            flex_box.setVisibility(View.GONE);
            // In the paid branch this button stays hidden in every case.
            img_to_master.setVisibility(View.GONE);

            // Paid with no Answer at all: only the tips text is shown inside the detailed-answer
            // block.
            if (dreamDetailsModel.Answer == null) {
                // 暂无回复

                tv_empty_reply.setVisibility(View.GONE);
                // The short reply is hidden while no Answer exists.
                ll_reply.setVisibility(View.GONE);
                ll_details_answer.setVisibility(View.VISIBLE);
                tv_details_answer.setVisibility(View.GONE);
                ll_details_head.setVisibility(View.GONE);
                tv_tips.setVisibility(View.VISIBLE);

            } else {
                // 有回复
                if (TextUtils.isEmpty(dreamDetailsModel.Answer.Content)) {
                    //暂无回复
                    tv_empty_reply.setVisibility(View.GONE);
                    // An Answer with empty Content hides the short reply section but still goes on
                    // to the DetailContent check below.
                    ll_reply.setVisibility(View.GONE);

                } else {
                    // 老师回复
                    tv_empty_reply.setText("老师回复");
                    // The short reply shows Content with the answerer's avatar, nickname and time.
                    ll_reply.setVisibility(View.VISIBLE);
                    tv_answer.setText(dreamDetailsModel.Answer.Content);
                    // UserImage is a relative path, joined to NewDreamAPI.BaseUrl before Glide
                    // loads it.
                    Glide.with(this).load(NewDreamAPI.BaseUrl+dreamDetailsModel.Answer.UserImage).into(img_master_head);
                    tv_master_nick.setText(dreamDetailsModel.Answer.NickName);
                    tv_answer_time.setText(dreamDetailsModel.Answer.TimeString);
                }

                // Without DetailContent the detailed block holds only the tips text, just as when
                // no Answer exists.
                if (TextUtils.isEmpty(dreamDetailsModel.Answer.DetailContent)) {
                    tv_details_answer.setVisibility(View.GONE);

                    ll_details_answer.setVisibility(View.VISIBLE);
                    ll_details_head.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.VISIBLE);

                } else {
                    // With DetailContent the tips are hidden and the detailed block repeats the
                    // answerer's avatar, nickname and time from the same Answer fields.
                    ll_details_answer.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.GONE);
                    tv_details_answer.setText(dreamDetailsModel.Answer.DetailContent);
                    Glide.with(this).load(NewDreamAPI.BaseUrl+dreamDetailsModel.Answer.UserImage).into(img_master_head2);
                    tv_master_nick2.setText(dreamDetailsModel.Answer.NickName);
                    tv_answer_time2.setText(dreamDetailsModel.Answer.TimeString);
                }

            }
        } else {
            // 未付费
            img_to_master.setVisibility(View.VISIBLE);
            // Unpaid entries never show the detailed answer. The button image depends on whether
            // any Answer exists.
            ll_details_answer.setVisibility(View.GONE);

            // Without an answer the "暂无回复" label is shown, the tags are visible and the button
            // uses the plain master image.
            if (dreamDetailsModel.Answer == null) {
                // 暂无回复
                tv_empty_reply.setText("暂无回复");
                ll_reply.setVisibility(View.GONE);
                flex_box.setVisibility(View.VISIBLE);
                // The image is set in both branches, so a new render always replaces the previous
                // one.
                img_to_master.setImageResource(R.drawable.dream_details_master);

            } else {
                // 老师回复
                img_to_master.setImageResource(R.drawable.dream_details_master_more);
                // With an answer the short reply is filled the same way as in the paid branch, and
                // the button switches to the "more" image.
                Glide.with(this).load(NewDreamAPI.BaseUrl+dreamDetailsModel.Answer.UserImage).into(img_master_head);
                tv_master_nick.setText(dreamDetailsModel.Answer.NickName);
                tv_answer_time.setText(dreamDetailsModel.Answer.TimeString);
                tv_empty_reply.setText("老师回复");
                ll_reply.setVisibility(View.VISIBLE);
                tv_answer.setText(dreamDetailsModel.Answer.Content);
            }

        }


        // The interaction state is set after both branches, so it applies whatever the payment and
        // answer state. ClickCount 12 gives "感兴趣 12".
        img_interest.setSelected(dreamDetailsModel.IsClick);
        tv_interest.setText(String.format("感兴趣 %d",dreamDetailsModel.ClickCount));
        img_collect.setSelected(dreamDetailsModel.IsFavourite);
        // State 2 is the value the report result assigns. This block runs last, so it overrides
        // the visibility chosen above.
        if(dreamDetailsModel.State == 2){
            // The owner sees the blocked panel, with AccusationContent placed into the violation
            // text, and the reply, tag, detail and action areas are all hidden.
            if(dreamDetailsModel.IsOwner){
                tv_empty_reply.setVisibility(View.GONE);
                ll_reply.setVisibility(View.GONE);
                img_share.setVisibility(View.GONE);
                ll_screen.setVisibility(View.VISIBLE);
                flex_box.setVisibility(View.GONE);
                img_to_master.setVisibility(View.GONE);
                ll_details_answer.setVisibility(View.GONE);
                ll_action.setVisibility(View.GONE);

                tv_violation.setText(String.format("该梦境涉嫌%s，已被屏蔽", dreamDetailsModel.AccusationContent));
            }else {
                // Others lose the share and report buttons and see the report label in their
                // place.
                img_share.setVisibility(View.GONE);
                img_report.setVisibility(View.GONE);
                tv_report.setVisibility(View.VISIBLE);
            }

        }

    }



    /**
     * Binds every view field. Collect and interest each have three clickable views (icon, text,
     * animation) that lead to the same handler.
     */
    private void initView(View view) {
        img_collect = view.findViewById(R.id.img_collect);
        img_collect.setOnClickListener(this);
        img_interest =  view.findViewById(R.id.img_interest);
        img_interest.setOnClickListener(this);
        // The Lottie views are clickable too, so a tap while an animation plays still toggles the
        // flag.
        animation_view_collect = view.findViewById(R.id.animation_view_collect);
        animation_view_collect.setOnClickListener(this);
        animation_view_love = view.findViewById(R.id.animation_view_love);
        animation_view_love.setOnClickListener(this);
        tv_collect = view.findViewById(R.id.tv_collect);
        tv_collect.setOnClickListener(this);
        tv_report = view.findViewById(R.id.tv_report);
        img_report = view.findViewById(R.id.img_report);
        img_report.setOnClickListener(this);
        ll_action = view.findViewById(R.id.ll_action);
        ll_details_head = view.findViewById(R.id.ll_details_head);
        ll_reply = view.findViewById(R.id.ll_reply);
        tv_empty_reply = view.findViewById(R.id.tv_empty_reply);
        tv_time = view.findViewById(R.id.tv_time);
        tv_nick_name = view.findViewById(R.id.tv_nick_name);
        img_head = view.findViewById(R.id.img_head);
        tv_private = view.findViewById(R.id.tv_private);
        ll_details_answer = view.findViewById(R.id.ll_details_answer);
        tv_details_answer = view.findViewById(R.id.tv_details_answer);
        flex_box =  view.findViewById(R.id.flex_box);
        img_to_master =  view.findViewById(R.id.img_to_master);
        img_to_master.setOnClickListener(this);
        img_share = view.findViewById(R.id.img_share);
        img_share.setOnClickListener(this);

        tv_tips = view.findViewById(R.id.tv_tips);
        img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        tv_content = view.findViewById(R.id.tv_content);
        img_master_head = view.findViewById(R.id.img_master_head);
        img_master_head2 =  view.findViewById(R.id.img_master_head2);
        tv_master_nick =  view.findViewById(R.id.tv_master_nick);
        tv_master_nick2 =  view.findViewById(R.id.tv_master_nick2);
        tv_answer_time =  view.findViewById(R.id.tv_answer_time);
        tv_answer_time2 =  view.findViewById(R.id.tv_answer_time2);
        tv_interest  = view.findViewById(R.id.tv_interest);
        tv_interest.setOnClickListener(this);
        tv_answer = view.findViewById(R.id.tv_answer);

        ll_screen = view.findViewById(R.id.ll_screen);
        tv_violation = view.findViewById(R.id.tv_violation);

        // The launcher is registered once per view creation and used only for the report screen.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK changes state. A cancelled report leaves the model and views as
                // they were.
                if(result.getResultCode() == Activity.RESULT_OK){
                    //举报成功
                    dreamDetailsModel.State = 2;
                    // The report button is only visible to non-owners, so this render normally
                    // takes the non-owner State 2 branch and replaces the button with the report
                    // label.
                    loadData();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed here fall through and do nothing.
        switch (view.getId()){
            case R.id.img_close:
                dismiss();

                break;
            case R.id.img_share:
                //预览内容
                View share_view = LayoutInflater.from(mActivity).inflate(R.layout.activity_ac_dream_share,null);
                ((TextView)share_view.findViewById(R.id.tv_content)).setText(dreamDetailsModel.Content);
                // The off-screen share layout has no parent, so ScreenCaptureUtil measures and
                // lays it out before it is converted to a bitmap.
                ScreenCaptureUtil.layoutView(mActivity,share_view);
                Bitmap viewBitmap = ScreenCaptureUtil.convertViewToBitmap(share_view);

                // The captured bitmap gets 8dp rounded corners before it is handed on.
                int dip2px = DisplayUtil.dip2px(mActivity, 8);
                viewBitmap = ImageUtil.getRoundedBitmap(dip2px, mActivity, viewBitmap);

                // The bitmap goes through a static field of AcShareDialog rather than the intent,
                // so it must be set before the activity starts.
                AcShareDialog.srcBitmap = viewBitmap;

                //大图预览
                Intent intent = new Intent(mActivity, AcShareDialog.class);
                // The action and the "new_face" extra are passed on for AcShareDialog to read.
                intent.setAction("action_image");
                intent.putExtra("new_face", true);
                startActivity(intent);

                break;
            // All three collect views call favourite, which adds or removes the collection
            // depending on the current IsFavourite.
            case R.id.img_collect:
            case R.id.tv_collect:
            case R.id.animation_view_collect:
                //取消 或者 收藏
                favourite(dreamDetailsModel);

                break;
            // All three interest views call thumbUp, which toggles the interest depending on the
            // current IsClick.
            case R.id.img_interest:
            case R.id.tv_interest:
            case R.id.animation_view_love:
                //取消 或者 感兴趣
                thumbUp(dreamDetailsModel);

                break;

            // The model goes as a Serializable extra, and the launcher delivers the report
            // screen's result to the callback registered in initView.
            case R.id.img_report:
                Intent intent1 = new Intent(mActivity, AcDreamReport.class);
                intent1.putExtra("dreamDetailsModel",dreamDetailsModel);
                activityResultLauncher.launch(intent1);

                break;
            case R.id.img_to_master:
                // Owners open AcNewDreamMain with their model attached. Others open it with no
                // extras.
                if(dreamDetailsModel.IsOwner){
                    Intent intent2 = new Intent(mActivity, AcNewDreamMain.class);
                    intent2.putExtra("dreamDetailsModel",dreamDetailsModel);
                    mActivity.startActivity(intent2);
                }else {
                    startActivity(new Intent(mActivity, AcNewDreamMain.class));
                }

            break;
        }
    }

    /**
     * Sends the current IsFavourite as IsCancel, so true asks the server to remove the collection.
     * If IsFavourite is false, the request adds it, and on success the flag becomes true and the
     * animation plays.
     */
    private void favourite(DreamDetailsModel dreamDetailsModel) {
        UserInfo Uinfo = UserLocal.ReadUser(mActivity);
        if (Uinfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // Builds the same Authorization value as getDetail.
        String token = "user=" + Uinfo.User + "&password=" + Uinfo.Password;
        String tokenC = MoneyServer2.Crypt(token);
        String Authorization = "token " + tokenC;

        String path = NewDreamAPI.Favourite;
        JSONObject bodies = new JSONObject();
        try {
            // The server identifies the entry by OrderCode, not by the id used in getDetail.
            bodies.put("OrderCode", dreamDetailsModel.OrderCode);
            bodies.put("IsCancel", dreamDetailsModel.IsFavourite);
        }catch (Exception e){}
        // The loading dialog is closed in both callbacks before anything else happens.
        NetWorkLoadDialog.show(mActivity);

        // The JSON body is posted with the Authorization value as a header.
        OkHttpUtils.postForJsonHeader(path,bodies.toString(), "Authorization",Authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before the UI thread switch.
                String result = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject json = new JSONObject(result);
                            // A missing ResultCode throws and is caught below as the maintenance
                            // toast.
                            String resultCode = json.getString("ResultCode");
                            String message = json.optString("Message");


                            // The flag is flipped only after the server confirms, so the model
                            // follows the server's state.
                            if ("0".equals(resultCode)){
                                //成功
                                dreamDetailsModel.IsFavourite = !dreamDetailsModel.IsFavourite;
                                // Each successful toggle, collect or cancel, posts an EventDream
                                // tagged "collect_list" with a new empty model to the default
                                // EventBus.
                                EventBus.getDefault().post(new EventDream("collect_list",new DreamDetailsModel(),true));

                                // After the flip, true means the entry was just collected.
                                if(dreamDetailsModel.IsFavourite){
                                    ToastUtil.makeText("收藏成功");

                                    // The static icon is hidden while the Lottie animation plays
                                    // in its place.
                                    img_collect.setVisibility(View.INVISIBLE);
                                    animation_view_collect.setVisibility(View.VISIBLE);
                                    animation_view_collect.playAnimation();
                                    // Each collect adds a new listener. It removes itself when the
                                    // animation ends, so listeners do not pile up over repeated
                                    // collects.
                                    animation_view_collect.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // On end the animation view gives way to the icon,
                                            // which then takes the selected state of the new flag.
                                            animation_view_collect.removeAnimatorListener(this);
                                            animation_view_collect.setVisibility(View.INVISIBLE);
                                            img_collect.setVisibility(View.VISIBLE);
                                            img_collect.setSelected(dreamDetailsModel.IsFavourite);

                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }else {
                                    // Cancelling plays no animation and only clears the icon's
                                    // selected state.
                                    ToastUtil.makeText("取消成功");
                                    img_collect.setSelected(dreamDetailsModel.IsFavourite);

                                }
                            }
                            else
                            {

                                // optString gives "" when Message is missing, so the toast may be
                                // empty.
                                ToastUtil.makeText(""+message);
                            }
                        }
                        catch (Exception e){
                            // Reached on malformed JSON or any exception while the views are
                            // updated.
                            ToastUtil.makeText("服务器正在维护");
                        }

                    }
                });
            }
        });
    }

    /**
     * Same request pattern as favourite, using IsClick as IsCancel and the ThumbUp path. The
     * reply's Data holds the new interest count.
     */
    private void thumbUp(DreamDetailsModel dreamDetailsModel) {
        UserInfo Uinfo = UserLocal.ReadUser(mActivity);
        if (Uinfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String token = "user=" + Uinfo.User + "&password=" + Uinfo.Password;
        String tokenC = MoneyServer2.Crypt(token);
        String Authorization = "token " + tokenC;

        // Path and body fields mirror favourite, so the server tells the two actions apart only by
        // the path.
        String path = NewDreamAPI.ThumbUp;
        JSONObject bodies = new JSONObject();
        try {
            bodies.put("OrderCode", dreamDetailsModel.OrderCode);
            // If IsClick is true, the request removes the interest.
            bodies.put("IsCancel", dreamDetailsModel.IsClick);

        }catch (Exception e){}
        // Closed in both callbacks.
        NetWorkLoadDialog.show(mActivity);

        OkHttpUtils.postForJsonHeader(path,bodies.toString(), "Authorization",Authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read before switching to the UI thread.
                String result = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject json = new JSONObject(result);
                            String resultCode = json.getString("ResultCode");
                            String message = json.optString("Message");
                            // A missing or non-numeric Data gives 0, which then becomes the
                            // displayed count.
                            int data =json.optInt("Data",0);


                            // The flag flips and the count updates only on a "0" ResultCode.
                            if ("0".equals(resultCode)){
                                //成功
                                dreamDetailsModel.IsClick = !dreamDetailsModel.IsClick;
                                // The count comes from the server, not from adding 1 locally.
                                // IsClick false with count 4 and a reply of 5 gives a selected
                                // icon and "感兴趣 5".
                                dreamDetailsModel.ClickCount = data;
                                // The icon and text update before any animation, whereas favourite
                                // applies its selected state only when the animation ends.
                                img_interest.setSelected(dreamDetailsModel.IsClick);
                                tv_interest.setText(String.format("感兴趣 %d",dreamDetailsModel.ClickCount));

                                // After the flip, true means interest was just added.
                                if(dreamDetailsModel.IsClick){
                                    ToastUtil.makeText("感兴趣成功");

                                    // The icon is hidden while the heart animation plays.
                                    img_interest.setVisibility(View.INVISIBLE);
                                    animation_view_love.setVisibility(View.VISIBLE);
                                    animation_view_love.playAnimation();
                                    animation_view_love.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Removes itself so that repeated taps do not pile up
                                            // listeners, then shows the icon again with the
                                            // selected state already set above.
                                            animation_view_love.removeAnimatorListener(this);
                                            animation_view_love.setVisibility(View.INVISIBLE);
                                            img_interest.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }else {
                                    // Cancelling plays no animation, because the icon and count
                                    // were already updated.
                                    ToastUtil.makeText("取消成功");
                                }
                            }
                            else
                            {

                                // A non-zero code shows the server's Message.
                                ToastUtil.makeText(""+message);
                            }
                        }
                        catch (Exception e){
                            ToastUtil.makeText("服务器正在维护");

                        }

                    }
                });
            }
        });
    }


    /**
     * Runs for the close button, a drag that reaches the dismiss path, and a back press. The model
     * may be null if the fetch never succeeded.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional. Without one, changes made here reach other code only through
        // the saved answer list and the EventBus post.
        if(onBack != null){
            onBack.onBack(dreamDetailsModel);
        }
    }

    /**
     * Set by the caller through setOnBack. It is not saved in the arguments, so a recreated
     * fragment has none.
     */
    private OnBack onBack;

    public void setOnBack(OnBack onBack) {
        this.onBack = onBack;
    }


    /**
     * Receives the model as it stands when the dialog is dismissed, including changed IsFavourite,
     * IsClick, ClickCount and State.
     */
    public interface OnBack {
        void onBack(DreamDetailsModel model);
    }


    /**
     * An inner class so that it can use the fragment's mActivity and startActivity. There is one
     * instance per tag, each holding its own relation.
     */
    class FlexOnClickListener implements View.OnClickListener {

        private DreamDetailsModel.Relation relation;

        public FlexOnClickListener(DreamDetailsModel.Relation relation) {
            this.relation = relation;
        }

        @Override
        public void onClick(View v) {
            // Started from the fragment, so it needs the fragment to still be attached when the
            // tag is tapped.
            Intent intent = new Intent(mActivity, AcDictionaryDetails.class);
            // Both Value and Key of the tapped relation are passed to AcDictionaryDetails.
            intent.putExtra("value", relation.Value);
            intent.putExtra("key", relation.Key);
            startActivity(intent);
        }
    }
}
