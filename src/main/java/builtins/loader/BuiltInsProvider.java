/*
 * Marker interface that adds nothing to BuiltInsSource, so a provider can be used wherever a
 * built-ins source is expected.
 */
package builtins.loader;

import descriptor.BuiltInsSource;

public interface BuiltInsProvider extends BuiltInsSource {
}
