package com.bb.bullpenbot.GUI;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.bb.bullpenbot.R;

// This creates a background and icon to indicate dragging and swiping
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback{
    private PitchSessionListAdapter mAdapter;
    private Drawable icon;
    private final ColorDrawable background;

    public SwipeToDeleteCallback(PitchSessionListAdapter adapter) {
        // Drag flags of 0 disable moving, and swiping is allowed both left and right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        mAdapter = adapter;

        // create the Drawable (image) and background (ColorDrawable)
        icon = ContextCompat.getDrawable(mAdapter.getContext(),
                R.drawable.ic_delete);
        background = new ColorDrawable(Color.RED);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Reordering is never allowed, so a move is always refused.
        return false;
    }

    // These events run when a swipe is released
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only session rows lead to a delete; swiped ad rows are ignored here.
        if(viewHolder instanceof PitchSessionViewHolder) {
            // cache the swiped position
            int position = viewHolder.getAdapterPosition();

            // update the recyclerView
            mAdapter.deleteItem(position);
        }
    }

    // This method is executed when the dragging occurs
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if(viewHolder instanceof PitchSessionViewHolder){
            // super translates the row by dX. Ad rows skip this, so they are never drawn moved.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                    actionState, isCurrentlyActive);
            // get the View that we are deleting
            View itemView = viewHolder.itemView;

            // extra width added to the background past the swiped distance
            int backgroundCornerOffset = 20;

            // margin around the icon, centring it vertically
            int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            // This centres the icon vertically. A row height of 100 with an icon height of 24
            // gives a margin of 38 and iconTop = row top + 38. The same margin is then used
            // horizontally.
            int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + icon.getIntrinsicHeight();

            // When swiping right, the icon sits iconMargin in from the left edge. The red
            // background runs from the left edge to the swiped distance plus
            // backgroundCornerOffset, so dX 150 gives 170 px.
            if(dX > 0){
                int iconLeft = itemView.getLeft() + iconMargin;
                int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();

                // position the icon
                icon.setBounds(iconLeft, iconTop, iconRight,iconBottom);

                // size the background
                background.setBounds(itemView.getLeft(), itemView.getTop(),
                        itemView.getLeft() + ((int) dX) + backgroundCornerOffset,
                        itemView.getBottom());
            } else if(dX < 0) {
                // When swiping left, the layout mirrors this from the right edge, with the
                // background starting 20 px before the swiped distance.
                int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                int iconRight = itemView.getRight() - iconMargin;
                icon.setBounds(iconLeft, iconTop, iconRight,iconBottom);

                // size the background
                background.setBounds(itemView.getRight() + ((int) dX)
                                - backgroundCornerOffset, itemView.getTop(),
                        itemView.getRight(), itemView.getBottom());
            } else {
                // At rest the background and icon are collapsed to empty bounds, so neither is drawn.
                background.setBounds(0,0,0,0);
                icon.setBounds(0,0,0,0);
            }

            // draw the background image
            background.draw(c);

            // draw the delete icon
            icon.draw(c);
        }

    }
}
