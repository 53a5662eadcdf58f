/*
 * Empty subclass of BaseViewModel; it adds no state or behaviour of its own.
 */
package app.viewmodel;

import jp.fenroro.base.BaseViewModel;

public final class AppViewModel extends BaseViewModel {
}
