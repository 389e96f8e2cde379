/*
 * Base class for navigation drawer entries. Each entry builds and binds its own
 * ADDrawerAdapter.ViewHolder subtype and carries a checked flag. It is selectable unless a
 * subclass overrides isSelectable.
 */
package com.prinorel.crossworld.adapters;

import android.view.ViewGroup;

public abstract class ADDrawerItem <T extends ADDrawerAdapter.ViewHolder>{

    protected boolean isChecked;

    public ADDrawerItem setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public abstract T createViewHolder(final ViewGroup parent);

    public abstract void bindViewHolder(final T holder);

    public boolean isSelectable(){
        return true;
    }

}
