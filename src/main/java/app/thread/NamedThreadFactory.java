/*
 * Creates threads that all share one fixed name and one daemon flag, so it can serve as the
 * ThreadFactory for an executor.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

import qd.d0_2;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        boolean daemon = this.daemon;
        d0_2.n(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive once every non-daemon thread has ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
