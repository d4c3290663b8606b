/*
 * Binds the ac_logo layout, exposing its RelativeLayout root and two ImageViews, imgLogo and
 * logoImg. inflate builds the tree and hands it to bind, which throws a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcLogoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView logoImg;

    private AcLogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull ImageView logoImg) {
      this.rootView = rootView;
      this.imgLogo = imgLogo;
      this.logoImg = logoImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AcLogoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params because attachToRoot is false; attaching is separate and
     * needs a non-null parent.
     */
    @NonNull
    public static AcLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      View root = inflater.inflate(R.layout.ac_logo, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks imgLogo first and then logo_img, so when both are absent the error names imgLogo.
     */
    @NonNull
    public static AcLogoBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
          break missingId;
        }

        id = R.id.logo_img;
        ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
        if (logoImg == null) {
          break missingId;
        }

        // The root is cast only here, after both lookups, so a root that is not a RelativeLayout
        // fails with ClassCastException only once both images are found.
        return new AcLogoBinding((RelativeLayout) rootView, imgLogo, logoImg);
      }
      // id holds the failed lookup's id, reported as a package:id/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
