/*
 * Robolectric checks that the three letter screens share. Each must resolve as a launcher activity
 * of the app's own package. Each must put a banner AdView first in its ad container, with the
 * Banner unit id and sized to the display width in dp. Destroying each must end every media player
 * it made. The banner sizes are read from the stub AdView, whose loadAd turns the dp size into
 * minimum pixels.
 */
package com.obmelix.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            HijaiyahActivity.class, TanwinDhomahActivity.class, TanwinKasrohActivity.class);

    @Test
    public void eachScreenIsALauncherEntry() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }

        for (Class<? extends Activity> screen : SCREENS) {
            // Using the class name as the message names the screen missing from the launcher
            // entries.
            assertTrue(screen.getName(), entries.contains(screen.getName()));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachScreenLoadsABannerAsWideAsTheDisplayInDp() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            FrameLayout container = activity.findViewById(R.id.ad_view_container);

            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(activity.getString(R.string.Banner), banner.getAdUnitId());
            assertEquals(360, banner.getAdSize().getWidth());
            // Under these qualifiers the display is portrait with density 3, so a 360-wide banner
            // gets 50 dp and a 150 px minimum height.
            assertEquals(banner.getAdSize().getHeight() * 3, banner.getMinimumHeight());
        }
    }

    @Test
    public void eachScreenReleasesItsPlayersWhenDestroyed() {
        LetterBoard board = new LetterBoard();
        for (Class<? extends Activity> screen : SCREENS) {
            Robolectric.buildActivity(screen).setup().destroy();
        }

        // Three screens times 28 players each gives a count of 84, built only from players made
        // after the board.
        assertEquals(3 * 28, board.players.size());
        for (MediaPlayer player : board.players) {
            // END is the state a released player reaches.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
