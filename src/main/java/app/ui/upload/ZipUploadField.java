/*
 * An abstract zip-file upload field. The FileUploadWidget stores the file in targetDir. The
 * listener rejects files by size and content type and records the stored path in a shared
 * UploadState. After each submit, a handler shows the first error it finds, checking type, then
 * size, then the subclass's validateFile. Subclasses supply onFileSelected, which is called on
 * every selection, and validateFile, which returns an error text or null when the file is
 * acceptable.
 */
package app.ui.upload;

import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PSubmitCompleteHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ZipUploadField extends PVerticalPanel {

    private static Logger log = LoggerFactory.getLogger(ZipUploadField.class);

    /**
     * The listener writes this object and the submit-complete handler reads it.
     */
    private UploadState state;
    /**
     * Assigned after both handlers are registered. Those handlers only use it once a submit
     * completes.
     */
    protected PLabel errorLabel;

    protected ZipUploadField(String caption, String description, final String targetDir) {
        PLabel captionLabel = new PLabel(caption);
        captionLabel.setStyleName("default-form-caption");

        this.add(captionLabel);

        state = new UploadState();
        FileUploadWidget upload = new FileUploadWidget(targetDir);
        // The widget stores only a file part whose multipart field name equals this name.
        upload.setName("zipfile");
        upload.setStyleProperty("marginBottom", "20px");
        upload.setListener(new FileUploadWidget.UploadListener() {
            // Matching is exact. application/octet-stream also lets through files the browser
            // could not identify, while a null or any other type is rejected.
            private String[] allowedTypes = new String[]{"application/octet-stream", "application/x-zip-compressed", "application/zip"};

            @Override
            public void onFileSelected() {
                // Called on every change, even when no file was submitted. A new file: the rejection
                // of the last one no longer applies.
                state.setTooLarge(false);
                state.setWrongType(false);
                // The subclass hook runs after the flags are cleared, so it sees no rejection left
                // from the previous file.
                ZipUploadField.this.onFileSelected();
            }

            @Override
            public void onFileUploaded(String fileName, String storedName, String contentType) {
                // Success clears any earlier rejection flags.
                state.setFilePath(targetDir + "/" + storedName);
                state.setContentType(contentType);
                state.setTooLarge(false);
                state.setWrongType(false);
            }

            @Override
            public void onReset() {
            }

            @Override
            public boolean validateSize(long size) {
                // The limit is strict: 99999999 bytes passes, while 100000000 sets tooLarge and
                // the file is not stored.
                if (size < 100000000) { //100MO
                    return true;
                }
                state.setTooLarge(true);
                return false;
            }

            @Override
            public boolean validateType(String contentType) {
                for (String type : allowedTypes) {
                    if (type.equals(contentType)) {
                        return true;
                    }
                }
                state.setWrongType(true);
                return false;
            }
        });
        upload.addSubmitCompleteHandler(new PSubmitCompleteHandler() {
            @Override
            public void onSubmitComplete() {
                errorLabel.setTitle("");
                errorLabel.setText("");

                if (state.isWrongType()) {
                    errorLabel.setText("Wrong file type. Please select a zip file.");
                    return;
                }

                if (state.isTooLarge()) {
                    errorLabel.setText("Your zip file size is too big.");
                    return;
                }

                // validateFile runs only when neither flag is set, including when no file was
                // stored. filePath is not cleared on selection, so in that case it still holds the
                // last stored file.
                String error = null;
                if ((error = validateFile()) != null) {
                    errorLabel.setText(error);
                    return;
                }
            }
        });

        PLabel descriptionLabel = new PLabel(description);
        descriptionLabel.setStyleName("default-form-description");
        this.add(descriptionLabel);

        errorLabel = new PLabel();
        errorLabel.setStyleName("default-form-error");
        this.add(errorLabel);

        // Added last, so the controls read caption, description, error text, then the file input.
        this.add(upload);
    }


    private UploadState getState() {
        return state;
    }

    /**
     * Called from the listener each time the widget reports a selection, after both rejection
     * flags are cleared.
     */
    public abstract void onFileSelected();

    /**
     * Returns the message shown in errorLabel, or null to leave the label empty.
     */
    public abstract String validateFile();
}
