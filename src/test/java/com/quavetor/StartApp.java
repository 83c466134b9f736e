/*
 * Resolves the launcher activity through the package manager, builds it with Robolectric, waits
 * until it starts a second activity, and builds that one from the same intent. It then polls the
 * second screen's visible texts until ten checks in a row find them unchanged, advancing the main
 * looper's clock between checks. The texts go to stdout and target/start.txt, and a drawing of the
 * window goes to target/start.png. The Backend rule supplies the server and destroys the screens
 * afterwards.
 */
package com.quavetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (start.sh) runs this: with the backend stand-in running, it
 * launches the app as Android would, from the activity the launcher intent resolves to, follows
 * it to the main screen, prints the texts on the screen and writes target/start.png. It is not a
 * test of a job: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limited to this package, so the launcher entry found is the app's own.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when no matching activity is declared, and the next line
        // would then throw.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        System.out.println("Launcher activity: " + first.getName());
        // setup() takes the activity through create, start, post-create, resume and visible in one
        // call.
        Activity welcome = Robolectric.buildActivity(first, launch).setup().get();
        // The first screen must start another one; waitUntil fails after its timeout if it never
        // does.
        Ui.waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(main, next).setup().get();
        View root = screen.getWindow().getDecorView();
        // The screen is filled once its texts stop changing (for a second; 20 s at most).
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 20_000;
        // still counts checks with unchanged texts; with 100 ms sleeps, ten of them take about a
        // second. Example: if the texts change at check 3, still resets to 0, and checks 4 to 13
        // must all match.
        for (int still = 0; still < 10 && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            List<String> now = texts(root, new ArrayList<String>());
            // The first comparison is against the empty starting list, so still reaches 1 at once
            // only when the screen shows no text.
            still = now.equals(texts) ? still + 1 : 0;
            texts = now;
            // The screen's clock runs with the real one, so delayed posts (the banners) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        StringBuilder out = new StringBuilder("Screen " + main.getName() + ":\n");
        for (String text : texts) {
            out.append("  ").append(text).append('\n');
        }
        System.out.print(out);
        // Written relative to the working directory; the PrintWriter throws if the target
        // directory is missing.
        try (PrintWriter writer = new PrintWriter("target/start.txt", "UTF-8")) {
            writer.print(out);
        }
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static List<String> texts(View view, List<String> into) {
        // isShown is false if the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown()) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        // Recurses depth first in child order, so the list follows the order of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
