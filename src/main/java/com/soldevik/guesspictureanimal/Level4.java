/*
 * An activity for one level of a picture-guessing game. It shows the drawable at index from
 * pertanyaan, compares the typed text with the matching jawaban entry, and moves through the
 * pictures with the next button. The reached index is saved in SharedPreferences so the level
 * resumes where it was left. Pengaturan.PENGATURAN_IKLAN picks AdMob ("1"), AppLovin ("2") or
 * Facebook ("3") for the banner, the exit interstitial and the rewarded video. A finished rewarded
 * video adds Pengaturan.KOINREWARD to the static koin counter shared with MainActivity and saves
 * it under "MyKoin". Opening a hint costs one koin.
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

import static com.soldevik.guesspictureanimal.MainActivity.ahir;
import static com.soldevik.guesspictureanimal.MainActivity.benarm;
import static com.soldevik.guesspictureanimal.MainActivity.koin;
import static com.soldevik.guesspictureanimal.MainActivity.salahm;
import static com.soldevik.guesspictureanimal.config.Pengaturan.ADMOB_HPK1;
import static com.soldevik.guesspictureanimal.config.Pengaturan.ADMOB_HPK2;
import static com.soldevik.guesspictureanimal.config.Pengaturan.ADMOB_HPK3;
import static com.soldevik.guesspictureanimal.config.Pengaturan.ADMOB_HPK4;
import static com.soldevik.guesspictureanimal.config.Pengaturan.ADMOB_HPK5;
import static com.soldevik.guesspictureanimal.config.Pengaturan.FAN_BANNER;
import static com.soldevik.guesspictureanimal.config.Pengaturan.FAN_INTER;
import static com.soldevik.guesspictureanimal.config.Pengaturan.FAN_REWARD;

/**
 * Acts as its own click listener for the check and next buttons, and as the rewarded-video
 * listener for both AdMob and Facebook, so those SDKs call the methods below directly.
 */
public class Level4 extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, S2SRewardedVideoAdListener {
    /**
     * The 1-based question number shown in soalke. After every step of onClick it equals index +
     * 1.
     */
    int urutansoal = 0;
//reward ads dan int ads
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set by the AppLovin load listener in onCreate and passed to showAndRender on both exit
     * paths. Because it is static, every Level4 instance shares it, and a later load overwrites
     * it.
     */
    private static AppLovinAd loadedAd;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;
    private static InterstitialAd interstitialAdfb;
    /**
     * Public and static, yet replaced by a new instance on every onCreate, so it always belongs to
     * the latest screen.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
//end

    //koin
    private TextView txtkoin;
    ImageView gbkoin;

    /**
     * pertanyaan, jawaban and bantuan are parallel arrays read at the same index, 12 entries each.
     * pertanyaan.length sets both the total shown on screen and the point where the level ends.
     */
    int[] pertanyaan = {
            R.drawable.lvl4_01,
            R.drawable.lvl4_02,
            R.drawable.lvl4_03,
            R.drawable.lvl4_04,R.drawable.lvl4_05,R.drawable.lvl4_06,R.drawable.lvl4_07,R.drawable.lvl4_08,R.drawable.lvl4_09,R.drawable.lvl4_10,R.drawable.lvl4_11,R.drawable.lvl4_12,

    };

    /**
     * The answers are upper case, which matches the AllCaps filter on the input field.
     */
    String[] jawaban = {

            "RAVEN",
            "PARROT",
            "FLAMINGO",
            "SEAGULL",
    "OSTRICH","SWALLOW","BLACK BIRD","PENGUIN","ROBIN","SWAN","OWL","WOODPECKER",

    };
    /**
     * Holds the same words as jawaban, so opening the hint card shows the answer itself.
     */
    String[] bantuan = {
            "RAVEN",
            "PARROT",
            "FLAMINGO",
            "SEAGULL",
            "OSTRICH","SWALLOW","BLACK BIRD","PENGUIN","ROBIN","SWAN","OWL","WOODPECKER"


    };


    TextView soalke, petunjuknya;
    /**
     * The 0-based position in the three arrays. onClick only ever saves values from 0 to
     * pertanyaan.length - 1.
     */
    int index = 0;
    EditText jawabannya;
    ImageView soal,salah, benar;
    CardView cdjawab;
    private CardView cdpetunjuk;
    private ImageView gbpetunjuk;
    Button next, check;
    //suara
    MediaPlayer klik;

    private AlertDialog.Builder alert;
    //end

