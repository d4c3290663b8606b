/*
 * Binds DressUpActivity's four view fields to views found in a source view, which defaults to the
 * window's decor view. Back-button clicks are routed through a debouncing listener to
 * onViewClicked. unbind nulls those fields and removes that listener, and it may run only once.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class DressUpActivity_ViewBinding implements Unbinder {
    private DressUpActivity target;

    private View imgBackView;

    public DressUpActivity_ViewBinding(DressUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DressUpActivity_ViewBinding(final DressUpActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the given
        // text names the field in the error.
        target.rvDress = Utils.findRequiredViewAsType(source, R.id.rv_dress, "field " +
                "'rvDress'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method " +
                "'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so one quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.dressTitle = Utils.findRequiredViewAsType(source, R.id.dress_title, "field " +
                "'dressTitle'", TextView.class);
        target.dressBalance = Utils.findRequiredViewAsType(source, R.id.dress_balance, "field " +
                "'dressBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        DressUpActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDress = null;
        target.imgBack = null;
        target.dressTitle = null;
        target.dressBalance = null;

        // Removing the listener drops its reference to the activity, and imgBackView is kept only
        // so that this removal is possible.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
