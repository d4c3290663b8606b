/*
 * Binds the R.layout.dream_dictionary_fragment tree and exposes its LinearLayout root with seven
 * children of mixed types, including a RecyclerView and a plain View. Both inflate overloads end
 * in bind, which finds each child by ID in declaration order and returns an instance only when all
 * seven exist. The first ID that cannot be found stops the lookups and becomes a
 * NullPointerException naming that resource, so a binding is never returned with a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DreamDictionaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element with ID img_back must be a TextView or a subclass. Any other
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommonQuestion;

  /**
   * Declared as plain View, so any view type under the view_top ID satisfies bind.
   */
  @NonNull
  public final View viewTop;

  private DreamDictionaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgBack, @NonNull LinearLayout llAi, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommonQuestion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAi = llAi;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvCommonQuestion = tvCommonQuestion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamDictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind gets the inflated root. attachToParent true then
   * adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static DreamDictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_dictionary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamDictionaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if rl_title is absent, the four lookups before it succeed and id keeps
    // R.id.rl_title. tv_common_question and view_top are never searched, and the error names
    // rl_title.
    missingId: {
      id = R.id.img_back;
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DreamDictionaryFragmentBinding((LinearLayout) rootView, imgBack, llAi, llSearch,
          recycleView, rlTitle, tvCommonQuestion, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
