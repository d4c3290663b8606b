/*
 * Connects a fragment's view fields and click handlers to the views of an inflated layout, in the
 * manner of Butter Knife's generated bindings. The constructor finds each required view by id in
 * the source hierarchy, casts it and assigns it to the fragment's field. It also attaches
 * listeners: clicks on grid items go to onChooseItemClick or onItemClick with the item position,
 * and taps on seven other views go to the shared onViewClicked. Views that get a listener are also
 * kept in this object's own fields so that unbind can detach them. unbind is meant to be called
 * once after construction; it clears the fragment's fields, removes every listener and throws on a
 * second call.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.CustomeGridView;

public class AlmanacMainFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private AlmanacMainFragment target;

    /**
     * These fields keep every view that has a listener, including the two that have no fragment
     * field (button_check_more and horizontal_img_today), so unbind can still reach them.
     */
    private View chooseDayGridView;
    private View masterGridView;
    private View horizontalImgWeatherView;
    private View rightTextView;
    private View horizontalTextMonthView;
    private View horizontalTextDateView;
    private View horizontalTextLunalView;
    private View buttonCheckMoreView;
    private View horizontalImgTodayView;

    public AlmanacMainFragment_ViewBinding(AlmanacMainFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife fails with an exception when the id is not in the hierarchy, and the
        // description text names the field and method in its message.
        view = Utils.findRequiredView(source, R.id.chooseDayGrid, "field 'chooseDayGrid' and method 'onChooseItemClick'");
        // castView checks that the view is a CustomeGridView, which matters because the next step
        // treats it as an AdapterView to attach an item listener.
        target.chooseDayGrid = Utils.castView(view, R.id.chooseDayGrid, "field 'chooseDayGrid'", CustomeGridView.class);
        chooseDayGridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, item view and row id are dropped.
                target.onChooseItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.masterGrid, "field 'masterGrid' and method 'onItemClick'");
        target.masterGrid = Utils.castView(view, R.id.masterGrid, "field 'masterGrid'", CustomeGridView.class);
        masterGridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and is used for views
        // without a listener, so this binding keeps no reference to them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.horizontalLoadWeatherIcon = Utils.findRequiredViewAsType(source, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather' and method 'onViewClicked'");
        target.horizontalImgWeather = Utils.castView(view, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'", ImageView.class);
        horizontalImgWeatherView = view;
        // Butter Knife's DebouncingOnClickListener ignores a further click that arrives before the
        // handling of the previous click has been reset, so fast repeat taps do not call
        // onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view here calls the same onViewClicked, so that method has to
                // tell the views apart by the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        target.horizontalTextTmp = Utils.findRequiredViewAsType(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", LinearLayout.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.horizontalTextArea = Utils.findRequiredViewAsType(source, R.id.horizontal_text_area, "field 'horizontalTextArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.horizontal_text_month, "field 'horizontalTextMonth' and method 'onViewClicked'");
        target.horizontalTextMonth = Utils.castView(view, R.id.horizontal_text_month, "field 'horizontalTextMonth'", TextView.class);
        horizontalTextMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.horizontal_text_date, "field 'horizontalTextDate' and method 'onViewClicked'");
        target.horizontalTextDate = Utils.castView(view, R.id.horizontal_text_date, "field 'horizontalTextDate'", TextView.class);
        horizontalTextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.horizontal_text_lunal, "field 'horizontalTextLunal' and method 'onViewClicked'");
        target.horizontalTextLunal = Utils.castView(view, R.id.horizontal_text_lunal, "field 'horizontalTextLunal'", TextView.class);
        horizontalTextLunalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hoDailyLuckLineView = Utils.findRequiredViewAsType(source, R.id.ho_dailyLuckLineView, "field 'hoDailyLuckLineView'", DailyLuckLineView.class);
        target.hoTvConstellation = Utils.findRequiredViewAsType(source, R.id.ho_tv_constellation, "field 'hoTvConstellation'", TextView.class);
        target.hoTvLuckNum = Utils.findRequiredViewAsType(source, R.id.ho_tv_luck_num, "field 'hoTvLuckNum'", TextView.class);
        target.hoTvDirection = Utils.findRequiredViewAsType(source, R.id.ho_tv_direction, "field 'hoTvDirection'", TextView.class);
        target.hoTvLuckColor = Utils.findRequiredViewAsType(source, R.id.ho_tv_luck_color, "field 'hoTvLuckColor'", TextView.class);
        target.titleNav = Utils.findRequiredViewAsType(source, R.id.title_nav, "field 'titleNav'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // This view only gets a listener and is not assigned to any field of the fragment, which
        // is why the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.button_check_more, "method 'onViewClicked'");
        buttonCheckMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.horizontal_img_today, "method 'onViewClicked'");
        horizontalImgTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after
        // this.target has been nulled.
        AlmanacMainFragment target = this.target;
        // A second call to unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before the clean-up means that a later call sees the cleared state at the check
        // above.
        this.target = null;

        // Setting these to null stops the fragment from holding on to views of a layout that is no
        // longer in use.
        target.chooseDayGrid = null;
        target.masterGrid = null;
        target.recyclerView = null;
        target.pbProgress = null;
        target.horizontalLoadWeatherIcon = null;
        target.horizontalImgWeather = null;
        target.horizontalTextTmp = null;
        target.rightText = null;
        target.horizontalTextArea = null;
        target.horizontalTextMonth = null;
        target.horizontalTextDate = null;
        target.horizontalTextLunal = null;
        target.hoDailyLuckLineView = null;
        target.hoTvConstellation = null;
        target.hoTvLuckNum = null;
        target.hoTvDirection = null;
        target.hoTvLuckColor = null;
        target.titleNav = null;
        target.scrollView = null;

        ((AdapterView<?>) chooseDayGridView).setOnItemClickListener(null);
        // The stored field is typed as View, so the cast back to AdapterView was needed to remove
        // the item listener before the reference was dropped.
        chooseDayGridView = null;
        ((AdapterView<?>) masterGridView).setOnItemClickListener(null);
        masterGridView = null;
        // Each anonymous listener captured the fragment, so removing it from the view also ends
        // the view's reference to the fragment.
        horizontalImgWeatherView.setOnClickListener(null);
        horizontalImgWeatherView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        horizontalTextMonthView.setOnClickListener(null);
        horizontalTextMonthView = null;
        horizontalTextDateView.setOnClickListener(null);
        horizontalTextDateView = null;
        horizontalTextLunalView.setOnClickListener(null);
        horizontalTextLunalView = null;
        buttonCheckMoreView.setOnClickListener(null);
        buttonCheckMoreView = null;
        // After this last step the binding holds no views and no target and cannot be used again.
        horizontalImgTodayView.setOnClickListener(null);
        horizontalImgTodayView = null;
    }
}
