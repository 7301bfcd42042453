/*
 * Html.fromHtml calls getDrawable once per img tag and wraps the returned drawable in an
 * ImageSpan, so the placeholder handed back now is the same object that is filled in later. Each
 * call starts its own download thread.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads each picture off the main thread into the drawable returned at once, then sets the
 * TextView's text again so that it shows. A picture that cannot be loaded stays empty.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no level added and zero bounds, the holder draws nothing and takes no room.
        LevelListDrawable holder = new LevelListDrawable();
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("not a picture");
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                // Drawables and views may be changed only on the main thread, hence the post.
                textView.post(() -> {
                    holder.addLevel(1, 1, drawable);
                    // Level 1 selects the bitmap added for the range 1..1; the bounds are set
                    // after it so that they reach that child.
                    holder.setLevel(1);
                    holder.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // Setting the same text again makes the TextView lay out anew with the
                    // holder's new size.
                    textView.setText(textView.getText());
                });
            } catch (Exception e) {
                Log.w("HtmlImageGetter", "no picture at " + source, e);
            }
        }).start();
        return holder;
    }
}
