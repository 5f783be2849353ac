// Stand-in for AndroidX's CardView, which no registry reached here serves: a FrameLayout that a
// layout can inflate, with no rounded corners or shadow.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
