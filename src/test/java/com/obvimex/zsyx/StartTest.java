/*
 * Builds MainActivity without setting any consent flag, confirms the privacy AlertDialog it shows,
 * and waits until the pager has three pages and the screen holds more than eight texts. It then
 * prints those texts and draws the window into a PNG at target/screenshots/main.png. NATIVE
 * graphics mode makes Robolectric draw real pixels, so the bitmap holds the rendered screen.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvimex.zsyx.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: MainActivity as a user first sees it, against the local API server. Prints the texts
 * on screen and saves target/screenshots/main.png. Run alone with: mvn test -Dtest=StartTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void startsWithPrivacyConsentThenShowsTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("privacy dialog: " + texts(privacy.getWindow().getDecorView()));
        privacy.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> activity.binding3.viewPager.getAdapter() != null);
        assertEquals(3, activity.binding3.viewPager.getAdapter().getItemCount());
        // Waiting for more than eight texts gives the first tab time to fill before the texts are
        // printed and drawn.
        waitFor(() -> texts(activity.getWindow().getDecorView()).size() > 8);
        View decor = activity.getWindow().getDecorView();
        System.out.println("screen: " + texts(decor));
        // createBitmap throws on a zero width or height, so this relies on the decor view being
        // laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false when it cannot write, which fails the test; PNG ignores the
            // quality of 100.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
