/*
 * Gives typed access to the dialog_introduce layout, whose root is a ConstraintLayout holding a
 * close ImageView, a CardView, a LinearLayout named indicator and a ViewPager. Both inflate
 * overloads lead into bind, which checks the four children in a fixed order and builds the
 * instance only when all are found. getRoot returns the ConstraintLayout typed as such rather than
 * as a plain View.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class DialogIntroduceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView dialogBtnClose;
    @NonNull
    public final CardView dialogCardview;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ViewPager viewPager;

    private DialogIntroduceBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView dialogBtnClose, @NonNull CardView dialogCardview,
        @NonNull LinearLayout indicator, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.dialogBtnClose = dialogBtnClose;
      this.dialogCardview = dialogCardview;
      this.indicator = indicator;
      this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with parent for layout parameters but does not attach, so the returned view is
      // the layout root that bind expects.
      View root = inflater.inflate(R.layout.dialog_introduce, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogIntroduceBinding bind(@NonNull View rootView) {
      int id;
      // The four lookups go close button, card, indicator, pager. The first null ends the block
      // with id still set to that view's ID.
      missingId: {
        id = R.id.dialog_btn_close;
        ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
        if (dialogBtnClose == null) {
          break missingId;
        }

        id = R.id.dialog_cardview;
        CardView dialogCardview = ViewBindings.findChildViewById(rootView, id);
        if (dialogCardview == null) {
          break missingId;
        }

        id = R.id.indicator;
        LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator == null) {
          break missingId;
        }

        id = R.id.view_pager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout; the cast fails with ClassCastException for any
        // other root type.
        return new DialogIntroduceBinding((ConstraintLayout) rootView, dialogBtnClose, dialogCardview,
            indicator, viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
