/*
 * Checks that LotusMyWishAdapter blanks a recycled row's name and date when it binds a wish that
 * has neither. The test makes one view holder by hand and binds it twice. It first binds the
 * holder to a dated wish, then to an empty one, so the second bind meets whatever text the first
 * left behind.
 */
package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.lotus.adapter.LotusMyWishAdapter;
import predictor.calendar.ui.lotus.model.HistoryModel;

@RunWith(RobolectricTestRunner.class)
public class LotusMyWishAdapterTest {

    /**
     * Builds a wish whose other fields are fixed, so the two rows differ only in name and
     * birthday.
     */
    private static HistoryModel wish(String name, String birthDay) {
        HistoryModel wish = new HistoryModel();
        wish.setName(name);
        wish.setBirthDay(birthDay);
        wish.setExpireDays(30);
        wish.setCurrentDays(3);
        wish.setLike(false);
        wish.setLikeNum(0);
        return wish;
    }

    /** A row reused for a wish made without a name or birthday shows neither from the wish it showed before. */
    @Test
    public void aReusedRowShowsNoNameOrDateOfTheWishBefore() {
        Context c = ApplicationProvider.getApplicationContext();
        // The first wish has a birthday with a time, and the second has a null name and a null
        // birthday.
        ArrayList<HistoryModel> wishes = new ArrayList<>(Arrays.asList(wish("李明", "1990/05/01 08:00"), wish(null, null)));
        LotusMyWishAdapter adapter = new LotusMyWishAdapter(c, wishes, new LotusMyWishAdapter.OnClickListener() {
            public void add(HistoryModel m) {}
            public void delete(HistoryModel m) {}
            public void like(HistoryModel m) {}
            public void onItemClick(int position) {}
            public void onDrag(LotusMyWishAdapter.ViewHolder holder) {}
        });
        // The holder is created directly rather than through a RecyclerView, so the same holder
        // can be bound twice in a row.
        LotusMyWishAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(c), 0);
        adapter.onBindViewHolder(row, 0);
        // The expected "1990.05.01" is the date part of "1990/05/01 08:00", with the slashes
        // turned into dots and the time dropped.
        assertEquals("1990.05.01", row.getBinding().tvTime.getText().toString());

        // Rebinding the same holder to the second wish stands in for RecyclerView reusing the row.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.getBinding().tvName.getText().toString());
        assertEquals("", row.getBinding().tvTime.getText().toString());
    }
}
