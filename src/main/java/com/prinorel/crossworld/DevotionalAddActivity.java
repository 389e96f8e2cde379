/*
 * Edits one devotional (scripture, title, content and comma-joined tags) and stores it in Realm.
 * The int extra DEVO_ACTION_FROM_ACTIVITY picks the mode. In update mode the record is loaded by
 * uid; in add mode the scripture is prefilled from today's guide. Leaving through home or back
 * saves and then sends a local broadcast with the mode and record id. onDestroy saves only if
 * neither a save nor a delete has already run. Remove asks for confirmation, then broadcasts
 * ACTION_DELETE and deletes the record from Realm.
 */
package com.prinorel.crossworld;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hootsuite.nachos.NachoTextView;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class DevotionalAddActivity extends AppCompatActivity {

    @BindView(R.id.tx)
    TextView titleBar;

    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.chip_tag)
    NachoTextView chipTag;
    @BindView(R.id.edt_devoScripture)
    EditText edtDevoScripture;

    /**
     * Mode of this screen, taken from the intent. It is reset to ACTION_NONE when a save is
     * skipped for empty fields, so the later broadcast reports that nothing changed.
     */
    private int actionTypeFromAct;
    /**
     * Id of the record being edited; it is set only in update mode and is used by both update and
     * delete.
     */
    private String uid;

    /**
     * The stored record: the one loaded in update mode, or the one returned by the last save. It
     * stays null in add mode until a save succeeds.
     */
    M_Devotional devo;

    String sharableText = "";

    public static String DEVO_UID = "devo_uid";
    public static String DEVO_ACTION = "devo_action";
    public static String DEVO_ACTION_FROM_ACTIVITY = "devo_action_from_act";
    public static String BROADCAST_NAME = "devotionalbroadcast";

    /**
     * isSaved and isDelete let onDestroy skip its fallback save once an explicit save or delete
     * has happened.
     */
    boolean isSaved = false;
    boolean isDelete = false;

    /**
     * These codes travel in intent and broadcast extras, so receivers compare them against the
     * same constants.
     */
    public static int ACTION_NONE = 100;
    public static int ACTION_ADD = 101;
    public static int ACTION_UPDATE = 102;
    public static int ACTION_DELETE = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_devotional_add);

        ButterKnife.bind(this);

        // The toolbar is looked up by hand because it has no @BindView field.
        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

        initializeIntent();

        initializeView();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }



    private void initializeIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra defaults to add mode. Any code other than add or update leaves every
            // view empty.
            actionTypeFromAct = intent.getIntExtra(DEVO_ACTION_FROM_ACTIVITY, ACTION_ADD);

            if (actionTypeFromAct == ACTION_UPDATE) {

                uid = intent.getStringExtra(DEVO_UID);

                fillVIewFromRealm();
            }else if(actionTypeFromAct == ACTION_ADD){

                Realm mRealm = RealmController.with(this).getRealm();
                // Matches the guide whose date field equals today's date string. findFirst returns
                // null when there is no guide for today, which falls through to the empty field
                // with a hint.
                M_DevotionalGuides scriptureRead = mRealm.where(M_DevotionalGuides.class).equalTo("date", ApplicationConstants.getDateNow()).findFirst();

                if(scriptureRead != null)
                    edtDevoScripture.setText(scriptureRead.getDevocontent());
                else {
                    edtDevoScripture.setText("");
                    edtDevoScripture.setHint("Enter your scripture reading");
                }
            }
        }
    }

    /**
     * Display saved data
     */
    private void fillVIewFromRealm() {
        Realm mRealm = RealmController.with(this).getRealm();

        // If no record has this id, devo stays null and the fields and title bar keep their layout
        // defaults.
        devo = mRealm.where(M_Devotional.class).equalTo("id", uid).findFirst();
        if (devo != null) {

            edtTitle.setText(devo.getTitle());
            edtContent.setText(devo.getContent());
            edtDevoScripture.setText(devo.getScripture());

            if(!devo.getTags().isEmpty()) {

                // Tags are stored joined by commas, so "faith,hope" becomes the chips
                // ["faith","hope"].
                List<String> lst = Arrays.asList(devo.getTags().split(","));

                chipTag.setText(lst);
            }

            titleBar.setText("View Devotional");

    }
    }

    private void initializeView() {
        // Typing a newline or a comma ends the current tag and turns it into a chip.
        chipTag.addChipTerminator('\n', 0);
        chipTag.addChipTerminator(',', 0);

        chipTag.enableEditChipOnTouch(false, true);

        chipTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the field loses focus, any text not yet ended by a terminator is turned
                // into a chip so it is not dropped from the tags.
                if(b==false)
                    chipTag.chipifyAllUnterminatedTokens();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Saving happens before finish so the views still hold the user's text when it is
            // read.
            saveData();
            finish();
        }else if(item.getItemId()== R.id.action_share){
            shareItem();
        }else if(item.getItemId()== R.id.action_remove){
            // Deletion runs later from the dialog's positive button. This call returns at once.
            deleteItem();

        }

        return super.onOptionsItemSelected(item);
    }

    private void shareItem() {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, getSharableText());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("text/plain");

        startActivity(Intent.createChooser(share, getResources().getText(R.string.share_devotion_to)));
    }

    private String getSharableText() {

        // The text is built from the live fields, not from the stored record. For example,
        // scripture "John 3:16", title "Love", message "Hi" and tags faith and hope give
        // "Scripture:\nJohn 3:16\n\nTitle:\nLove\n\nMessage:\nHi\n\nTags:\nfaith,hope".
        sharableText = "Scripture:\n";
        sharableText +=edtDevoScripture.getText().toString()+"\n\n";

        sharableText +="Title:\n";
        sharableText += edtTitle.getText().toString()+"\n\n";

        sharableText += "Message:\n";
        sharableText+=edtContent.getText().toString()+"\n\n";

        sharableText += "Tags:\n";
        sharableText += getStringTags();

        return sharableText;
    }

    private void deleteItem() {
        new AlertDialog.Builder(this)
                .setTitle("Delete?")
                .setMessage("Do you really want to delete this devotional?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        deleteData();
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    private void deleteData() {
        // Only update mode has a stored record to remove. In add mode, setting isDelete is enough,
        // because it stops onDestroy from saving the draft.
        if(actionTypeFromAct == ACTION_UPDATE)
        {
            Intent locIntent = new Intent(BROADCAST_NAME);
            locIntent.putExtra(DEVO_ACTION, ACTION_DELETE);
            locIntent.putExtra(DEVO_UID, devo.getId());
            LocalBroadcastManager.getInstance(this).sendBroadcast(locIntent);

            deleteDataFromRealm();

            //refresh current activity count
            EventBus.getDefault().post(new ActivityCountBus().setCountChange(0));
            finish();
        }else{
            isDelete = true;
            finish();
        }


    }

    private void deleteDataFromRealm() {

        RealmController.with(this).deleteDevotionalById(uid);
        Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();

        // Marks the record as gone so onDestroy will not write it back.
        isDelete = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.devotional_add_menu, menu);

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The save runs after super.onBackPressed, which only asks the activity to finish, so the
        // views can still be read.
        saveData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Fallback save for exits that skipped saveData. A configuration change such as rotation
        // is excluded so that the recreated activity does not cause a duplicate save.
        if(!isSaved && !isDelete && !isChangingConfigurations())
            saveDataToRealm();

    }

    private void saveData() {

        saveDataToRealm();

        // send back here to the activity for refresh
        Intent locIntent = new Intent(BROADCAST_NAME);
        // The broadcast carries whatever mode remains after the save. A save skipped for empty
        // fields therefore reports ACTION_NONE, and the id is left out while devo is still null.
        locIntent.putExtra(DEVO_ACTION, actionTypeFromAct);
        if (devo != null)
            locIntent.putExtra(DEVO_UID, devo.getId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(locIntent);
    }

    private String getStringTags() {

        // Chipifying first pulls a half-typed tag into the chip values before they are read.
        chipTag.chipifyAllUnterminatedTokens();

        StringBuilder sb = new StringBuilder();
        int idx=0;
        for(String s : chipTag.getChipValues())
        {
            // Commas go between values but not after the last one, so ["faith","hope"] gives
            // "faith,hope" and no chips give "".
            if(idx==chipTag.getChipValues().size()-1)
                sb.append(s);
            else
                sb.append(s).append(",");
            idx++;
        }

        return sb.toString();
    }

    /**
     * Save data to realm
     */
    private void saveDataToRealm() {

        String f_scripture = edtDevoScripture.getText().toString().trim();
        // A fresh id is generated on every call but is used only in add mode.
        String f_id = UUID.randomUUID().toString().trim();
        String f_title = edtTitle.getText().toString().trim();
        String f_content = edtContent.getText().toString().trim();
        String f_tag = getStringTags();

        // A record is written only when both title and content are non-empty after trimming;
        // scripture and tags may be blank.
        if((!f_title.isEmpty()) && (!f_content.isEmpty())) {

            if (actionTypeFromAct == ACTION_ADD) {

                devo = RealmController.with(this).addDevotionalContent(f_id, f_scripture, f_title,f_content,f_tag);

                Bundle bundle = new Bundle();
                // Logs an analytics event "devotional_info" with added=1 for each new devotional.
                bundle.putInt("added",1);
                FirebaseAnalytics mFirebaseAnalytics= FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.logEvent("devotional_info",bundle);

                //refresh current activity count
                EventBus.getDefault().post(new ActivityCountBus().setCountChange(0));

            } else if (actionTypeFromAct == ACTION_UPDATE) {

                // Update mode rewrites the record found by uid and keeps the returned object, so
                // later broadcasts use its id.
                devo = RealmController.with(this).updateDevotionalContent(uid, f_scripture, f_title,f_content,f_tag);

            }
        }else{
            actionTypeFromAct = ACTION_NONE;
        }

        // Set even when nothing was written, so onDestroy does not try again with the same empty
        // fields.
        isSaved=true;
    }
}
