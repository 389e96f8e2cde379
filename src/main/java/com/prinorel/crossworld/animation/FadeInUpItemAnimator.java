/*
 * Animates RecyclerView items with a fade combined with a short vertical slide. Added items start
 * a quarter of their height below their resting place and fully transparent, then rise and fade
 * in. Removed items sink by the same quarter and fade out. The FlexibleItemAnimator base decides
 * when each hook runs; preAnimateAddImpl sets the starting state that animateAddImpl then animates
 * back to rest.
 */
package com.prinorel.crossworld.animation;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

/**
 * Animator that plays when adding or removing an item to the RecyclerView.
 */
public class FadeInUpItemAnimator extends FlexibleItemAnimator {

    public FadeInUpItemAnimator() {
    }

    public FadeInUpItemAnimator(Interpolator mInterpolator) {
        this.mInterpolator = mInterpolator;
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Example: a 200 px tall row starts 50 px lower and invisible, matching where the remove
        // animation ends.
        holder.itemView.setTranslationY(holder.itemView.getHeight() * 0.25f);
        holder.itemView.setAlpha(0);
        return true;
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

}
