/*
 * Shows the writing sentence pairs from the database in a list, with an ad banner and a back
 * button that finishes the screen. onCreate prepares a DataBaseHelper rooted in the app's files
 * directory. show_data and show_data_wrong each concatenate the getWrong values of one query with
 * a '#####' separator, and the results are split back into arrays for WritingAdpter. onDestroy
 * shuts down the adapter's speech engine, so it depends on onCreate having assigned adpter.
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

public class Writing extends AppCompatActivity {
    ImageView go_back;
    DataBaseHelper db_helper;
    WritingAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);
        go_back = findViewById(R.id.back);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView listView;
        listView = findViewById(R.id.writing);

        db_helper = new DataBaseHelper(this, this.getFilesDir().getAbsolutePath());
        try {
            // This runs before the two queries that show_data and show_data_wrong make through
            // db_helper.
            db_helper.prepare_database();

        } catch (IOException e) {

        }

        // Because split drops trailing empty strings, "x#####y#####" yields ["x","y"]; an empty
        // query yields a single empty entry. A sentence that contains '#####' would break into
        // extra entries and misalign the two arrays.
        String[] data_array = show_data().split("#####");
        String[] data_array_wrong = show_data_wrong().split("#####");

        // The first array becomes the adapter's right array in textView2, and the second its wrong
        // array in textView1.
        adpter = new WritingAdpter(this, data_array, data_array_wrong);
        listView.setAdapter(adpter);


    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine that the list's rows share.
        adpter.textoSpeech.shutdown();
        super.onDestroy();
    }

    public String show_data() {


        List<Data_get_set> list = db_helper.get_writing();
        StringBuffer data = new StringBuffer();

        for (int i = 0; i < list.size(); i++) {

            Data_get_set sentence = list.get(i);

            data.append(sentence.getWrong()).append("#####");


        }


        return data.toString();
    }

    public String show_data_wrong() {


        List<Data_get_set> list = db_helper.get_writing_wrong();
        StringBuffer data = new StringBuffer();

        for (int i = 0; i < list.size(); i++) {

            Data_get_set sentence = list.get(i);

            data.append(sentence.getWrong()).append("#####");


        }


        return data.toString();
    }
}
