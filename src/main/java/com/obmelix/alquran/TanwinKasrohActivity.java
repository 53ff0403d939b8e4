/*
 * Shows a screen of 28 letter buttons; each tap puts that letter's picture into one shared image
 * view, replays a scale animation on it and starts that letter's sound. onCreate builds all the
 * sound players up front and stores them in players, wires every button to a fixed picture and
 * player, and places an adaptive banner ad in a layout container. getAdSize turns the screen width
 * into density-independent units for the banner size, and loadBanner applies that size and starts
 * the load. The players array and adView are read again only in onDestroy, which frees all players
 * and the banner.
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

/**
 * Per-letter behaviour lives entirely in the listeners built in onCreate; no other method touches
 * the buttons, pictures or sounds.
 */
public class TanwinKasrohActivity extends AppCompatActivity {
    /**
     * Single display target for every letter button; each tap replaces its drawable, so only the
     * most recently tapped letter's picture is shown.
     */
    ImageView TampilGambar;
    ImageButton hide, show, help,next_button ;

    /**
     * Layout slot that receives the AdView built in code; the banner is not declared in the layout
     * itself.
     */
    private FrameLayout adContainerView;
    /**
     * Built in onCreate and given its size in loadBanner; onDestroy dereferences it without a null
     * check, so it must be assigned whenever onCreate completes.
     */
    private AdView adView;
    /**
     * All 28 players created in onCreate, in declaration order; the array's only reader is
     * onDestroy, so a new player that is not added here is never released.
     */
    private MediaPlayer[] players;

