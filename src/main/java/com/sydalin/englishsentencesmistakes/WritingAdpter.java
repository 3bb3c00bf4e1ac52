/*
 * Feeds the writing list with sentence pairs. Each row puts one entry of the wrong array in
 * textView1 and the entry at the same index of the right array in textView2, each next to a
 * speaker icon. The constructor keeps both arrays and creates one TextToSpeech engine. getView
 * fills a recycled or freshly inflated row and makes each icon speak the text its row currently
 * shows.
 */
package com.sydalin.englishsentencesmistakes;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class WritingAdpter extends ArrayAdapter<String> {
    Context c;
    String right[];
    String wrong[];
    // One speech engine serves all rows; the screen shuts it down when it is destroyed.
    TextToSpeech textoSpeech;

    WritingAdpter(Context context, String[] title, String[] title_wrong) {
        // The list's size is taken from title only, so title_wrong must be at least as long for
        // every position getView is given.
        super(context, R.layout.custom_list, R.id.textView1, title);

        this.right = title;
        this.wrong = title_wrong;
        textoSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
            }
        });

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            v = inflater.inflate(R.layout.custom_list, parent, false);
        }

        final TextView wrong_text = v.findViewById(R.id.textView1);
        final TextView right_text = v.findViewById(R.id.textView2);

        ImageView voice_wrong = v.findViewById(R.id.voice);
        ImageView voice_right = v.findViewById(R.id.voice_right);
        // Listeners are reassigned on each call since a recycled row keeps the ones tied to its
        // earlier TextViews.
        voice_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String toSpeak = wrong_text.getText().toString();
                // QUEUE_FLUSH stops any sentence still playing, so a new tap replaces it.
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        voice_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String toSpeak = right_text.getText().toString();
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });


        right_text.setText(right[position]);
        wrong_text.setText(wrong[position]);

        return v;

    }
}
