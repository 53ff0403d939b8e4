/*
 * Runs a screen of 28 image buttons, each paired with one preloaded sound clip and one picture,
 * and shows an adaptive banner ad along the bottom container. During onCreate the activity goes
 * fullscreen, starts the ads SDK, builds the banner, creates every MediaPlayer up front and wires
 * each button to its own listener. Each tap puts that button's picture into the one shared image
 * view, replays a scale animation on it and starts that button's clip. The same player instances
 * are kept in a field array so that onDestroy can release them all along with the banner.
 */
package com.obmelix.alquran;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TanwinDhomahActivity extends AppCompatActivity {
    ImageButton show, hide, next_button, help;
    /**
     * The single image view that every button listener writes into, so it always shows the picture
     * of the most recently tapped button.
     */
    ImageView TampilGambar;

    /**
     * Layout container the banner is added to at runtime; the banner itself is not declared in the
     * layout.
     */
    private FrameLayout adContainerView;
    /**
     * Created in onCreate and used again by loadBanner and onDestroy, so it must exist before
     * either of them runs.
     */
    private AdView adView;
    /**
     * Holds the same player objects the click listeners capture, kept only so onDestroy can
     * release them; a player that is created but left out of this array would never be released.
     */
    private MediaPlayer[] players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, or those lookups
        // return null.
        setContentView(R.layout.activity_tanwin_dhomah);

        // Looked up once and reused by every listener instead of being found again on each tap.
        TampilGambar = findViewById(R.id.tampil_hijaiyah6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loaded once and declared final so all the anonymous listeners can share it; calling
        // startAnimation with it again restarts the scale from the beginning on the image view.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        // The completion callback is empty, so nothing here waits for the SDK to finish starting
        // before the banner request is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Gets the ad view defined in layout.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID comes from a string resource and has to be set before loadAd is called in
        // loadBanner.
        adView.setAdUnitId(getString(R.string.Banner));
        // The banner is attached to the container before it is sized and loaded, so it is already
        // in the view hierarchy when its ad arrives.
        adContainerView.addView(adView);
        loadBanner();

        // Gets the same view id as ALif below; a view keeps only one click listener, so whichever
        // setOnClickListener call runs last decides what a tap does.
        show = findViewById(R.id.domah_tain_alif);
        show.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setVisibility(View.VISIBLE);
            }
        });

        // Every clip is created and prepared here, before any tap, so a tap only has to call
        // start. MediaPlayer.create returns null if a clip cannot be prepared, which is why
        // onDestroy checks each entry. The variables are final so the anonymous listeners can
        // capture them.
        final MediaPlayer SuaraAlif = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_un);
        final MediaPlayer SuaraBa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_bun);
        final MediaPlayer SuaraTa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_tun);
        final MediaPlayer SuaraSa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_tsun);
        final MediaPlayer SuaraJim = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_jun);
        final MediaPlayer SuaraHa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_hun);
        final MediaPlayer SuaraKho = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_khun);
        final MediaPlayer SuaraDal = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_dun);
        final MediaPlayer SuaraDzal = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_dzun);
        final MediaPlayer SuaraRo = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_run);
        final MediaPlayer SuaraZa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_zun);
        final MediaPlayer SuaraSin = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_sun);
        final MediaPlayer SuaraSyin = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_syun);
        final MediaPlayer SuaraShad = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_shun);
        final MediaPlayer SuaraDod = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_dhun);
        final MediaPlayer SuaraTo = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_thun);
        final MediaPlayer SuaraDo = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_dzuun);
        final MediaPlayer SuaraAin = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_uun);
        final MediaPlayer SuaraGin = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_ghun);
        final MediaPlayer Suarafa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_fun);
        final MediaPlayer SuaraKof = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_qun);
        final MediaPlayer SuaraKaf = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_kun);
        final MediaPlayer SuaraLam = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_lun);
        final MediaPlayer SuaraMim = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_mun);
        final MediaPlayer SuaraNun = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_nun);
        final MediaPlayer SuaraWawu = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_wun);
        final MediaPlayer SuaraHA = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_huun);
        final MediaPlayer SuaraYa = MediaPlayer.create(TanwinDhomahActivity.this, R.raw.tanwin_domah_yun);
        // The array order follows the creation order above, but only onDestroy reads it and it
        // releases every entry, so the order has no effect on behaviour.
        players = new MediaPlayer[]{SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho,
                SuaraDal, SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod,
                SuaraTo, SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim,
                SuaraNun, SuaraWawu, SuaraHA, SuaraYa};

        // Each button found here gets its own listener below, which pairs it with one drawable and
        // one player; add, remove or reorder a button only together with its listener.
        ImageButton ALif = findViewById(R.id.domah_tain_alif);
        ImageButton Ba = findViewById(R.id.domah_tain_ba);
        ImageButton Ta = findViewById(R.id.domah_tain_ta);
        ImageButton Tsa = findViewById(R.id.domah_tain_tsa);
        ImageButton Ja = findViewById(R.id.domah_tain_ja);
        ImageButton Ha = findViewById(R.id.domah_tain_ha);
        ImageButton Kho = findViewById(R.id.domah_tain_kha);
        ImageButton Da = findViewById(R.id.domah_tain_da);
        ImageButton Dza = findViewById(R.id.domah_tain_dza);
        ImageButton Ro = findViewById(R.id.domah_tain_ra);
        ImageButton Za = findViewById(R.id.domah_tain_za);
        ImageButton Sin = findViewById(R.id.domah_tain_sin);
        ImageButton Syin = findViewById(R.id.domah_tain_syin);
        ImageButton Shad = findViewById(R.id.domah_tain_shad);
        ImageButton Dhad = findViewById(R.id.domah_tain_dhad);
        ImageButton Tha = findViewById(R.id.domah_tain_tha);
        ImageButton Dha = findViewById(R.id.domah_tain_dha);
        ImageButton Ain = findViewById(R.id.domah_tain_ain);
        ImageButton Ghain = findViewById(R.id.domah_tain_ghain);
        ImageButton Fa = findViewById(R.id.domah_tain_fa);
        ImageButton Qof = findViewById(R.id.domah_tain_qof);
        ImageButton Kaf = findViewById(R.id.domah_tain_kaf);
        ImageButton Lam = findViewById(R.id.domah_tain_lam);
        ImageButton Mim = findViewById(R.id.domah_tain_mim);
        ImageButton Nun = findViewById(R.id.domah_tain_nun);
        ImageButton Wawu = findViewById(R.id.domah_tain_wawu);
        ImageButton HAA = findViewById(R.id.domah_tain_haa);
        ImageButton YA = findViewById(R.id.domah_tain_ya);

        // Every listener follows the same three steps: swap the picture, restart the animation,
        // start the clip. No listener stops any other player, so clips from different buttons can
        // play over each other. Calling start on a clip that is still playing does not restart it.
        // Once a clip has finished, start plays it again from the beginning.
        ALif.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting the image before starting the animation means the scale effect plays on
                // the new picture and not on the previous one.
                TampilGambar.setImageResource(R.drawable.pop_domahtain_un);
                TampilGambar.startAnimation(animScale);
                SuaraAlif.start();
            }
        });
        Ba.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_bun);
                TampilGambar.startAnimation(animScale);
                SuaraBa.start();

            }
        });
        Ta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tun);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();

            }
        });
        Tsa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tsun);
                TampilGambar.startAnimation(animScale);
                SuaraSa.start();

            }
        });
        Ja.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_jun);
                TampilGambar.startAnimation(animScale);
                SuaraJim.start();

            }
        });
        Ha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_hun);
                TampilGambar.startAnimation(animScale);
                SuaraHa.start();
            }
        });
        Kho.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_khun);
                TampilGambar.startAnimation(animScale);
                SuaraKho.start();
            }
        });
        Da.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dun);
                TampilGambar.startAnimation(animScale);
                SuaraDal.start();

            }
        });
        Dza.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dzun);
                TampilGambar.startAnimation(animScale);
                SuaraDzal.start();

            }
        });
        Ro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_run);
                TampilGambar.startAnimation(animScale);
                SuaraRo.start();

            }
        });
        Za.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_zun);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();

            }
        });
        Sin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_sun);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();

            }
        });
        Syin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_syun);
                TampilGambar.startAnimation(animScale);
                SuaraSyin.start();

            }
        });
        Shad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_shun);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();

            }
        });
        Dhad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dhun);
                TampilGambar.startAnimation(animScale);
                SuaraDod.start();

            }
        });
        Tha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_thun);
                TampilGambar.startAnimation(animScale);
                SuaraTo.start();

            }
        });
        // The names here do not line up one to one (this Dha button plays SuaraDo and the dzuun
        // drawable), so when changing a pair, trace it by the resource ids rather than by the
        // variable names.
        Dha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dzuun);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();

            }
        });
        // The button, drawable and clip are matched through the uun resources; only the resource
        // ids show which pieces belong together.
        Ain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_uun);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();

            }
        });
        Ghain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ghun);
                TampilGambar.startAnimation(animScale);
                SuaraGin.start();

            }
        });
        Fa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_fun);
                TampilGambar.startAnimation(animScale);
                Suarafa.start();

            }
        });
        Qof.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_qun);
                TampilGambar.startAnimation(animScale);
                SuaraKof.start();

            }
        });
        Kaf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_kun);
                TampilGambar.startAnimation(animScale);
                SuaraKaf.start();

            }
        });
        Lam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_lun);
                TampilGambar.startAnimation(animScale);
                SuaraLam.start();

            }
        });
        Mim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_mun);
                TampilGambar.startAnimation(animScale);
                SuaraMim.start();

            }
        });
        Nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_nun);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();

            }
        });
        Wawu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_wun);
                TampilGambar.startAnimation(animScale);
                SuaraWawu.start();

            }
        });
        // HAA and SuaraHA are separate from Ha and SuaraHa; Java names are case sensitive, so the
        // two sets are different buttons and different players.
        HAA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_huun);
                TampilGambar.startAnimation(animScale);
                SuaraHA.start();

            }
        });
        // The last of the 28 pairings; the listener count, button lookups and players array all
        // hold 28 entries and have to stay the same size.
        YA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_yun);
                TampilGambar.startAnimation(animScale);
                SuaraYa.start();

            }
        });
    }

    /**
     * Returns a banner size whose width is the full display width converted to density-independent
     * pixels, which is the unit the adaptive banner API expects.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the default display's size and density; widthPixels reported here
        // is the usable width, not counting system decorations.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates toward zero. For example, widthPixels 1080 with
        // density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK chooses the banner height for the current orientation from this width, so the
        // size is worked out again each time loadBanner runs.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Builds the ad request, gives the banner its adaptive size and starts loading. It is called
     * once from onCreate, after the banner has been added to its container.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")

                .build();

        // Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /** Releases every letter's player and the banner when the screen goes away. */
    @Override
    protected void onDestroy() {
        // Releases each player's native resources; entries are null when MediaPlayer.create failed
        // for that clip, and those are skipped. After this loop a captured player can no longer be
        // used, which is fine here because the activity's views are going away with it.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        // Frees the banner's resources before the activity finishes tearing down; adView is always
        // set in onCreate, so it is not null at this point.
        adView.destroy();
        // Called last, so the players and banner are cleaned up while the activity is still in a
        // valid state.
        super.onDestroy();
    }
}
