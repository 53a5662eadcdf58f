// Stand-in for the push / in-app message SDK's Application base class (jp.iridge.popinfo.sdk), which no registry serves.
// Only what the app calls: MyApplication extends it and calls super.onCreate().
package jp.iridge.popinfo.sdk

import android.app.Application
import com.google.firebase.FirebaseApp

open class PopinfoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The SDK receives its pushes through FCM, which needs the default FirebaseApp. FirebaseInitProvider (manifest)
        // creates it on a device; where content providers are not run (Robolectric) it is created here. An app that
        // already exists is returned as it is.
        FirebaseApp.initializeApp(this)
        // The SDK keeps the application context for work that arrives without one (notification taps, FCM).
        Popinfo.attach(this)
    }
}
