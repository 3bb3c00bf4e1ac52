/*
 * Binds each list row to a sentence pair taken from two arrays at the same index: the right text
 * goes in textView2 and the wrong text in textView1. Each row has two speaker icons. A click reads
 * that row's shown text aloud through one TextToSpeech engine created along with the adapter.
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

class ArticleAdpter extends ArrayAdapter<String> {
    Context c;
    String[] right;
    String[] wrong;
    // One speech engine serves all rows; the screen shuts it down when it is destroyed.
    TextToSpeech textoSpeech;
    ArticleAdpter(Context context, String[] title,String[] title_wrong) {
        // ArrayAdapter takes its row count from title, so title_wrong must be at least as long, or
        // binding a row past its end throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.custom_list, R.id.textView1, title);
        right=title;
        wrong=title_wrong;
        textoSpeech = new TextToSpeech(context,textToSpeechOnInitListener);
    }
    @Override
    public @NonNull View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Recycled rows arrive as convertView and are inflated only when it is null. The listeners
        // below are set again on every bind, so a reused row speaks its new text.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.custom_list, parent, false);
        }
        final TextView wrong_text = v.findViewById(R.id.textView1);
        final TextView right_text = v.findViewById(R.id.textView2);
        ImageView voice_wrong=v.findViewById(R.id.voice);
        ImageView voice_right=v.findViewById(R.id.voice_right);
        voice_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the view at click time, so it matches what the row
                // currently shows. QUEUE_FLUSH drops any speech still playing or queued before
                // this one.
                String toSpeak = wrong_text.getText().toString();
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        voice_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = right_text.getText().toString();
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        right_text.setText(right[position]);
        wrong_text.setText(wrong[position]);
        return v;
    }
    TextToSpeech.OnInitListener textToSpeechOnInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {

        }
    };
}
