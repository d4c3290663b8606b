/*
 * Binds the big notification content layout, a LinearLayout root with two ImageViews and eight
 * TextViews, each exposed as a final public field. Data follows the same path as the other
 * bindings. inflate creates the tree without attaching it and adds it to the parent only on
 * request. bind then looks up all ten views and either returns a complete binding or throws,
 * naming the first absent view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNotificationBigContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animal1;

    @NonNull
    public final ImageView animal2;

    @NonNull
    public final TextView tv12god;

    @NonNull
    public final TextView tvChong;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiHint;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeJixiong;

    @NonNull
    public final TextView tvYi;

    @NonNull
    public final TextView tvYiHint;

    /**
     * The parameter order matches the order in which bind looks the views up, so the long
     * constructor call at the end of bind lines up one to one with these fields.
     */
    private CalendarNotificationBigContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView animal1, @NonNull ImageView animal2, @NonNull TextView tv12god,
            @NonNull TextView tvChong, @NonNull TextView tvJi, @NonNull TextView tvJiHint,
            @NonNull TextView tvTime, @NonNull TextView tvTimeJixiong, @NonNull TextView tvYi,
            @NonNull TextView tvYiHint) {
        this.rootView = rootView;
        this.animal1 = animal1;
        this.animal2 = animal2;
        this.tv12god = tv12god;
        this.tvChong = tvChong;
        this.tvJi = tvJi;
        this.tvJiHint = tvJiHint;
        this.tvTime = tvTime;
        this.tvTimeJixiong = tvTimeJixiong;
        this.tvYi = tvYi;
        this.tvYiHint = tvYiHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNotificationBigContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNotificationBigContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the later addView. The parent is still passed to the
        // inflater so that the root gets layout params suited to that parent type.
        View root = inflater.inflate(R.layout.calendar_notification_big_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNotificationBigContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Ten lookups follow, and each overwrites id before searching, so when a break skips the
        // return, id names exactly the view that was not found. For instance, a layout missing
        // tv_ji_hint fails after animal1, animal2, tv_12god, tv_chong and tv_ji have already been
        // found, and those found views are discarded.
        missingId: {
            id = R.id.animal1;
            ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
            if (animal1 == null) {
                break missingId;
            }

            id = R.id.animal2;
            ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
            if (animal2 == null) {
                break missingId;
            }

            id = R.id.tv_12god;
            TextView tv12god = ViewBindings.findChildViewById(rootView, id);
            if (tv12god == null) {
                break missingId;
            }

            id = R.id.tv_chong;
            TextView tvChong = ViewBindings.findChildViewById(rootView, id);
            if (tvChong == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_ji_hint;
            TextView tvJiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvJiHint == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_jixiong;
            TextView tvTimeJixiong = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeJixiong == null) {
                break missingId;
            }

            id = R.id.tv_yi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.tv_yi_hint;
            TextView tvYiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvYiHint == null) {
                break missingId;
            }

            // Every lookup succeeded. rootView is cast to LinearLayout, so a root of any other
            // type throws ClassCastException here.
            return new CalendarNotificationBigContentBinding((LinearLayout) rootView, animal1, animal2, tv12god, tvChong, tvJi, tvJiHint, tvTime, tvTimeJixiong, tvYi, tvYiHint);
        }
        // Reached only through a break, so id always holds the id of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
