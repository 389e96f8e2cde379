/*
 * Full-screen prompt shown over another app (its icon comes from the "packageName" extra) that
 * fills in today's devotional scripture, a random wisdom note, a random reflection question and a
 * list of active prayers. The user must fill the devotional scripture, title and content before
 * the unlock button saves it, with an optional thanksgiving entry, to Realm through
 * RealmController, and then closes the screen. onCreate fills the views in a fixed order after
 * ButterKnife.bind, since every helper writes to bound views. Back does not return to the app
 * behind; it finishes and opens the home launcher.
 */
package com.prinorel.crossworld;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinorel.crossworld.adapters.ADPrayerList;
import com.prinorel.crossworld.adapters.ADPrayerSimpleList;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;
import com.hootsuite.nachos.NachoTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class LockAppScreenActivity extends AppCompatActivity implements ADPrayerList.OnTextClick {

    @BindView(R.id.dy_img_podcast_img)
    ImageView imgIcon;

    @BindView(R.id.scrollView2)
    NestedScrollView scrollView;

    @BindView(R.id.dy_tx_podcast_title)
    TextView txAppLockDetails;

    @BindView(R.id.imageView6)
    ImageView imageView6;

    @BindView(R.id.dy_wisdom_content)
    TextView txWisdomContent;

    @BindView(R.id.dy_wisdom_author)
    TextView txWisdomAuthor;

    @BindView(R.id.clk_wisdom_notes2)
    ConstraintLayout clkWisdomNotes2;

    @BindView(R.id.tx_category)
    TextView txRefCategory;

    @BindView(R.id.dy_tx_ref_question)
    TextView TxRefQuestion;

    @BindView(R.id.clk_card_reflection)
    ConstraintLayout clkCardReflection;

    @BindView(R.id.edt_devoScripture)
    EditText edtDevoScripture;

    @BindView(R.id.edtDevoTitle)
    EditText edtDevoTitle;

    @BindView(R.id.edtDevoContent)
    EditText edtDevoContent;

    @BindView(R.id.chip_Devotag)
    NachoTextView chipDevotag;

    @BindView(R.id.edtThanksTitle)
    EditText edtThanksTitle;

    @BindView(R.id.edtThanksContent)
    EditText edtThanksContent;

    @BindView(R.id.chip_Thankstag)
    NachoTextView chipThankstag;

    @BindView(R.id.btn_unlock)
    Button btnUnlock;

    @BindView(R.id.rvPrayers)
    RecyclerView recyclerView;

    /**
     * Today's devotional guide, or null when none matches today's date; only its content is used,
     * to prefill the scripture field.
     */
    private M_DevotionalGuides todaysGuide;

    /**
     * Number of stored wisdom notes, set by countWisdomNotes and used as the bound for the random
     * pick.
     */
    private int wisdomNotesCount;

    private FlexibleAdapter<IFlexible> mAdapter;

    /**
     * Active prayers shown in rvPrayers; created in loadPrayers before the adapter is built on it.
     */
    private List<IFlexible> prayerActiveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app_screen);
        ButterKnife.bind(this);
        getTodaysGuide();
        getRandomWisdom();
        TxRefQuestion.setText(ReflectionQuestionActivity.getRandomQuestion());
        getInfo();
        // Keeps the soft keyboard closed on entry even though the screen holds several EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Scrolls to the top so the screen opens at the app icon rather than at a focused input
        // field.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        chipTagInitializer();
        loadPrayers();
    }

    /**
     * A fresh list is made each time, so prayers are not doubled if this runs again.
     */
    private void loadPrayers() {
        prayerActiveAdapter = new ArrayList<>();
        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("PrayerHeaderAdapter");
        mAdapter = new FlexibleAdapter<>(prayerActiveAdapter, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100L)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1.f)));
        initializeData();
    }

    private void initializeData() {

        // Sorted newest first by dateAdded; the active check is applied while looping, so the
        // shown order is newest active prayer first.
        RealmResults<M_PrayerItem> active = RealmController.with(this).getRealm().where(M_PrayerItem.class).sort("dateAdded", Sort.DESCENDING).findAll();
        for (M_PrayerItem item : active) {
            if (item.isActive()) {
                // Only id, title and content are copied into each list item.
                prayerActiveAdapter.add(new ADPrayerSimpleList()
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setTitle(item.getTitle()));
            }
        }

        mAdapter.updateDataSet(prayerActiveAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    private void chipTagInitializer() {
        // Newline or comma closes the current token into a chip, so typing "faith, hope" gives two
        // chips.
        chipDevotag.addChipTerminator('\n', 0);
        chipDevotag.addChipTerminator(',', 0);
        // Tapping a chip does not open it for editing.
        chipDevotag.enableEditChipOnTouch(false, true);
        chipDevotag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the field, any text not yet closed by a terminator still becomes a
                // chip.
                if (!hasFocus) {
                    chipDevotag.chipifyAllUnterminatedTokens();
                }
            }
        });

        chipThankstag.addChipTerminator('\n', 0);
        chipThankstag.addChipTerminator(',', 0);
        chipThankstag.enableEditChipOnTouch(false, true);
        chipThankstag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    chipThankstag.chipifyAllUnterminatedTokens();
                }
            }
        });
    }

    private void getInfo() {
        Intent intent = getIntent();
        // When the icon lookup fails the exception is only printed and imgIcon keeps its layout
        // image.
        if (intent != null) {
            Drawable icon;
            try {
                icon = this.getPackageManager().getApplicationIcon(intent.getStringExtra("packageName"));
                imgIcon.setImageDrawable(icon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void countWisdomNotes() {
        RealmResults<M_WisdomNotes> wisdomNotesRealmResults = RealmController.with(this).getRealm().where(M_WisdomNotes.class).findAll();
        wisdomNotesCount = wisdomNotesRealmResults.size();
    }

    private void getRandomWisdom() {
        countWisdomNotes();
        Random random = new Random();
        // The guard matters because Random.nextInt(0) throws; with 5 notes nextInt(5) picks an
        // index from 0 to 4.
        if (wisdomNotesCount > 0) {
            // The notes are queried again here; countWisdomNotes only supplied the count.
            M_WisdomNotes notes = RealmController.with(this).getRealm().where(M_WisdomNotes.class).findAll().get(random.nextInt(wisdomNotesCount));
            if (notes != null) {
                txWisdomContent.setText(notes.getWisdomNotes());
                txWisdomAuthor.setText(notes.getAuthorName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        //return Home Launcher
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // CLEAR_TOP plus the HOME category sends the user to the launcher instead of the app this
        // screen covered.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
    }

    @OnClick(R.id.clk_card_reflection)
    public void onClkCardReflectionClicked() {

    }

    private void getTodaysGuide() {
        // findFirst returns null when no guide has today's date, leaving the scripture field
        // empty.
        todaysGuide = RealmController.with(this).getRealm().where(M_DevotionalGuides.class).equalTo("date", ApplicationConstants.getDateNow()).findFirst();
        if (todaysGuide != null) {
            edtDevoScripture.setText(todaysGuide.getDevocontent());
        }
    }

    @OnClick(R.id.btn_unlock)
    public void onBtnUnlockClicked() {
        // All three devotional fields must be non-empty; the thanksgiving part is optional and is
        // saved only inside this branch.
        if (devotionalHasData()) {
            // Each entry gets a random UUID string as its id, and the tags are a comma-joined
            // string.
            RealmController.with(this).addDevotionalContent(UUID.randomUUID().toString(),
                    edtDevoScripture.getText().toString(),
                    edtDevoTitle.getText().toString(),
                    edtDevoContent.getText().toString(),
                    getStringTags());

            // Thanksgiving is saved when its content is non-empty; an empty title becomes
            // "Untitled".
            if (thanksgivingHasData()) {
                String title;
                if (edtThanksTitle.getText().toString().isEmpty()) {
                    title = "Untitled";
                } else {
                    title = edtThanksTitle.getText().toString();
                }
                RealmController.with(this).addThanksgivingContent(UUID.randomUUID().toString(), 3, title, edtThanksContent.getText().toString(), getThanksStringTags(), "");
            }
            Toast.makeText(this, "Successfully Added", Toast.LENGTH_SHORT).show();
            // The screen closes only after a successful save; on missing fields it stays open with
            // a message.
            finish();
        } else {
            Toast.makeText(this, "Please fill out devotional field", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the content decides; the title may be empty.
     */
    private boolean thanksgivingHasData() {
        return !edtThanksContent.getText().toString().isEmpty();
    }

    /**
     * Closes any unfinished token first, then joins chips with commas and no trailing comma, e.g.
     * chips "love","peace" give "love,peace" and no chips give an empty string.
     */
    private String getStringTags() {
        chipDevotag.chipifyAllUnterminatedTokens();
        StringBuilder builder = new StringBuilder();
        int counter = 0;
        for (String tag : chipDevotag.getChipValues()) {
            // Compares the loop counter with the last index to leave the comma off the final tag.
            if (counter == chipDevotag.getChipValues().size() - 1) {
                builder.append(tag);
            } else {
                builder.append(tag);
                builder.append(",");
            }
            counter++;
        }
        return builder.toString();
    }

    /**
     * Same joining as getStringTags, applied to the thanksgiving chips.
     */
    private String getThanksStringTags() {
        chipThankstag.chipifyAllUnterminatedTokens();
        StringBuilder builder = new StringBuilder();
        int counter = 0;
        for (String tag : chipThankstag.getChipValues()) {
            if (counter == chipThankstag.getChipValues().size() - 1) {
                builder.append(tag);
            } else {
                builder.append(tag);
                builder.append(",");
            }
            counter++;
        }
        return builder.toString();
    }

    /**
     * True only when content, scripture and title are all non-empty; whitespace-only text counts
     * as filled.
     */
    private boolean devotionalHasData() {
        return !edtDevoContent.getText().toString().isEmpty() && !edtDevoScripture.getText().toString().isEmpty() && !edtDevoTitle.getText().toString().isEmpty();
    }

    @Override
    public void OnTextClick(boolean value) {

    }
}
