/*
 * Turns a report into one line of text by pairing each field's name with its value.
 */
package unnamed;

/**
 * One trade event or error for AppLogger.report; only the fields that are set are printed.
 */
public class ErrorReport {
    public String type;
    public String code;
    public String message;
    public String eventId;
    public String server;
    public String title;
    public String subtitle;
    public String detail;
    public String userId;
    public String errorMethod;
    public String errorCode;
    public String errorDesc;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ErrorReport{");
        // The two arrays pair up by index, so a new field must go at the same place in both.
        String[] names = {"type", "code", "message", "eventId", "server", "title", "subtitle", "detail",
                "userId", "errorMethod", "errorCode", "errorDesc"};
        String[] values = {type, code, message, eventId, server, title, subtitle, detail,
                userId, errorMethod, errorCode, errorDesc};
        for (int i = 0; i < names.length; i++) {
            // Null fields are skipped but empty strings are kept; with only type "E" and code "7"
            // set, the result is "ErrorReport{type=E code=7 }".
            if (values[i] != null) {
                sb.append(names[i]).append('=').append(values[i]).append(' ');
            }
        }
        return sb.append('}').toString();
    }
}
