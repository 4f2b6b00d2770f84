/*
 * Type specification for an unlock operation, rendered as "unlock(type name)". The Class
 * constructor stores the type directly. Otherwise getType and buildString resolve it once from
 * typeAt(3) and cache it in the field.
 */
package unnamed;

public class UnlockSpec extends TypeSpec implements Describable {
    // Resolved lazily from the encoded form when not given directly
    public Class type;

    public UnlockSpec(String name) {
        super(name);
    }

    public UnlockSpec(Class type) {
        super(8, "unlock", type);
        this.type=type;
    }

    public Class getType() {
        if(type==null)
            type=typeAt(3);
        return type;
    }

    @Override
    public String buildString(Formatter formatter) {
        if(type==null)
            type=typeAt(3);
        return "unlock(" + formatter.typeName(this.type) + ")";
    }
}
