// Stand-in for the image loader's model resolution (obfuscated com.bumptech.glide.b_2): turns a
// model (a File, a path, a file:// url, a file:///android_asset/ url, or a resource id) into a
// local file or a drawable.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b_2 {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    public final c_2 glide;

    public b_2(c_2 glide) {
        this.glide = glide;
    }

    /** The model as a readable file; an asset is copied into the cache directory first. */
    public File file(Object model) throws IOException {
        if (model instanceof File) {
            return exists((File) model);
        }
        String url = String.valueOf(model);
        if (url.startsWith(ASSET_PREFIX)) {
            String asset = url.substring(ASSET_PREFIX.length());
            File dir = new File(glide.context.getCacheDir(), "image_manager_disk_cache");
            dir.mkdirs();
            File out = new File(dir, asset.replace('/', '_'));
            try (InputStream in = glide.context.getAssets().open(asset); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        }
        if (url.startsWith("file://")) {
            url = url.substring("file://".length());
        }
        return exists(new File(url));
    }

    /** The model decoded into a drawable. */
    public Drawable drawable(Object model) throws IOException {
        if (model instanceof Integer) {
            Drawable drawable = glide.context.getDrawable((Integer) model);
            if (drawable == null) {
                throw new FileNotFoundException("no drawable " + model);
            }
            return drawable;
        }
        Bitmap bitmap;
        // A buffered stream, not decodeFile: Robolectric's native decoder can't reach a file's descriptor.
        try (InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(file(model)))) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + model);
        }
        return new BitmapDrawable(glide.context.getResources(), bitmap);
    }

    private static File exists(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file;
    }
}
