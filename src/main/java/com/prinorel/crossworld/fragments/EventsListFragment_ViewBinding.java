/*
 * Binds an EventsListFragment's fields to views in its inflated layout and wires eight click
 * targets to the fragment's handler methods. The constructor fails fast if any required id is
 * missing or has the wrong type. Each click goes through DebouncingOnClickListener, which shares
 * one enabled flag across all bound views, so two quick taps, even on different views, fire one
 * handler. unbind reverses everything and may run only once.
 */
package com.prinorel.crossworld.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinorel.crossworld.R;

public class EventsListFragment_ViewBinding implements Unbinder {
  private EventsListFragment target;

  /**
   * The clickable views are kept apart from the fragment's typed fields so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View clkDevotionalsView;

  private View clkThanksgivingView;

  private View clkPodcastView;

  private View clkWisdomNotesView;

  private View clkWisdomNotes2View;

  private View clkCardReflectionView;

  private View clkCardReadingsView;

  private View prayerItemView;

  /**
   * Must run on the UI thread once the layout is inflated; source is the root that every id is
   * searched under.
   */
  @UiThread
  public EventsListFragment_ViewBinding(final EventsListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another type, so a layout change fails here rather than as a later null.
    target.dyTxDevotionalCount = Utils.findRequiredViewAsType(source, R.id.dy_tx_devotionalCount, "field 'dyTxDevotionalCount'", TextView.class);
    target.dyTxThanksgivingCount = Utils.findRequiredViewAsType(source, R.id.dy_tx_thanksgivingCount, "field 'dyTxThanksgivingCount'", TextView.class);
    target.dyTxWisdomNoteCount = Utils.findRequiredViewAsType(source, R.id.dy_tx_wisdomNoteCount, "field 'dyTxWisdomNoteCount'", TextView.class);
    // Each clickable view is found once as a plain View, cast for the fragment's field, and kept
    // for unbind; the quoted description is what the error reports if the lookup fails.
    view = Utils.findRequiredView(source, R.id.clk_devotionals, "field 'clkDevotionals' and method 'onClkDevotionalsClicked'");
    target.clkDevotionals = Utils.castView(view, R.id.clk_devotionals, "field 'clkDevotionals'", ConstraintLayout.class);
    clkDevotionalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers are called on the fragment itself, so a click sees whatever state the fragment
        // holds at that moment.
        target.onClkDevotionalsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clk_thanksgiving, "field 'clkThanksgiving' and method 'onClkThanksgivingClicked'");
    target.clkThanksgiving = Utils.castView(view, R.id.clk_thanksgiving, "field 'clkThanksgiving'", ConstraintLayout.class);
    clkThanksgivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkThanksgivingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clk_podcast, "field 'clkPodcast' and method 'onClkPodcastClicked'");
    target.clkPodcast = Utils.castView(view, R.id.clk_podcast, "field 'clkPodcast'", ConstraintLayout.class);
    clkPodcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkPodcastClicked();
      }
    });
    // These display-only views are bound without listeners; the fragment fills them itself.
    target.dyTxPodcastTitle = Utils.findRequiredViewAsType(source, R.id.dy_tx_podcast_title, "field 'dyTxPodcastTitle'", TextView.class);
    target.dyImgPodcastImg = Utils.findRequiredViewAsType(source, R.id.dy_img_podcast_img, "field 'dyImgPodcastImg'", ImageView.class);
    target.dyTxDevotionalGuide = Utils.findRequiredViewAsType(source, R.id.dy_tx_devotional_guide, "field 'dyTxDevotionalGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clk_wisdom_notes, "field 'clkWisdomNotes' and method 'onClkWisdomNotesClicked'");
    target.clkWisdomNotes = Utils.castView(view, R.id.clk_wisdom_notes, "field 'clkWisdomNotes'", ConstraintLayout.class);
    clkWisdomNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkWisdomNotesClicked();
      }
    });
    target.dyWisdomContent = Utils.findRequiredViewAsType(source, R.id.dy_wisdom_content, "field 'dyWisdomContent'", TextView.class);
    target.dyWisdomAuthor = Utils.findRequiredViewAsType(source, R.id.dy_wisdom_author, "field 'dyWisdomAuthor'", TextView.class);
    // A second wisdom tile with its own id and its own handler, separate from clk_wisdom_notes.
    view = Utils.findRequiredView(source, R.id.clk_wisdom_notes2, "field 'clkWisdomNotes2' and method 'onClkWisdomNotes2Clicked'");
    target.clkWisdomNotes2 = Utils.castView(view, R.id.clk_wisdom_notes2, "field 'clkWisdomNotes2'", ConstraintLayout.class);
    clkWisdomNotes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkWisdomNotes2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clk_card_reflection, "field 'clkCardReflection' and method 'onClkCardReflectionClicked'");
    target.clkCardReflection = Utils.castView(view, R.id.clk_card_reflection, "field 'clkCardReflection'", ConstraintLayout.class);
    clkCardReflectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkCardReflectionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clk_card_readings, "field 'clkCardReadings' and method 'onClkCardReadingsClicked'");
    target.clkCardReadings = Utils.castView(view, R.id.clk_card_readings, "field 'clkCardReadings'", ConstraintLayout.class);
    clkCardReadingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClkCardReadingsClicked();
      }
    });
    // The reflection question text view, like the category label below it, is bound for display
    // only.
    target.dyTxRefQuestion = Utils.findRequiredViewAsType(source, R.id.dy_tx_ref_question, "field 'dyTxRefQuestion'", TextView.class);
    target.txCategoryWisdom = Utils.findRequiredViewAsType(source, R.id.tx_categoryWisdom, "field 'txCategoryWisdom'", TextView.class);
    // The prayer button's handler has the generic name onViewClicked, and its field is a Button,
    // not a ConstraintLayout like the other tiles.
    view = Utils.findRequiredView(source, R.id.btn_prayer, "field 'prayerItem' and method 'onViewClicked'");
    target.prayerItem = Utils.castView(view, R.id.btn_prayer, "field 'prayerItem'", Button.class);
    prayerItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The fragment's field is scrollView but the layout id is scrollView2; renaming either one
    // breaks this lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Subclass bindings that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a second unbind
    // finds null and throws.
    EventsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old views be garbage-collected while the
    // fragment itself lives on, for example on the back stack.
    target.dyTxDevotionalCount = null;
    target.dyTxThanksgivingCount = null;
    target.dyTxWisdomNoteCount = null;
    target.clkDevotionals = null;
    target.clkThanksgiving = null;
    target.clkPodcast = null;
    target.dyTxPodcastTitle = null;
    target.dyImgPodcastImg = null;
    target.dyTxDevotionalGuide = null;
    target.clkWisdomNotes = null;
    target.dyWisdomContent = null;
    target.dyWisdomAuthor = null;
    target.clkWisdomNotes2 = null;
    target.clkCardReflection = null;
    target.clkCardReadings = null;
    target.dyTxRefQuestion = null;
    target.txCategoryWisdom = null;
    target.prayerItem = null;
    target.scrollView = null;
    target.recyclerView = null;

    // Removes the listeners so a view that outlives the binding no longer calls into the fragment;
    // the kept view references are then dropped as well.
    clkDevotionalsView.setOnClickListener(null);
    clkDevotionalsView = null;
    clkThanksgivingView.setOnClickListener(null);
    clkThanksgivingView = null;
    clkPodcastView.setOnClickListener(null);
    clkPodcastView = null;
    clkWisdomNotesView.setOnClickListener(null);
    clkWisdomNotesView = null;
    clkWisdomNotes2View.setOnClickListener(null);
    clkWisdomNotes2View = null;
    clkCardReflectionView.setOnClickListener(null);
    clkCardReflectionView = null;
    clkCardReadingsView.setOnClickListener(null);
    clkCardReadingsView = null;
    prayerItemView.setOnClickListener(null);
    prayerItemView = null;
  }
}
