/*
 * Holds typed references to a grid, a scroll view and a title bar found inside a view tree whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind looks up the three ids in order
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

/**
 * A view binding class for the layout file
 * {@code res/layout/ac_time_luck.xml}. Note that to
 * create an instance of this class, {@link #inflate(LayoutInflater)} (for Activities)
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} (for ViewGroups) should be used.
 */
public final class AcTimeLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GrapeGridview, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TitleBarView2 title;

  private AcTimeLuckBinding(@NonNull LinearLayout rootView, @NonNull GrapeGridview gvTime,
      @NonNull ScrollView slMain, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.gvTime = gvTime;
    this.slMain = slMain;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the other overload skips addView and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_time_luck, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLuckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order gvTime, slMain, title. If both slMain and title are absent, the
      // exception names slMain, because the block breaks at the first miss.
      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // three children were found.
      return new AcTimeLuckBinding((LinearLayout) rootView, gvTime, slMain, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
