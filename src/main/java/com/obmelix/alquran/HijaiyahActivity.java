/*
 * Shows one image button per letter; tapping a button puts that letter's picture in a single
 * shared image view, replays a scale animation on it and plays that letter's own audio clip.
 * onCreate does all the wiring. It starts the ads SDK, loads an adaptive banner sized to the
 * screen width and preloads an interstitial. It then creates one MediaPlayer per clip and attaches
 * a click listener to each letter button. The players array keeps every player so onDestroy can
 * release them. The back key is routed through displayInterstitial: a ready interstitial is shown
 * and its close callback finishes the activity, otherwise the activity finishes at once.
 */
package com.obmelix.alquran;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class HijaiyahActivity extends AppCompatActivity {
    /**
     * The one image view that every letter button writes into; each letter click replaces its
     * drawable and restarts the shared scale animation on it.
     */
    ImageView TampilGambar;
    ImageButton show;
    ImageButton hide;
    ImageButton pindah;
    /**
     * Created and loaded in onCreate; displayInterstitial checks isLoaded before showing it, and
     * the onAdClosed callback set on it is what finishes the activity after the ad is dismissed.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Created in code and added to adContainerView in onCreate; loadBanner gives it a size and a
     * request, and onDestroy destroys it.
     */
    private AdView adView;

    private FrameLayout adContainerView;

    /**
     * Holds every per-letter player, used only so onDestroy can release them; any new clip created
     * in onCreate has to be listed here as well, or it is never released.
     */
    private MediaPlayer[] players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hijaiyah);// hide the status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Starts the ads SDK with an empty completion callback; the banner and interstitial
        // requests below are issued straight away rather than from inside this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));

        // The ad view has to be in the container before loadBanner runs, since loadBanner only
        // sets the size and request on this existing view and does not attach it anywhere.
        adContainerView.addView(adView);
        loadBanner();

        // Requested now, while the letters are in use, so it may be ready by the time back is
        // pressed; if it has not finished loading by then, displayInterstitial just finishes
        // without it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Of these overrides only onAdClosed adds behaviour, the rest just call through. Closing
        // the ad finishes the activity, which completes the back press that displayInterstitial
        // turned into showing the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });

        TampilGambar = findViewById(R.id.tampil_hijaiyah);
        show = findViewById(R.id.alif);
        hide = findViewById(R.id.ba);
        // A single Animation instance is shared by all letter buttons; calling startAnimation on
        // TampilGambar again restarts it from the beginning, so a quick second tap cuts the
        // previous scale short.
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                TampilGambar.setVisibility(View.VISIBLE);
            }
        });
        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                TampilGambar.setVisibility(View.INVISIBLE);
            }
        });

        // Each clip gets its own player, created and prepared here up front so that a click only
        // has to call start(). MediaPlayer.create returns null when a clip cannot be loaded, which
        // is why onDestroy checks each entry. Because every letter has a separate player, clips of
        // different letters can overlap when tapped in quick succession.
        final MediaPlayer SuaraAlif = MediaPlayer.create(this, R.raw.alif);
        final MediaPlayer SuaraBa = MediaPlayer.create(this, R.raw.ba);
        final MediaPlayer SuaraTa = MediaPlayer.create(this, R.raw.ta);
        final MediaPlayer SuaraSa = MediaPlayer.create(this, R.raw.sa);

        final MediaPlayer SuaraJim = MediaPlayer.create(this, R.raw.jim);
        final MediaPlayer SuaraHa = MediaPlayer.create(this, R.raw.ha);
        final MediaPlayer SuaraKho = MediaPlayer.create(this, R.raw.kho);
        final MediaPlayer SuaraDal = MediaPlayer.create(this, R.raw.dal);
        final MediaPlayer SuaraDzal = MediaPlayer.create(this, R.raw.dzal);
        final MediaPlayer SuaraRo = MediaPlayer.create(this, R.raw.ro);
        // The variable names and raw clip names do not line up one to one. SuaraZa holds the dza
        // clip and zaButton plays it. Keep the button, image and clip triples together when
        // editing.
        final MediaPlayer SuaraZa = MediaPlayer.create(this, R.raw.dza);
        final MediaPlayer SuaraSin = MediaPlayer.create(this, R.raw.sin);
        final MediaPlayer SuaraSyin = MediaPlayer.create(this, R.raw.syin);
        final MediaPlayer SuaraShad = MediaPlayer.create(this, R.raw.shad);
        final MediaPlayer SuaraDod = MediaPlayer.create(this, R.raw.dod);
        final MediaPlayer SuaraTo = MediaPlayer.create(this, R.raw.to);
        final MediaPlayer SuaraDo = MediaPlayer.create(this, R.raw.dho);
        final MediaPlayer SuaraAin = MediaPlayer.create(this, R.raw.ain);
        final MediaPlayer SuaraGin = MediaPlayer.create(this, R.raw.gin);
        final MediaPlayer Suarafa = MediaPlayer.create(this, R.raw.fa);
        final MediaPlayer SuaraKof = MediaPlayer.create(this, R.raw.kof);
        final MediaPlayer SuaraKaf = MediaPlayer.create(this, R.raw.kaf);
        final MediaPlayer SuaraLam = MediaPlayer.create(this, R.raw.lam);
        final MediaPlayer SuaraMim = MediaPlayer.create(this, R.raw.min);
        final MediaPlayer SuaraNun = MediaPlayer.create(this, R.raw.nun);
        final MediaPlayer SuaraWawu = MediaPlayer.create(this, R.raw.wawu);
        final MediaPlayer SuaraHA = MediaPlayer.create(this, R.raw.haa);
        final MediaPlayer SuaraYa = MediaPlayer.create(this, R.raw.ya);
        // Lists all 28 players created above. Order has no effect, because the array is only
        // walked for release in onDestroy.
        players = new MediaPlayer[]{SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho,
                SuaraDal, SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod, SuaraTo,
                SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim, SuaraNun,
                SuaraWawu, SuaraHA, SuaraYa};


        // The 28 letter buttons, looked up by id. The button, drawable and clip names differ for
        // several letters, so follow the variables used inside each listener rather than the
        // button name.
        ImageButton alifButton = findViewById(R.id.alif);
        ImageButton baButton = findViewById(R.id.ba);
        ImageButton taButton = findViewById(R.id.ta);
        ImageButton tsaButton = findViewById(R.id.tsa);

        ImageButton jaButton = findViewById(R.id.ja);
        ImageButton haButton = findViewById(R.id.ha);
        ImageButton khaButton = findViewById(R.id.kha);
        ImageButton daButton = findViewById(R.id.da);
        ImageButton dzaButton = findViewById(R.id.dza);
        ImageButton roButton = findViewById(R.id.ro);
        ImageButton zaButton = findViewById(R.id.za);
        ImageButton sinButton = findViewById(R.id.sin);
        ImageButton syinButton = findViewById(R.id.syin);
        ImageButton sodButton = findViewById(R.id.sod);
        ImageButton dhoButton = findViewById(R.id.dho);
        ImageButton thoButton = findViewById(R.id.tho);
        ImageButton dodButton = findViewById(R.id.dod);
        ImageButton ainButton = findViewById(R.id.ain);
        ImageButton ghainButton = findViewById(R.id.ghain);
        ImageButton faButton = findViewById(R.id.fa);
        ImageButton kofButton = findViewById(R.id.kof);
        ImageButton kaButton = findViewById(R.id.ka);
        ImageButton lamButton = findViewById(R.id.lam);
        ImageButton mimButton = findViewById(R.id.mim);
        ImageButton nunButton = findViewById(R.id.nun);
        ImageButton wauButton = findViewById(R.id.wau);
        ImageButton haaButton = findViewById(R.id.haa);
        ImageButton yaButton = findViewById(R.id.ya);

        // Every letter listener follows the same three steps: swap the drawable, restart the
        // shared scale animation, then play the clip. Calling start() on a player that is still
        // playing leaves it running without restarting it. On a player that has completed, start()
        // plays the clip again from the beginning.
        alifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_alif);
                TampilGambar.startAnimation(animScale);
                SuaraAlif.start();
            }

        });
        baButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ba);
                TampilGambar.startAnimation(animScale);
                SuaraBa.start();
            }

        });
        taButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ta);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();
            }

        });
        // tsaButton shows pop_tsa and plays SuaraSa, which is created from the sa clip.
        tsaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_tsa);
                TampilGambar.startAnimation(animScale);
                SuaraSa.start();
            }

        });

        jaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_jim);
                TampilGambar.startAnimation(animScale);
                SuaraJim.start();
            }

        });
        haButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ha);
                TampilGambar.startAnimation(animScale);
                SuaraHa.start();
            }

        });
        khaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kha);
                TampilGambar.startAnimation(animScale);
                SuaraKho.start();
            }

        });
        daButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_dal);
                TampilGambar.startAnimation(animScale);
                SuaraDal.start();
            }

        });
        // dzaButton pairs pop_dzal with SuaraDzal, not with SuaraZa, which holds the dza clip and
        // belongs to zaButton.
        dzaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_dzal);
                TampilGambar.startAnimation(animScale);
                SuaraDzal.start();
            }

        });
        roButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ra);
                TampilGambar.startAnimation(animScale);
                SuaraRo.start();
            }

        });
        zaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_zai);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();
            }

        });
        sinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_sin);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();
            }

        });
        syinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_syin);
                TampilGambar.startAnimation(animScale);
                SuaraSyin.start();
            }

        });
        sodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_shad);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();
            }

        });
        // dhoButton shows pop_dhad and plays SuaraDod, created from the dod clip.
        dhoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_dhad);
                TampilGambar.startAnimation(animScale);
                SuaraDod.start();
            }

        });
        // thoButton shows pop_tha and plays SuaraTo, created from the to clip.
        thoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_tha);
                TampilGambar.startAnimation(animScale);
                SuaraTo.start();
            }

        });
        // dodButton shows pop_zha and plays SuaraDo, which holds the dho clip; this is the reverse
        // of the dhoButton pairing above.
        dodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_zha);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();
            }

        });
        ainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ain);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();
            }

        });
        // ghainButton uses the pop_hijaiyah_ghain drawable, whose name does not follow the pop_
        // pattern used by the other letters, and plays SuaraGin.
        ghainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_hijaiyah_ghain);
                TampilGambar.startAnimation(animScale);
                SuaraGin.start();
            }

        });
        faButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_fa);
                TampilGambar.startAnimation(animScale);
                Suarafa.start();
            }

        });
        // kofButton shows pop_qaf and plays SuaraKof.
        kofButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_qaf);
                TampilGambar.startAnimation(animScale);
                SuaraKof.start();
            }

        });
        kaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kaf);
                TampilGambar.startAnimation(animScale);
                SuaraKaf.start();
            }

        });
        lamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_lam);
                TampilGambar.startAnimation(animScale);
                SuaraLam.start();
            }

        });
        // SuaraMim is created from the min clip.
        mimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_mim);
                TampilGambar.startAnimation(animScale);
                SuaraMim.start();
            }

        });
        nunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_nun);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();
            }

        });
        wauButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_wawu);
                TampilGambar.startAnimation(animScale);
                SuaraWawu.start();
            }

        });
        // haaButton is separate from haButton: this one uses pop_haa and SuaraHA from the haa
        // clip, while haButton uses pop_ha and SuaraHa from the ha clip.
        haaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_haa);
                TampilGambar.startAnimation(animScale);
                SuaraHA.start();
            }

        });
        yaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ya);
                TampilGambar.startAnimation(animScale);
                SuaraYa.start();
            }

        });

    }


    /**
     * Converts the display width from pixels to density-independent pixels and asks the SDK for an
     * adaptive banner size for the current orientation at that width. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing by density gives the width in dp, the unit the adaptive size call expects; the
        // cast drops the fraction, so the width passed is never more than the computed value.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }


    /**
     * Builds a request that also marks one device id as a test device, then applies the adaptive
     * size from getAdSize to the banner and loads it. The size is set before loadAd, because the
     * banner must have a size before it loads.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }


    /**
     * Leads to finishing the activity either way. A loaded interstitial is shown, and the
     * listener's onAdClosed calls finish once the user dismisses it. If it is still loading or
     * failed to load, isLoaded is false and finish runs immediately, so pressing back is never
     * ignored.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling, which would close the
        // activity at once, does not run; the exit goes through displayInterstitial instead. Every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            displayInterstitial();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Releases every letter's player and the banner when the screen goes away. */
    @Override
    protected void onDestroy() {
        // Entries are null when MediaPlayer.create failed in onCreate, so those are skipped;
        // release frees each player's resources, and a released player must not be started again.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        // The banner is destroyed before super.onDestroy.
        adView.destroy();
        super.onDestroy();
    }
}
