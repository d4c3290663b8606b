/*
 * Saves yearly entries with SplashActivityTest's helper and runs AcLogo.initDocket on the
 * application. It then applies that helper's check that each year's mark lands on that year's own
 * day, so AcLogo is held to the same rule.
 */
package predictor.calendar.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.ui.logo.SplashActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AcLogoTest {
    @Test
    public void yearlyEntriesAreMarkedOnEachYearsOwnDay() {
        SplashActivityTest.saveYearlyEntries(RuntimeEnvironment.getApplication());
        AcLogo.initDocket(RuntimeEnvironment.getApplication());
        SplashActivityTest.assertEachYearHasItsOwnMark();
    }
}
