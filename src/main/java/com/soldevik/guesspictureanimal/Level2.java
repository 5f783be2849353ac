/*
 * Runs one picture-guessing level: it shows the picture at the current index, checks the typed
 * answer against jawaban at that index, and moves forward with Next until the list wraps back to
 * the first picture. The position is saved in SharedPreferences under a file and key built from
 * the lvl2 string, so reopening the screen resumes on the same picture. Coins live in the static
 * MainActivity.koin and are saved under "koin" in "MyKoin"; spending one reveals the hint, and a
 * finished rewarded ad adds Pengaturan.KOINREWARD. Pengaturan.PENGATURAN_IKLAN picks one ad
 * network for the banner, the rewarded video behind the coin button and the interstitial on
 * leaving: "1" uses AdMob, "2" AppLovin and "3" Facebook. onCreate must run first, since every
 * view, dialog and ad object that the other methods use is created there.
 */
package com.soldevik.guesspictureanimal;

import android.app.AlertDialog;
import android.content.Context;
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
 * The activity is its own listener for the Next and check buttons, for AdMob rewarded video and
 * for the Facebook rewarded ad, so callbacks from both ad libraries arrive in the methods below.
 */
public class Level2 extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, S2SRewardedVideoAdListener {
    /**
     * Read from "skore" in "MyScore" at startup and raised by one per correct check; it is written
     * back only from the end-of-level dialog.
     */
    private int mScore;
    /**
     * The hint card stays hidden until a coin is spent, and it is hidden again on each Next.
     */
    private CardView cdpetunjuk;
    /**
     * Tapping this opens the dialog that spends a coin on the hint; it is hidden once the hint is
     * open and shown again on Next.
     */
    private ImageView gbpetunjuk;
    /**
     * Click sound, created in onCreate and released in onDestroy.
     */
    MediaPlayer klik;
    /**
     * Dialog that confirms spending a coin on the hint; it is rebuilt on each tap.
     */
    private AlertDialog.Builder alert;
    /**
     * Quit confirmation opened by the Back key.
     */
    private AlertDialog.Builder alert2;
    /**
     * End-of-level dialog, built when Next is pressed on the last picture.
     */
    private AlertDialog.Builder alert3;
    Button next;
    Button check;
    EditText jawabannya;
    ImageView salah;
    ImageView benar;
    CardView cdjawab;
    ImageView soal;
    TextView petunjuknya;
    TextView soalke;
    /**
     * Coin button that starts a rewarded ad; the load callbacks of the chosen network show or hide
     * it.
     */
    ImageView gbkoin;
    private TextView txtkoin;
    /*Iklan dari appLovin*/
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    /*Iklan dari AdMob*/
    private RewardedVideoAd mRewardedVideoAd;
    /*Iklan dari FAN*/
    private com.facebook.ads.AdView bannerAdView;
    /**
     * Facebook rewarded ad, destroyed and created again before each load, with this activity as
     * its listener.
     */
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;
    /*Spanduk Admob*/
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Static and replaced on every onCreate, so it always holds the interstitial of the most
     * recently created screen.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /*Spanduk FAN*/
    private RelativeLayout bannerAdContainer;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    private static InterstitialAd interstitialAdfb;
    /**
     * AppLovin interstitial received in onCreate; it stays null until an ad arrives and is what
     * showAndRender gets on quit or at the end of the level.
     */
    private static AppLovinAd loadedAd;
    /**
     * One-based question number shown to the player; index 0 is shown as "1".
     */
    int urutansoal = 0;
    /**
     * One drawable per question; the same position in jawaban and bantuan must belong to it, and
     * the array length is shown as the question total.
     */
    int[] pertanyaan = {
            R.drawable.lvl2_01,
            R.drawable.lvl2_02,
            R.drawable.lvl2_03,
            R.drawable.lvl2_04,
            R.drawable.lvl2_05,
            R.drawable.lvl2_06,
            R.drawable.lvl2_07,
            R.drawable.lvl2_08,
            R.drawable.lvl2_09,
            R.drawable.lvl2_10,
            R.drawable.lvl2_11,
            R.drawable.lvl2_12,
            R.drawable.lvl2_13,
            R.drawable.lvl2_14
    };

