/*
 * Wraps the inflated layout R.layout.ac_face_base_result_type in typed references: a LinearLayout
 * root plus sixty child views, each a TextView or LinearLayout, held in public final fields.
 * Callers either use one of the two inflate overloads, which inflate the layout and then call
 * bind, or pass an already inflated view straight to bind. bind looks up every child by resource
 * id in a fixed alphabetical order and calls the private constructor only when all sixty are
 * found. The first id that finds nothing stops the search and is named in a NullPointerException.
 * Once built, the object keeps these references and holds no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The only way to get
 * an instance is through the static bind method, directly or via inflate, because the constructor
 * is private.
 */
public final class AcFaceBaseResultTypeBinding implements ViewBinding {
    /**
     * The LinearLayout that bind received and cast. It is the view getRoot hands back and the one
     * to pass to setContentView or add to a parent.
     */
    private final LinearLayout rootView;

    /**
     * TextView found under R.id.attention_content_tv. Like every public field it is non-null once
     * bind has returned, because bind throws before building the object if any lookup finds
     * nothing.
     */
    public final TextView attentionContentTv;

    /**
     * TextView found under R.id.career_job_content_tv.
     */
    public final TextView careerJobContentTv;

    /**
     * TextView found under R.id.career_level_content_tv.
     */
    public final TextView careerLevelContentTv;

    /**
     * TextView found under R.id.career_life_content_tv.
     */
    public final TextView careerLifeContentTv;

    /**
     * TextView found under R.id.career_notice_content_tv.
     */
    public final TextView careerNoticeContentTv;

    /**
     * TextView found under R.id.cause_content_tv.
     */
    public final TextView causeContentTv;

    /**
     * TextView found under R.id.character_content_tv.
     */
    public final TextView characterContentTv;

    /**
     * TextView found under R.id.flower_content_tv, the last of the eight content TextViews that
     * sort before the layout_ ids.
     */
    public final TextView flowerContentTv;

    /**
     * First of twenty LinearLayout fields, found under R.id.layout_attention. bind casts the found
     * view to LinearLayout, so the XML element with this id must be a LinearLayout or a subclass.
     * Otherwise bind fails with ClassCastException rather than the missing-view error.
     */
    public final LinearLayout layoutAttention;

    /**
     * LinearLayout found under R.id.layout_career_job.
     */
    public final LinearLayout layoutCareerJob;

    /**
     * LinearLayout found under R.id.layout_career_level.
     */
    public final LinearLayout layoutCareerLevel;

    /**
     * LinearLayout found under R.id.layout_career_life.
     */
    public final LinearLayout layoutCareerLife;

    /**
     * LinearLayout found under R.id.layout_career_notice.
     */
    public final LinearLayout layoutCareerNotice;

    /**
     * LinearLayout found under R.id.layout_cause.
     */
    public final LinearLayout layoutCause;

    /**
     * LinearLayout found under R.id.layout_character.
     */
    public final LinearLayout layoutCharacter;

    /**
     * LinearLayout found under R.id.layout_flower.
     */
    public final LinearLayout layoutFlower;

    /**
     * LinearLayout found under R.id.layout_love_husband.
     */
    public final LinearLayout layoutLoveHusband;

    /**
     * LinearLayout found under R.id.layout_love_life.
     */
    public final LinearLayout layoutLoveLife;

    /**
     * LinearLayout found under R.id.layout_love_man.
     */
    public final LinearLayout layoutLoveMan;

    /**
     * LinearLayout found under R.id.layout_love_marry.
     */
    public final LinearLayout layoutLoveMarry;

    /**
     * LinearLayout found under R.id.layout_love_way.
     */
    public final LinearLayout layoutLoveWay;

    /**
     * LinearLayout found under R.id.layout_marriage.
     */
    public final LinearLayout layoutMarriage;

    /**
     * LinearLayout found under R.id.layout_money. It sorts before the other layout_money_ ids
     * because the bare name is a prefix of theirs.
     */
    public final LinearLayout layoutMoney;

    /**
     * LinearLayout found under R.id.layout_money_car.
     */
    public final LinearLayout layoutMoneyCar;

