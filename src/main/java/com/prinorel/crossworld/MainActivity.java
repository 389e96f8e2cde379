/*
 * Hosts three list fragments as tabs in one container and switches between them by hiding all and
 * showing one, so a fragment is not recreated when its tab is shown again. The bottom bar's item
 * positions map straight onto the tabs array. Its centre button opens the podcasts tab and starts
 * a shuffle there. The toolbar search also jumps to podcasts and filters that list as the user
 * types. Any component can switch tabs with a local "goToTab" broadcast carrying a "tab" int
 * extra; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.prinorel.crossworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.prinorel.crossworld.fragments.DevotionalGuideListFragment;
import com.prinorel.crossworld.fragments.EventsListFragment;
import com.prinorel.crossworld.fragments.PodcastListFragment;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

/**
 * The launcher: home, readings and podcasts tabs under a bottom navigation.
 */

public class MainActivity extends AppCompatActivity {

    /**
     * Index of the podcasts fragment in tabs; it must match that fragment's place in the array and
     * the third item added to the bottom bar.
     */
    private static final int TAB_PODCASTS = 2;

    /**
     * Held apart from the array so the shuffle and filter calls need no cast; it must be the same
     * instance as tabs[TAB_PODCASTS], which is why the restore path reassigns it.
     */
    private PodcastListFragment podcastListFragment = new PodcastListFragment();
    /**
     * Array order is tab order: 0 Home, 1 Readings, 2 Podcasts, matching the order of the items
     * added in initBottomNav.
     */
    private Fragment[] tabs = {new EventsListFragment(), new DevotionalGuideListFragment(), podcastListFragment};
    private SpaceNavigationView space;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar myToolbar = findViewById(R.id.action_bar);
        setSupportActionBar(myToolbar);
        space = findViewById(R.id.space);
        space.initWithSaveInstanceState(savedInstanceState);
        initBottomNav();

        if (savedInstanceState != null) {
            // the tabs come back with the activity, first among its fragments: take them, and start on Home as the bar does
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().getFragments().get(i);
            }
            podcastListFragment = (PodcastListFragment) tabs[TAB_PODCASTS];
            showTab(0);
        } else {
            // First launch: every tab is added once, hidden, and then only Home is shown, so later
            // switches only toggle visibility.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment tab : tabs) {
                transaction.add(R.id.fragmentContainer, tab).hide(tab);
            }
            transaction.show(tabs[0]).commit();
        }
        // Registered on every create and unregistered in onDestroy, so each activity instance
        // holds one registration for its lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(mTabReceiver, new IntentFilter("goToTab"));
    }

    /**
     * Reads the "tab" extra and falls back to 0 (Home) when it is absent; the value indexes tabs
     * directly, so senders pass 0 to 2.
     */
    private BroadcastReceiver mTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTab(intent.getIntExtra("tab", 0));
        }
    };

    /**
     * Hides every tab and shows the chosen one in a single transaction, so two tabs are never
     * visible together; index must lie in 0..tabs.length-1.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.hide(tab);
        }
        transaction.show(tabs[index]).commit();
    }

    /**
     * The three items take positions 0, 1 and 2, and those positions arrive as itemIndex in
     * onItemClick.
     */
    private void initBottomNav() {
        space.addSpaceItem(new SpaceItem("Home", R.drawable.ic_format_list_numbered_black_24dp));
        space.addSpaceItem(new SpaceItem("Readings", R.drawable.ic_format_list_numbered_black_24dp));
        space.addSpaceItem(new SpaceItem("Podcasts", R.drawable.ic_file_download_white_24dp));
        space.setCentreButtonIcon(R.drawable.ic_add_white_24dp);
        space.setInActiveSpaceItemColor(getResources().getColor(R.color.colorBGContrast));
        space.setActiveSpaceItemColor(getResources().getColor(R.color.colorAccent));
        space.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                // Switches to podcasts before asking that fragment to shuffle, so the shuffle runs
                // in the visible tab.
                showTab(TAB_PODCASTS);
                podcastListFragment.startRandomShuffle();
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                showTab(itemIndex);
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wisdom_notes, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because the list is already filtered on every change;
                // returning true marks the event handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, including when the field is cleared, so an empty string
                // is also passed on and the podcasts tab is shown.
                showTab(TAB_PODCASTS);
                podcastListFragment.filterAdapter(newText);
                return true;
            }
        });
        // These entries carry their own intents, so the default menu handling starts those
        // activities without any click code here.
        menu.add("Learning Materials").setIntent(new Intent(this, LearningMaterialsActivity.class));
        menu.add("Gift of God").setIntent(new Intent(this, GiftOfGodActivity.class));
        return true;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mTabReceiver);
        super.onDestroy();
    }
}
