/*
 * Runs one level of a picture quiz: it shows the drawable from pertanyaan at the current index,
 * checks the typed text against jawaban at the same index, and steps through the ten entries while
 * saving the reached index, so the level resumes where it stopped. Coins live in the static
 * MainActivity.koin and are mirrored to the MyKoin preferences. Opening a hint costs one coin, and
 * a watched rewarded video adds Pengaturan.KOINREWARD. Pengaturan.PENGATURAN_IKLAN picks whose ads
 * are shown: "1" AdMob, "2" AppLovin, "3" Facebook Audience Network. onCreate binds the views,
 * restores the index and builds the quit dialog, and onClick and onKeyDown depend on all three.
 */
package com.soldevik.guesspictureanimal;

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
 * Serves as the click listener for the check and next buttons and as the rewarded-video listener
 * for both AdMob and Facebook, so callbacks from two networks land in this one class.
 */
public class Level3 extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, S2SRewardedVideoAdListener {
    ImageView benar, salah, soal;
    TextView soalke;
    MediaPlayer klik;
    EditText jawabannya;
    private AlertDialog.Builder alert, alert2, alert3;
    /**
     * Static, so each new Level3 replaces the reference held from an earlier instance; only the
     * quit and end dialogs show it, in mode "1".
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Button next, check;
    private TextView txtkoin;
    TextView petunjuknya;
    CardView cdjawab;
    private CardView cdpetunjuk;
    /**
     * Filled asynchronously by the AppLovin load callback in onCreate and passed to showAndRender
     * in mode "2"; a failed load leaves whatever value it already held.
     */
    private static AppLovinAd loadedAd;
    private static  InterstitialAd interstitialAdfb;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    private ImageView gbpetunjuk;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private RewardedVideoAd mRewardedVideoAd;
    private FrameLayout adContainerView;
    private AdView adView;
    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.AdView bannerAdView;

