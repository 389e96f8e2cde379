/*
 * Fills CardFragment's four view fields by finding their ids in the given root view, and sets them
 * back to null on unbind. The constructor must run before unbind, and unbind works only once,
 * because it drops the target reference.
 */
package com.prinorel.crossworld.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinorel.crossworld.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  @UiThread
  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.txtitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'txtitle'", TextView.class);
    target.txcontent = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'txcontent'", TextView.class);
    target.btnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtitle = null;
    target.txcontent = null;
    target.btnGetStarted = null;
    target.cardView = null;
  }
}
