package app.ui.upload;

import com.oblaro.core.event.StreamHandler;
import com.oblaro.ui.server.basic.PFileUpload;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.event.PChangeEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File input that shows a modal "Uploading" popup on selection and submits the file to
 * UploadStreamHandler, which stores it under targetDir.
 */
public class FileUploadWidget extends PFileUpload {

    /**
     * Package-private and static because UploadStreamHandler logs through it.
     */
    static Logger log = LoggerFactory.getLogger(FileUploadWidget.class);

    /**
     * targetDir and listener are read directly by UploadStreamHandler.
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
            addStreamHandler(new UploadStreamHandler(this, filename));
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
            addStreamHandler(new UploadStreamHandler(this, filename));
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
     * UploadStreamHandler calls these. A false result from either validator drops the file, and
     * onFileUploaded receives the client's base name, then the stored name, then the content type.
     */
    public static interface UploadListener {

        void onFileSelected();

        boolean validateSize(long size);

        boolean validateType(String type);

        void onFileUploaded(String fileName, String storedName, String contentType);

        void onReset();
    }

    /**
     * Handles the multipart request for one selection. It stores one matching part under targetDir
     * with a random name, then reports to the listener.
     */
    static final class UploadStreamHandler implements StreamHandler {
        private String fileName;
        private FileUploadWidget owner;

        UploadStreamHandler(FileUploadWidget widget, String name) {
            this.owner = widget;
            this.fileName = name;
        }

        public final void onStream(HttpServletRequest request, HttpServletResponse response) {
            List<FileItem> parts = new ArrayList();

            String uploadedName;
            String contentType;
            try {
                // If parsing fails, parts stays empty. No file is written and onFileUploaded is not
                // called.
                parts = (new ServletFileUpload(new DiskFileItemFactory())).parseRequest(request);
            } catch (Throwable error) {
                FileUploadWidget.log.error("Can't receive upload file items", error);
            }

            // A random UUID name keeps client-supplied names out of the stored path, and repeat
            // uploads do not overwrite each other.
            uploadedName = String.valueOf(UUID.randomUUID());
            contentType = null;
            boolean stored = false;
            Iterator iterator = parts.iterator();

            // only the first item of the request is handled
            if (iterator.hasNext()) {
                FileItem item = (FileItem) iterator.next();
                String path = owner.targetDir + File.separator + uploadedName;
                // Only a file part whose field name equals the widget's name is stored. Any other part
                // writes nothing and does not reach onFileUploaded.
                if (!item.isFormField() && owner.getName()
                        .equals(item.getFieldName())) {
                    // A rejection returns at once: no file, no onFileUploaded and no 201 response. The
                    // validators record the reason themselves.
                    if (!owner.listener.validateSize(item.getSize())) {
                        return;
                    }

                    if (!owner.listener.validateType(item.getContentType())) {
                        return;
                    }

                    contentType = item.getContentType();

                    try {
                        File file = new File(path);
                        // Creates targetDir on first use.
                        if (!file.exists()) {
                            file.getParentFile().mkdirs();
                        }

                        try (FileOutputStream output = new FileOutputStream(file);
                                InputStream input = item.getInputStream()) {
                            IOUtils.copy(input, output);
                            output.flush();
                        }
                        stored = true;
                    } catch (Throwable error) {
                        FileUploadWidget.log.error("Can't upload file", error);
                    }
                }
            }

            String[] nameParts = null;
            // Keeps only the last path segment of the client's name for either separator:
            // "C:\docs\a.png" gives "a.png" and "x/y/b.zip" gives "b.zip".
            if (this.fileName.contains("\\")) {
                nameParts = this.fileName.split("\\\\");
            } else {
                nameParts = this.fileName.split("/");
            }

            // This is reached only when the file was stored.
            if (!stored) {
                return;
            }
            this.owner.listener.onFileUploaded(nameParts[nameParts.length - 1], uploadedName, contentType);

            try {
                // Replies 201 with a short text body.
                response.setStatus(HttpServletResponse.SC_CREATED);
                response.getWriter()
                        .print("The file was created successfully.");
                response.flushBuffer();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
