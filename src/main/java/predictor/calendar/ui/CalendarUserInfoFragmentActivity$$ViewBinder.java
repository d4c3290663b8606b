/*
 * Connects the views of CalendarUserInfoFragmentActivity for ButterKnife. bind looks up each
 * required view in source by id, casts it into the matching field of target, and gives each
 * clickable view a listener that forwards to target.submit. unbind clears the same eleven fields
 * so the activity stops holding its views. bind needs the layout already inflated, because every
 * lookup is required.
 */
package predictor.calendar.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import predictor.calendar.R;

public class CalendarUserInfoFragmentActivity$$ViewBinder<T extends predictor.calendar.ui.CalendarUserInfoFragmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed sequence. findRequiredView fails with the quoted description if an id
   * is missing from source. castView fails if the view is not of the field's type. A layout change
   * that drops or retypes any of these ids therefore breaks binding as soon as it runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reference is reused for every lookup, and after the cast it also serves to attach that
    // view's click listener.
    View view;
    view = finder.findRequiredView(source, R.id.calendar_user_setting_llNotLogin, "field 'calendar_user_setting_llNotLogin'");
    target.calendar_user_setting_llNotLogin = finder.castView(view, R.id.calendar_user_setting_llNotLogin, "field 'calendar_user_setting_llNotLogin'");
    view = finder.findRequiredView(source, R.id.calendar_user_setting_llHadLogin, "field 'calendar_user_setting_llHadLogin' and method 'submit'");
    target.calendar_user_setting_llHadLogin = finder.castView(view, R.id.calendar_user_setting_llHadLogin, "field 'calendar_user_setting_llHadLogin'");
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until the main thread runs the re-enable step posted after the first click. A quick double
    // tap therefore calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All clickable views share this one handler, and submit tells them apart by view id.
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_user_setting_llDailyLuck, "field 'calendar_user_setting_llDailyLuck' and method 'submit'");
    target.calendar_user_setting_llDailyLuck = finder.castView(view, R.id.calendar_user_setting_llDailyLuck, "field 'calendar_user_setting_llDailyLuck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_user_setting_llFestival, "field 'calendar_user_setting_llFestival' and method 'submit'");
    target.calendar_user_setting_llFestival = finder.castView(view, R.id.calendar_user_setting_llFestival, "field 'calendar_user_setting_llFestival'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
    // The text views and the head image that follow get fields only and no listener.
    view = finder.findRequiredView(source, R.id.calendar_user_text_date_lunar, "field 'calendar_user_text_date_lunar'");
    target.calendar_user_text_date_lunar = finder.castView(view, R.id.calendar_user_text_date_lunar, "field 'calendar_user_text_date_lunar'");
    view = finder.findRequiredView(source, R.id.calendar_user_setting_tvUser, "field 'calendar_user_setting_tvUser'");
    target.calendar_user_setting_tvUser = finder.castView(view, R.id.calendar_user_setting_tvUser, "field 'calendar_user_setting_tvUser'");
    view = finder.findRequiredView(source, R.id.calendar_user_setting_btnToLogin, "field 'calendar_user_setting_btnToLogin' and method 'submit'");
    target.calendar_user_setting_btnToLogin = finder.castView(view, R.id.calendar_user_setting_btnToLogin, "field 'calendar_user_setting_btnToLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_user_setting_imgHead, "field 'calendar_user_setting_imgHead'");
    target.calendar_user_setting_imgHead = finder.castView(view, R.id.calendar_user_setting_imgHead, "field 'calendar_user_setting_imgHead'");
    view = finder.findRequiredView(source, R.id.calendar_user_setting_btn, "field 'calendar_user_setting_btn' and method 'submit'");
    target.calendar_user_setting_btn = finder.castView(view, R.id.calendar_user_setting_btn, "field 'calendar_user_setting_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_user_text_date, "field 'calendar_user_text_date'");
    target.calendar_user_text_date = finder.castView(view, R.id.calendar_user_text_date, "field 'calendar_user_text_date'");
    view = finder.findRequiredView(source, R.id.calendar_user_setting_llComment, "field 'calendar_user_setting_llComment' and method 'submit'");
    target.calendar_user_setting_llComment = finder.castView(view, R.id.calendar_user_setting_llComment, "field 'calendar_user_setting_llComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
    // llShare has no field in the activity, only a click handler, so its description names just
    // the method.
    view = finder.findRequiredView(source, R.id.llShare, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit(view);
      }
    });
  }

  /**
   * Nulls exactly the eleven fields that bind stored. llShare is left out because it was never
   * stored. Listeners set in bind remain attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.calendar_user_setting_llNotLogin = null;
    target.calendar_user_setting_llHadLogin = null;
    target.calendar_user_setting_llDailyLuck = null;
    target.calendar_user_setting_llFestival = null;
    target.calendar_user_text_date_lunar = null;
    target.calendar_user_setting_tvUser = null;
    target.calendar_user_setting_btnToLogin = null;
    target.calendar_user_setting_imgHead = null;
    target.calendar_user_setting_btn = null;
    target.calendar_user_text_date = null;
    target.calendar_user_setting_llComment = null;
  }
}
