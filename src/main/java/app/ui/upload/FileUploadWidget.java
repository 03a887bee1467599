package app.ui.upload;

import com.oblaro.ui.server.basic.PFileUpload;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.event.PChangeEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File input that shows a modal "Uploading" popup on selection and submits the file to
 * FileUploadWidget$1, which stores it under targetDir.
 */
public class FileUploadWidget extends PFileUpload {

    /**
     * Package-private and static because FileUploadWidget$1 logs through it.
     */
    static Logger log = LoggerFactory.getLogger(FileUploadWidget.class);

    /**
     * targetDir and listener are read directly by FileUploadWidget$1.
     */
    final String targetDir;
    UploadListener listener;
    private PPopupPanel popup;


    public FileUploadWidget(String targetDir) {
        this.targetDir = targetDir;
    }

    private void showPopup() {
        popup = new PPopupPanel();
        popup.setGlassEnabled(true);
        popup.setWidget((new PLabel("Uploading file...")));
        popup.center();
    }

    private void startUpload() {
        popup = new PPopupPanel();
        popup.setGlassEnabled(true);
        popup.setWidget((new PLabel("Uploading file...")));
        popup.center();
        popup.show();

        String filename = getFileName();
        if (filename != null && !"".equals(filename)) { // something selected
            // for upload
            addStreamHandler(new FileUploadWidget$1(this, filename));
            submit();
        }
    }

    @Override
    public void onChange(PChangeEvent event) {
        super.onChange(event);

        popup = new PPopupPanel();
        popup.setGlassEnabled(true);
        popup.setWidget((new PLabel("Uploading file...")));
        popup.center();
        popup.show();

        String filename = getFileName();
        if (filename != null && !"".equals(filename)) { // something selected
            // for upload
            addStreamHandler(new FileUploadWidget$1(this, filename));
            submit();
        }
        // This runs even when nothing was submitted. A listener must be set before the first
        // change, or this throws NullPointerException.
        listener.onFileSelected();
    }

    @Override
    public void onSubmitComplete() {
        super.onSubmitComplete();
        // The null check covers a completion that arrives before any popup was created.
        if (popup != null) popup.hide();
    }

    public final void setListener(UploadListener uploadListener) {
        this.listener = uploadListener;
    }

    /**
     * FileUploadWidget$1 calls these. A false result from either validator drops the file, and
     * onFileUploaded receives the client's base name, then the stored name, then the content type.
     */
    public static interface UploadListener {

        void onFileSelected();

        boolean validateSize(long size);

        boolean validateType(String type);

        void onFileUploaded(String filename, String contentType, String fileType);

        void onReset();
    }
}
