/*
 * Runs the app under Robolectric as a single JUnit test and drives it from standard input, one
 * command per line. main resets StubServer, runs only the run method through JUnitCore, prints any
 * failure traces and exits with 0 or 1. run launches an AppDriver and prints its screen, then
 * dispatches each line's first word to a driver method and prints the screen again. Reaching the
 * end of input ends the loop and the test.
 */
package start

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: the stand-in servers, then the app under Robolectric from its launcher, driven by commands
 * read from standard input (see `help`); the screen is printed after each. It ends at the end of input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    @Test
    fun run() {
        val driver = AppDriver().launch()
        println(driver.screen())
        while (true) {
            // readLine gives null at the end of input, and the break then lets the test finish
            // successfully; blank lines are skipped without printing the screen.
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // The first word is the command and the remainder stays whole, for example "type email
            // a b" gives cmd "type" and rest "email a b", which the type branch splits again into
            // id "email" and text "a b".
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                // Any unknown word, "help" included, prints the command list; "show" does nothing,
                // so only the screen print below runs.
                when (cmd) {
                    "tap" -> driver.tap(rest)
                    "type" -> rest.split(' ', limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> driver.back()
                    "restart" -> driver.restart()
                    "open" -> driver.open(rest)
                    "js" -> rest.split(' ').filter { it.isNotEmpty() }.let { a -> driver.js(a[0], a.drop(1).map { if (it == "\"\"") "" else it }) }
                    "follow" -> driver.follow(rest)
                    "answer" -> driver.answer(rest)
                    "biometric" -> driver.biometric(rest)
                    "push" -> driver.push(rest)
                    "notification" -> driver.openNotification(rest)
                    "allow", "deny" -> driver.grantPermissions = cmd == "allow"
                    "wait" -> driver.settle()
                    "shot" -> driver.screenshot(File(rest.ifEmpty { "screen.png" })).also { println("saved ${rest.ifEmpty { "screen.png" }}") }
                    "show" -> {}
                    else -> println("commands: tap <id|text|description|@number>, type <id|hint> <text>, back, allow|deny (permission requests), " +
                        "restart (close the app, start it again), open <link>, wait, show, shot <file.png>, " +
                        "js <method> [args...] (the page's script calls the app's bridge; \"\" an empty string), answer <json> (the script the app ran in the page returns it), follow <url> (a link in the page), biometric ok|fail|cancel (the sensor answers the prompt), " +
                        "push title=<t> message=<m> [url=<u>] (FCM hands the app a data message), notification <number|text> (tap it in the shade)")
                }
            } catch (e: Exception) {
                // Only Exception is caught, so a bad command prints its error and the session goes
                // on; an Error still ends the test.
                println("! $e")
            }
            // The screen is printed after every command, including one that failed.
            println(driver.screen())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            stubs.server.StubServer.reset() // a fresh install meets the stand-in as shipped, even one a run just before left up
            // Request.method restricts the run to the run method of AppShell.
            val result = JUnitCore().run(Request.method(AppShell::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
            // The process exits explicitly with 1 when the test failed, so a caller can test the
            // exit status.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
