/*
 * Shows the four learning-material series as full-screen pages with a parallax effect. Each page
 * is a ViewPagerParallaxFragment whose arguments hold a background drawable and a Lessons key.
 * Pages appear in the order they are added to the adapter.
 */
package com.prinorel.crossworld;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.prinorel.crossworld.adapters.ADViewPagerParallax;
import com.prinorel.crossworld.fragments.ViewPagerParallaxFragment;
import com.prinorel.crossworld.materials.Lessons;
import com.xgc1986.parallaxPagerTransformer.ParallaxPagerTransformer;

public class LearningMaterialsActivity extends AppCompatActivity {

    ViewPager mPager;
    ADViewPagerParallax mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_materials);

        mPager = findViewById(R.id.pager);

        mPager.setBackgroundColor(Color.BLACK);
        // The transformer moves the child view with id image inside each page at a different rate
        // from the page itself.
        ParallaxPagerTransformer pt = new ParallaxPagerTransformer(R.id.image);
        pt.setBorder(20);
        mPager.setPageTransformer(false, pt);

        mAdapter = new ADViewPagerParallax(getSupportFragmentManager());
        mAdapter.setPager(mPager);

        // Each page gets a drawable under "image" and a Lessons key under "lesson".
        Bundle b1 = new Bundle();
        b1.putInt("image", R.drawable.resource_blessed_to_bless);
        b1.putString("lesson", Lessons.BLESSED);

        ViewPagerParallaxFragment frag1 = new ViewPagerParallaxFragment();
        frag1.setArguments(b1);

        Bundle b2 = new Bundle();
        b2.putInt("image", R.drawable.resource_every_heart_disciple_send);
        b2.putString("lesson", Lessons.EHFJDS);

        ViewPagerParallaxFragment frag2 = new ViewPagerParallaxFragment();
        frag2.setArguments(b2);

        Bundle b3 = new Bundle();
        b3.putInt("image", R.drawable.resource_every_heart_win_consolidate);
        b3.putString("lesson", Lessons.EHFJWC);
        ViewPagerParallaxFragment frag3 = new ViewPagerParallaxFragment();
        frag3.setArguments(b3);

        Bundle b5 = new Bundle();
        b5.putInt("image", R.drawable.resource_every_home);
        b5.putString("lesson", Lessons.EHFC);
        ViewPagerParallaxFragment frag5 = new ViewPagerParallaxFragment();
        frag5.setArguments(b5);

        // Add order sets page order: frag1 is page 0 and frag5 is page 3.
        mAdapter.add(frag1);
        mAdapter.add(frag2);
        mAdapter.add(frag3);
        mAdapter.add(frag5);

        // Attached only after all four pages are added, so the pager sees the full count at once.
        mPager.setAdapter(mAdapter);

        // Lets the layout extend under the system bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

}