    /**
     * Setup order matters: adView is created and given its unit id before loadBanner runs, and
     * players is filled before any button can be tapped or the activity torn down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanwin_kasroh);

        // Initialization runs asynchronously and the listener is empty, so the banner request made
        // just below does not wait for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // Creating the view in code lets loadBanner set a size computed at runtime; the size has
        // to be set before loadAd is called.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainerView.addView(adView);
        // Runs after the AdView has its unit id and is attached to the container, since loadBanner
        // reads adView directly.
        loadBanner();

        // Hides the status bar for this activity's window only.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The image view starts in whatever visibility the layout gives it; every letter listener
        // changes only its drawable and animation, never its visibility.
        TampilGambar = findViewById(R.id.tampil_hijaiyah7);
        // One Animation instance is shared by all 28 listeners; calling startAnimation again on
        // the same view restarts it, so a quick second tap cuts the previous scale short.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        // Replaced below by the listener set on the same button
        show = findViewById(R.id.kasrohtain_in);
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TampilGambar.setVisibility(View.VISIBLE);
            }
        });

        // Each MediaPlayer.create call loads and prepares its sound right away, so every sound is
        // ready when a button is tapped, at the cost of 28 open players until onDestroy.
        final MediaPlayer SuaraAlif = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_iin);
        final MediaPlayer SuaraBa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_bin);
        final MediaPlayer SuaraTa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_tin);

        final MediaPlayer SuaraSa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_sin);
        final MediaPlayer SuaraJim = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_jin);
        final MediaPlayer SuaraHa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_hin);
        final MediaPlayer SuaraKho = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_khin);
        final MediaPlayer SuaraDal = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_din);
        final MediaPlayer SuaraDzal = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_dzin);
        // Ro, Za, Syin, Gin, Lam and Mim each build a separate player from R.raw.button. They
        // share the sound but not the playback state, so one can play while another is still
        // sounding.
        final MediaPlayer SuaraRo = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer SuaraZa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer SuaraSin = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_sin);
        final MediaPlayer SuaraSyin = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer SuaraShad = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_shin);
        final MediaPlayer SuaraDod = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_dhin);
        final MediaPlayer SuaraTo = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_thin);
        final MediaPlayer SuaraDo = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_dziin);
        // Loads the same sound as SuaraAlif, but as its own player, so starting or finishing one
        // does not change the other's state.
        final MediaPlayer SuaraAin = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_iin);
        final MediaPlayer SuaraGin = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer Suarafa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_fin);
        final MediaPlayer SuaraKof = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_qin);
        final MediaPlayer SuaraKaf = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_kin);
        final MediaPlayer SuaraLam = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer SuaraMim = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.button);
        final MediaPlayer SuaraNun = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_nin);
        final MediaPlayer SuaraWawu = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_win);
        final MediaPlayer SuaraHA = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_hiin);
        final MediaPlayer SuaraYa = MediaPlayer.create(TanwinKasrohActivity.this, R.raw.tanwin_kasroh_yin);
        // Order here follows the declarations above; onDestroy only needs each player to appear in
        // the array, not any particular position.
        players = new MediaPlayer[]{SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho,
                SuaraDal, SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod, SuaraTo,
                SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim, SuaraNun,
                SuaraWawu, SuaraHA, SuaraYa};

        // Every id is looked up once and captured by its listener; buttonIn is the same view as
        // show, so its listener below is the one that runs.
        final ImageButton buttonIn = findViewById(R.id.kasrohtain_in);
        final ImageButton buttonBin = findViewById(R.id.kasrohtain_bin);
        final ImageButton buttonTin = findViewById(R.id.kasrohtain_tin);
        final ImageButton buttonTsin = findViewById(R.id.kasrohtain_tsin);
        final ImageButton buttonJin = findViewById(R.id.kasrohtain_jin);
        final ImageButton buttonHin = findViewById(R.id.kasrohtain_hin);
        final ImageButton buttonKhin = findViewById(R.id.kasrohtain_khin);
        final ImageButton buttonDin = findViewById(R.id.kasrohtain_din);
        final ImageButton buttonDzin = findViewById(R.id.kasrohtain_dzin);
        final ImageButton buttonRin = findViewById(R.id.kasrohtain_rin);
        final ImageButton buttonZin = findViewById(R.id.kasrohtain_zin);
        final ImageButton buttonSin = findViewById(R.id.kasrohtain_sin);
        final ImageButton buttonSyin = findViewById(R.id.kasrohtain_syin);
        final ImageButton buttonShin = findViewById(R.id.kasrohtain_shin);
        final ImageButton buttonDhin = findViewById(R.id.kasrohtain_dhin);
        final ImageButton buttonThin = findViewById(R.id.kasrohtain_thin);
        final ImageButton buttonZhin = findViewById(R.id.kasrohtain_zhin);
        final ImageButton buttonAin = findViewById(R.id.kasrohtain_ain);
        final ImageButton buttonGin = findViewById(R.id.kasrohtain_gin);
        final ImageButton buttonFin = findViewById(R.id.kasrohtain_fin);
        final ImageButton buttonQin = findViewById(R.id.kasrohtain_qin);
        final ImageButton buttonKin = findViewById(R.id.kasrohtain_kin);
        final ImageButton buttonLin = findViewById(R.id.kasrohtain_lin);
        final ImageButton buttonMin = findViewById(R.id.kasrohtain_min);
        final ImageButton buttonNin = findViewById(R.id.kasrohtain_nin);
        final ImageButton buttonWin = findViewById(R.id.kasrohtain_win);
        final ImageButton buttonHiin = findViewById(R.id.kasrohtain_hiin);
        final ImageButton buttonYin = findViewById(R.id.kasrohtain_yin);

        // All 28 listeners follow this pattern: set the drawable, restart the shared animation,
        // then start the player. Calling start on a player that is still playing has no effect, so
        // a repeated tap mid-sound does not restart it; after the sound ends, start plays it again
        // from the beginning.
        buttonIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_in);
                TampilGambar.startAnimation(animScale);
                // Uses the player stored at index 0 of players, so this sound is released in
                // onDestroy like the rest.
                SuaraAlif.start();

            }
        });

        buttonBin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_bin);
                TampilGambar.startAnimation(animScale);
                SuaraBa.start();

            }
        });

        buttonTin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_tin);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();

            }
        });
        buttonTsin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_tsin);
                TampilGambar.startAnimation(animScale);
                SuaraSa.start();

            }
        });
        buttonJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_jin);
                TampilGambar.startAnimation(animScale);
                SuaraJim.start();

            }
        });
        buttonHin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_hin);
                TampilGambar.startAnimation(animScale);
                SuaraHa.start();

            }
        });
        buttonKhin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_khin);
                TampilGambar.startAnimation(animScale);
                SuaraKho.start();

            }
        });
        buttonDin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_din);
                TampilGambar.startAnimation(animScale);
                SuaraDal.start();

            }
        });
        buttonDzin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_dzin);
                TampilGambar.startAnimation(animScale);
                SuaraDzal.start();

            }
        });
        buttonRin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_rin);
                TampilGambar.startAnimation(animScale);
                // Plays the shared button sound through SuaraRo's own player, so tapping Za or
                // Syin straight afterwards still sounds while this one finishes.
                SuaraRo.start();

            }
        });
        buttonZin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_zin);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();

            }
        });
        buttonSin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_sin);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();

            }
        });
        buttonSyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_syin);
                TampilGambar.startAnimation(animScale);
                SuaraSyin.start();

            }
        });
        buttonShin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_shin);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();

            }
        });
        buttonDhin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_dhin);
                TampilGambar.startAnimation(animScale);
                SuaraDod.start();

            }
        });
        buttonThin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_thin);
                TampilGambar.startAnimation(animScale);
                SuaraTo.start();

            }
        });
        buttonZhin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button's picture and player both come from the dziin resources, while its
                // view id uses zhin; a change to either name has to follow that pairing.
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_dziin);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();

            }
        });
        buttonAin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_ain);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();

            }
        });
        buttonGin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture resource here is named ghin while the button id and player use gin;
                // they are paired by this listener, not by matching names.
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_ghin);
                TampilGambar.startAnimation(animScale);
                SuaraGin.start();

            }
        });
        buttonFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_fin);
                TampilGambar.startAnimation(animScale);
                Suarafa.start();

            }
        });
        buttonQin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_qin);
                TampilGambar.startAnimation(animScale);
                SuaraKof.start();

            }
        });
        buttonKin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_kin);
                TampilGambar.startAnimation(animScale);
                SuaraKaf.start();

            }
        });
        buttonLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_lin);
                TampilGambar.startAnimation(animScale);
                // SuaraLam and SuaraMim play the same shared sound, each from its own player, so
                // their playback does not interfere.
                SuaraLam.start();

            }
        });
        buttonMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_min);
                TampilGambar.startAnimation(animScale);
                SuaraMim.start();

            }
        });
        buttonNin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_nin);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();

            }
        });
        buttonWin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_win);
                TampilGambar.startAnimation(animScale);
                SuaraWawu.start();

            }
        });
        buttonHiin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_hiin);
                TampilGambar.startAnimation(animScale);
                SuaraHA.start();

            }
        });
        buttonYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kasroh_tain_yin);
                TampilGambar.startAnimation(animScale);
                // Last of the 28 listeners; any added letter needs a button lookup, a player, an
                // entry in players and a listener in the same form.
                SuaraYa.start();

            }
        });
    }

    /**
     * Gives the adaptive banner a width equal to the full display width in density-independent
     * pixels, for the orientation the screen is in when this runs.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills this object in place, so its fields are only meaningful after the next
        // call.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives dp; for example 1080 px at density 2.625 gives 411.43,
        // and the int cast truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Builds the request, sets the size from getAdSize and starts the load; the size has to be set
     * before loadAd, so the order of these steps must not change.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

        // Computed once per call, so the banner keeps the width measured when loadBanner ran.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /** Releases every letter's player and the banner when the screen goes away. */
    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when a resource cannot be prepared, so a slot may be
        // null and is skipped; every non-null player is released, freeing its decoder and audio
        // resources.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        // Destroys the banner before the superclass teardown so the ad stops its work and drops
        // its hold on this activity.
        adView.destroy();
        super.onDestroy();
    }
}
