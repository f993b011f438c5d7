/*
 * Declares setters through which a caller pushes text, numbers, flags, ids and key-value pairs
 * into a UI element, plus one dialog call. It sets no call order and holds no state, leaving both
 * to implementations.
 */
package unnamed;

public interface UiStateSink {
    void setTitle(String t);

    void setSubtitle(String s);

    void setContent(String html);

    void setIconRes(int resId);

    void setHint(String hint);

    void setEnabled(boolean enable);

    void showDialog(String title, String message);

    void setLabel(String label);

    void setColor(int color);

    /**
     * Unlike the other setters, this one targets a part by int id along with its visibility flag.
     */
    void setVisibility(int id, boolean visible);

    void setMode(int mode);

    void setCode(String code, int totalLen);

    void setIndex(int index);

    void setTag(String tag);

    void setKeyValue(String key, String value);

    void setPair(String key, String value);

    void setLevel(int level);

    void setSize(int sizeType);

    void setSummary(String s);

    void setOrder(int o);

    void setCount(int c);

    void setDescription(String d);

    void setStatus(int status);

    void setAttribute(String attr, String value);

    void setWidth(int pixels);

    void setName(String n);
}
