/*
 * Calls the StreamUtils singleton directly. Chains of relation codes, each followed by a comma,
 * reduce to the nearest equivalent code, reverse into how the other person names me, and are
 * checked for a same-sex spouse chain. The raw relative_data table is read as JSON whose keys are
 * comma-joined codes mapped to arrays of names.
 */
package predictor.calendar.ui.relative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {
    private final StreamUtils su = StreamUtils.getInstance();

    @Test
    public void chainsReduceToTheNearerRelative() {
        // Input chains end with a comma while the reduced result does not; "none" comes back when
        // no shorter form exists, as for father's father.
        assertEquals("f", su.getCalculateChar("m,h,"));      // 妈妈的丈夫是爸爸
        assertEquals("ob", su.getCalculateChar("ob,ob,"));   // 哥哥的哥哥还是哥哥
        assertEquals("xb,s", su.getCalculateChar("f,ob,s,")); // 哥哥的儿子与弟弟的儿子同称
        assertEquals("none", su.getCalculateChar("f,f,"));
    }

    @Test
    public void reverseChainSaysHowTheyCallMe() {
        // 爸爸的哥哥（伯父）称我为：弟弟的儿子
        assertEquals("xb,s,", su.getChangeStr("f,ob,"));
        // The same-sex check works on the displayed Chinese chain, not on the codes.
        assertTrue(su.isSameSex("我的丈夫的丈夫"));
    }

    @Test
    public void tableNamesTheRelatives() throws Exception {
        // su.get reads the raw resource into a String that is parsed whole as a JSONObject; the
        // first element of each array is the common name.
        JSONObject data = new JSONObject(su.get(RuntimeEnvironment.getApplication(), R.raw.relative_data));
        assertEquals("爷爷", data.getJSONArray("f,f").getString(0));
        assertEquals("侄子", data.getJSONArray("xb,s").getString(0));
        assertEquals("外婆", data.getJSONArray("m,m").getString(0));
    }
}
