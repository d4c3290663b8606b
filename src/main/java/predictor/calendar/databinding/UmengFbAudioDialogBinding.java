/*
 * Binds the audio dialog layout: a RelativeLayout root holding two count TextViews, a count-down
 * view and an inner RelativeLayout, all found by id under the root. inflate builds the view tree
 * and hands it to bind. bind looks up each child in a fixed order and either returns the binding
 * with every field set or throws, naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbAudioDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView umengFbAudioDialogCountDownTagTv;

    /**
     * Typed as a plain View, so callers must cast it themselves to use anything beyond View
     * methods.
     */
    @NonNull
    public final View umengFbAudioDialogCountDownTv;

    @NonNull
    public final TextView umengFbAudioDialogCountTv;

    /**
     * Found by id among the root's descendants, so it is a separate layout from rootView.
     */
    @NonNull
    public final RelativeLayout umengFbAudioDialogLayout;

    private UmengFbAudioDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView umengFbAudioDialogCountDownTagTv,
            @NonNull View umengFbAudioDialogCountDownTv, @NonNull TextView umengFbAudioDialogCountTv,
            @NonNull RelativeLayout umengFbAudioDialogLayout) {
        this.rootView = rootView;
        this.umengFbAudioDialogCountDownTagTv = umengFbAudioDialogCountDownTagTv;
        this.umengFbAudioDialogCountDownTv = umengFbAudioDialogCountDownTv;
        this.umengFbAudioDialogCountTv = umengFbAudioDialogCountTv;
        this.umengFbAudioDialogLayout = umengFbAudioDialogLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so a given parent only supplies layout
        // parameters. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.umeng_fb_audio_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbAudioDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order. If, say, the count TextView is missing, id holds
        // R.id.umeng_fb_audio_dialog_count_tv and the inner layout is never searched.
        missingId: {
            id = R.id.umeng_fb_audio_dialog_count_down_tag_tv;
            TextView umengFbAudioDialogCountDownTagTv = ViewBindings.findChildViewById(rootView, id);
            if (umengFbAudioDialogCountDownTagTv == null) {
                break missingId;
            }

            id = R.id.umeng_fb_audio_dialog_count_down_tv;
            View umengFbAudioDialogCountDownTv = ViewBindings.findChildViewById(rootView, id);
            if (umengFbAudioDialogCountDownTv == null) {
                break missingId;
            }

            id = R.id.umeng_fb_audio_dialog_count_tv;
            TextView umengFbAudioDialogCountTv = ViewBindings.findChildViewById(rootView, id);
            if (umengFbAudioDialogCountTv == null) {
                break missingId;
            }

            id = R.id.umeng_fb_audio_dialog_layout;
            RelativeLayout umengFbAudioDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (umengFbAudioDialogLayout == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A ViewGroup root of another
            // type therefore gets this far and throws ClassCastException rather than the
            // missing-view error.
            return new UmengFbAudioDialogBinding((RelativeLayout) rootView,
                    umengFbAudioDialogCountDownTagTv, umengFbAudioDialogCountDownTv,
                    umengFbAudioDialogCountTv, umengFbAudioDialogLayout);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
