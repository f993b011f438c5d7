/*
 * Holds queued e callbacks in a Stack. runAll calls c() on every entry and then empties the stack,
 * while pop removes only the most recently pushed entry.
 */
package unnamed;

import com.alipay.sdk.m.x.e;

import java.util.Iterator;
import java.util.Stack;

public class CallbackStack {
    // 数据结构：栈(先进后出)
    public Stack actions = new Stack();

    public void push(e action) {
        actions.push(action);
    }

    /**
     * 执行堆栈里的所有回调，然后清空
     */
    public void runAll() {
        if (isEmpty()) {
            return;
        }
        // Stack iterates like its Vector base, from index 0 upward, so callbacks run in push order
        // rather than top first.
        Iterator iterator = this.actions.iterator();
        while (iterator.hasNext()) {
            ((e) iterator.next()).c();
        }
        this.actions.clear();
    }

    public boolean isEmpty() {
        return actions.isEmpty();
    }

    public e pop() {
        // Stack.pop throws EmptyStackException when nothing is queued, so callers check isEmpty
        // first.
        return (e)actions.pop();
    }
}
