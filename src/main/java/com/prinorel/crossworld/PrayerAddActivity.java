/*
 * Edits one prayer (title, content and comma-separated tags) together with its list of stories,
 * storing everything through RealmController. onCreate reads the intent to choose add or update
 * mode. In update mode it loads the stored prayer into the fields, and it builds the story list
 * only when not adding. Leaving through back, home or destruction writes the fields to Realm.
 * saveData also sends a local broadcast with the action code and prayer id so other screens can
 * refresh. The isSaved and isDelete flags stop onDestroy from saving a second time or after a
 * delete. Archive, delete and story edits each pass through a confirmation or input dialog, then
 * write to Realm, broadcast and post an ActivityCountBus event.
 */
package com.prinorel.crossworld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorel.crossworld.adapters.ADPrayerStory;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_PrayerStoryItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hootsuite.nachos.NachoTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's item-click listener so that tapping a story row opens its edit dialog
 * through onItemClick.
 */
public class PrayerAddActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener {
    @BindView(R.id.edtTitle)
    EditText edtTitle;

    @BindView(R.id.edtContent)
    EditText edtContent;

    @BindView(R.id.chip_tag)
    NachoTextView chipTag;

    @BindView(R.id.txActionBar)
    TextView txActionBar;

    @BindView(R.id.action_bar)
    Toolbar actionBar;

    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;

    @BindView(R.id.lbl_prayerStory)
    TextView lblPrayerStory;

    @BindView(R.id.rvPrayerStory)
    RecyclerView rvPrayerStory;

    /**
     * Mode read from the intent, defaulting to ACTION_ADD. saveDataToRealm changes it to
     * ACTION_NONE when title or content is empty, so the broadcast from saveData then reports that
     * nothing changed.
     */
    private int actionTypeFromAct;
    /**
     * Id of the stored prayer; set only in update mode and used for the Realm update and delete.
     */
    private String uid;
    /**
     * Null in add mode until saveDataToRealm creates the prayer; in update mode it stays null if
     * no prayer matches uid.
     */
    M_PrayerItem prayerItem;
    /**
     * Set by every saveDataToRealm call, even when nothing was written, so onDestroy does not save
     * again.
     */
    boolean isSaved = false;
    /**
     * Set when the prayer was deleted or the new draft discarded, so onDestroy skips saving.
     */
    boolean isDelete = false;
    /**
     * Keys shared by the intent that opens this screen and the local broadcasts it sends.
     */
    public static String PRAYER_ACTION = "prayer_action";
    public static String PRAYER_ACTION_FROM_ACTIVITY = "prayer_action_from_act";
    public static String PRAYER_UID = "prayer_uid";
    public static String BROADCAST_NAME = "prayerbroadcast";

    /**
     * Action codes sent as PRAYER_ACTION; the incoming intent uses ACTION_ADD or ACTION_UPDATE.
     */
    public static int ACTION_UPDATE = 102;
    public static int ACTION_MOVED_TO_ACTIVE = 104;
    public static int ACTION_MOVED_TO_ARCHIVE = 105;

