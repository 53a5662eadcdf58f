package app.perf;

/** Fetches {@link PerfManager} from the app's components so that it gets created. */
public final class ConfigInitCallback implements u6.a_2.a_3 {

    @Override
    public void a() {
        // Reading this static field makes sure the PerfManager class is initialized before the
        // component lookup below.
        final x6.a_2 logConfig = PerfManager.logConfig;

        final i5.d_2 firebaseApp = i5.d_2.b();
        firebaseApp.a();

        final PerfManager perfManager = (PerfManager) firebaseApp.d.a(PerfManager.class);
    }
}
