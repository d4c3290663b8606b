/*
 * Binds the ac_dream_detail layout: a LinearLayout root holding an ad frame, two plain divider
 * views, linear containers, a scroll view, an image view and three text views. Callers use inflate
 * to create the tree from the layout, or bind to wrap an existing one. bind looks up eleven
 * children in a fixed order and null-checks each before constructing the object. It returns a
 * binding with every field set, or throws, naming the first child that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcDreamDetailBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, so the view found under ad_container_1 must be a FrameLayout or the
   * assignment in bind throws ClassCastException.
   */
  public final FrameLayout adContainer1;

  /**
   * Typed as a plain View, so any kind of view with the line ID satisfies it; the same holds for
   * lineXg.
   */
  public final View line;

  public final View lineXg;

  public final LinearLayout llMyContent;

  public final LinearLayout llXiangGuan;

  public final ScrollView scrollContent;

  public final ImageView soveDreamLink;

  public final TextView tvExplain;

  public final TextView tvTip;

  public final TextView tvXgTip;

  public final LinearLayout xgParent;

  /**
   * Private, with arguments in bind's lookup order; only bind builds instances, so each field is
   * known to be non-null.
   */
  private AcDreamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull View line, @NonNull View lineXg,
      @NonNull LinearLayout llMyContent, @NonNull LinearLayout llXiangGuan,
      @NonNull ScrollView scrollContent, @NonNull ImageView soveDreamLink,
      @NonNull TextView tvExplain, @NonNull TextView tvTip, @NonNull TextView tvXgTip,
      @NonNull LinearLayout xgParent) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.line = line;
    this.lineXg = lineXg;
    this.llMyContent = llMyContent;
    this.llXiangGuan = llXiangGuan;
    this.scrollContent = scrollContent;
    this.soveDreamLink = soveDreamLink;
    this.tvExplain = tvExplain;
    this.tvTip = tvTip;
    this.tvXgTip = tvXgTip;
    this.xgParent = xgParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only provides layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.ac_dream_detail, parent, false);
    // With attachToParent set, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDreamDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the failing ID in id. For example,
    // if scrollContent is missing, the first five checks pass, the break runs with id set to
    // R.id.scrollContent, and the message names it.
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      // The line ID is looked up with the View type, so this step fails only when no such view
      // exists.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineXg;
      View lineXg = ViewBindings.findChildViewById(rootView, id);
      if (lineXg == null) {
        break missingId;
      }

      id = R.id.llMyContent;
      LinearLayout llMyContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyContent == null) {
        break missingId;
      }

      id = R.id.llXiangGuan;
      LinearLayout llXiangGuan = ViewBindings.findChildViewById(rootView, id);
      if (llXiangGuan == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sove_dream_link;
      ImageView soveDreamLink = ViewBindings.findChildViewById(rootView, id);
      if (soveDreamLink == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvXgTip;
      TextView tvXgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvXgTip == null) {
        break missingId;
      }

      id = R.id.xgParent;
      LinearLayout xgParent = ViewBindings.findChildViewById(rootView, id);
      if (xgParent == null) {
        break missingId;
      }

      // The root is cast instead of being looked up; a non-LinearLayout root throws
      // ClassCastException here, after all eleven children are found.
      return new AcDreamDetailBinding((LinearLayout) rootView, adContainer1, line, lineXg,
          llMyContent, llXiangGuan, scrollContent, soveDreamLink, tvExplain, tvTip, tvXgTip,
          xgParent);
    }
    // Resolves the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
