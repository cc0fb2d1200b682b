package unnamed;

/**
 * What a node traversal does after visiting a node.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