    /**
     * LinearLayout found under R.id.layout_money_change.
     */
    public final LinearLayout layoutMoneyChange;

    /**
     * LinearLayout found under R.id.layout_money_inves.
     */
    public final LinearLayout layoutMoneyInves;

    /**
     * LinearLayout found under R.id.layout_money_life.
     */
    public final LinearLayout layoutMoneyLife;

    /**
     * LinearLayout found under R.id.layout_money_sralry, the last of the twenty LinearLayout
     * fields.
     */
    public final LinearLayout layoutMoneySralry;

    /**
     * TextView found under R.id.love_husband_content_tv.
     */
    public final TextView loveHusbandContentTv;

    /**
     * TextView found under R.id.love_life_content_tv.
     */
    public final TextView loveLifeContentTv;

    /**
     * TextView found under R.id.love_man_content_tv.
     */
    public final TextView loveManContentTv;

    /**
     * TextView found under R.id.love_marry_content_tv.
     */
    public final TextView loveMarryContentTv;

    /**
     * TextView found under R.id.love_way_content_tv.
     */
    public final TextView loveWayContentTv;

    /**
     * TextView found under R.id.marriage_content_tv.
     */
    public final TextView marriageContentTv;

    /**
     * TextView found under R.id.marriage_percent. It is the only field whose id follows neither
     * the _content_tv, layout_ nor measure_ pattern, and no measure_marriage field exists
     * alongside it.
     */
    public final TextView marriagePercent;

    /**
     * First of nineteen TextViews whose ids start with measure_, found under
     * R.id.measure_attention.
     */
    public final TextView measureAttention;

    /**
     * TextView found under R.id.measure_career_job.
     */
    public final TextView measureCareerJob;

    /**
     * TextView found under R.id.measure_career_level.
     */
    public final TextView measureCareerLevel;

    /**
     * TextView found under R.id.measure_career_life.
     */
    public final TextView measureCareerLife;

    /**
     * TextView found under R.id.measure_career_notice.
     */
    public final TextView measureCareerNotice;

    /**
     * TextView found under R.id.measure_cause.
     */
    public final TextView measureCause;

    /**
     * TextView found under R.id.measure_character.
     */
    public final TextView measureCharacter;

    /**
     * TextView found under R.id.measure_flower.
     */
    public final TextView measureFlower;

    /**
     * TextView found under R.id.measure_love_husband.
     */
    public final TextView measureLoveHusband;

    /**
     * TextView found under R.id.measure_love_life.
     */
    public final TextView measureLoveLife;

    /**
     * TextView found under R.id.measure_love_man.
     */
    public final TextView measureLoveMan;

    /**
     * TextView found under R.id.measure_love_marry.
     */
    public final TextView measureLoveMarry;

    /**
     * TextView found under R.id.measure_love_way.
     */
    public final TextView measureLoveWay;

    /**
     * TextView found under R.id.measure_money.
     */
    public final TextView measureMoney;

    /**
     * TextView found under R.id.measure_money_car.
     */
    public final TextView measureMoneyCar;

    /**
     * TextView found under R.id.measure_money_change.
     */
    public final TextView measureMoneyChange;

    /**
     * TextView found under R.id.measure_money_inves.
     */
    public final TextView measureMoneyInves;

    /**
     * TextView found under R.id.measure_money_life.
     */
    public final TextView measureMoneyLife;

    /**
     * TextView found under R.id.measure_money_sralry, the last of the measure_ fields.
     */
    public final TextView measureMoneySralry;

    /**
     * TextView found under R.id.money_car_content_tv.
     */
    public final TextView moneyCarContentTv;

    /**
     * TextView found under R.id.money_change_content_tv.
     */
    public final TextView moneyChangeContentTv;

    /**
     * TextView found under R.id.money_content_tv. Its id sorts between money_change_content_tv and
     * money_inves_content_tv, which is why it sits here and not first among the money fields.
     */
    public final TextView moneyContentTv;

    /**
     * TextView found under R.id.money_inves_content_tv.
     */
    public final TextView moneyInvesContentTv;

    /**
     * TextView found under R.id.money_life_content_tv.
     */
    public final TextView moneyLifeContentTv;

