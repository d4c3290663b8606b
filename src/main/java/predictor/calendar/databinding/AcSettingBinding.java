/*
 * Gives typed, non-null access to every view of the ac_setting layout. The inflate overloads build
 * the view tree from that layout and hand its root to bind, and bind can also wrap a view tree
 * that already exists. bind looks up each required child by its ID in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that ID. When every lookup
 * succeeds, it passes all the views to the private constructor, which stores each in a public
 * final field, so callers read them straight off the returned object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcSettingBinding implements ViewBinding {
    /**
     * Top view of the layout, handed out by getRoot; bind casts whatever view it is given to
     * LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is assigned once in the constructor and is non-null, since bind
     * only builds an instance after every lookup has returned a view.
     */
    @NonNull
    public final CheckBox cbArticle;

    @NonNull
    public final CheckBox cbBuddha;

    @NonNull
    public final CheckBox cbCalendar;

    @NonNull
    public final CheckBox cbChina;

    @NonNull
    public final CheckBox cbFestival24;

    @NonNull
    public final CheckBox cbTaoism;

    @NonNull
    public final CheckBox cbTradition;

    @NonNull
    public final CheckBox cbWeather;

    @NonNull
    public final CheckBox cbWeatherNotifi;

    @NonNull
    public final CheckBox cbWord;

    @NonNull
    public final ImageView imgAreaDown;

    @NonNull
    public final ImageView imgGo;

    @NonNull
    public final ImageView imgLanguageDown;

    @NonNull
    public final ImageView imgWeekDown;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAddFunction;

    @NonNull
    public final RelativeLayout rlAreaList;

    @NonNull
    public final RelativeLayout rlArticle;

    @NonNull
    public final RelativeLayout rlCalendar;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlDailyLuck;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlFestival24;

    @NonNull
    public final RelativeLayout rlFestivalBuddha;

    @NonNull
    public final RelativeLayout rlFestivalChina;

    @NonNull
    public final RelativeLayout rlFestivalTaoism;

    @NonNull
    public final RelativeLayout rlFestivalTradition;

    @NonNull
    public final RelativeLayout rlFestivalWord;

    @NonNull
    public final RelativeLayout rlFirstDayOfWeek;

    @NonNull
    public final RelativeLayout rlFontScale;

    @NonNull
    public final RelativeLayout rlLanguageList;

    @NonNull
    public final RelativeLayout rlProtocol;

    @NonNull
    public final RelativeLayout rlQQ;

    /**
     * Filled from the ID rlRemind_1_15; the field name drops the underscores, so search for that
     * ID, not the field name, when editing the layout.
     */
    @NonNull
    public final RelativeLayout rlRemind115;

    @NonNull
    public final RelativeLayout rlRunStart;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final RelativeLayout rlWeather;

    /**
     * Filled from the ID rl_weather, which is a different ID from the one behind rlWeather, so
     * these are two separate views despite their near-identical names.
     */
    @NonNull
    public final RelativeLayout rlWeather1;

    @NonNull
    public final RelativeLayout rlWelcom;

    @NonNull
    public final ToggleButton tbRunStart;

    /**
     * A custom view type rather than a platform widget; bind expects the view under the title ID
     * to be a TitleBarView2.
     */
    @NonNull
    public final TitleBarView2 title;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCurArea;

    @NonNull
    public final TextView tvCurLanguage;

    @NonNull
    public final TextView tvFirstDayOfWeek;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvNewVersionInfo;

    @NonNull
    public final TextView tvVersionInfo;

    /**
     * Private, so bind is the only way to get an instance; it receives the views in the same order
     * bind looks them up.
     */
    private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbArticle,
            @NonNull CheckBox cbBuddha, @NonNull CheckBox cbCalendar, @NonNull CheckBox cbChina,
            @NonNull CheckBox cbFestival24, @NonNull CheckBox cbTaoism, @NonNull CheckBox cbTradition,
            @NonNull CheckBox cbWeather, @NonNull CheckBox cbWeatherNotifi, @NonNull CheckBox cbWord,
            @NonNull ImageView imgAreaDown, @NonNull ImageView imgGo, @NonNull ImageView imgLanguageDown,
            @NonNull ImageView imgWeekDown, @NonNull RelativeLayout rlAbout,
            @NonNull RelativeLayout rlAddFunction, @NonNull RelativeLayout rlAreaList,
            @NonNull RelativeLayout rlArticle, @NonNull RelativeLayout rlCalendar,
            @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlDailyLuck,
            @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlFestival24,
            @NonNull RelativeLayout rlFestivalBuddha, @NonNull RelativeLayout rlFestivalChina,
            @NonNull RelativeLayout rlFestivalTaoism, @NonNull RelativeLayout rlFestivalTradition,
            @NonNull RelativeLayout rlFestivalWord, @NonNull RelativeLayout rlFirstDayOfWeek,
            @NonNull RelativeLayout rlFontScale, @NonNull RelativeLayout rlLanguageList,
            @NonNull RelativeLayout rlProtocol, @NonNull RelativeLayout rlQQ,
            @NonNull RelativeLayout rlRemind115, @NonNull RelativeLayout rlRunStart,
            @NonNull RelativeLayout rlUpdate, @NonNull RelativeLayout rlWeather,
            @NonNull RelativeLayout rlWeather1, @NonNull RelativeLayout rlWelcom,
            @NonNull ToggleButton tbRunStart, @NonNull TitleBarView2 title,
            @NonNull TextView tvComment, @NonNull TextView tvCurArea, @NonNull TextView tvCurLanguage,
            @NonNull TextView tvFirstDayOfWeek, @NonNull TextView tvLanguage,
            @NonNull TextView tvNewVersionInfo, @NonNull TextView tvVersionInfo) {
        this.rootView = rootView;
        this.cbArticle = cbArticle;
        this.cbBuddha = cbBuddha;
        this.cbCalendar = cbCalendar;
        this.cbChina = cbChina;
        this.cbFestival24 = cbFestival24;
        this.cbTaoism = cbTaoism;
        this.cbTradition = cbTradition;
        this.cbWeather = cbWeather;
        this.cbWeatherNotifi = cbWeatherNotifi;
        this.cbWord = cbWord;
        this.imgAreaDown = imgAreaDown;
        this.imgGo = imgGo;
        this.imgLanguageDown = imgLanguageDown;
        this.imgWeekDown = imgWeekDown;
        this.rlAbout = rlAbout;
        this.rlAddFunction = rlAddFunction;
        this.rlAreaList = rlAreaList;
        this.rlArticle = rlArticle;
        this.rlCalendar = rlCalendar;
        this.rlComment = rlComment;
        this.rlDailyLuck = rlDailyLuck;
        this.rlFeedback = rlFeedback;
        this.rlFestival24 = rlFestival24;
        this.rlFestivalBuddha = rlFestivalBuddha;
        this.rlFestivalChina = rlFestivalChina;
        this.rlFestivalTaoism = rlFestivalTaoism;
        this.rlFestivalTradition = rlFestivalTradition;
        this.rlFestivalWord = rlFestivalWord;
        this.rlFirstDayOfWeek = rlFirstDayOfWeek;
        this.rlFontScale = rlFontScale;
        this.rlLanguageList = rlLanguageList;
        this.rlProtocol = rlProtocol;
        this.rlQQ = rlQQ;
        this.rlRemind115 = rlRemind115;
        this.rlRunStart = rlRunStart;
        this.rlUpdate = rlUpdate;
        this.rlWeather = rlWeather;
        this.rlWeather1 = rlWeather1;
        this.rlWelcom = rlWelcom;
        this.tbRunStart = tbRunStart;
        this.title = title;
        this.tvComment = tvComment;
        this.tvCurArea = tvCurArea;
        this.tvCurLanguage = tvCurLanguage;
        this.tvFirstDayOfWeek = tvFirstDayOfWeek;
        this.tvLanguage = tvLanguage;
        this.tvNewVersionInfo = tvNewVersionInfo;
        this.tvVersionInfo = tvVersionInfo;
    }

    /**
     * Part of the ViewBinding contract; gives back the same LinearLayout that bind was given,
     * which is what a caller sets as its content or attaches to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and the caller must add it somewhere itself.
     */
    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is passed only so it can supply
        // layout params for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.ac_setting, parent, false);
        // A parent is required whenever attachToParent is true; with a null parent this line
        // throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so a missing view is reported even when the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding all the IDs checked below,
     * whether it was just inflated or built earlier. It throws on the first missing view instead
     * of returning a partial binding.
     */
    @NonNull
    public static AcSettingBinding bind(@NonNull View rootView) {
        // Any lookup that finds nothing breaks out with its ID left in id for the error message.
        int id;
        // The only normal exit is the return at the end of this block; leaving the block through a
        // break always leads to the exception below.
        missingId: {
            id = R.id.cbArticle;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null if rootView is not a ViewGroup. The result is cast
            // to the declared type on assignment, so a view of another class under this ID throws
            // ClassCastException here rather than a missing-view error.
            CheckBox cbArticle = ViewBindings.findChildViewById(rootView, id);
            if (cbArticle == null) {
                break missingId;
            }

            id = R.id.cbBuddha;
            CheckBox cbBuddha = ViewBindings.findChildViewById(rootView, id);
            if (cbBuddha == null) {
                break missingId;
            }

            id = R.id.cbCalendar;
            CheckBox cbCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cbCalendar == null) {
                break missingId;
            }

            id = R.id.cbChina;
            CheckBox cbChina = ViewBindings.findChildViewById(rootView, id);
            if (cbChina == null) {
                break missingId;
            }

            id = R.id.cbFestival24;
            CheckBox cbFestival24 = ViewBindings.findChildViewById(rootView, id);
            if (cbFestival24 == null) {
                break missingId;
            }

            id = R.id.cbTaoism;
            CheckBox cbTaoism = ViewBindings.findChildViewById(rootView, id);
            if (cbTaoism == null) {
                break missingId;
            }

            id = R.id.cbTradition;
            CheckBox cbTradition = ViewBindings.findChildViewById(rootView, id);
            if (cbTradition == null) {
                break missingId;
            }

            id = R.id.cbWeather;
            CheckBox cbWeather = ViewBindings.findChildViewById(rootView, id);
            if (cbWeather == null) {
                break missingId;
            }

            id = R.id.cbWeatherNotifi;
            CheckBox cbWeatherNotifi = ViewBindings.findChildViewById(rootView, id);
            if (cbWeatherNotifi == null) {
                break missingId;
            }

            id = R.id.cbWord;
            CheckBox cbWord = ViewBindings.findChildViewById(rootView, id);
            if (cbWord == null) {
                break missingId;
            }

            id = R.id.imgAreaDown;
            ImageView imgAreaDown = ViewBindings.findChildViewById(rootView, id);
            if (imgAreaDown == null) {
                break missingId;
            }

            id = R.id.imgGo;
            ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
            if (imgGo == null) {
                break missingId;
            }

            id = R.id.imgLanguageDown;
            ImageView imgLanguageDown = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguageDown == null) {
                break missingId;
            }

            id = R.id.imgWeekDown;
            ImageView imgWeekDown = ViewBindings.findChildViewById(rootView, id);
            if (imgWeekDown == null) {
                break missingId;
            }

            id = R.id.rlAbout;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rlAddFunction;
            RelativeLayout rlAddFunction = ViewBindings.findChildViewById(rootView, id);
            if (rlAddFunction == null) {
                break missingId;
            }

            id = R.id.rlAreaList;
            RelativeLayout rlAreaList = ViewBindings.findChildViewById(rootView, id);
            if (rlAreaList == null) {
                break missingId;
            }

            id = R.id.rlArticle;
            RelativeLayout rlArticle = ViewBindings.findChildViewById(rootView, id);
            if (rlArticle == null) {
                break missingId;
            }

            id = R.id.rlCalendar;
            RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rlCalendar == null) {
                break missingId;
            }

            id = R.id.rlComment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rlDailyLuck;
            RelativeLayout rlDailyLuck = ViewBindings.findChildViewById(rootView, id);
            if (rlDailyLuck == null) {
                break missingId;
            }

            id = R.id.rlFeedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.rlFestival24;
            RelativeLayout rlFestival24 = ViewBindings.findChildViewById(rootView, id);
            if (rlFestival24 == null) {
                break missingId;
            }

            id = R.id.rlFestivalBuddha;
            RelativeLayout rlFestivalBuddha = ViewBindings.findChildViewById(rootView, id);
            if (rlFestivalBuddha == null) {
                break missingId;
            }

            id = R.id.rlFestivalChina;
            RelativeLayout rlFestivalChina = ViewBindings.findChildViewById(rootView, id);
            if (rlFestivalChina == null) {
                break missingId;
            }

            id = R.id.rlFestivalTaoism;
            RelativeLayout rlFestivalTaoism = ViewBindings.findChildViewById(rootView, id);
            if (rlFestivalTaoism == null) {
                break missingId;
            }

            id = R.id.rlFestivalTradition;
            RelativeLayout rlFestivalTradition = ViewBindings.findChildViewById(rootView, id);
            if (rlFestivalTradition == null) {
                break missingId;
            }

            id = R.id.rlFestivalWord;
            RelativeLayout rlFestivalWord = ViewBindings.findChildViewById(rootView, id);
            if (rlFestivalWord == null) {
                break missingId;
            }

            id = R.id.rlFirstDayOfWeek;
            RelativeLayout rlFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstDayOfWeek == null) {
                break missingId;
            }

            id = R.id.rlFontScale;
            RelativeLayout rlFontScale = ViewBindings.findChildViewById(rootView, id);
            if (rlFontScale == null) {
                break missingId;
            }

            id = R.id.rlLanguageList;
            RelativeLayout rlLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (rlLanguageList == null) {
                break missingId;
            }

            id = R.id.rlProtocol;
            RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
            if (rlProtocol == null) {
                break missingId;
            }

            id = R.id.rlQQ;
            RelativeLayout rlQQ = ViewBindings.findChildViewById(rootView, id);
            if (rlQQ == null) {
                break missingId;
            }

            // The ID spelling differs from the field it fills; see rlRemind115.
            id = R.id.rlRemind_1_15;
            RelativeLayout rlRemind115 = ViewBindings.findChildViewById(rootView, id);
            if (rlRemind115 == null) {
                break missingId;
            }

            id = R.id.rlRunStart;
            RelativeLayout rlRunStart = ViewBindings.findChildViewById(rootView, id);
            if (rlRunStart == null) {
                break missingId;
            }

            id = R.id.rlUpdate;
            RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.rlWeather;
            RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
            if (rlWeather == null) {
                break missingId;
            }

            // Looks up rl_weather, not the rlWeather ID checked just above; both must be present
            // in the layout.
            id = R.id.rl_weather;
            RelativeLayout rlWeather1 = ViewBindings.findChildViewById(rootView, id);
            if (rlWeather1 == null) {
                break missingId;
            }

            id = R.id.rlWelcom;
            RelativeLayout rlWelcom = ViewBindings.findChildViewById(rootView, id);
            if (rlWelcom == null) {
                break missingId;
            }

            id = R.id.tbRunStart;
            ToggleButton tbRunStart = ViewBindings.findChildViewById(rootView, id);
            if (tbRunStart == null) {
                break missingId;
            }

            // A view under this ID that is not a TitleBarView2 fails with a ClassCastException at
            // this assignment.
            id = R.id.title;
            TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCurArea;
            TextView tvCurArea = ViewBindings.findChildViewById(rootView, id);
            if (tvCurArea == null) {
                break missingId;
            }

            id = R.id.tvCurLanguage;
            TextView tvCurLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurLanguage == null) {
                break missingId;
            }

            id = R.id.tvFirstDayOfWeek;
            TextView tvFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDayOfWeek == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvNewVersionInfo;
            TextView tvNewVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersionInfo == null) {
                break missingId;
            }

            id = R.id.tvVersionInfo;
            TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionInfo == null) {
                break missingId;
            }

            // Reached only when all lookups found a view; the cast throws ClassCastException if
            // the root given to bind is not a LinearLayout.
            return new AcSettingBinding((LinearLayout) rootView, cbArticle, cbBuddha, cbCalendar,
                    cbChina, cbFestival24, cbTaoism, cbTradition, cbWeather, cbWeatherNotifi, cbWord,
                    imgAreaDown, imgGo, imgLanguageDown, imgWeekDown, rlAbout, rlAddFunction,
                    rlAreaList, rlArticle, rlCalendar, rlComment, rlDailyLuck, rlFeedback,
                    rlFestival24, rlFestivalBuddha, rlFestivalChina, rlFestivalTaoism,
                    rlFestivalTradition, rlFestivalWord, rlFirstDayOfWeek, rlFontScale,
                    rlLanguageList, rlProtocol, rlQQ, rlRemind115, rlRunStart, rlUpdate, rlWeather,
                    rlWeather1, rlWelcom, tbRunStart, title, tvComment, tvCurArea, tvCurLanguage,
                    tvFirstDayOfWeek, tvLanguage, tvNewVersionInfo, tvVersionInfo);
        }
        // Turns the numeric ID of the first failed lookup into its full resource name, in the
        // package:id/name form, so the message points at the layout entry. Only that first ID is
        // reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
