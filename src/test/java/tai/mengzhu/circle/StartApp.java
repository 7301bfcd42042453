/*
 * Builds each screen as the app would show it and draws its window into a PNG. The converter is
 * started from the very Intent that the button's click recorded, so the path through the button is
 * exercised too; NATIVE graphics mode lets draw render real pixels.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bigxiao.iqnga.sihc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tai.mengzhu.circle.activity.MainActivity;
import tai.mengzhu.circle.activity.MeasuringActivity;

/**
 * Starts the app in Robolectric, its host here: {@code mvn -q test -Dtest=StartApp}. It writes the
 * main screen and the converter that its button opens to target/screens/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen(main, "main");
        main.findViewById(R.id.btn_measuring).performClick();
        // Robolectric records started activities rather than launching them; this takes that
        // Intent back.
        Intent next = shadowOf(main).getNextStartedActivity();
        screen(Robolectric.buildActivity(MeasuringActivity.class, next).setup().get(), "measuring");
    }

    private static void screen(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The size comes from the layout that setup() ran; a zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory, which is the module root under Maven;
        // mkdirs does nothing when the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
