/*
 * Runs one of its two JUnit methods from a plain main under the Robolectric runner: main picks
 * start, or screenshot when the screenshot property is set, and exits with 0 only if that run
 * passed. Once running, both methods use launch, which starts the local media server, pauses the
 * choreographer, builds MainActivity through its full setup and then lets the main looper run one
 * simulated second. start then prints the decor view tree, and screenshot also draws that tree
 * into a bitmap and writes it as a PNG to the given path. print walks the tree depth first and
 * drops any branch that is not on screen.
 */
package com.video.status.goodmorninggifandimage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: brings up the media API stand-in, launches MainActivity under Robolectric (the Android
 * host here) and prints its visible view tree; with -Dscreenshot=file.png also a PNG (native
 * graphics, Linux x86_64 only). Not a *Test, so Surefire skips it: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        String shot = System.getProperty("screenshot", "");
        // The property's value picks the single test method JUnitCore runs, so an unset or empty
        // value runs start.
        Request request = Request.method(AppLauncher.class, shot.isEmpty() ? "start" : "screenshot");
        Result result = new JUnitCore().run(request);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit code tells the calling shell or build tool whether the launch passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static Activity launch() throws Exception {
        // TestMedia.start also points ApiUrls at the server, so it has to run before MainActivity
        // is built or the first fetches would use the old URLs.
        System.out.println("== media API stand-in at " + TestMedia.start());
        // The new-release icon blinks for ever; with frames paused they run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // has a window and a laid-out decor view before anything is printed.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Because frames are paused, idleFor moves the clock forward one second and runs the
        // queued tasks and frames due in that time. This gives posted work and animations a
        // bounded second to settle, even though the blinking never ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        String path = System.getProperty("screenshot", "");
        // Without the property the method returns at once and passes, so running the whole class
        // needs no path.
        if (path.isEmpty()) {
            return;
        }
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size. Real pixels come only from the NATIVE
        // graphics mode set on this method.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + path);
    }

    private static void print(View view, String indent) {
        Rect visible = new Rect();
        // isShown is false when the view or any ancestor is not visible, and getGlobalVisibleRect
        // is false when the view is clipped away entirely. Either way the view and its whole
        // subtree are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that are not resource entries, such as ids
                // generated at run time. Those ids print as raw hex instead, so an id of 42 prints
                // as id/0x2.
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id/0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" desc=\"").append(view.getContentDescription()).append('"');
        }
        // toShortString prints the visible part in window coordinates as [left,top][right,bottom].
        line.append(" ").append(visible.toShortString());
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
