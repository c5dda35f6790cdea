package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for the design library's BottomSheetDialog (not served by any registry here): a plain
 * Dialog that sits at the bottom of the window.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        // Only bottom gravity here; no swipe-to-dismiss sheet, unlike the design library.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
