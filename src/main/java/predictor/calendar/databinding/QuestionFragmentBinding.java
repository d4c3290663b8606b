/*
 * Binds the question_fragment layout, a RelativeLayout root holding two image views, a
 * ShapeTextView chat label, a nested RelativeLayout, six LinearLayouts, five people-count text
 * views, a SoulPlanetsView, a VerticalViewPager and a plain View. inflate turns the layout
 * resource into a tree and hands its root to bind; bind resolves eighteen children by ID in a
 * fixed order and passes them with the root to the private constructor. If any child is missing,
 * no binding is returned and the exception names the first missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.new_question.star.view.SoulPlanetsView;

public final class QuestionFragmentBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the given root to that class; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgChatHistory;

    @NonNull
    public final ImageView imgHistory;

    /**
     * llBottom and the five LinearLayouts after it share one type, so nothing but their IDs in
     * bind tells them apart.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final LinearLayout llDream;

    @NonNull
    public final LinearLayout llPray;

    @NonNull
    public final LinearLayout llTarot;

    @NonNull
    public final LinearLayout llTouzi;

    /**
     * rlTitle is the only nested RelativeLayout field; the root shares its class but is not looked
     * up by ID.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * A custom view class from the app's question UI package; the lookup's inferred type means the
     * view under soul_planet_view must be this class or a subclass.
     */
    @NonNull
    public final SoulPlanetsView soulPlanetView;

    @NonNull
    public final ShapeTextView tvChat;

    /**
     * tvCoinPeople through tvTouziPeople are plain TextViews, while tvChat above must be a
     * ShapeTextView.
     */
    @NonNull
    public final TextView tvCoinPeople;

    @NonNull
    public final TextView tvDreamPeople;

    @NonNull
    public final TextView tvPrayPeople;

    @NonNull
    public final TextView tvTarotPeople;

    @NonNull
    public final TextView tvTouziPeople;

    @NonNull
    public final VerticalViewPager verticalPager;

    /**
     * Declared as plain View, so any view class under view_dream satisfies the lookup; only its
     * absence makes bind fail.
     */
    @NonNull
    public final View viewDream;

    /**
     * Private, so bind is the only place that supplies these nineteen views.
     */
    private QuestionFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgChatHistory, @NonNull ImageView imgHistory,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoin,
            @NonNull LinearLayout llDream, @NonNull LinearLayout llPray,
            @NonNull LinearLayout llTarot, @NonNull LinearLayout llTouzi,
            @NonNull RelativeLayout rlTitle, @NonNull SoulPlanetsView soulPlanetView,
            @NonNull ShapeTextView tvChat, @NonNull TextView tvCoinPeople,
            @NonNull TextView tvDreamPeople, @NonNull TextView tvPrayPeople,
            @NonNull TextView tvTarotPeople, @NonNull TextView tvTouziPeople,
            @NonNull VerticalViewPager verticalPager, @NonNull View viewDream) {
        this.rootView = rootView;
        this.imgChatHistory = imgChatHistory;
        this.imgHistory = imgHistory;
        this.llBottom = llBottom;
        this.llCoin = llCoin;
        this.llDream = llDream;
        this.llPray = llPray;
        this.llTarot = llTarot;
        this.llTouzi = llTouzi;
        this.rlTitle = rlTitle;
        this.soulPlanetView = soulPlanetView;
        this.tvChat = tvChat;
        this.tvCoinPeople = tvCoinPeople;
        this.tvDreamPeople = tvDreamPeople;
        this.tvPrayPeople = tvPrayPeople;
        this.tvTarotPeople = tvTarotPeople;
        this.tvTouziPeople = tvTouziPeople;
        this.verticalPager = verticalPager;
        this.viewDream = viewDream;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params have no container to resolve against
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true; the view is attached by addView
        // instead, and that call requires parent to be non-null.
        View root = inflater.inflate(R.layout.question_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The order below decides which ID is reported: with both ll_dream and tv_chat absent, the
        // search stops at ll_dream because it is checked first.
        missingId: {
            id = R.id.img_chat_history;
            ImageView imgChatHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgChatHistory == null) {
                break missingId;
            }

            id = R.id.img_history;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_coin;
            LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.ll_dream;
            LinearLayout llDream = ViewBindings.findChildViewById(rootView, id);
            if (llDream == null) {
                break missingId;
            }

            id = R.id.ll_pray;
            LinearLayout llPray = ViewBindings.findChildViewById(rootView, id);
            if (llPray == null) {
                break missingId;
            }

            id = R.id.ll_tarot;
            LinearLayout llTarot = ViewBindings.findChildViewById(rootView, id);
            if (llTarot == null) {
                break missingId;
            }

            id = R.id.ll_touzi;
            LinearLayout llTouzi = ViewBindings.findChildViewById(rootView, id);
            if (llTouzi == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.soul_planet_view;
            // The assignment casts to SoulPlanetsView, so a view of another class under
            // soul_planet_view throws ClassCastException rather than counting as missing.
            SoulPlanetsView soulPlanetView = ViewBindings.findChildViewById(rootView, id);
            if (soulPlanetView == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_coin_people;
            TextView tvCoinPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinPeople == null) {
                break missingId;
            }

            id = R.id.tv_dream_people;
            TextView tvDreamPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvDreamPeople == null) {
                break missingId;
            }

            id = R.id.tv_pray_people;
            TextView tvPrayPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayPeople == null) {
                break missingId;
            }

            id = R.id.tv_tarot_people;
            TextView tvTarotPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTarotPeople == null) {
                break missingId;
            }

            id = R.id.tv_touzi_people;
            TextView tvTouziPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTouziPeople == null) {
                break missingId;
            }

            id = R.id.vertical_pager;
            VerticalViewPager verticalPager = ViewBindings.findChildViewById(rootView, id);
            if (verticalPager == null) {
                break missingId;
            }

            id = R.id.view_dream;
            // No cast narrower than View applies here, so this check fails only when view_dream is
            // absent.
            View viewDream = ViewBindings.findChildViewById(rootView, id);
            if (viewDream == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameters; six are LinearLayouts and
            // five are TextViews, so a swap within either group still compiles but binds the wrong
            // view.
            return new QuestionFragmentBinding((RelativeLayout) rootView, imgChatHistory,
                    imgHistory, llBottom, llCoin, llDream, llPray, llTarot, llTouzi, rlTitle,
                    soulPlanetView, tvChat, tvCoinPeople, tvDreamPeople, tvPrayPeople, tvTarotPeople,
                    tvTouziPeople, verticalPager, viewDream);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
