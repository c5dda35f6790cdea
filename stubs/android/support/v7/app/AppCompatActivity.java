package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity (not served by any registry here): a plain
 * Activity, nothing more.
 */
public class AppCompatActivity extends Activity {
}
