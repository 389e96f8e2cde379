/*
 * Binds the activity's annotated view fields. The constructor finds each view by id under the
 * source view, checks its type and assigns it to the activity. unbind sets all of them back to
 * null.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hootsuite.nachos.NachoTextView;

public class PrayerAddActivity_ViewBinding implements Unbinder {
  private PrayerAddActivity target;

  @UiThread
  public PrayerAddActivity_ViewBinding(PrayerAddActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayerAddActivity_ViewBinding(PrayerAddActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.txActionBar = Utils.findRequiredViewAsType(source, R.id.txActionBar, "field 'txActionBar'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.chipTag = Utils.findRequiredViewAsType(source, R.id.chip_tag, "field 'chipTag'", NachoTextView.class);
    target.lblPrayerStory = Utils.findRequiredViewAsType(source, R.id.lbl_prayerStory, "field 'lblPrayerStory'", TextView.class);
    target.rvPrayerStory = Utils.findRequiredViewAsType(source, R.id.rvPrayerStory, "field 'rvPrayerStory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerAddActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txActionBar = null;
    target.actionBar = null;
    target.toolbarContainer = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.chipTag = null;
    target.lblPrayerStory = null;
    target.rvPrayerStory = null;
  }
}
