/*
 * Lets a caller decide how an ImageView is created for a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageViewProvider {
    ImageView createImageView(Context context);
}
