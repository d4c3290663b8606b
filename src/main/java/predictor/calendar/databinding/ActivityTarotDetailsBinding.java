/*
 * Connects the tarot-details layout to typed fields, including a nested binding for an included
 * mentor section. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent; otherwise
 * it passes them all to the private constructor. The root must be a LinearLayout, since bind casts
 * it to that type.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import predictor.calendar.R;

public final class ActivityTarotDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexSignify;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTarot;

  /**
   * Unlike the other fields, this holds a binding rather than a view; it wraps the child found
   * under ll_mentor.
   */
  @NonNull
  public final QuestionDetailsMentorBinding llMentor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after each view argument has been checked for null.
   */
  private ActivityTarotDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexSignify, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView imgTarot, @NonNull QuestionDetailsMentorBinding llMentor,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvQuestion,
      @NonNull TextView tvSummary, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flexSignify = flexSignify;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgTarot = imgTarot;
    this.llMentor = llMentor;
    this.recyclerView = recyclerView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvQuestion = tvQuestion;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout root that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is never asked to attach; the parent only shapes the root's layout params.
   * Attachment happens afterwards through addView, so bind still sees the layout's own root. A
   * true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityTarotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tarot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it naming the first missing view
    // for the error path below.
    missingId: {
      id = R.id.flex_signify;
      FlexboxLayout flexSignify = ViewBindings.findChildViewById(rootView, id);
      if (flexSignify == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_tarot;
      ImageView imgTarot = ViewBindings.findChildViewById(rootView, id);
      if (imgTarot == null) {
        break missingId;
      }

      id = R.id.ll_mentor;
      // Looked up as a plain View because the included section is handed to its own binding class
      // rather than stored directly.
      View llMentor = ViewBindings.findChildViewById(rootView, id);
      if (llMentor == null) {
        break missingId;
      }
      // The nested bind runs here, before the later lookups, so it has already been invoked even
      // if, say, recycler_view later turns out to be missing.
      QuestionDetailsMentorBinding binding_llMentor = QuestionDetailsMentorBinding.bind(llMentor);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached once all thirteen lookups have returned non-null, with the nested binding passed
      // in place of the raw mentor view.
      return new ActivityTarotDetailsBinding((LinearLayout) rootView, flexSignify, imgBack,
          imgShare, imgTarot, binding_llMentor, recyclerView, tvFemale, tvMale, tvName, tvPosition,
          tvQuestion, tvSummary, tvTime);
    }
    // Converts the stored id to its resource name so the exception message names the absent view;
    // with only tv_time missing, the twelve earlier lookups pass and id is R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
