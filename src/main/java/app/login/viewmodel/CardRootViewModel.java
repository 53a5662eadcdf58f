/*
 * Empty view model on the base view model, with no state or behavior of its own.
 */
package app.login.viewmodel;

import jp.fenroro.base.BaseViewModel;

public final class CardRootViewModel extends BaseViewModel {
}
