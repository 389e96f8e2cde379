/*
 * Looks up each of the six views annotated in PodcastPlayActivity by id under a source view, casts
 * it and stores it in the activity's fields, then nulls those fields again on unbind.
 */
package com.prinorel.crossworld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PodcastPlayActivity_ViewBinding implements Unbinder {
  private PodcastPlayActivity target;

  @UiThread
  public PodcastPlayActivity_ViewBinding(PodcastPlayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PodcastPlayActivity_ViewBinding(PodcastPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.podcastImg = Utils.findRequiredViewAsType(source, R.id.podcastImg, "field 'podcastImg'", ImageView.class);
    target.podcastTitle = Utils.findRequiredViewAsType(source, R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastSpeaker = Utils.findRequiredViewAsType(source, R.id.podcast_speaker, "field 'podcastSpeaker'", TextView.class);
    target.podcastDate = Utils.findRequiredViewAsType(source, R.id.podcast_date, "field 'podcastDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.exo_progress = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exo_progress'", DefaultTimeBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PodcastPlayActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastImg = null;
    target.podcastTitle = null;
    target.podcastSpeaker = null;
    target.podcastDate = null;
    target.progressBar = null;
    target.exo_progress = null;
  }
}
