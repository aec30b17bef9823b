package com.veldavio.man.project.Utilsm;

import android.app.Application;
import android.speech.tts.TextToSpeech;

/**
 * The Application. It keeps one TextToSpeech engine for the workout countdown.
 */
public class BaseAppm extends Application {
    private static TextToSpeech textToSpeech;

    @Override
    public void onCreate() {
        super.onCreate();
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });
    }

    /** Speaks the text, replacing anything still being spoken. */
    public static void speak(String text) {
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
