/*
 * Gives typed access to the views of the ac_query_date layout, so callers use a final field per
 * widget instead of repeating lookups. An instance comes from one of the static inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a root that
 * was already inflated. bind looks up every required id beneath the root. It then either builds
 * the object through the private constructor or throws a NullPointerException naming the first id
 * it could not find. After that the references never change, and getRoot returns the top
 * RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Instances are created only by bind, which checks each lookup for null first, so every field is
 * non-null once a caller holds an instance.
 */
public final class AcQueryDateBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to RelativeLayout, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBaziQuery;

  @NonNull
  public final LinearLayout llPlayPeople;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBaziMan;

  @NonNull
  public final RelativeLayout rlBaziWoman;

  @NonNull
  public final RelativeLayout rlEndDate;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToggleButton tbPlayPeople;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBaziMan;

  @NonNull
  public final TextView tvBaziWoman;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindExplain;

  @NonNull
  public final TextView tvManBirth;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvQueriBazi;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWomanBirth;

  /**
   * Private so that bind is the one place that creates instances; it only copies the references it
   * is given into the matching fields and checks nothing itself.
   */
  private AcQueryDateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnQuery, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBaziQuery,
      @NonNull LinearLayout llPlayPeople, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBaziMan, @NonNull RelativeLayout rlBaziWoman,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlStartDate, @NonNull ScrollView scroll,
      @NonNull ToggleButton tbPlayPeople, @NonNull ToggleButton tbSwitch, @NonNull TitleBarView2 title,
      @NonNull TextView tvBaziMan, @NonNull TextView tvBaziWoman, @NonNull TextView tvEndDate,
      @NonNull TextView tvKind, @NonNull TextView tvKindExplain, @NonNull TextView tvManBirth,
      @NonNull TextView tvProgram, @NonNull TextView tvQueriBazi, @NonNull TextView tvStartDate,
      @NonNull TextView tvWomanBirth) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnQuery = btnQuery;
    this.llAdd = llAdd;
    this.llBaziQuery = llBaziQuery;
    this.llPlayPeople = llPlayPeople;
    this.rlAdd = rlAdd;
    this.rlBaziMan = rlBaziMan;
    this.rlBaziWoman = rlBaziWoman;
    this.rlEndDate = rlEndDate;
    this.rlParent = rlParent;
    this.rlStartDate = rlStartDate;
    this.scroll = scroll;
    this.tbPlayPeople = tbPlayPeople;
    this.tbSwitch = tbSwitch;
    this.title = title;
    this.tvBaziMan = tvBaziMan;
    this.tvBaziWoman = tvBaziWoman;
    this.tvEndDate = tvEndDate;
    this.tvKind = tvKind;
    this.tvKindExplain = tvKindExplain;
    this.tvManBirth = tvManBirth;
    this.tvProgram = tvProgram;
    this.tvQueriBazi = tvQueriBazi;
    this.tvStartDate = tvStartDate;
    this.tvWomanBirth = tvWomanBirth;
  }

  /**
   * Satisfies ViewBinding by returning the root captured when bind ran, with no new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and does not attach, so the root gets no layout params built
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static AcQueryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQueryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its XML
    // attributes, but attachToRoot stays false; attaching happens by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ac_query_date, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as it is a RelativeLayout
   * containing every required id; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static AcQueryDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, and the code after the block runs only
    // in that case, so reaching the return inside means every view was found.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still holds the id that
      // was just missed and the error can name it; lookup order decides which id is reported when
      // several are absent.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBaziQuery;
      LinearLayout llBaziQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBaziQuery == null) {
        break missingId;
      }

      id = R.id.llPlayPeople;
      LinearLayout llPlayPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPlayPeople == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlBaziMan;
      RelativeLayout rlBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziMan == null) {
        break missingId;
      }

      id = R.id.rlBaziWoman;
      RelativeLayout rlBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziWoman == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      // A cast takes the place of a lookup because the root itself is rlParent; a root of any
      // other type fails here with a ClassCastException before the remaining ids are checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tbPlayPeople;
      ToggleButton tbPlayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tbPlayPeople == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBaziMan;
      TextView tvBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziMan == null) {
        break missingId;
      }

      id = R.id.tvBaziWoman;
      TextView tvBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziWoman == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvKindExplain;
      TextView tvKindExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvKindExplain == null) {
        break missingId;
      }

      id = R.id.tvManBirth;
      TextView tvManBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvManBirth == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvWomanBirth;
      TextView tvWomanBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanBirth == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlParent hold the same
      // object.
      return new AcQueryDateBinding((RelativeLayout) rootView, btnAdd, btnQuery, llAdd,
          llBaziQuery, llPlayPeople, rlAdd, rlBaziMan, rlBaziWoman, rlEndDate, rlParent,
          rlStartDate, scroll, tbPlayPeople, tbSwitch, title, tvBaziMan, tvBaziWoman, tvEndDate,
          tvKind, tvKindExplain, tvManBirth, tvProgram, tvQueriBazi, tvStartDate, tvWomanBirth);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, if tvKind is absent, the message ends with ":id/tvKind".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; a layout that lacks a required view
    // fails here rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
