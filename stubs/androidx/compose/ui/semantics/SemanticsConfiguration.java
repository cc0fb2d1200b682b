package androidx.compose.ui.semantics;

/**
 * Stand-in for Compose's SemanticsConfiguration (only passed around here).
 */
public final class SemanticsConfiguration {
}
