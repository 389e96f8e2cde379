/*
 * Shows podcasts grouped under series headers in a sticky-header list that is always built from
 * the local Realm store. On a first run, with Realm missing any of the three kinds of data, it
 * fetches the podcast, speaker and series Firestore documents one after another, saves all three
 * to Realm with their versions, and only then builds the list. Pull-to-refresh registers Firestore
 * snapshot listeners that write newer versions into Realm, and rebuilds the list after a delay. A
 * Realm change listener patches single rows through the maplistPodcast position map. The options
 * row at position 0 switches between the full list and downloaded podcasts only.
 */
package com.prinorel.crossworld.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.PodcastPlayActivity;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.adapters.ADHeaderSeries;
import com.prinorel.crossworld.adapters.ADHeaderShimmer;
import com.prinorel.crossworld.adapters.ADPodcastList;
import com.prinorel.crossworld.adapters.ADPodcastOptions;
import com.prinorel.crossworld.adapters.ADPodcastShimmer;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.controller.C_PodcastList;
import com.prinorel.crossworld.controller.C_PodcastSeries;
import com.prinorel.crossworld.controller.C_PodcastSpeaker;
import com.prinorel.crossworld.controller.FS_PodcastList;
import com.prinorel.crossworld.controller.FS_PodcastSeries;
import com.prinorel.crossworld.controller.FS_PodcastSpeaker;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.models.HeaderModel;
import com.prinorel.crossworld.parcelable.PodcastInfoParcelable;
import com.prinorel.crossworld.realm_model.M_Podcasts;
import com.prinorel.crossworld.realm_model.M_Series;
import com.prinorel.crossworld.realm_model.M_Speakers;
import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives row clicks from the adapter and the checked state of the options row, which decides
 * whether the full list or the downloaded list is shown.
 */
public class PodcastListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener, ADPodcastOptions.OnCheckChanged {


    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    /**
     * Full data set behind the adapter while all podcasts are showing; its indexes are the
     * positions stored in maplistPodcast, and getDataFromRealm replaces it on every rebuild.
     */
    private List<IFlexible> podcasts;
    private Bundle savedState = null;
    DocumentReference mSeriesList;
    DocumentReference mPodcastList;
    DocumentReference mSpeakerList;
    List<C_PodcastList> listPodcast;
    List<C_PodcastSeries> listSeries;
    List<C_PodcastSpeaker> listSpeakers;
    /**
     * Speaker id to speaker, used to put a speaker name on each podcast row, with an empty name
     * when the id has no entry.
     */
    Map<String, C_PodcastSeries> maplistSeries = new HashMap<String, C_PodcastSeries>();
    Map<String, C_PodcastSpeaker> maplistSpeakers = new HashMap<String, C_PodcastSpeaker>();
    /**
     * Series ids and podcast ids mapped to their index in podcasts, so a Realm change to one
     * podcast can be written back to the matching row without a full rebuild.
     */
    Map<String, Integer> maplistPodcast = new HashMap<String, Integer>();
    /**
     * Starts true because the list opens with placeholder rows; while true, filtering and shuffle
     * do nothing and the pull gesture is held back.
     */
    boolean isShimmerShowing = true;
    /**
     * Shuffle choice kept in fields so the delayed runnable in startRandomShuffle can read it a
     * second later.
     */
    int tempPosition;
    ADPodcastList podcast;
    /**
     * Static, so every instance shares it; each onCreateView resets it, and the first-run fetch
     * fills it with podcast titles.
     */
    static List<String> listSuggestions;
    private RealmResults<M_Podcasts> podcastListeners;
    private String TAG = this.getClass().getName();
    /**
     * versions[0] holds the podcast document version; all three slots are filled during the
     * first-run chain and passed to Realm in getSeries.
     */
    int[] versions = new int[3];
    /**
     * Data set shown instead of podcasts while the options row is unchecked: the options row
     * followed by downloaded podcasts, with no series headers.
     */
    private List<IFlexible> downloadedPodcast;
    private FireworkyPullToRefreshLayout pullToRefresh;

    private FirebaseFirestore db;
    /**
     * The Realm listener updates the adapter only while this is true, because the downloaded list
     * uses other positions than maplistPodcast.
     */
    boolean isAllShowing = true;
    /**
     * Guards registerListener so repeated pulls do not add the three snapshot listeners again;
     * onDestroyView resets it and empties registrations.
     */
    boolean isRegisteredToListener =false;
    private List<ListenerRegistration> registrations = new ArrayList<>();

