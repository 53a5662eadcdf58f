/*
 * Implements the collection listener interface; its constructor stores nothing.
 */
package app.root;

public class LoggingInterceptor implements RsaCollectionManager.CollectionListener {
    public LoggingInterceptor(DeviceDataCollector deviceDataCollector) {
    }
}
