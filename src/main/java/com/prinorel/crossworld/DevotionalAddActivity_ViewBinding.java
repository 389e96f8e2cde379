/*
 * Looks up five views by id and assigns them to the DevotionalAddActivity fields marked with
 * @BindView, then nulls them all again in unbind. Each lookup is required, so a missing view or
 * one of the wrong class throws while the binding is being built.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hootsuite.nachos.NachoTextView;

public class DevotionalAddActivity_ViewBinding implements Unbinder {
  private DevotionalAddActivity target;

  @UiThread
  public DevotionalAddActivity_ViewBinding(DevotionalAddActivity target) {
    // The search starts at the window's decor view, so the layout must already be set, as onCreate
    // does before it calls ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevotionalAddActivity_ViewBinding(DevotionalAddActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tx, "field 'titleBar'", TextView.class);
    target.edtDevoScripture = Utils.findRequiredViewAsType(source, R.id.edt_devoScripture, "field 'edtDevoScripture'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.chipTag = Utils.findRequiredViewAsType(source, R.id.chip_tag, "field 'chipTag'", NachoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevotionalAddActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtDevoScripture = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.chipTag = null;
  }
}
