/*
 * Shows the splash screen and routes taps on its start, vote and privacy controls, logging a named
 * Firebase Analytics event with an empty parameter bundle before each action. The start button
 * opens MainActivity and closes this screen. Vote and privacy open a web page through ACTION_VIEW,
 * but only when some installed activity can handle it; otherwise an error toast appears. onCreate
 * looks up every view and sets every listener. onResume depends on plusOneButton having been found
 * there, which the activity lifecycle guarantees because onCreate runs first.
 */
package com.zenvovio.new_doaa_sawtia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.plus.PlusOneButton;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can be used by the views inflated below.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private ImageButton startButton;
    private FirebaseAnalytics analytics;
    private Bundle analyticsParams;
    private PlusOneButton plusOneButton;


    @Override
    public void onClick(View view) {

        // Only startButton is registered with this activity as its listener, so this check filters
        // out nothing else in practice.
        if (view == startButton) {

            analyticsParams = new Bundle();
            analytics.logEvent("start_button", analyticsParams);

            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so pressing back in MainActivity
            // leaves the app instead of returning here.
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView installs the content, so this
        // call has to stay ahead of the next line.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);


        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        analyticsParams = new Bundle();
        // Logged on every onCreate, so a recreation such as a rotation records another
        // splash_activity event.
        analytics.logEvent("splash_activity", analyticsParams);

        plusOneButton = findViewById(R.id.plus_one_button);

        startButton = findViewById(R.id.ibStart);
        startButton.setOnClickListener(this);

        final TextView voteButton = findViewById(R.id.tvVote);

        TextView privacyButton = findViewById(R.id.tvPrivacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsParams = new Bundle();
                analytics.logEvent("privacy_button", analyticsParams);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy-policy.example/"));
                // A handler is checked for first because startActivity with no matching activity
                // throws ActivityNotFoundException.
                if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivity(intent);
                } else {
                    Toast.makeText(SplashActivity.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }

            }
        });

        voteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsParams = new Bundle();
                analytics.logEvent("vote_button", analyticsParams);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zenvovio.new_doaa_sawtia"));
                if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivity(intent);
                } else {
                    Toast.makeText(SplashActivity.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh the state of the +1 button each time the activity receives focus.
        String url = "https://play.google.com/store/apps/details?id=com.zenvovio.new_doaa_sawtia";
        // Re-initialised with request code 0 on every resume, so the button reflects any change
        // made while the user was away.
        plusOneButton.initialize(url, 0);
    }
}
