/*
 * Opens the menu and then one level as a player would, and for each screen it prints the visible
 * text and pictures and saves a rendered PNG. The level comes from the "level" system property,
 * whose value is turned into the menu button id that is tapped.
 */
package com.soldevik.guesspictureanimal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the game on Robolectric's phone, opens a level through its
 * menu button (Level 1, or -Dlevel=2, 3, 4 or 6), prints what each screen shows and saves a PNG of
 * each under target/. It is not part of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame extends GameTestBase {
    @Test
    public void play() throws Exception {
        String level = System.getProperty("level", "1");
        startMenu();
        show(menu, "target/menu.png");
        // With an unknown value such as 5, getIdentifier returns 0 and no button is found to tap.
        int button = menu.getResources().getIdentifier("btnlvl" + level, "id", menu.getPackageName());
        show(openLevel(button), "target/level" + level + ".png");
    }

    private static void show(Activity screen, String png) throws Exception {
        System.out.println("== " + screen.getClass().getSimpleName());
        // The decor view is the root of the whole window, so both the print and the PNG cover
        // everything on screen.
        View root = screen.getWindow().getDecorView();
        print(root);
        // Native graphics mode makes draw() produce real pixels into this bitmap, which is sized
        // to the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target/ directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with no text print nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // The resource id the drawable was loaded from is printed by its entry name, for
            // example lvl1_02.
            int picture = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println("   picture: " + view.getResources().getResourceEntryName(picture));
        }
        if (view instanceof ViewGroup) {
            // Children are printed depth-first in child order, so the output follows the order of
            // the layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
