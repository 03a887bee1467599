/*
 * Pairs a FileUploadWidget with a hidden "View" link. When the widget stores a file,
 * StoredFileListener writes the file's path, content type and client-side name into this panel's
 * fields and reveals the link. Clicking the link streams that stored file back to the browser as a
 * download. The panel's package-private fields are the only state shared by the two nested
 * classes. Because the link stays hidden until a file has been stored, a View click always finds
 * those fields filled in.
 */
package app.ui.upload;

import com.oblaro.core.StreamResource;
import com.oblaro.core.event.StreamHandler;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Upload control with a "View" link that downloads the last uploaded file; StoredFileListener fills
 * filePath, contentType and fileName, and ViewClickHandler reads them.
 */
public class FileUploadPanel extends PVerticalPanel {

    /**
     * Package-private so ViewClickHandler can log through it.
     */
    final Logger        log         = LoggerFactory.getLogger(FileUploadPanel.class);

    /**
     * These fields stay package-private because StoredFileListener and ViewClickHandler read and
     * write them directly.
     */
    String filePath;
    String contentType;
    String fileName;
    /**
     * Starts hidden in the constructor. onFileUploaded makes it visible, and nothing in this class
     * hides it again.
     */
    final PAnchor       viewLink    = new PAnchor("View");
    final FileUploadWidget upload;


    /**
     * targetDir goes to the widget unchanged. StoredFileListener later joins the widget's
     * targetDir with the stored name to rebuild the file path, so both always use the same folder.
     */
    public FileUploadPanel(String targetDir) {

        viewLink.setVisible(false);
        upload = new FileUploadWidget(targetDir);
        viewLink.addClickHandler(new ViewClickHandler(this));
        upload.setListener(new StoredFileListener(this));
        this.add(viewLink);
        this.add(upload);
    }

    private void attachListener() {
        upload.setListener(new StoredFileListener(this));
    }

    private void attachViewHandler() {
        viewLink.addClickHandler(new ViewClickHandler(this));
    }

    /**
     * The upload handler stores only a file part whose multipart field name equals this name, so
     * the name must be set before an upload can succeed.
     */
    public void setFieldName(String name) {
        this.upload.setName(name);
    }

    private void setFilePath(String filePath) {
        this.filePath = filePath;
        // A null path leaves the link as it was; it does not hide the link.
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

    /**
     * The value set here is used only for the filename in the download's Content-Disposition
     * header.
     */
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

    static final class StoredFileListener implements FileUploadWidget.UploadListener {
        private FileUploadPanel owner;

        StoredFileListener(FileUploadPanel panel) {
            this.owner = panel;
        }

        public final void onFileSelected() {
        }


        public final void onFileUploaded(String fileName, String storedName, String mimeType) {
            // The second argument is the generated stored name, not the client's file name, so the
            // path is the upload's target folder plus separator plus that name.
            owner.filePath = owner.upload.targetDir + File.separator + storedName;
            owner.contentType = mimeType;
            // This is the client's base name, so the download keeps the user's original file name
            // even though the file on disk has a generated name.
            owner.setFileName(fileName);
            owner.viewLink.setVisible(true);
        }


        public final void onReset() {
        }


        /**
         * Accepts every size, so the only filter is the field-name check in the upload handler.
         */
        public final boolean validateSize(long size) {
            return true;
        }


        /**
         * Accepts every content type. onClick later sends the client's type back as the response's
         * Content-Type.
         */
        public final boolean validateType(String type) {
            return true;
        }
    }

    static final class ViewClickHandler implements PClickHandler {
        final FileUploadPanel owner;

        ViewClickHandler(FileUploadPanel panel) {
            this.owner = panel;
        }

        /**
         * Each click opens a new StreamResource. The handler reads the owner's fields only when
         * the stream is served, so it sends whatever file was stored most recently at that moment.
         */
        public final void onClick(PClickEvent event) {
            StreamResource view = new StreamResource();
            view.open(new StreamHandler() {

                public final void onStream(HttpServletRequest request, HttpServletResponse response) {
                    // Clears any headers or buffered output already set on the response, so only
                    // the headers below are sent.
                    response.reset();
                    response.setContentType(owner.contentType);
                    // Tells the browser to use the declared content type rather than guessing one
                    // from the bytes.
                    response.setHeader("X-Content-Type-Options", "nosniff");
                    // "attachment" makes the browser download the file rather than display it. The
                    // name goes through headerFileName so it stays inside the quoted value.
                    response.setHeader("Content-Disposition", "attachment; filename=\"" + headerFileName(owner.fileName) + "\"");

                    try {
                        OutputStream output = response.getOutputStream();
                        // Any failure, including a missing file, is logged; if the response is not yet
                        // committed it becomes an error status, otherwise it may be partly written.
                        try (FileInputStream input = new FileInputStream(owner.filePath)) {
                            IOUtils.copyLarge(input, output);
                        }
                        output.flush();
                        output.close();
                    } catch (final Exception e) {
                        owner.log.error("Error when reading server file", e);
                        // A response can be reset only before it is committed. Once bytes have
                        // been sent, the client keeps the partial body and the status already
                        // sent.
                        if (!response.isCommitted()) {
                            response.reset();
                            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                        }
                    }
                }
            });
        }

        /**
         * Replaces every control character, double quote and backslash with an underscore; for
         * example, re"po\rt.pdf becomes re_po_rt.pdf. String.valueOf turns a null name into the
         * text "null".
         */
        private static String headerFileName(String name) {
            return String.valueOf(name).replaceAll("[\\p{Cntrl}\"\\\\]", "_");
        }

    }
}
