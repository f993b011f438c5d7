/*
 * Wraps a LocaleList in a new LocaleSpan so text can be tagged with those locales.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public abstract class LocaleSpans {
    public static LocaleSpan createLocaleSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }
}
