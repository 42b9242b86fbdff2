package compat;

import android.app.Activity;

/**
 * Base of the app's activities. They call only Activity's own members.
 */
public class BaseActivity extends Activity {
}
