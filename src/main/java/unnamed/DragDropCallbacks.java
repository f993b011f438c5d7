/*
 * Two static no-op handlers that take a drag-and-drop target and event and do nothing with them.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

/**
 * 拖放事件的默认空处理
 */
public abstract class DragDropCallbacks {
    public static void ignoreEvent(DragAndDropTarget target, DragAndDropEvent event) {}

    public static void skipEvent(DragAndDropTarget target, DragAndDropEvent event) {}
}
