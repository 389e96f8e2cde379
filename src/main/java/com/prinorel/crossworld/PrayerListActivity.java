/*
 * Shows the prayer items stored in Realm as two lists, active and archived, built once at start
 * and newest first. A single FlexibleAdapter displays one of them at a time: the bottom navigation
 * swaps its data set and sets isActive, and search filters whichever list is shown. Tapping a row
 * records its position in selectedPosition and opens PrayerAddActivity in update mode. Results
 * come back as local broadcasts whose handler edits the backing lists and the adapter, using
 * isActive and selectedPosition. The receiver is registered at the end of onCreate and
 * unregistered in onDestroy.
 */
package com.prinorel.crossworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorel.crossworld.adapters.ADPrayerList;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrayerListActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, ADPrayerList.OnTextClick {
    @BindView(R.id.homeRv)
    RecyclerView homeRv;
    /**
     * Backing lists of the active and archived rows; the adapter is pointed at one of them, and
     * the broadcast handler keeps both current even while the other is shown.
     */
    private List<IFlexible> prayerActiveAdapter;
    private List<IFlexible> prayerArchivedAdapter;
    private FlexibleAdapter<IFlexible> mAdapter;
    @BindView(R.id.tx)
    TextView txTitleBar;
    /**
     * Adapter position of the last tapped row; the update, move and delete broadcasts act on the
     * row at this position.
     */
    int selectedPosition = 0;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.space)
    SpaceNavigationView space;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_list);
        ButterKnife.bind(this);
        Toolbar myToolbar = findViewById(R.id.action_bar);
        setSupportActionBar(myToolbar);
        setTitle(null);
        myToolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        // Gives the saved bundle to the bottom navigation before initBottomNav adds its items.
        space.initWithSaveInstanceState(savedInstanceState);
        initBottomNav();
        initViews();
        // Registered after the lists are filled, so a broadcast always finds initialized lists and
        // adapter.
        initializeBroadcastReceiver();
    }
    private void initializeBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver2, new IntentFilter(PrayerAddActivity.BROADCAST_NAME));
        Log.e(getClass().getSimpleName(), "initializeBroadcastReceiver: Registered");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the local broadcast manager keeps
        // delivering to a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver2);
        super.onDestroy();
    }

    private void initViews() {
        prayerActiveAdapter = new ArrayList<>();
        prayerArchivedAdapter = new ArrayList<>();
        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        // Sets the tag the FlexibleAdapter library uses for its log output.
        FlexibleAdapter.useTag("WisdomNotesHeaderAdapter");
        // Starts on the active list, matching the default of isActive.
        mAdapter = new FlexibleAdapter<>(prayerActiveAdapter, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        homeRv.setLayoutManager(new LinearLayoutManager(this));
        homeRv.setAdapter(mAdapter);
        homeRv.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        // setTransitionGroup exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            homeRv.setTransitionGroup(false);
        }
        // Starts with the active-tab empty text; updateEmptyState swaps it when the tab changes.
        createEmptyStateHolder("Your Active Prayer List", "Prayer is the sweetest time of your day, because you are talking to the One who loves you the most. Make time to write down your prayer here and even your stories of prayer.\n\nAdd your first prayer now!");
        initializeData();
    }

    private void createEmptyStateHolder(String title, String description) {
        // Makes the library show R.id.empty_view whenever the adapter holds no items.
        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view));
        ((TextView) findViewById(R.id.txTitle)).setText(title);
        ((TextView) findViewById(R.id.txDesc)).setText(description);
        findViewById(R.id.btn_moreInfo).setVisibility(View.GONE);
    }

    /**
     * 0 selects the active-tab text; any other value selects the archived text.
     */
    private void updateEmptyState(int i) {
        if (i == 0) {
            ((TextView) findViewById(R.id.txTitle)).setText("Your Active Prayer List");
            ((TextView) findViewById(R.id.txDesc)).setText("Prayer is the sweetest time of your day because you are talking to the One who loves you the most. Make time to write down your prayer items here and even your stories of prayer.\n\nAdd your first prayer now!");
        } else {
            ((TextView) findViewById(R.id.txTitle)).setText("Your Archived Prayer List");
            ((TextView) findViewById(R.id.txDesc)).setText("The list includes all your prayers that you archived, either answered or unanswered, which will someday remind you of how faithful the Lord is and, for you to see and realize why some of your prayers are unanswered before -- because He has better plans.");
        }
    }

    private void initializeData() {
        // Sorted by dateAdded descending, so both lists come out newest first, and new items
        // prepended later keep that order.
        RealmResults<M_PrayerItem> results = RealmController.with(this).getRealm().where(M_PrayerItem.class).sort("dateAdded", Sort.DESCENDING).findAll();
        // Each stored item goes into exactly one list, chosen by its active flag; the two row
        // builders are the same apart from the target list.
        for (M_PrayerItem item : results) {
            if (item.isActive()) {
                prayerActiveAdapter.add(new ADPrayerList(this, false)
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setDayDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString())
                        .setTitle(item.getTitle())
                        .setTag(getTags(item))
                        .setStories(getStorySummary(item.getStoryNumber()))
                );
            } else {
                prayerArchivedAdapter.add(new ADPrayerList(this, false)
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setDayDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString())
                        .setTitle(item.getTitle())
                        .setTag(getTags(item))
                        .setStories(getStorySummary(item.getStoryNumber()))
                );
            }
        }
        // Shows the active list once loading ends; the archived list waits until its tab is
        // picked.
        mAdapter.updateDataSet(prayerActiveAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Example: 1 gives "1 story available", 3 gives "3 stories available", and 0 or a negative
     * count gives an empty summary.
     */
    private String getStorySummary(int i) {
        if (i > 0) {
            if (i == 1) {
                return i + " story available";
            } else {
                return i + " stories available";
            }
        } else {
            return "";
        }
    }

    /**
     * Splits the stored comma-separated tags into a new list, so "a,b" becomes ["a", "b"].
     */
    private List<String> getTags(M_PrayerItem item) {
        return new ArrayList<String>(Arrays.asList(item.getTags().split(",")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wisdom_notes, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is consumed with no action; filtering already happens on every text
                // change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterAdapter(newText);
                return true;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // While search is open the bottom navigation is hidden and the container's bottom
                // margin is removed so the list fills the space.
                space.setVisibility(View.INVISIBLE);
                ConstraintLayout.LayoutParams params;
                params = (ConstraintLayout.LayoutParams) fragmentContainer.getLayoutParams();
                params.bottomMargin = 0;
                fragmentContainer.setLayoutParams(params);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                ConstraintLayout.LayoutParams params;
                params = (ConstraintLayout.LayoutParams) fragmentContainer.getLayoutParams();
                // On collapse the margin is restored from the dimension resource before the
                // navigation is shown again.
                params.bottomMargin = (int) getResources().getDimension(R.dimen.view_bottom_margin);
                fragmentContainer.setLayoutParams(params);
                space.setVisibility(View.VISIBLE);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu);
        return true;
    }


    /**
     * Handles results from PrayerAddActivity; an intent without the action extra is treated as an
     * add.
     */
    private BroadcastReceiver mMessageReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra(PrayerAddActivity.PRAYER_ACTION, PrayerAddActivity.ACTION_ADD);
            if (action == PrayerAddActivity.ACTION_ADD) {
                String uid = intent.getStringExtra(PrayerAddActivity.PRAYER_UID);
                // New prayers are always active and go to index 0, so the view scrolls to the top
                // only when the active tab is shown.
                if (isActive)
                    mAdapter.smoothScrollToPosition(0);
                M_PrayerItem item = RealmController.with(PrayerListActivity.this).getRealm().where(M_PrayerItem.class).equalTo("id", uid).findFirst();
                // Prepending keeps the newest-first order and updates the active list even while
                // the archived tab is shown, so the row appears when the user switches back.
                prayerActiveAdapter.add(0, new ADPrayerList(PrayerListActivity.this, false)
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setStories(getStorySummary(item.getStoryNumber()))
                        .setDayDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString())
                        .setTitle(item.getTitle())
                        .setTag(getTags(item))
                );
                if (isActive) {
                    // Inserted into the adapter only when the active list is the one displayed.
                    mAdapter.addItem(0, prayerActiveAdapter.get(0));
                    mAdapter.notifyItemInserted(0);
                    mAdapter.notifyDataSetChanged();
                }
            } else if (action == PrayerAddActivity.ACTION_UPDATE) {
                String uid = intent.getStringExtra(PrayerAddActivity.PRAYER_UID);
                mAdapter.smoothScrollToPosition(selectedPosition);
                M_PrayerItem item = RealmController.with(PrayerListActivity.this).getRealm().where(M_PrayerItem.class).equalTo("id", uid).findFirst();
                // Finds where the tapped row sits in its backing list, choosing the list by the
                // stored item's active flag; the rebuilt row replaces it there and at
                // selectedPosition in the adapter.
                int listPosition = (item.isActive() ? prayerActiveAdapter : prayerArchivedAdapter).indexOf(mAdapter.getItem(selectedPosition));
                if (item.isActive()) {
                    prayerActiveAdapter.set(listPosition, new ADPrayerList(PrayerListActivity.this, false)
                            .setId(item.getId())
                            .setContent(item.getContent())
                            .setStories(getStorySummary(item.getStoryNumber()))
                            .setDayDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString())
                            .setTitle(item.getTitle())
                            .setTag(getTags(item))
                    );
                    mAdapter.updateItem(selectedPosition, prayerActiveAdapter.get(listPosition), null);
                } else {
                    prayerArchivedAdapter.set(listPosition, new ADPrayerList(PrayerListActivity.this, false)
                            .setId(item.getId())
                            .setContent(item.getContent())
                            .setStories(getStorySummary(item.getStoryNumber()))
                            .setDayDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString())
                            .setTitle(item.getTitle())
                            .setTag(getTags(item))
                    );
                    mAdapter.updateItem(selectedPosition, prayerArchivedAdapter.get(listPosition), null);
                }
                mAdapter.notifyItemChanged(selectedPosition);
                mAdapter.notifyDataSetChanged();
            } else if (action == PrayerAddActivity.ACTION_MOVED_TO_ARCHIVE) {
                intent.getStringExtra(PrayerAddActivity.PRAYER_UID);
                // The tapped row object itself is moved: it leaves the active list and the
                // display, then is prepended to the archived list so it is shown first there.
                ADPrayerList moved = (ADPrayerList) mAdapter.getItem(selectedPosition);
                prayerActiveAdapter.remove(moved);
                mAdapter.removeItem(selectedPosition);
                mAdapter.notifyItemRemoved(selectedPosition);
                mAdapter.notifyDataSetChanged();
                prayerArchivedAdapter.add(0, moved);
            } else if (action == PrayerAddActivity.ACTION_MOVED_TO_ACTIVE) {
                intent.getStringExtra(PrayerAddActivity.PRAYER_UID);
                // Mirror of the archive case, moving the tapped row from the archived list to the
                // front of the active list.
                ADPrayerList moved = (ADPrayerList) mAdapter.getItem(selectedPosition);
                prayerArchivedAdapter.remove(moved);
                mAdapter.removeItem(selectedPosition);
                mAdapter.notifyItemRemoved(selectedPosition);
                mAdapter.notifyDataSetChanged();
                prayerActiveAdapter.add(0, moved);
            } else if (action == PrayerAddActivity.ACTION_DELETE) {
                // The row is removed from whichever backing list the current tab shows, then from
                // the adapter.
                if (isActive)
                    prayerActiveAdapter.remove(mAdapter.getItem(selectedPosition));
                else
                    prayerArchivedAdapter.remove(mAdapter.getItem(selectedPosition));
                mAdapter.removeItem(selectedPosition);
                mAdapter.notifyItemRemoved(selectedPosition);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
            }
            Log.e(getClass().getSimpleName(), "onReceive: Im here");
        }
    };

    /**
     * Skips work when the query equals the current filter; otherwise filters the backing list of
     * the current tab, with a 10 ms delay.
     */
    public void filterAdapter(String query) {
        if (mAdapter.hasNewFilter(query)) {
            mAdapter.setFilter(query);
            if (isActive)
                mAdapter.filterItems(prayerActiveAdapter, 10);
            else
                mAdapter.filterItems(prayerArchivedAdapter, 10);
        }
    }

    /**
     * True while the active tab is shown; set by the bottom navigation and read by the broadcast
     * handler and the search filter.
     */
    boolean isActive = true;

    @Override
    public void OnTextClick(boolean isStory) {

    }

    /**
     * Builds the two tabs and the centre add button; onItemClick matches tabs by label, so the
     * strings here must equal those it compares against.
     */
    private void initBottomNav() {
        space.addSpaceItem(new SpaceItem("Active", R.drawable.ic_format_list_numbered_black_24dp));
        space.addSpaceItem(new SpaceItem("Archived", R.drawable.ic_archive_black_24dp));
        space.setCentreButtonIcon(R.drawable.ic_add_white_24dp);
        space.setInActiveSpaceItemColor(getResources().getColor(R.color.colorBGContrast));
        space.setActiveSpaceItemColor(getResources().getColor(R.color.colorAccent));
        space.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                // Opens the add screen without an action extra, unlike the update intent from a
                // row tap.
                startActivity(new Intent(PrayerListActivity.this, PrayerAddActivity.class));
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                if (itemName.equals("Active")) {
                    // Each tab switch points the adapter at its backing list, sets isActive and
                    // swaps the empty-state text.
                    mAdapter.updateDataSet(prayerActiveAdapter, true);
                    mAdapter.notifyDataSetChanged();
                    isActive = true;
                    updateEmptyState(0);
                } else if (itemName.equals("Archived")) {
                    mAdapter.updateDataSet(prayerArchivedAdapter, true);
                    mAdapter.notifyDataSetChanged();
                    isActive = false;
                    updateEmptyState(1);
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's back arrow closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Remembers the tapped position for the broadcast that follows and opens PrayerAddActivity
        // in update mode with the row's id, or null if no row is at that position.
        ADPrayerList item = (ADPrayerList) mAdapter.getItem(position);
        selectedPosition = position;
        Intent intent = new Intent(PrayerListActivity.this, PrayerAddActivity.class);
        intent.putExtra(PrayerAddActivity.PRAYER_ACTION_FROM_ACTIVITY, PrayerAddActivity.ACTION_UPDATE);
        intent.putExtra(PrayerAddActivity.PRAYER_UID, item != null ? item.getId() : null);
        startActivity(intent);
        return true;
    }
}
