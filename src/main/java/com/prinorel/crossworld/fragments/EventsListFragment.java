/*
 * Builds a home screen: a banner slider, counters for devotionals, thanksgiving entries and wisdom
 * notes, the newest podcast, today's devotional guide, a random wisdom note, a reflection question
 * and the list of active prayers. Nearly everything is read from the local Realm database. Only
 * the banners are also fetched from a Firestore document, written into Realm, and then rebuilt
 * from Realm. onCreateView binds the views, subscribes to EventBus, sets up the slider, starts
 * that fetch and fills every card through getData. Later ActivityCountBus events refresh single
 * cards by a numeric code, and taps either start activities or broadcast a tab switch.
 */
package com.prinorel.crossworld.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.BannerMoreInfoActivity;
import com.prinorel.crossworld.DevotionalListActivity;
import com.prinorel.crossworld.PrayerListActivity;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.ReflectionQuestionActivity;
import com.prinorel.crossworld.ThanksgivingListActivity;
import com.prinorel.crossworld.WisdomNotesActivity;
import com.prinorel.crossworld.adapters.ADPrayerStory;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.controller.C_Events;
import com.prinorel.crossworld.controller.FS_Events;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.prinorel.crossworld.realm_model.M_HomepageBanner;
import com.prinorel.crossworld.realm_model.M_Podcasts;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_Speakers;
import com.prinorel.crossworld.realm_model.M_Thanksgiving;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventsListFragment extends Fragment {

    @BindView(R.id.dy_tx_devotionalCount)
    TextView dyTxDevotionalCount;
    @BindView(R.id.dy_tx_thanksgivingCount)
    TextView dyTxThanksgivingCount;
    @BindView(R.id.dy_tx_wisdomNoteCount)
    TextView dyTxWisdomNoteCount;
    @BindView(R.id.clk_devotionals)
    ConstraintLayout clkDevotionals;
    @BindView(R.id.clk_thanksgiving)
    ConstraintLayout clkThanksgiving;
    @BindView(R.id.clk_podcast)
    ConstraintLayout clkPodcast;
    @BindView(R.id.dy_tx_podcast_title)
    TextView dyTxPodcastTitle;
    @BindView(R.id.dy_img_podcast_img)
    ImageView dyImgPodcastImg;
    @BindView(R.id.dy_tx_devotional_guide)
    TextView dyTxDevotionalGuide;
    @BindView(R.id.clk_wisdom_notes)
    ConstraintLayout clkWisdomNotes;
    @BindView(R.id.dy_wisdom_content)
    TextView dyWisdomContent;
    @BindView(R.id.dy_wisdom_author)
    TextView dyWisdomAuthor;
    @BindView(R.id.clk_wisdom_notes2)
    ConstraintLayout clkWisdomNotes2;
    @BindView(R.id.clk_card_reflection)
    ConstraintLayout clkCardReflection;
    @BindView(R.id.clk_card_readings)
    ConstraintLayout clkCardReadings;
    @BindView(R.id.dy_tx_ref_question)
    TextView dyTxRefQuestion;

    @BindView(R.id.tx_categoryWisdom)
    TextView txCategoryWisdom;
    @BindView(R.id.btn_prayer)
    Button prayerItem;

    /**
     * Records cached from the last query of each card. randomWisdom keeps its value across calls,
     * so getRandomWisdom can still show it when no note is counted.
     */
    M_DevotionalGuides todaysGuide;
    M_Podcasts latestPodcast;
    M_WisdomNotes randomWisdom;
    Unbinder unbinder;

    SliderLayout  sliderLayout;

    /**
     * Row counts last read from Realm. getRandomWisdom depends on wisdomNotesCount, so
     * countWisdomNotes must run before it.
     */
    int devoCount = 0 ;
    int thanksgivingCount = 0 ;
    int wisdomNotesCount = 0;
    /**
     * Set once a wisdom note has been shown. After that, getRandomWisdom keeps the same note and
     * does not pick again.
     */
    boolean isGeneratedRandom = false;
    @BindView(R.id.scrollView2) NestedScrollView scrollView;


    // Prayer Dynamic Initialize
    private FlexibleAdapter<IFlexible> mAdapter;
    /**
     * Backing list handed to mAdapter. initializeData clears and refills it on every prayer
     * reload.
     */
    private List<IFlexible> prayerActiveAdapter;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    /**
     * getCanonicalName gives the fully qualified class name, which is used as the log tag.
     */
    private String TAG = getClass().getCanonicalName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_list,container,false);
        // Binding must come before anything below, since setSliderViews and getData write into
        // bound views.
        unbinder = ButterKnife.bind(this,view);
        // Registration is tied to the view's lifetime and undone in onDestroyView, so events are
        // only handled while the bound views exist.
        EventBus.getDefault().register(this);
        sliderLayout = view.findViewById(R.id.imageSlider);
        sliderLayout.setIndicatorAnimation(SliderLayout.Animations.DROP); //set indicator animation
        sliderLayout.setScrollTimeInSec(5); //set scroll delay in seconds :
        // The slider is set up before getData, so it shows either the stored banners or a
        // placeholder while the network fetch is running.
        setSliderViews();
        getData();
        // Moves the scroll view back to the top after the cards have been filled.
        scrollView.fullScroll(View.FOCUS_UP);
        return view;
    }





    private void setSliderViews() {

        // When Realm already holds banners, only the refresh is started here. GetEventsData's
        // onPostExecute then shows the stored banners.
        if(RealmController.with(getActivity()).hasEvent()){
            // ALready has Data Now Query Latest
            new GetEventsData().execute("second");

        }else {
            // Empty Realm
            String[] sliderData = {"Deep and wide","Lift Conference 2019","Prayer Points of the week","Worship Services","February Series"};

            // Placeholder slide for a first run with no stored banners. Its click only shows a
            // loading toast, and restartHomepageBanner clears it once banners exist in Realm.
            SliderView sliderView = new SliderView(getContext());
            sliderView.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/banner%201.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            sliderView.setDescription(sliderData[0]);
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {
                    Toast.makeText(EventsListFragment.this.getContext(), "Data is Loading", Toast.LENGTH_SHORT).show();
                }
            });

            //at last add this view in your layout :
            sliderLayout.addSliderView(sliderView);
            new GetEventsData().execute("");

        }

    }



    /**
     * doInBackground only starts the Firestore request. Task.get is asynchronous, so the method
     * returns at once and onPostExecute runs before the document arrives. That first rebuild shows
     * whatever Realm already had. The completion listener rebuilds again after the fetched banners
     * are stored.
     */
    private class GetEventsData extends AsyncTask<String,Void,String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            FirebaseFirestore.getInstance()
                    .collection("maincontent")
                    .document("events")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            // Without an executor, a Task listener runs on the main thread, so the
                            // Realm write and the slider rebuild below happen there. A failed
                            // request or a missing document only logs and leaves the stored
                            // banners untouched.
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document.exists()) {
                                    Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                                    // The document maps onto FS_Events: a version plus a list of
                                    // C_Events entries, one for each banner.
                                    FS_Events events = document.toObject(FS_Events.class);
                                    List<C_Events> eventsArrayList = events.getData();
                                    // A Realm instance opened just for this write and closed after
                                    // the commit. It is separate from the one RealmController
                                    // hands out.
                                    Realm realm = Realm.getDefaultInstance();
                                    Log.e("Firestore Changes", "New Version FOund in Events Banner");
                                    // Replace all stored banners with the fetched data
                                    realm.beginTransaction();
                                    // Deleting every stored banner before inserting makes the
                                    // document the full set. A banner no longer in the document
                                    // disappears locally.
                                    realm.where(M_HomepageBanner.class).findAll().deleteAllFromRealm();
                                    for (C_Events event : eventsArrayList) {
                                        M_HomepageBanner banner = new M_HomepageBanner();
                                        // Each banner is stamped with the document-level version.
                                        // The position arrives as a string and must parse as a
                                        // decimal integer, or parseInt throws
                                        // NumberFormatException.
                                        banner
                                                .setId(event.getId())
                                                .setDetails(event.getDetails())
                                                .setImg(event.getImg())
                                                .setPosition(Integer.parseInt(event.getPosition()))
                                                .setSeconddetails(event.getSeconddetails())
                                                .setTitle(event.getTitle())
                                                .setLink(event.getLink())
                                                .setVersion(events.getVersion())
                                                .setSecondtitle(event.getSecondtitle());
                                        realm.insertOrUpdate(banner);
                                    }
                                    realm.commitTransaction();
                                    realm.close();
                                    // the banners are rebuilt once the fetched ones are stored, while the screen is still there
                                    if (getContext() != null) restartHomepageBanner(true);
                                } else {
                                    Log.d(TAG, "No such document");
                                }
                            } else {
                                Log.d(TAG, "get failed with ", task.getException());
                            }
                        }
                    });
            return strings[0];

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs as soon as doInBackground returns, before Firestore answers, so it redraws from
            // the banners stored earlier. If there are none, the placeholder stays.
            restartHomepageBanner(true);
        }
    }




    @OnClick(R.id.btn_prayer)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), PrayerListActivity.class));
    }

    /**
     * Rebuilds the slider from Realm only when banners are stored. With none stored, the slider
     * keeps its current slides, such as the placeholder.
     */
    private void restartHomepageBanner(boolean update) {

        if(RealmController.with(getActivity()).hasEvent()){
            sliderLayout.clearSliderViews(); // drops the placeholder and any earlier banners
            for (M_HomepageBanner event: RealmController.with(getActivity()).getAllEvents()){
                SliderView sliderView = new SliderView(getContext());
                // Copied into a final local so each slide's click listener opens
                // BannerMoreInfoActivity with its own banner id.
                final String id = event.getId();
                sliderView.setImageUrl(event.getImg());
                sliderView.setDescription(event.getTitle());
                sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(SliderView sliderView) {
                        Intent intent = new Intent(getContext(), BannerMoreInfoActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                });

                //at last add this view in your layout :
                sliderLayout.addSliderView(sliderView);
            }

        }
    }

    private void countWisdomNotes() {
        // Counts every stored wisdom note. The + "" turns the int into text, because
        // TextView.setText(int) would treat the number as a string resource id.
        wisdomNotesCount = RealmController.with(getActivity()).getRealm().where(M_WisdomNotes.class).findAll().size();
        dyTxWisdomNoteCount.setText(wisdomNotesCount+"");
    }

    private void countThanksgiving() {
         // Same pattern for thanksgiving entries: count all rows and show the number as text.
         thanksgivingCount = RealmController.with(getActivity()).getRealm().where(M_Thanksgiving.class).findAll().size();
        dyTxThanksgivingCount.setText(thanksgivingCount+"");
    }

    private void countDevotionals() {
        // Same pattern for devotionals, which event code 0 refreshes.
        devoCount = RealmController.with(getActivity()).getRealm().where(M_Devotional.class).findAll().size();
        dyTxDevotionalCount.setText(devoCount+"");
    }

    private void getLatestPodcast() {
        // Sorting by dateRelease descending and taking the first row gives the newest podcast.
        // With no podcasts, the card keeps its layout defaults.
        latestPodcast = RealmController.with(getActivity()).getRealm().where(M_Podcasts.class).sort("dateRelease", Sort.DESCENDING).findFirst();
        if(latestPodcast!=null) {
            // Glide needs a context, so the image is skipped once the fragment is detached. The
            // title below is still set.
            if (getContext() != null) {
                Glide.with(getContext())
                        .load(ApplicationConstants.getMEDIA_URL(latestPodcast.getImgUrl()))
                        .apply(new RequestOptions().override(150, 150).centerCrop().placeholder(R.drawable.placeholder))
                        .into(dyImgPodcastImg);
            }
            M_Speakers m_speakers = RealmController.with(getActivity()).getRealm().where(M_Speakers.class).equalTo("id", latestPodcast.getSpeakerID()).findFirst();

            // Adds the speaker on a second line when the speaker id matches. Title "Grace" with
            // speaker "Ann" shows "Grace\n-Ann"; with no match only "Grace" is shown.
            String speaker = "";
            if(m_speakers != null){
                speaker = "\n-"+m_speakers.getName();
            }

            dyTxPodcastTitle.setText(latestPodcast.getTitle()+speaker);
        }

    }

    private void getTodaysGuide(){

        // Only a guide whose date field equals ApplicationConstants.getDateNow() matches. On a day
        // without one, the text view keeps its previous content.
        todaysGuide = RealmController.with(getActivity()).getRealm().where(M_DevotionalGuides.class).equalTo("date",ApplicationConstants.getDateNow()).findFirst();
        if(todaysGuide != null) {
            dyTxDevotionalGuide.setText(todaysGuide.getDevocontent());
        }

    }

    private void getRandomWisdom(){

        if(!isGeneratedRandom) {

            Random rand = new Random();

            if (wisdomNotesCount > 0) {
                // nextInt(n) returns 0 to n−1, so a count of 3 picks index 0, 1 or 2. The count is
                // re-checked above because nextInt(0) would throw.
                int  n = rand.nextInt(wisdomNotesCount);
                randomWisdom = RealmController.with(getActivity()).getRealm().where(M_WisdomNotes.class).findAll().get(n);

            }
            // With zero notes and none picked earlier, nothing is shown and the flag stays false,
            // so a later wisdom-note event tries again.
            if (randomWisdom != null) {
                dyWisdomContent.setText(randomWisdom.getWisdomNotes());
                dyWisdomAuthor.setText(randomWisdom.getAuthorName());
                isGeneratedRandom = true;
            }
        }

    }

    /**
     * Order matters: countWisdomNotes sets the count that getRandomWisdom draws from, and
     * loadPrayers creates the adapter that initializeData fills.
     */
    private void getData(){
        countDevotionals();
        countWisdomNotes();
        countThanksgiving();
        getLatestPodcast();
        getTodaysGuide();
        getRandomWisdom();
        loadPrayers();

        // A fresh random reflection question on each view creation. Tapping the reflection card
        // draws another.
        dyTxRefQuestion.setText(ReflectionQuestionActivity.getRandomQuestion());
    }



    //Prayer Adapter Here
    private void loadPrayers(){
        // A new backing list on each view creation, because the adapter below is built around this
        // list.
        prayerActiveAdapter = new ArrayList<>();
        initializeRecyclerView();
    }

    private void initializeRecyclerView(){
        FlexibleAdapter.useTag("PrayerHeaderAdapter");
        // The third argument turns on stable ids for the adapter. The fragment itself is passed as
        // the listener object.
        mAdapter = new FlexibleAdapter<>(prayerActiveAdapter, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100L)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // New or changed rows fade in upward with a slight overshoot.
        recyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        //Add Initialize All Data Now
        initializeData();
    }

    /**
     * Reads all prayers, newest first by dateAdded, and keeps only the active ones. The last
     * active prayer gets type 2 and the others type 0.
     */
    private void initializeData(){
        prayerActiveAdapter.clear();
        RealmResults<M_PrayerItem> m_prayerItems =  RealmController.with(getActivity()).getRealm()
                .where(M_PrayerItem.class).sort("dateAdded",Sort.DESCENDING).findAll();

        int activeCount = 0;
        int index = 0;
        int styleApply = 0;

        // A first pass counts active prayers, so the second pass can tell which active prayer is
        // the last.
        for(M_PrayerItem item : m_prayerItems){
            if(item.isActive()){
                activeCount++;
            }
        }

        for (M_PrayerItem item : m_prayerItems){

            // index only advances on active prayers, so this matches once index reaches the last
            // active one. Example: active A, inactive B, active C gives activeCount 2. A is added
            // with type 0, index becomes 1, then at B styleApply turns 2 and C is added with 2.
            // With no active prayers it never matches and nothing is added.
            if(index == activeCount - 1){
                styleApply = 2;
            }

            if(item.isActive()){
                prayerActiveAdapter.add(new ADPrayerStory()
                        .setType(styleApply)
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setTitle(item.getTitle())
                        .setDate(DateUtils.getRelativeTimeSpanString(item.getDateAdded().getTime()).toString()));
                index++;
            }

        }

        // Replaces the adapter's items with the refilled list.
        mAdapter.updateDataSet(prayerActiveAdapter,true);
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Because every branch
     * sets view text, posts must come from the main thread. Codes: 0 devotionals, 1 thanksgiving,
     * 2 wisdom notes, 3 podcast, 4 today's guide, 5 prayers; any other value is ignored.
     */
    @Subscribe
    public void onEvent(ActivityCountBus activityCountBus){
        if(activityCountBus.getCountChange() == 0){
            // Update Devotional Count User has BeenAdded New Content
            countDevotionals();
        }else if(activityCountBus.getCountChange() == 1){
            // Update Thanksgiving Count User has BeenAdded New Content
            countThanksgiving();
        }else if(activityCountBus.getCountChange() == 2){
            // Update Wisdom Notes Count User has BeenAdded New Content
            countWisdomNotes();
            // Only shows a note if none was shown yet, for example when the first note has just
            // been added.
            getRandomWisdom();
        }else if(activityCountBus.getCountChange() == 3){
            getLatestPodcast();
        }else if(activityCountBus.getCountChange() == 4){
            getTodaysGuide();
        }
        else if(activityCountBus.getCountChange() == 5){
            // Reload the prayer list
            initializeData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbind, so no event reaches handlers once the bound views are
        // released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.clk_card_reflection)
    public void onClkCardReflectionClicked() {
        dyTxRefQuestion.setText(ReflectionQuestionActivity.getRandomQuestion());
    }

    @OnClick(R.id.clk_podcast)
    public void onClkPodcastClicked() {
        // Podcast card selects tab 2 and the readings card tab 1, through the broadcast in
        // goToTab.
        goToTab(2);
    }

    @OnClick(R.id.clk_card_readings)
    public void onClkCardReadingsClicked() {
        goToTab(1);
    }

    @OnClick(R.id.clk_devotionals)
    public void onClkDevotionalsClicked() {
        startActivity(new Intent(getContext(), DevotionalListActivity.class));
    }

    @OnClick(R.id.clk_thanksgiving)
    public void onClkThanksgivingClicked() {
        startActivity(new Intent(getContext(), ThanksgivingListActivity.class));
    }

    @OnClick(R.id.clk_wisdom_notes)
    public void onClkWisdomNotesClicked() {
        startActivity(new Intent(getContext(), WisdomNotesActivity.class));
    }

    @OnClick(R.id.clk_wisdom_notes2)
    public void onClkWisdomNotes2Clicked() {
        startActivity(new Intent(getContext(), WisdomNotesActivity.class));
    }

    /**
     * Sends a "goToTab" broadcast carrying the tab index in the "tab" extra. LocalBroadcastManager
     * delivers it only to receivers in this app's process.
     */
    private void goToTab(int index){
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("goToTab");
        // You can also include some extra data.
        intent.putExtra("tab", index);
        // When the fragment is detached there is no context, and the broadcast is silently
        // dropped.
        if(getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
