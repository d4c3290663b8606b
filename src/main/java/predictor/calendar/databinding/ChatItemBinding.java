/*
 * Holds direct references to the views of the chat_item layout so callers can reach them without
 * repeated lookups. An instance comes from one of the inflate overloads, which build the layout
 * and hand its root to bind, or from calling bind on a root that is already inflated. bind finds
 * twelve child views by id in a fixed order and builds the holder only when every one is present.
 * Otherwise it throws, naming the first id it could not find. The holder keeps no other state, and
 * its fields do not change after construction.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ChatItemBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMe;

    @NonNull
    public final ImageView imgMePicture;

    @NonNull
    public final ImageView imgRobot;

    @NonNull
    public final ImageView imgRobotPicture;

    @NonNull
    public final ProgressBar pbRobot;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlMe;

    @NonNull
    public final RelativeLayout rlMeContent;

    @NonNull
    public final RelativeLayout rlRobot;

    @NonNull
    public final RelativeLayout rlRobotContent;

    @NonNull
    public final TextView tvMeText;

    @NonNull
    public final TextView tvRobotText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private ChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMe,
                            @NonNull ImageView imgMePicture, @NonNull ImageView imgRobot,
                            @NonNull ImageView imgRobotPicture, @NonNull ProgressBar pbRobot,
                            @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMe,
                            @NonNull RelativeLayout rlMeContent, @NonNull RelativeLayout rlRobot,
                            @NonNull RelativeLayout rlRobotContent, @NonNull TextView tvMeText,
                            @NonNull TextView tvRobotText) {
        this.rootView = rootView;
        this.imgMe = imgMe;
        this.imgMePicture = imgMePicture;
        this.imgRobot = imgRobot;
        this.imgRobotPicture = imgRobotPicture;
        this.pbRobot = pbRobot;
        this.rlContainer = rlContainer;
        this.rlMe = rlMe;
        this.rlMeContent = rlMeContent;
        this.rlRobot = rlRobot;
        this.rlRobotContent = rlRobotContent;
        this.tvMeText = tvMeText;
        this.tvRobotText = tvRobotText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater gets false even when attachToParent is true, because the parent is used
        // here only to build layout params. With true, inflate would return the parent instead of
        // the layout root, and bind could not use that.
        View root = inflater.inflate(R.layout.chat_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View rootView) {
        // id always holds the id looked up most recently, so after a break it names the view that
        // was not found.
        int id;
        // Each lookup that returns null breaks out of this labelled block. That skips the
        // constructor and falls through to the error path below.
        missingId:
        {
            id = R.id.imgMe;
            ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
            if (imgMe == null) {
                break missingId;
            }

            id = R.id.imgMePicture;
            ImageView imgMePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgMePicture == null) {
                break missingId;
            }

            id = R.id.imgRobot;
            ImageView imgRobot = ViewBindings.findChildViewById(rootView, id);
            if (imgRobot == null) {
                break missingId;
            }

            id = R.id.imgRobotPicture;
            ImageView imgRobotPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgRobotPicture == null) {
                break missingId;
            }

            id = R.id.pbRobot;
            ProgressBar pbRobot = ViewBindings.findChildViewById(rootView, id);
            if (pbRobot == null) {
                break missingId;
            }

            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rlMe;
            RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
            if (rlMe == null) {
                break missingId;
            }

            id = R.id.rlMeContent;
            RelativeLayout rlMeContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMeContent == null) {
                break missingId;
            }

            id = R.id.rlRobot;
            RelativeLayout rlRobot = ViewBindings.findChildViewById(rootView, id);
            if (rlRobot == null) {
                break missingId;
            }

            id = R.id.rlRobotContent;
            RelativeLayout rlRobotContent = ViewBindings.findChildViewById(rootView, id);
            if (rlRobotContent == null) {
                break missingId;
            }

            id = R.id.tvMeText;
            TextView tvMeText = ViewBindings.findChildViewById(rootView, id);
            if (tvMeText == null) {
                break missingId;
            }

            id = R.id.tvRobotText;
            TextView tvRobotText = ViewBindings.findChildViewById(rootView, id);
            if (tvRobotText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type raises
            // ClassCastException here rather than the missing-view error.
            return new ChatItemBinding((RelativeLayout) rootView, imgMe, imgMePicture, imgRobot,
                    imgRobotPicture, pbRobot, rlContainer, rlMe, rlMeContent, rlRobot, rlRobotContent,
                    tvMeText, tvRobotText);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, if imgMe
        // and imgMePicture are found but imgRobot is not, id is R.id.imgRobot and the message ends
        // in id/imgRobot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
