/*
 * Holds direct references to the views of the layout_daily_main layout, so callers reach its eight
 * progress bars and nine text views without repeated lookups. Both inflate overloads build the
 * view tree from that layout and pass its root to bind, which resolves each child by ID and hands
 * them to the private constructor. bind can also be called on a tree inflated elsewhere. Every
 * reference is final and set once, and getRoot returns the LinearLayout that must sit at the top
 * of the tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * The constructor is private, so instances come only from bind, and a caller holding one can rely
 * on every field being non-null.
 */
public final class LayoutDailyMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * pb1 to pb8 match IDs pb_1 to pb_8 in order; this class only stores them and never sets their
   * progress.
   */
  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final ProgressBar pb5;

  @NonNull
  public final ProgressBar pb6;

  @NonNull
  public final ProgressBar pb7;

  @NonNull
  public final ProgressBar pb8;

  /**
   * tvType1 to tvType9 match IDs tv_type_1 to tv_type_9; setting their text is left to the caller.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvType7;

  @NonNull
  public final TextView tvType8;

  @NonNull
  public final TextView tvType9;

  private LayoutDailyMainBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb1,
      @NonNull ProgressBar pb2, @NonNull ProgressBar pb3, @NonNull ProgressBar pb4,
      @NonNull ProgressBar pb5, @NonNull ProgressBar pb6, @NonNull ProgressBar pb7,
      @NonNull ProgressBar pb8, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull TextView tvType5,
      @NonNull TextView tvType6, @NonNull TextView tvType7, @NonNull TextView tvType8,
      @NonNull TextView tvType9) {
    this.rootView = rootView;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.pb5 = pb5;
    this.pb6 = pb6;
    this.pb7 = pb7;
    this.pb8 = pb8;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
    this.tvType8 = tvType8;
    this.tvType9 = tvType9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the layout's root are not applied and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching, so the parent only supplies layout
    // parameters. The inflater therefore returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_daily_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Checks run in field order and stop at the first gap. If pb_1 to pb_3 are found but pb_4 is
    // absent, id still holds R.id.pb_4 at the break, and later views such as tv_type_1 are never
    // looked up.
    missingId: {
      id = R.id.pb_1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb_2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb_3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.pb_4;
      ProgressBar pb4 = ViewBindings.findChildViewById(rootView, id);
      if (pb4 == null) {
        break missingId;
      }

      id = R.id.pb_5;
      ProgressBar pb5 = ViewBindings.findChildViewById(rootView, id);
      if (pb5 == null) {
        break missingId;
      }

      id = R.id.pb_6;
      ProgressBar pb6 = ViewBindings.findChildViewById(rootView, id);
      if (pb6 == null) {
        break missingId;
      }

      id = R.id.pb_7;
      ProgressBar pb7 = ViewBindings.findChildViewById(rootView, id);
      if (pb7 == null) {
        break missingId;
      }

      id = R.id.pb_8;
      ProgressBar pb8 = ViewBindings.findChildViewById(rootView, id);
      if (pb8 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type_5;
      TextView tvType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvType5 == null) {
        break missingId;
      }

      id = R.id.tv_type_6;
      TextView tvType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvType6 == null) {
        break missingId;
      }

      id = R.id.tv_type_7;
      TextView tvType7 = ViewBindings.findChildViewById(rootView, id);
      if (tvType7 == null) {
        break missingId;
      }

      id = R.id.tv_type_8;
      TextView tvType8 = ViewBindings.findChildViewById(rootView, id);
      if (tvType8 == null) {
        break missingId;
      }

      id = R.id.tv_type_9;
      TextView tvType9 = ViewBindings.findChildViewById(rootView, id);
      if (tvType9 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new LayoutDailyMainBinding((LinearLayout) rootView, pb1, pb2, pb3, pb4, pb5, pb6, pb7,
          pb8, tvType1, tvType2, tvType3, tvType4, tvType5, tvType6, tvType7, tvType8, tvType9);
    }
    // Reached only through a break. The resource name of the last assigned id, in
    // package:type/entry form, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
