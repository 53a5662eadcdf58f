/*
 * Stores the analytics connector producer, a breadcrumb handler and an event handler, then
 * subscribes a LoggingInterceptor built from this bridge to the producer. The single-argument
 * constructor supplies a BreadcrumbRegistrationErrorHandler and a SafetyNetListener as defaults.
 * The producer must be a SingleProducer, or the cast at construction throws ClassCastException.
 */
package app.analytics2;

import app.breadcrumb.BreadcrumbEvent;
import app.breadcrumb.BreadcrumbHandler;
import app.breadcrumb.BreadcrumbRegistrationErrorHandler;
import app.component.SingleProducer;
import app.connector.AnalyticsConnector;
import app.events.EventHandler;
import app.events.SafetyNetListener;
import app.provider.Producer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the analytics dependencies and registers a {@link LoggingInterceptor} with the analytics
 * provider.
 */
public class AnalyticsBridge {

  public final Producer<AnalyticsConnector> analyticsProvider;
  public final List<BreadcrumbEvent> listeners;

  /**
   * Volatile, so a handler swapped on one thread is seen by other threads.
   */
  public volatile BreadcrumbHandler eventStore;

  public volatile EventHandler eventHandler;

  public AnalyticsBridge(Producer<AnalyticsConnector> analyticsProvider) {
    this(analyticsProvider, new BreadcrumbRegistrationErrorHandler(), new SafetyNetListener());
  }

  public AnalyticsBridge(
      Producer<AnalyticsConnector> analyticsProvider,
      BreadcrumbHandler eventStore,
      EventHandler eventHandler) {
    this.analyticsProvider = analyticsProvider;
    this.eventStore = eventStore;
    this.listeners = new ArrayList<>();
    this.eventHandler = eventHandler;

    // Built only after every field is assigned, so the interceptor is handed a fully set bridge.
    LoggingInterceptor interceptor = new LoggingInterceptor(this);

    ((SingleProducer) analyticsProvider).subscribe(interceptor);
  }
}
