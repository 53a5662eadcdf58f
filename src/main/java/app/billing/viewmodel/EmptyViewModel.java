/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package app.billing.viewmodel;

import jp.fenroro.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {}
