package com.soldevik.guesspictureanimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldevik.guesspictureanimal.config.Pengaturan;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the game as a player does: the menu first, then a level through its menu button. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected MainActivity menu;

    @Before
    public void soundFiles() {
        // A device has its sound files; Robolectric needs to be told they play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void admobAgain() {
        Pengaturan.PENGATURAN_IKLAN = "1";
    }

    protected MainActivity startMenu() {
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        return menu;
    }

    /** Taps a level's menu button and builds the level from the Intent that the menu started. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> launchLevel(int button) throws Exception {
        startMenu().findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected <T extends Activity> T openLevel(int button) throws Exception {
        return this.<T>launchLevel(button).setup().get();
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected static void answer(Activity level, String text) {
        ((EditText) level.findViewById(R.id.jawabannya)).setText(text);
        tap(level, R.id.cek);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** A player taps only what is shown. */
    protected static void tap(Activity activity, int id) {
        assertEquals(View.VISIBLE, visibility(activity, id));
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog that the screen opened last: its message, then its positive button tapped. */
    protected static String answerYes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        return message;
    }
}
