/*
 * Immutable pair of an enabled flag and an optional ValueRef. The one-argument constructor leaves
 * ref null, so callers of getRef must handle null.
 */
package unnamed;

public final class RefState {
    public final boolean enabled;
    public final ValueRef ref;

    public RefState(final boolean enabled) {
        this(null, enabled);
    }

    public RefState(final ValueRef ref, final boolean enabled) {
        this.enabled = enabled;
        this.ref = ref;
    }

    public ValueRef getRef() {
        return this.ref;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
