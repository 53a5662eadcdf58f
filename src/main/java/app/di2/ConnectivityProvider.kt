package app.di2

import android.content.Context
import android.net.ConnectivityManager
import app.brand.NetworkChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition building a NetworkChecker from the system connectivity service.
val ConnectivityProvider: Scope.(ParametersHolder) -> NetworkChecker =
    {
        NetworkChecker(
            (androidContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        )
    }
