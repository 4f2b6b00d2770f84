// Stand-in for Luban (image compression, not served on Maven Central): only what this app calls; "compressing" copies the file.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file no larger than ignoreBy KB is handed back as it is; a larger one is copied into the target dir (the cache
 * dir when none is set). The listener is called on the main thread: onStart, then onSuccess or onError.
 */
public class Luban {

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.listener;
        if (listener != null) main.post(listener::onStart);
        // compress() runs on the caller's thread here, so a call from the main thread blocks it
        // while the file is copied; Luban's launch does the work on a background executor.
        try {
            final File result = compress();
            if (listener != null) main.post(() -> listener.onSuccess(result));
        } catch (final IOException | RuntimeException e) {
            if (listener != null) main.post(() -> listener.onError(e));
        }
    }

    private File compress() throws IOException {
        File source = builder.file;
        if (source == null || !source.isFile()) throw new IOException("no image file to compress: " + source);
        if (source.length() <= builder.ignoreBy * 1024L) return source;
        File dir = builder.targetDir != null ? new File(builder.targetDir) : builder.context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String suffix = dot >= 0 ? name.substring(dot) : ".jpg";
        File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + suffix);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return target;
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder load(String path) {
            this.file = path == null ? null : new File(path);
            return this;
        }

        /** Size in KB up to which a file is left as it is. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
