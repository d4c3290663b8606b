/*
 * Binds the lamp_lizi_frame_layout layout: a FrameLayout root holding five SnowfallView instances
 * from the com.jetradarmobile.snowfall library, each found by its own id. inflate builds the tree
 * from R.layout.lamp_lizi_frame_layout and hands it to bind. bind constructs the binding only when
 * all five views are present and otherwise throws NullPointerException naming the first missing
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

public final class LampLiziFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The five SnowfallView fields share one type, so only their ids tell them apart; each maps to
     * one snowfallView_lamp id spelled as in the layout, including snowfallView_lamp_fullscream
     * and snowfallView_lamp_previre_more.
     */
    @NonNull
    public final SnowfallView snowfallViewLamp;

    @NonNull
    public final SnowfallView snowfallViewLampFullscream;

    @NonNull
    public final SnowfallView snowfallViewLampMoreLizi;

    @NonNull
    public final SnowfallView snowfallViewLampPreview;

    @NonNull
    public final SnowfallView snowfallViewLampPrevireMore;

    private LampLiziFrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull SnowfallView snowfallViewLamp,
            @NonNull SnowfallView snowfallViewLampFullscream, @NonNull SnowfallView snowfallViewLampMoreLizi,
            @NonNull SnowfallView snowfallViewLampPreview, @NonNull SnowfallView snowfallViewLampPrevireMore) {
        this.rootView = rootView;
        this.snowfallViewLamp = snowfallViewLamp;
        this.snowfallViewLampFullscream = snowfallViewLampFullscream;
        this.snowfallViewLampMoreLizi = snowfallViewLampMoreLizi;
        this.snowfallViewLampPreview = snowfallViewLampPreview;
        this.snowfallViewLampPrevireMore = snowfallViewLampPrevireMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampLiziFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampLiziFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; a true attachToParent adds the root with addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.lamp_lizi_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampLiziFrameLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All five lookups sit in this labeled block; the first null result breaks out to the
        // throw, and later ids are not searched.
        missingId: {
            // id records the lookup in progress, so if snowfallView_lamp is found and
            // snowfallView_lamp_fullscream is not, the message is built from
            // R.id.snowfallView_lamp_fullscream.
            id = R.id.snowfallView_lamp;
            SnowfallView snowfallViewLamp = ViewBindings.findChildViewById(rootView, id);
            if (snowfallViewLamp == null) {
                break missingId;
            }

            id = R.id.snowfallView_lamp_fullscream;
            SnowfallView snowfallViewLampFullscream = ViewBindings.findChildViewById(rootView, id);
            if (snowfallViewLampFullscream == null) {
                break missingId;
            }

            id = R.id.snowfallView_lamp_more_lizi;
            SnowfallView snowfallViewLampMoreLizi = ViewBindings.findChildViewById(rootView, id);
            if (snowfallViewLampMoreLizi == null) {
                break missingId;
            }

            id = R.id.snowfallView_lamp_preview;
            SnowfallView snowfallViewLampPreview = ViewBindings.findChildViewById(rootView, id);
            if (snowfallViewLampPreview == null) {
                break missingId;
            }

            id = R.id.snowfallView_lamp_previre_more;
            SnowfallView snowfallViewLampPrevireMore = ViewBindings.findChildViewById(rootView, id);
            if (snowfallViewLampPrevireMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new LampLiziFrameLayoutBinding((FrameLayout) rootView, snowfallViewLamp, snowfallViewLampFullscream,
                    snowfallViewLampMoreLizi, snowfallViewLampPreview, snowfallViewLampPrevireMore);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
