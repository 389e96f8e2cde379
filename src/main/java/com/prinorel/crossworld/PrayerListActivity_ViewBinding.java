/*
 * Fills the four view fields of PrayerListActivity by finding each required view by id under a
 * source view, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luseen.spacenavigation.SpaceNavigationView;

public class PrayerListActivity_ViewBinding implements Unbinder {
  private PrayerListActivity target;

  @UiThread
  public PrayerListActivity_ViewBinding(PrayerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayerListActivity_ViewBinding(PrayerListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing or the
    // view has another type.
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.homeRv, "field 'homeRv'", RecyclerView.class);
    target.txTitleBar = Utils.findRequiredViewAsType(source, R.id.tx, "field 'txTitleBar'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", SpaceNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRv = null;
    target.txTitleBar = null;
    target.fragmentContainer = null;
    target.space = null;
  }
}
