package unnamed;

public interface PropertyVisitor {
    void visitDeferred(Object receiver, Object value);
}
