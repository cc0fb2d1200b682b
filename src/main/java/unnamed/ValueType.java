/*
 * Lists the three kinds of value: number, color and string.
 */
package unnamed;

public enum ValueType {
    Number,
    Color,
    String
}
