/*
 * Builds a horizontally scrolling list by laying out every adapter item side by side in one
 * LinearLayout inside the scroll view, creating all item views at once with no recycling. Each
 * item view gets its own click handler, which forwards the tap to whichever item click listener is
 * set at that moment, so the listener may be set before or after the adapter.
 */
package smart.kycmobile.Eagle_util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling list: one row with a view per adapter item; a tap on an item calls the
 * item click listener with its position.
 */
public class HorizontalListView extends HorizontalScrollView {

    private LinearLayout row;
    private AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A scroll view may hold only one direct child, so the row is made once here and every
        // item goes into it; a LinearLayout is horizontal by default, so the items sit side by
        // side.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(final ListAdapter adapter) {
        // Clearing first makes a later call replace the items instead of appending to them.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(position, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so with no listener set a tap does nothing;
                    // the AdapterView argument is always null here.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
