/*
 * Robolectric tests drive MainActivity through its real layout and resources. They register fixed
 * durations for three raw clips so that ShadowMediaPlayer can prepare them, then tap row buttons.
 * After each tap they check the play or stop icon, the title color, the duration text, the span
 * count, the system ringtone setting and the ad views. Every row lookup first idles the main
 * looper, so refreshes queued by notifyDataSetChanged are laid out before findViewByPosition is
 * asked.
 */
package com.zenvovio.new_doaa_sawtia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

public class MainActivityTest extends AppTest {

    /**
     * Kept parallel with DURATIONS, which are in milliseconds.
     */
    private static final int[] SOUNDS = {R.raw.morning, R.raw.evening, R.raw.night};
    private static final int[] DURATIONS = {125000, 3000, 4000};

    @Before
    public void registerSounds() {
        for (int i = 0; i < SOUNDS.length; i++) {
            // The URI has to match the one MediaPlayer.create builds for the resource; the second
            // MediaInfo argument is a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri(SOUNDS[i])), new MediaInfo(DURATIONS[i], 0));
        }
    }

    private static String uri(int sound) {
        // Same form as the URI the activity writes as the ringtone, so the assertions below can
        // compare them directly.
        return "android.resource://com.zenvovio.new_doaa_sawtia/" + sound;
    }

    private static MainActivity launch() {
        // setup() runs create, start and resume, so the list and the ads already exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rvRingtones);
    }

    private static View row(MainActivity main, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null for a position that is not laid out, such as a row scrolled off screen.
        return list(main).getLayoutManager().findViewByPosition(position);
    }

    private static void tapPlayer(MainActivity main, int position) {
        row(main, position).findViewById(R.id.ibPlayer).performClick();
    }

    private static boolean showsStop(MainActivity main, int position) {
        ImageButton player = row(main, position).findViewById(R.id.ibPlayer);
        // Tells play from stop by the resource the button's drawable was made from.
        return shadowOf(player.getDrawable()).getCreatedFromResId() == R.drawable.ic_stop_black_24dp;
    }

    private static int titleColor(MainActivity main, int position) {
        // Assumes the title background is a plain ColorDrawable; any other drawable makes this
        // cast throw.
        return ((ColorDrawable) row(main, position).findViewById(R.id.tvTitle).getBackground()).getColor();
    }

    @Test
    public void listShowsEveryClipInCardsWithItsPicture() {
        MainActivity main = launch();

        // The default locale lays out left to right, so the grid has two columns.
        assertEquals(2, ((GridLayoutManager) list(main).getLayoutManager()).getSpanCount());
        String[] titles = {"Morning", "Evening", "Night"};
        for (int i = 0; i < titles.length; i++) {
            View row = row(main, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.tvDuration).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.contenairOptionButton).getVisibility());
        }
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.ivRingtone).getVisibility());
        assertEquals(View.INVISIBLE, row(main, 2).findViewById(R.id.ivRingtone).getVisibility());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void playStopsAndRemembersTheLastClip() {
        MainActivity main = launch();
        assertNull(row(main, 2));

        tapPlayer(main, 0);
        assertTrue(showsStop(main, 0));
        assertEquals(main.getColor(R.color.main_card_view_selected_bg), titleColor(main, 0));
        TextView duration = row(main, 0).findViewById(R.id.tvDuration);
        assertEquals(View.VISIBLE, duration.getVisibility());
        // 125000 ms is 125 s, which is 2 min 5 s, shown as "02:05".
        assertEquals("02:05", duration.getText().toString());

        tapPlayer(main, 0);
        assertFalse(showsStop(main, 0));
        assertEquals(main.getColor(R.color.main_card_view_bg), titleColor(main, 0));

        tapPlayer(main, 0);
        // Starting row 1 while row 0 plays has to turn row 0 back to its play icon.
        tapPlayer(main, 1);
        assertFalse(showsStop(main, 0));
        assertTrue(showsStop(main, 1));

        // Scrolling first makes row 2 exist so that it can be tapped.
        list(main).scrollToPosition(2);
        tapPlayer(main, 2);
        assertTrue(showsStop(main, 2));
        // Advancing 4100 ms passes the 4000 ms end of the night clip; the shadow player then fires
        // completion, which clears the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATIONS[2] + 100));
        assertFalse(showsStop(main, 2));

        // A fresh launch scrolls to the saved position 2, so that row is laid out even on the
        // short screen.
        assertNotNull(row(launch(), 2));
    }

    @Test
    @Config(qualifiers = "ar")
    public void rightToLeftShowsListRowsWithoutOptions() {
        MainActivity main = launch();

        assertTrue(MainActivity.isRtl);
        assertEquals(1, ((GridLayoutManager) list(main).getLayoutManager()).getSpanCount());
        LinearLayout row = (LinearLayout) row(main, 0);
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(View.GONE, row.findViewById(R.id.contenairOptionButton).getVisibility());
    }

    @Test
    public void optionSetsTheRingtoneOrAsksForTheRight() {
        MainActivity main = launch();
        row(main, 0).findViewById(R.id.ibOption).performClick();
        // By default the shadow lets the app write settings, so the tap stores the morning clip's
        // URI at once.
        assertEquals(uri(R.raw.morning), Settings.System.getString(main.getContentResolver(), Settings.System.RINGTONE));

        // Denying OP_WRITE_SETTINGS makes canWrite false, so the next tap opens the settings
        // screen for the package and the stored ringtone stays the morning clip.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ERRORED);
        row(main, 1).findViewById(R.id.ibOption).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals("package:com.zenvovio.new_doaa_sawtia", next.getDataString());
        assertEquals(uri(R.raw.morning), Settings.System.getString(main.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void adsShowBannerAndInterstitial() {
        MainActivity main = launch();
        RelativeLayout banner = main.findViewById(R.id.rlBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The test expects the interstitial's dialog to be showing as soon as launch returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
