/*
 * Links a strip and its RecyclerView in both directions: list scrolls reach setProportion through
 * ListScrollListener, and drags on the handle scroll the list and label the bubble. configure must
 * run before any scroll or touch, because it looks up bubble and handle, and they are then used
 * without checks. onTouchEvent casts the list's layout manager to LinearLayoutManager and its
 * adapter to ContactAdapter, so the list must use those.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ContactAdapter;

/**
 * A strip beside the list: dragging its handle scrolls the list and shows the row's letter in the
 * bubble; the handle follows the list as it scrolls.
 */
public class RecyclerViewFastScroller extends LinearLayout {
    RecyclerView recyclerView;
    /**
     * ListScrollListener reads this view's visibility to tell whether a drag is in progress.
     */
    TextView bubble;
    View handle;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new ListScrollListener(this));
    }

    public void configure(int bubbleLayout, int bubbleTextId, int handleId) {
        // The layout is inflated straight into this strip, so the two ids looked up next must come
        // from the given bubble layout.
        LayoutInflater.from(getContext()).inflate(bubbleLayout, this, true);
        bubble = findViewById(bubbleTextId);
        handle = findViewById(handleId);
    }

    // The row for a touch at y: its share of the height, clamped to the rows.
    public int positionFor(float y) {
        int count = recyclerView.getAdapter().getItemCount();
        // With 3 rows and height 90, y 45 gives 1.5 and so row 1, y 90 gives 3 and is clamped to
        // row 2, and a negative y is clamped to row 0. An empty adapter also yields 0.
        return Math.max(0, Math.min(count - 1, (int) (y / getHeight() * count)));
    }

    // Moves the handle (and the bubble beside it) to a share 0..1 of the height.
    void setProportion(float p) {
        // The handle's top stays between 0 and the height minus the handle's height. With height
        // 100, handle 20 and p 0.5, the handle sits at 40, and a 30-high bubble is centred on it
        // at 35.
        float y = Math.max(0, Math.min(1, p)) * (getHeight() - handle.getHeight());
        handle.setY(y);
        bubble.setY(Math.max(0, y + (handle.getHeight() - bubble.getHeight()) / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches beside the handle (on the hidden bubble) go to the list.
                if (event.getX() < handle.getX()) {
                    // Returning false declines the whole gesture, so no move events follow for it.
                    return false;
                }
            // A down on the handle falls through into this case, so the list jumps on first
            // contact.
            case MotionEvent.ACTION_MOVE:
                int pos = positionFor(event.getY());
                setProportion(event.getY() / getHeight());
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                bubble.setText(((ContactAdapter) recyclerView.getAdapter()).getLetter(pos));
                bubble.setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hiding the bubble also lets ListScrollListener move the handle again.
                bubble.setVisibility(INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
