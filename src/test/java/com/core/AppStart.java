/*
 * Builds WelcomeActivity, runs the main looper until it starts another activity, then builds that
 * activity from the started intent, and renders both screens. For each screen, show prints every
 * visible non-empty text that collectTexts finds by a depth-first walk. It then lays the decor
 * view out at the display size of the configured qualifiers, draws it into a bitmap and writes a
 * PNG. Pausing the choreographer after the first screen is why show settles drawable states itself
 * before drawing.
 */
package com.core;

import static com.core.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): App and WelcomeActivity under Robolectric with the backend stand-in,
 * following the routing; prints each screen's texts and saves it as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + TestApp.backend.origin());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(1, welcome);
        // Peeking leaves the intent queued, so getNextStartedActivity below can still take it.
        waitFor("the routing", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        // From here frames run only when a screen is drawn here: GenderActivity's buttons animate for ever.
        ShadowChoreographer.setPaused(true);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // The routing's target is known only by class name, so it is loaded and built with that
        // same intent, keeping any extras WelcomeActivity put there; a class that is not an
        // Activity makes asSubclass throw.
        Activity landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show(2, landed);
    }

    private static void show(int number, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + number + ": " + activity.getClass().getSimpleName() + " " + texts);
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        // At w360dp-h640dp and xhdpi (density 2), this gives 720 by 1280 pixels. EXACTLY specs
        // force the root to fill the bitmap whatever its own layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        // With frames paused, state changes (a ticked box) would stay at their animations' first frame.
        root.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + number + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on the first save and does nothing after. For example, screen 2
        // landing in an activity named Foo is written to target/screens/2-Foo.png.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view prunes its whole subtree, so texts under hidden containers are
        // never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, and texts are appended in depth-first, child-index order, so
        // the printed list follows the view hierarchy.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
