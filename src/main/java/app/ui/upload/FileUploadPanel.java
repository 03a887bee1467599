package app.ui.upload;

import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PVerticalPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Upload control with a "View" link that downloads the last uploaded file; FileUploadPanel$1 fills
 * filePath, contentType and fileName, and FileUploadPanel$2 reads them.
 */
public class FileUploadPanel extends PVerticalPanel {

    /**
     * Package-private so FileUploadPanel$2 can log through it.
     */
    final Logger        log         = LoggerFactory.getLogger(FileUploadPanel.class);

    /**
     * These fields stay package-private because FileUploadPanel$1 and FileUploadPanel$2 read and
     * write them directly.
     */
    String filePath;
    String contentType;
    String fileName;
    final PAnchor       viewLink    = new PAnchor("View");
    final FileUploadWidget upload;


    public FileUploadPanel(String targetDir) {

        // Stays hidden until an upload has set filePath.
        viewLink.setVisible(false);
        upload = new FileUploadWidget(targetDir);
        viewLink.addClickHandler(new FileUploadPanel$2(this));
        upload.setListener(new FileUploadPanel$1(this));
        this.add(viewLink);
        this.add(upload);
    }

    private void attachListener() {
        upload.setListener(new FileUploadPanel$1(this));
    }

    private void attachViewHandler() {
        viewLink.addClickHandler(new FileUploadPanel$2(this));
    }

    public void setFieldName(String name) {
        this.upload.setName(name);
    }

    private void setFilePath(String filePath) {
        this.filePath = filePath;
        // A null path leaves visibility as it was; the link is never hidden again here.
        if (filePath != null) {
            viewLink.setVisible(true);
        }
    }

    private String getFilePath() {
        return filePath;
    }

    private void setContentType(String contentType) {
        this.contentType = contentType;
    }

    private String getContentType() {
        return contentType;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String getFileName() {
        return fileName;
    }

    private void setUploadEnabled(boolean enabled) {
        this.upload.setEnabled(enabled);
    }

    private boolean isUploadEnabled() {
        return this.upload.isEnabled();
    }
}