    /**
     * TextView found under R.id.money_sralry_content_tv. Its lookup is the last one bind makes, so
     * it is the only one whose success leads straight to construction.
     */
    public final TextView moneySralryContentTv;

    /**
     * Takes the root and all sixty children, positionally and in alphabetical id order. Many
     * parameters share a type, so a swap between two TextViews or two LinearLayouts would still
     * compile. The call in bind must keep exactly this order. The constructor does no checks; bind
     * has already proven every argument non-null.
     */
    private AcFaceBaseResultTypeBinding(LinearLayout rootView, TextView attentionContentTv,
            TextView careerJobContentTv, TextView careerLevelContentTv, TextView careerLifeContentTv,
            TextView careerNoticeContentTv, TextView causeContentTv, TextView characterContentTv,
            TextView flowerContentTv, LinearLayout layoutAttention, LinearLayout layoutCareerJob,
            LinearLayout layoutCareerLevel, LinearLayout layoutCareerLife, LinearLayout layoutCareerNotice,
            LinearLayout layoutCause, LinearLayout layoutCharacter, LinearLayout layoutFlower,
            LinearLayout layoutLoveHusband, LinearLayout layoutLoveLife, LinearLayout layoutLoveMan,
            LinearLayout layoutLoveMarry, LinearLayout layoutLoveWay, LinearLayout layoutMarriage,
            LinearLayout layoutMoney, LinearLayout layoutMoneyCar, LinearLayout layoutMoneyChange,
            LinearLayout layoutMoneyInves, LinearLayout layoutMoneyLife, LinearLayout layoutMoneySralry,
            TextView loveHusbandContentTv, TextView loveLifeContentTv, TextView loveManContentTv,
            TextView loveMarryContentTv, TextView loveWayContentTv, TextView marriageContentTv,
            TextView marriagePercent, TextView measureAttention, TextView measureCareerJob,
            TextView measureCareerLevel, TextView measureCareerLife, TextView measureCareerNotice,
            TextView measureCause, TextView measureCharacter, TextView measureFlower,
            TextView measureLoveHusband, TextView measureLoveLife, TextView measureLoveMan,
            TextView measureLoveMarry, TextView measureLoveWay, TextView measureMoney,
            TextView measureMoneyCar, TextView measureMoneyChange, TextView measureMoneyInves,
            TextView measureMoneyLife, TextView measureMoneySralry, TextView moneyCarContentTv,
            TextView moneyChangeContentTv, TextView moneyContentTv, TextView moneyInvesContentTv,
            TextView moneyLifeContentTv, TextView moneySralryContentTv) {
        // Stored first so getRoot can return it. The remaining assignments copy each parameter
        // into the field of the same name.
        this.rootView = rootView;
        this.attentionContentTv = attentionContentTv;
        this.careerJobContentTv = careerJobContentTv;
        this.careerLevelContentTv = careerLevelContentTv;
        this.careerLifeContentTv = careerLifeContentTv;
        this.careerNoticeContentTv = careerNoticeContentTv;
        this.causeContentTv = causeContentTv;
        this.characterContentTv = characterContentTv;
        this.flowerContentTv = flowerContentTv;
        // Assignments switch here from TextViews to the twenty LinearLayout fields, still in the
        // same alphabetical order as the parameters.
        this.layoutAttention = layoutAttention;
        this.layoutCareerJob = layoutCareerJob;
        this.layoutCareerLevel = layoutCareerLevel;
        this.layoutCareerLife = layoutCareerLife;
        this.layoutCareerNotice = layoutCareerNotice;
        this.layoutCause = layoutCause;
        this.layoutCharacter = layoutCharacter;
        this.layoutFlower = layoutFlower;
        this.layoutLoveHusband = layoutLoveHusband;
        this.layoutLoveLife = layoutLoveLife;
        this.layoutLoveMan = layoutLoveMan;
        this.layoutLoveMarry = layoutLoveMarry;
        this.layoutLoveWay = layoutLoveWay;
        this.layoutMarriage = layoutMarriage;
        this.layoutMoney = layoutMoney;
        this.layoutMoneyCar = layoutMoneyCar;
        this.layoutMoneyChange = layoutMoneyChange;
        this.layoutMoneyInves = layoutMoneyInves;
        this.layoutMoneyLife = layoutMoneyLife;
        this.layoutMoneySralry = layoutMoneySralry;
        // Back to TextView fields after the last layout_ entry, starting with the love_ content
        // views.
        this.loveHusbandContentTv = loveHusbandContentTv;
        this.loveLifeContentTv = loveLifeContentTv;
        this.loveManContentTv = loveManContentTv;
        this.loveMarryContentTv = loveMarryContentTv;
        this.loveWayContentTv = loveWayContentTv;
        this.marriageContentTv = marriageContentTv;
        this.marriagePercent = marriagePercent;
        // The nineteen measure_ fields are assigned from here on, following marriage_percent.
        this.measureAttention = measureAttention;
        this.measureCareerJob = measureCareerJob;
        this.measureCareerLevel = measureCareerLevel;
        this.measureCareerLife = measureCareerLife;
        this.measureCareerNotice = measureCareerNotice;
        this.measureCause = measureCause;
        this.measureCharacter = measureCharacter;
        this.measureFlower = measureFlower;
        this.measureLoveHusband = measureLoveHusband;
        this.measureLoveLife = measureLoveLife;
        this.measureLoveMan = measureLoveMan;
        this.measureLoveMarry = measureLoveMarry;
        this.measureLoveWay = measureLoveWay;
        this.measureMoney = measureMoney;
        this.measureMoneyCar = measureMoneyCar;
        this.measureMoneyChange = measureMoneyChange;
        this.measureMoneyInves = measureMoneyInves;
        this.measureMoneyLife = measureMoneyLife;
        this.measureMoneySralry = measureMoneySralry;
        // The six money_ content TextViews close the list, ending with moneySralryContentTv.
        this.moneyCarContentTv = moneyCarContentTv;
        this.moneyChangeContentTv = moneyChangeContentTv;
        this.moneyContentTv = moneyContentTv;
        this.moneyInvesContentTv = moneyInvesContentTv;
        this.moneyLifeContentTv = moneyLifeContentTv;
        this.moneySralryContentTv = moneySralryContentTv;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type. Callers that know this
     * class get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same instance that was passed to bind, not a copy.
        return this.rootView;
    }

