package unnamed;

import java.util.Random;

/** Source of a java.util.Random. */
public final class RandomSource {
    public static final RandomSource defaultInstance = new RandomSource();
    private final Random random = new Random();

    public Random random() {
        return random;
    }
}
