/*
 * Shows one card whose title and body text come from the fragment's arguments, and opens
 * LessonPreviewActivity with the parent value and lesson number when the card's button is tapped.
 * Views are bound in onCreateView and released in onDestroyView through the stored Unbinder, so
 * the bound fields only hold views between those two calls.
 */
package com.prinorel.crossworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinorel.crossworld.LessonPreviewActivity;
import com.prinorel.crossworld.R;

public class CardFragment extends Fragment {

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.contentTextView)
    TextView txcontent;
    @BindView(R.id.titleTextView)
    TextView txtitle;
    @BindView(R.id.btn_get_started)
    Button btnGetStarted;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_chapter_item, container, false);
        // Keeps the Unbinder so onDestroyView can release the view fields bound here.
        unbinder=ButterKnife.bind(this,view);

        // Without arguments the texts keep whatever the layout defines and the button gets no
        // click listener.
        if(getArguments() != null) {
            String title = getArguments().getString("title");
            String content = getArguments().getString("content");
            final String parent=getArguments().getString("parent");
            String id=getArguments().getString("id");
            // A missing lessonNumber defaults to 0; parent and lessonNumber are final so the click
            // listener below can capture them.
            final int lessonNumber=getArguments().getInt("lessonNumber",0);
            txcontent.setText(content);
            txtitle.setText(title);

            btnGetStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), LessonPreviewActivity.class);
                    intent.putExtra("parent",parent);
                    intent.putExtra("lessonNumber",lessonNumber);
                    startActivity(intent);
                }
            });
        }

        // Maximum elevation is eight times the current elevation, so an elevation of 4 gives a
        // maximum of 32.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 8);
        return view;
    }

    public CardView getCardView() {
        return cardView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the fields are nulled last; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
