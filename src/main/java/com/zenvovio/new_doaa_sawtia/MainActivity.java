/*
 * Builds the clip list from three parallel resource arrays of titles, images and sounds, and shows
 * it in a RecyclerView. The list has one column when the layout runs right to left and two
 * otherwise, and it opens scrolled to the clip saved in preferences. A tap on a row's play button
 * plays that clip through one MediaPlayer. Any clip already playing is stopped first. The playing
 * and selected flags are set on the Ringtone models, and the whole list is refreshed so the rows
 * pick them up. A tap on the option button sets the clip as the phone ringtone, once the app may
 * write system settings.
 */
package com.zenvovio.new_doaa_sawtia;

import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovio.new_doaa_sawtia.adapter.RingtoneAdapter;
import com.zenvovio.new_doaa_sawtia.adapter.RingtoneGridLayoutManager;
import com.zenvovio.new_doaa_sawtia.model.Ringtone;
import com.zenvovio.new_doaa_sawtia.utils.AdManager;
import com.zenvovio.new_doaa_sawtia.utils.PreferencesHelper;

import java.util.ArrayList;

/**
 * The list of clips: play / stop, set as the phone's ringtone, a banner and an interstitial ad.
 */
public class MainActivity extends AppCompatActivity implements RingtoneAdapter.OnItemActionListener {

    // true when the device lays out right to left; RingtoneAdapter then uses list rows
    public static boolean isRtl;

    /**
     * Position i here and in sounds is the same clip.
     */
    private final ArrayList<Ringtone> ringtones = new ArrayList<>();
    /**
     * One raw resource id per position; getResourceId gives 0 for an entry that is not a resource.
     */
    private int[] sounds;
    private RingtoneAdapter adapter;
    private PreferencesHelper preferences;
    private MediaPlayer player;
    /**
     * -1 means nothing plays; otherwise it is the index whose flags are set while player holds
     * that clip.
     */
    private int playingPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = getResources().getStringArray(R.array.ringtone_titles);
        String[] images = getResources().getStringArray(R.array.ringtone_images);
        TypedArray soundArray = getResources().obtainTypedArray(R.array.ringtone_sounds);
        // The titles array sets the count, so the images and sounds arrays need at least as many
        // entries or the loop throws.
        sounds = new int[titles.length];
        for (int i = 0; i < titles.length; i++) {
            Ringtone ringtone = new Ringtone();
            ringtone.setTitle(titles[i]);
            ringtone.setImagePath(images[i]);
            ringtones.add(ringtone);
            sounds[i] = soundArray.getResourceId(i, 0);
        }
        // Recycled only after every id is read, because a TypedArray must not be used after
        // recycle.
        soundArray.recycle();

        // Worked out before the layout manager is built, which takes span 1 in RTL and 2
        // otherwise.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        adapter = new RingtoneAdapter(ringtones, this);
        adapter.setOnItemActionListener(this);
        RecyclerView list = findViewById(R.id.rvRingtones);
        list.setLayoutManager(new RingtoneGridLayoutManager(this, isRtl ? 1 : 2, ringtones));
        list.setAdapter(adapter);

        preferences = new PreferencesHelper(this);
        // Opens the list at the clip saved by the last successful play.
        list.scrollToPosition(preferences.getLastRingtone());

        AdManager adManager = new AdManager(this);
        adManager.loadBanner(findViewById(R.id.rlBanner),
                getString(R.string.banner_ad_unit_id), "smart");
        adManager.loadInterstitial(getString(R.string.interstitial_ad_unit_id));
    }

    @Override
    public void onItemAction(int position, View view) {
        // Tapping the playing row only stops it; tapping another row stops the old clip, then
        // plays the new one. For example, with 0 playing, a tap on row 1 gives wasPlaying false,
        // clears row 0 and plays row 1. The full refresh redraws both rows whose flags changed.
        if (view.getId() == R.id.ibPlayer) {
            boolean wasPlaying = position == playingPosition;
            stop();
            if (!wasPlaying) {
                play(position);
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ibOption) {
            setAsRingtone(position);
        }
    }

    private void play(int position) {
        // MediaPlayer.create returns null when it cannot prepare the resource; stop() has already
        // run, so nothing stays marked and playingPosition remains -1.
        player = MediaPlayer.create(this, sounds[position]);
        if (player == null) {
            return;
        }
        Ringtone ringtone = ringtones.get(position);
        ringtone.setDuration(player.getDuration());
        ringtone.setPlaying(true);
        ringtone.setSelected(true);
        playingPosition = position;
        // Saved only once a player exists, so a clip that fails to load is not remembered.
        preferences.setLastRingtone(position);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end of the clip, the player is released and the row cleared, the same as
                // a second tap.
                stop();
                adapter.notifyDataSetChanged();
            }
        });
        player.start();
    }

    /**
     * Does nothing when idle; nulling player keeps a later call from releasing it twice.
     */
    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingPosition >= 0) {
            ringtones.get(playingPosition).setPlaying(false);
            ringtones.get(playingPosition).setSelected(false);
            playingPosition = -1;
        }
    }

    private void setAsRingtone(int position) {
        // Without the write right, this opens the system screen for this package and returns; the
        // user has to tap again after granting it.
        if (!Settings.System.canWrite(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + getPackageName())));
            return;
        }
        Uri sound = Uri.parse("android.resource://" + getPackageName() + "/" + sounds[position]);
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, sound);
        Toast.makeText(this, getString(R.string.ringtone_set, ringtones.get(position).getTitle()),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes away.
        stop();
        super.onDestroy();
    }
}
