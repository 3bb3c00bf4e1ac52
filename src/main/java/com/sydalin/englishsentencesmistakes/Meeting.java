/*
 * Shows the meetings lesson as a list of sentence pairs under a banner ad, with a back button that
 * finishes the screen. onCreate makes DataBaseHelper copy the bundled database into the files
 * directory. It reads the meetings table's right and wrong columns, each as a "#####"-joined
 * string split back into an array. MeetingAdpter pairs the arrays by index, and onDestroy shuts
 * down its textoSpeech engine.
 */
package com.sydalin.englishsentencesmistakes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

public class Meeting extends AppCompatActivity {
    ImageView go_back;
    DataBaseHelper db_helper;
    MeetingAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        go_back=findViewById(R.id.back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.meeting);
        db_helper = new DataBaseHelper(this, this.getFilesDir().getAbsolutePath());
        try {
            // An IOException is swallowed here; prepare_database logs its own copy failures.
            db_helper.prepare_database();
        } catch (IOException e) {
        }
        // Trailing empty strings are dropped by split, so "A#####B#####" gives {"A", "B"}. An
        // empty table gives {""}, one blank row.
        String[] data_array = show_data().split("#####");
        String[] data_array_wrong = show_data_wrong().split("#####");
        adpter = new MeetingAdpter(this, data_array, data_array_wrong);
        listView.setAdapter(adpter);

    }
    @Override
    protected void onDestroy() {
        // Releases the speech engine that the list's rows share.
        adpter.textoSpeech.shutdown();
        super.onDestroy();
    }
    /**
     * Appends each meetings right value, held in the wrong field by get_meeting, followed by
     * "#####".
     */
    public String show_data(){
        List<Data_get_set> list = db_helper.get_meeting();
        StringBuffer data = new StringBuffer();
        for(int i=0; i<list.size(); i++){
            Data_get_set sentence = list.get(i);
            data.append(sentence.getWrong()).append("#####");
        }
        return data.toString();
    }
    /**
     * Same join for the wrong column. Its order must match show_data for the pairs to line up.
     */
    public String show_data_wrong(){
        List<Data_get_set> list = db_helper.get_meeting_wrong();
        StringBuffer data = new StringBuffer();
        for(int i=0; i<list.size(); i++){
            Data_get_set sentence = list.get(i);
            data.append(sentence.getWrong()).append("#####");
        }
        return data.toString();
    }
}