    private AlertDialog.Builder alert2,alert3;
//Admob
    private int mScore;
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Created only in mode "2". rewardapplovin uses it, and in that mode it is reached from the
     * gbkoin click.
     */
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;


//fbads
    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.AdView bannerAdView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // This has to run before setContentView, because the platform refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// menghilangman titel bar
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);
        SharedPreferences prefs = getSharedPreferences("MyScore",Context.MODE_PRIVATE);
        // If nothing is stored yet, mScore keeps its field default of 0.
        mScore = prefs.getInt("skore",mScore);

        //interstetial

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        // The same five keywords from Pengaturan are repeated on every interstitial and banner
        // request in this class.
        AdRequest request = new AdRequest.Builder()
                .addKeyword(ADMOB_HPK1)
                .addKeyword(ADMOB_HPK2)
                .addKeyword(ADMOB_HPK3)
                .addKeyword(ADMOB_HPK4)
                .addKeyword(ADMOB_HPK5)
                .build();

        // Loading starts early so that an ad may be ready when the user leaves through alert2 or
        // alert3.
        mInterstitialAd.loadAd(request);
        //end

        interstitialAdfb = new InterstitialAd(this,FAN_INTER);
        // All callbacks are empty. Whether the ad is ready is checked later with isAdLoaded at
        // exit time.
        interstitialAdfb.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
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
        interstitialAdfb.loadAd();



        bannerAdContainer = findViewById(R.id.banner_container);



        //applovin
        // The result is kept in loadedAd for showAndRender. If loading fails, loadedAd keeps its
        // previous value, which is null on the first run.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
                // A interstitial ad was successfully loaded.


            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // A interstitial ad failed to load.
            }
        });
        // The dialog is created once here; it only needs an ad when showAndRender(loadedAd) runs
        // on exit.
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this),this);

        // Any value other than "1", "2" or "3" sets up no rewarded ad, so gbkoin stays hidden and
        // its click does nothing.
        if( Pengaturan.PENGATURAN_IKLAN.equals("1") ){

            this.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            this.mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();



        } else if( Pengaturan.PENGATURAN_IKLAN.equals("2") ){
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getApplicationContext());
            incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // The coin button becomes visible only while an AppLovin rewarded ad is
                    // preloaded.
                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    gbkoin.setVisibility(View.GONE);
                }
            });

        } else if( Pengaturan.PENGATURAN_IKLAN.equals("3") ){

            // Destroy RewardedVideoAd if available


            if(rewardedVideoAd != null){
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }


            // The activity itself is the listener, so onAdLoaded and onError below show or hide
            // gbkoin when this ad's result arrives.
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this,FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);

        }
        //endrewd ads



        //penyimpanan
        SharedPreferences prefs2 = getSharedPreferences("MyIndex"+getString(R.string.lvl4),Context.MODE_PRIVATE);
        // Both the preferences file name and the key are built from R.string.lvl4, and next saves
        // to the same pair. With no saved value, index stays 0.
        index = prefs2.getInt(getString(R.string.lvl4),index);


//koin bantuan

        gbkoin = findViewById(R.id.gbrkoin);

        // Hidden until a rewarded ad reports that it loaded. Each mode's load callback turns it
        // on.
        gbkoin.setVisibility(View.GONE);
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In modes "1" and "3" the click does nothing unless an ad is loaded. Mode "2"
                // goes straight to rewardapplovin with no readiness check.
                if( Pengaturan.PENGATURAN_IKLAN.equals("1") ){

                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }



                } else if( Pengaturan.PENGATURAN_IKLAN.equals("2") ){

                    rewardapplovin();



                }else if( Pengaturan.PENGATURAN_IKLAN.equals("3") ){

                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }


                }

            }
        });

