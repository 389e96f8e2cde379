/*
 * Shows saved devotionals from the Realm database, newest first, in a RecyclerView with text
 * search, and keeps that list in step with DevotionalAddActivity. Items are built once from a
 * date-sorted query into the backing list devotionalAdapter, which FlexibleAdapter displays and
 * filters. Tapping an item or the add button opens the editor. The editor's outcome comes back as
 * a local broadcast whose action code says whether to insert an entry at the top, replace one or
 * remove one. Update and delete act on selectedPosition, which onItemClick sets before the editor
 * opens, so a tap must come first.
 */
package com.prinorel.crossworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorel.crossworld.adapters.ADDevotionalItem;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_Devotional;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DevotionalListActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, ADDevotionalItem.OnTextClick{

    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    private FloatingActionButton fab;
    /**
     * Full, unfiltered list of items: the adapter shows it and search filters from it, so each
     * add, update or delete here is mirrored in mAdapter.
     */
    private List<IFlexible> devotionalAdapter;
    /**
     * Adapter position of the last tapped item; the update and delete broadcasts carry no
     * position, so they act on this one.
     */
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devotional_list);

        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

        mRecyclerView = findViewById(R.id.homeRv);
        fab = findViewById(R.id.fabAdd);
        // Must exist before initializeRecyclerView, which builds the adapter around it and fills
        // it from the database.
        devotionalAdapter = new ArrayList<IFlexible>();

        initializeRecyclerView();
        initializeBroadcastReceiver();
    }

    private void initializeBroadcastReceiver() {
        // Registered in onCreate and removed only in onDestroy, so broadcasts still arrive while
        // the editor activity covers this one.
        LocalBroadcastManager.getInstance(DevotionalListActivity.this).registerReceiver(mMessageReceiver,
                new IntentFilter(DevotionalAddActivity.BROADCAST_NAME));
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing action extra counts as an add.
            int action = intent.getIntExtra(DevotionalAddActivity.DEVO_ACTION, DevotionalAddActivity.ACTION_ADD);
            if(action == DevotionalAddActivity.ACTION_ADD) {
                String id = intent.getStringExtra(DevotionalAddActivity.DEVO_UID);

                // Scrolls to the top because new entries are inserted there, matching the
                // newest-first order of the initial query.
                mAdapter.smoothScrollToPosition(0);

                // The id must match a stored row, because the result is used without a null check.
                M_Devotional d = RealmController.with(DevotionalListActivity.this).getRealm().where(M_Devotional.class).equalTo("id", id).findFirst();
                devotionalAdapter.add(0, new ADDevotionalItem(DevotionalListActivity.this, false).setId(d.getId()).setContent(d.getContent()).setDayDate(DateUtils.getRelativeTimeSpanString(d.getDateAdded().getTime()).toString()).setTitle(d.getTitle()).setTag(getTags(d)));
                mAdapter.addItem(0, devotionalAdapter.get(0));
                mAdapter.notifyItemInserted(0);
                mAdapter.notifyDataSetChanged();
            } else if (action == DevotionalAddActivity.ACTION_UPDATE) {
                String id = intent.getStringExtra(DevotionalAddActivity.DEVO_UID);
                mAdapter.smoothScrollToPosition(selectedPosition);

                M_Devotional d = RealmController.with(DevotionalListActivity.this).getRealm().where(M_Devotional.class).equalTo("id", id).findFirst();
                // selectedPosition is a position in the shown, possibly filtered, list, and
                // indexOf maps it to the backing list; e.g. with a search showing two items,
                // position 1 could be index 5 here.
                int listPosition = devotionalAdapter.indexOf(mAdapter.getItem(selectedPosition));
                devotionalAdapter.set(listPosition, new ADDevotionalItem(DevotionalListActivity.this, false).setId(d.getId()).setContent(d.getContent()).setDayDate(DateUtils.getRelativeTimeSpanString(d.getDateAdded().getTime()).toString()).setTitle(d.getTitle()).setTag(getTags(d)));

                mAdapter.updateItem(selectedPosition, devotionalAdapter.get(listPosition), null);
                mAdapter.notifyItemChanged(selectedPosition);
                mAdapter.notifyDataSetChanged();
            } else if(action == DevotionalAddActivity.ACTION_DELETE) {
                // Reads the item before removeItem, because after removal the same position holds
                // the next item.
                devotionalAdapter.remove(mAdapter.getItem(selectedPosition));
                mAdapter.removeItem(selectedPosition);
                mAdapter.notifyItemRemoved(selectedPosition);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(getApplicationContext(), "Successfully Deleted",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(DevotionalListActivity.this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    private void initializeRecyclerView() {
        // Sets the log tag FlexibleAdapter uses.
        FlexibleAdapter.useTag("WisdomNotesHeaderAdapter");
        // The third argument turns on stable ids.
        mAdapter = new FlexibleAdapter<IFlexible>(devotionalAdapter, this, true);
        mAdapter.addListener(DevotionalListActivity.this).setAnimationDuration(100).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) mRecyclerView.setTransitionGroup(false);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Parsed as dy > 0 || (dy < 0 && fab.isShown()): any downward scroll hides the
                // button, and an upward scroll hides it only while it is showing.
                if (dy > 0 ||dy<0 && fab.isShown())
                    fab.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The button comes back once scrolling stops.
                    fab.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                devotionalAdd();
            }
        });

        // This text shows through the empty view while the list has no items.
        createEmptyStateHolder("Daily Devotionals", "Your journey to authenticity and deeper intimacy.\n\nRecord the \"summary\" of your daily devotionals so that you'll remember God's Words of promises, commands, warnings, and your applications and commitments unto the LORD.\n\nAdd your first devotional now!");
        initializeData();
    }

    private void createEmptyStateHolder(String sTitle, String sMsg) {
        // The helper shows or hides the empty_view layout as the adapter's item count reaches or
        // leaves zero.
        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view));
        ((TextView) findViewById(R.id.txTitle)).setText(sTitle);
        ((TextView) findViewById(R.id.txDesc)).setText(sMsg);
        findViewById(R.id.btn_moreInfo).setVisibility(View.GONE);
    }

    private void devotionalAdd() {
        Intent in = new Intent(this, DevotionalAddActivity.class);
        // The outcome comes back through mMessageReceiver, not onActivityResult, since
        // startActivity is used.
        in.putExtra(DevotionalAddActivity.DEVO_ACTION_FROM_ACTIVITY, DevotionalAddActivity.ACTION_ADD);
        startActivity(in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_wisdom_notes, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        SearchView searchView = ( SearchView)menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterAdapter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
        // Action Expand events
        search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Hides the add button during search; collapsing the search view shows it again.
                findViewById(R.id.fabAdd).setVisibility(View.GONE);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                findViewById(R.id.fabAdd).setVisibility(View.VISIBLE);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu);
        return true;
    }

    public void filterAdapter(String text) {
        // hasNewFilter skips the work when the text has not changed.
        if(mAdapter.hasNewFilter(text)) {
            mAdapter.setFilter(text);
            // Filters the full backing list, not the shown one, so shortening or clearing the
            // query brings items back; 10 is the delay in milliseconds before filtering starts.
            mAdapter.filterItems(devotionalAdapter, 10);
        }
    }

    private void initializeData() {
        //get all data from the database.
        final RealmResults<M_Devotional> savedDevotionals = RealmController.with(this).getRealm().where(M_Devotional.class).sort("dateAdded", Sort.DESCENDING).findAll();

        List<String> tagsList = new ArrayList<String>();
        tagsList.add("no tags");

        for (M_Devotional devotionals : savedDevotionals) {
            // The day label is relative to now, e.g. "2 days ago", and is fixed when the item is
            // built.
            devotionalAdapter.add(new ADDevotionalItem(this, false).setId(devotionals.getId()).setContent(devotionals.getContent()).setDayDate(DateUtils.getRelativeTimeSpanString(devotionals.getDateAdded().getTime()).toString()).setTitle(devotionals.getTitle()).setTag(getTags(devotionals)));
        }

        // true asks the adapter to animate the change.
        mAdapter.updateDataSet(devotionalAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the scripture lines first, then the comma-separated tags; e.g. scripture "John
     * 3:16\nPsalm 23" and tags "faith,hope" give [John 3:16, Psalm 23, faith, hope].
     */
    private List<String> getTags(M_Devotional devotionals) {
        List<String> tempTags = Arrays.asList(devotionals.getTags().split(","));
        List<String> temp = Arrays.asList(devotionals.getScripture().split("\n"));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
        // anything is appended.
        List<String> toSend = new ArrayList<String>(temp);
        toSend.addAll(tempTags);
        return toSend;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home: {
                // The up arrow closes the activity; the event still goes on to super.
                finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        //onclick
        ADDevotionalItem currentItem = (ADDevotionalItem) mAdapter.getItem(position);
        // Saved so the later update or delete broadcast knows which row to change.
        selectedPosition = position;
        Intent in = new Intent(this, DevotionalAddActivity.class);
        in.putExtra(DevotionalAddActivity.DEVO_ACTION_FROM_ACTIVITY, DevotionalAddActivity.ACTION_UPDATE);
        // The editor loads the entry by this id.
        in.putExtra(DevotionalAddActivity.DEVO_UID, currentItem!=null ? currentItem.getId() : null);
        startActivity(in);
        return true;
    }

    @Override
    public void OnTextClick(boolean isContent) {
    }
}
