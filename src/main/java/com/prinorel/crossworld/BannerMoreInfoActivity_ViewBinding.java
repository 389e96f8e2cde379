/*
 * Looks up nine views by id and assigns them to the matching fields of a BannerMoreInfoActivity,
 * then nulls them all again in unbind. Each lookup uses Butter Knife's required form, so a view
 * that is missing or of the wrong class throws during construction instead of leaving a null
 * field.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BannerMoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and also acts as the "still bound" flag. It is non-null from
   * construction until the first unbind.
   */
  private BannerMoreInfoActivity target;

  @UiThread
  public BannerMoreInfoActivity_ViewBinding(BannerMoreInfoActivity target) {
    // With no explicit root, the search starts at the window's decor view, so setContentView must
    // already have run when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerMoreInfoActivity_ViewBinding(BannerMoreInfoActivity target, View source) {
    this.target = target;

    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txSubInfo = Utils.findRequiredViewAsType(source, R.id.txSubInfo, "field 'txSubInfo'", TextView.class);
    target.txDesc = Utils.findRequiredViewAsType(source, R.id.txDesc, "field 'txDesc'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.btnMoreInfo = Utils.findRequiredViewAsType(source, R.id.btn_moreInfo, "field 'btnMoreInfo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerMoreInfoActivity target = this.target;
    // unbind is single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that the binding no longer holds the activity, even
    // though the local copy is still used below.
    this.target = null;

    target.backdrop = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.txTitle = null;
    target.txSubInfo = null;
    target.txDesc = null;
    target.mainContent = null;
    target.btnMoreInfo = null;
  }
}
