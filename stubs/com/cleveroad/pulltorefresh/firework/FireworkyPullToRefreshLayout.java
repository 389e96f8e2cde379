/* Stand-in for FireworkyPullToRefresh (com.cleveroad.pulltorefresh.firework), written for this project:
   no registry here serves it. The pull to refresh is the support library's SwipeRefreshLayout's. */
package com.cleveroad.pulltorefresh.firework;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class FireworkyPullToRefreshLayout extends SwipeRefreshLayout {

    /** Called when the user pulls to refresh; taken by SwipeRefreshLayout.setOnRefreshListener. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /** Asked whether the list inside can still scroll up (then a pull scrolls it instead of refreshing). */
    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(@NonNull FireworkyPullToRefreshLayout parent, @Nullable View child);
    }

    public FireworkyPullToRefreshLayout(Context context) {
        super(context);
    }

    public FireworkyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChildScrollUpCallback(final OnChildScrollUpCallback callback) {
        super.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return callback.canChildScrollUp(FireworkyPullToRefreshLayout.this, child);
            }
        });
    }
}
