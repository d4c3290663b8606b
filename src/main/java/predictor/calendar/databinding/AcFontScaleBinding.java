/*
 * Binds ac_font_scale: a LinearLayout root holding a Button, a LinearLayout, a SeekBar, a
 * ToggleButton, a TitleBarView2 and three TextViews. inflate builds the view tree and passes its
 * root to bind. bind looks up each child in field order and returns a binding only when all eight
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcFontScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final ToggleButton tbOpen;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final TextView tvSmall;

  private AcFontScaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llText, @NonNull SeekBar sbScale, @NonNull ToggleButton tbOpen,
      @NonNull TitleBarView2 title, @NonNull TextView tvBig, @NonNull TextView tvFontScale,
      @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llText = llText;
    this.sbScale = sbScale;
    this.tbOpen = tbOpen;
    this.title = title;
    this.tvBig = tvBig;
    this.tvFontScale = tvFontScale;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters, and attachment
    // is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_font_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFontScaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup so the value is current whenever a break leaves the
      // block; for example, a missing sb_scale leaves id equal to R.id.sb_scale, after btn_ok and
      // ll_text were found.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar sbScale = ViewBindings.findChildViewById(rootView, id);
      if (sbScale == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      // R.id.title is one shared constant across layouts; here it must resolve to a TitleBarView2,
      // while AcFestivalListBinding expects a LinearLayout under the same id, so the expected
      // class comes from this declaration and not from the id.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_fontScale;
      TextView tvFontScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFontScale == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new AcFontScaleBinding((LinearLayout) rootView, btnOk, llText, sbScale, tbOpen, title,
          tvBig, tvFontScale, tvSmall);
    }
    // Converts the failing int id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
