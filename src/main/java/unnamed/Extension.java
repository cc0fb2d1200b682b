/*
 * Marker interface that adds no members to TypeArgument.
 */
package unnamed;

public interface Extension extends TypeArgument {}
