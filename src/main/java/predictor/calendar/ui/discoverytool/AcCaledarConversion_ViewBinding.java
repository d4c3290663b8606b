/*
 * Binds the views of a calendar conversion screen to the fields and handlers of an
 * AcCaledarConversion target, using Butter Knife's runtime helpers. The constructor finds each
 * view by id and stores it in a target field. It then attaches click listeners, text watchers and
 * a checked-change listener that forward events to the target's methods. The binding keeps its own
 * references to every view it listens on, and to each watcher, so that unbind can detach them.
 * After unbind the target's view fields are null, and a second call throws.
 */
package predictor.calendar.ui.discoverytool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcCaledarConversion_ViewBinding implements Unbinder {
  private AcCaledarConversion target;

  /**
   * Views held here are kept only so unbind can detach their listeners. The watcher fields hold
   * the exact TextWatcher instances, because removeTextChangedListener needs the same object that
   * was added.
   */
  private View yearInputView;
  private TextWatcher yearTextWatcher;
  private View monthInputView;
  private TextWatcher monthTextWatcher;
  private View dayInputView;
  private TextWatcher dayTextWatcher;
  private View leapMonthView;
  private View copyView;
  private View selectYearView;
  private View selectMonthView;
  private View selectDayView;
  private View gToLView;
  private View lToGView;

  /**
   * Uses the target's window decor view as the search root, so every bound id must be inside that
   * window's view hierarchy.
   */
  public AcCaledarConversion_ViewBinding(AcCaledarConversion target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is absent under source. The description string
   * only shapes that error message, so the binding either completes fully or fails during
   * construction.
   */
  public AcCaledarConversion_ViewBinding(final AcCaledarConversion target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.year_input_edt, "field 'yearEdt', method 'onViewClick', and method 'onYearTextChanged'");
    target.yearEdt = Utils.castView(view, R.id.year_input_edt, "field 'yearEdt'", EditText.class);
    yearInputView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while another
    // debounced click is still pending. Two bound views tapped in quick succession therefore
    // deliver only the first tap to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only onTextChanged forwards to the target; the before and after callbacks are deliberately
    // empty. TextView also fires this watcher for programmatic text changes, so the target's
    // handler runs when it sets the text itself.
    yearTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onYearTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(yearTextWatcher);
    view = Utils.findRequiredView(source, R.id.month_input_edt, "field 'monthEdt', method 'onViewClick', and method 'onMonthTextChanged'");
    target.monthEdt = Utils.castView(view, R.id.month_input_edt, "field 'monthEdt'", EditText.class);
    monthInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    monthTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMonthTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(monthTextWatcher);
    view = Utils.findRequiredView(source, R.id.day_input_edt, "field 'dayEdt', method 'onViewClick', and method 'onDayTextChanged'");
    target.dayEdt = Utils.castView(view, R.id.day_input_edt, "field 'dayEdt'", EditText.class);
    dayInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    dayTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDayTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(dayTextWatcher);
    // The checkbox gets only a checked-change listener, not a click listener, so onViewCheckChaned
    // sees every state change, including ones made in code.
    view = Utils.findRequiredView(source, R.id.leap_month_checkbox, "field 'leapMonthCkb' and method 'onViewCheckChaned'");
    target.leapMonthCkb = Utils.castView(view, R.id.leap_month_checkbox, "field 'leapMonthCkb'", CheckBox.class);
    leapMonthView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam narrows the CompoundButton to CheckBox. If the view is a different type, it
        // fails with a message naming the callback, the handler and the parameter index.
        target.onViewCheckChaned(Utils.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onViewCheckChaned", 0, CheckBox.class));
      }
    });
    // These two text views get no listeners, so the binding keeps no reference to them; unbind
    // only clears the target fields.
    target.gCalendarTv = Utils.findRequiredViewAsType(source, R.id.g_tv, "field 'gCalendarTv'", TextView.class);
    target.lCalendarTv = Utils.findRequiredViewAsType(source, R.id.l_tv, "field 'lCalendarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClick'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", Button.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The select buttons and the two direction buttons have no target field. They are reachable
    // only through the clicked view passed to onViewClick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.select_year_button, "method 'onViewClick'");
    selectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_month_button, "method 'onViewClick'");
    selectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_day_button, "method 'onViewClick'");
    selectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.g_to_l_btn, "method 'onViewClick'");
    gToLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_to_g_btn, "method 'onViewClick'");
    lToGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so that a later call hits the
    // null check.
    AcCaledarConversion target = this.target;
    // A second unbind, or a call on a binding that was never given a target, throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be released even if the target outlives its
    // layout.
    target.yearEdt = null;
    target.monthEdt = null;
    target.dayEdt = null;
    target.leapMonthCkb = null;
    target.gCalendarTv = null;
    target.lCalendarTv = null;
    target.copyBtn = null;

    // Each listener is removed before the view reference is dropped. Otherwise the view would keep
    // calling back into a target whose fields are now null.
    yearInputView.setOnClickListener(null);
    ((TextView) yearInputView).removeTextChangedListener(yearTextWatcher);
    yearTextWatcher = null;
    yearInputView = null;
    monthInputView.setOnClickListener(null);
    ((TextView) monthInputView).removeTextChangedListener(monthTextWatcher);
    monthTextWatcher = null;
    monthInputView = null;
    dayInputView.setOnClickListener(null);
    ((TextView) dayInputView).removeTextChangedListener(dayTextWatcher);
    dayTextWatcher = null;
    dayInputView = null;
    ((CompoundButton) leapMonthView).setOnCheckedChangeListener(null);
    leapMonthView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    selectYearView.setOnClickListener(null);
    selectYearView = null;
    selectMonthView.setOnClickListener(null);
    selectMonthView = null;
    selectDayView.setOnClickListener(null);
    selectDayView = null;
    gToLView.setOnClickListener(null);
    gToLView = null;
    lToGView.setOnClickListener(null);
    lToGView = null;
  }
}
