/*
 * Runs one ten-question picture quiz level: each question shows a drawable from pertanyaan, the
 * player types a name, and the check button compares it with the entry of jawaban at the same
 * index. The current index is restored from, and saved to, a preferences file of its own for this
 * level, so reopening the screen resumes at the saved question. The score and the coin count live
 * in other preferences files, and the coin count also lives in MainActivity's static koin. Coins
 * are spent one at a time to reveal the hint card, and PENGATURAN_IKLAN ("1", "2" or "3") picks
 * which ad network supplies the banner, the interstitial shown on leaving and the rewarded video
 * that grants coins. onCreate must run first, since it binds every view, dialog and listener that
 * onClick, the back key and the ad callbacks use.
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
 * The activity is itself the click listener for the check and next buttons, and the listener for
 * both the AdMob and the Audience Network rewarded videos; the other ads get anonymous listeners.
 */
public class Level1 extends AppCompatActivity implements View.OnClickListener,RewardedVideoAdListener,S2SRewardedVideoAdListener{

    ImageView soal;
    TextView petunjuknya;
    ImageView salah,benar;
    EditText jawabannya;
    Button next,check;

    /**
     * pertanyaan, jawaban and bantuan are parallel arrays read with the same index, so all three
     * must keep the same length and order. pertanyaan.length alone sets the question count and the
     * point where the level wraps.
     */
    int[] pertanyaan = {
            R.drawable.lvl1_01,R.drawable.lvl1_02,R.drawable.lvl1_03,R.drawable.lvl1_04,R.drawable.lvl1_05,R.drawable.lvl1_06,
            R.drawable.lvl1_07,R.drawable.lvl1_08,R.drawable.lvl1_09,R.drawable.lvl1_10
    };

    /**
     * Each answer is compared as a whole string with no trimming, so the spaces in entries such as
     * "GOLD FISH" must be typed exactly.
     */
    String[] jawaban = {
            "DOG","TURTLE","RABBIT","PARROT","CAT","KITTEN","GOLD FISH","MOUSE","TROPICAL FISH","HAMSTER"
    };

