/*
 * Routes many callback interfaces through one class by storing two untyped values and casting
 * them, in each override, to the types that callback needs. The values passed to the constructor
 * must match the interface through which the instance is invoked, or the cast at the top of the
 * override throws ClassCastException. `then` and `execute` also branch on switchId. Tab
 * configuration turns a yyyymm string into a YearMonthView. The other overrides forward to the
 * casted objects or record a fetch outcome under a lock.
 */
package app.billing2

import android.content.Context
import android.content.Intent
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import jp.fenroro.model.entity.Contents06
import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingRootFragment
import view.yearmonth.YearMonthView
import java.util.Date
import java.util.regex.Pattern

class MultiCallback(
        val feature: Any,
        val taskImplContext: Any,
        val switchId: Int) : u2.b_2.a_2, Deferred.DeferredHandler<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    OnCompleteListener<Any?>, Continuation<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        feature as Contents06
        taskImplContext as CombinedBillingRootFragment

        // The label comes from the billingMonth of the list entry at the tab's position, so
        // "202403" gives yyyy "2024" and mm "3". If the list, the entry or billingMonth is null,
        // no custom view is set.
        feature.list?.toMutableList()?.get(position)?.billingMonth?.let { yyyymm ->
            val yyyy = yyyymm.substring(0..3)
            // Strips leading zeros from the month part
            val mm = yyyymm.substring(4..5).let m@ {
                // Only leading zeros are removed and at least one digit is kept: "03" becomes "3",
                // "00" becomes "0" through backtracking, and "12" does not match and stays "12".
                val m = Pattern.compile("^0+([0-9]+.*)").matcher(it)
                if (m.find()) {
                    return@m m.group(1)
                }
                return@m it
            }

                // requireContext throws if the fragment is not attached, so tabs must be
                // configured while it is attached.
                tab.customView = YearMonthView(taskImplContext.requireContext()).apply {
                    setYearMonth(yyyy, mm)
                }

        }
    }

    override fun handle(result: Provider<Any?>) {
        feature as Deferred.DeferredHandler<Any?>
        taskImplContext as Deferred.DeferredHandler<Any?>

        // The same provider goes to both handlers, feature first.
        feature.handle(result)
        taskImplContext.handle(result)
    }

    override fun c(error: Exception?) {
        feature as b4.k_2<Any?>
        taskImplContext as u5.x_2

        // A non-null error goes to feature.a. Otherwise feature.b receives taskImplContext.
        if (error != null) {
            feature.a(error)
        } else {
            feature.b(taskImplContext)
        }
    }

    override fun then(aTask: Task<Any?>): Any? =
            when (switchId) {
                5 -> {

                    feature as Context
                    taskImplContext as Intent

                    // Because of the short-circuit, the task result is read only when j3.f_2.a()
                    // returns true. Every other case passes the task through unchanged.
                    if (j3.f_2.a() && aTask.result as Int == 402) {
                        r6.k_2.a(feature, taskImplContext).i(r6.h_2.p, j2.b_2.D)
                    } else {
                        aTask
                    }
                }
                6 -> {
                    feature as r6.z_2

                    taskImplContext as String

                    // Locking on feature serializes this removal from feature.b with other code
                    // that locks the same object.
                    synchronized(feature) {
                        feature.b.remove(taskImplContext)
                        aTask
                    }
                }
                else -> {
                    feature as com.google.firebase.remoteconfig.internal.a_2

                    taskImplContext as Date

                    // When p() is true, status -1 and the Date's time are stored. Otherwise an
                    // h7.e_2 exception stores 2, any other exception stores 1, and no exception
                    // writes nothing. Each write holds metadata.b.
                    if (aTask.p()) {
                        val metadata = feature.h
                        synchronized(metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", taskImplContext.time).apply()
                        }
                    } else {
                        val exception = aTask.exception
                        if (exception != null) {
                            val metadata = feature.h
                            if (exception is h7.e_2) {
                                synchronized(metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 2).apply()
                                }
                            } else {
                                synchronized(metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 1).apply()
                                }
                            }
                        }
                    }

                    aTask
                }
            }


    override fun onComplete(task: Task<Any?>) {
        feature as r6.i_2
        taskImplContext as Intent

        r6.i_2.a(feature, taskImplContext, task)
    }


    /**
     * Both branches return null. switchId 0 hands the iterable to feature.c.k. Any other value
     * reports each map entry's String key and Int value with reason INVALID_PAYLOD.
     */
    override fun execute(): Any? =
            when (switchId) {
                0 -> {
                    feature as s2.l_2

                    taskImplContext as MutableIterable<*>
                    feature.c.k(taskImplContext)
                    null
                }
                else -> {
                    feature as s2.l_2

                    taskImplContext as MutableMap<*, *>

                    taskImplContext.forEach {
                        feature.i.d(
                            it.value as Int,
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            it.key as String
                        )
                    }
                    null
                }
            }
}
