// Stand-in for the Easemob helpdesk chat SDK (not rebuilt): there is no chat service.
package com.hyphenate.helpdesk.easeui.ui;

import androidx.fragment.app.FragmentActivity;

/** The base of the chat screens. */
public class BaseActivity extends FragmentActivity {
}
