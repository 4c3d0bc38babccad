/*
 * Unity activity for the game: it inflates the ad layout over the game view, sets up the icon
 * chooser and hands itself to the SDK's app hooks. Activity results go on to the icon clipper.
 */
package com.chess.ludo;

import android.content.Intent;
import android.os.Bundle;

import com.calsanex.unity.app.GameApp;
import com.unity3d.player.UnityPlayerActivity;
import com.zenbevio.photo.IconChoose;

public class MainActivity extends UnityPlayerActivity {
    public IconChoose iconChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ads over the game view.
        getLayoutInflater().inflate(R.layout.activity_main, findViewById(android.R.id.content));
        iconChoose = new IconChoose(this);
        // Ins() is already set here, because the Application's onCreate runs before any activity
        // is created.
        GameApp.Ins().sdk.iApp.OnCreate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        iconChoose.GetClip().OnActivityResult(requestCode, resultCode, data);
    }
}
