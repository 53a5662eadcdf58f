/*
 * Routes analytics connector messages: each one is logged, messages without a "name" string are
 * dropped, and the rest go with their "params" bundle to one of two receivers chosen by the "_o"
 * value in those params.
 */
package app.analytics2;

import android.os.Bundle;

import app.connector.AnalyticsConnector;
import app.diagnostics.DiagnosticLogger;
import app.events.EventReceiver;

import java.util.Locale;

/**
 * Listener for analytics connector messages. Forwards each named event to the receiver that
 * matches its origin.
 */
public class AnalyticsMessageListener implements AnalyticsConnector.Listener {

  public EventReceiver externalListener;
  public EventReceiver internalListener;

  @Override
  public void onMessageReceived(int i, Bundle bundle) {
    DiagnosticLogger.instance.log(
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle));
    String name = bundle.getString("name");

    if (name != null) {
      Bundle params = bundle.getBundle("params");
      // A missing params bundle becomes an empty one, so the origin check and the receiver never
      // get null.
      if (params == null) {
        params = new Bundle();
      }

      EventReceiver listener = null;
      // Only an origin equal to "clx" goes to internalListener; any other or absent value goes to
      // externalListener, and an unset receiver drops the event.
      if ("clx".equals(params.getString("_o"))) {
        listener = this.internalListener;
      } else {
        listener = this.externalListener;
      }

      if (listener != null) {
        listener.onEvent(name, params);
      }
    }
  }
}
