package app.ui.upload;

/**
 * Mutable record of a field's last upload. Path and content type are set on success, validators
 * set tooLarge or wrongType, and a new selection or a successful upload clears both flags.
 */
public final class UploadState {
	private String fileName;
	private String filePath;
	private String contentType;
	private boolean tooLarge = false;
	private boolean wrongType = false;

	private String getFileName() {
		return fileName;
	}

	private void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public boolean isTooLarge() {
		return tooLarge;
	}

	public void setTooLarge(boolean tooLarge) {
		this.tooLarge = tooLarge;
	}

	public boolean isWrongType() {
		return wrongType;
	}

	public void setWrongType(boolean wrongType) {
		this.wrongType = wrongType;
	}
}
