/*
 * Shows devotional guides stored in Realm as a sticky-header list, where the first stored guide
 * becomes the header and the rest become dated rows. When the store is empty, initializeData calls
 * getDataFromJson, which in 2019 loads the bundled 2019 guides and otherwise listens to the
 * Firestore "devotionals" collection for documents with year 2019 or later, writing server changes
 * into Realm and rebuilding the list. Pull-to-refresh waits four seconds, refetches and rebuilds.
 * Loads and non-empty rebuilds post an ActivityCountBus event with count change 4. The listener
 * registration is kept so it is replaced on refetch and removed in onDestroyView.
 */
package com.prinorel.crossworld.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.adapters.ADDevoGuideHeader;
import com.prinorel.crossworld.adapters.ADDevoGuideItem;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.controller.C_DevotionalGuides;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.prinorel.crossworld.util.Devotionals2019;
import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class DevotionalGuideListFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    private CollectionReference mDevotionalList;
    /**
     * Backing list handed to mAdapter; every rebuild clears and refills it before updateDataSet.
     */
    private List<IFlexible> devoAdapter;
    private FireworkyPullToRefreshLayout pullToRefreshLayout;
    private RealmResults<M_DevotionalGuides> results;
    /**
     * Current Firestore listener; it is removed before a new one is attached and when the view is
     * destroyed, so at most one listener from this fragment stays registered.
     */
    private ListenerRegistration registration;

    public DevotionalGuideListFragment()  {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_notes_list, container, false);
        // Collection reference reused by every getDataFromJson call on this view.
        mDevotionalList = FirebaseFirestore.getInstance().collection("devotionals");
        mRecyclerView=view.findViewById(R.id.homeRV);
        pullToRefreshLayout=view.findViewById(R.id.pullToRefresh);
        // Must exist before initializeRecyclerView, which passes it to the adapter.
        devoAdapter=new ArrayList<IFlexible>();
        initializeRecyclerView();
        return view;
    }

    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("InstagramHeadersAdapter");
        mAdapter = new FlexibleAdapter<>(devoAdapter, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100L)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        // Item changes do not resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecyclerView.setTransitionGroup(false);
        }
        mRecyclerView.addItemDecoration(
                new FlexibleItemDecoration(getContext())
                        .withSectionGapOffset(8));
        // Header items show from the first layout and stick to the top while scrolling.
        mAdapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true);
        // Fills the list from Realm at once; with an empty store this is also what starts the
        // first fetch.
        initializeData();
        pullToRefreshLayout.setOnRefreshListener(new FireworkyPullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 4000 ms it refetches and rebuilds from whatever Realm holds then;
                // Firestore results that arrive later trigger another rebuild from the listener.
                pullToRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataFromJson();
                        initializeData();

                        pullToRefreshLayout.setRefreshing(false);
                    }
                }, 4000);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops Firestore callbacks that would otherwise touch this fragment's adapter and
        // activity after its view is gone.
        if (registration != null) registration.remove();
    }

    /**
     * Fills the list with a fixed header and twenty sample rows in place of stored data, after
     * starting a normal fetch.
     */
    private void initializeDummyData(){

        getDataFromJson();
        devoAdapter.clear();
        devoAdapter.add(new ADDevoGuideHeader()
                .setHeaderTitle("Todays")
                .setHeaderContent("Ezekiel 36-38;\n" +
                        "Proverbs 13;\n" +
                        "Luke 11;")
        );
        // Each row is inserted at index 1, right after the header, so the last one inserted (i =
        // 11) ends up first and the rows run 11 to 30; i = 30 yields Ezekiel 50, Proverbs 40, Luke
        // 30.
        for (int i = 30; i > 10; i--) {
            devoAdapter.add(1,new ADDevoGuideItem()
                    .setDayNumber(""+i)
                    .setDayMonth("NOV")
                    .setDayDate("THU")
                    .setContent("Ezekiel "+(i+20)+";\n" +
                            "Proverbs "+(i+10)+";\n" +
                            "Luke "+i));
        }
        mAdapter.updateDataSet(devoAdapter,true);
        mAdapter.notifyDataSetChanged();
    }

    private void getDataFromJson(){
        // The current year picks the source: in 2019 the bundled data, in any other year
        // Firestore.
        int current_year= Calendar.getInstance().get(Calendar.YEAR);
        if(current_year==2019){
            get2019Devotionals();
        }
        else{
            if (registration != null) registration.remove();
            // Matches documents whose year field is at least 2019; the callback fires once with
            // the initial results and again on every later change.
            registration = mDevotionalList.whereGreaterThanOrEqualTo("year",2019).addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                    // On error the event is only logged; nothing is written to Realm or rebuilt.
                    if (e != null) {
                        Log.w("Crashlytics", "listen:error", e);
                        return;
                    }

                    for (DocumentChange dc : snapshot.getDocumentChanges()) {
                        // Each change becomes a C_DevotionalGuides carrying the Firestore document
                        // id, which the REMOVED case passes to deleteDevotionalGuides.
                        C_DevotionalGuides devotionalGuide =dc.getDocument().toObject(C_DevotionalGuides.class).withId(dc.getDocument().getId());
                        switch (dc.getType()) {
                            case ADDED:
                                // only persist changes coming from the server, not from the local cache
                                if(!snapshot.getMetadata().isFromCache()){
                                    RealmController.with(getActivity()).insertOrUpdateDevotional(devotionalGuide);
                                }
                                Log.d("Crashlytics", "New Series: " + dc.getDocument().getData());
                                break;
                            case MODIFIED:
                                if(!snapshot.getMetadata().isFromCache()){
                                    RealmController.with(getActivity()).insertOrUpdateDevotional(devotionalGuide);
                                }
                                Log.d("Crashlytics", "Modified Series: " + dc.getDocument().getData());
                                break;
                            // A removal reported by the server deletes the stored guide by that
                            // document id.
                            case REMOVED:
                                if(!snapshot.getMetadata().isFromCache()){
                                    RealmController.with(getActivity()).deleteDevotionalGuides(devotionalGuide.id);
                                }
                                Log.d("Crashlytics", "Removed city: " + dc.getDocument().getData());
                                break;
                        }
                    }
                    // Checking the size first keeps an empty store from calling initializeData,
                    // which would start getDataFromJson again from inside this listener.
                    if (RealmController.with(getActivity()).getAllDevotional().size() > 0) initializeData();
                    // Posted after every snapshot that did not fail, including one that changed
                    // nothing.
                    EventBus.getDefault().post(new ActivityCountBus().setCountChange(4));
                }
            });
        }
    }

    private  void get2019Devotionals(){
        // Writes the bundled guides into Realm, rebuilds the list from them, then posts the count
        // event.
        RealmController.with(getActivity()).insertOrUpdateDevotional(Devotionals2019.getAllDevotionalGuides());
        initializeData();
        EventBus.getDefault().post(new ActivityCountBus().setCountChange(4));
    }

    private void initializeData(){
        // Rows follow the order that getAllDevotional returns, and index 0 becomes the header.
        results = RealmController.with(getActivity()).getAllDevotional();
        if(results.size()>0){
            devoAdapter.clear();
            for (int i = 0; i < results.size(); i++) {
                M_DevotionalGuides m_devotionalGuide=results.get(i);
                // With three stored guides, the first becomes the header titled from its date, and
                // the other two become rows showing day number, day name and month.
                if(i==0){
                    devoAdapter.add(new ADDevoGuideHeader()
                            .setHeaderTitle(ApplicationConstants.generateTitle(m_devotionalGuide.getDate()))
                            .setHeaderContent(m_devotionalGuide.getDevocontent())
                    );
                }
                else{

                    devoAdapter.add(new ADDevoGuideItem()
                            .setDayNumber(ApplicationConstants.getDayByDate(m_devotionalGuide.getDate()))
                            .setDayDate(ApplicationConstants.getDayNameByDate(m_devotionalGuide.getDate()))
                            .setDayMonth(ApplicationConstants.getMonthNameByDate(m_devotionalGuide.getDate()))
                            .setContent(m_devotionalGuide.getDevocontent()));
                }
            }
            // Passes the refilled list with animation on, then notifyDataSetChanged redraws every
            // row.
            mAdapter.updateDataSet(devoAdapter,true);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ActivityCountBus().setCountChange(4));
        }
        else{
            // Empty store: in 2019 the bundled data is loaded and the list rebuilt at once;
            // otherwise the rebuild waits for the Firestore listener.
            getDataFromJson();
        }


    }
}
