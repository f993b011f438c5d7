package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The option picker under its short member names: ka4.a is its builder (same steps, same order
 * as OptionsPicker.Builder's), ka4.b the listener of the picked index; B sets the items, v shows it.
 */
public class ka4 extends OptionsPicker {

    public interface b {
        void a(int options1, int options2, int options3, View v);
    }

    ka4(a builder) {
        super(builder);
    }

    public void B(List items) {
        setPicker(items);
    }

    public void v() {
        show();
    }

    public static class a extends OptionsPicker.Builder {
        public a(Context context, b listener) {
            super(context, (OnOptionsSelectListener) listener::a);
        }

        public a R(int index) { setSelectOptions(index); return this; }
        public a b0(String title) { setTitleText(title); return this; }
        public a V(String submit) { setSubmitText(submit); return this; }
        public a O(int color) { setTitleBgColor(color); return this; }
        public a W(int color) { setSubmitColor(color); return this; }
        public a Z(int color) { setTitleColor(color); return this; }
        public a X(int color) { setCancelColor(color); return this; }
        public a T(int size) { setContentTextSize(size); return this; }
        public a K(int color) { setBgColor(color); return this; }
        public a L(int color) { setTextColorOut(color); return this; }
        public a N(int size) { setTitleSize(size); return this; }
        public a P(float multiplier) { setLineSpacingMultiplier(multiplier); return this; }
        public a Y(int color) { setDividerColor(color); return this; }

        public ka4 J() {
            return new ka4(this);
        }
    }
}
