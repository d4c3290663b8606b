/*
 * Wraps the ac_question_result layout so a caller gets its LinearLayout root and its
 * ExpandableListView as fields instead of repeating lookups. Both inflate overloads build the view
 * tree and pass it to bind, which finds the list beneath the root and throws at once if it is
 * absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView lvQuestion;

  private AcQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView lvQuestion) {
    this.rootView = rootView;
    this.lvQuestion = lvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent, so bind can cast it. This means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQuestionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lvQuestion;
      ExpandableListView lvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestion == null) {
        break missingId;
      }

      return new AcQuestionResultBinding((LinearLayout) rootView, lvQuestion);
    }
    // Reached only through the break, with id still holding the failed lookup, so the message
    // names that exact resource (an entry id/lvQuestion).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
