package app.ui.upload;

import com.oblaro.core.StreamResource;
import com.oblaro.core.event.StreamHandler;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.io.FileInputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

final class FileUploadPanel$2 implements PClickHandler {
    final FileUploadPanel owner;

    FileUploadPanel$2(FileUploadPanel panel) {
        this.owner = panel;
    }

    /**
     * Each click opens a new stream resource that sends the panel's current file as a download.
     */
    public final void onClick(PClickEvent event) {
        StreamResource view = new StreamResource();
        view.open(new StreamHandler() {

            public final void onStream(HttpServletRequest request, HttpServletResponse response) {
                // Clears any status, headers and buffered output before the download headers are
                // set.
                response.reset();
                response.setContentType(owner.contentType);
                // nosniff keeps the browser on the declared content type, and "attachment" makes
                // it save the file rather than render it.
                response.setHeader("X-Content-Type-Options", "nosniff");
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
                    if (!response.isCommitted()) {
                        response.reset();
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Control characters, double quotes and backslashes become "_", so the name cannot end the
     * quoted header value early: a"b\c gives a_b_c. A null name gives "null".
     */
    private static String headerFileName(String name) {
        return String.valueOf(name).replaceAll("[\\p{Cntrl}\"\\\\]", "_");
    }

}
