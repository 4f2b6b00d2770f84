/*
 * Presents a sequence of character sources as one continuous Reader, pulling sources lazily from
 * the iterator. The constructor opens the first source, and advance closes the current reader
 * before opening the next, so only one underlying reader is held at a time. read and skip move on
 * to the next source whenever the current one yields nothing, and a null currentReader means every
 * source has been used up.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

import javax.annotation.CheckForNull;

@ReviewedMarker
@ThreadSafeMarker
public class ConcatenatedReader extends Reader {

    public final Iterator<? extends ReaderSource> readers;

    @CheckForNull
    public Reader currentReader;

    public ConcatenatedReader(Iterator<? extends ReaderSource> readers) throws IOException {
        this.readers = readers;
        advance();
    }

    public final void advance() throws IOException {
        close();
        if (readers.hasNext()) {
            currentReader = readers.next().openStream();
        }
    }

    @Override
    public void close() throws IOException {
        if (currentReader != null) {
            try {
                currentReader.close();
            } finally {
                // Cleared in finally so that a failing close still leaves the reader at end of
                // input and a later close does not retry the same stream.
                currentReader = null;
            }
        }
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        Preconditions.checkNotNull(cbuf);

        if (currentReader == null) {
            return -1;
        }
        int result = currentReader.read(cbuf, off, len);
        if (result == -1) {
            advance();
            // Retries against the next source; each consecutive empty source adds one call level
            // until data arrives or currentReader becomes null and -1 is returned.
            return read(cbuf, off, len);
        }
        return result;
    }

    @Override
    public boolean ready() throws IOException {
        return (currentReader != null) && currentReader.ready();
    }

    @Override
    public long skip(long n) throws IOException {
        Preconditions.checkArgument(n >= 0, "n is negative");
        if (n > 0) {
            while (true) {
                if (currentReader == null) {
                    return 0;
                }
                // A zero from the current source is treated like its end, so the loop advances and
                // tries the next one.
                long result = currentReader.skip(n);
                if (result > 0) {
                    return result;
                }
                advance();
            }
        }
        return 0;
    }
}
