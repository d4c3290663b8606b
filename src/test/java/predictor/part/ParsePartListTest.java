/*
 * Feeds ParsePartList raw UTF-8 XML bytes and checks the PartInfo list that GetList returns. It
 * expects one entry per Item in document order, with the Explain text kept whole, including its #.
 */
package predictor.part;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class ParsePartListTest {

    @Test
    public void eachItemGivesTheHourAndItsMeaning() {
        String xml = "<Part><Item Hour=\"子时\" Explain=\"有贵人相助\"/><Item Hour=\"丑时\" Explain=\"有忧心之事#宜静不宜动\"/></Part>";
        List<PartInfo> list = new ParsePartList(xml.getBytes(StandardCharsets.UTF_8)).GetList();

        assertEquals(2, list.size());
        assertEquals("丑时", list.get(1).hour);
        assertEquals("有忧心之事#宜静不宜动", list.get(1).explain);
    }

    @Test
    public void hiddenDataGivesNoEntries() {
        // An empty byte array gives an empty list rather than an exception.
        assertEquals(0, new ParsePartList(new byte[0]).GetList().size());
    }
}
