/*
 * Opens the app the way a launcher would, by resolving the ACTION_MAIN/CATEGORY_LAUNCHER intent
 * inside the app's own package and building that activity. It then idles the looper long enough
 * for the splash's delayed start and keeps building whichever activity the last one started, until
 * one starts nothing. It walks the final decor view for visible texts and renders the screen into
 * a PNG bitmap.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: Robolectric creates AppClass, this opens the manifest's
 * launcher activity, lets the main looper run past the splash and follows the activity it starts.
 * Prints the screen reached and its texts, and writes a picture of it to target/main-screen.png.
 * Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching launcher activity; get(0) throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity activity = start(Class.forName(info.activityInfo.name), launch);
        // Only the first activity gets five seconds of looper time, which covers the splash delay;
        // later ones just idle in start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes each intent, so the loop ends at the first activity that
        // starts nothing new.
        while (next != null) {
            activity = start(Class.forName(next.getComponent().getClassName()), next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Activity on screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view's size comes from the w360dp-h640dp qualifiers; createBitmap throws if
        // either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This path is relative to the working directory, and the target directory must exist, or
        // opening the stream throws FileNotFoundException.
        File picture = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + picture.getAbsolutePath());
    }

    private static Activity start(Class<?> type, Intent intent) {
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup
        // runs the lifecycle through resume.
        Activity activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
