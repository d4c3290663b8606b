/*
 * Binds face_ab_more_view, a RelativeLayout root containing a ScrollView, two LinearLayouts, a
 * ListViewForScrollView, two text views, an image view and two MyPositiveButton views. inflate
 * builds the tree and bind finds the nine children by id in turn, creating the binding only when
 * each is present. The first absent child ends the search and its resource name goes into a
 * NullPointerException. Unlike the item bindings, getRoot here returns a RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.ListViewForScrollView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceAbMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised spelling of its id, so callers write binding.PersonListView.
   */
  @NonNull
  public final ListViewForScrollView PersonListView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView listTit;

  @NonNull
  public final TextView listtv;

  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final MyPositiveButton moreClllect;

  @NonNull
  public final ImageView moreIconUser;

  @NonNull
  public final MyPositiveButton moreShare;

  /**
   * Private; every argument arrives from bind already checked for null.
   */
  private FaceAbMoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewForScrollView PersonListView, @NonNull LinearLayout bg,
      @NonNull LinearLayout childLayout, @NonNull TextView listTit, @NonNull TextView listtv,
      @NonNull ScrollView mainBg, @NonNull MyPositiveButton moreClllect,
      @NonNull ImageView moreIconUser, @NonNull MyPositiveButton moreShare) {
    this.rootView = rootView;
    this.PersonListView = PersonListView;
    this.bg = bg;
    this.childLayout = childLayout;
    this.listTit = listTit;
    this.listtv = listtv;
    this.mainBg = mainBg;
    this.moreClllect = moreClllect;
    this.moreIconUser = moreIconUser;
    this.moreShare = moreShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from it while returning the
    // root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.face_ab_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: PersonListView, bg and childLayout found but list_tit missing leaves id at
    // R.id.list_tit, and the remaining five ids are never searched.
    missingId: {
      id = R.id.PersonListView;
      // The lookup casts to ListViewForScrollView; a different view class under this id throws
      // ClassCastException rather than breaking out.
      ListViewForScrollView PersonListView = ViewBindings.findChildViewById(rootView, id);
      if (PersonListView == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.list_tit;
      TextView listTit = ViewBindings.findChildViewById(rootView, id);
      if (listTit == null) {
        break missingId;
      }

      id = R.id.listtv;
      TextView listtv = ViewBindings.findChildViewById(rootView, id);
      if (listtv == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ScrollView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.more_clllect;
      MyPositiveButton moreClllect = ViewBindings.findChildViewById(rootView, id);
      if (moreClllect == null) {
        break missingId;
      }

      id = R.id.more_icon_user;
      ImageView moreIconUser = ViewBindings.findChildViewById(rootView, id);
      if (moreIconUser == null) {
        break missingId;
      }

      id = R.id.more_share;
      MyPositiveButton moreShare = ViewBindings.findChildViewById(rootView, id);
      if (moreShare == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root would fail here even though
      // every child lookup succeeded.
      return new FaceAbMoreViewBinding((RelativeLayout) rootView, PersonListView, bg, childLayout,
          listTit, listtv, mainBg, moreClllect, moreIconUser, moreShare);
    }
    // Converts the failing int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
