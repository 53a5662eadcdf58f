/*
 * Breadcrumb handler whose onError ignores the event and passes one fixed failure message to
 * d_2.c.b.
 */
package app.breadcrumb;

import r5.d_2;

/**
 * パンくずイベントのハンドラーを登録できないことをログに出力します.
 */
public class BreadcrumbRegistrationErrorHandler implements BreadcrumbHandler {
    @Override
    public void onError(BreadcrumbEvent breadcrumbEvent) {
        d_2.c.b("Could not register handler for breadcrumbs events.");
    }
}
