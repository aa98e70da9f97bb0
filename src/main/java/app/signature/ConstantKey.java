/*
 * A stateless key whose instances all equal one another and all share the class's hash code.
 */
package app.signature;

public final class ConstantKey implements SignatureKey {
    @Override
    public final boolean equals(Object object) {
        return object instanceof ConstantKey;
    }
    
    @Override
    public final int hashCode() {
        return ConstantKey.class.hashCode();
    }
    
    public ConstantKey() {}
}
