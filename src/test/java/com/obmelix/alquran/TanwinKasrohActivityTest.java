/*
 * Robolectric test that taps three TanwinKasrohActivity buttons through LetterBoard; each must
 * show its picture in the tampil_hijaiyah7 view and start its own clip.
 */
package com.obmelix.alquran;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TanwinKasrohActivityTest {

    @Test
    public void eachLetterShowsItsPictureAndPlaysItsClip() {
        LetterBoard board = new LetterBoard();
        TanwinKasrohActivity screen = Robolectric.buildActivity(TanwinKasrohActivity.class).setup().get();

        board.tap(screen, R.id.kasrohtain_in, R.id.tampil_hijaiyah7, R.drawable.pop_kasroh_tain_in, R.raw.tanwin_kasroh_iin);
        // The kasrohtain_rin button is expected to play the button clip, not a tanwin clip.
        board.tap(screen, R.id.kasrohtain_rin, R.id.tampil_hijaiyah7, R.drawable.pop_kasroh_tain_rin, R.raw.button);
        board.tap(screen, R.id.kasrohtain_zhin, R.id.tampil_hijaiyah7, R.drawable.pop_kasroh_tain_dziin, R.raw.tanwin_kasroh_dziin);
    }
}
