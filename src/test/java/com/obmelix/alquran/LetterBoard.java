/*
 * Test helper that records every MediaPlayer Robolectric creates and checks one button tap. After
 * the tap, the image view must show the expected drawable resource under a ScaleAnimation, and
 * exactly one more player must be playing, made from the expected raw resource. The constructor
 * sets static ShadowMediaPlayer hooks, so a newer board takes them over, and players built before
 * a board is made go unseen by it.
 */
package com.obmelix.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;

/** Taps letter buttons on a screen and reads what it shows and plays. Make it before the screen. */
final class LetterBoard {
    /** Every player created since the board was made. */
    final List<MediaPlayer> players = new ArrayList<>();

    LetterBoard() {
        // Every source becomes a 500 ms clip with no preparation delay, so any player can prepare
        // and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The tap shows the picture in the image view, scales it in and starts one more player: the clip's. */
    void tap(Activity screen, int button, int image, int picture, int clip) {
        ImageView view = screen.findViewById(image);
        // Clearing first means the ScaleAnimation check below can only pass on an animation set by
        // this click.
        view.clearAnimation();
        // Players already playing, such as the previous tap's clip, are taken away below so that
        // only this click's player counts.
        List<MediaPlayer> started = playing();

        screen.findViewById(button).performClick();

        assertEquals(picture, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertTrue(view.getAnimation() instanceof ScaleAnimation);
        List<MediaPlayer> now = playing();
        now.removeAll(started);
        assertEquals(1, now.size());
        assertEquals(clip, shadowOf(now.get(0)).getSourceResId());
    }

    private List<MediaPlayer> playing() {
        List<MediaPlayer> playing = new ArrayList<>();
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                playing.add(player);
            }
        }
        return playing;
    }
}
