// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry reached here serves.
// The levels need only a plain Activity, so this adds nothing to it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
