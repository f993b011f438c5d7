/*
 * Drives an in-app keyboard for one EditText, built from three KeyboardViews: a QWERTY layout, and
 * a symbol layout plus a stock layout that are shown together with the views line1 and line2. A
 * stored boolean preference ("flag_user_key_board"/"isnun", default true) records which mode is
 * active. True means symbol plus stock, and false means QWERTY. The init methods load the layouts,
 * attach one listener per view and show the remembered mode. The listeners edit the text, flip the
 * preference when the user switches layouts, and can hand input over to the system keyboard, which
 * hideKeyboard, showKeyboard and openInputMethod also coordinate.
 */
package com.evdevan.comm.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.evdevan.comm.R;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;

import java.util.List;

/**
 * Holds the views and keyboards as instance state, so one instance serves one EditText; one of the
 * two KeyboardUtil methods must run before any other method, since they set every view and the
 * context the others use.
 */
public class KeyBoardUtil {

    /**
     * True while the QWERTY letter keys show upper case; changeKey flips it each time it rewrites
     * the keys, and it starts true.
     */
    public boolean isupper = true;
    private Activity act;
    private Context ctx;
    private EditText ed;
    private KeyboardView keyboardqwertyView;
    private KeyboardView keyboardsymbolView;
    private KeyboardView keyboardstockView;
    private Keyboard qwertyKeyboard;
    private Keyboard symbolKeyboard;
    private Keyboard stockKeyboard;
    private View line1;
    private View line2;
    private View speechLayout;
    /**
     * Optional callback, null until setChangeOSKeyBoardListener is called; openInputMethod
     * notifies it before showing the system keyboard.
     */
    private ChangeOSKeyBoardListener mChangeOSKeyBoardListener;


    /**
     * Implemented by the caller to react whenever this class hands input over to the system
     * keyboard.
     */
    public interface ChangeOSKeyBoardListener {
        void changeKeyBoard();
    }


