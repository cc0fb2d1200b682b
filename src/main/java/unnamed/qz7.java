package unnamed;

/** An event that a listener pair hears (R8 name qz7). */
public class qz7 {
}
