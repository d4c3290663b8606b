package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.ui.lotus.model.SeedDetailModel;

@RunWith(RobolectricTestRunner.class)
public class LotusEditWishActivityTest {

    @Test
    public void aNewWishStartsFromTheSeedAndAnEmptyOneIsNotSent() {
        // LotusMainActivity opens the editor with the seed's details and the lotus id.
        SeedDetailModel seed = new SeedDetailModel();
        seed.setName("并蒂莲");
        seed.setWishForMe("愿我身体健康，万事顺遂。");
        seed.setWishForOther("愿家人平安喜乐。");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotusEditWishActivity.class)
                .putExtra("seedDetailModel", seed).putExtra("id", 5);
        LotusEditWishActivity screen = Robolectric.buildActivity(LotusEditWishActivity.class, intent).setup().get();

        assertEquals("并蒂莲", ((TextView) screen.findViewById(R.id.tv_seed_name)).getText().toString());
        EditText wish = screen.findViewById(R.id.edt_wish);
        assertEquals("愿我身体健康，万事顺遂。", wish.getText().toString());
        screen.findViewById(R.id.tv_other).performClick();
        assertEquals("愿家人平安喜乐。", wish.getText().toString());

        // A wish while nobody is signed in is not posted: the screen stays.
        screen.findViewById(R.id.tv_ok).performClick();
        assertFalse(screen.isFinishing());

        // No name, no wish, no birthday: nothing is saved and the screen closes.
        wish.setText("");
        screen.findViewById(R.id.tv_ok).performClick();
        assertTrue(screen.isFinishing());
    }
}
