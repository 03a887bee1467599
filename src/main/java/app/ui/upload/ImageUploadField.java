/*
 * An image upload field with a fixed-size preview. The FileUploadWidget stores the chosen file
 * under tmp/. The listener rejects files by size and content type and records the stored path in a
 * shared UploadState. After each submit, a handler reads that state, checks that the image decodes
 * and has exactly the configured pixel size, and then shows it as a base64 data URL in the preview
 * panel. Each preview has a remove button; once confirmed, it puts the placeholder back and sets
 * removed. The submit handler only acts on what the listener wrote during the upload request.
 */
package app.ui.upload;

import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PScript;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.basic.event.PSubmitCompleteHandler;
import com.oblaro.ui.server.rich.PConfirmDialog;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUploadField extends PVerticalPanel {

    private static Logger    log      = LoggerFactory.getLogger(ImageUploadField.class);

    /**
     * The listener writes this object and the submit-complete handler reads it. It is the only
     * link between the upload request and the check that follows it.
     */
    private UploadState  state;
    private String       uploadedName;
    /**
     * Assigned near the end of the constructor, after the handlers that use it are registered.
     * Those handlers only touch it when a submit completes, by which point it is set.
     */
    protected PLabel     errorLabel;
    /**
     * Holds either the placeholder or a createPreview template. The remove confirmation swaps in
     * the placeholder.
     */
    protected PSimplePanel previewPanel;
    private PImage preview;
    /**
     * A relative path, so java.io.File resolves it against the process's working directory. It is
     * shared by all instances of this class.
     */
    private static String       tempDir  = "tmp";

    /**
     * width and height set both the preview box size and the exact pixel size an uploaded image
     * must have.
     */
    private final int           width;
    private final int           height;

    /**
     * Package-private so RemoveConfirmHandler can set it on a confirmed removal. Every completed
     * submit clears it again.
     */
    boolean removed=false;

    /**
     * preview is an initial image URL. A null or empty value shows the placeholder instead.
     * verticalLayout picks a single column, or the preview beside a column of description, error
     * and upload controls.
     */
    public ImageUploadField(String caption, String preview, int width, int height, boolean verticalLayout) {
        this.width = width;
        this.height = height;

        //style
        this.setStyleProperty("margin", "20px 0px");
        PLabel captionLabel=new PLabel(caption);
        captionLabel.setStyleName("default-form-caption");

        //preview
        previewPanel=new PSimplePanel();
        previewPanel.setStyleProperty("width", width + "px");
        previewPanel.setStyleProperty("height", height + "px");
        previewPanel.setStyleProperty("border", "1px solid #CCC");
        previewPanel.setStyleProperty("backgroundColor", "#EEE");
        previewPanel.setStyleProperty("margin", "10px 0px");
        previewPanel.setStyleProperty("overflow","hidden");

        if(preview!=null && !preview.isEmpty()){
            previewPanel.setWidget(createPreview(preview));
        }else{
            previewPanel.setWidget(createDefaultPreview());
        }


        //upload
        state = new UploadState();
        // The listener rebuilds the same folder as tempDir + "/" + storedName, because the widget
        // only reports the stored name.
        FileUploadWidget upload=new FileUploadWidget(tempDir+"/");
        // The widget stores only a file part whose multipart field name equals this name.
        upload.setName("gameicon");
        upload.setListener(new FileUploadWidget.UploadListener() {
            // Matching is exact against the type the upload reports. Any other type, including a
            // null type, makes validateType return false.
            private String[] allowedTypes = new String[]{ "image/png","image/jpeg","image/gif" };
            @Override
            public void onFileSelected() {
                // A new file: the rejection and the stored file of the last one no longer apply.
                state.setTooLarge(false);
                state.setWrongType(false);
                state.setFilePath(null);
            }

            @Override
            public void onFileUploaded(String fileName, String storedName, String contentType) {
                // Clearing both flags here drops any rejection left from an earlier attempt.
                state.setFilePath(ImageUploadField.tempDir + "/" + storedName);
                state.setContentType(contentType);
                state.setTooLarge(false);
                state.setWrongType(false);
            }

            @Override
            public void onReset() {

            }

            @Override
            public boolean validateSize(long size) {
                // The limit is strict: 499999 bytes passes, while 500000 sets tooLarge and the
                // file is not stored.
                if (size < 500000) {
                    return true;
                }
                state.setTooLarge(true);
                return false;
            }
            @Override
            public boolean validateType(String contentType) {
                // If no allowed type matches, wrongType is set and the upload handler returns
                // without writing the file.
                for ( String type : allowedTypes) {
                    if (type.equals(contentType)) {
                        return true;
                    }
                }
                state.setWrongType(true);
                return false;
            }
        });

        //val
        upload.addSubmitCompleteHandler(new PSubmitCompleteHandler() {
            @Override
            public void onSubmitComplete() {
                // Every completed submit, including a failed one, clears removed, so removed is
                // true only after a removal with no upload since.
                removed=false;
                errorLabel.setTitle("");
                errorLabel.setText("");

                // At most one flag can be set per upload, because the widget checks size first and
                // stops at the first false validator. onFileSelected clears both flags before each
                // new upload.
                if (state.isWrongType()) {
                    errorLabel.setText("Wrong file type. Please select an image file.");
                    return;
                }

                if (state.isTooLarge()) {
                    errorLabel.setText("Your image size is too big.");
                    return;
                }

                // No file was stored for this upload.
                if (state.getFilePath() == null) {
                    errorLabel.setText("Your image could not be read.");
                    return;
                }

                FileInputStream imageFile = null;
                try{
                    BufferedImage originalImage;
                    // The file is read here only to check that it decodes and to check its
                    // dimensions. It is read again below for the preview.
                    imageFile = new FileInputStream(state.getFilePath());
                    originalImage = ImageIO.read(imageFile);
                    // ImageIO.read returns null when no installed reader recognises the bytes, so
                    // a file sent as image/png that does not decode is reported as the wrong type.
                    if (originalImage == null) {
                        errorLabel.setText("Wrong file type. Please select an image file.");
                        return;
                    }
                    int originalWidth = originalImage.getWidth();
                    int originalHeight = originalImage.getHeight();
                    // The size must match exactly. With a 64x64 field, a 128x128 image is rejected
                    // even though it has the same aspect ratio.
                    if (originalWidth != width || originalHeight != height) {
                        errorLabel.setText("Wrong image size: Your image must be " + width + "x" + height + "px.");
                        return;
                    }
                }catch (IOException ex){
                    log.error("Cannot read uploaded image", ex);
                    errorLabel.setText("Your image could not be read.");
                    return;
                }finally {
                    try {
                        // imageFile is null if opening failed, and that failure is reported by
                        // the catch.
                        imageFile.close();
                    } catch (Exception e) {
                    }
                }

                // The whole file is loaded into memory in 1024-byte chunks. The 500000-byte limit
                // above keeps this small.
                InputStream is=null;
                ByteArrayOutputStream baos=null;
                String encodedStr=null;
                try {
                    is =new FileInputStream(state.getFilePath());
                    byte[] bytes = new byte[1024];
                    baos = new ByteArrayOutputStream();
                    int read;
                    while( (read = is.read(bytes))!=-1){
                        baos.write(bytes, 0, read);
                    }
                    // Base64 makes the text about a third larger than the file; for example,
                    // 300000 bytes become 400000 characters.
                    encodedStr= Base64.encodeBase64String(baos.toByteArray());
                } catch (IOException ex) {
                    log.error("Cannot read uploaded image", ex);
                    errorLabel.setText("Your image could not be read.");
                    return;
                }finally {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                    try {
                        baos.close();
                    } catch (Exception e) {
                    }
                }

                // Uses the type recorded at upload time, giving text such as
                // data:image/png;base64, followed by the encoded bytes. The image is then embedded
                // in the page with no separate request.
                String previewUrl="data:"+state.getContentType()+";base64,"+encodedStr;
                previewPanel.setWidget(createPreview(previewUrl));
            }
        });

        // The 500 ko in this text matches the 500000-byte check in validateSize.
        PLabel descriptionLabel=new PLabel("Upldoad a image file with a ratio of "+width +"x"+height+"px (Maximum size of 500 ko).");
        descriptionLabel.setStyleName("default-form-description");

        errorLabel=new PLabel();
        errorLabel.setStyleName("default-form-error");

        add(captionLabel);

        // Both layouts add the same widgets. Only their arrangement and the preview's right margin
        // differ.
        if(verticalLayout){
            add(previewPanel);
            add(descriptionLabel);
            add(errorLabel);
            add(upload);
        }else{
            PHorizontalPanel hLayout=new PHorizontalPanel();
            hLayout.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
            hLayout.setWidth("auto");
            // Set only in the horizontal layout, to separate the preview from the description
            // column beside it.
            previewPanel.setStyleProperty("marginRight","20px");
            hLayout.add(previewPanel);
            PVerticalPanel descriptionLayout=new PVerticalPanel();
            descriptionLayout.add(descriptionLabel);
            descriptionLayout.add(errorLabel);
            descriptionLayout.add(upload);
            hLayout.add(descriptionLayout);
            add(hLayout);
        }
    }

    /**
     * Text appears only when both sides exceed 100px. A 200x150 field shows "200x150px" with "No
     * preview uploaded.", while a 100x300 field gets empty HTML.
     */
    protected PWidget createDefaultPreview(){
        if(width>100 && height>100){
            PHTML previewLabel=new PHTML("<div style=\"font-size:18px;\">"+width+"x"+height+"px</div><br/><br/>No preview uploaded.");
            previewLabel.setStyleProperty("textAlign", "center");
            previewLabel.setStyleProperty("marginTop","30px");
            previewLabel.setStyleProperty("textAlign", "center");
            return previewLabel;
        }else{
            return new PHTML();
        }
    }

    /**
     * Stacks the image, a dark overlay and a remove button with absolute positioning, all at the
     * field's width. The random class name identifies this template to the page's
     * registerImageUploadEvent script and differs on every call.
     */
    protected PWidget createPreview(final String previewUrl){
        //template
        String uid="remove-panel-"+ UUID.randomUUID().toString();
        PFlowPanel previewTemplate=new PFlowPanel();
        previewTemplate.setStyleName(uid);
        //preview
        PImage image=new PImage(previewUrl);
        image.setStyleProperty("position","absolute");
        image.setStyleProperty("width",width+"px");
        image.setStyleProperty("height",height+"px");
        //overlay
        PSimplePanel overlay=new PSimplePanel();
        overlay.setStyleProperty("position", "absolute");
        overlay.setStyleProperty("width", width + "px");
        overlay.setStyleProperty("height", height + "px");
        overlay.setStyleProperty("backgroundColor", "#000");
        overlay.setStyleProperty("opacity", "0.5");
        // The overlay starts with display none, and nothing in this class changes it.
        overlay.setStyleProperty("display", "none");
        //remove icon
        PAnchor removeBtn=new PAnchor("X ");
        removeBtn.setStyleProperty("display", "block");
        removeBtn.setStyleProperty("position", "absolute");
        removeBtn.setStyleProperty("width", width+"px");
        removeBtn.setStyleProperty("color", "#FFF");
        removeBtn.setStyleProperty("textAlign", "right");
        removeBtn.setStyleProperty("fontSize", "20px");
        // This second display value replaces the "block" set above, so the button also starts
        // hidden.
        removeBtn.setStyleProperty("display", "none");
        // Each new preview gets its own RemoveClickHandler bound to this field.
        removeBtn.addClickHandler(new RemoveClickHandler(this));

        previewTemplate.add(image);
        previewTemplate.add(overlay);
        previewTemplate.add(removeBtn);

        // Runs when the template is built, before the caller places it in previewPanel.
        PScript.get().execute("registerImageUploadEvent('" + uid + "')");

        return previewTemplate;
    }


    private boolean isRemoved(){
        return removed;
    }

    private UploadState getState()
    {
        return state;
    }

    /**
     * Click handler for the preview's remove button. It only opens a confirmation;
     * RemoveConfirmHandler does the removal on OK.
     */
    static final class RemoveClickHandler
            implements PClickHandler
    {
        final ImageUploadField owner;

        RemoveClickHandler(ImageUploadField imageField)
        {
            owner = imageField;
        }

        public final void onClick(PClickEvent event)
        {
            // Clicking only opens the dialog. Nothing changes unless the user confirms.
            PConfirmDialog.show("Remove image", "Do you really want to remove thios image ?", "Confirm", "Cancel", new RemoveConfirmHandler(this));

        }

        static final class RemoveConfirmHandler
                implements PConfirmDialogHandler
        {
            private RemoveClickHandler owner;

            RemoveConfirmHandler(RemoveClickHandler clickHandler)
            {
                owner = clickHandler;
            }

            public final boolean onOK(PDialogBox dialogBox)
            {
                // Only the removed flag and the preview change. The UploadState keeps its stored
                // path and content type.
                owner.owner.removed = true;
                owner.owner.previewPanel.setWidget(owner.owner.createDefaultPreview());
                return true;
            }


            /**
             * Cancelling leaves both the preview and removed unchanged.
             */
            public final void onCancel()
            {
            }
        }
    }
}
