/*
 * Drives the question-category screens end to end: a tap on a category cell starts the result
 * screen through an Intent carrying an int "type" extra, and the test builds that screen from the
 * Intent and checks its expandable list row by row. A second test swaps the static OkHttp client
 * in OkHttpUtils for one whose interceptor always throws, so the newer category screen's first
 * load fails. It then checks that the loading dialog is gone and the network-error layout is
 * shown.
 */
package predictor.calendar.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;

/** 问答分类：点财运或学业，结果页列出题库里该类的问题与价格 */
@RunWith(RobolectricTestRunner.class)
public class AcCategoryQuestionTest {
    @Test
    public void theMoneyCategoryListsItsQuestions() {
        // setup() runs create, start and resume, so the grid adapter is filled before it is read.
        AcCategoryQuestion categories = Robolectric.buildActivity(AcCategoryQuestion.class).setup().get();
        GridView grid = categories.findViewById(R.id.gv_grid);
        // The grid is expected to hold nine category cells.
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);

        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the shadow and built by hand.
        Intent next = shadowOf(categories).getNextStartedActivity();
        // The money cell must send type 1; 0 is only the default returned when the extra is
        // missing, so a lost extra fails here.
        assertEquals(1, next.getIntExtra("type", 0));
        AcQuestionResult result = Robolectric.buildActivity(AcQuestionResult.class, next).setup().get();
        ExpandableListView lv = result.findViewById(R.id.lvQuestion);
        // Each question is one group of the expandable list, and the money category has eight.
        assertEquals(8, lv.getExpandableListAdapter().getGroupCount());
        // Asking the adapter for group 5 with a null convertView inflates a fresh row, so the
        // sixth question is read without scrolling the list.
        android.view.View row = lv.getExpandableListAdapter().getGroupView(5, false, null, lv);
        assertEquals("6.今年买房的希望大吗？", ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
        // The price is compared as the row's text, so "10" is a string.
        assertEquals("10", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());

        // The same grid is reused; position 2 is the study cell, and the next started Intent is
        // the one this click made.
        grid.performItemClick(null, 2, 2); // 学业
        lv = Robolectric.buildActivity(AcQuestionResult.class, shadowOf(categories).getNextStartedActivity())
                .setup().get().findViewById(R.id.lvQuestion);
        row = lv.getExpandableListAdapter().getGroupView(0, false, null, lv);
        assertEquals("1.今年我的学业运怎么样？", ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
    }

    /** First visit with the question server down: the loading dialog goes and the network error shows. */
    @Test
    public void aFailedFirstLoadShowsTheNetworkError() throws Exception {
        // The field is static, so set(null, …) replaces the client that every call in OkHttpUtils
        // goes through.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        // The interceptor throws before any connection is made, so each request fails with an
        // IOException without touching the network.
        OkHttpClient down = new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("down");
        }).build();
        client.set(null, down);
        try {
            AcCategoryQuestionNew ac = Robolectric.buildActivity(AcCategoryQuestionNew.class).setup().visible().get();
            while (down.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog is taken as the loading dialog, which must have been dismissed on
            // failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_network_error).getVisibility());
        } finally {
            // Resetting the static field in finally keeps the failing client out of later tests
            // even when an assertion fails.
            client.set(null, null);
        }
    }
}
