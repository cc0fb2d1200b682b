package unnamed;

/**
 * A path made of segments (ValueHolder kind 4's list).
 */
public interface PathSource {
    java.util.List getItemList();

    boolean isEmptyOrTrivial();
}
