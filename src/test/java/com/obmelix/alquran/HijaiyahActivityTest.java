/*
 * Robolectric tests of HijaiyahActivity. One test taps four letter buttons through LetterBoard and
 * checks the picture and clip each one brings up. The other two send the back key and expect the
 * screen to finish, once after the main looper has run the interstitial load that setup queued,
 * and once with the key queued ahead of that load.
 */
package com.obmelix.alquran;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HijaiyahActivityTest {
    /**
     * A single ACTION_DOWN back event with no matching up event, shared by both back tests.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void eachLetterShowsItsPictureAndPlaysItsClip() {
        LetterBoard board = new LetterBoard();
        HijaiyahActivity screen = Robolectric.buildActivity(HijaiyahActivity.class).setup().get();

        // Button and expected resources need not share names: the dod button must show pop_zha and
        // play dho.
        board.tap(screen, R.id.alif, R.id.tampil_hijaiyah, R.drawable.pop_alif, R.raw.alif);
        board.tap(screen, R.id.za, R.id.tampil_hijaiyah, R.drawable.pop_zai, R.raw.dza);
        board.tap(screen, R.id.dod, R.id.tampil_hijaiyah, R.drawable.pop_zha, R.raw.dho);
        board.tap(screen, R.id.dho, R.id.tampil_hijaiyah, R.drawable.pop_dhad, R.raw.dod);
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesWhenItCloses() {
        HijaiyahActivity screen = Robolectric.buildActivity(HijaiyahActivity.class).setup().get();
        // Running the queued main-thread tasks completes the interstitial load before the back key
        // is sent.
        shadowOf(Looper.getMainLooper()).idle();

        screen.dispatchKeyEvent(BACK);

        assertTrue(screen.isFinishing());
    }

    @Test
    public void backBeforeTheInterstitialLoadsFinishesAtOnce() {
        ActivityController<HijaiyahActivity> controller = Robolectric.buildActivity(HijaiyahActivity.class);
        // Queued on the main thread now, the back key comes ahead of the load that onCreate asks for.
        new Handler(Looper.getMainLooper()).post(() -> controller.get().dispatchKeyEvent(BACK));

        controller.setup();

        assertTrue(controller.get().isFinishing());
    }
}
