package com.prinorel.crossworld;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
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
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.eventbus.ActivityCountBus;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WisdomNotesActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, ADDevotionalItem.OnTextClick {

    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    private FloatingActionButton fab;
    private List<IFlexible> wisdomNotesAdapter;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devotional_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

        mRecyclerView = (RecyclerView) findViewById(R.id.homeRv);
        fab = (FloatingActionButton) findViewById(R.id.fabAdd);
        wisdomNotesAdapter = new ArrayList<IFlexible>();

        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("WisdomNotesHeaderAdapter");
        mAdapter = new FlexibleAdapter<IFlexible>(wisdomNotesAdapter, this, true);
        mAdapter.addListener(WisdomNotesActivity.this).setAnimationDuration(100).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWisdomNoteDialog(null);
            }
        });

        createEmptyStateHolder("Wisdom Notes", "Words of wisdom you don't want to forget.\n\nWrite down the wise words you hear or read, and who said them.\n\nAdd your first wisdom note now!");
        initializeData();
    }

    private void createEmptyStateHolder(String sTitle, String sMsg) {
        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view));
        ((TextView) findViewById(R.id.txTitle)).setText(sTitle);
        ((TextView) findViewById(R.id.txDesc)).setText(sMsg);
        findViewById(R.id.btn_moreInfo).setVisibility(View.GONE);
    }

    private void initializeData() {
        RealmResults<M_WisdomNotes> wisdomNotes = RealmController.with(this).getRealm().where(M_WisdomNotes.class).sort("dateAdded", Sort.DESCENDING).findAll();

        wisdomNotesAdapter.clear();
        for (M_WisdomNotes notes : wisdomNotes) {
            wisdomNotesAdapter.add(new ADDevotionalItem(this, false).setId(notes.getUid()).setContent(notes.getWisdomNotes()).setDayDate(DateUtils.getRelativeTimeSpanString(notes.getDateAdded().getTime()).toString()).setTitle(notes.getAuthorName()).setTag(new ArrayList<String>(Arrays.asList(notes.getTags().split(",")))));
        }

        mAdapter.updateDataSet(wisdomNotesAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    // item null: add a new note; otherwise edit or delete that note (title: the author, content: the note)
    private void showWisdomNoteDialog(final ADDevotionalItem item) {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(WisdomNotesActivity.this);

        View promptView = getLayoutInflater().inflate(R.layout.dialog_add_prayer_story, null);
        final EditText mAuthor = (EditText) promptView.findViewById(R.id.tx_title);
        final EditText mNote = (EditText) promptView.findViewById(R.id.tx_content);
        Button btnSon = (Button) promptView.findViewById(R.id.updateBtn);
        Button btnCancel = (Button) promptView.findViewById(R.id.cancelBtn);
        ImageView btnDelete = (ImageView) promptView.findViewById(R.id.btnDelete);
        mAuthor.setHint("Author");
        mNote.setHint("Wisdom note");
        if (item == null) {
            btnDelete.setVisibility(View.GONE);
            btnSon.setText("ADD");
        } else {
            mAuthor.setText(item.getTitle());
            mNote.setText(item.getContent());
        }
        alertDialogBuilderUserInput.setView(promptView);

        dialog = alertDialogBuilderUserInput.create();
        dialog.show();
        btnSon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String author = mAuthor.getText().toString().trim();
                String note = mNote.getText().toString().trim();
                if (!author.isEmpty() && !note.isEmpty()) {
                    if (item == null) {
                        RealmController.with(WisdomNotesActivity.this).addWisdomNotes(note, author, "");
                        Toast.makeText(WisdomNotesActivity.this, "Successfully Added", Toast.LENGTH_SHORT).show();
                    } else {
                        M_WisdomNotes notes = RealmController.with(WisdomNotesActivity.this).getRealm().where(M_WisdomNotes.class).equalTo("uid", item.getId()).findFirst();
                        RealmController.with(WisdomNotesActivity.this).updateWisdomNotes(note, author, notes.getUserId(), item.getId());
                        Toast.makeText(WisdomNotesActivity.this, "Successfully Updated", Toast.LENGTH_SHORT).show();
                    }
                    initializeData();
                    EventBus.getDefault().post(new ActivityCountBus().setCountChange(2));
                    dialog.dismiss();
                } else {
                    Toast.makeText(WisdomNotesActivity.this, "Please Fill Up All Fields", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(WisdomNotesActivity.this)
                        .setMessage("Delete This Wisdom Note?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                RealmController.with(WisdomNotesActivity.this).deleteWisdomNoteById(item.getId());
                                Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
                                initializeData();
                                EventBus.getDefault().post(new ActivityCountBus().setCountChange(2));
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", null).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        showWisdomNoteDialog((ADDevotionalItem) mAdapter.getItem(position));
        return true;
    }

    @Override
    public void OnTextClick(boolean isContent) {
    }
}
