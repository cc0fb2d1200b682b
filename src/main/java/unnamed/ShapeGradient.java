package unnamed;

public interface ShapeGradient {
}
