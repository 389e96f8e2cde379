/*
 * Connects LessonPreviewActivity's txTitle field to the R.id.tx view and clears it again on
 * unbind. ButterKnife.bind(activity) uses the one-argument constructor, which searches the
 * activity's window decor view.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LessonPreviewActivity_ViewBinding implements Unbinder {
  private LessonPreviewActivity target;

  @UiThread
  public LessonPreviewActivity_ViewBinding(LessonPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonPreviewActivity_ViewBinding(LessonPreviewActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a TextView, so a layout mismatch fails at
    // bind time.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx, "field 'txTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPreviewActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
  }
}
