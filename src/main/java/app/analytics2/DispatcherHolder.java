/*
 * Immutable holder that carries one Dispatcher reference set at construction.
 */
package app.analytics2;

import app.crashcore.Dispatcher;

/**
 * Holds a {@link Dispatcher}.
 */
public class DispatcherHolder {
  public final Dispatcher dispatcher;

  public DispatcherHolder(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
