/*
 * Checks that MyUtil.TranslateChar follows the int language value in the config preferences. A
 * value of 2 gives traditional characters, and a value of 1 leaves the text as it is.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyUtilTest {
    private Context setLanguage(int lang) {
        Context c = RuntimeEnvironment.getApplication();
        // commit stores the value synchronously, so it is in place before TranslateChar is called.
        c.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("language", lang).commit();
        return c;
    }

    @Test
    public void translateCharGivesTraditionalWhenTheSettingAsksForIt() {
        assertEquals("農歷九月初九 重陽節", MyUtil.TranslateChar("农历九月初九 重阳节", setLanguage(2)));
    }

    @Test
    public void translateCharKeepsSimplifiedTextOtherwise() {
        assertEquals("农历九月初九 重阳节", MyUtil.TranslateChar("农历九月初九 重阳节", setLanguage(1)));
    }
}
