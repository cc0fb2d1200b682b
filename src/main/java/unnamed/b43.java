package unnamed;

/** Protobuf extension registry (R8 name b43). */
public class b43 {
}
