// Stand-in for React Native Firebase's R8-named document source (where a get reads from).
package unnamed;

public class ek2 {}
