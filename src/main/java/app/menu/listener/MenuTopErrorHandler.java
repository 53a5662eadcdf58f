/*
 * Shows a dialog for a Throwable passed to it, with a fixed title and the throwable's toString
 * text as the message, shown on the given fragment.
 */
package app.menu.listener;

import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.dialog.DialogBuilder;

public final class MenuTopErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final MenuTopFragment fragment;

  @Override
  public Unit invoke(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "it");
    DialogBuilder.Builder builder = new DialogBuilder.Builder();
    builder.title = "エラー";
    // toString gives the class name followed by the message, if there is one.
    builder.message = th.toString();
    builder.build().show(this.fragment);
    return Unit.INSTANCE;
  }

  public MenuTopErrorHandler(MenuTopFragment menuTopFragment) {
    // Arity 1, matching the single Throwable parameter of Function1.
    super(1);
    this.fragment = menuTopFragment;
  }
}
