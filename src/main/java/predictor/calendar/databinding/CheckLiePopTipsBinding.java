/*
 * Binds the check_lie_pop_tips layout, a RelativeLayout root holding a SeekBar and a TextView,
 * into one holder object. The inflate overloads build the layout and pass its root to bind. bind
 * looks up the two children and throws if either is absent. The root itself is exposed twice,
 * through getRoot and as checkLiePopRelaCoverPart.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CheckLiePopTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout checkLiePopRelaCoverPart;

    @NonNull
    public final SeekBar volumeSeekbar;

    @NonNull
    public final TextView volumeText;

    private CheckLiePopTipsBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout checkLiePopRelaCoverPart,
                                   @NonNull SeekBar volumeSeekbar, @NonNull TextView volumeText) {
        this.rootView = rootView;
        this.checkLiePopRelaCoverPart = checkLiePopRelaCoverPart;
        this.volumeSeekbar = volumeSeekbar;
        this.volumeText = volumeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckLiePopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckLiePopTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching, if asked for, is a separate
        // step, so bind always receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.check_lie_pop_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckLiePopTipsBinding bind(@NonNull View rootView) {
        // No lookup is done for this field; it is the root cast to RelativeLayout, so
        // checkLiePopRelaCoverPart and rootView refer to the same view object.
        RelativeLayout checkLiePopRelaCoverPart = (RelativeLayout) rootView;

        // Holds the id last searched for, so the exception below reports the view that stopped the
        // chain.
        int id;
        missingId:
        {
            id = R.id.volume_seekbar;
            SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekbar == null) {
                break missingId;
            }

            id = R.id.volume_text;
            TextView volumeText = ViewBindings.findChildViewById(rootView, id);
            if (volumeText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout has already failed with ClassCastException at
            // the earlier cast, before any child lookup ran.
            return new CheckLiePopTipsBinding((RelativeLayout) rootView, checkLiePopRelaCoverPart,
                    volumeSeekbar, volumeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
