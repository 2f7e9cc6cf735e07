// Stand-in for the mini-app container SDK's snapshot cache of widget views (not in the tree): when a
// widget with auto-cache goes away its view is saved as an image, keyed by its deploys, and shown the
// next time the same widget loads until its page is ready.
package com.zenlanex.smart.gzlminiapp.widget.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LoadCache {
    private LoadCache() {
    }

    private static File file(GodzillaMiniWidget widget) {
        StringBuilder key = new StringBuilder();
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            key.append(deploy.getWidgetId()).append('|').append(deploy.getStyle()).append(';');
        }
        File dir = new File(widget.getContext().getCacheDir(), "gzl_widget_snapshot");
        return new File(dir, Integer.toHexString(key.toString().hashCode()) + ".png");
    }

    @Nullable
    public static Drawable getSnapshot(GodzillaMiniWidget widget) {
        File f = file(widget);
        if (!f.isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
        Context context = widget.getContext();
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Saves what the view shows; a view not laid out yet saves nothing. */
    public static void saveSnapshot(GodzillaMiniWidget widget, @Nullable View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File f = file(widget);
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
            // no snapshot next time
        } finally {
            bitmap.recycle();
        }
    }
}
