/*
 * Robolectric entry point that walks the app's startup. start waits for the stub server, resolves
 * the launcher activity through the package manager, builds it, and taps 同意 if a consent dialog is
 * showing. It then builds whatever activity the splash started next. show captures each screen:
 * after a short settle delay it prints the visible text from the texts walk, draws the window
 * (plus any dialog over a dimmed backdrop) into a PNG, and numbers the files through shot.
 */
package com.galririo.fyjcrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): launches the app as Android does, the Application from the manifest
 * and then its launcher activity, on Robolectric, with the stub server answering. It prints the
 * text of each screen as it comes up and saves a screenshot of it under target/screens/, agrees
 * to the consent dialog as a first-time user would, and ends on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Counts screenshots, so files are prefixed 01, 02 and so on in the order screens appeared.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Blocks until the stub server is reachable, before any activity is created.
        AppTest.waitForServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits resolution to this app, so resolveActivity returns its own
        // MAIN/LAUNCHER activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // setup() drives the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        show(splash);
        // The latest dialog may be null, or already dismissed, so both cases are checked before
        // clicking.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("-- the user taps 同意");
            AppTest.click(consent.findViewById(R.id.tv_user_agree));
        }
        // peekNextStartedActivity does not consume the intent; the following
        // getNextStartedActivity then takes it.
        AppTest.waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next activity is built from the splash's recorded intent, so its extras and
        // component carry over.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show(main);
    }

    private void show(Activity activity) throws IOException {
        // A fixed 1.5 second deadline measured from now, waited out through AppTest.waitUntil.
        long settled = System.currentTimeMillis() + 1500;
        AppTest.waitUntil("the screen to settle", () -> System.currentTimeMillis() > settled);
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("== screen: " + activity.getClass().getSimpleName() + (dialogShown ? " with a dialog" : ""));
        StringBuilder text = new StringBuilder();
        texts(root, text);
        if (dialogShown) {
            text.append("  [dialog]\n");
            texts(dialog.getWindow().getDecorView(), text);
        }
        System.out.print(text);
        // Sized from the decor view's laid-out size. The qualifiers give 360×640 dp at xhdpi (2x),
        // so 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent regions come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogShown) {
            View dialogView = dialog.getWindow().getDecorView();
            // 0x80000000 is half-transparent black over the screen. The translate then centres the
            // dialog; for example, a 600 px dialog in a 720 px window is shifted 60 px right.
            canvas.drawColor(0x80000000);
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // %02d zero-pads the counter, so the first file is 01- followed by the activity's simple
        // class name and .png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        // Creates target/screens if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false if this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are left out. Buttons and EditTexts are TextViews too, so their text is
        // included.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in child order, so the printed text follows the view tree
            // depth-first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
