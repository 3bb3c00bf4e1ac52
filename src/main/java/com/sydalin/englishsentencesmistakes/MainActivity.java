/*
 * Binds each of six buttons in activity_main to starting one section activity, pairing button id
 * and activity class in onCreate. open has to run after setContentView, because findViewById only
 * finds the buttons once the layout is inflated.
 */
package com.sydalin.englishsentencesmistakes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button a section, each starting that section's screen, whose back button
 * returns here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.open_general, General.class);
        open(R.id.open_articles, Article.class);
        open(R.id.open_interview, Interview.class);
        open(R.id.open_meetings, Meeting.class);
        open(R.id.open_vowels, Vowels.class);
        open(R.id.open_writing, Writing.class);
    }

    private void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen is final so that the anonymous listener can capture it.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
