package unnamed;

/** Media3 session command set (R8 name zg9). */
public class zg9 {
}
