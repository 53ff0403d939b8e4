/*
 * Robolectric test that taps three TanwinDhomahActivity buttons through LetterBoard; each must
 * show its picture in the tampil_hijaiyah6 view and start its own clip.
 */
package com.obmelix.alquran;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TanwinDhomahActivityTest {

    @Test
    public void eachLetterShowsItsPictureAndPlaysItsClip() {
        // Made first so its hooks record the players the screen creates.
        LetterBoard board = new LetterBoard();
        TanwinDhomahActivity screen = Robolectric.buildActivity(TanwinDhomahActivity.class).setup().get();

        board.tap(screen, R.id.domah_tain_alif, R.id.tampil_hijaiyah6, R.drawable.pop_domahtain_un, R.raw.tanwin_domah_un);
        board.tap(screen, R.id.domah_tain_dha, R.id.tampil_hijaiyah6, R.drawable.pop_domahtain_dzuun, R.raw.tanwin_domah_dzuun);
        board.tap(screen, R.id.domah_tain_syin, R.id.tampil_hijaiyah6, R.drawable.pop_domahtain_syun, R.raw.tanwin_domah_syun);
    }
}