    /**
     * Toggles the case of every single-letter key on the QWERTY layout by rewriting its label and
     * shifting its first key code by 32, the ASCII distance between cases: going from upper case,
     * code 65 ('A') becomes 97 ('a'). Keys with no label or a non-letter label are left alone. The
     * key objects are edited in place, so the view must be redrawn afterwards, which the shift
     * branch does.
     */
    private void changeKey() {
        List<Key> keylist = qwertyKeyboard.getKeys();
        if (isupper) {
            isupper = false;
            for (Key key : keylist) {
                if (key.label != null && isword(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            isupper = true;
            for (Key key : keylist) {
                if (key.label != null && isword(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
    }

    /**
     * Returns true when the lower-cased label occurs in the alphabet string, so single letters in
     * either case pass while digits and symbols fail; a run of consecutive letters such as "abc"
     * would also pass.
     */
    private boolean isword(String str) {
        String wordstr = "abcdefghijklmnopqrstuvwxyz";
        return wordstr.indexOf(str.toLowerCase()) > -1;
    }

    /**
     * Sets up all three keyboards for the given EditText from view ids in the activity's layout,
     * and leaves speechLayout as it was. Each view gets preview popups turned off and its own
     * listener, so key events from different layouts take different paths.
     */
    public void KeyboardUtil(Activity act, Context ctx, EditText ed, int symbolViewId, int stockViewId, int qwertyViewId, int viewline1, int viewline2) {
        this.act = act;
        this.ctx = ctx;
        this.ed = ed;
        line1 = act.findViewById(viewline1);
        line2 = act.findViewById(viewline2);
        qwertyKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_qwerty);
        symbolKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_symbols);
        stockKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_stock);

        keyboardqwertyView = (KeyboardView) act.findViewById(qwertyViewId);
        keyboardqwertyView.setKeyboard(qwertyKeyboard);
        keyboardqwertyView.setEnabled(true);
        keyboardqwertyView.setPreviewEnabled(false);
        keyboardqwertyView.setOnKeyboardActionListener(qwertylistener);

        keyboardsymbolView = (KeyboardView) act.findViewById(symbolViewId);
        keyboardsymbolView.setKeyboard(symbolKeyboard);
        // The confirm key is taken by position, index 14 in the symbol layout's key order;
        // language type 3 gets the _hk icon and any other type the default one, so reordering keys
        // in the layout XML would move this icon onto another key.
        int languageType = LanguageUtil.getInstance().getLanguageType();
        List<Key> keys = symbolKeyboard.getKeys();
        if (languageType == 3) {
            keys.get(14).icon =     ctx.getResources().getDrawable(R.drawable.base_key_confirm_hk);
        } else {
            keys.get(14).icon =    ctx.getResources().getDrawable(R.drawable.base_key_confirm);
        }
        keyboardsymbolView.setEnabled(true);
        keyboardsymbolView.setPreviewEnabled(false);
        keyboardsymbolView.setOnKeyboardActionListener(symbollistener);

        keyboardstockView = (KeyboardView) act.findViewById(stockViewId);
        keyboardstockView.setKeyboard(stockKeyboard);
        keyboardstockView.setEnabled(true);
        keyboardstockView.setPreviewEnabled(false);
        keyboardstockView.setOnKeyboardActionListener(stocklistener);
        // Restores the mode last chosen through the mode-switch keys; with no stored value the
        // symbol plus stock mode is shown.
        boolean isshows = JPreferences.getInstance(ctx).getBoolean("flag_user_key_board", "isnun", true);
        if (isshows) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            keyboardqwertyView.setVisibility(View.GONE);
            keyboardsymbolView.setVisibility(View.VISIBLE);
            keyboardstockView.setVisibility(View.VISIBLE);
        } else {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            keyboardqwertyView.setVisibility(View.VISIBLE);
            keyboardsymbolView.setVisibility(View.GONE);
            keyboardstockView.setVisibility(View.GONE);
        }
    }

    /**
     * Same setup as the eight-argument variant, and it also looks up speechLayout, which the hide
     * paths and openInputMethod then set to GONE.
     */
    public void KeyboardUtil(Activity act, Context ctx, EditText ed, int symbolViewId, int stockViewId, int qwertyViewId, int viewline1, int viewline2, int resSpeechLayout) {
        this.act = act;
        this.ctx = ctx;
        this.ed = ed;
        line1 = act.findViewById(viewline1);
        line2 = act.findViewById(viewline2);
        this.speechLayout = act.findViewById(resSpeechLayout);
        qwertyKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_qwerty);
        symbolKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_symbols);
        stockKeyboard = new Keyboard(ctx, R.xml.jyb_base_keyboard_stock);

        keyboardqwertyView = (KeyboardView) act.findViewById(qwertyViewId);
        keyboardqwertyView.setKeyboard(qwertyKeyboard);
        keyboardqwertyView.setEnabled(true);
        keyboardqwertyView.setPreviewEnabled(false);
        keyboardqwertyView.setOnKeyboardActionListener(qwertylistener);

        keyboardsymbolView = (KeyboardView) act.findViewById(symbolViewId);
        keyboardsymbolView.setKeyboard(symbolKeyboard);
        int languageType = LanguageUtil.getInstance().getLanguageType();
        List<Key> keys = symbolKeyboard.getKeys();
        if (languageType == 3) {
            keys.get(14).icon = ctx.getResources().getDrawable(R.drawable.base_key_confirm_hk);
        } else {
            keys.get(14).icon =   ctx.getResources().getDrawable(R.drawable.base_key_confirm);
        }
        keyboardsymbolView.setEnabled(true);
        keyboardsymbolView.setPreviewEnabled(false);
        keyboardsymbolView.setOnKeyboardActionListener(symbollistener);

        keyboardstockView = (KeyboardView) act.findViewById(stockViewId);
        keyboardstockView.setKeyboard(stockKeyboard);
        keyboardstockView.setEnabled(true);
        keyboardstockView.setPreviewEnabled(false);
        keyboardstockView.setOnKeyboardActionListener(stocklistener);
        boolean isshows = JPreferences.getInstance(ctx).getBoolean("flag_user_key_board", "isnun", true);
        if (isshows) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            keyboardqwertyView.setVisibility(View.GONE);
            keyboardsymbolView.setVisibility(View.VISIBLE);
            keyboardstockView.setVisibility(View.VISIBLE);
        } else {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            keyboardqwertyView.setVisibility(View.VISIBLE);
            keyboardsymbolView.setVisibility(View.GONE);
            keyboardstockView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles keys of the symbol layout; only onKey does work, and every other callback is empty.
     */
    private OnKeyboardActionListener symbollistener = new OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = ed.getText();
            int start = ed.getSelectionStart();
            // Deletes the single character before the cursor. At position 0 or on empty text
            // nothing happens, and a selection is not removed as a whole, only the character
            // before its start.
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == -2) {
                JPreferences.getInstance(ctx).setBoolean("flag_user_key_board", "isnun", false);
                keyboardqwertyView.setVisibility(View.VISIBLE);
                keyboardsymbolView.setVisibility(View.GONE);
                keyboardstockView.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            } else if (primaryCode == 900001) {
                // 清除
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        // Removes everything from the start of the text up to the cursor: with
                        // "12345" and the cursor at 3 the text becomes "45".
                        editable.delete(0, start);
                    }
                }
            } else if (primaryCode == 900002) {
                // Hides every custom view and hands input to the system keyboard; the stored mode
                // is not changed, so showKeyboard later brings back the same custom layout.
                keyboardqwertyView.setVisibility(View.GONE);
                keyboardsymbolView.setVisibility(View.GONE);
                keyboardstockView.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                ed.requestFocus();
                // 进入系统键盘
                openInputMethod(ed, false);
            } else if (primaryCode == 900003) {
                // 隐藏键盘
                hideKeyboard();
            } else {
                // Any other code is inserted at the cursor as the character with that code, e.g.
                // code 46 inserts ".".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        ;
    };

    /**
     * Handles keys of the stock layout, which only append fixed digit strings.
     */
    private OnKeyboardActionListener stocklistener = new OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            String str = ed.getText().toString();
            int start = ed.getSelectionStart();
            switch (primaryCode) {
                // Each known code appends its three-digit string to the end of the text whatever
                // the cursor position, e.g. "12" with code 600 gives "12600"; unknown codes leave
                // the text unchanged.
                case 0:
                    ed.setText(str + "000");
                    break;
                case 2:
                    ed.setText(str + "002");
                    break;
                case 300:
                    ed.setText(str + "300");
                    break;
                case 600:
                    ed.setText(str + "600");
                    break;
                case 601:
                    ed.setText(str + "601");
                    break;
            }
            // setText replaces the content and resets the cursor, so the cursor is moved back to
            // the end after every key, unknown codes included.
            ed.setSelection(ed.getText().length());
        }
    };

    /**
     * Handles keys of the QWERTY layout; compared with the symbol listener it adds shift, switches
     * to the symbol plus stock mode, and also hides speechLayout on the hide key.
     */
    private OnKeyboardActionListener qwertylistener = new OnKeyboardActionListener() {
        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = ed.getText();
            int start = ed.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                changeKey();
                // setKeyboard is called again with the same keyboard so the view redraws the keys
                // that changeKey relabelled in place.
                keyboardqwertyView.setKeyboard(qwertyKeyboard);
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // 跳转到数字键盘界面
                JPreferences.getInstance(ctx).setBoolean("flag_user_key_board", "isnun", true);
                // Mirror of the symbol layout's -2 branch: the stored flag becomes true, and the
                // symbol and stock views with both line views replace QWERTY.
                keyboardqwertyView.setVisibility(View.GONE);
                keyboardsymbolView.setVisibility(View.VISIBLE);
                keyboardstockView.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);

            } else if (primaryCode == 900001) {
                // 清除
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(0, start);
                    }
                }
            } else if (primaryCode == 900002) {
                // Unlike the symbol branch this does not call requestFocus first; showInputWindow
                // still focuses the EditText before showing the system keyboard.
                keyboardqwertyView.setVisibility(View.GONE);
                keyboardsymbolView.setVisibility(View.GONE);
                keyboardstockView.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);

                // 进入系统键盘
                openInputMethod(ed, false);
            } else if (primaryCode == 900003) {
                // speechLayout stays null unless the nine-argument init has run, hence the check.
                if (speechLayout != null)
                    speechLayout.setVisibility(View.GONE);
                // 隐藏键盘
                hideKeyboard();
            } else {
                // Letter keys carry the code of their current case, so after changeKey a press
                // inserts the matching lower- or upper-case character.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    /*
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // The stored mode decides which layout to hide, and the views are only touched if that
        // layout is currently VISIBLE.
        boolean flag = JPreferences.getInstance(ctx).getBoolean("flag_user_key_board", "isnun", true);
        if (flag) {
            int keyboardsymbol = keyboardsymbolView.getVisibility();
            if (keyboardsymbol == View.VISIBLE) {
                keyboardsymbolView.setVisibility(View.GONE);
                keyboardstockView.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                if (speechLayout != null)
                    speechLayout.setVisibility(View.GONE);
            }
        } else {
            int keyboardqwerty = keyboardqwertyView.getVisibility();
            if (keyboardqwerty == View.VISIBLE) {
                keyboardqwertyView.setVisibility(View.GONE);
                // In QWERTY mode only line2 is hidden along with the keyboard; line1 is left as it
                // is.
                line2.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 显示键盘
     */
    public void showKeyboard() {
        // Shows the layout of the stored mode only if it is GONE or INVISIBLE; speechLayout is not
        // restored here.
        boolean flag = JPreferences.getInstance(ctx).getBoolean("flag_user_key_board", "isnun", true);
        if (flag) {
            int vis = keyboardsymbolView.getVisibility();
            if (vis == View.GONE || vis == View.INVISIBLE) {
                keyboardsymbolView.setVisibility(View.VISIBLE);
                keyboardstockView.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
            }
        } else {
            int qwertyvi = keyboardqwertyView.getVisibility();
            if (qwertyvi == View.GONE || qwertyvi == View.INVISIBLE) {
                keyboardqwertyView.setVisibility(View.VISIBLE);
                // QWERTY mode keeps line2 hidden, matching the init and mode-switch paths.
                line2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param mEditText
     * @param isOpen
     * @Title: openInputMethod
     * @Description: 隐藏和显示系统输入法的方法
     * @return: void
     */
    public void openInputMethod(EditText mEditText, boolean isOpen) {
        // Runs whenever input moves to the system keyboard: speechLayout is hidden and the
        // listener is notified. The system keyboard is requested only when isOpen is false, which
        // every custom-key branch passes.
        if (speechLayout != null)
            speechLayout.setVisibility(View.GONE);
        if (mChangeOSKeyBoardListener != null) {
            mChangeOSKeyBoardListener.changeKeyBoard();
        }
        //输入法在屏幕上是否开启，true为开启
        if (!isOpen) {
            SoftKeyboardUtil.showInputWindow(act, mEditText);
        }
    }

    /**
     * @param isOpen
     * @Title: changeSystemSoftInput
     * @Description: 准备切换回系统输入法的时候回调
     * @return: void
     */
    public void changeSystemSoftInput(boolean isOpen) {
        // Lets callers switch to the system keyboard outside a key press; it hides all custom
        // views as the 900002 branches do, then delegates to openInputMethod with the caller's
        // flag.
        keyboardqwertyView.setVisibility(View.GONE);
        keyboardsymbolView.setVisibility(View.GONE);
        keyboardstockView.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        // 进入系统键盘
        openInputMethod(ed, isOpen);
    }

    public KeyboardView getKeyboardqwertyView() {
        return keyboardqwertyView;
    }

    public KeyboardView getKeyboardstockView() {
        return keyboardstockView;
    }

    public KeyboardView getKeyboardsymbolView() {
        return keyboardsymbolView;
    }

    /**
     * @param mChangeOSKeyBoardListener void
     * @Title: setChangeOSKeyBoardListener
     * @Description: 切换软件盘和系统盘的时候回调这个方法
     */
    public void setChangeOSKeyBoardListener(ChangeOSKeyBoardListener mChangeOSKeyBoardListener) {
        // Replaces any previous listener; passing null stops the notifications.
        this.mChangeOSKeyBoardListener = mChangeOSKeyBoardListener;
    }
}
