/*
 * Start-up proxy that initializes and starts the AppsFlyer SDK, then forwards to the main screen.
 * Only the app-open attribution callback moves on, calling finishSplash to start MainActivity and
 * finish this activity. The conversion and failure callbacks just log, so the proxy stays open
 * until an app-open attribution arrives.
 */
package jp.fenroro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import logging.Logger

class ProxyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                // map is used only to iterate over the entries; the resulting list is discarded.
                data?.map {
                    Logger.debug("AppsFlyer: onAppOpen_attribute: ${it.key} = ${it.value}")
                }
                finishSplash()
            }

            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                data?.map {
                    Logger.info("AppsFlyer: conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Logger.error("AppsFlyer: error onAttributionFailure :  $errorMessage")
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Logger.error("AppsFlyer: error onAttributionFailure :  $errorMessage")
            }
        }
        Logger.debug("AppsFlyer: \u958b\u59cb")
        AppsFlyerLib.getInstance().setDebugLog(false)
        // The listener is registered at init, before start is called, so attribution results for
        // this launch reach it.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this)
        AppsFlyerLib.getInstance().start(this)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Opens the main screen and closes this proxy.
     */
    private fun finishSplash() {
        MainActivity.startMain(this)
        finish()
    }
}