    /**
     * Expected answer for each picture, compared ignoring case.
     */
    String[] jawaban={
            "COW",
            "RABBIT",
            "DUCKS",
            "SHRIMP",
            "PIG",
            "GOAT",
            "CRAB",
            "DEER",
            "BEE",
            "SHEEP",
            "TURKEY",
            "DOVE",
            "CHICKEN",
            "HORSE"

    };
    /**
     * Hint text for the hint card; each entry equals the answer at the same position, so opening
     * the hint shows the whole answer.
     */
    String[] bantuan={
            "COW",
            "RABBIT",
            "DUCKS",
            "SHRIMP",
            "PIG",
            "GOAT",
            "CRAB",
            "DEER",
            "BEE",
            "SHEEP",
            "TURKEY",
            "DOVE",
            "CHICKEN",
            "HORSE"

    };
    /**
     * Zero-based current question, restored from preferences in onCreate and saved after every
     * step of Next.
     */
    int index = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);

        SharedPreferences preferences = getSharedPreferences("MyScore", MODE_PRIVATE);
        // The default is mScore's own current value, which is still 0 here, so a first run starts
        // from 0.
        mScore = preferences.getInt("skore", mScore);
        /*IKLAN ADMOB*/
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The interstitial is requested at startup so it can be ready when the player quits or
        // finishes the level.
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .build();
        mInterstitialAd.loadAd(adRequest);
        /*IKLAN FAN*/
        interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
        // Every callback is empty; the dialogs decide between show and load by checking isAdLoaded
        // themselves.
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // load the ad
        interstitialAdfb.loadAd();
        /*SPANDUK FAN*/
        bannerAdContainer = findViewById(R.id.banner_container);
        /*IKLAN APPLOVIN*/
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // Kept in a static field so the quit and end dialogs can pass it to showAndRender.
                loadedAd= ad;
            }
            @Override
            public void failedToReceiveAd(int code) {

            }
        } );
        interstitialAdlovin = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );

        // Only the rewarded ad of the chosen network is prepared; any other value prepares none,
        // and the coin button stays hidden.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
            /*Koin ADMOB*/
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
            /*Koin AppLovin*/
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create( getApplicationContext() );
            incentivizedInterstitial.preload( new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // The coin button appears only once an AppLovin rewarded ad has been
                    // preloaded.
                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    gbkoin.setVisibility(View.GONE);
                }
            } );

        }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
            /*Koin Facebook*/
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);
        }

        // The file name is "MyIndex" plus the lvl2 string and the key is the lvl2 string itself;
        // with nothing saved yet, the current 0 is kept.
        SharedPreferences preferences2 = getSharedPreferences("MyIndex" +getString(R.string.lvl2), MODE_PRIVATE);
        index = preferences2.getInt(getString(R.string.lvl2), index);

        gbkoin = findViewById(R.id.gbrkoin);
        // Hidden until the chosen network reports a loaded rewarded ad.
        gbkoin.setVisibility(View.GONE);
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AdMob and Facebook branches show only an ad that is loaded; the AppLovin
                // branch leaves that to rewardapplovin.
                if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                    rewardapplovin();
                }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")
                        && rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()){
                    rewardedVideoAd.show();
                }
            }
        });
        salah=findViewById(R.id.gbrsalah);
        benar=findViewById(R.id.gbrbenar);
        cdjawab =findViewById(R.id.cdjawab);
        txtkoin =findViewById(R.id.txtkoin);
        // The balance is shown as the statuskoin text followed by the coin count; the same pattern
        // is repeated wherever coins change.
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);

        //SPANDUK ADMOB
        //Banner
        adContainerView= findViewById(R.id.ad_view_container);
        // The AdMob banner is built in code and added to its container here, but its size is set
        // and it is loaded only in loadBanner.
        adView =new AdView(this);
        adView.setAdUnitId(Pengaturan.ADMOB_BANNER);
        adContainerView.addView(adView);
        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        final AppLovinAdView programmaticAdView = findViewById( R.id.ad_view );
        // The AppLovin banner layout is shown only after an ad arrives, and it is hidden again
        // when a load fails.
        programmaticAdView.setAdLoadListener( new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int i) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        } );
        // "1" hides the AppLovin layout and loads the AdMob banner, "2" loads the AppLovin banner,
        // whose listener controls the layout, and "3" hides the layout and loads the Facebook
        // banner.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);
        }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
            programmaticAdView.loadNextAd();
        }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }

        TextView lbllevel = findViewById(R.id.lbllevel);
        lbllevel.setText(getString(R.string.lvl2)) ;
        klik=MediaPlayer.create(this, R.raw.klik);
        klik.setVolume(1,1);
        // On "yes", finish() is called first, and then the interstitial of the chosen network is
        // shown or, when it is not ready, requested again.
        alert2 = new AlertDialog.Builder(this)
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no,null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                            // A fresh request is sent in both branches, after a show as well, so
                            // that another interstitial is loading.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                AdRequest adRequest = new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build();
                                mInterstitialAd.loadAd(adRequest);
                            } else {
                                AdRequest adRequest = new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build();
                                mInterstitialAd.loadAd(adRequest);
                            }
                        }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                            interstitialAdlovin.showAndRender( loadedAd );
                        }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                            // When the Facebook interstitial is not loaded yet, this tap only
                            // starts a new load and nothing is shown.
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.show();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        }
                    }
                });

        soal = findViewById(R.id.soal);
        // The restored index picks the first picture and hint, so a saved value has to lie within
        // the array bounds, 0 to 13.
        soal.setImageResource(pertanyaan[index]);
        petunjuknya = findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);

        next=findViewById(R.id.next);
        next.setOnClickListener(this);

        check=findViewById(R.id.cek);
        check.setOnClickListener(this);
        jawabannya = findViewById(R.id.jawabannya);
        // The AllCaps filter upper-cases typed letters as they are entered; the answer check
        // ignores case as well.
        jawabannya.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        TextView jumlahsoal = findViewById(R.id.txtjumlahsoal);
        // The total comes from the array length, 14 here.
        jumlahsoal.setText(Integer.toString(pertanyaan.length));
        soalke = findViewById(R.id.txtsoal);
        // The displayed number is one higher than the zero-based index: a restored index of 4
        // shows "5".
        urutansoal=index + 1;
        soalke.setText(Integer.toString(urutansoal));

        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        cdpetunjuk.setVisibility(View.GONE);

        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or fewer coins only a toast appears; otherwise the player must confirm
                // before a coin is spent.
                if (MainActivity.koin <= 0){
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin), Toast.LENGTH_LONG).show();
                }else{
                alert = new AlertDialog.Builder(Level2.this)
                        .setTitle(R.string.bukapetunjuk)
                        .setIcon(R.drawable.ic_live_help_black2_24dp)
                        .setMessage(R.string.des_buka_petunjuk)
                        .setNegativeButton(R.string.no,null)
                        .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // One coin per hint; the new balance is saved at once and the hint
                                // button stays hidden until Next.
                                MainActivity.koin =MainActivity.koin-1;
                                SharedPreferences pengaturankoin = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editoraturankoin = pengaturankoin.edit();
                                editoraturankoin.putInt("koin",MainActivity.koin);
                                editoraturankoin.apply();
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
    /*IKLAN ADMOB*/
    private void loadRewardedVideoAd() {
        // A plain request without keywords; it is sent at startup under "1" and again after each
        // AdMob video closes.
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());
    }
    /**
     * Handles the check and Next buttons: a correct check swaps the check button for Next after a
     * short pause, and Next loads the following picture or, after the last one, wraps to the first
     * and opens the end dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == check){
            klik.start();
            // The typed text is not trimmed, so "cow" matches "COW" but "COW " with a trailing
            // space does not.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])){
                // The check button is hidden right after a correct answer, so the score can rise
                // by at most one for each picture until Next is pressed.
                mScore=mScore+1;
                MainActivity.benarm.start();
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                // A single one-second timer shows the correct mark and then swaps it for Next, so
                // Next only becomes reachable after a correct answer.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);
                    }
                }.start();
            }else{
                MainActivity.salahm.start();
                salah.setVisibility(View.VISIBLE);
                // The wrong mark shows for one second while the check button stays visible, so the
                // player can try again.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
        } else if (v == next){
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            // The displayed number advances before the end-of-level check. After the last picture
            // it is set back to 1 below.
            urutansoal=urutansoal + 1;
            soalke.setText(Integer.toString(urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);
            // With 14 pictures the index runs from 0 to 13: at 12 it moves to 13 and is saved, and
            // at 13 the else branch wraps to 0.
            if(index < pertanyaan.length - 1) {
                index = index + 1;
                // The new index is saved at once, so leaving at any point resumes on this picture.
                SharedPreferences settingskotasoal = getSharedPreferences("MyIndex" +getString(R.string.lvl2),Context.MODE_PRIVATE);
                SharedPreferences.Editor editseteskotasoal = settingskotasoal.edit();
                editseteskotasoal.putInt(getString(R.string.lvl2),index);
                editseteskotasoal.apply();
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);
                jawabannya.setText("");
            }else{
                //Akhir Soal Level
                MainActivity.ahir.start();
                // Index 0 is saved before the dialog opens, so however the dialog is closed, the
                // next visit starts at the first picture.
                index = 0;
                SharedPreferences settingskotasoal = getSharedPreferences("MyIndex" +getString(R.string.lvl2),Context.MODE_PRIVATE);
                SharedPreferences.Editor editseteskotasoal = settingskotasoal.edit();
                editseteskotasoal.putInt(getString(R.string.lvl2),index);
                editseteskotasoal.apply();
                // If the end dialog is cancelled, the level goes on from the first question.
                urutansoal = index + 1;
                soalke.setText(Integer.toString(urutansoal));
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                jawabannya.setText("");
                // The dialog can be cancelled and has only a "yes" button; cancelling keeps the
                // player on the screen at the first question.
                alert3= new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Whatever mScore has reached, 20 is the value written under
                                // "skore".
                                mScore=20;
                                SharedPreferences pengaturan = getSharedPreferences("MyScore", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editorpengaturan = pengaturan.edit();
                                editorpengaturan.putInt("skore",mScore);
                                editorpengaturan.apply();
                                // The same finish-then-interstitial sequence as the quit dialog
                                // follows.
                                finish();
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        AdRequest adRequest = new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build();
                                        mInterstitialAd.loadAd(adRequest);
                                    } else {
                                        AdRequest adRequest = new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build();
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                                    interstitialAdlovin.showAndRender( loadedAd );
                                }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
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
    /**
     * Keys other than Back get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the quit confirmation and is consumed, so the dialog decides whether to leave.
        if(keyCode== KeyEvent.KEYCODE_BACK)
        {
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
     * Used only under "1"; the adaptive size has to be set on the view before loadAd is called.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addKeyword(Pengaturan.ADMOB_HPK1)
                        .addKeyword(Pengaturan.ADMOB_HPK2)
                        .addKeyword(Pengaturan.ADMOB_HPK3)
                        .addKeyword(Pengaturan.ADMOB_HPK4)
                        .addKeyword(Pengaturan.ADMOB_HPK5)
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner:
     * 1080 pixels at density 3.0 give a width of 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops the fraction: 1080 / 2.625 = 411.43 becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /*IKLAN AdMob*/
    @Override
    public void onRewardedVideoAdLoaded() {
        // Under "1" the coin button appears once the AdMob video has loaded.
        gbkoin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The shown AdMob video is used up, so the next one is requested.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Coins are granted in onRewardedVideoCompleted; this leaves the balance unchanged
        // Adding and then subtracting the same KOINREWARD leaves the balance as it was. For
        // example, 5 + 10 - 10 = 5. The balance is still saved again and the toast still shown.
        MainActivity.koin =MainActivity.koin+Pengaturan.KOINREWARD-Pengaturan.KOINREWARD;
        SharedPreferences pengaturankoin = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
        SharedPreferences.Editor editoraturankoin = pengaturankoin.edit();
        editoraturankoin.putInt("koin",MainActivity.koin);
        editoraturankoin.apply();
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed AdMob load hides the coin button; the only other request is sent in
        // onRewardedVideoAdClosed.
        gbkoin.setVisibility(View.GONE);
    }

    /**
     * One method answers both the AdMob and the Facebook listener, since each declares this
     * no-argument callback; it adds KOINREWARD, saves the balance and hides the coin button until
     * a new ad loads.
     */
    @Override
    public void onRewardedVideoCompleted() {
        MainActivity.koin =MainActivity.koin+Pengaturan.KOINREWARD;
        SharedPreferences pengaturankoin = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
        SharedPreferences.Editor editoraturankoin = pengaturankoin.edit();
        editoraturankoin.putInt("koin",MainActivity.koin);
        editoraturankoin.apply();
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        gbkoin.setVisibility(View.GONE);
        // Whatever PENGATURAN_IKLAN holds, the current Facebook rewarded ad is released and a new
        // one is loaded. The next AdMob video is requested in onRewardedVideoAdClosed.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);
    }

    /*IKLAN Facebook*/
    private  void bannerfan(){
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new com.facebook.ads.AdView(this, Pengaturan.FAN_BANNER, isTablet
                ? com.facebook.ads.AdSize.BANNER_HEIGHT_90
                : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Comparing with the current instance ignores callbacks from a Facebook ad that has since
        // been replaced.
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The coin button appears only when the current Facebook rewarded ad has loaded.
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

    /**
     * These Facebook callbacks do nothing, so coins for a Facebook ad are granted only in
     * onRewardedVideoCompleted.
     */
    @Override
    public void onRewardedVideoClosed() {
    }

    @Override
    public void onRewardServerSuccess() {
    }

    @Override
    public void onRewardServerFailed() {
    }

    /*IKLAN AppLovin*/
    private void rewardapplovin(){
        AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener()
        {
            public void userRewardVerified(final AppLovinAd ad, final Map response)
            {
                MainActivity.koin =MainActivity.koin+Pengaturan.KOINREWARD;
                SharedPreferences pengaturankoin = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
                SharedPreferences.Editor editoraturankoin = pengaturankoin.edit();
                editoraturankoin.putInt("koin",MainActivity.koin);
                editoraturankoin.apply();
                txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);
                Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
                gbkoin.setVisibility(View.GONE);
                // The next preload decides whether the coin button comes back: shown when an ad
                // arrives, hidden when the load fails.
                incentivizedInterstitial.preload( new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        Toast.makeText(getApplicationContext(), getString(R.string.iklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noiklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.GONE);
                    }
                } );
            }
            // Over-quota, rejected and failed-validation rewards, and a declined view, all leave
            // the balance unchanged.
            public void userOverQuota(final AppLovinAd ad, final Map response) {}
            public void userRewardRejected(final AppLovinAd ad, final Map response) {}
            public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {}
            public void userDeclinedToViewAd(final AppLovinAd ad) {}
        };
        AppLovinAdVideoPlaybackListener videoListener = new AppLovinAdVideoPlaybackListener()
        {
            public void videoPlaybackBegan(AppLovinAd ad) {}
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {}
        };
        AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener()
        {
            public void adDisplayed(AppLovinAd ad) {}
            public void adHidden(AppLovinAd ad) {}
        };
        AppLovinAdClickListener clickListener = new AppLovinAdClickListener()
        {
            public void adClicked(final AppLovinAd ad) {}
        };
        // The ad is shown from this activity, with all four listeners attached.
        incentivizedInterstitial.show(this, rewardListener, videoListener, displayListener, clickListener);
    }
}
