/*
 * Checks that Robolectric creates the application as AcApp, so AcApp.getInstance() returns that
 * same object; assertSame compares references.
 */
package predictor.calendar;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcAppTest {
    @Test
    public void applicationStartsAsAcApp() {
        assertSame(RuntimeEnvironment.getApplication(), AcApp.getInstance());
    }
}
