/*
 * Feeds Tokenizer short strings and checks the codes it returns: -3 for a word, -2 for a number,
 * the quote character for a quoted string, the character itself for anything else, -1 at the end
 * of input, and 0 for a quote that is never closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tokenizer: words, numbers, quoted strings and single characters, push-back, and an unterminated quote. */
@RunWith(RobolectricTestRunner.class)
public class TokenizerTest {

    @Test
    public void splitsWordsNumbersQuotesAndSingleCharacters() throws Exception {
        Tokenizer t = new Tokenizer(new StringReader("abc 12 'q r' (("));
        assertEquals(-3, t.nextToken());
        assertEquals("abc", t.stringValue);
        assertEquals(-2, t.nextToken());
        // The number's value is read from numberValue, not from stringValue.
        assertEquals(12, t.numberValue);
        assertEquals('\'', t.nextToken());
        assertEquals("q r", t.stringValue);
        // After pushBack, the next call returns the same quote token again.
        t.pushBack();
        assertEquals('\'', t.nextToken());
        assertEquals('(', t.nextToken());
        assertEquals('(', t.nextToken());
        // Once the input is used up, each further call keeps returning -1.
        assertEquals(-1, t.nextToken());
        assertEquals(-1, t.nextToken());
    }

    @Test
    public void unterminatedQuoteGivesZero() throws Exception {
        Tokenizer t = new Tokenizer(new StringReader("'ab"));
        // The closing quote never comes, so 0 is returned instead of the quote character.
        assertEquals(0, t.nextToken());
    }
}
