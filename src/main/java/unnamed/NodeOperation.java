/*
 * A queued operation that, when applied to an animated nodes manager, runs one of several actions
 * on the node identified by its tag, chosen by an integer code.
 */
package unnamed;

public final class NodeOperation extends AnimatedNodesOperation {
   public final int opType;
   public final int tag;

   public NodeOperation(int tag, int opType) {
      super();
      this.opType = opType;
      this.tag = tag;
   }

   // opType selects which manager operation runs on the node with this tag
   @Override
   public void apply(AnimatedNodesManager manager) {
      // 0 removes the node, 1 flattens, 2 extracts the offset, 3 restores the props' defaults, and 4 stops
      // the animation.
      switch (this.opType) {
         case 0:
            // Drops the node from both the node map and the updated-nodes collection.
            manager.animatedNodes.remove(this.tag);
            manager.updatedNodes.remove(this.tag);
            return;
         case 1:
            manager.flattenAnimatedNodeOffset(this.tag);
            return;
         case 2:
            manager.extractAnimatedNodeOffset(this.tag);
            return;
         case 3: {
            AnimatedNode node = (AnimatedNode) manager.animatedNodes.get(this.tag);
            if (node != null && !(node instanceof PropsAnimatedNode)) {
               ErrorReporter.reportError("Animated node connected to view [?] should be of type PropsAnimatedNode");
            }
            // A tag with no registered node does nothing here.
            if (node != null) {
               ((PropsAnimatedNode) node).restoreDefaultValues();
            }
            return;
         }
         case 4:
            manager.stopAnimation(this.tag);
            return;
         // Any code other than 0 to 4 stops listening to the node's value.
         default:
            manager.stopListeningToAnimatedNodeValue(this.tag);
            return;
      }
   }
}
