/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.common.FlexibleItemAnimator), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView.
 * Runs the subclass's add and remove animations; moves and changes finish at once. */
package eu.davidea.flexibleadapter.common;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose add and remove animations are made by the subclass hooks. Each animation must be started
 * with a DefaultAddVpaListener / DefaultRemoveVpaListener, which resets the view and reports it finished.
 */
public abstract class FlexibleItemAnimator extends SimpleItemAnimator {

    /** Interpolator for the subclass's animations (null animates linearly). */
    protected Interpolator mInterpolator;

    private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();

    /** Prepares the view of an added row before it is laid out (e.g. makes it transparent). */
    protected abstract boolean preAnimateAddImpl(RecyclerView.ViewHolder holder);

    /** Starts the add animation; position is the row's index in this batch of additions. */
    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder, int position);

    /** Starts the remove animation; position is the row's index in this batch of removals. */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder, int position);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // The add is always run, whatever preAnimateAddImpl answers.
        preAnimateAddImpl(holder);
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        mPendingRemovals.add(holder);
        return true;
    }

    /**
     * The library slides a moved row to its new place; here the move is reported finished at once,
     * and false asks for no pending run.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    /**
     * The library cross-fades the old and new rows; here both are reported finished at once.
     */
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> removals = new ArrayList<>(mPendingRemovals);
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(mPendingAdditions);
        mPendingRemovals.clear();
        mPendingAdditions.clear();
        for (int i = 0; i < removals.size(); i++) {
            mRemoveAnimations.add(removals.get(i));
            animateRemoveImpl(removals.get(i), i);
        }
        // Additions start alongside removals, where the library holds them back until removals and
        // moves have run.
        for (int i = 0; i < additions.size(); i++) {
            mAddAnimations.add(additions.get(i));
            animateAddImpl(additions.get(i), i);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // A running animation ends through its listener, which reports the holder finished.
        ViewCompat.animate(holder.itemView).cancel();
        if (mPendingRemovals.remove(holder)) {
            resetView(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (mPendingAdditions.remove(holder)) {
            resetView(holder.itemView);
            dispatchAddFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(mPendingRemovals);
        all.addAll(mPendingAdditions);
        all.addAll(mRemoveAnimations);
        all.addAll(mAddAnimations);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !mPendingAdditions.isEmpty() || !mPendingRemovals.isEmpty()
                || !mAddAnimations.isEmpty() || !mRemoveAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Undoes what the animations change, as the view will be recycled. */
    private static void resetView(View view) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    /** Ends an add animation: resets the view and reports the holder finished. */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder mHolder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            resetView(view);
            mAddAnimations.remove(mHolder);
            dispatchAddFinished(mHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    /** Ends a remove animation: resets the view and reports the holder finished. */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder mHolder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            resetView(view);
            mRemoveAnimations.remove(mHolder);
            dispatchRemoveFinished(mHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
