package app.ui.upload;

import java.io.File;

/**
 * Upload listener that records the stored file on its owning panel; it accepts every size and
 * type.
 */
final class FileUploadPanel$1 implements FileUploadWidget.UploadListener {
    private FileUploadPanel owner;

    FileUploadPanel$1(FileUploadPanel panel) {
        this.owner = panel;
    }

    public final void onFileSelected() {
    }


    public final void onFileUploaded(String fileName, String uploadedName, String mimeType) {
        // The second argument is the generated stored name, not the client's file name, so the
        // path is the upload's target folder plus separator plus that name.
        owner.filePath = owner.upload.targetDir + File.separator + uploadedName;
        owner.contentType = mimeType;
        owner.setFileName(fileName);
        owner.viewLink.setVisible(true);
    }


    public final void onReset() {
    }


    public final boolean validateSize(long size) {
        return true;
    }


    public final boolean validateType(String type) {
        return true;
    }
}
