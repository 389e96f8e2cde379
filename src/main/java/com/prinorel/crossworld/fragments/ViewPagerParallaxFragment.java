/*
 * Builds the page for one module. It inflates the module layout and shows the drawable whose
 * resource id arrives in the "image" argument. A tap on that picture starts
 * LearningChaptersActivity, passing the same id and the "lesson" string as extras.
 */
package com.prinorel.crossworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinorel.crossworld.LearningChaptersActivity;
import com.prinorel.crossworld.R;

/**
 * One module of the learning materials: its picture (the view the parallax moves); a tap opens its chapters.
 */
public class ViewPagerParallaxFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_pager_parallax, container, false);
        // Arguments holding both keys must be set before the view is created. A missing "image"
        // key makes getInt return 0.
        final int imgResources = getArguments().getInt("image");
        final String lesson = getArguments().getString("lesson");

        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(imgResources);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chapters = new Intent(getContext(), LearningChaptersActivity.class);
                chapters.putExtra("imgResources", imgResources);
                chapters.putExtra("lesson", lesson);
                startActivity(chapters);
            }
        });
        return view;
    }
}
