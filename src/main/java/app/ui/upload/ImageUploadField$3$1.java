package app.ui.upload;

import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

final class ImageUploadField$3$1
        implements PConfirmDialogHandler
{
    private ImageUploadField$3 owner;

    ImageUploadField$3$1(ImageUploadField$3 clickHandler)
    {
        owner = clickHandler;
    }

    /**
     * Marks the field removed and shows the placeholder. The stored file and UploadState are left
     * untouched.
     */
    public final boolean onOK(PDialogBox dialogBox)
    {
        owner.owner.removed = true;
        owner.owner.previewPanel.setWidget(owner.owner.createDefaultPreview());
        return true;
    }


    public final void onCancel()
    {
    }
}
