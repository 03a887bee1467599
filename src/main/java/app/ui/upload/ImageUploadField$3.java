package app.ui.upload;

import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * Click handler for the preview's remove button. It only opens a confirmation;
 * ImageUploadField$3$1 does the removal on OK.
 */
final class ImageUploadField$3
        implements PClickHandler
{
    /**
     * Package-private so the confirmation handler can reach the field through it.
     */
    final ImageUploadField owner;

    ImageUploadField$3(ImageUploadField imageField)
    {
        owner = imageField;
    }

    public final void onClick(PClickEvent event)
    {
        PConfirmDialog.show("Remove image", "Do you really want to remove thios image ?", "Confirm", "Cancel", new ImageUploadField$3$1(this));

    }

}
