package predictor.calendar.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the screens that host pages of fragments (the main tabs, notes, festivals).
 */
public class BaseFragmentActivity extends FragmentActivity {
}
