package unnamed;

/** Media3 player command set (R8 name gm7). */
public class gm7 {
}
