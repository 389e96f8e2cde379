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
import com.prinorel.crossworld.realm_model.M_Thanksgiving;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ThanksgivingListActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, ADDevotionalItem.OnTextClick {

    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;
    private FloatingActionButton fab;
    private List<IFlexible> thanksgivingAdapter;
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
        thanksgivingAdapter = new ArrayList<IFlexible>();

        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("ThanksgivingAdapter");
        mAdapter = new FlexibleAdapter<IFlexible>(thanksgivingAdapter, this, true);
        mAdapter.addListener(ThanksgivingListActivity.this).setAnimationDuration(100).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showThanksgivingDialog(null);
            }
        });

        createEmptyStateHolder("Thanksgiving", "Count your blessings, name them one by one.\n\nRecord the things God has done for you so that you'll remember His goodness.\n\nAdd your first thanksgiving now!");
        initializeData();
    }

    private void createEmptyStateHolder(String sTitle, String sMsg) {
        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view));
        ((TextView) findViewById(R.id.txTitle)).setText(sTitle);
        ((TextView) findViewById(R.id.txDesc)).setText(sMsg);
        findViewById(R.id.btn_moreInfo).setVisibility(View.GONE);
    }

    private void initializeData() {
        RealmResults<M_Thanksgiving> thanksgivings = RealmController.with(this).getRealm().where(M_Thanksgiving.class).sort("dateAdded", Sort.DESCENDING).findAll();

        thanksgivingAdapter.clear();
        for (M_Thanksgiving thanksgiving : thanksgivings) {
            thanksgivingAdapter.add(new ADDevotionalItem(this, false).setId(thanksgiving.getId()).setContent(thanksgiving.getContent()).setDayDate(DateUtils.getRelativeTimeSpanString(thanksgiving.getDateAdded().getTime()).toString()).setTitle(thanksgiving.getTitle()).setTag(new ArrayList<String>(Arrays.asList(thanksgiving.getTags().split(",")))));
        }

        mAdapter.updateDataSet(thanksgivingAdapter, true);
        mAdapter.notifyDataSetChanged();
    }

    // item null: add a new entry; otherwise edit or delete that entry
    private void showThanksgivingDialog(final ADDevotionalItem item) {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ThanksgivingListActivity.this);

        View promptView = getLayoutInflater().inflate(R.layout.dialog_add_prayer_story, null);
        final EditText mTitle = (EditText) promptView.findViewById(R.id.tx_title);
        final EditText mContent = (EditText) promptView.findViewById(R.id.tx_content);
        Button btnSon = (Button) promptView.findViewById(R.id.updateBtn);
        Button btnCancel = (Button) promptView.findViewById(R.id.cancelBtn);
        ImageView btnDelete = (ImageView) promptView.findViewById(R.id.btnDelete);
        if (item == null) {
            btnDelete.setVisibility(View.GONE);
            btnSon.setText("ADD");
        } else {
            mTitle.setText(item.getTitle());
            mContent.setText(item.getContent());
        }
        alertDialogBuilderUserInput.setView(promptView);

        dialog = alertDialogBuilderUserInput.create();
        dialog.show();
        btnSon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = mTitle.getText().toString().trim();
                String content = mContent.getText().toString().trim();
                if (!title.isEmpty() && !content.isEmpty()) {
                    if (item == null) {
                        RealmController.with(ThanksgivingListActivity.this).addThanksgivingContent(UUID.randomUUID().toString(), 3, title, content, "", "");
                        Toast.makeText(ThanksgivingListActivity.this, "Successfully Added", Toast.LENGTH_SHORT).show();
                    } else {
                        M_Thanksgiving thanksgiving = RealmController.with(ThanksgivingListActivity.this).getRealm().where(M_Thanksgiving.class).equalTo("id", item.getId()).findFirst();
                        RealmController.with(ThanksgivingListActivity.this).updateThanksgivingContent(item.getId(), thanksgiving.getEmotion(), title, content, thanksgiving.getTags(), thanksgiving.getImgUrl());
                        Toast.makeText(ThanksgivingListActivity.this, "Successfully Updated", Toast.LENGTH_SHORT).show();
                    }
                    initializeData();
                    EventBus.getDefault().post(new ActivityCountBus().setCountChange(1));
                    dialog.dismiss();
                } else {
                    Toast.makeText(ThanksgivingListActivity.this, "Please Fill Up All Fields", Toast.LENGTH_SHORT).show();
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
                new AlertDialog.Builder(ThanksgivingListActivity.this)
                        .setMessage("Delete This Thanksgiving?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                RealmController.with(ThanksgivingListActivity.this).deleteThanksgivingById(item.getId());
                                Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
                                initializeData();
                                EventBus.getDefault().post(new ActivityCountBus().setCountChange(1));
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
        showThanksgivingDialog((ADDevotionalItem) mAdapter.getItem(position));
        return true;
    }

    @Override
    public void OnTextClick(boolean isContent) {
    }
}
