/*
 * Splits text from a Reader into word, number, quoted-string and single-character tokens using a
 * per-character class table. Reading runs one character ahead. Each nextToken call returns the
 * type of the token whose first character was read on the previous call. It keeps reading while
 * characters stay in that class, fills stringValue or numberValue, and records the next token's
 * type in peekType. pushBack makes the next call repeat the current type without reading.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public class Tokenizer {

    public final Reader reader;

    /**
     * Type of the current token: -3 for a word, -2 for a number, -1 for end of input, or else the
     * character or quote code.
     */
    public int tokenType = Integer.MIN_VALUE;
    /**
     * Class of the first character of the following token. That character has already been read
     * and, for words, numbers and quotes, already appended to buffer.
     */
    public int peekType;

    public int numberValue = Integer.MIN_VALUE;
    public String stringValue = "";

    public final StringBuffer buffer = new StringBuffer();

    // character classes: -3 word, -2 digit, -5 whitespace, otherwise the character itself
    public final int[] charTypes = new int[256];

    /**
     * Set by pushBack and cleared by the next nextToken, which then returns tokenType again.
     */
    public boolean pushedBack = false;

    /**
     * Open quote character while inside a quoted string, 0 otherwise.
     */
    public char quoteChar = 0;

    public Tokenizer(Reader reader) throws IOException {
        this.reader = reader;
        for (char i = 0; i < charTypes.length; i++) {
            if ((('A' <= i) && (i <= 'Z')) || (('a' <= i) && (i <= 'z')) || (i == '-')) {
                charTypes[i] = -3;
            } else if (('0' <= i) && (i <= '9')) {
                charTypes[i] = -2;
            } else if ((0 <= i) && (i <= 32)) {
                charTypes[i] = -5;
            } else
                charTypes[i] = i;
        }
        // Priming call: its return value is discarded, and only peekType and buffer are kept.
        // Later ordinaryChar or wordChars changes therefore do not reclassify this first
        // character.
        nextToken();
    }

    /**
     * Example: "ab 12" yields -3 with stringValue "ab", then -2 with numberValue 12, then -1.
     * Because '-' is a word character, "-5" splits into the word "-" and then the number 5.
     */
    public int nextToken() throws IOException {
        if (pushedBack) {
            pushedBack = false;
            return tokenType;
        }
        tokenType = peekType;

        boolean break_e;
        do {
            boolean skipped_whitespace = false;
            int ch;
            int type;
            char quote;
            boolean is_whitespace;

            // Read the next character, skipping whitespace outside of quotes
            do {
                ch = reader.read();
                if (ch == -1) {
                    // End of input inside an open quote logs an error and returns 0 as the token
                    // type.
                    if (quoteChar != 0) {
                        AppLogger.error("Unterminated quote");
                        return 0;
                    }
                    type = -1;
                } else
                    type = charTypes[ch];
                quote = quoteChar;
                is_whitespace = (quote == 0) && (type == -5);
                skipped_whitespace = skipped_whitespace || is_whitespace;
            } while (is_whitespace);

            if ((type == '\'') || (type == '\"')) {
                if (quote == 0) { // start quote
                    quoteChar = (char) type;
                } else if (quote == type) { // stop quote
                    quoteChar = 0;
                }
            }
            // inside a quote every character counts as the quote type
            if (quoteChar != 0) {
                type = quoteChar;
            }

            // a token ends after whitespace or when the character type changes
            if (skipped_whitespace) {
                break_e = true;
            } else {
                // A token continues only when it is a word, number or quoted string and the new
                // character has the same class. Single-character tokens always end after one
                // character.
                break_e = !(((tokenType < -1) || (tokenType == '\'') || (tokenType == '\"')) && (tokenType == type));
            }

            if (break_e) {
                switch (tokenType) {
                    case -3:
                        stringValue = buffer.toString();
                        buffer.setLength(0);
                        break;
                    case -2:
                        // A run of digits beyond int range makes parseInt throw
                        // NumberFormatException.
                        numberValue = Integer.parseInt(buffer.toString());
                        buffer.setLength(0);
                        break;
                    case '\'':
                    case '\"':
                        // The buffer holds both quote marks, so the substring drops the first and
                        // last characters; 'x y' gives stringValue x y with the inner space kept.
                        stringValue = buffer.toString().substring(1, buffer.length() - 1);
                        buffer.setLength(0);
                        break;
                }
                if (type != -5) {
                    peekType = type == -6 ? ch : type;
                }
            }

            if ((type == -3) || (type == -2) || (type == '\"') || (type == '\'')) {
                buffer.append((char) ch);
            }
        } while (!break_e);

        return tokenType;
    }

    /**
     * Makes ch a single-character token whose type is its own code.
     */
    public void ordinaryChar(char ch) {
        charTypes[ch] = ch;
    }

    public void pushBack() {
        this.pushedBack = true;
    }

    /**
     * Marks every character from from to to, both inclusive, as a word character.
     */
    public void wordChars(char from, char to) {
        for (char i = from; i <= to; i++) {
            charTypes[i] = -3;
        }
    }

    @Override
    public String toString() {
        // Word tokens and double-quoted tokens both print inside double quotes, so this output
        // cannot tell them apart.
        switch (tokenType) {
            case -3:
            case 34:
                return "\"" + stringValue + "\"";
            case -2:
                return Integer.toString(numberValue);
            case -1:
                return "(EOF)";
            case 39:
                return "'" + stringValue + "'";
            default:
                return "'" + ((char) tokenType) + "'";
        }
    }
}
