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

/**
 * Binds two parallel arrays to custom_list rows. The row count comes from the first array, so the
 * second must be at least as long or getView throws ArrayIndexOutOfBoundsException.
 */
class InterviewAdpter extends ArrayAdapter<String> {
    Context c;
    String[] Names;
    String[] wrong;
    // One speech engine serves all rows; the screen shuts it down when it is destroyed.
    TextToSpeech textoSpeech;
    InterviewAdpter(Context context, String[] title,String[] title_wrong) {
        super(context, R.layout.custom_list, R.id.textView1, title);
        Names=title;
        wrong=title_wrong;
        textoSpeech = new TextToSpeech(context,textToSpeechOnInitListener1);
    }
    @Override
    public @NonNull View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.custom_list, parent, false);
        }
        final TextView Name = v.findViewById(R.id.textView1);
        final TextView Name1 = v.findViewById(R.id.textView2);
        ImageView b1=v.findViewById(R.id.voice);
        ImageView b2=v.findViewById(R.id.voice_right);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so a recycled row speaks what it currently
                // shows.
                String toSpeak = Name.getText().toString();
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = Name1.getText().toString();
                textoSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // textView2 gets the first array and textView1 the second; voice speaks textView1 and
        // voice_right speaks textView2.
        Name1.setText((Names[position]));
        Name.setText(wrong[position]);
        return v;
    }
    TextToSpeech.OnInitListener textToSpeechOnInitListener1 = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {

        }
    };
}
