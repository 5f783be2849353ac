package com.soldevik.guesspictureanimal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soldevik.guesspictureanimal.config.Pengaturan;

/**
 * The start screen: one button per level. It holds what every level reads: the coin count, saved
 * under "MyKoin"/"koin", and the right, wrong and level-end sounds.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static int koin;
    public static MediaPlayer benarm, salahm, ahir;

    int[] tombol = {R.id.btnlvl1, R.id.btnlvl2, R.id.btnlvl3, R.id.btnlvl4, R.id.btnlvl6};
    Class<?>[] level = {Level1.class, Level2.class, Level3.class, Level4.class, Level6.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A first run has no saved coins, so the player starts with Pengaturan.KOINAWAL.
        SharedPreferences game = getSharedPreferences("MyKoin", MODE_PRIVATE);
        koin = game.getInt("koin", Pengaturan.KOINAWAL);

        benarm = MediaPlayer.create(this, R.raw.benar);
        salahm = MediaPlayer.create(this, R.raw.salah);
        ahir = MediaPlayer.create(this, R.raw.ahir);

        for (int id : tombol) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tombol.length; i++) {
            if (v.getId() == tombol[i]) {
                startActivity(new Intent(this, level[i]));
            }
        }
    }
}