    /**
     * Convenience overload for a root with no parent. It passes a null parent and false, so the
     * inflated root gets no layout params from a parent. The caller is left to attach it, for
     * example through setContentView.
     */
    public static AcFaceBaseResultTypeBinding inflate(LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. The other overload then skips
        // addView and never touches the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must be non-null because addView is called on it. When parent is given, it supplies layout
     * params during inflation even if the view is not attached.
     */
    public static AcFaceBaseResultTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach.
        // Inflating with true would make inflate return the parent instead of the new root, and
        // bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.ac_face_base_result_type, parent, false);
        // Adding the root only after inflation keeps root pointing at the layout's own top view.
        // For example, with a FrameLayout parent and true, root is still the LinearLayout and
        // becomes the parent's last child.
        if (attachToParent)
            parent.addView(root);
        // Every inflated root goes through the same lookup path as a view bound directly. A layout
        // missing any of the sixty ids therefore fails here, after the view may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from a view already inflated from this layout.
     * ViewBindings.findChildViewById searches the descendants of rootView for each id. Each id is
     * tried in turn inside nested ifs; the object is built only when all sixty are found,
     * otherwise the method ends at the throw below. rootView itself must be a LinearLayout or the
     * final cast fails.
     */
    public static AcFaceBaseResultTypeBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so that when the nested ifs are left early it
        // still names the view that was not found.
        int id;
        // Set before each lookup rather than after. If a lookup returns null, id already names the
        // missing view when control falls to the error message.
        id = R.id.attention_content_tv;
        // The result is cast straight to TextView. A view that exists under this id but has
        // another type throws ClassCastException here instead of the missing-view
        // NullPointerException. A null result passes the cast and is caught by the check below.
        TextView attentionContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.attention_content_tv);
        // Every check has the same shape: on non-null, go one level deeper to the next id; on
        // null, skip all deeper levels and fall out to the throw. The sixty lookups thus stop at
        // the first gap.
        if (attentionContentTv != null) {
            // Ids are visited in alphabetical order of their names. When several views are
            // missing, only the alphabetically first is reported. Example: with both
            // cause_content_tv and layout_money absent, the message names cause_content_tv.
            id = R.id.career_job_content_tv;
            TextView careerJobContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.career_job_content_tv);
            if (careerJobContentTv != null) {
                id = R.id.career_level_content_tv;
                TextView careerLevelContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.career_level_content_tv);
                if (careerLevelContentTv != null) {
                    id = R.id.career_life_content_tv;
                    TextView careerLifeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.career_life_content_tv);
                    if (careerLifeContentTv != null) {
                        id = R.id.career_notice_content_tv;
                        TextView careerNoticeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.career_notice_content_tv);
                        if (careerNoticeContentTv != null) {
                            id = R.id.cause_content_tv;
                            TextView causeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.cause_content_tv);
                            if (causeContentTv != null) {
                                id = R.id.character_content_tv;
                                TextView characterContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.character_content_tv);
                                if (characterContentTv != null) {
                                    // Last of the eight content TextViews that sort before the
                                    // layout_ ids.
                                    id = R.id.flower_content_tv;
                                    TextView flowerContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.flower_content_tv);
                                    if (flowerContentTv != null) {
                                        // The next twenty lookups cast to LinearLayout. The XML
                                        // elements with layout_ ids must therefore be
                                        // LinearLayouts, or bind throws ClassCastException at the
                                        // matching line.
                                        id = R.id.layout_attention;
                                        LinearLayout layoutAttention = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_attention);
                                        if (layoutAttention != null) {
                                            id = R.id.layout_career_job;
                                            LinearLayout layoutCareerJob = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_career_job);
                                            if (layoutCareerJob != null) {
                                                id = R.id.layout_career_level;
                                                LinearLayout layoutCareerLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_career_level);
                                                if (layoutCareerLevel != null) {
                                                    id = R.id.layout_career_life;
                                                    LinearLayout layoutCareerLife = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_career_life);
                                                    if (layoutCareerLife != null) {
                                                        id = R.id.layout_career_notice;
                                                        LinearLayout layoutCareerNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_career_notice);
                                                        if (layoutCareerNotice != null) {
                                                            // Trace of a failure at this depth: if layout_cause
                                                            // is absent, the thirteen earlier lookups succeed,
                                                            // id is set to R.id.layout_cause, the lookup returns
                                                            // null, and no later id is tried.
                                                            id = R.id.layout_cause;
                                                            LinearLayout layoutCause = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_cause);
                                                            if (layoutCause != null) {
                                                                id = R.id.layout_character;
                                                                LinearLayout layoutCharacter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_character);
                                                                if (layoutCharacter != null) {
                                                                    id = R.id.layout_flower;
                                                                    LinearLayout layoutFlower = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_flower);
                                                                    if (layoutFlower != null) {
                                                                        // The layout_love_ ids sort after layout_flower and
                                                                        // before layout_marriage, so they are checked in
                                                                        // this slot.
                                                                        id = R.id.layout_love_husband;
                                                                        LinearLayout layoutLoveHusband = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_love_husband);
                                                                        if (layoutLoveHusband != null) {
                                                                            id = R.id.layout_love_life;
                                                                            LinearLayout layoutLoveLife = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_love_life);
                                                                            if (layoutLoveLife != null) {
                                                                                id = R.id.layout_love_man;
                                                                                LinearLayout layoutLoveMan = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_love_man);
                                                                                if (layoutLoveMan != null) {
                                                                                    id = R.id.layout_love_marry;
                                                                                    LinearLayout layoutLoveMarry = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_love_marry);
                                                                                    if (layoutLoveMarry != null) {
                                                                                        id = R.id.layout_love_way;
                                                                                        LinearLayout layoutLoveWay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_love_way);
                                                                                        if (layoutLoveWay != null) {
                                                                                            // layout_marriage is checked between layout_love_way
                                                                                            // and layout_money. No extra step is tied to it; it
                                                                                            // is one more required LinearLayout.
                                                                                            id = R.id.layout_marriage;
                                                                                            LinearLayout layoutMarriage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_marriage);
                                                                                            if (layoutMarriage != null) {
                                                                                                // layout_money is looked up before layout_money_car
                                                                                                // because a name that is a prefix of another sorts
                                                                                                // first.
                                                                                                id = R.id.layout_money;
                                                                                                LinearLayout layoutMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money);
                                                                                                if (layoutMoney != null) {
                                                                                                    id = R.id.layout_money_car;
                                                                                                    LinearLayout layoutMoneyCar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money_car);
                                                                                                    if (layoutMoneyCar != null) {
                                                                                                        id = R.id.layout_money_change;
                                                                                                        LinearLayout layoutMoneyChange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money_change);
                                                                                                        if (layoutMoneyChange != null) {
                                                                                                            id = R.id.layout_money_inves;
                                                                                                            LinearLayout layoutMoneyInves = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money_inves);
                                                                                                            if (layoutMoneyInves != null) {
                                                                                                                id = R.id.layout_money_life;
                                                                                                                LinearLayout layoutMoneyLife = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money_life);
                                                                                                                if (layoutMoneyLife != null) {
                                                                                                                    // Last LinearLayout lookup. Every lookup after this
                                                                                                                    // one casts to TextView again.
                                                                                                                    id = R.id.layout_money_sralry;
                                                                                                                    LinearLayout layoutMoneySralry = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_money_sralry);
                                                                                                                    if (layoutMoneySralry != null) {
                                                                                                                        // TextView lookups resume with the love_ content
                                                                                                                        // views, which sort after every layout_ id.
                                                                                                                        id = R.id.love_husband_content_tv;
                                                                                                                        TextView loveHusbandContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.love_husband_content_tv);
                                                                                                                        if (loveHusbandContentTv != null) {
                                                                                                                            id = R.id.love_life_content_tv;
                                                                                                                            TextView loveLifeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.love_life_content_tv);
                                                                                                                            if (loveLifeContentTv != null) {
                                                                                                                                id = R.id.love_man_content_tv;
                                                                                                                                TextView loveManContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.love_man_content_tv);
                                                                                                                                if (loveManContentTv != null) {
                                                                                                                                    id = R.id.love_marry_content_tv;
                                                                                                                                    TextView loveMarryContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.love_marry_content_tv);
                                                                                                                                    if (loveMarryContentTv != null) {
                                                                                                                                        id = R.id.love_way_content_tv;
                                                                                                                                        TextView loveWayContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.love_way_content_tv);
                                                                                                                                        if (loveWayContentTv != null) {
                                                                                                                                            // marriage_content_tv sorts before marriage_percent,
                                                                                                                                            // so a layout lacking both reports
                                                                                                                                            // marriage_content_tv.
                                                                                                                                            id = R.id.marriage_content_tv;
                                                                                                                                            TextView marriageContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.marriage_content_tv);
                                                                                                                                            if (marriageContentTv != null) {
                                                                                                                                                // marriage_percent is the one required TextView
                                                                                                                                                // outside the _content_tv and measure_ naming
                                                                                                                                                // patterns. It is checked just before the measure_
                                                                                                                                                // ids because "marriage" sorts before "measure".
                                                                                                                                                id = R.id.marriage_percent;
                                                                                                                                                TextView marriagePercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.marriage_percent);
                                                                                                                                                if (marriagePercent != null) {
                                                                                                                                                    // Start of the nineteen measure_ lookups, running
                                                                                                                                                    // from measure_attention to measure_money_sralry in
                                                                                                                                                    // alphabetical order.
                                                                                                                                                    id = R.id.measure_attention;
                                                                                                                                                    TextView measureAttention = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_attention);
                                                                                                                                                    if (measureAttention != null) {
                                                                                                                                                        id = R.id.measure_career_job;
                                                                                                                                                        TextView measureCareerJob = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_career_job);
                                                                                                                                                        if (measureCareerJob != null) {
                                                                                                                                                            id = R.id.measure_career_level;
                                                                                                                                                            TextView measureCareerLevel = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_career_level);
                                                                                                                                                            if (measureCareerLevel != null) {
                                                                                                                                                                id = R.id.measure_career_life;
                                                                                                                                                                TextView measureCareerLife = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_career_life);
                                                                                                                                                                if (measureCareerLife != null) {
                                                                                                                                                                    id = R.id.measure_career_notice;
                                                                                                                                                                    TextView measureCareerNotice = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_career_notice);
                                                                                                                                                                    if (measureCareerNotice != null) {
                                                                                                                                                                        id = R.id.measure_cause;
                                                                                                                                                                        TextView measureCause = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_cause);
                                                                                                                                                                        if (measureCause != null) {
                                                                                                                                                                            id = R.id.measure_character;
                                                                                                                                                                            TextView measureCharacter = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_character);
                                                                                                                                                                            if (measureCharacter != null) {
                                                                                                                                                                                id = R.id.measure_flower;
                                                                                                                                                                                TextView measureFlower = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_flower);
                                                                                                                                                                                if (measureFlower != null) {
                                                                                                                                                                                    id = R.id.measure_love_husband;
                                                                                                                                                                                    TextView measureLoveHusband = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_love_husband);
                                                                                                                                                                                    if (measureLoveHusband != null) {
                                                                                                                                                                                        id = R.id.measure_love_life;
                                                                                                                                                                                        TextView measureLoveLife = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_love_life);
                                                                                                                                                                                        if (measureLoveLife != null) {
                                                                                                                                                                                            id = R.id.measure_love_man;
                                                                                                                                                                                            TextView measureLoveMan = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_love_man);
                                                                                                                                                                                            if (measureLoveMan != null) {
                                                                                                                                                                                                id = R.id.measure_love_marry;
                                                                                                                                                                                                TextView measureLoveMarry = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_love_marry);
                                                                                                                                                                                                if (measureLoveMarry != null) {
                                                                                                                                                                                                    id = R.id.measure_love_way;
                                                                                                                                                                                                    TextView measureLoveWay = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_love_way);
                                                                                                                                                                                                    if (measureLoveWay != null) {
                                                                                                                                                                                                        // measure_money is checked before its longer
                                                                                                                                                                                                        // measure_money_ variants, following the same prefix
                                                                                                                                                                                                        // rule as layout_money.
                                                                                                                                                                                                        id = R.id.measure_money;
                                                                                                                                                                                                        TextView measureMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money);
                                                                                                                                                                                                        if (measureMoney != null) {
                                                                                                                                                                                                            id = R.id.measure_money_car;
                                                                                                                                                                                                            TextView measureMoneyCar = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money_car);
                                                                                                                                                                                                            if (measureMoneyCar != null) {
                                                                                                                                                                                                                id = R.id.measure_money_change;
                                                                                                                                                                                                                TextView measureMoneyChange = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money_change);
                                                                                                                                                                                                                if (measureMoneyChange != null) {
                                                                                                                                                                                                                    id = R.id.measure_money_inves;
                                                                                                                                                                                                                    TextView measureMoneyInves = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money_inves);
                                                                                                                                                                                                                    if (measureMoneyInves != null) {
                                                                                                                                                                                                                        id = R.id.measure_money_life;
                                                                                                                                                                                                                        TextView measureMoneyLife = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money_life);
                                                                                                                                                                                                                        if (measureMoneyLife != null) {
                                                                                                                                                                                                                            // Last measure_ lookup. What remains are the six
                                                                                                                                                                                                                            // money_ content TextViews.
                                                                                                                                                                                                                            id = R.id.measure_money_sralry;
                                                                                                                                                                                                                            TextView measureMoneySralry = (TextView) ViewBindings.findChildViewById(rootView, R.id.measure_money_sralry);
                                                                                                                                                                                                                            if (measureMoneySralry != null) {
                                                                                                                                                                                                                                // money_car_content_tv sorts first among the money_
                                                                                                                                                                                                                                // content ids. money_content_tv comes third, after
                                                                                                                                                                                                                                // money_change_content_tv.
                                                                                                                                                                                                                                id = R.id.money_car_content_tv;
                                                                                                                                                                                                                                TextView moneyCarContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_car_content_tv);
                                                                                                                                                                                                                                if (moneyCarContentTv != null) {
                                                                                                                                                                                                                                    id = R.id.money_change_content_tv;
                                                                                                                                                                                                                                    TextView moneyChangeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_change_content_tv);
                                                                                                                                                                                                                                    if (moneyChangeContentTv != null) {
                                                                                                                                                                                                                                        // This id sorts between money_change_content_tv and
                                                                                                                                                                                                                                        // money_inves_content_tv, which matches its place in
                                                                                                                                                                                                                                        // the fields and the constructor parameters.
                                                                                                                                                                                                                                        id = R.id.money_content_tv;
                                                                                                                                                                                                                                        TextView moneyContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_content_tv);
                                                                                                                                                                                                                                        if (moneyContentTv != null) {
                                                                                                                                                                                                                                            id = R.id.money_inves_content_tv;
                                                                                                                                                                                                                                            TextView moneyInvesContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_inves_content_tv);
                                                                                                                                                                                                                                            if (moneyInvesContentTv != null) {
                                                                                                                                                                                                                                                id = R.id.money_life_content_tv;
                                                                                                                                                                                                                                                TextView moneyLifeContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_life_content_tv);
                                                                                                                                                                                                                                                if (moneyLifeContentTv != null) {
                                                                                                                                                                                                                                                    // The sixtieth and final lookup. Its success is the
                                                                                                                                                                                                                                                    // only branch that returns instead of reaching the
                                                                                                                                                                                                                                                    // throw.
                                                                                                                                                                                                                                                    id = R.id.money_sralry_content_tv;
                                                                                                                                                                                                                                                    // If this lookup alone fails, the other fifty-nine
                                                                                                                                                                                                                                                    // views have been found, but the method still
                                                                                                                                                                                                                                                    // throws; no partial binding is ever returned.
                                                                                                                                                                                                                                                    TextView moneySralryContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_sralry_content_tv);
                                                                                                                                                                                                                                                    // Arriving here means every local is non-null. The
                                                                                                                                                                                                                                                    // cast of rootView to LinearLayout is made only at
                                                                                                                                                                                                                                                    // this point, so a root of another type throws
                                                                                                                                                                                                                                                    // ClassCastException only after all sixty lookups
                                                                                                                                                                                                                                                    // succeed.
                                                                                                                                                                                                                                                    if (moneySralryContentTv != null)
                                                                                                                                                                                                                                                        return new AcFaceBaseResultTypeBinding((LinearLayout)rootView, attentionContentTv, careerJobContentTv, careerLevelContentTv, careerLifeContentTv, careerNoticeContentTv, causeContentTv, characterContentTv, flowerContentTv, layoutAttention, layoutCareerJob, layoutCareerLevel, layoutCareerLife, layoutCareerNotice, layoutCause, layoutCharacter, layoutFlower, layoutLoveHusband, layoutLoveLife, layoutLoveMan, layoutLoveMarry, layoutLoveWay, layoutMarriage, layoutMoney, layoutMoneyCar, layoutMoneyChange, layoutMoneyInves, layoutMoneyLife, layoutMoneySralry, loveHusbandContentTv, loveLifeContentTv, loveManContentTv, loveMarryContentTv, loveWayContentTv, marriageContentTv, marriagePercent, measureAttention, measureCareerJob, measureCareerLevel, measureCareerLife, measureCareerNotice, measureCause, measureCharacter, measureFlower, measureLoveHusband, measureLoveLife, measureLoveMan, measureLoveMarry, measureLoveWay, measureMoney, measureMoneyCar, measureMoneyChange, measureMoneyInves, measureMoneyLife, measureMoneySralry, moneyCarContentTv, moneyChangeContentTv, moneyContentTv, moneyInvesContentTv, moneyLifeContentTv, moneySralryContentTv);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's id.
        // getResourceName turns it into a string of the form package:id/entry, such as one ending
        // in id/layout_cause, which is easier to read than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the resolved name, for
        // example "Missing required view with ID: " followed by the package:id/layout_cause name.
        // Both inflate overloads pass this exception on unchanged to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
