package app.menu.mapping;

import android.net.Uri;

import app.web.event.MallType;
import app.web.event.Result;
import jp.fenroro.view.CommonToolbar;
import app.web.event.SecCertificationInfo;
import app.externalurl.MenuChildNativeModel;
import app.externalurl.MenuChildWebModel;
import app.externalurl.MenuIcon;
import app.externalurl.MenuItem2;
import jp.fenroro.model.entity.Contents04;
import jp.fenroro.ui.web.WebType;
import kotlin.jvm.internal.Intrinsics;
import app.ui.progress.ActionTarget;

public final class MenuItemMapper {

    /**
     * Link type "4", or the first of the two fixed titles, gives EXTERNAL_BROWSER. Otherwise the
     * second fixed title gives SWITCH and everything else gives ARROW. Example: linkType "2" with
     * any other title gives ARROW.
     */
    public final MenuIcon resolveLinkType(final String linkType, final String title) {
        return !(Intrinsics.areEqual(linkType, "4")
                || Intrinsics.areEqual(title, "位置情報設定"))
                ? (Intrinsics.areEqual(title, "通知設定") ? MenuIcon.SWITCH : MenuIcon.ARROW)
                : MenuIcon.EXTERNAL_BROWSER;
    }

    /**
     * Builds a native row for link type "5" and a web row for types "2", "3", "4", "6" and "7",
     * each carrying the icon from resolveLinkType. Entries that yield no action target come back
     * as null, so callers must handle a missing row.
     */
    public final MenuItem2 buildMenuItem(final String linkType, final String title,
                                         final String url, String webTitle, final String webUrl,
                                         final String nativePageId, final boolean openDivider,
                                         final String groupLabel, final Contents04 contents04) {
        MenuItem2 menuItem;
        MenuChildNativeModel childNative;
        MenuIcon resolvedIcon = this.resolveLinkType(linkType, title);
        ActionTarget showActionTarget = null;


        if (Intrinsics.areEqual(linkType, "5")) {
            // A null page id becomes the empty string, which matches no case in
            // MenuActionHandler's page-id switch.
            String str = nativePageId == null ? "" : nativePageId;
            menuItem = childNative = new MenuChildNativeModel(str, title, openDivider,
                    resolvedIcon, groupLabel);
        } else {
            // String switch by hashCode: "2" hashes to 50, "3" to 51, "4" to 52, "6" to 54 and "7"
            // to 55, and each case re-checks with equals. Any other type, such as "1", leaves
            // showActionTarget null. A null linkType reaches this call and throws
            // NullPointerException, so callers must pass a non-null type.
            switch (linkType.hashCode()) {
                case 50: {
                    // Type "2" needs a URL; with a null url no target is made and the method
                    // returns null.
                    if (linkType.equals("2") && url != null) {
                        showActionTarget = new ActionTarget.WebViewArgsBuilder(
                                new WebType.Mall(url,
                                        new SecCertificationInfo(webTitle, webUrl),
                                        "0", MallType.Premium.INSTANCE, false));
                    }
                    break;
                }
                case 51: {
                    if (linkType.equals("3")) {
                        showActionTarget = new ActionTarget.WebViewArgsBuilder(
                                new WebType.Cms("",
                                        url == null ? "" : url, CommonToolbar.ToolbarType.CLOSE, Result.Failure.INSTANCE));
                    }
                    break;
                }
                case 52: {
                    if (linkType.equals("4")) {
                        showActionTarget = new ActionTarget.TextContent(url != null ? url : "");
                    }
                    break;
                }
                case 54: {
                    if (linkType.equals("6")) {
                        showActionTarget = new ActionTarget.WebViewArgsBuilder(
                                new WebType.Anchor(url,
                                        new SecCertificationInfo(webTitle, webUrl),
                                        "0", MallType.Official.INSTANCE, false));
                    }
                    break;
                }
                case 55:
                    if (linkType.equals("7")) {
                        // The two literals compared are equal, so baseUrl is always url.
                        String baseUrl = Intrinsics.areEqual("bproduct", "bproduct") ? url : "https://coupon.example/coupon_app/input.php";
                        // Appends the customer number, the getDigit4Byte value and the company
                        // code as the cst_nm, crd_nm and cmp_nm query parameters, and Uri.Builder
                        // encodes each value. Example: a base with no query ends as
                        // base?cst_nm=…&crd_nm=…&cmp_nm=…. Without contents04 the Mall target gets
                        // a null URL.
                        String urlHolder = contents04 != null ? Uri.parse(baseUrl).buildUpon()
                                .appendQueryParameter("cst_nm", contents04.getCustomerNo())
                                .appendQueryParameter("crd_nm", contents04.getDigit4Byte())
                                .appendQueryParameter("cmp_nm", contents04.getCompanyCode1())
                                .toString() : null;
                        showActionTarget = new ActionTarget.WebViewArgsBuilder(
                                new WebType.Mall(urlHolder,
                                        new SecCertificationInfo(webTitle, webUrl),
                                        "0", MallType.Trial.INSTANCE, false));
                    }
                    break;
                default:
                    break;
            }

            if (showActionTarget != null) {
                // The boolean argument is true only for link type "7".
                menuItem = new MenuChildWebModel(showActionTarget,
                        Intrinsics.areEqual(linkType, "7"), title, openDivider,
                        resolvedIcon, groupLabel);
            } else {
                menuItem = null;
            }
        }

        return menuItem;
    }
}
