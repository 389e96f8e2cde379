/*
 * Connects every @BindView field of LockAppScreenActivity to its view and wires the reflection
 * card and unlock button clicks to the activity's handlers. The constructor looks each view up in
 * the given root and assigns it to the target's fields, keeping the two clickable views in its own
 * fields so unbind can detach their listeners later. unbind nulls every bound field and listener
 * and may run only once.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hootsuite.nachos.NachoTextView;

public class LockAppScreenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private LockAppScreenActivity target;

  /**
   * Kept so unbind can remove the click listener from the reflection card.
   */
  private View clkCardReflectionView;

  /**
   * Kept so unbind can remove the click listener from the unlock button.
   */
  private View btnUnlockView;

  @UiThread
  public LockAppScreenActivity_ViewBinding(LockAppScreenActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAppScreenActivity_ViewBinding(final LockAppScreenActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.dy_img_podcast_img, "field 'imgIcon'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView'", NestedScrollView.class);
    target.txAppLockDetails = Utils.findRequiredViewAsType(source, R.id.dy_tx_podcast_title, "field 'txAppLockDetails'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.txWisdomContent = Utils.findRequiredViewAsType(source, R.id.dy_wisdom_content, "field 'txWisdomContent'", TextView.class);
    target.txWisdomAuthor = Utils.findRequiredViewAsType(source, R.id.dy_wisdom_author, "field 'txWisdomAuthor'", TextView.class);
    target.clkWisdomNotes2 = Utils.findRequiredViewAsType(source, R.id.clk_wisdom_notes2, "field 'clkWisdomNotes2'", ConstraintLayout.class);
    target.txRefCategory = Utils.findRequiredViewAsType(source, R.id.tx_category, "field 'txRefCategory'", TextView.class);
    target.TxRefQuestion = Utils.findRequiredViewAsType(source, R.id.dy_tx_ref_question, "field 'TxRefQuestion'", TextView.class);
    // The message names both the field and the handler, since this view is used for both.
    view = Utils.findRequiredView(source, R.id.clk_card_reflection, "field 'clkCardReflection' and method 'onClkCardReflectionClicked'");
    target.clkCardReflection = Utils.castView(view, R.id.clk_card_reflection, "field 'clkCardReflection'", ConstraintLayout.class);
    clkCardReflectionView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkCardReflectionClicked();
      }
    });
    target.edtDevoScripture = Utils.findRequiredViewAsType(source, R.id.edt_devoScripture, "field 'edtDevoScripture'", EditText.class);
    target.edtDevoTitle = Utils.findRequiredViewAsType(source, R.id.edtDevoTitle, "field 'edtDevoTitle'", EditText.class);
    target.edtDevoContent = Utils.findRequiredViewAsType(source, R.id.edtDevoContent, "field 'edtDevoContent'", EditText.class);
    target.chipDevotag = Utils.findRequiredViewAsType(source, R.id.chip_Devotag, "field 'chipDevotag'", NachoTextView.class);
    target.edtThanksTitle = Utils.findRequiredViewAsType(source, R.id.edtThanksTitle, "field 'edtThanksTitle'", EditText.class);
    target.edtThanksContent = Utils.findRequiredViewAsType(source, R.id.edtThanksContent, "field 'edtThanksContent'", EditText.class);
    target.chipThankstag = Utils.findRequiredViewAsType(source, R.id.chip_Thankstag, "field 'chipThankstag'", NachoTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onBtnUnlockClicked'");
    target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
    btnUnlockView = view;
    // Prevents a double tap from calling onBtnUnlockClicked twice, which could otherwise save the
    // same entries twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUnlockClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvPrayers, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockAppScreenActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so later unbind calls fail at the check above.
    this.target = null;

    target.imgIcon = null;
    target.scrollView = null;
    target.txAppLockDetails = null;
    target.imageView6 = null;
    target.txWisdomContent = null;
    target.txWisdomAuthor = null;
    target.clkWisdomNotes2 = null;
    target.txRefCategory = null;
    target.TxRefQuestion = null;
    target.clkCardReflection = null;
    target.edtDevoScripture = null;
    target.edtDevoTitle = null;
    target.edtDevoContent = null;
    target.chipDevotag = null;
    target.edtThanksTitle = null;
    target.edtThanksContent = null;
    target.chipThankstag = null;
    target.btnUnlock = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer refer to the activity through the click
    // callbacks.
    clkCardReflectionView.setOnClickListener(null);
    clkCardReflectionView = null;
    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;
  }
}
