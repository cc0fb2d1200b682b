/*
 * Describes a named node keyed within a DescriptorStore, with a lazily computed fragments list, an
 * empty flag and a third lazy value. The base name is the key's last segment, or the shared root
 * name for a root key. Equality and hashing use key and owner, and findTarget asks the owner for
 * the parent key's entry.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class FragmentsRecord extends BaseExpression {
    public static final KProperty[] $$delegatedProperties;
    public final Lazy emptyProperty;
    public final Lazy emptyCache;
    public final KeySpec key;
    public final DescriptorStore owner;
    public final Lazy fragmentsProperty;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(FragmentsRecord.class, "fragments", "getFragments()Ljava/util/List;", 0);
        properties[1] = new PropertyReference1Impl(FragmentsRecord.class, "empty", "getEmpty()Z", 0);
        $$delegatedProperties = properties;
    }

    public FragmentsRecord(DescriptorStore owner, KeySpec key, LockFactory lockFactory) {
        // A root key has no last segment, so the shared root name is passed up.
        super(Contexts.DEFAULT, key.qualifiedName.isRoot() ? Descriptor.ROOT : key.qualifiedName.lastSegment());
        this.owner = owner;
        this.key = key;
        // Indexes 0, 1 and 2 tell each supplier which of the three values to compute for this
        // record; each is computed on first access, with lockFactory passed to Kotlin's lazy.
        ValueSupplier fragmentsSupplier = new ValueSupplier(this, 0);
        fragmentsProperty = LazyKt.lazy(lockFactory, fragmentsSupplier);
        ValueSupplier emptySupplier = new ValueSupplier(this, 1);
        emptyProperty = LazyKt.lazy(lockFactory, emptySupplier);
        emptyCache = LazyKt.lazy(lockFactory, new ValueSupplier(this, 2));
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitFragmentsRecord(this, data);
    }

    @Override
    public final boolean equals(Object other) {
        FragmentsRecord obj = other instanceof FragmentsRecord ? (FragmentsRecord) other : null;
        return obj != null && Objects2.areEqual(key, obj.key) && Objects2.areEqual(owner, obj.owner);
    }

    @Override
    public final int hashCode() {
        // Combines owner and key, the same fields equals compares, so equal records hash alike.
        return owner.hashCode() * 31 + key.hashCode();
    }

    @Override
    public final Target findTarget() {
        KeySpec key = this.key;
        // A root key has no parent, so there is no target.
        if (key.qualifiedName.isRoot()) {
            return null;
        }
        return owner.lookup(key.parent());
    }
}
