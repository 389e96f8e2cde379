/*
 * Shows the user's notes in a FlexibleAdapter list and lets them be added, edited and deleted
 * through one shared dialog, leaving storage to the subclass. onCreate wires the views, then
 * initializeRecyclerView builds the adapter over notesAdapter, sets the empty-state texts from the
 * subclass and loads the data. Each successful save or delete runs the same sequence: call the
 * subclass, reload the whole list, post an ActivityCountBus event with the subclass's code, and
 * close the dialog. A tap on a row opens the dialog prefilled from that item, while the floating
 * button opens it empty.
 */
package com.prinorel.crossworld;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorel.crossworld.adapters.ADDevotionalItem;
import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.eventbus.ActivityCountBus;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A list of the user's notes, newest first, added, edited and deleted through a dialog.
 * The subclasses say which records, how they are saved and which ActivityCountBus code the home reloads on.
 */

public abstract class NoteListActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, ADDevotionalItem.OnTextClick {

    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    private FloatingActionButton fab;
    /**
     * The list the adapter was built over; initializeData clears and refills it in place, then
     * hands it back to the adapter.
     */
    private List<IFlexible> notesAdapter;
    /**
     * The note dialog most recently shown; it is reassigned on every showNoteDialog, and the
     * button handlers dismiss it through this field.
     */
    AlertDialog dialog;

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
        // Created before initializeRecyclerView, because the adapter is built over this list.
        notesAdapter = new ArrayList<IFlexible>();

        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        // The third argument is FlexibleAdapter's stable-ids flag, so rows keep their identity
        // across reloads.
        mAdapter = new FlexibleAdapter<IFlexible>(notesAdapter, this, true);
        // Registers this activity for row clicks; rows animate for 100 ms when scrolling in either
        // direction.
        mAdapter.addListener(NoteListActivity.this).setAnimationDuration(100).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoteDialog(null);
            }
        });

        // The empty-state texts are set before the first load, so an empty result already shows
        // them.
        createEmptyStateHolder(getEmptyTitle(), getEmptyMessage());
        initializeData();
    }

    private void createEmptyStateHolder(String sTitle, String sMsg) {
        // EmptyViewHelper shows empty_view while the adapter has no items; the lines below fill
        // its texts and hide its extra button.
        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view));
        ((TextView) findViewById(R.id.txTitle)).setText(sTitle);
        ((TextView) findViewById(R.id.txDesc)).setText(sMsg);
        findViewById(R.id.btn_moreInfo).setVisibility(View.GONE);
    }

    /**
     * Full reload: clear, let the subclass refill newest first, then replace the adapter's data
     * with animation and force a redraw. It runs after every save and delete, so no single row is
     * ever patched.
     */
    private void initializeData() {
        notesAdapter.clear();
        addNotes(notesAdapter);
        mAdapter.updateDataSet(notesAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    protected abstract String getEmptyTitle();

    protected abstract String getEmptyMessage();

    // adds an ADDevotionalItem for each record, newest first
    protected abstract void addNotes(List<IFlexible> notes);

    // id null: a new record
    protected abstract void saveNote(String id, String title, String content);

    protected abstract void deleteNote(String id);

    // the ActivityCountBus code the home reloads its count on
    protected abstract int getCountChange();

    /**
     * Hook for subclasses to set hints on the two fields; the default leaves them unchanged.
     */
    protected void setHints(EditText title, EditText content) {
    }

    // item null: add a new entry; otherwise edit or delete that entry
    private void showNoteDialog(final ADDevotionalItem item) {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(NoteListActivity.this);

        // Inflated with no parent because the dialog attaches the view itself.
        View promptView = getLayoutInflater().inflate(R.layout.dialog_add_prayer_story, null);
        final EditText mTitle = promptView.findViewById(R.id.tx_title);
        final EditText mContent = promptView.findViewById(R.id.tx_content);
        Button btnUpdate = promptView.findViewById(R.id.updateBtn);
        Button btnCancel = promptView.findViewById(R.id.cancelBtn);
        ImageView btnDelete = promptView.findViewById(R.id.btnDelete);
        setHints(mTitle, mContent);
        // Adding hides the delete icon and labels the button ADD; editing prefills both fields
        // from the item.
        if (item == null) {
            btnDelete.setVisibility(View.GONE);
            btnUpdate.setText("ADD");
        } else {
            mTitle.setText(item.getTitle());
            mContent.setText(item.getContent());
        }
        alertDialogBuilderUserInput.setView(promptView);

        dialog = alertDialogBuilderUserInput.create();
        dialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = mTitle.getText().toString().trim();
                String content = mContent.getText().toString().trim();
                // Both fields must be non-empty after trimming: a title of three spaces becomes ""
                // and shows the fill-up toast. That path does not dismiss, so the dialog stays
                // open with the input intact.
                if (!title.isEmpty() && !content.isEmpty()) {
                    // A null id asks the subclass for a new record, and the item's id asks for an
                    // update of that record.
                    saveNote(item == null ? null : item.getId(), title, content);
                    Toast.makeText(NoteListActivity.this, item == null ? "Successfully Added" : "Successfully Updated", Toast.LENGTH_SHORT).show();
                    initializeData();
                    // Posted after the reload and tagged with getCountChange, so a subscriber can
                    // tell which list changed.
                    EventBus.getDefault().post(new ActivityCountBus().setCountChange(getCountChange()));
                    dialog.dismiss();
                } else {
                    Toast.makeText(NoteListActivity.this, "Please Fill Up All Fields", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Delete asks again in a second dialog; only Yes deletes, while No closes just that
        // confirmation and leaves the note dialog open.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(NoteListActivity.this)
                        .setMessage("Delete This Note?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // item is non-null here, because the delete icon is hidden when
                                // adding.
                                deleteNote(item.getId());
                                Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
                                initializeData();
                                EventBus.getDefault().post(new ActivityCountBus().setCountChange(getCountChange()));
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", null).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and closes the screen; the call
        // still falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The cast requires every row to be an ADDevotionalItem, which addNotes has to ensure.
        showNoteDialog((ADDevotionalItem) mAdapter.getItem(position));
        return true;
    }

    @Override
    public void OnTextClick(boolean isContent) {
    }
}
