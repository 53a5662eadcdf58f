// Stand-in for the push SDK's analytics event parameter (jp.iridge.popinfo.sdk.data.PopinfoEventItem), which no registry serves.
package jp.iridge.popinfo.sdk.data;

public class PopinfoEventItem {
    public final String key;
    public final String value;

    public PopinfoEventItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
