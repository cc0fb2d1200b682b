// Stand-in for React Native's layout event payload: the target's frame and the two ints given with it.
package unnamed;

public final class LayoutEventData {
    public final int target;
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final int first;
    public final int second;

    public LayoutEventData(int target, double x, double y, double width, double height, int first, int second) {
        this.target = target;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.first = first;
        this.second = second;
    }
}
