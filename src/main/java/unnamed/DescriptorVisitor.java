package unnamed;

/** Visits declarations. */
public interface DescriptorVisitor {
    Object visitFragmentsRecord(FragmentsRecord record, Object data);
}