    /**
     * One-based question number shown in soalke, kept equal to index + 1 by onCreate and by the
     * wrap-around in onClick.
     */
    int urutansoal = 0;
    /**
     * Zero-based position shared by pertanyaan, jawaban and bantuan, so the three arrays must keep
     * the same length and order.
     */
    int index = 0;
    /**
     * Incremented on each correct answer while this screen is open; the MyScore file is written in
     * this class only by the end dialog.
     */
    private int mScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws, so the title
        // bar is removed first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);
        //SKORE
        SharedPreferences prefss = getSharedPreferences("MyScore", MODE_PRIVATE);
        // The field's starting value 0 is the default when no score has been saved yet.
        mScore = prefss.getInt("skore", mScore);
        //ADMOB INTERSTITIAL
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Level3.this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .build());
        //FACEBOOK INTERSTITIAL
        interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
        // Every Facebook interstitial event is ignored; readiness is checked with isAdLoaded at
        // the moment of leaving.
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAdfb.loadAd();
        //APPLOVIN INTERSTITIAL
        bannerAdContainer = findViewById(R.id.banner_container);
        // Requests an AppLovin interstitial whose result is stored in loadedAd for later display.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Only the configured network's rewarded video is prepared, and its load callbacks make
        // the coin button gbkoin visible on success and hide it on failure.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getApplicationContext());
            incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                   gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    gbkoin.setVisibility(View.GONE);
                }
            });
        }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            // On a fresh activity rewardedVideoAd is still null, so this guard destroys an older
            // ad only if one exists before its replacement is built.
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }

            rewardedVideoAd= new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);
        }
        //AMBLIL SOAL TERAHIR
        SharedPreferences sharedPrefs = getSharedPreferences("MyIndex" + getString(R.string.lvl3), MODE_PRIVATE);
        index = sharedPrefs.getInt(getString(R.string.lvl3), index);
        gbkoin = findViewById(R.id.gbrkoin);
        // The coin button starts hidden and appears only when a rewarded ad reports a successful
        // load.
        gbkoin.setVisibility(View.GONE);
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For AdMob and Facebook the tap does nothing unless an ad is loaded; mode "2"
                // hands straight to rewardapplovin.
                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                    rewardapplovin();
                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }
                }
            }
        });
        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);
        cdjawab = findViewById(R.id.cdjawab);
        txtkoin = findViewById(R.id.txtkoin);
        // Shows the shared coin count, which this screen refreshes after hints and rewards.
        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
        // ADMOB BANNER
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdMob banner view is created and attached here, but it gets a size and a request
        // only in loadBanner, which runs in mode "1".
        adView = new AdView(this);
        adView.setAdUnitId(Pengaturan.ADMOB_BANNER);
        adContainerView.addView(adView);
        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView programmaticAdView = findViewById(R.id.ad_view);
        // The AppLovin banner layout shows itself when an ad arrives and hides on failure, so in
        // mode "2" it appears only once loaded.
        programmaticAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int i) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });
        // Modes "1" and "3" hide the AppLovin banner layout because their banners fill other
        // containers.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
            programmaticAdView.loadNextAd();
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }
        //LEVEL
        TextView lbllevel = findViewById(R.id.lbllevel);
        lbllevel.setText(getString(R.string.lvl3));
        //SFX
        klik = MediaPlayer.create(this, R.raw.klik);
        // Full volume on both channels for the click sound played on every check.
        klik.setVolume(1, 1);
        //Konfirmasi Keluar
        alert2 = new AlertDialog.Builder(this)
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // An AdMob interstitial is used once, so a new request follows the
                                // show; the else branch requests one too, so the next exit has a
                                // chance of an ad.
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build());
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build());
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                            interstitialAdlovin.showAndRender(loadedAd);
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.show();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        }
                    }
                });
        soal = findViewById(R.id.soal);
        // Restores the image and hint for the saved index; onClick only ever stores 0 to
        // pertanyaan.length - 1, which keeps this lookup inside the arrays.
        soal.setImageResource(pertanyaan[index]);
        petunjuknya = findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);
        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        check = findViewById(R.id.cek);
        check.setOnClickListener(this);
        jawabannya = findViewById(R.id.jawabannya);
        // AllCaps uppercases letters as they are typed, matching the upper-case entries in
        // jawaban.
        jawabannya.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        TextView txtjmlsoal = findViewById(R.id.txtjumlahsoal);
        // Total number of questions, 10 from pertanyaan's length.
        txtjmlsoal.setText(Integer.toString(pertanyaan.length));
        soalke = findViewById(R.id.txtsoal);
        // Assigns urutansoal and displays it in one step, so a saved index of 4 shows question 5.
        soalke.setText(Integer.toString(urutansoal = index + 1));
        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        // The hint text stays hidden until paid for through the gbpetunjuk button.
        cdpetunjuk.setVisibility(View.GONE);
        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hint costs one coin, so a count of zero or less gets only a toast and no
                // dialog.
                if (MainActivity.koin <= 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin), Toast.LENGTH_LONG).show();
                } else {
                    alert = new AlertDialog.Builder(Level3.this).setTitle(R.string.bukapetunjuk)
                            .setIcon(R.drawable.ic_live_help_black2_24dp)
                            .setMessage(R.string.des_buka_petunjuk)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The coin is taken and saved to MyKoin only after the player
                                    // confirms; the revealed card stays open until next hides it
                                    // again.
                                    MainActivity.koin -= 1;
                                    SharedPreferences prefs = getSharedPreferences("MyKoin", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("koin", MainActivity.koin);
                                    editor.apply();
                                    txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
                                    cdpetunjuk.setVisibility(View.VISIBLE);
                                    gbpetunjuk.setVisibility(View.GONE);
                                }
                            });
                    alert.show();
                }
            }
        });
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());
    }

    /**
     * Question images, aligned by index with jawaban and bantuan.
     */
    int[] pertanyaan = {
            R.drawable.lvl3_01
            , R.drawable.lvl3_02
            , R.drawable.lvl3_03
            , R.drawable.lvl3_04
            , R.drawable.lvl3_05
            , R.drawable.lvl3_06
            , R.drawable.lvl3_07
            , R.drawable.lvl3_08
            , R.drawable.lvl3_09
            , R.drawable.lvl3_10
    };
    /**
     * Expected answers; a multi-word entry such as BALD EAGLE needs its single space typed
     * exactly.
     */
    String[] jawaban = {
            "CROW"
            , "PEACOCK"
            , "DOVE"
            , "SPARROW"
            , "GOOSE"
            , "STORK"
            , "PIGEON"
            , "TURKEY"
            , "HAWK"
            , "BALD EAGLE"
    };
    /**
     * Hint texts shown in cdpetunjuk once bought, one per question.
     */
    String[] bantuan = {
            "CROW"
            , "PEACOCK"
            , "DOVE"
            , "SPARROW"
            , "GOOSE"
            , "STORK"
            , "PIGEON"
            , "TURKEY"
            , "HAWK"
            , "BALD EAGLE"
    };

    @Override
    public void onClick(View v) {
        // CLICK
        if (v == check) {
            klik.start();
            // Matches when the typed text equals jawaban[index] ignoring case; nothing is trimmed,
            // so an extra leading or trailing space counts as wrong.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])) {
                mScore += 1;
                MainActivity.benarm.start();
                // Hiding the check button and answer card stops the same question being scored
                // twice; next appears when the timer ends.
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                // A 1000 ms timer with a 1000 ms interval works as a one-shot one-second delay;
                // only onFinish does anything.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }
                    @Override
                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);
                    }
                }.start();
            } else {
                // A wrong answer leaves the input and check button in place for another try, and
                // the cross image hides after one second.
                MainActivity.salahm.start();
                salah.setVisibility(View.VISIBLE);
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
        } else if (v == next) {
            // Resets the input state for the coming question and shows the hint button again, so
            // each question's hint is paid for separately.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            // The shown number rises before the range check; on the last question the branch below
            // sets it back to 1.
            soalke.setText(Integer.toString(urutansoal = urutansoal + 1));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);
            // With 10 questions, indexes 0 to 8 advance and save the new value, while index 9 goes
            // to the end branch.
            if (index < pertanyaan.length - 1) {
                index += 1;
                //SOAL TERAHIR DI BUKA
                SharedPreferences prefs = getSharedPreferences("MyIndex" + getString(R.string.lvl3), MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getString(R.string.lvl3), index);
                editor.apply();
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);
                // Clears the previous answer so it isn't checked against the new picture.
                jawabannya.setText("");
            } else {
                // Completing the level stores index 0, so the next visit starts from the first
                // question.
                MainActivity.ahir.start();
                index = 0;
                //SOAL TERAHIR DI BUKA
                SharedPreferences prefs = getSharedPreferences("MyIndex" + getString(R.string.lvl3), MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getString(R.string.lvl3), index);
                editor.apply();
                // If the end dialog is cancelled, the level goes on from the first question.
                urutansoal = index + 1;
                soalke.setText(Integer.toString(urutansoal));
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                jawabannya.setText("");
                // End dialog that can be cancelled; Yes saves a score and leaves with an
                // interstitial, while cancelling stays on question 1 as set up above.
                alert3 = new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Replaces whatever count mScore reached with the fixed value 30
                                // before saving it to MyScore.
                                mScore = 30;
                                //SKORE
                                SharedPreferences prefs = getSharedPreferences("MyScore", MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("skore", mScore);
                                editor.apply();
                                finish();
                                // Same interstitial choice as the quit dialog, run after finish.
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build());
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build());
                                    }
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                                    interstitialAdlovin.showAndRender(loadedAd);
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                                    if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                        interstitialAdfb.show();
                                    } else {
                                        interstitialAdfb.loadAd();
                                    }
                                }
                            }
                        });
                alert3.show();
            }
        }
    }

    // BACK PRESSED: ASK BEFORE QUITTING
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is consumed here, so the dialog decides whether to leave.
            alert2.show();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The click sound's player is released with the screen.
        klik.release();
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    // AdMob reports a ready rewarded video, so the coin button is shown.
    gbkoin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The shown AdMob video is used up, so the next one is requested.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // net zero: the coins are already added in onRewardedVideoCompleted
        MainActivity.koin += Pengaturan.KOINREWARD;
        MainActivity.koin -= Pengaturan.KOINREWARD;
        SharedPreferences prefs =getSharedPreferences("MyKoin", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();
        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    // Without an AdMob rewarded ad the coin button is hidden again.
    gbkoin.setVisibility(View.GONE);
    }

    // START ADMOB BANNER
    private void loadBanner() {
        // Banner request for mode "1" using the same five keywords as the interstitials, plus a
        // registered test device.
        final AdRequest adRequest = new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // The size is computed from the current screen width each time a banner loads.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take a width in dp, for example 1080 pixels at density 2.75 gives 392
        // after the cast drops the fraction.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    // END ADMOB BANNER
    // START FACEBOOK BANNER
    private void bannerfan() {
        // An earlier Facebook banner is destroyed first, so only one banner view is held and
        // loading at a time.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        // is_tablet is a boolean resource, so the device's resource qualifiers choose the 90-high
        // banner; otherwise the 50-high one is used.
        boolean isTablet = Level3.this.getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new com.facebook.ads.AdView(Level3.this, Pengaturan.FAN_BANNER, isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50
        );
        // The view is added to banner_container before loading; no listener is set, so its load
        // result isn't tracked.
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the current rewarded ad may hide the coin button; a callback carrying any other Ad
        // object is ignored.
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the coin button only for the current Facebook rewarded ad, including the one
        // rebuilt after each completed video.
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Both rewarded listener interfaces declare onRewardedVideoCompleted, so this single
        // method grants the coins for AdMob and Facebook videos and saves the new total to MyKoin.
        MainActivity.koin += Pengaturan.KOINREWARD;
        SharedPreferences prefs =getSharedPreferences("MyKoin", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();
        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        gbkoin.setVisibility(View.GONE);
        // Afterwards the used Facebook ad is destroyed and a new one loaded; its onAdLoaded brings
        // the coin button back.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(Level3.this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);
    }

    @Override
    public void onRewardedVideoClosed() {
    }

    /**
     * The server-side reward results are not used; the grant happens on the device in
     * onRewardedVideoCompleted.
     */
    @Override
    public void onRewardServerSuccess() {
    }

    @Override
    public void onRewardServerFailed() {
    }
    // END FACEBOOK BANNER

    // START APPLOVIN REWARD

    ImageView gbkoin;
    /**
     * AppLovin reward flow for mode "2": shows the preloaded incentivized video, and coins are
     * added only when the reward is verified.
     */
    private void rewardapplovin(){
        final AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd ad, Map response) {
                // Same grant and MyKoin write as the other networks, then the coin button hides
                // until the next video is ready.
                MainActivity.koin += Pengaturan.KOINREWARD;
                SharedPreferences prefs =getSharedPreferences("MyKoin", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("koin", MainActivity.koin);
                editor.apply();
                txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
                Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
                gbkoin.setVisibility(View.GONE);
                // Preloads the next video and toasts whether one is available, setting the coin
                // button's visibility to match.
                incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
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
            // Quota limits, rejected rewards, failed validation and declined views all grant
            // nothing.
            @Override
            public void userOverQuota(AppLovinAd ad, Map response) {
            }

            @Override
            public void userRewardRejected(AppLovinAd ad, Map response) {
            }

            @Override
            public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd ad) {
            }
        };
        final AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {   }
            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {    }
        };
        final AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {             @Override
        public void adDisplayed(AppLovinAd ad) {
        }

            @Override
            public void adHidden(AppLovinAd ad) {
            }
        };
        final AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad) {
            }
        };
        // Shows the video over this activity; of the four listeners passed, only rewardListener
        // changes any state.
        incentivizedInterstitial.show(this, rewardListener, videoPlaybackListener, displayListener, clickListener);
    }
    // END APPLOVIN REWARD
}
