/*
 * Gives subclasses a default createImageView that returns a new plain ImageView.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageViewFactory implements ImageViewProvider {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

}
