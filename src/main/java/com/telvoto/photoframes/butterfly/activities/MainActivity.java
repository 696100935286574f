/*
 * Paints the activity's content container a solid colour and, on each tap, starts a SaveImageTask
 * with this activity, the tapped view and a random .jpg name.
 */
package com.telvoto.photoframes.butterfly.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.telvoto.photoframes.butterfly.async.SaveImageTask;

import java.util.UUID;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame art is missing: a solid colour stands in for it.
        View frameLayout = findViewById(android.R.id.content);
        frameLayout.setBackgroundColor(Color.rgb(0, 150, 136));
        frameLayout.setOnClickListener(
                v -> new SaveImageTask(this, v, UUID.randomUUID() + ".jpg").execute());
    }
}
