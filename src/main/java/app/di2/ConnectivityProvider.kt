package app.di2

import android.content.Context
import android.net.ConnectivityManager
import app.brand.NetworkChecker
import app.di.DefinitionParameters
import gd.o_2
import if_.b_2

// Single definition building a NetworkChecker from the system connectivity service.
val ConnectivityProvider: b_2.(DefinitionParameters) -> NetworkChecker =
    {
        NetworkChecker(
            (o_2.d(this)
                .getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        )
    }
