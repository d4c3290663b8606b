/*
 * Builds the rows of a chat list between the user and a robot from ChatInfo items, inflating one
 * row per item that shows either the robot side or the user side. The robot avatar comes from a
 * drawable. The user's avatar is the logged-in portrait URL, downloaded on a background thread
 * with a default drawable as fallback, after which the list is redrawn on the main thread. Robot
 * rows depend on ChatInfo.State: 5 shows the content as is, 3 replaces it with a waiting text and
 * a spinner, and 6 drops the picture but keeps the text.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.dream.ChatInfo;
import predictor.dream.History;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;

public class ChatAdapter extends BaseAdapter {
    /**
     * Gender codes; the constructor loads the stored value into gender.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 2;
    private List<ChatInfo> list;
    private LayoutInflater inflater;
    private Bitmap robotAvatar = null;
    private Bitmap meAvatar = null;
    private int gender = ChatAdapter.MALE;
    private Button btnMale, btnFemale;
    private android.content.Context context;

    public ChatAdapter(Context context, List<ChatInfo> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        gender = History.ReadGender(context);
        // A logged-in user's portrait is downloaded off the main thread. Until it arrives,
        // meAvatar is null and user rows show no avatar image.
        if (UserLocal.IsLogin(context)) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    //加载图片
                    Bitmap bitmap = ImageUtil.loadImageSync(UserLocal.ReadUser(context).PortraitUrl);
                    if (bitmap != null) {
                        bitmap = ImageUtil.toRoundBitmap(bitmap);
                        // Uses the round-cropped portrait, or the default drawable when the
                        // download returned nothing.
                        setMeAvatar(bitmap);
                    } else {
                        setMeAvatar(BitmapFactory.decodeResource(context.getResources(), R.drawable.thumb_male_0));
                    }

                    // The refresh is posted to the main looper because list views may only be
                    // updated on the main thread, not on this worker.
                    new Handler(context.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            notifyDataSetChanged();

                        }
                    });

                }
            }).start();
        } else {
            setMeAvatar(BitmapFactory.decodeResource(context.getResources(), R.drawable.thumb_male_0));
        }
        // The robot avatar is decoded once here and shared by every robot row.
        setRobotAvatar(BitmapFactory.decodeResource(context.getResources(), R.drawable.deram_img_avatar));

    }

    public void setRobotAvatar(Bitmap bitmap) {
        robotAvatar = bitmap;
    }

    public void setMeAvatar(Bitmap bitmap) {
        meAvatar = bitmap;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position; rows are built directly from
        // list by position.
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //合成后的控件
        View view = inflater.inflate(R.layout.chat_item, null);

        //根据数据对象ChatInfo初始化控件
        ChatInfo oChatSplitInformation = list.get(position);

        // A new row is inflated on each call, so every row's visibility and layout rules start
        // from the XML defaults.
        RelativeLayout robot = (RelativeLayout) view.findViewById(R.id.rlRobot);
        ImageView imgOfRobot = (ImageView) view.findViewById(R.id.imgRobot);
        TextView tvRobotContext = (TextView) view.findViewById(R.id.tvRobotText);
        ImageView imgRobotPicture = (ImageView) view.findViewById(R.id.imgRobotPicture);
        ProgressBar pbOfRobotProGressBar = (ProgressBar) view.findViewById(R.id.pbRobot);

        RelativeLayout me = (RelativeLayout) view.findViewById(R.id.rlMe);
        ImageView imgOfMe = (ImageView) view.findViewById(R.id.imgMe);
        TextView tvMeContext = (TextView) view.findViewById(R.id.tvMeText);
        ImageView imgMePicture = (ImageView) view.findViewById(R.id.imgMePicture);

        //显示控件内容
        int iTmpState = oChatSplitInformation.State;
        // 1: message from the robot
        if (oChatSplitInformation.Who == 1) {
            // Any Who value other than 1 is drawn on the user side in the else branch.
            me.setVisibility(View.GONE);
            robot.setVisibility(View.VISIBLE);
            imgOfRobot.setImageBitmap(robotAvatar);
            // States other than 5, 3 and 6 leave the robot text, picture and spinner as the layout
            // defines them.
            if (oChatSplitInformation.State == 5) {
                setChatInfo(oChatSplitInformation, tvRobotContext, imgRobotPicture);
                pbOfRobotProGressBar.setVisibility(View.GONE);
            } else if (oChatSplitInformation.State == 3) {
                // State 3 overwrites the item's own fields, so the stored ChatInfo keeps the
                // waiting text and loses its picture.
                oChatSplitInformation.Picture = null;
                oChatSplitInformation.Text = "正在为您解梦中,请稍后";
                setChatInfo(oChatSplitInformation, tvRobotContext, imgRobotPicture);
                pbOfRobotProGressBar.setVisibility(View.VISIBLE);
                if (oChatSplitInformation.Picture == null) {
                    // Picture was just set to null, so this branch always runs and centres the
                    // spinner vertically.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pbOfRobotProGressBar.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    pbOfRobotProGressBar.setLayoutParams(params);
                }
            } else if (oChatSplitInformation.State == 6) {
                oChatSplitInformation.Picture = null;
                oChatSplitInformation.Text = oChatSplitInformation.Text;
                setChatInfo(oChatSplitInformation, tvRobotContext, imgRobotPicture);
                pbOfRobotProGressBar.setVisibility(View.GONE);
            }
        } else {
            robot.setVisibility(View.GONE);
            me.setVisibility(View.VISIBLE);
            imgOfMe.setImageBitmap(meAvatar);
            setChatInfo(oChatSplitInformation, tvMeContext, imgMePicture);
        }
        return view;
    }

    /**
     * Description: 封装聊天信息数据为显示控件
     *
     * @param oChatInfo the o chat info
     * @param oTextView the o text view
     * @param oImageView the o image view
     */
    private void setChatInfo(ChatInfo oChatInfo, TextView oTextView, ImageView oImageView) {
        // With no picture, the image view is hidden and the text is centred vertically in its row.
        // Otherwise the picture is shown and the text keeps its layout position.
        oTextView.setText(oChatInfo.Text);
        if (oChatInfo.Picture == null) {
            oImageView.setVisibility(View.GONE);
            //alignMiddle
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) oTextView.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            oTextView.setLayoutParams(params);
        } else {
            oImageView.setImageBitmap(oChatInfo.Picture);
            oImageView.setVisibility(View.VISIBLE);
        }
    }
}
