/*
 * Wraps the note title-bar layout, a RelativeLayout root holding a back image, a search EditText
 * with close and search images, and nested layouts, and gives typed references to each of them.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * built view to bind. Both inflate paths end in bind, which looks up all eight children by id
 * before the private constructor stores them. Once built, the object holds only final references,
 * so it keeps pointing at the same views even if they are later removed from the tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class IncludeNoteNoteTitleBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView includeBackBack;

  @NonNull
  public final ImageView includeBackEdImgClose;

  @NonNull
  public final ImageView includeBackEdImgSearch;

  @NonNull
  public final EditText includeBackEdSearch;

  @NonNull
  public final LinearLayout includeBackLayout;

  @NonNull
  public final ImageView includeBackSearchImg;

  @NonNull
  public final RelativeLayout includeBackSearchLayout;

  @NonNull
  public final RelativeLayout includeBackTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeNoteNoteTitleBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView includeBackBack, @NonNull ImageView includeBackEdImgClose,
      @NonNull ImageView includeBackEdImgSearch, @NonNull EditText includeBackEdSearch,
      @NonNull LinearLayout includeBackLayout, @NonNull ImageView includeBackSearchImg,
      @NonNull RelativeLayout includeBackSearchLayout, @NonNull RelativeLayout includeBackTitle) {
    this.rootView = rootView;
    this.includeBackBack = includeBackBack;
    this.includeBackEdImgClose = includeBackEdImgClose;
    this.includeBackEdImgSearch = includeBackEdImgSearch;
    this.includeBackEdSearch = includeBackEdSearch;
    this.includeBackLayout = includeBackLayout;
    this.includeBackSearchImg = includeBackSearchImg;
    this.includeBackSearchLayout = includeBackSearchLayout;
    this.includeBackTitle = includeBackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and is left detached;
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params from the XML root are built for it; attaching is
    // left to the explicit addView below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.include_note_note_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate through bind, so an inflated layout lacking any expected id
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the block, it holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls to the error path; only the
    // first missing view, in the order below, is reported.
    missingId: {
      id = R.id.include_back_back;
      ImageView includeBackBack = ViewBindings.findChildViewById(rootView, id);
      if (includeBackBack == null) {
        break missingId;
      }

      id = R.id.include_back_ed_img_close;
      ImageView includeBackEdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdImgClose == null) {
        break missingId;
      }

      id = R.id.include_back_ed_img_search;
      ImageView includeBackEdImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdImgSearch == null) {
        break missingId;
      }

      id = R.id.include_back_ed_search;
      EditText includeBackEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdSearch == null) {
        break missingId;
      }

      id = R.id.include_back_layout;
      LinearLayout includeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBackLayout == null) {
        break missingId;
      }

      id = R.id.include_back_search_img;
      ImageView includeBackSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (includeBackSearchImg == null) {
        break missingId;
      }

      id = R.id.include_back_search_layout;
      RelativeLayout includeBackSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBackSearchLayout == null) {
        break missingId;
      }

      id = R.id.include_back_title;
      RelativeLayout includeBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeBackTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new IncludeNoteNoteTitleBackBinding((RelativeLayout) rootView, includeBackBack,
          includeBackEdImgClose, includeBackEdImgSearch, includeBackEdSearch, includeBackLayout,
          includeBackSearchImg, includeBackSearchLayout, includeBackTitle);
    }
    // Example: if include_back_ed_search is absent, the first three lookups succeed, id is left at
    // R.id.include_back_ed_search, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
