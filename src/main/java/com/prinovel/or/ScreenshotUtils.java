/*
 * Draws a view into a new ARGB_8888 bitmap of the view's current size, makes a screenshots folder
 * under the app's private files directory, and writes the bitmap there as JPEG at quality 90,
 * returning the file, or null when the stream cannot open or compression fails.
 */
package com.prinovel.or;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtils {

    public static Bitmap getScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File getMainDirectoryName(Context ctx) {
        File directory = new File(ctx.getFilesDir(), "screenshots");
        // The mkdirs result is ignored, so if a plain file already holds this path, store later
        // fails to open its stream and returns null.
        directory.mkdirs();
        return directory;
    }

    public static File store(Bitmap bitmap, String fileName, File directory) {
        File file = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
