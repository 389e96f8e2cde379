/* Stand-in for SpaceNavigationView (com.luseen.spacenavigation), written for this project: no registry
   here serves it. A bottom bar: the items as TextViews (icon on top), half left and half right of a
   centre ImageButton. */
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is laid out until initWithSaveInstanceState; after that, each addSpaceItem or
 * setCentreButtonIcon clears and rebuilds the whole row. With n items, the first (n+1)/2 TextViews
 * go left of the centre ImageButton, so 3 items put two on the left and one on the right. Item 0
 * starts as the current item. Tapping the current item reports a reselect, while tapping any other
 * item makes it current, recolours the row and reports a click.
 */
public class SpaceNavigationView extends LinearLayout {

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private SpaceOnClickListener listener;
    private int centreIcon;
    private int activeColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int currentItem;
    private boolean initialized;

    public SpaceNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Items are shown from this call on (and rebuilt on each later change). The bundle is not read:
     * nothing in this project saves the bar's state.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        initialized = true;
        build();
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        build();
    }

    public void setCentreButtonIcon(int iconRes) {
        centreIcon = iconRes;
        build();
    }

    public void setActiveSpaceItemColor(int color) {
        activeColor = color;
        applyColors();
    }

    public void setInActiveSpaceItemColor(int color) {
        inactiveColor = color;
        applyColors();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    private void build() {
        if (!initialized) {
            return;
        }
        removeAllViews();
        itemViews.clear();
        int half = (items.size() + 1) / 2;
        for (int i = 0; i < items.size(); i++) {
            if (i == half) {
                addCentreButton();
            }
            addItemView(i);
        }
        if (items.size() == half) {
            addCentreButton();
        }
        applyColors();
    }

    private void addItemView(final int index) {
        final SpaceItem item = items.get(index);
        TextView view = new TextView(getContext());
        view.setText(item.name);
        view.setGravity(Gravity.CENTER);
        if (item.iconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(getContext(), item.iconRes).mutate();
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        itemViews.add(view);
    }

    private void addCentreButton() {
        ImageButton centre = new ImageButton(getContext());
        centre.setContentDescription("centre");
        if (centreIcon != 0) {
            centre.setImageResource(centreIcon);
        }
        centre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCentreButtonClick();
                }
            }
        });
        addView(centre, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void select(int index) {
        String name = items.get(index).name;
        if (index == currentItem) {
            if (listener != null) {
                listener.onItemReselected(index, name);
            }
            return;
        }
        currentItem = index;
        applyColors();
        if (listener != null) {
            listener.onItemClick(index, name);
        }
    }

    private void applyColors() {
        for (int i = 0; i < itemViews.size(); i++) {
            int color = i == currentItem ? activeColor : inactiveColor;
            TextView view = itemViews.get(i);
            view.setTextColor(color);
            Drawable icon = view.getCompoundDrawables()[1];
            if (icon != null) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
