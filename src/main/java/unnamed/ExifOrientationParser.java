/*
 * Glide image header parser that answers only orientation queries. Both getType overloads report
 * UNKNOWN, so image type detection is left to other parsers. Orientation is read from the EXIF
 * orientation tag through ExifInterface. The ByteBuffer overload wraps the buffer as a stream and
 * delegates to the stream overload, and the ArrayPool argument is never used.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    @NonNull
    public ImageType getType(@NonNull ByteBuffer buffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer data, @NonNull ArrayPool decodeOptions) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(data), decodeOptions);
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool decodeOptions) throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        // A missing tag yields the default 1, meaning normal orientation, while a stored 0 is
        // turned into -1, which is Glide's value for an unknown orientation.
        return result == 0 ? -1 : result;
    }
}
