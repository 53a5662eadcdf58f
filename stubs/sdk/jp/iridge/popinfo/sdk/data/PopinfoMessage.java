// Stand-in for the push SDK's message record (jp.iridge.popinfo.sdk.data.PopinfoMessage), which no registry serves.
// The app reads the public fields id, title, url and read; message and date are what the SDK's own views show.
package jp.iridge.popinfo.sdk.data;

public class PopinfoMessage {
    public long id;
    public String title;
    public String message;
    public String url;
    public long date;
    public boolean read;
}
