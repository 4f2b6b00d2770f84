package unnamed;

import javax.annotation.CheckForNull;

@CompatibilityMarker
@NonnullDefaultMarker
public final class NonNulls {
    // Hands the possibly-null value back unchanged
    @NullnessMarker
    public static <T> T identity(@CheckForNull T value) {
        return value;
    }
}
