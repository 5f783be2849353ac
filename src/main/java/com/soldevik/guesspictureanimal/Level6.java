/*
 * Runs one picture-guessing level: it shows one of sixteen animal images, checks the typed answer
 * against the matching entry of jawaban, and steps through the images in order, saving the
 * position in SharedPreferences so the level resumes where it was left. A coin balance in the
 * static MainActivity.koin, stored under "koin" in "MyKoin", is spent to reveal a hint and
 * refilled by rewarded video ads. Each ad branch reads Pengaturan.PENGATURAN_IKLAN: "1" uses
 * Google Mobile Ads, "2" AppLovin and "3" Facebook Audience Network, for banners, rewarded videos
 * and the interstitial shown when leaving. onCreate must run first, since it builds the views,
 * dialogs and ad objects that the click handlers and ad callbacks below rely on.
 */
package com.soldevik.guesspictureanimal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.soldevik.guesspictureanimal.config.Pengaturan;

import java.util.Map;

/**
 * The activity is its own click listener for the check and next buttons and its own listener for
 * the Google and Facebook rewarded videos, so the callbacks near the end serve several ad paths;
 * the Facebook ones compare the ad against rewardedVideoAd to tell it apart.
 */
public class Level6 extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, S2SRewardedVideoAdListener {
    TextView soalke;
    /**
     * One-based question number shown in soalke; it is kept at index + 1, set from index in
     * onCreate, raised on each next, and set back to 1 when the level wraps.
     */
    int urutansoal = 0;
    /**
     * Drawable ids, one per question; position i pairs with jawaban[i] and bantuan[i], so the
     * three arrays must keep the same length and order, and this length is also the question count
     * on screen.
     */
    int[] pertanyaan =  {
            R.drawable.lvl6_01, R.drawable.lvl6_02, R.drawable.lvl6_03, R.drawable.lvl6_04,
            R.drawable.lvl6_05, R.drawable.lvl6_06, R.drawable.lvl6_07, R.drawable.lvl6_08,
            R.drawable.lvl6_09, R.drawable.lvl6_10, R.drawable.lvl6_11, R.drawable.lvl6_12,
            R.drawable.lvl6_13, R.drawable.lvl6_14, R.drawable.lvl6_15, R.drawable.lvl6_16

    };
    /**
     * Expected answers; the whole typed text is compared ignoring case with no trimming, so "goat"
     * matches "GOAT" but "GOAT " with a trailing space does not.
     */
    String[] jawaban = {
            "KANGAROO", "GOAT", "HORSE", "MONKEY",
            "COW", "KOALA", "MOLE", "ELEPHANT",
            "LEOPARD", "HIPPOPOTAMUS", "GIRAFFE", "FOX",
            "COYOTE", "HEDGEHOG", "SHEEP", "DEER"
    };

    /**
     * Hint text put into petunjuknya; it holds the same strings as jawaban, so an opened hint
     * shows the full answer.
     */
    String[] bantuan = {
            "KANGAROO", "GOAT", "HORSE", "MONKEY",
            "COW", "KOALA", "MOLE", "ELEPHANT",
            "LEOPARD", "HIPPOPOTAMUS", "GIRAFFE", "FOX",
            "COYOTE", "HEDGEHOG", "SHEEP", "DEER"

    };
    ImageView soal, salah, benar, gbkoin;
    TextView petunjuknya;
    Button next, check;
    EditText jawabannya;
    /**
     * Zero-based position into the three arrays, read from and written to the prefs file "MyIndex"
     * plus the lvl6 string under the lvl6 string as key; this class only writes values from 0 to
     * pertanyaan.length - 1.
     */
    int index = 0;
    MediaPlayer klik;