    public static int ACTION_DELETE = 103;
    public static int ACTION_ADD = 101;
    public static int ACTION_NONE = 100;
    /**
     * Holds whichever add-story or edit-story dialog is open, so that its button listeners and the
     * nested delete confirmation can dismiss it.
     */
    AlertDialog dialog;
    AlertDialog dialogUpdate;
    private FlexibleAdapter<IFlexible> mAdapter;
    /**
     * Backing list for mAdapter; initializeData clears and refills it.
     */
    private List<IFlexible> prayerStories;
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_add);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        // Must run after ButterKnife.bind, because update mode writes into the bound fields, and
        // before initializePrayerStory, which reads actionTypeFromAct and prayerItem.
        initializeIntent();
        initializeView();
        initializePrayerStory();

        // Keeps the keyboard closed when the screen opens, even though it contains edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Sets up the animated story list. Stored stories are loaded only outside add mode, where a
     * stored prayer exists to query by id.
     */
    private void initializePrayerStory() {
        prayerStories = new ArrayList<>();
        FlexibleAdapter.useTag("WisdomNotesHeaderAdapter");
        mAdapter = new FlexibleAdapter<>(prayerStories, this, true);
        mAdapter.addListener(this).setAnimationDuration(100L).setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        rvPrayerStory.setLayoutManager(new LinearLayoutManager(this));
        rvPrayerStory.setAdapter(mAdapter);
        rvPrayerStory.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));

        if (actionTypeFromAct != ACTION_ADD) {
            initializeData();
        }

    }

    /**
     * Rebuilds the story rows from Realm, newest first, for the current prayer, and corrects the
     * prayer's stored story count when it differs from the real number. Every story action in this
     * class calls it again after writing, so the list always reflects Realm.
     */
    private void initializeData() {
        RealmResults<M_PrayerStoryItem> itemRealmResults = RealmController.with(this)
                .getRealm()
                .where(M_PrayerStoryItem.class)
                .equalTo("prayerId", prayerItem.getId())
                .sort("dateAdded", Sort.DESCENDING)
                .findAll();
        mAdapter.clear();
        prayerStories.clear();
        // Only corrects the count when at least one story exists, so a stored count is never reset
        // to zero here. Example: 3 stories found and stored count 2, so the count becomes 3.
        if (itemRealmResults.size() > 0 && itemRealmResults.size() != prayerItem.getStoryNumber()) {
            RealmController.with(this)
                    .updateStoryNumber(prayerItem, itemRealmResults.size());
        }
        // Row types: the first row gets 1, the last gets 2, middle rows get 0, and a single row
        // gets 3, which overrides the 1 it received as first. Examples: 3 stories give 1, 0, 2; 2
        // give 1, 2; 1 gives 3.
        for (int i = 0; i < itemRealmResults.size(); i++) {
            M_PrayerStoryItem item = itemRealmResults.get(i);
            int type = 0;
            //type 1 header
            if (i == 0) {
                //it means this is a header;
                type = 1;
            } else if (i == itemRealmResults.size() - 1) {
                //it means this is the  last item of the list.
                type = 2;
            }
            //type 3 one component
            if (itemRealmResults.size() == 1) {
                type = 3;
            }
            // Each row's date is rendered relative to now by DateUtils, for example "5 minutes
            // ago".
            if (item != null)

                prayerStories.add(new ADPrayerStory()
                        .setId(item.getId())
                        .setContent(item.getContent())
                        .setDate(DateUtils.getRelativeTimeSpanString(
                                item.getDateAdded().getTime()).toString())
                        .setTitle(item.getTitle())
                        .setContent(item.getContent())
                        .setType(type));
        }
        // Hands the refilled list back to the adapter and redraws all rows.
        mAdapter.updateDataSet(prayerStories, true);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Configures the tag chip field. Enter or a comma closes a chip, and the comma delimiter
     * matches the one used to store and split tags.
     */
    private void initializeView() {
        chipTag.addChipTerminator('\n', 0);
        chipTag.addChipTerminator(',', 0);
        chipTag.enableEditChipOnTouch(false, true);

        chipTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When focus leaves the field, any trailing typed text becomes a chip, so it is
                // included by getStringTags.
                if (!b)
                    chipTag.chipifyAllUnterminatedTokens();
            }
        });
    }


    /**
     * In add mode there is no stored prayer yet, so archiving and adding stories are hidden.
     * Otherwise the archive icon shows whether the action archives or restores.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.prayer_add_menu, menu);
        if (actionTypeFromAct == ACTION_ADD) {
            MenuItem itemArchive = menu.findItem(R.id.action_archive);
            MenuItem itemAddStory = menu.findItem(R.id.action_add_story);
            itemArchive.setVisible(false);
            itemAddStory.setVisible(false);

        } else {
            MenuItem itemArchive = menu.findItem(R.id.action_archive);
            if (prayerItem.isActive()) {
                itemArchive.setIcon(R.drawable.ic_archive_black_24dp);
            } else {
                itemArchive.setIcon(R.drawable.ic_unarchive_black_24dp);
            }
        }

        return true;
    }

    /**
     * The super call finishes the activity first. saveData then writes and broadcasts, and sets
     * isSaved so onDestroy does not write again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveData();
    }

    /**
     * Fallback save when the screen closes without back or home. It is skipped after a save or
     * delete, and on configuration changes such as rotation, since each add-mode save creates a
     * new prayer with a fresh UUID. This path sends no broadcast.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isSaved && !isDelete && !isChangingConfigurations()) {
            saveDataToRealm();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow saves and broadcasts like the back button, then finishes.
        if (item.getItemId() == android.R.id.home) {
            saveData();
            finish();
        } else if (item.getItemId() == R.id.action_add_story) {
            addStory();
        } else if (item.getItemId() == R.id.action_remove) {
            deleteItem();

        } else if (item.getItemId() == R.id.action_archive) {
            archiveItem();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles the prayer between active and archived after confirmation. It then broadcasts the
     * matching moved code with the id, posts a count event and finishes. isSaved stays false, so
     * onDestroy still writes the current fields.
     */
    private void archiveItem() {
        if (prayerItem.isActive()) {
            new android.support.v7.app.AlertDialog.Builder(PrayerAddActivity.this)
                    .setTitle("Confirmation?")
                    .setMessage("Do you want to move this prayer to archive?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //move to archive.
                            RealmController.with(PrayerAddActivity.this).moveToArchive(prayerItem);
                            Toast.makeText(PrayerAddActivity.this, "Successfully moved to archive", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(BROADCAST_NAME);
                            intent.putExtra(PRAYER_ACTION, ACTION_MOVED_TO_ARCHIVE);
                            intent.putExtra(PRAYER_UID, prayerItem.getId());
                            LocalBroadcastManager.getInstance(PrayerAddActivity.this).sendBroadcast(intent);
                            EventBus.getDefault().post(new ActivityCountBus().setCountChange(5));
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        } else {
            // Restore path for an archived prayer; same steps as the archive branch with the
            // opposite move and code.
            new android.support.v7.app.AlertDialog.Builder(PrayerAddActivity.this)
                    .setTitle("Confirmation?")
                    .setMessage("Do you want to move this prayer to active?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //move to active.
                            RealmController.with(PrayerAddActivity.this).moveToActive(prayerItem);
                            Toast.makeText(PrayerAddActivity.this, "Successfully moved to active", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(BROADCAST_NAME);
                            intent.putExtra(PRAYER_ACTION, ACTION_MOVED_TO_ACTIVE);
                            intent.putExtra(PRAYER_UID, prayerItem.getId());
                            EventBus.getDefault().post(new ActivityCountBus().setCountChange(5));
                            LocalBroadcastManager.getInstance(PrayerAddActivity.this).sendBroadcast(intent);
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    /**
     * Asks for confirmation before deleteData runs; "no" just closes the dialog.
     */
    private void deleteItem() {
        new android.support.v7.app.AlertDialog.Builder(PrayerAddActivity.this)
                .setTitle("Delete?")
                .setMessage("Do you really want to delete this prayer?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteData();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * In update mode it broadcasts the delete before removing the prayer from Realm. In add mode
     * nothing is stored yet, so it only marks the draft deleted, which stops onDestroy from saving
     * it.
     */
    private void deleteData() {
        if (actionTypeFromAct == ACTION_UPDATE) {
            Intent intent = new Intent(BROADCAST_NAME);
            intent.putExtra(PRAYER_ACTION, ACTION_DELETE);
            intent.putExtra(PRAYER_UID, prayerItem.getId());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            deleteDataFromRealm();
            finish();
        } else {
            isDelete = true;
            finish();
        }


    }

    /**
     * Deletes by uid and sets isDelete so onDestroy does not write the fields back.
     */
    private void deleteDataFromRealm() {
        RealmController.with(this).deletePrayerListById(uid);
        Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new ActivityCountBus().setCountChange(5));
        isDelete = true;
    }

    /**
     * Reuses the story dialog layout for a new story, with the delete icon hidden and the button
     * relabelled. Reachable only from the menu outside add mode, where prayerItem is set.
     */
    private void addStory() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PrayerAddActivity.this);

        View promptView = getLayoutInflater().inflate(R.layout.dialog_add_prayer_story, null);
        final EditText mTitle = promptView.findViewById(R.id.tx_title);
        final EditText mContent = promptView.findViewById(R.id.tx_content);
        Button btnUpdate = promptView.findViewById(R.id.updateBtn);
        Button btnCancel = promptView.findViewById(R.id.cancelBtn);
        ImageView btnDelete = promptView.findViewById(R.id.btnDelete);
        btnDelete.setVisibility(View.GONE);

        btnUpdate.setText("ADD");
        alertDialogBuilderUserInput.setView(promptView);


        // setup a dialog window
        dialog = alertDialogBuilderUserInput.create();
        // show alert
        dialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. The text is not trimmed here, so whitespace alone
                // passes.
                if (!mTitle.getText().toString().isEmpty() && !mContent.getText().toString().isEmpty()) {
                    // Stores the story, increments the prayer's story count, then rebuilds the
                    // list from Realm.
                    RealmController.with(PrayerAddActivity.this).addPrayerStoryContent(prayerItem.getId(), mTitle.getText().toString(), mContent.getText().toString());
                    RealmController.with(PrayerAddActivity.this).addPrayerStoryCount(prayerItem);
                    initializeData();
                    InputMethodManager imm = (InputMethodManager) PrayerAddActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(mTitle.getWindowToken(), 0);

                    Toast.makeText(PrayerAddActivity.this, "Successfully Added", Toast.LENGTH_SHORT).show();

                    // Broadcasts ACTION_UPDATE so other screens can refresh this prayer's story
                    // count.
                    Intent intent = new Intent(BROADCAST_NAME);
                    intent.putExtra(PRAYER_ACTION, ACTION_UPDATE);
                    intent.putExtra(PRAYER_UID, prayerItem.getId());
                    LocalBroadcastManager.getInstance(PrayerAddActivity.this).sendBroadcast(intent);
                    dialog.dismiss();
                } else {
                    Toast.makeText(PrayerAddActivity.this, "Please Fill Up All Fields", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Writes the fields, then broadcasts actionTypeFromAct, which saveDataToRealm may have just
     * changed to ACTION_NONE. The id is attached only when a prayer object exists.
     */
    private void saveData() {
        saveDataToRealm();
        Intent intent = new Intent(BROADCAST_NAME);
        intent.putExtra(PRAYER_ACTION, actionTypeFromAct);
        if (prayerItem != null) {
            intent.putExtra(PRAYER_UID, prayerItem.getId());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Creates or updates the prayer from the trimmed fields, depending on mode. The fresh UUID is
     * used only when adding.
     */
    private void saveDataToRealm() {
        String id = UUID.randomUUID().toString().trim();
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        String tags = getStringTags();
        // Both trimmed values must be non-empty. Example: a title of only spaces trims to "", so
        // nothing is written and the mode becomes ACTION_NONE, which also stops any later save
        // from writing.
        if (!title.isEmpty() && !content.isEmpty()) {
            if (actionTypeFromAct == ACTION_ADD) {
                // The new prayer replaces prayerItem so the following broadcast carries its id.
                prayerItem = RealmController.with(this)
                        .addPrayerContent(id, title, content, tags);
                Bundle bundle = new Bundle();
                bundle.putInt("added", 1);
                FirebaseAnalytics.getInstance(this).logEvent("prayer_add", bundle);
                EventBus.getDefault().post(new ActivityCountBus().setCountChange(5));
            } else if (actionTypeFromAct == ACTION_UPDATE) {
                prayerItem = RealmController.with(this)
                        .updatePrayerContent(uid, title, content, tags);
                EventBus.getDefault().post(new ActivityCountBus().setCountChange(5));
            }
        } else {
            actionTypeFromAct = ACTION_NONE;
        }
        isSaved = true;

    }

    /**
     * Joins chip values with commas and no trailing comma; text without chips gives "". Example:
     * chips "a", "b", "c" give "a,b,c". updatePrayerInitialization splits this format back into
     * chips.
     */
    private String getStringTags() {
        if (chipTag.getText().toString().isEmpty()) {
            return "";
        }
        // Turns any unfinished typed text into a chip first so it is not lost.
        chipTag.chipifyAllUnterminatedTokens();
        StringBuilder builder = new StringBuilder();
        int counter = 0;
        for (String item : chipTag.getChipValues()) {
            if (counter == chipTag.getChipValues().size() - 1) {
                builder.append(item);
            } else {
                builder.append(item);
                builder.append(",");
            }
            counter++;
        }
        return builder.toString();
    }

    /**
     * A missing extra means ACTION_ADD. Any other code than add or update leaves uid and
     * prayerItem unset.
     */
    private void initializeIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            actionTypeFromAct = intent.getIntExtra(PRAYER_ACTION_FROM_ACTIVITY, ACTION_ADD);
            if (actionTypeFromAct == ACTION_UPDATE) {
                uid = intent.getStringExtra(PRAYER_UID);
                updatePrayerInitialization();
            } else if (actionTypeFromAct == ACTION_ADD) {
                addPrayerInitialization();
            }

        }
    }


    /**
     * Loads the prayer by uid and fills the fields. If none matches, the fields stay empty and
     * prayerItem stays null.
     */
    private void updatePrayerInitialization() {
        prayerItem = RealmController.with(this).getRealm().where(M_PrayerItem.class)
                .equalTo("id", uid)
                .findFirst();
        if (prayerItem != null) {
            edtTitle.setText(prayerItem.getTitle());
            edtContent.setText(prayerItem.getContent());
            if (!prayerItem.getTags().isEmpty()) {
                // Splits the stored comma-joined tags back into chips, the reverse of
                // getStringTags.
                List<String> items = Arrays.asList(prayerItem.getTags().split(","));
                chipTag.setText(items);
            }
            txActionBar.setText("View Prayer");

        }

    }

    /**
     * The story list stays empty in add mode because initializeData is never called, so its label
     * is hidden.
     */
    private void addPrayerInitialization() {
        lblPrayerStory.setVisibility(View.GONE);
    }


    @Override
    public boolean onItemClick(View view, int position) {
        // The cast holds because initializeData adds only ADPrayerStory items. Returning true
        // marks the click handled.
        ADPrayerStory item = (ADPrayerStory) mAdapter.getItem(position);
        selectedPosition = position;
        updateStory(item);
        return true;
    }

    /**
     * Opens the story dialog prefilled with the tapped story. Update writes the story and rebuilds
     * the list without a broadcast. Delete first asks for a second confirmation.
     */
    private void updateStory(final ADPrayerStory prayerStory) {

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PrayerAddActivity.this);

        View promptView = getLayoutInflater().inflate(R.layout.dialog_add_prayer_story, null);
        final EditText mTitle = promptView.findViewById(R.id.tx_title);
        final EditText mContent = promptView.findViewById(R.id.tx_content);
        Button btnUpdate = promptView.findViewById(R.id.updateBtn);
        Button btnCancel = promptView.findViewById(R.id.cancelBtn);
        ImageView btnDelete = promptView.findViewById(R.id.btnDelete);
        mTitle.setText(prayerStory.getTitle());
        mContent.setText(prayerStory.getContent());
        alertDialogBuilderUserInput.setView(promptView);


        // setup a dialog window
        dialog = alertDialogBuilderUserInput.create();
        // show alert
        dialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same non-empty rule as adding; whitespace alone passes.
                if (!mTitle.getText().toString().isEmpty() && !mContent.getText().toString().isEmpty()) {
                    RealmController.with(PrayerAddActivity.this).updatePrayerStoryContent(
                            prayerStory.getId(), mTitle.getText().toString(), mContent.getText().toString());
                    initializeData();
                    InputMethodManager imm = (InputMethodManager) PrayerAddActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(mTitle.getWindowToken(), 0);
                    Toast.makeText(PrayerAddActivity.this, "Successfully Updated", Toast.LENGTH_SHORT).show();

                    dialog.dismiss();
                } else {
                    Toast.makeText(PrayerAddActivity.this, "Please Fill Up All Fields", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Deleting also lowers the prayer's story count and broadcasts ACTION_UPDATE, like adding
        // a story does.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alert = new AlertDialog.Builder(
                        PrayerAddActivity.this)
                        .setMessage("Delete This Prayer Story?")
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        RealmController.with(PrayerAddActivity.this).deletePrayerStoryById(prayerStory.getId());
                                        RealmController.with(PrayerAddActivity.this).subtractPrayerStoryCount(prayerItem);
                                        Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
                                        initializeData();
                                        InputMethodManager imm = (InputMethodManager) PrayerAddActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
                                        imm.hideSoftInputFromWindow(mTitle.getWindowToken(), 0);
                                        Intent intent = new Intent(BROADCAST_NAME);
                                        intent.putExtra(PRAYER_ACTION, ACTION_UPDATE);
                                        intent.putExtra(PRAYER_UID, prayerItem.getId());
                                        LocalBroadcastManager.getInstance(PrayerAddActivity.this).sendBroadcast(intent);

                                        // The listener's dialog parameter shadows the field, so
                                        // PrayerAddActivity.this.dialog closes the edit dialog and
                                        // dialog closes the confirmation.
                                        PrayerAddActivity.this.dialog.dismiss();
                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                AlertDialog al = alert.create();
                al.show();
            }
        });

    }


}
