/*
 * Supplies a random reflection question from a fixed list through a static method, so callers need
 * no instance of the activity.
 */
package com.prinorel.crossworld;

import android.support.v7.app.AppCompatActivity;

import java.util.Random;

public class ReflectionQuestionActivity extends AppCompatActivity {

    private static final String[] QUESTIONS = {
            "What is God teaching you today?",
            "What are you most thankful for this week?",
            "Who can you encourage today?",
            "Which promise of God do you need to hold on to today?",
            "What sin do you need to confess and turn away from?",
            "How did you see God's faithfulness today?",
            "Who do you need to forgive?",
            "How can you serve someone in your family this week?",
            "What is one step of obedience you can take today?",
            "Who can you share the Gospel with this week?"
    };

    public static String getRandomQuestion() {
        // nextInt(length) yields 0 to length minus 1, so any of the ten questions can come back
        // and the same one may repeat on consecutive calls.
        return QUESTIONS[new Random().nextInt(QUESTIONS.length)];
    }
}