//end
        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);
        cdjawab = findViewById(R.id.cdjawab);

        txtkoin = findViewById(R.id.txtkoin);
        // Shows the koin value shared with MainActivity. The hint and reward paths refresh this
        // label after changing it.
        txtkoin.setText(getString(R.string.statuskoin)+MainActivity.koin);

        //Admob

        adContainerView = findViewById(R.id.ad_view_container);
        // The AdMob banner view is created and attached in every mode, but loadBanner only loads
        // it in mode "1".
        adView = new AdView(this);
        adView.setAdUnitId( Pengaturan.ADMOB_BANNER );
        adContainerView.addView(adView);

        //applovin
        LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView programmaticAdView = findViewById(R.id.ad_view);
        // The AppLovin banner row is visible only after an ad arrives. Modes "1" and "3" hide it
        // outright.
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


        // Each mode loads exactly one banner network and leaves the others empty or hidden.
        if( Pengaturan.PENGATURAN_IKLAN.equals("1") ){
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if( Pengaturan.PENGATURAN_IKLAN.equals("2") ){
            programmaticAdView.loadNextAd();
        } else if( Pengaturan.PENGATURAN_IKLAN.equals("3") ){
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();

        }

//end
        TextView lbllevel = findViewById(R.id.lbllevel);
        lbllevel.setText(getString(R.string.lvl4));

        // Released in onDestroy. Every press of check plays it.
        klik = MediaPlayer.create(this, R.raw.klik);
        klik.setVolume(1, 1);

        // Built once here and shown from onKeyDown on back. "No" just closes the dialog; "yes"
        // finishes the screen and then shows an interstitial for the current mode.
        alert2 = new AlertDialog.Builder(this).setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();

                        if( Pengaturan.PENGATURAN_IKLAN.equals("1") ){

                            // After a shown ad, a new request is made right away so the next exit
                            // has one ready. If no ad was ready, the request is simply retried.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                AdRequest req = new AdRequest.Builder()
                                        .addKeyword(ADMOB_HPK1)
                                        .addKeyword(ADMOB_HPK2)
                                        .addKeyword(ADMOB_HPK3)
                                        .addKeyword(ADMOB_HPK4)
                                        .addKeyword(ADMOB_HPK5)
                                        .build();
                                mInterstitialAd.loadAd(req);
                            } else {
                                AdRequest req = new AdRequest.Builder()
                                        .addKeyword(ADMOB_HPK1)
                                        .addKeyword(ADMOB_HPK2)
                                        .addKeyword(ADMOB_HPK3)
                                        .addKeyword(ADMOB_HPK4)
                                        .addKeyword(ADMOB_HPK5)
                                        .build();
                                mInterstitialAd.loadAd(req);
                            }

                        } else if( Pengaturan.PENGATURAN_IKLAN.equals("2") ){
//applovin
                            interstitialAdlovin.showAndRender(loadedAd);

                        }
                        else if( Pengaturan.PENGATURAN_IKLAN.equals("3") ){

                            // In mode "3", if no ad is ready, this exit only starts a load and
                            // shows nothing.
                            if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()){

                                interstitialAdfb.loadAd();

                            } else {

                                interstitialAdfb.show();

                            }

                        }


                    }
                });


        soal = findViewById(R.id.soal);

        // Shows the picture for the restored index, so a saved index of 4 opens on the fifth
        // picture.
        soal.setImageResource(pertanyaan[index]);
        petunjuknya = findViewById(R.id.txtpetunjuk) ;
        petunjuknya.setText(bantuan[index]);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);

        check = findViewById(R.id.cek);
        check.setOnClickListener(this);

        jawabannya = findViewById(R.id.jawabannya);
        // The AllCaps filter turns typed letters to upper case as they are entered.
        jawabannya.setFilters(new InputFilter[] {new InputFilter.AllCaps()});//huruf caps on

        final TextView jumlahsoal = findViewById(R.id.txtjumlahsoal);

        // The total comes from pertanyaan.length, which is 12 here.
        jumlahsoal.setText(Integer.toString(pertanyaan.length));


        soalke = findViewById(R.id.txtsoal);

        // For example, a restored index of 4 displays "5".
        urutansoal = index+1;
        soalke.setText(Integer.toString(urutansoal));

        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        cdpetunjuk.setVisibility(View.GONE);

        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or fewer coins, the user only gets a toast and no dialog.
                if(koin<=0){
                    Toast.makeText(getApplicationContext(),getString(R.string.noKoin),Toast.LENGTH_LONG).show();
                }
                else{
                    alert = new AlertDialog.Builder(Level4.this)
                            .setTitle(R.string.bukapetunjuk)
                            .setIcon(R.drawable.ic_live_help_black2_24dp)
                            .setMessage(R.string.des_buka_petunjuk)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // The spent coin is saved and the label refreshed before the
                                    // hint card is shown. The next button hides the card again and
                                    // brings back gbpetunjuk.
                                    koin--;
                                    SharedPreferences prefs = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("koin", koin);
                                    editor.apply();
                                    txtkoin.setText(getString(R.string.statuskoin)+ koin);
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
     * The rewarded request uses a plain builder without the keywords used elsewhere.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        if (v == check) {
            klik.start();
            // The comparison ignores case but does not trim. "black bird" matches "BLACK BIRD",
            // but "BLACKBIRD" or a trailing space does not.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])) {
                // mScore only grows in memory here. The only write of "skore" in this class stores
                // a fixed 40 in alert3.
                mScore++;
                benarm.start();
                // Hiding check and the input card blocks a second check on the same question. The
                // next button appears only after the one-second timer below.
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                // A single one-second countdown is used purely as a delay. onTick does nothing.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);

                    }
                }.start();
            } else {
                // After a wrong answer the input stays as it is, so the user can edit it and check
                // again. Only the red mark disappears after one second.
                salahm.start();
                salah.setVisibility(View.VISIBLE);
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();

            }
        } else if (v == next) {
            // Restores the answer widgets that a correct check hid.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            // The counter advances before the end-of-level check. After the last picture it is set
            // back to 1 below.
            urutansoal = urutansoal + 1;
            soalke.setText(Integer.toString(urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);
            // Example: at index 10, next moves to index 11 and shows "12". At index 11, the else
            // branch runs instead.
            if (index < pertanyaan.length - 1) {
                index++;
// penyimpanan



                SharedPreferences prefs = getSharedPreferences("MyIndex"+getString(R.string.lvl4),Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getString(R.string.lvl4), index);
                editor.apply();

//end

                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);

                jawabannya.setText("");
            } else {
                // At the end, index goes back to 0 and is saved, so the next visit starts at the
                // first picture.
                ahir.start();
                index = 0;
//penyimpanan
                SharedPreferences prefs = getSharedPreferences("MyIndex"+getString(R.string.lvl4),Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getString(R.string.lvl4), index);
                editor.apply();
                // If the end dialog is cancelled, the level goes on from the first question.
                urutansoal = index + 1;
                soalke.setText(Integer.toString(urutansoal));
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                jawabannya.setText("");

//end
                alert3 = new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage(R.string.endgame)

                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Stores the fixed value 40, replacing whatever count mScore had
                                // reached.
                                mScore=40;
                                SharedPreferences prefs = getSharedPreferences("MyScore",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("skore", mScore);
                                editor.apply();
                                finish();
                                // This repeats the same per-mode interstitial logic as alert2
                                // after finish().
                                if( Pengaturan.PENGATURAN_IKLAN.equals("1") ){

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        AdRequest req = new AdRequest.Builder()
                                                .addKeyword(ADMOB_HPK1)
                                                .addKeyword(ADMOB_HPK2)
                                                .addKeyword(ADMOB_HPK3)
                                                .addKeyword(ADMOB_HPK4)
                                                .addKeyword(ADMOB_HPK5)
                                                .build();
                                        mInterstitialAd.loadAd(req);
                                    } else {
                                        AdRequest req = new AdRequest.Builder()
                                                .addKeyword(ADMOB_HPK1)
                                                .addKeyword(ADMOB_HPK2)
                                                .addKeyword(ADMOB_HPK3)
                                                .addKeyword(ADMOB_HPK4)
                                                .addKeyword(ADMOB_HPK5)
                                                .build();
                                        mInterstitialAd.loadAd(req);
                                    }
                                } else if( Pengaturan.PENGATURAN_IKLAN.equals("2") ){
//applovin
                                    interstitialAdlovin.showAndRender(loadedAd);

                                }
                                else if( Pengaturan.PENGATURAN_IKLAN.equals("3") ){

                                    if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()){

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alert2.show();
            // the dialog decides whether to leave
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

    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword(ADMOB_HPK1)
                .addKeyword(ADMOB_HPK2)
                .addKeyword(ADMOB_HPK3)
                .addKeyword(ADMOB_HPK4)
                .addKeyword(ADMOB_HPK5)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so 1080 / 2.625 = 411.43 becomes 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }





//koin

    public void onRewardedVideoAdLoaded() {
        // AdMob reports a loaded rewarded ad, so the coin button can be offered.
        gbkoin.setVisibility(View.VISIBLE);
    }

    /**
     * Even though the count does not change here, it is still saved, the label is refreshed and
     * the reward toast is shown.
     */
    public void onRewarded(RewardItem reward) {


        // net zero: the coins are granted in onRewardedVideoCompleted
        koin = koin + Pengaturan.KOINREWARD - Pengaturan.KOINREWARD;

        SharedPreferences prefs = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("koin", koin);
        editor.apply();

        txtkoin.setText(getString(R.string.statuskoin)+ koin);

        Toast.makeText(getApplicationContext(),getString(R.string.dapatKoin),Toast.LENGTH_LONG).show();

    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // After a failed load the button stays hidden. The only reload for AdMob is in
        // onRewardedVideoAdClosed.
        gbkoin.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The shown AdMob video is used up, so the next one is requested.
        loadRewardedVideoAd();
    }




//banner ads
    private void bannerfan() {


        // Destroy ad if available

        if (bannerAdView != null) {
            // Any earlier Facebook banner is destroyed so only one view remains. A new one is
            // added to bannerAdContainer below.
            bannerAdView.destroy();
            bannerAdView = null;
        }

        // Find if the device is a tablet
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        // Create a banner's ad view, taller on tablets.
        bannerAdView = new com.facebook.ads.AdView(
                this,
                FAN_BANNER,
                isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // The banner height comes from the is_tablet boolean resource: 90 on tablets, 50
        // otherwise.
        bannerAdContainer.addView(bannerAdView);

        // Load the ad

        bannerAdView.loadAd();
    }

    //reward fb ads

    public void onError(Ad ad, AdError error) {

        // Only events from the current rewarded ad change gbkoin. Identity comparison skips any
        // other Ad passed to this listener.
        if(ad==rewardedVideoAd){
            gbkoin.setVisibility(View.GONE);
        }
    }

    /**
     * The button is shown again when the freshly created rewarded ad from onCreate or
     * onRewardedVideoCompleted has loaded.
     */
    public void onAdLoaded(Ad ad) {
        if(ad==rewardedVideoAd){
            gbkoin.setVisibility(View.VISIBLE);
        }
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Adds Pengaturan.KOINREWARD, saves and shows the new count, then hides gbkoin. It replaces
     * rewardedVideoAd with a new loading one, and that ad's onAdLoaded shows the button again.
     */
    public void onRewardedVideoCompleted() {
        koin = koin + Pengaturan.KOINREWARD;

        SharedPreferences prefs = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("koin", koin);
        editor.apply();

        txtkoin.setText(getString(R.string.statuskoin)+ koin);

        Toast.makeText(getApplicationContext(),getString(R.string.dapatKoin),Toast.LENGTH_LONG).show();

        gbkoin.setVisibility(View.GONE);

        // Destroy RewardedVideoAd if available

        if(rewardedVideoAd != null){
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this,FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);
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

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


    //reward applovin
    private void rewardapplovin() {
        // Only userRewardVerified does anything. Declined, over-quota, rejected and
        // failed-validation results leave the coin count unchanged.
        AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {

            @Override
            public void userRewardVerified(final AppLovinAd appLovinAd, final Map map) {
                // AppLovin servers validated the reward.
                koin = koin + Pengaturan.KOINREWARD;

                SharedPreferences prefs = getSharedPreferences("MyKoin",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("koin", koin);
                editor.apply();

                txtkoin.setText(getString(R.string.statuskoin)+ koin);

                Toast.makeText(getApplicationContext(),getString(R.string.dapatKoin),Toast.LENGTH_LONG).show();
                gbkoin.setVisibility(View.GONE);

                // After a reward the next AppLovin ad is preloaded. A toast reports the result,
                // and gbkoin is visible only if the preload succeeded.
                incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        Toast.makeText(getApplicationContext(),getString(R.string.iklanvideo),Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        Toast.makeText(getApplicationContext(),getString(R.string.noiklanvideo),Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.GONE);
                    }
                });



            }

            @Override
            public void userDeclinedToViewAd(final AppLovinAd appLovinAd) {

            }

            @Override
            public void userOverQuota(final AppLovinAd appLovinAd, final Map map) {

            }

            @Override
            public void userRewardRejected(final AppLovinAd appLovinAd, final Map map) {

            }

            @Override
            public void validationRequestFailed(final AppLovinAd appLovinAd, final int i) {

            }

        };



        // Video playback callbacks
        AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(final AppLovinAd appLovinAd)
            {
                // A rewarded video playback has begun.
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd appLovinAd, final double percentViewed, final boolean fullyWatched)
            {
                // A rewarded video playback has ended.
            }
        };

        // Ad display callbacks
        AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener()
        {
            @Override
            public void adDisplayed(final AppLovinAd appLovinAd)
            {
                // A rewarded video was successfully displayed on the screen.
            }

            @Override
            public void adHidden(final AppLovinAd appLovinAd)
            {
                // A rewarded video was successfully closed on the screen.
            }
        };

        // User clicked on ad.
        AppLovinAdClickListener adClickListener = new AppLovinAdClickListener()
        {
            @Override
            public void adClicked(final AppLovinAd appLovinAd)
            {
                // A rewarded video was clicked.
            }
        };
        // Shows the preloaded incentivized ad and attaches all four listeners. The coins come only
        // through rewardListener.
        incentivizedInterstitial.show( this, rewardListener, videoPlaybackListener, adDisplayListener, adClickListener );
    }



}
