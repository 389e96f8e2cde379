package com.prinorel.crossworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinorel.crossworld.fragments.EventsListFragment;
import com.prinorel.crossworld.fragments.PodcastListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void goToTabShowsThePodcastsAndASearchNarrowsThem() {
        System.setProperty("crossworld.firestore.data", "stubs/firestore-sample.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment home = fragment(activity, EventsListFragment.class);
        Fragment podcasts = fragment(activity, PodcastListFragment.class);
        assertTrue(home.isVisible());
        assertFalse(podcasts.isVisible());

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("goToTab").putExtra("tab", 2));
        ShadowLooper.idleMainLooper();
        assertFalse(home.isVisible());
        assertTrue(podcasts.isVisible());
        assertTrue(texts(podcasts.getView()).containsAll(java.util.Arrays.asList("Faith That Works", "Taming the Tongue")));

        activity.findViewById(R.id.action_search).performClick();
        views(activity.findViewById(R.id.action_bar), SearchView.class).get(0).setQuery("tongue", false);
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(podcasts.getView());
        assertTrue(shown.contains("Taming the Tongue"));
        assertFalse(shown.contains("Faith That Works"));
    }

    private static Fragment fragment(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : views(view, TextView.class)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    private static <T> List<T> views(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return views;
    }
}