    public PodcastListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_podcast_list, container, false);
        // Views must be bound before initializeRecyclerView and initPullToRefresh use them.
        mRecyclerView = v.findViewById(R.id.homeRV);
        pullToRefresh = v.findViewById(R.id.pullToRefresh);

        db = FirebaseFirestore.getInstance();

        mSeriesList = FirebaseFirestore.getInstance().collection("maincontent").document("series");
        mPodcastList = FirebaseFirestore.getInstance().collection("maincontent").document("podcast");
        mSpeakerList = FirebaseFirestore.getInstance().collection("maincontent").document("speakers");
        listPodcast = new ArrayList<>();
        listSuggestions = new ArrayList<>();
        listSeries = new ArrayList<>();
        listSpeakers = new ArrayList<>();
        // podcasts must exist before initializeRecyclerView, which builds the adapter on it and
        // appends the placeholder rows to it.
        podcasts = new ArrayList<>();
        initializeRecyclerView();

        downloadedPodcast = new ArrayList<>();
        // With all three kinds cached, the list is built from Realm at once; otherwise the
        // first-run fetch chain starts and pull-to-refresh is only wired at its end in getSeries.
        if (RealmController.with(getActivity()).hasPodcast()
                && RealmController.with(getActivity()).hasSeries()
                && RealmController.with(getActivity()).hasSpeakers()) {
            getDataFromRealm(false);
            initPullToRefresh();
        }else{
            Toast.makeText(getContext(),"Loading For the first time, Please Wait", Toast.LENGTH_SHORT).show();
            // First step of the chain podcast, speakers, series; a failure or missing document at
            // any step only logs, so nothing is stored and the placeholder rows stay.
            mPodcastList.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document.exists()) {
                            Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                            FS_PodcastList podcastLists = document.toObject(FS_PodcastList.class);
                            for (C_PodcastList podcastList : podcastLists.getData()) {
                                Log.e("HERE IS THE DATA", podcastList.getTitle());
                                // Inserting at 0 reverses document order: data [a, b, c] leaves
                                // listPodcast as [c, b, a].
                                listPodcast.add(0, podcastList);
                                listSuggestions.add(podcastList.getTitle());
                            }
                            versions[0] = podcastLists.getVersion();
                            getSpeaker();

                        } else {
                            Log.d(TAG, "No such document");
                        }
                    } else {
                        Log.d(TAG, "get failed with ", task.getException());
                    }
                }
            });
        }
        return v;
    }

    /**
     * Adds one snapshot listener per document. Each compares the incoming version with the latest
     * version stored in Realm and writes only when it is strictly greater: stored 3 and incoming 4
     * inserts or updates the list and then deletes entries outdated against 4, while incoming 3
     * changes nothing. The listeners write to Realm only and never touch the adapter; rows change
     * through the Realm change listener or the delayed rebuild.
     */
    private void registerListener() {

        registrations.add(mSeriesList.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    return;
                }

                if (snapshot != null && snapshot.exists()) {
                    int seriesLatestVerstion = RealmController.with(getActivity()).getSeriesLatestVerstion();
                    Log.e(TAG, "Current data: " + snapshot.getData());
                    FS_PodcastSeries podcastSeries = snapshot.toObject(FS_PodcastSeries.class);
                    List<C_PodcastSeries> seriesList = podcastSeries != null ? podcastSeries.getData() : null;
                    int podcastseriesVersion = podcastSeries != null ? podcastSeries.getVersion() : 0;
                    // A document that cannot be mapped gives version 0 here, which is compared
                    // like any other version.
                    if (podcastseriesVersion > seriesLatestVerstion) {

                        RealmController.with(getActivity()).insertOrUpdateListSeries(seriesList, podcastSeries != null ? podcastSeries.getVersion() : 0);
                        RealmController.with(getActivity()).deleteOutdatedSeries(podcastSeries.getVersion());
                        Log.e("NO NEED PUMASOK", "");
                    }
                } else {
                    Log.d(TAG, "Current data: null");
                }
            }
        }));

        registrations.add(mPodcastList.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    return;
                }

                if (snapshot != null && snapshot.exists()) {
                    // Read before mapping the snapshot, so the comparison uses the version Realm
                    // held when the event arrived.
                    int podcastLatestVersion = RealmController.with(getActivity()).getPodcastLatestVerstion();
                    Log.d(TAG, "Current data: " + snapshot.getData());
                    FS_PodcastList podcastList = snapshot.toObject(FS_PodcastList.class);
                    List<C_PodcastList> podcastRealmList = podcastList != null ? podcastList.getData() : null;

                    if (podcastList.getVersion() > podcastLatestVersion) {

                        RealmController.with(getActivity()).insertOrUpdateListPodcast(podcastRealmList, podcastList.getVersion());
                        RealmController.with(getActivity()).deleteOutdatedPodcast(podcastList.getVersion());
                        Log.e("NO NEED PUMASOK", "");
                    }
                } else {
                    Log.d(TAG, "Current data: null");
                }
            }
        }));

        registrations.add(mSpeakerList.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    return;
                }

                if (snapshot != null && snapshot.exists()) {
                    int speakersLatestVersion = RealmController.with(getActivity()).getSpeakersLatestVerstion();
                    Log.d(TAG, "Current data: " + snapshot.getData());
                    FS_PodcastSpeaker podcastSpeaker = snapshot.toObject(FS_PodcastSpeaker.class);
                    List<C_PodcastSpeaker> speakerList = podcastSpeaker != null ? podcastSpeaker.getData() : null;

                    if (podcastSpeaker.getVersion() > speakersLatestVersion) {

                        // Insert or update comes before deleting outdated speakers, so entries of
                        // the new version are in place when older ones are removed.
                        RealmController.with(getActivity()).insertOrUpdateListSpeaker(speakerList, podcastSpeaker.getVersion());
                        RealmController.with(getActivity()).deleteOutdatedSpeaker(podcastSpeaker.getVersion());
                        Log.e("NO NEED PUMASOK", "");
                    }
                } else {
                    Log.d(TAG, "Current data: null");
                }
            }
        }));
        // Set only after all three listeners are added.
        isRegisteredToListener = true;
    }

    /**
     * Second step of the first-run chain: fills listSpeakers in reverse document order and
     * maplistSpeakers by id, keeps the version in versions[1], then moves on to the series
     * document.
     */
    private void getSpeaker() {
        mSpeakerList.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document != null && document.exists()) {
                        Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                        FS_PodcastSpeaker podcastSpeakers = document.toObject(FS_PodcastSpeaker.class);
                        List<C_PodcastSpeaker> speakerList = podcastSpeakers != null ? podcastSpeakers.getData() : null;
                        for (C_PodcastSpeaker speaker : speakerList) {
                            Log.e("HERE IS THE DATA", speaker.getName());
                            listSpeakers.add(0, speaker);
                            maplistSpeakers.put(speaker.getId(), speaker);
                        }
                        versions[1] = podcastSpeakers != null ? podcastSpeakers.getVersion() : 0;
                        getSeries();
                    } else {
                        Log.d(TAG, "No such document");
                    }
                } else {
                    Log.d(TAG, "get failed with ", task.getException());
                }
            }
        });
    }

    /**
     * Last step of the first-run chain. It stores podcasts, series and speakers in Realm with
     * their versions, wires pull-to-refresh, and rebuilds the list from Realm, so the screen shows
     * what was stored and not the fetched lists directly.
     */
    private void getSeries() {
        mSeriesList.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                        FS_PodcastSeries podcastSeries = document.toObject(FS_PodcastSeries.class);
                        for (C_PodcastSeries series : podcastSeries.getData()) {
                            Log.e("HERE IS THE DATA", series.getTitle());
                            listSeries.add(0, series);
                        }
                        versions[2] = podcastSeries.getVersion();
                        Log.e("VERSIONS:",versions[0] + " - " + versions[1] + " - " + versions[2]);
                        RealmController.with(getActivity()).addPodcasts(listPodcast, versions[0]);
                        // versions[1] holds the speaker version, versions[2] the series version
                        RealmController.with(getActivity()).addSeries(listSeries, versions[2]);
                        RealmController.with(getActivity()).addSpeakers(listSpeakers, versions[1]);
                        podcasts.add(0, new ADPodcastOptions(PodcastListFragment.this, true));
                        mAdapter.addItem(0, podcasts.get(0));
                        // Pull-to-refresh is wired only now that Realm holds data to rebuild from.
                        initPullToRefresh();
                        getDataFromRealm(false);
                    } else {
                        Log.d(TAG, "No such document");
                    }
                } else {
                    Log.d(TAG, "get failed with ", task.getException());
                }
            }
        });
    }

    /**
     * Rebuilds the full list from Realm. After the options row, each series adds a header and then
     * every podcast whose series id matches it, and each row's index is kept in maplistPodcast.
     * Example: series S1 with P1 and P2, then S2 with P3, gives options 0, S1 1, P1 2, P2 3, S2 4,
     * P3 5. It then re-attaches the Realm change listener.
     */
    private void getDataFromRealm(boolean isRefresh){

            // Clearing the flag here turns on filtering, shuffle and the pull gesture once real
            // rows replace the placeholders.
            if(isShimmerShowing){
                isShimmerShowing = false;
            }

            podcasts = new ArrayList<>();
            mAdapter.clear();

            podcasts.add(0, new ADPodcastOptions(PodcastListFragment.this, true));
            mAdapter.addItem(0, podcasts.get(0));

            mAdapter.getItem(0);


        RealmResults<M_Podcasts> mPodcasts = RealmController.with(getActivity()).getAllPodcasts();
        RealmResults<M_Series> mSeries = RealmController.with(getActivity()).getAllSeries();
        RealmResults<M_Speakers> mSpeakers = RealmController.with(getActivity()).getAllSpeakers();
        // Refreshed from Realm before the rows are built, so names follow the stored speakers.
        for (M_Speakers speaker : mSpeakers) {
            maplistSpeakers.put(speaker.getId(), speaker.getSpeaker());
        }



        // list positions start at 1, position 0 holds the options item
        int count = 1;
        for (M_Series s : mSeries) {
            HeaderModel headerModel = new HeaderModel(s.getId());
            headerModel.setTitle(s.getTitle());
            headerModel.setSubtitle(s.getDescription());
            podcasts.add(new ADHeaderSeries(headerModel));
            maplistPodcast.put(s.getId(), count);
            count++;
            // Every podcast is scanned once per series, so a podcast whose series id matches no
            // stored series gets no row and no position.
            for (M_Podcasts mPodcast : mPodcasts) {
                if (mPodcast.getSeriesID().equals(s.getId())) {
                    // A speaker that is missing or has no name gives an empty name.
                    podcasts.add(new ADPodcastList(mPodcast.getPodcast(), maplistSpeakers.get(mPodcast.getSpeakerID()) != null && maplistSpeakers.get(mPodcast.getSpeakerID()).getName() != null ? maplistSpeakers.get(mPodcast.getSpeakerID()).getName() : ""));
                    if(mPodcast.isDownloaded()){
                        Log.e("DOWNLOADED", mPodcast.getTitle());
                    }
                    maplistPodcast.put(mPodcast.getId(), count);
                    count++;
                }
            }
        }

            mAdapter.updateDataSet(podcasts, true);
            mAdapter.notifyDataSetChanged();

        if (podcastListeners != null) { // remove the previous load's realm listeners
            podcastListeners.removeAllChangeListeners();
        }
        // Asynchronous query over all stored podcasts; its listener fires after Realm writes such
        // as those from the snapshot listeners.
        podcastListeners = RealmController.getInstance().getRealm().where(M_Podcasts.class).findAllAsync();
        podcastListeners.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<M_Podcasts>>() {
            @Override
            public void onChange(RealmResults<M_Podcasts> m_podcasts, OrderedCollectionChangeSet changeSet) {
                // A call with no change set has nothing to apply.
                if (changeSet == null) {
                    return;
                }

                // Only modified rows are read; insertions and deletions in the change set are not,
                // so added podcasts appear only after a rebuild.
                OrderedCollectionChangeSet.Range[] insertionRanges = changeSet.getChangeRanges();
                for (OrderedCollectionChangeSet.Range range : insertionRanges) {
                    for (int j = range.startIndex; j < range.startIndex + range.length; ++j) {

                        // Positions come from the last rebuild; a podcast without one is skipped.
                        Integer index = maplistPodcast.get(m_podcasts.get(j) != null ? m_podcasts.get(j).getId() : null);
                        if (index == null) {
                            continue;
                        }
                        // podcasts is updated even while the downloaded list is showing, so
                        // returning to the full list shows current data.
                        podcasts.set(index, new ADPodcastList(m_podcasts.get(j) != null ? m_podcasts.get(j).getPodcast() : null, maplistSpeakers.get(m_podcasts.get(j).getSpeakerID()) != null && maplistSpeakers.get(m_podcasts.get(j).getSpeakerID()).getName() != null ? maplistSpeakers.get(m_podcasts.get(j).getSpeakerID()).getName() : ""));
                        if (isAllShowing) {
                            mAdapter.updateItem(index, podcasts.get(index), null);
                            mAdapter.notifyItemChanged(maplistPodcast.get(m_podcasts.get(j) != null ? m_podcasts.get(j).getId() : null));
                        }
                    }
                }
            }
        });

        // Posts an ActivityCountBus event with count 3 on the default EventBus after each rebuild.
        EventBus.getDefault().post(new ActivityCountBus().setCountChange(3));
        }

    /**
     * On a pull, the snapshot listeners are registered once, and 4000 ms later the list is rebuilt
     * from Realm and the spinner stops, so only snapshot writes that land within that delay appear
     * in the rebuild.
     */
    private void initPullToRefresh() {
        // listen refresh event
        pullToRefresh.setOnRefreshListener(new FireworkyPullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start refresh
                if (!isRegisteredToListener) {
                    registerListener();
                }
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataFromRealm(true);
                        pullToRefresh.setRefreshing(false);
                    }
                }, 4000);
            }
        });
        pullToRefresh.setOnChildScrollUpCallback(new FireworkyPullToRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull FireworkyPullToRefreshLayout parent, @Nullable View child) {
                // parent is pull to refresh layout
                // child is listView, recyclerView, scrollView e.g
                return mAdapter.getStickyPosition() > 0 || isShimmerShowing;
            }
        });
    }


    /**
     * Builds the adapter on podcasts with this fragment as listener and stable ids on, with sticky
     * headers shown from the start, then fills the list with placeholder rows.
     */
    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("InstagramHeadersAdapter");
        mAdapter = new FlexibleAdapter<>(podcasts, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100L)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Keeps the list from acting as one unit in activity transitions, so single row views
            // can be shared elements when the player opens.
            mRecyclerView.setTransitionGroup(false);
        }
        mRecyclerView.addItemDecoration(
                new FlexibleItemDecoration(getContext())
                        .withSectionGapOffset(8));

        mAdapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true);
        initializeInitialData();
    }

    private void initializeInitialData() {
        // Two header placeholders and nine row placeholders fill the screen until real data
        // replace them.
        podcasts.add(new ADHeaderShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADHeaderShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());
        podcasts.add(new ADPodcastShimmer());

        mAdapter.updateDataSet(podcasts, true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only podcast rows open the player; headers, placeholders and the options row are ignored,
     * and the click counts as handled in every case.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        if (mAdapter.getItem(position) instanceof ADPodcastList) {
            ADPodcastList item = (ADPodcastList) mAdapter.getItem(position);
            Toast.makeText(getContext(), item.getPodcast().getTitle(), Toast.LENGTH_SHORT).show();

            startActivityAndAnimate(item, position);
        }
        return true;
    }

    /**
     * Picks a random podcast row and opens it in shuffle mode. The scan first confirms at least
     * one podcast row exists, which lets the retry loop end; it redraws while the pick is a series
     * header or the options row. The list scrolls to the pick and opening waits 1000 ms so the row
     * can be laid out and its view holder found.
     */
    public void startRandomShuffle(){
        Random r = new Random();
        boolean hasPodcast = false;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            hasPodcast = hasPodcast || mAdapter.getItem(i) instanceof ADPodcastList;
        }

        if (!isShimmerShowing && hasPodcast) {
            do {
                tempPosition = r.nextInt(mAdapter.getItemCount());
            } while (mAdapter.getItem(tempPosition) instanceof ADHeaderSeries || mAdapter.getItem(tempPosition) instanceof ADPodcastOptions);
            podcast = (ADPodcastList) mAdapter.getItem(tempPosition);

            mRecyclerView.scrollToPosition(tempPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRandomPodcast(podcast, tempPosition);
                }
            }, 1000);
        }
    }

    /**
     * Reads the description text and the cover bitmap from the row's view holder, marks the intent
     * for shuffle play, opens the player with shared-element transitions on Lollipop and later,
     * and logs a shufflePlay analytics event.
     */
    private void startRandomPodcast(ADPodcastList item, int position){
        ADPodcastList.MyViewHolder vh = (ADPodcastList.MyViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        Intent i = new Intent(getContext(), PodcastPlayActivity.class);
        i.putExtra(ApplicationConstants.PODCAST_DETAILS, new PodcastInfoParcelable(item.getPodcast(), vh.mDesc.getText().toString()));
        i.putExtra(PodcastPlayActivity.EXTRA_INDEX, 0);
        i.putExtra(PodcastPlayActivity.EXTRA_SHUFFLE, true);
        i.putExtra(ApplicationConstants.PODCAST_BITMAP, ((BitmapDrawable) vh.mImg.getDrawable()).getBitmap());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            // Transition names join a fixed tag with the podcast id, so each row's views carry
            // distinct names.
            Pair<View, String> pair2 = Pair.create(vh.mTitle, ApplicationConstants.PODCAST_TAG_TITLE + item.getPodcast().getId());
            Pair<View, String> pair1 = Pair.create(vh.mImg, ApplicationConstants.PODCAST_TAG_IMG + item.getPodcast().getId());
            Pair<View, String> pair3 = Pair.create(vh.play, ApplicationConstants.PODCAST_TAG_PLAY + item.getPodcast().getId());

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                    pair2, pair1, pair3);

            ActivityCompat.startActivity(getContext(), i, options.toBundle());
        } else startActivity(i);

        Bundle params = new Bundle();
        params.putInt("shuffled_click", 1);
        FirebaseAnalytics.getInstance(getContext()).logEvent("shufflePlay", params);
    }

    /**
     * Same launch as startRandomPodcast without the shuffle flag and without the analytics event.
     */
    private void startActivityAndAnimate(ADPodcastList item, int position) {
        ADPodcastList.MyViewHolder vh = (ADPodcastList.MyViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        Intent i = new Intent(getContext(), PodcastPlayActivity.class);
        i.putExtra(ApplicationConstants.PODCAST_DETAILS, new PodcastInfoParcelable(item.getPodcast(), vh.mDesc.getText().toString()));
        i.putExtra(ApplicationConstants.PODCAST_BITMAP, ((BitmapDrawable)vh.mImg.getDrawable()).getBitmap());
        i.putExtra(PodcastPlayActivity.EXTRA_INDEX, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pair2 = Pair.create(vh.mTitle, ApplicationConstants.PODCAST_TAG_TITLE + item.getPodcast().getId());
            Pair<View, String> pair1 = Pair.create(vh.mImg, ApplicationConstants.PODCAST_TAG_IMG + item.getPodcast().getId());
            Pair<View, String> pair3 = Pair.create(vh.play, ApplicationConstants.PODCAST_TAG_PLAY + item.getPodcast().getId());
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                    pair2, pair1, pair3);

            ActivityCompat.startActivity(getContext(), i, options.toBundle());
        } else startActivity(i);
    }

    /**
     * Ignored while placeholders show or when the text is unchanged; otherwise it filters the full
     * podcasts list with a 10 ms delay.
     */
    public void filterAdapter(String newText) {
        if (!isShimmerShowing) {
            if (mAdapter.hasNewFilter(newText)) {
                Log.d(TAG, "onQueryTextChange filter: " + newText);
                mAdapter.setFilter(newText);
                mAdapter.filterItems(podcasts, 10);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores savedState under the STAV key, or a new empty bundle when savedState is null.
        outState.putBundle(ApplicationConstants.STAV, savedState != null ? savedState : saveState());
    }

    private Bundle saveState() {
        return new Bundle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (podcastListeners != null) { // remove realm listeners
            podcastListeners.removeAllChangeListeners();
        }
        for (ListenerRegistration registration : registrations) { // remove firestore listeners
            registration.remove();
        }
        registrations.clear();
        isRegisteredToListener = false;
    }

    @Override
    public void OnCheckChanged(boolean isChecked) {
        isAllShowing = isChecked;
        if(isAllShowing){
            mAdapter.updateDataSet(podcasts, true);
            mAdapter.notifyDataSetChanged();
            mAdapter.smoothScrollToPosition(0);
        }else {
            downloadedPodcast.clear();
            downloadedPodcast.add(0, new ADPodcastOptions(PodcastListFragment.this, false));
            mAdapter.addItem(0, downloadedPodcast.get(0));

            RealmResults<M_Podcasts> mPodcasts = RealmController.with(getActivity()).getAllDownloadedPodcasts();
            for(M_Podcasts dPodcast : mPodcasts){
                downloadedPodcast.add(new ADPodcastList(dPodcast.getPodcast(), maplistSpeakers.get(dPodcast.getSpeakerID()) != null && maplistSpeakers.get(dPodcast.getSpeakerID()).getName() != null ? maplistSpeakers.get(dPodcast.getSpeakerID()).getName() : ""));
            }

            mAdapter.updateDataSet(downloadedPodcast, true);
            mAdapter.notifyDataSetChanged();
            mAdapter.smoothScrollToPosition(0);
        }
    }
}
