/*
 * Holds typed references to the child views of the master_dream_fragment layout, found once so
 * callers avoid repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * resolves nineteen child ids in a fixed order and hands them all to the private constructor. The
 * root must be a RelativeLayout and every listed id must be present, or bind throws before any
 * instance exists. All fields are final, so a binding refers to the same views for its whole
 * lifetime.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class MasterDreamFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its
   * RelativeLayout type; the public fields are views found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDream;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvDisabuse;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final View viewTop;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private MasterDreamFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtDream,
      @NonNull EditText edtPhone, @NonNull TextView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout llSend, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnalysis, @NonNull TextView tvDisabuse, @NonNull TextView tvHelp,
      @NonNull TextView tvNan, @NonNull TextView tvNumber, @NonNull TextView tvNv,
      @NonNull TextView tvPublic, @NonNull TextView tvSend, @NonNull TextView tvService,
      @NonNull TextView tvSpecialty, @NonNull View viewTop) {
    this.rootView = rootView;
    this.edtDream = edtDream;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.llSend = llSend;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvAnalysis = tvAnalysis;
    this.tvDisabuse = tvDisabuse;
    this.tvHelp = tvHelp;
    this.tvNan = tvNan;
    this.tvNumber = tvNumber;
    this.tvNv = tvNv;
    this.tvPublic = tvPublic;
    this.tvSend = tvSend;
    this.tvService = tvService;
    this.tvSpecialty = tvSpecialty;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MasterDreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView, since
   * parent is only dereferenced on that branch.
   */
  @NonNull
  public static MasterDreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.master_dream_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, which is
    // what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, and the first null result jumps out of the
   * labelled block. The exception therefore names only the first missing view in this order. For
   * example, if edt_dream is found but edt_phone is not, id still holds R.id.edt_phone when the
   * block is left.
   */
  @NonNull
  public static MasterDreamFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_dream;
      EditText edtDream = ViewBindings.findChildViewById(rootView, id);
      if (edtDream == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // img_back is bound as a TextView; if the view with that id is of an unrelated type, this
      // assignment throws ClassCastException instead of reaching the missing-view path.
      id = R.id.img_back;
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_disabuse;
      TextView tvDisabuse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabuse == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new MasterDreamFragmentBinding((RelativeLayout) rootView, edtDream, edtPhone, imgBack,
          imgClose, llSend, recycleView, rlTitle, scrollView, tvAnalysis, tvDisabuse, tvHelp, tvNan,
          tvNumber, tvNv, tvPublic, tvSend, tvService, tvSpecialty, viewTop);
    }
    // Turns the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the missing view to the caller, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
