package app.log;

import android.os.Build;
import android.support.v4.media.b_2;
import android.util.Log;

/**
 * Logging helper that prefixes every tag with "TRuntime.".
 */
public final class TagLogger {

  /**
   * Builds the {@link Log} tag. Below API level 26 the tag is cut to at most 23 characters.
   *
   * @param tag - context related name.
   * @return {@link String} to be used as tag.
   */
  public static String buildTag(String tag) {
    // Note: below Android 8.0 (API level 26) a tag may be at most 23 characters long
    if (Build.VERSION.SDK_INT < 26) {
      // Below API 26 the built tag is cut to its first 23 characters; two names that share those
      // characters end up with the same tag.
      final String tagName = b_2.c("TRuntime.", tag);
      return tagName.length() > 23 ? tagName.substring(0, 23) : tagName;
    } else {
      return b_2.c("TRuntime.", tag);
    }
  }

  /** Send a {@link Log#INFO} log message. */
  public static void info(String tagName, String message, Object object) {
    final String tag = buildTag(tagName);
    // 4 equals Log.INFO. The level is checked against the built tag, so the device's per-tag log
    // level decides whether anything is written.
    final int androidLevel = 4; // Log.INFO;
    boolean loggable = Log.isLoggable(tag, androidLevel);
    if (loggable) {
      // The message is formatted only after isLoggable passes, so a disabled tag costs no
      // formatting.
      Log.i(tag, String.format(message, object));
    }
  }

  /** Send a {@link Log#DEBUG} log message. */
  public static void debug(String tagName, String message, Object object) {
    final String tag = buildTag(tagName);
    final int androidLevel = 3; // Log.DEBUG;
    boolean loggable = Log.isLoggable(tag, androidLevel);
    if (loggable) {
      Log.d(tag, String.format(message, object));
    }
  }

  /** Send a {@link Log#DEBUG} log message. */
  public static void debugFormat(String tagName, String format, Object... args) {
    final String tag = buildTag(tagName);
    final int androidLevel = 3; // Log.DEBUG;
    boolean loggable = Log.isLoggable(tag, androidLevel);
    if (loggable) {
      // The varargs array is passed through, so its elements fill the format specifiers in order.
      Log.d(tag, String.format(format, args));
    }
  }

  /** Send a {@link Log#ERROR} log message and print full stacktrace. */
  public static void error(String tagName, String message, Throwable throwable) {
    final String tag = buildTag(tagName);
    final int androidLevel = 6; // Log.ERROR;
    boolean loggable = Log.isLoggable(tag, androidLevel);
    if (loggable) {
      // The message is passed as is, not formatted, and Log.e appends the throwable's stack trace.
      Log.e(tag, message, throwable);
    }
  }
}
