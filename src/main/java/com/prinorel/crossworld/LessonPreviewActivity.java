/*
 * Shows one lesson as a scrolling list with sticky section headers and a title, chosen by the
 * "parent" string and "lessonNumber" int extras of the launching intent. onCreate binds views,
 * sets up the toolbar with a back arrow and creates the empty contentAdapter list, then
 * initializeRecyclerView builds the FlexibleAdapter over that list and calls initializeData, which
 * hands the same list to Lessons and pushes the result to the adapter. The list must exist before
 * the adapter is built, because the adapter and Lessons.getLesson both work on that one object.
 */
package com.prinorel.crossworld;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinorel.crossworld.animation.FadeInUpItemAnimator;
import com.prinorel.crossworld.materials.Lessons;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

public class LessonPreviewActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; it must be bound before initializeData sets the
     * lesson title.
     */
    @BindView(R.id.tx)
    TextView txTitle;

    /**
     * The item list shared by the adapter and Lessons.getLesson; it is created in onCreate before
     * initializeRecyclerView runs.
     */
    private List<IFlexible> contentAdapter;
    private RecyclerView mRecyclerView;
    private FlexibleAdapter<IFlexible> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_preview);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        // Clears the activity title so the toolbar shows only the navigation icon; the lesson
        // title goes into txTitle instead.
        this.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        mRecyclerView = findViewById(R.id.homeRv);
        contentAdapter = new ArrayList<>();
        initializeRecyclerView();

    }

    private void initializeRecyclerView() {
        FlexibleAdapter.useTag("WisdomNotesHeaderAdapter");
        mAdapter = new FlexibleAdapter<>(contentAdapter, this, true);
        mAdapter.addListener(this)
                .setAnimationDuration(100L)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1.f)));
        // setTransitionGroup exists only from API 21, so older devices skip it; false lets the
        // list's children take part in activity transitions one by one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecyclerView.setTransitionGroup(false);
        }
        // Adds a 16-unit gap between sections as well as the library's default item spacing.
        mRecyclerView.addItemDecoration(new FlexibleItemDecoration(getApplicationContext()).withSectionGapOffset(16));
        // Headers are shown from the first layout and stick to the top while their section
        // scrolls.
        mAdapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true);

        initializeData();
    }

    private void initializeData() {
        Intent intent = getIntent();
        if (intent != null) {
            String lessonParent = intent.getStringExtra("parent");
            // 999 is the default when the extra is missing, so it works as a "no lesson given"
            // marker checked on the next line.
            int lessonNumber = intent.getIntExtra("lessonNumber", 999);
            // Without a lesson number the list stays empty and the title keeps its layout text,
            // but the adapter is still refreshed below.
            if (lessonNumber != 999) {
                Lessons.getLesson(lessonParent, lessonNumber, contentAdapter);
                txTitle.setText(Lessons.getTitleByLesson(lessonParent, lessonNumber));
            }
        }
        // Runs even when no intent or lesson was given, so the adapter always reflects the current
        // list; the true flag asks for change animations.
        mAdapter.updateDataSet(contentAdapter, true);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's back arrow, so tapping it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