    CardView cdjawab;
    /**
     * This and the other static ad fields belong to the class, not to one screen, so they are
     * replaced each time onCreate runs.
     */
    private static InterstitialAd interstitialAdfb;
    private AlertDialog.Builder alert, alert2, alert3;
    private FrameLayout adContainerView;
    private AdView adView;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    private CardView cdpetunjuk;
    private ImageView gbpetunjuk;
    private TextView txtkoin;
    /**
     * Score read from "skore" in "MyScore"; each correct answer raises it in memory only, and it
     * is written back only when the end dialog is accepted.
     */
    private int mScore;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    private static AppLovinAd loadedAd;
    private RewardedVideoAd mRewardedVideoAd;
    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.AdView bannerAdView;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);
        SharedPreferences scorePrefs = getSharedPreferences("MyScore",MODE_PRIVATE);
        // mScore is still 0 here, so a missing "skore" entry yields 0.
        mScore = scorePrefs.getInt("skore", mScore);

        // The AdMob interstitial is created and loaded whatever the setting is, so it can be ready
        // by the time the player leaves.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        AdRequest request = new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5).build();
        mInterstitialAd.loadAd(request);

        //facebook audience network
        interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
        // All callbacks are empty; whether the Facebook interstitial is shown is decided later by
        // checking isAdLoaded.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        interstitialAdfb.setAdListener(interstitialAdListener);

        interstitialAdfb.loadAd();

        //applovin
        bannerAdContainer = findViewById(R.id.banner_container);
        // The AppLovin interstitial arrives asynchronously; adReceived keeps it in the static
        // loadedAd, which the quit and end dialogs pass to showAndRender.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }
            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this);

        //rewadvideo
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
            // Only the rewarded video for the chosen network is set up; in each case the coin
            // button is made visible only by a callback that reports a loaded ad.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance( this );
            mRewardedVideoAd.setRewardedVideoAdListener( this);
            loadRewardedVideoAd();
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){

            // The AppLovin listener toggles the coin button directly: visible when an ad is
            // preloaded, hidden when loading fails.
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create( getApplicationContext() );
            incentivizedInterstitial.preload( new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    gbkoin.setVisibility(View.GONE);
                }
            });
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
            // Same destroy-then-recreate sequence as after a completed video, so at most one
            // Facebook rewarded ad is held at a time.
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);
        }

        // Restores the saved question; the field starts at 0, so a first run opens on the first
        // picture.
        SharedPreferences indexPrefs = getSharedPreferences("MyIndex"+ getString(R.string.lvl6),MODE_PRIVATE);
        index = indexPrefs.getInt(getString(R.string.lvl6), index);
        gbkoin = findViewById(R.id.gbrkoin);
        // Hidden until a rewarded ad for the chosen network reports that it loaded.
        gbkoin.setVisibility(View.GONE);
        // Shows the rewarded ad of the chosen network; for "1" and "3" a click does nothing unless
        // an ad is loaded, while for "2" rewardapplovin shows the ad at once.
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                    if(mRewardedVideoAd.isLoaded()){
                        mRewardedVideoAd.show();
                    }

                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                    rewardapplovin();

                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                    if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) {
                        return;
                    }
                    rewardedVideoAd.show();
                }
            }
        });

        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);
        cdjawab = findViewById(R.id.cdjawab);
        txtkoin = findViewById(R.id.txtkoin);
        // The label is the statuskoin string followed by the number, and it is rebuilt the same
        // way after each coin change.
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
        adContainerView = findViewById( R.id.ad_view_container );
        // The banner view is added to its container now, but its size is set only in loadBanner,
        // because the adaptive size depends on the screen width.
        adView = new AdView( this );
        adView.setAdUnitId( Pengaturan.ADMOB_BANNER);
        adContainerView.addView( adView );

        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        final AppLovinAdView programmaticAdView = findViewById(R.id.ad_view);
        // The AppLovin banner layout becomes visible only once an ad arrives and is hidden again
        // if loading fails.
        programmaticAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });
        // Only one banner network is loaded: "1" loads AdMob and hides the AppLovin layout, "2"
        // loads AppLovin, and "3" hides the AppLovin layout and adds a Facebook banner.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
            programmaticAdView.loadNextAd();
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }

        TextView txtlevel = findViewById(R.id.lbllevel);
        txtlevel.setText(getString(R.string.lvl6));

        // Click sound, played on every check press and released in onDestroy.
        klik = MediaPlayer.create(this, R.raw.klik);
        klik.setVolume(1.0f, 1.0f);

        // Quit confirmation used by the back key; "yes" calls finish and then shows an
        // interstitial from the chosen network.
        alert2 = new AlertDialog.Builder(this)
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                            // For AdMob a new request is sent in both branches, so an interstitial
                            // is loading for the next time, whether or not one was just shown.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                AdRequest request = new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5).build();
                                mInterstitialAd.loadAd(request);
                            } else {
                                AdRequest request = new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5).build();
                                mInterstitialAd.loadAd(request);
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                            // Uses the ad kept from the preload in onCreate.
                            interstitialAdlovin.showAndRender(loadedAd);
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                            // A Facebook interstitial is shown only if one is loaded; otherwise a
                            // new load is started.
                            if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.loadAd();
                            } else {
                                interstitialAdfb.show();
                            }
                        }
                    }
                });


        soal = findViewById(R.id.soal);
        // index picks both the picture and the hint text, so a restored position shows the
        // matching pair.
        soal.setImageResource(pertanyaan[index]);

        petunjuknya = findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);

        check = findViewById(R.id.cek);
        check.setOnClickListener(this);

        jawabannya = findViewById(R.id.jawabannya);
        // AllCaps turns typed letters into capitals as they are entered, matching the capital
        // answers.
        jawabannya.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        TextView jumlahsoal = findViewById(R.id.txtjumlahsoal);
        // Shows the total question count, 16 for this array.
        jumlahsoal.setText(Integer.toString(pertanyaan.length));

        soalke = findViewById(R.id.txtsoal);
        urutansoal = index + 1;
        soalke.setText(Integer.toString(urutansoal));

        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        // The hint card stays hidden until a coin is spent on it.
        cdpetunjuk.setVisibility(View.GONE);

        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        // With koin at 0 or below only a toast is shown; otherwise "buka" in the dialog takes one
        // coin, for example 3 to 2, stores it, updates the label, shows the hint card and hides
        // this button so the same hint is not bought twice; next makes the button visible again.
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MainActivity.koin <= 0){
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin), Toast.LENGTH_LONG).show();
                } else{
                    alert = new AlertDialog.Builder(Level6.this)
                    .setTitle(R.string.bukapetunjuk)
                    .setIcon(R.drawable.ic_live_help_black2_24dp)
                    .setMessage( R.string.des_buka_petunjuk)
                    .setNegativeButton( R.string.no, null)
                    .setPositiveButton( R.string.buka, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            MainActivity.koin = MainActivity.koin - 1;
                            SharedPreferences koinTampil = getSharedPreferences("MyKoin",MODE_PRIVATE);
                            SharedPreferences.Editor edt = koinTampil.edit();
                            edt.putInt("koin", MainActivity.koin);
                            edt.apply();
                            txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
                            cdpetunjuk.setVisibility(View.VISIBLE);
                            gbpetunjuk.setVisibility(View.GONE);
                        }
                    });
                    alert.show();
                }
            }
        });

    }

    /**
     * Loads the AdMob rewarded video with a plain request; it is called in onCreate and again
     * after each video is closed.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD, new AdRequest.Builder().build());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Views are compared by reference, so only the check and next buttons are handled here.
        if (v == check){
            klik.start();
            // The typed text is upper-cased and then compared ignoring case, so casing never
            // affects the result.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])){
                mScore ++;
                MainActivity.benarm.start();
                // Hiding the check button and the input card stops a second check of the same
                // answer; the tick shows for one second, then the next button appears.
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);

                    }
                }.start();
            } else{
                // On a wrong answer the cross shows for one second and the check button stays, so
                // the player can try again.
                MainActivity.salahm.start();
                salah.setVisibility(View.VISIBLE);
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
        }
        else if (v == next){
            // Puts the screen back into answering mode and hides any hint that was opened, so
            // every question starts without one.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            urutansoal++;
            soalke.setText(Integer.toString(urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);

            // Moves forward only while a later picture exists: at index 14 it goes to 15, and at
            // 15, the sixteenth picture, the else branch ends the level.
            if (index < pertanyaan.length - 1){
                index++;

                // Saved at once, so leaving the screen resumes at the new question.
                SharedPreferences indexPrefs = getSharedPreferences("MyIndex"+ getString(R.string.lvl6),MODE_PRIVATE);
                SharedPreferences.Editor save = indexPrefs.edit();
                save.putInt(getString(R.string.lvl6), index);
                save.apply();

                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);
                jawabannya.setText("");
            } else{
                // After the last question the index goes back to 0 and is saved, so reopening the
                // level starts at the first picture, and the first question is already on screen
                // before the end dialog opens.
                MainActivity.ahir.start();
                index = 0;
                SharedPreferences indexPrefs = getSharedPreferences("MyIndex"+ getString(R.string.lvl6),MODE_PRIVATE);
                SharedPreferences.Editor save = indexPrefs.edit();
                save.putInt(getString(R.string.lvl6), index);
                save.apply();
                // If the end dialog is cancelled, the level goes on from the first question.
                urutansoal = index + 1;
                soalke.setText(Integer.toString(urutansoal));
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                jawabannya.setText("");
                // The end dialog has only a "yes" button; accepting writes a fixed score, finishes
                // the screen and shows an interstitial chosen in the same way as in the quit
                // dialog.
                alert3 = new AlertDialog.Builder(Level6.this)
                        .setCancelable(true)
                        .setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int id) {
                                // The fixed value replaces whatever mScore had counted during
                                // play.
                                mScore = 60;
                                SharedPreferences scorePrefs = getSharedPreferences("MyScore", MODE_PRIVATE);
                                SharedPreferences.Editor save = scorePrefs.edit();
                                save.putInt("skore", mScore);
                                save.apply();
                                finish();
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        AdRequest request = new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build();
                                        mInterstitialAd.loadAd(request);
                                    } else {
                                        AdRequest request = new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build();
                                        mInterstitialAd.loadAd(request);
                                    }
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                                    interstitialAdlovin.showAndRender(loadedAd);
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                                    if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()) {
                                        interstitialAdfb.loadAd();
                                    } else {
                                        interstitialAdfb.show();
                                    }
                                }
                            }
                        });
                alert3.show();
            }
        }
    }

    // Back key asks before quitting the level

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen stays open until "yes" is chosen in
        // the quit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alert2.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The click sound's player is released with the screen.
        klik.release();
        super.onDestroy();
    }

    /**
     * Called only when the setting is "1"; the request carries the same keywords as the
     * interstitial requests.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addKeyword(Pengaturan.ADMOB_HPK1)
                        .addKeyword(Pengaturan.ADMOB_HPK2)
                        .addKeyword(Pengaturan.ADMOB_HPK3)
                        .addKeyword(Pengaturan.ADMOB_HPK4)
                        .addKeyword(Pengaturan.ADMOB_HPK5)
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * for example 1080 px at density 3.0 gives 360, and 1080 at density 2.75 gives 392 because the
     * cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Facebook rewarded ad callbacks that need no action here.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * An AdMob rewarded video is ready, so the coin button can be offered.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        gbkoin.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Cleared after playback, so the next one is requested.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // The shown AdMob video is used up, so the next one is requested.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        MainActivity.koin = MainActivity.koin + Pengaturan.KOINREWARD - Pengaturan.KOINREWARD;
        SharedPreferences koinTampil = getSharedPreferences("MyKoin",MODE_PRIVATE);
        SharedPreferences.Editor edt = koinTampil.edit();
        edt.putInt("koin", MainActivity.koin);
        edt.apply();
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Without a loaded AdMob video the coin button is hidden, so a click cannot try to show
     * nothing.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        gbkoin.setVisibility(View.GONE);
    }

    /**
     * When a rewarded video finishes, Pengaturan.KOINREWARD coins are added, stored and shown, and
     * the coin button is hidden; a new Facebook rewarded ad is then created and loaded, and its
     * onAdLoaded makes the button visible again.
     */
    @Override
    public void onRewardedVideoCompleted() {
        MainActivity.koin = MainActivity.koin + Pengaturan.KOINREWARD;
        SharedPreferences koinTampil = getSharedPreferences("MyKoin",MODE_PRIVATE);
        SharedPreferences.Editor edt = koinTampil.edit();
        edt.putInt("koin", MainActivity.koin);
        edt.apply();
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        gbkoin.setVisibility(View.GONE);

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);
    }

    /**
     * Any earlier Facebook banner is destroyed before a new one is made; tablets get the
     * 90-pixel-high size and other devices the 50-pixel one, and the view is added to its
     * container before loading.
     */
    private void bannerfan(){
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        boolean isTablet = this.getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new com.facebook.ads.AdView(this, Pengaturan.FAN_BANNER, isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Only a failure of the current rewarded ad hides the coin button; errors from any other
     * Facebook ad are ignored here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.GONE);
        }
    }

    /**
     * The coin button is shown only when the ad that loaded is the current rewarded ad instance.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRewardedVideoClosed() {
    }

    @Override
    public void onRewardServerSuccess() {

    }

    @Override
    public void onRewardServerFailed() {

    }

    /**
     * Shows the preloaded AppLovin rewarded ad; only a verified reward adds Pengaturan.KOINREWARD
     * coins, stores and shows them, hides the coin button and preloads the next ad, with a toast
     * telling whether another video is ready. Quota, rejection, decline and validation failures
     * give nothing.
     */
    private void rewardapplovin(){
        final AppLovinAdRewardListener listener = new AppLovinAdRewardListener() {
           @SuppressLint("SetTextI18n")
           @Override
           public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
               MainActivity.koin = MainActivity.koin + Pengaturan.KOINREWARD;
               SharedPreferences koinTampil = getSharedPreferences("MyKoin",MODE_PRIVATE);
               SharedPreferences.Editor edt = koinTampil.edit();
               edt.putInt("koin", MainActivity.koin);
               edt.apply();
               txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
               Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
               gbkoin.setVisibility(View.GONE);
           incentivizedInterstitial.preload( new AppLovinAdLoadListener() {
               @Override
               public void adReceived(AppLovinAd ad) {
                   Toast.makeText(getApplicationContext(), getString(R.string.iklanvideo), Toast.LENGTH_LONG).show();
                   gbkoin.setVisibility(View.VISIBLE);
               }

               @Override
               public void failedToReceiveAd(int errorCode) {
                   Toast.makeText(getApplicationContext(), getString(R.string.noiklanvideo), Toast.LENGTH_LONG).show();
                   gbkoin.setVisibility(View.GONE);
               }
           });
           }

           @Override
           public void userOverQuota(AppLovinAd appLovinAd, Map map) { }

           @Override
           public void userRewardRejected(AppLovinAd appLovinAd, Map map) { }

           @Override
           public void userDeclinedToViewAd(AppLovinAd appLovinAd) { }

           @Override
           public void validationRequestFailed(AppLovinAd appLovinAd, int i) { }
        };

        // The playback, display and click listeners are empty and passed only because show takes
        // all four listeners.
        final AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) { }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) { }
        };

        final AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) { }

            @Override
            public void adHidden(AppLovinAd appLovinAd) { }
        };

        final AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) { }
        };

        incentivizedInterstitial.show(this, listener, videoPlaybackListener, displayListener, clickListener);
    }
}