    /**
     * Hint texts shown in the hint card, one per question in the same order as the pictures.
     */
    String[] bantuan = {
            "DOG","TURTLE","RABBIT","PARROT","CAT","KITTEN","GOLD FISH","MOUSE","TROPICAL FISH","HAMSTER"
    };
    /**
     * These ad objects are static, so they are shared by every instance of the screen, and each
     * onCreate replaces them with new ones.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private static AppLovinAd loadedAd;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    private static com.facebook.ads.InterstitialAd interstitialAdfb;
    private FrameLayout adContainerView;
    private AdView adView;
    private TextView txtkoin;
    private AlertDialog.Builder alert,alert2,alert3;
    private RewardedVideoAd mRewardedVideoAd;
    MediaPlayer klik;
    ImageView gbkoin;
    /**
     * Starts from the "skore" value in "MyScore" and is written back only when the end-of-level
     * dialog is confirmed.
     */
    private int mScore;
    private ImageView gbpetunjuk;
    private CardView cdpetunjuk;
    /**
     * urutansoal is the 1-based question number shown on screen, while index is the 0-based array
     * position; index 3 shows as question 4.
     */
    int urutansoal =0;
    TextView soalke;
    CardView cdjawab;
    private com.facebook.ads.AdView bannerAdView;
    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    int index =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);

        SharedPreferences game = getSharedPreferences("MyScore", Context.MODE_PRIVATE);
        // The default is the field's initial 0, so a first run starts with no score.
        mScore = game.getInt("skore", mScore);
        //Admob//
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Level1.this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        // The AdMob interstitial is requested whatever PENGATURAN_IKLAN says, so it can be ready
        // when an exit dialog is confirmed.
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5).build());
        //Facebook//
        interstitialAdfb = new com.facebook.ads.InterstitialAd(this, Pengaturan.FAN_INTER);
        // Every callback is empty; the exit dialogs check isAdLoaded themselves before showing
        // this ad.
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
        //Applovin//
        bannerAdContainer = findViewById(R.id.banner_container);
        // The received ad is kept in loadedAd, which the exit dialogs later pass to
        // interstitialAdlovin.showAndRender.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                // A popup ad is available and can be displayed at this point!
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(final int errorCode) {
            }
        } );
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        // Only the rewarded ad of the active branch is created, and the others stay null. The coin
        // button handler below must use the same branch mapping, or it will touch a null object.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getApplicationContext());
            // The outcome of the preload decides whether the coin button is offered.
            incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    gbkoin.setVisibility(View.GONE);
                }
            });
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            // On a fresh screen this is still null; the destroy-then-recreate steps match those
            // used after a completed video.
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);
        }
        // The file name is "MyIndex" plus the level string, and the key is the level string
        // itself, so each level keeps its own saved position.
        SharedPreferences sharedPreferences = getSharedPreferences("MyIndex"+getString(R.string.lvl1), MODE_PRIVATE);
        // If nothing was saved, the field's initial 0 is used and the level starts at its first
        // picture.
        index = sharedPreferences.getInt(getString(R.string.lvl1),index);

        gbkoin = findViewById(R.id.gbrkoin);
        // The coin button stays hidden until a rewarded ad of the active network reports it has
        // loaded.
        gbkoin.setVisibility(View.GONE);
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                    // If the video is not loaded yet, the tap does nothing.
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                }
                else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                    rewardapplovin();
                }
                else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }
                }

            }
        });
        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);
        cdjawab= findViewById(R.id.cdjawab);
        txtkoin = findViewById(R.id.txtkoin);
        // The label is the statuskoin string followed by the current coin count; every handler
        // that changes koin rebuilds it the same way.
        txtkoin.setText(getString(R.string.statuskoin)+ MainActivity.koin);
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdMob banner view is created in code, and its size is set later in loadBanner
        // because the adaptive size depends on the screen width.
        adView = new AdView(this);
        adView.setAdUnitId(Pengaturan.ADMOB_BANNER);
        adContainerView.addView(adView);
        //applovin//
        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView programmaticAdView = findViewById(R.id.ad_view);
        // The AppLovin banner layout is shown or hidden according to whether its ad arrives.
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
        // Only the active network's banner is loaded; the AppLovin banner layout is hidden in
        // branches "1" and "3", so it takes no space there.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);

        }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
            programmaticAdView.loadNextAd();

        }else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }
        TextView lbllevel = findViewById(R.id.lbllevel);
        lbllevel.setText(getString(R.string.lvl1));
        klik = MediaPlayer.create(this, R.raw.klik);
        klik.setVolume(1, 1);
        //---> EXIT GAME <---//
        alert2 = new AlertDialog.Builder(this) //Question Before Exit
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    // On "yes" the screen finishes and the active network's interstitial is shown
                    // if it is ready; the AdMob branch requests a fresh ad whether or not one was
                    // shown.
                    public void onClick(DialogInterface dialog, int whichButton) {
                                Level1.this.finish();
                                //Admob//
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build());
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build());
                                    }
                                }
                                //Applovin//
                                else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                                    interstitialAdlovin.showAndRender(loadedAd);
                                }
                                //Facebook//
                                else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                                    if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                        interstitialAdfb.show();
                                    } else {
                                        interstitialAdfb.loadAd();
                                    }
                                }
                    }
                });
        //--- > INITIALIZE < ---//
        soal = findViewById(R.id.soal);
        // The restored index is used directly as an array position; onClick only ever saves values
        // from 0 to pertanyaan.length - 1.
        soal.setImageResource(pertanyaan[index]);

        petunjuknya= findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);

        next= findViewById(R.id.next);
        next.setOnClickListener(this);

        check= findViewById(R.id.cek);
        check.setOnClickListener(this);

        jawabannya = findViewById(R.id.jawabannya);
        // AllCaps uppercases input as it is typed. The comparison in onClick is case-insensitive
        // anyway.
        jawabannya.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        TextView jumlahsoal = findViewById(R.id.txtjumlahsoal);
        // The total shown next to the question number is the length of the picture array, ten
        // here.
        jumlahsoal.setText(Integer.toString(pertanyaan.length));

        soalke= findViewById(R.id.txtsoal);
        urutansoal = index+1;
        soalke.setText(Integer.toString(urutansoal));

        cdpetunjuk= findViewById(R.id.cdpetunjuk);
        cdpetunjuk.setVisibility(View.GONE);
        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        // Opening a hint costs one coin and needs a confirmation; with zero or fewer coins only a
        // toast is shown.
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.koin <= 0){
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin), Toast.LENGTH_LONG).show();
                }
                else {
                    alert = new AlertDialog.Builder(Level1.this)
                            .setTitle(R.string.bukapetunjuk)
                            .setIcon(R.drawable.ic_live_help_black2_24dp)
                            .setMessage(R.string.des_buka_petunjuk)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The spent coin is saved at once to "MyKoin" under "koin",
                                    // the same entry the reward handlers write, so the count
                                    // survives leaving the screen.
                                    MainActivity.koin = (MainActivity.koin - 1);
                                    SharedPreferences game = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor pointSpeditor = game.edit();
                                    pointSpeditor.putInt("koin", MainActivity.koin);
                                    pointSpeditor.apply();
                                    txtkoin.setText(getString(R.string.statuskoin)+ MainActivity.koin);
                                    // The hint stays open until Next hides the card and shows the
                                    // hint button again.
                                    cdpetunjuk.setVisibility(View.VISIBLE);
                                    gbpetunjuk.setVisibility(View.GONE);
                                }
                            });
                    alert.show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {//Control Tombol
        // View identity decides which button was pressed, since both buttons share this listener.
        if(v == check ) {
            klik.start();//Klik
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])) {
                // The score is only kept in memory here. It is written to "MyScore" only when the
                // end-of-level dialog is confirmed. Hiding check afterwards means a question
                // can score at most once.
                mScore++; //add score
                MainActivity.benarm.start();
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                // Each timer fires onFinish once, after 1000 ms, which removes the green mark and
                // only then reveals next, so the player cannot skip ahead during the feedback.
                new CountDownTimer(1000,1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);
                    }
                }.start();
            }
            else{
                // On a wrong answer the check button stays visible, so the player can try again
                // with no score change.
                MainActivity.salahm.start();
                salah.setVisibility(View.VISIBLE);
                new CountDownTimer(1000,1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
        }
        else if(v == next ) {
            // Pressing next restores the answer controls and closes any open hint for the coming
            // question.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            // The pre-increment advances the shown number before the bounds check; on the last
            // question it is overwritten with 1 further down.
            soalke.setText(Integer.toString(++urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);

            // With ten pictures, index 8 moves to 9 and is saved, while at index 9 the else branch
            // wraps the level back to 0.
            if (index < pertanyaan.length - 1){
                index++; //Next question
                // Saving at once means closing the app now resumes at this new question.
                SharedPreferences sharedPreferences = getSharedPreferences("MyIndex"+getString(R.string.lvl1), MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putInt(getString(R.string.lvl1),index );
                myEdit.apply();
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);
                // The previous typed answer is cleared so it is not checked against the new
                // picture.
                jawabannya.setText("");
            }
            else {
                // Level end: the index is reset and saved as 0 before the dialog, so the next
                // visit starts over.
                MainActivity.ahir.start();
                index = 0;
                SharedPreferences sharedPreferences = getSharedPreferences("MyIndex"+getString(R.string.lvl1), MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putInt(getString(R.string.lvl1),index );
                myEdit.apply();
                // If the end dialog is cancelled, the level goes on from the first question.
                urutansoal = index + 1;
                soalke.setText(Integer.toString(urutansoal));
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                jawabannya.setText("");
               //---> Ask Before Exit <---//
                alert3 = new AlertDialog.Builder(this)
                        .setCancelable(true).setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // This is the only place the score reaches storage, under "skore"
                                // in "MyScore", the entry onCreate reads.
                                SharedPreferences game = getSharedPreferences("MyScore", Context.MODE_PRIVATE);
                                SharedPreferences.Editor pointSpeditor = game.edit();
                                pointSpeditor.putInt("skore", mScore);
                                pointSpeditor.apply();
                                Level1.this.finish();
                                //---> INTERSTITIAL AD <---//
                                 //Admob
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build());
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5).build());
                                    }
                                }
                                //Applovin//
                                else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                                    interstitialAdlovin.showAndRender(loadedAd);
                                }
                                //Facebook//
                                else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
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
     * Overrides the back key so leaving always goes through the alert2 confirmation built in
     * onCreate.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the quit confirmation and is consumed, so the dialog decides whether to leave.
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
        // The other MediaPlayer objects used here belong to MainActivity and are not released by
        // this screen.
        super.onDestroy();
    }

    //Banner Admob
    private void loadBanner() {
        // Used only when PENGATURAN_IKLAN is "1"; the same five keywords as the interstitial
        // requests are attached.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * The adaptive banner needs the width in dp, found as pixel width divided by density; 1080 px
     * at density 3.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //Rewarded Video Admob
    @Override
    public void onRewardServerSuccess() {

    }
    @Override
    public void onRewardServerFailed() {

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
    public void onRewardedVideoClosed() {

    }
    /**
     * The coin button appears only once an AdMob rewarded video is ready to show.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        gbkoin.setVisibility(View.VISIBLE);
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Hiding the button on failure keeps taps from reaching a video that is not loaded.
        gbkoin.setVisibility(View.GONE);

    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        MainActivity.koin = (MainActivity.koin + Pengaturan.KOINREWARD - Pengaturan.KOINREWARD);
        // The count is written to the same "MyKoin"/"koin" entry the hint and other reward
        // handlers use, and the label is then refreshed.
        SharedPreferences game = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor pointSpeditor = game.edit();
        pointSpeditor.putInt("koin", MainActivity.koin);
        pointSpeditor.apply();
        txtkoin.setText(getString(R.string.statuskoin)+ MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
    }
    /**
     * This is called from onCreate and again whenever a shown AdMob reward video closes.
     */
    private void loadRewardedVideoAd() {
        // Called from onCreate only when PENGATURAN_IKLAN is "1", since mRewardedVideoAd is
        // created only in that branch.
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());
    }

    //Rewarded Video Facebook
    @Override
    public void onError(Ad ad, AdError adError) {
        // The identity check limits these callbacks to the rewarded video, so a failed load hides
        // the coin button.
        if (ad == rewardedVideoAd) {
            gbkoin.setVisibility(View.GONE);
        }
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // A loaded Audience Network rewarded video makes the coin button available.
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
    public void onRewardedVideoCompleted(){
        // Completing the Audience Network video adds KOINREWARD coins, saves them and hides the
        // button until the next video loads.
        MainActivity.koin = (MainActivity.koin + Pengaturan.KOINREWARD);
        SharedPreferences game = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor pointSpeditor = game.edit();
        pointSpeditor.putInt("koin", MainActivity.koin);
        pointSpeditor.apply();
        txtkoin.setText(getString(R.string.statuskoin)+ MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        gbkoin.setVisibility(View.GONE);

        // The watched ad is destroyed and a new one is created and loaded; onAdLoaded shows the
        // coin button again once it arrives.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);
    }
    /**
     * Destroys any earlier banner before making a new one, so repeated calls do not stack banners
     * in the container.
     */
    private void bannerfan() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        // is_tablet picks the taller 90-high banner for tablets and the 50-high one otherwise.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        com.facebook.ads.AdSize adSize =
                isTablet
                        ? com.facebook.ads.AdSize.BANNER_HEIGHT_90
                        : com.facebook.ads.AdSize.BANNER_HEIGHT_50;
        bannerAdView = new com.facebook.ads.AdView(this, Pengaturan.FAN_BANNER,adSize);
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    //Rewarded Video Applovin
    private void rewardapplovin() {
        // Only a verified reward changes anything: it adds KOINREWARD coins, saves them, hides the
        // button and preloads the next video; the other outcomes are ignored.
        final AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd ad, Map response) {
                MainActivity.koin = (MainActivity.koin + Pengaturan.KOINREWARD);
                SharedPreferences game = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
                SharedPreferences.Editor pointSpeditor = game.edit();
                pointSpeditor.putInt("koin", MainActivity.koin);
                pointSpeditor.apply();
                txtkoin.setText(getString(R.string.statuskoin)+ MainActivity.koin);
                Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
                gbkoin.setVisibility(View.GONE);
                // The next video is preloaded at once, and a toast tells the player whether
                // another reward video is on offer.
                incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        Toast.makeText(getApplicationContext(), getString(R.string.iklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noiklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.GONE);
                    }
                });
            }
            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

            }


            @Override
            public void userDeclinedToViewAd(AppLovinAd ad) {

            }
        };

        AppLovinAdVideoPlaybackListener videoListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

            }
        };

        AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {

            }
        };

        AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {

            }
        };

        // Shows the preloaded incentivized ad with all four listeners; only the reward listener
        // has any effect.
        incentivizedInterstitial.show(Level1.this, rewardListener, videoListener,displayListener,clickListener);

    }
}
