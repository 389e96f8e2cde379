/*
 * Holds only an abstract RecyclerView ViewHolder base for subclasses to extend with one item view.
 */
package com.prinorel.crossworld.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ADDrawerAdapter {

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
